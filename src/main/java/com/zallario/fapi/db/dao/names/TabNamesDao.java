/*
 * Room DAO for the tab_names table: it inherits the shared base DAO and maps getData to a query
 * returning all rows.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.names.TabName;

import java.util.List;

@Dao
public abstract class TabNamesDao extends BaseDataDao1<TabName> {
    @Override
    @Query("SELECT * FROM tab_names")
    public abstract List<TabName> getData();
}
