/*
 * Room DAO for the ad_names table: it inherits the shared base DAO and binds getData to a query
 * selecting every row.
 */
package com.zallario.fapi.db.dao.names;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.names.AdName;

import java.util.List;

@Dao
public abstract class AdsNamesDao extends BaseDataDao1<AdName> {
    @Override
    @Query("SELECT * FROM ad_names")
    public abstract List<AdName> getData();
}
