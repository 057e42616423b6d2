package com.zallario.fapi.db.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for tables loaded one season (or match) at a time through getDataWithSeason. They have no
 * whole-table read, so getData gives no rows.
 */
public abstract class BaseDataDao2<T> extends BaseDataDao<T> {

    /**
     * The rows of this table are read only by season or match.
     */
    @Override
    public List<T> getData() {
        // A fresh empty list on each call, so callers can add to it.
        return new ArrayList<>();
    }
}
