/*
 * Room entity for the tabs table, each tab keyed by id and tied to a league and a season, and
 * deleted when either of them is. A tab carries a hasTable flag and two int type codes, one for
 * matches and one for tables. Tabs tables reference it by tab id. equals compares the id only,
 * isEqualTo compares every column, and clone copies the fields.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Each foreign key column gets its own index, so cascade deletes from leagues or seasons can find
 * the tab rows without scanning the table.
 */
@Entity(tableName = "tabs",
		foreignKeys = {@ForeignKey(entity = League.class,
						 parentColumns = League.COL_NAME_ID,
						 childColumns = Tab.COL_NAME_LEAGUE_ID,
						 onDelete = ForeignKey.CASCADE),
					   @ForeignKey(entity = Season.class,
						 parentColumns = Season.ID,
						 childColumns = Tab.COL_NAME_SEASON_ID,
						 onDelete = ForeignKey.CASCADE)},
		indices = {@Index(value = Tab.COL_NAME_LEAGUE_ID),
						@Index(value = Tab.COL_NAME_SEASON_ID)})
public class Tab extends BaseModel implements Cloneable {

    public static final String COL_NAME_ID = "id";
    public static final String COL_NAME_LEAGUE_ID = "league_id";
    public static final String COL_NAME_SEASON_ID = "season_id";
    public static final String COL_NAME_HAS_TABLE = "hasTable";
    public static final String COL_NAME_MATCHES_TYPE = "matchesType";
    public static final String COL_NAME_TABLES_TYPE = "tablesType";

    @PrimaryKey
    @ColumnInfo(name = COL_NAME_ID)
    public int id;

    @ColumnInfo(name = COL_NAME_LEAGUE_ID)
    public int league_id;

    @ColumnInfo(name = COL_NAME_SEASON_ID)
    public int season_id;

    @ColumnInfo(name = COL_NAME_HAS_TABLE)
    public boolean hasTable;

    @ColumnInfo(name = COL_NAME_MATCHES_TYPE)
    public int matchesType;

    @ColumnInfo(name = COL_NAME_TABLES_TYPE)
    public int tablesType;

    //Room constructor
    public Tab() {}

    // Lists all six columns with labels, which makes a tab readable in logs.
    @NonNull
    @Override
    public String toString() {
        return "Tab: Id=" + id + "; LeagueId=" + league_id + "; SeasonId=" + season_id + "; HasTable=" + hasTable + "; MatchesType=" + matchesType + "; TablesType=" + tablesType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Tab)) return false;
        Tab tab = (Tab) obj;
        return this.id == tab.id;
    }

    // Reports a change when the id matches but the league, season, flag or either type code
    // differs.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof Tab)) return false;
        Tab tab = (Tab) obj;
        return this.id == tab.id &&
                this.league_id == tab.league_id &&
                this.season_id == tab.season_id &&
                this.hasTable == tab.hasTable &&
                this.matchesType == tab.matchesType &&
                this.tablesType == tab.tablesType;
    }

    // All fields are primitives, so the shallow copy from Object.clone shares nothing with the
    // original.
    @Override
    public Tab clone() throws CloneNotSupportedException {
        return (Tab) super.clone();
    }
}
