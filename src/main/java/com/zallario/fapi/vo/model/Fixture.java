/*
 * Room entity for one match in the fixtures table, keyed by id and linked to a season and to two
 * command rows, one for the local side and one for the visitor side. Deleting the season or either
 * command deletes the fixture, and that delete cascades on to the bets, events, stats and match
 * info rows that reference it. equals compares the id only, while isEqualTo compares every stored
 * column, with the start date compared through getTime. start_time exists only on the in-memory
 * object.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.converters.BaseDate;

/**
 * Two foreign keys point at the same commands table, one for each side, and each foreign key
 * column gets its own index for cascade deletes. The extra season_id plus week index supports
 * looking up one season's fixtures for a given week.
 */
@Entity(tableName = "fixtures",
        foreignKeys = {@ForeignKey(entity = Season.class,
                parentColumns = Season.ID,
                childColumns = Fixture.COL_NAME_SEASON_ID,
                onDelete = ForeignKey.CASCADE),

                @ForeignKey(entity = Command.class,
                        parentColumns = Command.COL_NAME_ID,
                        childColumns = Fixture.COL_NAME_LOCAL_COMMAND,
                        onDelete = ForeignKey.CASCADE),

                @ForeignKey(entity = Command.class,
                        parentColumns = Command.COL_NAME_ID,
                        childColumns = Fixture.COL_NAME_VISITOR_COMMAND,
                        onDelete = ForeignKey.CASCADE)},
        indices = {@Index(Fixture.COL_NAME_SEASON_ID),
                @Index(Fixture.COL_NAME_LOCAL_COMMAND),
                @Index(Fixture.COL_NAME_VISITOR_COMMAND),
                @Index(value = {Fixture.COL_NAME_SEASON_ID, Fixture.COL_NAME_WEEK})})
public class Fixture extends BaseModel {

    public static final String COL_NAME_ID = "id";
    public static final String COL_NAME_SEASON_ID = "season_id";
    public static final String COL_NAME_LOCAL_COMMAND = "local_command";
    public static final String COL_NAME_VISITOR_COMMAND = "visitor_command";
    public static final String COL_NAME_LOCAL_SCORE = "local_score";
    public static final String COL_NAME_VISITOR_SCORE = "visitor_score";
    public static final String COL_NAME_WEEK = "week";
    public static final String COL_NAME_START_DATE = "start_date";
    public static final String COL_NAME_STATUS = "status";
    public static final String COL_NAME_STATUS_TEXT = "statusText";
    public static final String COL_NAME_STATUS_CODE = "statusCode";

    @PrimaryKey
    @ColumnInfo(name = COL_NAME_ID)
    public int id;

    @ColumnInfo(name = COL_NAME_SEASON_ID)
    public int season_id;

    @ColumnInfo(name = COL_NAME_LOCAL_COMMAND)
    public int local_command;

    @ColumnInfo(name = COL_NAME_VISITOR_COMMAND)
    public int visitor_command;

    @ColumnInfo(name = COL_NAME_LOCAL_SCORE)
    public int local_score;

    @ColumnInfo(name = COL_NAME_VISITOR_SCORE)
    public int visitor_score;

    @ColumnInfo(name = COL_NAME_WEEK)
    public int week;

    // Room stores a BaseDate column only through a registered type converter, so a converter for
    // it must be available to the database.
    @ColumnInfo(name = COL_NAME_START_DATE)
    public BaseDate start_date;

    @ColumnInfo(name = COL_NAME_STATUS)
    public int status;

    @ColumnInfo(name = COL_NAME_STATUS_TEXT)
    public String statusText;

    @ColumnInfo(name = COL_NAME_STATUS_CODE)
    public int statusCode;

    // Not a column, so it is always 0 when a fixture is read back from the database, and it takes
    // part in neither equals nor isEqualTo.
    @Ignore
    public long start_time;

    public Fixture() {
        //Room constructor
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Fixture)) return false;
        Fixture fixture = (Fixture) obj;
        return this.id == fixture.id;
    }

    // Compares the key, both command ids, both scores, week and all three status fields, then
    // compares start dates by the values their getTime calls return rather than by object
    // reference.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof Fixture)) return false;
        Fixture fixture = (Fixture) obj;
        return this.id == fixture.id &&
                this.season_id == fixture.season_id &&
                this.local_command == fixture.local_command &&
                this.visitor_command == fixture.visitor_command &&
                this.local_score == fixture.local_score &&
                this.visitor_score == fixture.visitor_score &&
                this.week == fixture.week &&
                this.status == fixture.status &&
                this.statusCode == fixture.statusCode &&
                Objects.equals(this.statusText, fixture.statusText) &&
                this.start_date.getTime() == fixture.start_date.getTime();
    }

    @Override
    public String toString() {
        return "id=" + id;
    }
}
