/*
 * Room entity that stores key/value configuration strings in the config table, one row per
 * key_name. key_name is both the primary key and covered by a unique index. equals compares keys
 * only, while isEqualTo compares key and value, so a changed value under an existing key is equal
 * but not isEqualTo.
 */
package com.zallario.fapi.vo.model.config;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

@Entity(tableName = "config",
        indices = {@Index(name = "key_name", value = "key_name", unique = true)})
public class BaseConfig extends BaseModel {
    // Starts as an empty string so the non-null primary key holds before setKey is called.
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "key_name")
    public String key_name = "";

    @ColumnInfo(name = "value")
    public String value;

    @NonNull
    public String getKey() {
        return key_name;
    }

    public void setKey(@NonNull String key) {
        this.key_name = key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof BaseConfig))
            return false;
        BaseConfig e = (BaseConfig) o;
        return Objects.equals(key_name, e.key_name);
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof BaseConfig))
            return false;
        BaseConfig e = (BaseConfig) o;
        return Objects.equals(value, e.value) && Objects.equals(key_name, e.key_name);
    }

    @Override
    public String toString() {
        // Prints as key=value, for example a key k with value v prints as k=v.
        return key_name + "=" + value;
    }
}
