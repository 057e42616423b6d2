/*
 * Room entity for a named integer counter, keyed by its non-null name. equals compares names only,
 * while isEqualTo also compares value. saved_value is a stored column but is left out of both
 * comparisons, and season_id and week are not columns at all.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;

@Entity(tableName = "increments")
public class Increment extends BaseModel {

    public static final String COL_NAME_KEY = "str_key";
    public static final String COL_NAME_INTEGER_VALUE = "value";
    public static final String COL_NAME_SAVED_VALUE = "saved_value";

    @PrimaryKey
    @ColumnInfo(name = COL_NAME_KEY)
    @NonNull
    public String name;

    @ColumnInfo(name = COL_NAME_INTEGER_VALUE)
    public int value;

    /**
     * The transient modifier keeps this field out of Java serialization; the ColumnInfo annotation
     * names its column.
     */
    @ColumnInfo(name = COL_NAME_SAVED_VALUE)
    public transient int saved_value;

    /**
     * Ignored by Room and transient in Java, so this field and week exist only on the live object
     * and are lost on any reload from the table.
     */
    @Ignore
    public transient int season_id;

    @Ignore
    public transient int week;

    @Override
    public String toString() {
        return name + "=" + value + "; " + COL_NAME_SAVED_VALUE + "=" + saved_value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Increment)) return false;
        Increment in = (Increment) obj;
        return Objects.equals(this.name, in.name);
    }

    /**
     * A change only to saved_value still compares as equal here.
     */
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof Increment)) return false;
        Increment increment = (Increment) obj;
        return this.value == increment.value &&
                Objects.equals(this.name, increment.name);
    }

}
