/*
 * Pairs the RepoInfo model class and file with a season id.
 */
package com.zallario.fapi.vo.utils

import com.zallario.fapi.vo.model.BaseModel

data class SeasonRepoInfo<ObjectType : BaseModel>(
    override val objectClass: Class<ObjectType>,
    override val fileName: String,
    val seasonId : Int
) : RepoInfo<ObjectType>(objectClass, fileName)
