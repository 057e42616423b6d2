/*
 * Room entity for the top_scorers table, one row per person per season, keyed by (season_id,
 * people_id). Rows are removed when their Season or Command is deleted. equals compares only that
 * key, so it tells whether two objects stand for the same row. isEqualTo compares every persisted
 * column, so it tells whether that row's content differs.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;

@Entity(tableName = "top_scorers",
        indices = {@Index("season_id"), @Index("people_id"), @Index("command_id")},
        primaryKeys = {"season_id", "people_id"},
        foreignKeys = {@ForeignKey(
                entity = Season.class,
                parentColumns = "id",
                childColumns = "season_id",
                onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Command.class,
                        parentColumns = "id",
                        childColumns = "command_id",
                        onDelete = ForeignKey.CASCADE)})
public class TopScorer extends BaseModel {
    /**
     * @see Season#id
     */
    @ColumnInfo(name = "season_id")
    public int season_id;

    // Second half of the primary key; unlike season_id and command_id it has no foreign key
    // declared here.
    @ColumnInfo(name = "people_id")
    public int people_id;

    // Points to a Command but is not part of the key, so a person whose command changes within a
    // season still maps to the same row.
    @ColumnInfo(name = "command_id")
    public int command_id;

    @ColumnInfo(name = "position")
    public int position;

    @ColumnInfo(name = "goals")
    public int goals;

    @ColumnInfo(name = "priority")
    public int priority;

    @ColumnInfo(name = "nationality")
    public String nationality;

    @ColumnInfo(name = "name")
    public String name;

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof TopScorer))
            return false;
        TopScorer e = (TopScorer) other;
        // Key-only match: the same season and person with different goals or position still gives
        // true.
        return season_id == e.season_id && people_id == e.people_id;
    }

    @Override
    public boolean isEqualTo(BaseModel bm) {
        if (bm == this) return true;
        if (!(bm instanceof TopScorer)) return false;
        TopScorer e = (TopScorer) bm;
        // Adds command, position, goals, priority, nationality and name to the key check. Example:
        // goals 7 against 8 gives false here, while equals gives true.
        return season_id == e.season_id
                && people_id == e.people_id
                && command_id == e.command_id
                && position == e.position
                && goals == e.goals
                && priority == e.priority
                && Objects.equals(nationality, e.nationality)
                && Objects.equals(name, e.name);
    }
}
