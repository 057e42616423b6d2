/*
 * Room DAO for bets: getBetsByMatch gives observable bets for one match_id, and getDataWithSeason
 * runs the same query once and returns a plain list.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Bet;

import java.util.List;

@Dao
abstract public class BetDao extends BaseDataDao2<Bet> {

    @Query("SELECT * FROM bets WHERE match_id = :match_id")
    abstract public LiveData<List<Bet>> getBetsByMatch(int match_id);

    @Override
    @Query("SELECT * FROM bets WHERE match_id = :match_id")
    abstract public List<Bet> getDataWithSeason(int match_id);
}
