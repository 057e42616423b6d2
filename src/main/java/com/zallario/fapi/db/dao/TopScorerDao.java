/*
 * Reads top scorer rows for one season, either as observable TopScorerRowUI lists or as plain
 * entities.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.List;

@Dao
public abstract class TopScorerDao extends BaseDataDao2<TopScorer> {

    /**
     * Rows sort by position, then by goals ascending, then by priority; two scorers at position 3
     * with 5 and 7 goals list the 5 first.
     */
    @Transaction
    @Query("SELECT * FROM top_scorers WHERE season_id = :season_id ORDER BY position ASC, goals ASC, priority ASC")
    public abstract LiveData<List<TopScorerRowUI>> getTopScorers(int season_id);

    @Override
    @Query("SELECT * FROM top_scorers WHERE season_id = :season_id")
    public abstract List<TopScorer> getDataWithSeason(int season_id);
}
