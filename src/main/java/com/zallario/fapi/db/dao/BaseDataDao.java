package com.zallario.fapi.db.dao;

import java.util.List;

/**
 * A DAO whose stored rows DataRepo can read back and diff against a server file. Writes and
 * checkLists come from BaseDao.
 */
public abstract class BaseDataDao<T> extends BaseDao<T> {

    /**
     * Every stored row.
     */
    public abstract List<T> getData();

    /**
     * The stored rows of one season (or, for match data, of one match).
     */
    public abstract List<T> getDataWithSeason(int season_id);
}
