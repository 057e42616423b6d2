/*
 * Room entity for the leagues table, keyed by id, with a priority and a current season number.
 * Seasons and tabs reference a league and are deleted along with it. equals compares the id,
 * isEqualTo compares all three columns, and clone returns a field-by-field copy.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "leagues")
public class League extends BaseModel implements Cloneable {

    public static final String COL_NAME_ID = "id";
    public static final String COL_NAME_PRIORITY = "priority";
    public static final String COL_NAME_SEASON = "current_season";

    @PrimaryKey
    @ColumnInfo(name = COL_NAME_ID)
    public int id;

    @ColumnInfo(name = COL_NAME_PRIORITY)
    public int priority;

    @ColumnInfo(name = COL_NAME_SEASON)
    public int current_season;

    public League() {}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof League)) return false;
        League league = (League) obj;
        return this.id == league.id;
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof League)) return false;
        League league = (League) obj;
        return this.id == league.id &&
                this.priority == league.priority &&
                this.current_season == league.current_season;
    }

    @Override
    public String toString() {
        return "id=" + id + ", " + COL_NAME_PRIORITY + "=" + priority + ", " + COL_NAME_SEASON + "=" + current_season;
    }

    /**
     * Object.clone copies the three int fields, so the copy shares no state with the original.
     * Implementing Cloneable is what stops super.clone from throwing CloneNotSupportedException.
     */
    @Override
    public League clone() throws CloneNotSupportedException {
        return (League) super.clone();
    }
}
