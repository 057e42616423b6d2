package com.zallario.fapi.vo.model.config;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;

/**
 * One row of the config table read as a typed value. The value column is stored as text; each
 * subclass turns it into its own type in getValue().
 */
public abstract class BaseAbstractConfig<T> {

    /**
     * Starts as "" so the non-null key column always holds a value.
     */
    @NonNull
    @ColumnInfo(name = "key_name")
    public String key_name = "";

    /**
     * Stored as text, and may be null.
     */
    @ColumnInfo(name = "value")
    public String value;

    public abstract T getValue();
}
