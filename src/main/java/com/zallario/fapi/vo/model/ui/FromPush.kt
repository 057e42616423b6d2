/*
 * Mutable holder of tab, league, season, week and match ids.
 */
package com.zallario.fapi.vo.model.ui

data class FromPush (
    var tab_id:Int,
    var league_id:Int,
    var season_id:Int,
    var week:Int,
    var match_id:Int
)
