/*
 * Room DAO for the ads table: getData reads every row at once, and getLiveAds gives observable
 * AdUI rows for ads whose package is not installed, in the given locale or 'zz', one per priority.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.ui.AdUI;

import java.util.List;

@Dao
abstract public class AdDao extends BaseDataDao1<Ad> {

    @Override
    @Query("SELECT * FROM ads")
    abstract public List<Ad> getData();

    @Transaction
    @Query("SELECT * FROM (SELECT * FROM ads WHERE `adPackage` NOT IN (:installedApps) AND (lang = :currentLocale OR lang = 'zz') ORDER BY `lang` = 'zz', RANDOM()) GROUP BY priority")
    abstract public LiveData<List<AdUI>> getLiveAds(String currentLocale, List<String> installedApps);
}
