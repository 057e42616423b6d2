/*
 * Declares generic Room write operations for a DAO: single and batch insert that replace on
 * conflict, delete, update, and checkLists, which runs a batch delete, insert and update. Room
 * generates the abstract bodies for each concrete subclass.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

/**
 * Base batch insert/update/upsert/delete
 */
public abstract class BaseDao<T> {

    /**
     * Deletes data3, inserts data1 and updates data2 in one transaction
     */
    @Transaction
    public void checkLists(List<T> data1, List<T> data2, List<T> data3) {
        // Deleting first means a row that is in both data3 and data1 ends up inserted, not
        // removed.
        deleteAll(data3);
        insertAll(data1);
        updateAll(data2);
    }

    /**
     * Allows insert of the same objects
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(T data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<T> data);

    @Delete
    public abstract void delete(T data);

    @Delete
    public abstract void deleteAll(List<T> data);

    @Update
    public abstract void update(T data);

    @Update
    public abstract void updateAll(List<T> data);

}
