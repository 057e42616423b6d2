/*
 * Declares the reads the app makes on the config table: every row as a plain list or as LiveData
 * that refreshes when the table changes, and single-key lookups read into string, int or boolean
 * config classes. AppConfigDao_Impl supplies the bodies.
 */
package com.zallario.fapi.db.dao.config;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.vo.model.config.AppIntConfig;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.config.BaseConfig;

import java.util.List;

@Dao
public abstract class AppConfigDao extends BaseDataDao1<BaseConfig> {

    @Query("SELECT * FROM config")
    public abstract LiveData<List<BaseConfig>> getLiveAppConfig();

    @Override
    @Query("SELECT * FROM config")
    public abstract List<BaseConfig> getData();

    /**
     * The three lookups share one query and differ only in the class the row is read into.
     */
    @Query("SELECT * FROM config WHERE `key_name` = :key LIMIT 1")
    public abstract LiveData<AppStringConfig> getStringConfig(String key);

    @Query("SELECT * FROM config WHERE `key_name` = :key LIMIT 1")
    public abstract LiveData<AppIntConfig> getIntConfig(String key);

    @Query("SELECT * FROM config WHERE `key_name` = :key LIMIT 1")
    public abstract LiveData<AppBooleanConfig> getBoolConfig(String key);
}
