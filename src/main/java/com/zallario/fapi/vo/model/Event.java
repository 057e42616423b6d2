/*
 * Room entity for one match event, keyed by id and belonging to one fixture and to one command
 * through the team column. Deleting either parent deletes the event. Each row holds the event's
 * type, name, minute and additional minute, priority, and a local and visitor score. equals
 * compares the id only, while isEqualTo compares every stored column.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;

/**
 * Each foreign key column has its own index, which cascade deletes use. The five-column index
 * starts with match_id and continues with minute, additional minute, priority and type, so lookups
 * for one match can read rows in that column order from a single index.
 */
@Entity(tableName = "events",
        foreignKeys = {
                @ForeignKey(entity = Fixture.class,
                        parentColumns = Fixture.COL_NAME_ID,
                        childColumns = Event.COL_NAME_MATCH_ID,
                        onDelete = ForeignKey.CASCADE),

                @ForeignKey(entity = Command.class,
                        parentColumns = Command.COL_NAME_ID,
                        childColumns = Event.COL_NAME_TEAM,
                        onDelete = ForeignKey.CASCADE)},

        indices = {@Index(Event.COL_NAME_MATCH_ID),
                @Index(Event.COL_NAME_TEAM),
                @Index(value = {Event.COL_NAME_MATCH_ID, Event.COL_NAME_MINUTE, Event.COL_NAME_ADDITIONAL_MINUTE, Event.COL_NAME_PRIORITY, Event.COL_NAME_TYPE})
        })
public class Event extends BaseModel {

    public static final String COL_NAME_ID = "id";
    public static final String COL_NAME_TYPE = "event_type";
    public static final String COL_NAME_MINUTE = "minute";
    public static final String COL_NAME_MATCH_ID = "match_id";
    public static final String COL_NAME_TEAM = "team";
    public static final String COL_NAME_NAME = "name";
    public static final String COL_NAME_LOCAL_SCORE = "local_score";
    public static final String COL_NAME_VISITOR_SCORE = "visitor_score";
    public static final String COL_NAME_PRIORITY = "priority";
    public static final String COL_NAME_ADDITIONAL_MINUTE = "additional_minute";

    @PrimaryKey
    @ColumnInfo(name = COL_NAME_ID)
    public int id;

    @ColumnInfo(name = COL_NAME_TYPE)
    public String type;

    @ColumnInfo(name = COL_NAME_MINUTE)
    public int minute;

    @ColumnInfo(name = COL_NAME_MATCH_ID)
    public int match_id;

    // Holds a command id, and the second foreign key checks that the command exists.
    @ColumnInfo(name = COL_NAME_TEAM)
    public int team;

    @ColumnInfo(name = COL_NAME_NAME)
    public String name;

    @ColumnInfo(name = COL_NAME_LOCAL_SCORE)
    public int local_score;

    @ColumnInfo(name = COL_NAME_VISITOR_SCORE)
    public int visitor_score;

    @ColumnInfo(name = COL_NAME_PRIORITY)
    public int priority;

    @ColumnInfo(name = COL_NAME_ADDITIONAL_MINUTE)
    public int additional_minute;

    //Room constructor
    public Event() {
    }

    @Override
    public String toString() {
        return "id=" + id;
    }

    // Identity is the primary key alone. Two objects for the same event id are equal even if their
    // minute or scores differ; isEqualTo is the method that detects such differences.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Event)) return false;
        Event event = (Event) obj;
        return this.id == event.id;
    }

    // Compares every stored column, from the key and parent ids through the scores and timing
    // fields to the type and name strings.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof Event)) return false;
        Event event = (Event) obj;
        return this.id == event.id &&
                this.match_id == event.match_id &&
                this.team == event.team &&
                this.local_score == event.local_score &&
                this.visitor_score == event.visitor_score &&
                this.minute == event.minute &&
                this.priority == event.priority &&
                this.additional_minute == event.additional_minute &&
                Objects.equals(this.type, event.type) &&
                Objects.equals(this.name, event.name);
    }
}
