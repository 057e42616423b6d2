/*
 * Room entity linking a tab to a season and a round, keyed by all three and deleted when its tab
 * or season is deleted. equals hands off to isEqualTo, so all three key fields decide equality.
 * The in-memory skipTabChecking flag lets a comparison ignore the tab id.
 */
package com.zallario.fapi.vo.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;

/**
 * Besides the three-column key, each column has its own index, so the round can also be searched
 * on its own.
 */
@Entity(tableName = "tabs_tables",
        primaryKeys = {TabsTable.COL_NAME_TAB_ID, TabsTable.COL_NAME_SEASON_ID, TabsTable.COL_NAME_ROUND},
        foreignKeys = {@ForeignKey(entity = Tab.class,
                parentColumns = Tab.COL_NAME_ID,
                childColumns = TabsTable.COL_NAME_TAB_ID,
                onDelete = ForeignKey.CASCADE),
                @ForeignKey(entity = Season.class,
                        parentColumns = Season.ID,
                        childColumns = TabsTable.COL_NAME_SEASON_ID,
                        onDelete = ForeignKey.CASCADE)},
        indices = {@Index(value = TabsTable.COL_NAME_TAB_ID),
                @Index(value = TabsTable.COL_NAME_SEASON_ID),
                @Index(value = TabsTable.COL_NAME_ROUND)})
public class TabsTable extends BaseModel{

    public static final String COL_NAME_TAB_ID = "tab";
    public static final String COL_NAME_SEASON_ID = "season_id";
    public static final String COL_NAME_ROUND = "round";

    @ColumnInfo(name = COL_NAME_TAB_ID)
    public int tab;

    @ColumnInfo(name = COL_NAME_SEASON_ID)
    public int season_id;

    @ColumnInfo(name = COL_NAME_ROUND)
    public int round;

    // Not a column, so every object read from the database starts with the flag false.
    @Ignore
    public boolean skipTabChecking = false;

    public TabsTable() {}

    @NonNull
    @Override
    public String toString() {
        return "TabsTable: TabId=" + tab + "; SeasonId=" + season_id + "; TableRound=" + round + "; skipTabChecking=" + skipTabChecking;
    }

    // null and objects that are not BaseModel instances return false before delegating, because
    // instanceof is false for them.
    @Override
    public boolean equals(Object obj) {
    	if (!(obj instanceof BaseModel)) return false;
    	return isEqualTo((BaseModel) obj);
    }
    
    // Only the receiver's flag is consulted. A receiver with tab 3 and the flag set matches
    // another object with tab 7 and the same season and round, but the reverse call returns false
    // when the other object's flag is unset.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;

        if (!(obj instanceof TabsTable)) return false;
        
        TabsTable tablesRow = (TabsTable) obj;
        return ((this.tab == tablesRow.tab) || skipTabChecking) &&
                this.season_id == tablesRow.season_id &&
                this.round == tablesRow.round;
    }
}
