/*
 * Declares Room queries over push_groups: raw lists, UI views, and lookups by season and week. The
 * UI queries carry @Transaction so Room reads the result and anything it gathers for those types
 * in one consistent pass.
 */
package com.zallario.fapi.db.dao.push;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.db.dao.BaseDataDao1;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.MatchPushGroupUI;
import com.zallario.fapi.vo.model.ui.settings.PushGroupUI;

import java.util.List;

@Dao
public abstract class PushGroupDao extends BaseDataDao1<PushGroup> {

    @Query("SELECT * FROM push_groups")
    public abstract List<PushGroup> getData();

    @Transaction
    @Query("SELECT * FROM push_groups")
    public abstract LiveData<List<PushGroupUI>> getPushGroupsUI();

    @Transaction
    @Query("SELECT * FROM push_groups")
    public abstract List<MatchPushGroupUI> getMatchPushGroupsUI();

    @Query("SELECT * FROM push_groups WHERE season_id = :season_id AND hasCommandsSelector = 1")
    public abstract List<PushGroup> getPushGroupsForDeprecatedConfig(int season_id);

    /**
     * Joins push_weeks so a group qualifies when any of its weeks is in the list; LIMIT 1 without
     * ORDER BY picks one qualifying group, and no match yields null.
     */
    @Query("SELECT P.* FROM push_groups as P, push_weeks AS W WHERE P.id = W.push_group AND P.season_id = :season_id AND W.week IN (:weeks) LIMIT 1")
    public abstract PushGroup getPushGroup(int season_id, List<Integer> weeks);

    /**
     * First group stored for the season, or null if it has none.
     */
    @Query("SELECT * FROM push_groups WHERE season_id = :season_id LIMIT 1")
    public abstract PushGroup getPushGroup(int season_id);
}
