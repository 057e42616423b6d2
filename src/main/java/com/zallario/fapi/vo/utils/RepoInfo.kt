package com.zallario.fapi.vo.utils

import com.zallario.fapi.vo.model.BaseModel

/**
 * Describes the model class and the file it is loaded from.
 */
open class RepoInfo<ObjectType : BaseModel>(
        open val objectClass: Class<ObjectType>,
        open val fileName: String
)
