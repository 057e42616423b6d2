/*
 * Loads every table row whose table_id belongs to a table of the given season, found through a
 * subquery on tables.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.TableRow;

import java.util.List;

@Dao
public abstract class TableRowDao extends BaseDataDao2<TableRow> {

    @Override
    @Query("SELECT * FROM tables_rows WHERE table_id IN (SELECT id FROM tables WHERE season_id = :season_id)")
    public abstract List<TableRow> getDataWithSeason(int season_id);
}
