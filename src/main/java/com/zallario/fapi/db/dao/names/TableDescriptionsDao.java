/*
 * Supplies a Room query for the base DAO's season lookup: table descriptions whose table_id
 * belongs to a table of the given season.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao2;
import com.zallario.fapi.vo.model.names.TableDescription;

import java.util.List;

@Dao
public abstract class TableDescriptionsDao extends BaseDataDao2<TableDescription> {

    @Override
    @Query("SELECT * FROM tables_descriptions WHERE table_id IN (SELECT id FROM tables WHERE season_id = :season_id)")
    abstract public List<TableDescription> getDataWithSeason(int season_id);

}
