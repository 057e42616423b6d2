/*
 * Room entity that marks one week as part of a push group. The composite key (push_group, week)
 * allows each week only once per group, and rows are deleted along with their PushGroup through
 * the cascading foreign key. equals and isEqualTo both compare the two key columns, which are the
 * only fields.
 */
package com.zallario.fapi.vo.model.push;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.zallario.fapi.vo.model.BaseModel;

@Entity(tableName = "push_weeks", indices = {@Index("push_group"), @Index("week")}, primaryKeys = {"push_group", "week"}, foreignKeys = {@ForeignKey(entity = PushGroup.class, parentColumns = "id", childColumns = "push_group", onDelete = ForeignKey.CASCADE)})
public class PushWeek extends BaseModel{
    @ColumnInfo(name = "push_group") public int push_group;
    @ColumnInfo(name = "week") public int week;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PushWeek))
            return false;
        PushWeek compareObj = (PushWeek)obj;
        return push_group == compareObj.push_group && week == compareObj.week;
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this) return true;
        if (!(obj instanceof PushWeek))
            return false;
        PushWeek compareObj = (PushWeek)obj;
        return push_group == compareObj.push_group && week == compareObj.week;
    }
}
