/*
 * Gives the leagues table a query returning every row, filling the base class's abstract getData.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.League;

import java.util.List;

@Dao
public abstract class LeagueDao extends BaseDataDao1<League> {
    @Override
    @Query("SELECT * FROM leagues")
    abstract public List<League> getData();
}
