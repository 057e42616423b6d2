package com.zallario.fapi.db.dao;

import java.util.List;

/**
 * Base for app-wide tables, which are loaded whole: the season filter does not apply, so
 * getDataWithSeason reads the whole table through getData.
 */
public abstract class BaseDataDao1<T> extends BaseDataDao<T> {

    /**
     * Ignores season_id, so every call reads the whole table.
     */
    @Override
    public List<T> getDataWithSeason(int season_id) {
        // Any season_id, including zero or negative, gives the same rows.
        return getData();
    }
}
