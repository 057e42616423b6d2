/*
 * Room entity for week_names, one localized name per week of a Season and language, keyed by
 * (season_id, week, iso_code). Rows are removed with their Season; week has no foreign key of its
 * own. equals chains the base iso_code test with season_id and week, matching the whole key.
 * isEqualTo checks those plus name.
 */
package com.zallario.fapi.vo.model.names;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Season;

@Entity(tableName = "week_names",
        primaryKeys = {"season_id", "week", "iso_code"},
        indices = {@Index("season_id"), @Index("week"), @Index("iso_code")},
        foreignKeys = @ForeignKey(entity = Season.class,
                parentColumns = "id",
                childColumns = "season_id",
                onDelete = ForeignKey.CASCADE))
public class WeekName extends BaseNames {
    /**
     * @see Season#id
     */
    @ColumnInfo(name = "season_id")
    public int season_id;
    // Week number inside the season and part of the key; it is only indexed, not checked against
    // any other table.
    @ColumnInfo(name = "week")
    public int week;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WeekName))
            return false;
        WeekName e = (WeekName) o;
        // Example: season 5 week 3 'en' against season 5 week 4 'en' is false on week; against
        // season 6 week 3 'en' it is false on season_id.
        return super.equals(e) && season_id == e.season_id && week == e.week;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this)
            return true;
        if (!(o instanceof WeekName))
            return false;
        WeekName e = (WeekName) o;
        // A different name for the same season, week and language gives false here while equals
        // gives true, marking the content as changed.
        return Objects.equals(iso_code, e.iso_code)
                && Objects.equals(name, e.name)
                && season_id == e.season_id
                && week == e.week;
    }

    @Override
    public String toString() {
        // Season and week are not printed, so equal language and text from different weeks look
        // the same.
        return iso_code + "=" + name;
    }
}
