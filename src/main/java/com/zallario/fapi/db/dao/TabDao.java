/*
 * Room data access for the `tabs` table: a plain read of every row as Tab, and an observed,
 * transactional read of every row as TabUI.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.navigation.TabUI;

import java.util.List;

@Dao
public abstract class TabDao extends BaseDataDao1<Tab> {

  @Query("SELECT * FROM tabs")
  @Transaction
  public abstract LiveData<List<TabUI>> getLiveTabs();

  @Override
  @Query("SELECT * FROM tabs")
  public abstract List<Tab> getData();
}
