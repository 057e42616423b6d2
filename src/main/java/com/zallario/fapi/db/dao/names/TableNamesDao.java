/*
 * Declares the Room query behind the base DAO's season lookup: names for tables whose id belongs
 * to the given season.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao2;
import com.zallario.fapi.vo.model.names.TableName;

import java.util.List;

@Dao
public abstract class TableNamesDao extends BaseDataDao2<TableName> {

    @Override
    @Query("SELECT * FROM tables_names WHERE table_id IN (SELECT id FROM tables WHERE season_id = :season_id)")
    abstract public List<TableName> getDataWithSeason(int season_id);

}
