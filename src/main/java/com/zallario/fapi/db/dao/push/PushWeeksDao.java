/*
 * Declares the Room DAO for push_weeks rows, adding only a full-table read to the inherited
 * BaseDataDao1 operations.
 */
package com.zallario.fapi.db.dao.push;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.push.PushWeek;

import java.util.List;

@Dao
public abstract class PushWeeksDao extends BaseDataDao1<PushWeek> {

    @Query("SELECT * FROM push_weeks")
    public abstract List<PushWeek> getData();

}
