/*
 * Room result that pairs a PushGroup with its PushWeek rows. equals uses PushGroup.equals, which
 * compares only id, plus the week count, while isEqualTo uses PushGroup.isEqualTo, which compares
 * every group column but ignores the weeks.
 */
package com.zallario.fapi.vo.model.ui;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.push.PushWeek;

import java.util.List;

public class MatchPushGroupUI extends BaseModel{
    @Embedded
    public PushGroup pushGroup;
    @Relation(parentColumn = "id", entityColumn = "push_group")
    public List<PushWeek> weeks;

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof MatchPushGroupUI && pushGroup.equals(((MatchPushGroupUI) o).pushGroup) && weeks.size() == ((MatchPushGroupUI) o).weeks.size();
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        return obj == this || obj instanceof MatchPushGroupUI && pushGroup.isEqualTo(((MatchPushGroupUI) obj).pushGroup);
    }
}
