/*
 * Room entity for one push notification group, tied to a season and a tab, with an on/off flag and
 * a command-selector flag. Rows are removed together with their Season through the cascading
 * foreign key. equals checks identity by id only, while isEqualTo checks every column.
 */
package com.zallario.fapi.vo.model.push;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Season;

@Entity(tableName = "push_groups", indices = {@Index("id"), @Index("season_id")}, primaryKeys = "id", foreignKeys = {@ForeignKey(entity = Season.class, parentColumns = "id", childColumns = "season_id", onDelete = ForeignKey.CASCADE)})
public class PushGroup extends BaseModel{
    @ColumnInfo(name = "id") public int id;
    @ColumnInfo(name = "tab") public int tab;
    @ColumnInfo(name = "season_id") public int season_id;
    @ColumnInfo(name = "hasCommandsSelector") public boolean hasCommandsSelector;
    @ColumnInfo(name = "isOn") public boolean isOn;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PushGroup))
            return false;
        PushGroup compareObj = (PushGroup)obj;
        return id == compareObj.id;
    }

    // Compares all five columns, so a group whose isOn flag changed still counts as equal under
    // equals but not under isEqualTo.
    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof PushGroup))
            return false;
        PushGroup compareObj = (PushGroup)obj;
        return id == compareObj.id &&
                tab == compareObj.tab &&
                season_id == compareObj.season_id &&
                hasCommandsSelector == compareObj.hasCommandsSelector &&
                isOn == compareObj.isOn;
    }

    // Prints the id, tab and season, for example 7:tab=3;season=12, and leaves out both flags.
    @Override
    public String toString() {
        return id + ":" + "tab=" + tab + ";season=" + season_id;
    }

}
