/*
 * Fills the base class's abstract getDataWithSeason with a query returning every matches_info row
 * whose season_id equals the argument.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.MatchInfo;

import java.util.List;

@Dao
public abstract class MatchInfoDao extends BaseDataDao2<MatchInfo> {
    @Override
    @Query("SELECT * FROM matches_info WHERE season_id = :season_id")
    abstract public List<MatchInfo> getDataWithSeason(int season_id);
}
