/*
 * Room entity for one team's line in a standings table: position, matches played, wins, draws,
 * losts, goals for and against, points, a live status and a color string. The key is the pair of
 * command id and table id, so a team appears at most once per table. The row is deleted when
 * either its table or its command is deleted. equals compares that pair, while isEqualTo compares
 * every column.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;

/**
 * id is both part of the key and a foreign key to the commands id. Inserting a row whose command
 * does not exist yet fails the foreign key check, so commands must be stored first. The same
 * applies to table_id and the tables table.
 */
@Entity(tableName = "tables_rows",
        primaryKeys = {TableRow.COL_NAME_ID, TableRow.COL_NAME_TABLE_ID},
        foreignKeys = {
                @ForeignKey(entity = Table.class,
                parentColumns = Table.COL_NAME_ID,
                childColumns = TableRow.COL_NAME_TABLE_ID,
                onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Command.class,
                parentColumns = Command.COL_NAME_ID,
                childColumns = TableRow.COL_NAME_ID,
                onDelete = ForeignKey.CASCADE)},
        indices = {@Index(value = TableRow.COL_NAME_ID),
                @Index(value = TableRow.COL_NAME_TABLE_ID)})
public class TableRow extends BaseModel {

    public static final String COL_NAME_TABLE_ID = "table_id";
    // In this table the id column holds the command id, not a row number of its own.
    public static final String COL_NAME_ID = "id";
    public static final String COL_NAME_POSITION = "position";
    public static final String COL_NAME_MATCHES_PLAYED = "matches_played";
    public static final String COL_NAME_WINS = "wins";
    public static final String COL_NAME_DRAWS = "draws";
    public static final String COL_NAME_LOSTS = "losts";
    public static final String COL_NAME_GF = "goals_for";
    public static final String COL_NAME_GA = "goals_against";
    public static final String COL_NAME_POINTS = "points";
    public static final String COL_NAME_STATUS = "liveStatus";
    public static final String COL_NAME_COLOR = "color";

    @ColumnInfo(name = COL_NAME_TABLE_ID)
    public int table_id;

    @ColumnInfo(name = COL_NAME_ID)
    public int id;

    @ColumnInfo(name = COL_NAME_POSITION)
    public int position;

    @ColumnInfo(name = COL_NAME_MATCHES_PLAYED)
    public int matches_played;

    @ColumnInfo(name = COL_NAME_WINS)
    public int wins;

    @ColumnInfo(name = COL_NAME_DRAWS)
    public int draws;

    @ColumnInfo(name = COL_NAME_LOSTS)
    public int losts;

    @ColumnInfo(name = COL_NAME_GF)
    public int goals_for;

    @ColumnInfo(name = COL_NAME_GA)
    public int goals_against;

    @ColumnInfo(name = COL_NAME_POINTS)
    public int points;

    @ColumnInfo(name = COL_NAME_STATUS)
    public int liveStatus;

    // Stored as text and compared through the project's Objects.equals in isEqualTo.
    @ColumnInfo(name = COL_NAME_COLOR)
    public String color;

    public TableRow() {}

    @Override
    public String toString() {
        // Prints only the command id, so rows of the same team in different tables print the same.
        return COL_NAME_ID + "=" + id;
    }

    // Two objects for the same team in the same table are equal here even when their points or
    // position differ.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TableRow)) return false;
        TableRow tableRow = (TableRow) obj;
        return this.id == tableRow.id &&
                this.table_id == tableRow.table_id;
    }

    // For example, a row whose points go from 10 to 13 still passes equals, but this method
    // returns false for the pair.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof TableRow)) return false;
        TableRow tableRow = (TableRow) obj;
        return this.id == tableRow.id &&
                this.table_id == tableRow.table_id &&
                this.position == tableRow.position &&
                this.matches_played == tableRow.matches_played &&
                this.wins == tableRow.wins &&
                this.draws == tableRow.draws &&
                this.losts == tableRow.losts &&
                this.goals_for == tableRow.goals_for &&
                this.goals_against == tableRow.goals_against &&
                this.points == tableRow.points &&
                this.liveStatus == tableRow.liveStatus &&
                Objects.equals(this.color, tableRow.color);
    }
}
