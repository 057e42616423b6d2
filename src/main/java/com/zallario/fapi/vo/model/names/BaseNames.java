/*
 * Shared base for localized name rows, each holding a language code and a name. equals compares
 * iso_code only, and subclasses add their owner id to it. isEqualTo also compares name, so a
 * changed translation for the same language is equal but not isEqualTo.
 */
package com.zallario.fapi.vo.model.names;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;

public abstract class BaseNames extends BaseModel {
    /**
     * Non-null per the annotation and part of the composite primary key in subclasses such as
     * TabName and WeekName, so it must be set before insert.
     */
    @NonNull
    @ColumnInfo(name = "iso_code")
    public String iso_code;

    @ColumnInfo(name = "name")
    public String name;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof BaseNames))
            return false;
        BaseNames e = (BaseNames) o;
        return Objects.equals(iso_code, e.iso_code);
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof BaseNames))
            return false;
        BaseNames e = (BaseNames) o;
        return Objects.equals(iso_code, e.iso_code) && Objects.equals(name, e.name);
    }

    @Override
    public String toString() {
        return iso_code + "=" + name;
    }
}
