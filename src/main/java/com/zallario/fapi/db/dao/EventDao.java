/*
 * Declares Room queries for the events table: events of one match as a plain list, or as LiveData
 * in playing order, and the events of every fixture in a given season week.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Event;

import java.util.List;

@Dao
public abstract class EventDao extends BaseDataDao2<Event> {

    //Events
    @Override
    @Query("SELECT * FROM events WHERE match_id = :match_id")
    public abstract List<Event> getDataWithSeason(int match_id);

    @Query("SELECT * FROM events WHERE match_id = :match_id ORDER BY minute ASC, additional_minute ASC, priority ASC, event_type DESC")
    public abstract LiveData<List<Event>> getEventsByMatch(int match_id);

    @Query("SELECT * FROM events WHERE match_id IN (SELECT id FROM fixtures WHERE season_id = :season_id AND week = :week)")
    public abstract List<Event> getEvents(int season_id, int week);
}
