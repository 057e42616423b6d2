/*
 * Declares the unfiltered read of all tabs_weeks rows that the inherited data handling uses.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.TabsWeek;

import java.util.List;

@Dao
public abstract class TabsWeeksDao extends BaseDataDao1<TabsWeek> {

    @Override
    @Query("SELECT * FROM tabs_weeks")
    public abstract List<TabsWeek> getData();
}
