/*
 * Gives Room access to the increments table, where rows are keyed by str_key and carry int value
 * and saved_value columns. checkLists applies a batch in a fixed order: inserts first, then
 * value-only updates by name, then deletes. checkListsWithGlobal follows the same steps with one
 * extra full-row update, all in a single transaction. The two LiveData queries return most rows
 * but filter out keys that match a set of GLOB patterns, and let callers bring chosen keys back by
 * naming them.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.Increment;

import java.util.List;

@Dao
public abstract class IncrementDao extends BaseDao<Increment> {

    /**
     * The global row is written last, with the full entity update, so all its stored columns end
     * up as passed in; a null global skips that step.
     */
    @Transaction
    public void checkListsWithGlobal(List<Increment> insertList, List<Increment> updateList, List<Increment> deleteList, Increment global){
        checkLists(insertList,updateList,deleteList);
        if(global!=null) {
            update(global);
        }
    }

    /**
     * Updates go by name and change only value, so saved_value survives; a name with no stored row
     * matches nothing and is skipped without error.
     */
    @Override
    @Transaction
    public void checkLists(List<Increment> insertList, List<Increment> updateList, List<Increment> deleteList){
        insertAll(insertList);
        for(Increment i: updateList){
            updateIncrement(i.name,i.value);
        }
        deleteAll(deleteList);
    }

    @Query("SELECT * FROM increments WHERE `str_key` = :str_key")
    public abstract Increment getIncrement(String str_key);

    // Writes the global row back unchanged so that observers of the increments table are notified
    @Query("UPDATE increments SET `value` = value  WHERE str_key = 'global'")
    public abstract void simpleUpdate();

    @Query("SELECT * FROM increments")
    public abstract List<Increment> getIncrements();

    @Query("UPDATE increments SET value = :value  WHERE str_key = :name")
    public abstract void updateIncrement(String name, int value);

    /**
     * GLOB is case-sensitive and treats _ literally, so 'stats_12' is filtered out but 'stats_x'
     * is kept; any key named in increments is returned whatever the filter says.
     */
    @Query("SELECT * FROM increments WHERE (`str_key` <> 'global' AND `str_key` NOT GLOB 'stats_[0-9]*' AND `str_key` NOT GLOB 'bets_[0-9]*' AND `str_key` NOT GLOB 'events_[0-9]*' AND `str_key` NOT GLOB 'tables_*' AND `str_key` NOT GLOB 'fixtures_*' AND `str_key` NOT GLOB 'top_scorers_*' AND `str_key` NOT GLOB 'matches_info_*' AND `str_key` <> 'dynamic_links') OR `str_key` IN (:increments)")
    public abstract LiveData<List<Increment>> getLiveIncrements(List<String> increments);

    /**
     * Same filter without the fixtures_ pattern, so a row such as 'fixtures_3' is returned without
     * being named in the list.
     */
    @Query("SELECT * FROM increments WHERE (`str_key` <> 'global' AND `str_key` NOT GLOB 'stats_[0-9]*' AND `str_key` NOT GLOB 'bets_[0-9]*' AND `str_key` NOT GLOB 'events_[0-9]*' AND `str_key` NOT GLOB 'tables_*' AND `str_key` NOT GLOB 'top_scorers_*' AND `str_key` NOT GLOB 'matches_info_*' AND `str_key` <> 'dynamic_links') OR `str_key` IN (:increments)")
    public abstract LiveData<List<Increment>> getLiveWithFixturesIncrements(List<String> increments);
}
