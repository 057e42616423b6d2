/*
 * Stats queries for Room to implement: both return the rows for one match_id, getDataWithSeason as
 * a plain list and getStatsByMatch as LiveData that refreshes.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Stat;

import java.util.List;

@Dao
public abstract class StatsDao extends BaseDataDao2<Stat> {
    @Override
    @Query("SELECT * FROM stats WHERE match_id = :match_id")
    public abstract List<Stat> getDataWithSeason(int match_id);

    @Query("SELECT * FROM stats WHERE match_id = :match_id")
    public abstract LiveData<List<Stat>> getStatsByMatch(int match_id);
}
