/*
 * Immutable value of week, tab, match, season and league ids.
 */
package com.zallario.fapi.vo.model

data class Navigation(
    val week: Int,
    val tab: Int,
    val match: Int,
    val season_id: Int,
    val league_id: Int
)
