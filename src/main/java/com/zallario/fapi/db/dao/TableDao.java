/*
 * Declares season-scoped reads of the tables table: observable TableUI lists for display and a
 * plain Table list for the inherited season-based data handling.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.ui.table.TableUI;

import java.util.List;

@Dao
public abstract class TableDao extends BaseDataDao2<Table> {

    /**
     * The expression round = 0 sorts as 1 for round zero and as 0 otherwise, so round-zero tables
     * come last: rounds 0, 2, 1 are returned as 1, 2, 0.
     */
    @Transaction
    @Query("SELECT * FROM tables WHERE `season_id` = :season_id ORDER BY round = 0, round ASC")
    public abstract LiveData<List<TableUI>> getAllTables(int season_id);

    @Transaction
    @Query("SELECT * FROM tables WHERE `season_id` = :season_id AND round IN (:rounds) ORDER BY round = 0, round ASC")
    public abstract LiveData<List<TableUI>> getTabTable(int season_id, List<Integer> rounds);

    @Override
    @Query("SELECT * FROM tables WHERE season_id = :season_id")
    public abstract List<Table> getDataWithSeason(int season_id);
}
