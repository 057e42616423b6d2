/*
 * Room entity for a standings table, keyed by id within a season and carrying a round number.
 * Deleting the season deletes the table, and that delete cascades to its rows in tables_rows.
 * equals compares the id, while isEqualTo also compares season and round.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "tables",
        foreignKeys = @ForeignKey(entity = Season.class,
                parentColumns = Season.ID,
                childColumns = Table.COL_NAME_SEASON_ID,
                onDelete = ForeignKey.CASCADE),
        indices = @Index(Table.COL_NAME_SEASON_ID))
public class Table extends BaseModel {

    public static final String COL_NAME_SEASON_ID = "season_id";
    public static final String COL_NAME_ID = "id";
    public static final String COL_NAME_ROUND = "round";

    @PrimaryKey
    @ColumnInfo(name = COL_NAME_ID)
    public int id;

    @ColumnInfo(name = COL_NAME_SEASON_ID)
    public int season_id;

    /**
     * round is not part of the key, so several tables with the same season and round can exist
     * under different ids.
     */
    @ColumnInfo(name = COL_NAME_ROUND)
    public int round;

    public Table() {}

    @Override
    public String toString() {
        return COL_NAME_ID + "=" + id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Table)) return false;
        Table table = (Table) obj;
        return this.id == table.id;
    }

    /**
     * A table that moves to another round keeps the same id, so equals still holds while isEqualTo
     * reports the difference.
     */
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof Table)) return false;
        Table table = (Table) obj;
        return this.id == table.id &&
                this.season_id == table.season_id &&
                this.round == table.round;
    }
}
