/*
 * Room entity for the tabs_weeks table that links a Tab to one week of a Season. The row key is
 * the (tab, season_id, week) triple, and deleting the referenced Tab or Season deletes these rows
 * too. equals matches rows by that key and can be told to ignore the tab. isEqualTo just calls
 * equals, so here matching keys and matching content are the same test.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;

/**
 * <p>
 * Подключение табов к связкам турнир-сезон
 */

@Entity(tableName = "tabs_weeks",
        indices = {@Index("tab"), @Index("season_id"), @Index("week")},
        primaryKeys = {"tab", "season_id", "week"},
        foreignKeys = {@ForeignKey(entity = Tab.class,
                parentColumns = "id",
                childColumns = "tab",
                onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Season.class,
                        parentColumns = "id",
                        childColumns = "season_id",
                        onDelete = ForeignKey.CASCADE)})
public class TabsWeek extends BaseModel {
    /**
     * @see Tab#id
     */
    @ColumnInfo(name = "tab")
    public int tab;
    /**
     * @see Season#id
     */
    @ColumnInfo(name = "season_id")
    public int season_id;

    // Not stored by Room. When it is set on the object whose equals is called, rows of any tab
    // count as equal as long as season and week match.
    @Ignore
    public boolean skipTabChecking = false;

    /**
     * Неделя
     */
    @ColumnInfo(name = "week")
    public int week;

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof TabsWeek))
            return false;
        TabsWeek e = (TabsWeek) o;
        // Example: {tab=1, season=5, week=3} against {tab=2, season=5, week=3} is false unless
        // this object's skipTabChecking is true; the other object's flag is never read.
        return (tab == e.tab || skipTabChecking) && season_id == e.season_id && week == e.week;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        return equals(o);
    }

    @NonNull
    @Override
    public String toString() {
        return "TabWeek: TabId="+tab+"; SeasonId="+season_id+"; Week="+week;
    }
}
