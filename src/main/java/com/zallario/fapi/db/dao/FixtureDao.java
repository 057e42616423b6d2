/*
 * Declares Room queries over the fixtures table. They return a season's matches by week or by date
 * as LiveData, a single match, and the list of weeks marked with the week closest to a given time.
 * Two further queries build navigation records by joining fixtures with seasons and tabs.
 */
package com.zallario.fapi.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Navigation;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.List;

@Dao
public abstract class FixtureDao extends BaseDao<Fixture> {

    /**
     * Writes local_command back onto itself, so no value changes but the row is still updated.
     * Room's invalidation tracking counts this as a change to fixtures and reruns LiveData queries
     * on that table.
     */
    @Query("UPDATE fixtures SET local_command=local_command WHERE id = :match_id")
    @Transaction
    public abstract void simpleUpdate(int match_id);

    //Fixtures

    @Query("SELECT * FROM fixtures WHERE `season_id` = :season_id ORDER BY start_date")
    @Transaction
    public abstract LiveData<List<MatchRowUI>> getAllMatches(int season_id);

    @Query("SELECT * FROM fixtures WHERE `season_id` = :season_id AND week IN (:weeks) ORDER BY start_date")
    @Transaction
    public abstract LiveData<List<MatchRowUI>> getMatches(int season_id, List<Integer> weeks);

    /**
     * Both bounds are exclusive: a fixture starting exactly at startTimestamp or endTimestamp is
     * left out.
     */
    @Query("SELECT * FROM fixtures WHERE `start_date` > :startTimestamp AND `start_date` < :endTimestamp")
    @Transaction
    public abstract LiveData<List<MatchRowUI>> getMatchesByDate(long startTimestamp, long endTimestamp);

    @Query("SELECT * FROM fixtures WHERE id = :match_id")
    @Transaction
    public abstract LiveData<MatchRowUI> getFixture(int match_id);

    /**
     * The subquery picks the week of the fixture whose start_date is nearest to currentTime,
     * taking the higher week on a tie, and every grouped week row carries that value. Example:
     * week 1 at 100 and week 2 at 200 with currentTime 150 tie at 50, so current_week is 2.
     */
    @Query("SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = :season_id ORDER BY abs(:currentTime - start_date), week DESC LIMIT 1) as CW  WHERE season_id = :season_id GROUP BY week")
    @Transaction
    public abstract LiveData<List<WeekUI>> getAllWeeks(int season_id, long currentTime);

    @Query("SELECT week, season_id, current_week FROM fixtures, (SELECT M.week as current_week FROM fixtures as M WHERE M.`season_id` = :season_id AND week IN (:weeks) ORDER BY abs(:currentTime - start_date), week DESC LIMIT 1) as CW  WHERE season_id = :season_id AND week IN (:weeks) GROUP BY week")
    @Transaction
    public abstract LiveData<List<WeekUI>> getWeeks(int season_id, List<Integer> weeks, long currentTime);

    @Query("SELECT * FROM fixtures WHERE season_id = :season_id")
    public abstract List<Fixture> getFixtures(int season_id);

    /**
     * The tab comes from the tabs_weeks row for the match's week and season. With no such row the
     * query has no result, and Room returns null.
     */
    @Query("SELECT `fixtures`.`id` as `match`, `fixtures`.`week`, `tabs_weeks`.`tab`, `fixtures`.`season_id`, `seasons`.league_id FROM `tabs_weeks`, `fixtures`, `seasons` WHERE `fixtures`.`id`= :match_id AND `fixtures`.`week` = `tabs_weeks`.`week` AND `fixtures`.`season_id` = `tabs_weeks`.`season_id` AND `seasons`.id = `fixtures`.season_id LIMIT 1")
    public abstract Navigation getNavigation(int match_id);

    /**
     * Here the tab comes from tabs by the season's league, not by week. If that league has several
     * tabs, LIMIT 1 picks one in no set order.
     */
    @Query("SELECT F.`id` as `match`, F.`week`, T.`id` as `tab`, F.`season_id`, T.`league_id` FROM `tabs` as T, `fixtures` as F, `seasons` as S WHERE `F`.`id`= :match_id AND `F`.`season_id` = `S`.`id` AND `S`.`league_id` = `T`.`league_id` LIMIT 1")
    public abstract Navigation getNavigation2(int match_id);

}
