/*
 * Room entity for extra data about one match, a link and a venue, keyed by the season and match
 * pair. The row is removed when either its season or its fixture is deleted. equals compares the
 * key pair, while isEqualTo adds link and venue.
 */
package com.zallario.fapi.vo.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.util.Objects;

/**
 * Because the key is the pair, the same match id may have one row per season id. The separate
 * indexes on match_id and season_id let cascade deletes from fixtures or seasons find matching
 * rows.
 */
@Entity(tableName = "matches_info",
        primaryKeys = {MatchInfo.COL_NAME_SEASON_ID, MatchInfo.COL_NAME_MATCH_ID},
        foreignKeys = {@ForeignKey(entity = Season.class,
                parentColumns = Season.ID,
                childColumns = MatchInfo.COL_NAME_SEASON_ID,
                onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Fixture.class,
                        parentColumns = Fixture.COL_NAME_ID,
                        childColumns = MatchInfo.COL_NAME_MATCH_ID,
                        onDelete = ForeignKey.CASCADE)},
        indices = {@Index(value = {MatchInfo.COL_NAME_MATCH_ID}),
                @Index(value = {MatchInfo.COL_NAME_SEASON_ID})})
public class MatchInfo extends BaseModel {

    public static final String COL_NAME_SEASON_ID = "season_id";
    public static final String COL_NAME_MATCH_ID = "match_id";
    public static final String COL_NAME_LINK = "link";
    public static final String COL_NAME_VENUE = "venue";

    @ColumnInfo(name = COL_NAME_SEASON_ID)
    public int season_id;

    @ColumnInfo(name = COL_NAME_MATCH_ID)
    public int match_id;

    @ColumnInfo(name = COL_NAME_LINK)
    public String link;

    @ColumnInfo(name = COL_NAME_VENUE)
    public String venue;

    public MatchInfo() {
        //Room constructor
    }

    // Prints the match id and the link joined by an equals sign; a null link prints as "null"
    // through string concatenation.
    @Override
    public String toString() {
        return match_id + "=" + link;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MatchInfo)) return false;
        MatchInfo matchInfo = (MatchInfo) obj;
        return this.season_id == matchInfo.season_id &&
                this.match_id == matchInfo.match_id;
    }

    // link and venue are compared through the project's Objects.equals after the key fields.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof MatchInfo)) return false;
        MatchInfo matchInfo = (MatchInfo) obj;
        return this.season_id == matchInfo.season_id &&
                this.match_id == matchInfo.match_id &&
                Objects.equals(this.link, matchInfo.link) &&
                Objects.equals(this.venue, matchInfo.venue);
    }
}
