/*
 * Room entity for the commands table, keyed by id, which fixtures, events and table rows reference
 * through cascading foreign keys. equals compares the id only, while isEqualTo also compares the
 * international flag and the logo.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;

@Entity(tableName = "commands")
public class Command extends BaseModel {

    public static final String COL_NAME_ID = "id";
    public static final String COL_NAME_LOGO = "logo";
    public static final String COL_NAME_INTERNATIONAL = "international";

    @PrimaryKey
    @ColumnInfo(name = COL_NAME_ID)
    public int id;

    @ColumnInfo(name = COL_NAME_LOGO)
    public String logo;

    @ColumnInfo(name = COL_NAME_INTERNATIONAL)
    public boolean international;

    public Command() {
        //Room constructor;
    }

    /**
     * Fills in the logo on first read: when it is null or empty, the id is written into the field
     * as text, so id 42 with no logo returns and keeps "42". Because the field itself changes, a
     * later isEqualTo sees the filled-in value.
     */
    public String getLogo(){
    	if (logo == null || logo.isEmpty()) logo = String.valueOf(id);
    	return logo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Command)) return false;
        Command command = (Command) obj;
        return this.id == command.id;
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof Command)) return false;
        Command command = (Command) obj;
        return this.id == command.id &&
                this.international == command.international &&
                Objects.equals(this.logo, command.logo);
    }

    @Override
    public String toString() {
        return "id=" + id + ", international=" + international;
    }
}
