/*
 * Room entity for a season row, keyed by id and owned by a league that deletes it on removal.
 * Fixtures, tables, tabs, match info and tab tables reference a season through cascading keys.
 * equals uses the id, isEqualTo adds the league id and name, and clone copies the fields.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;

@Entity(tableName = "seasons",
        foreignKeys = {@ForeignKey(entity = League.class,
                parentColumns = League.COL_NAME_ID,
                childColumns = Season.COL_NAME_LEAGUE_ID,
                onDelete = ForeignKey.CASCADE)},
        indices = {@Index(Season.COL_NAME_LEAGUE_ID)})
public class Season extends BaseModel implements Cloneable {

    public static final String COL_NAME_LEAGUE_ID = "league_id";
    public static final String COL_NAME_NAME = "name";
    // The key column constant here is called ID rather than COL_NAME_ID, and the foreign keys of
    // other entities refer to it as Season.ID.
    public static final String ID = "id";

    @PrimaryKey
    @ColumnInfo(name = ID)
    public int id;

    @ColumnInfo(name = COL_NAME_LEAGUE_ID)
    public int league_id;

    @ColumnInfo(name = COL_NAME_NAME)
    public String name;

    public Season() {}

    @Override
    public String toString() {
        return ID + "=" + id + ", " + COL_NAME_LEAGUE_ID + "=" + league_id + ": " + name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Season)) return false;
        Season season = (Season) obj;
        return this.id == season.id ;
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof Season)) return false;
        Season season = (Season) obj;
        return this.id == season.id &&
                this.league_id == season.league_id &&
                Objects.equals(this.name, season.name);
    }

    // The copy from Object.clone takes over the ints and shares the same name String, which cannot
    // change because strings are immutable.
    @Override
    public Season clone() throws CloneNotSupportedException {
        return (Season) super.clone();
    }
}
