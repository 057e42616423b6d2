/*
 * Stores sports-league data (leagues, seasons, fixtures with scores, match events, standings rows
 * with wins, draws, goals and points) together with push settings, ads and key-value config in
 * SQLite through Room. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates the schema and switches foreign keys on at every open, which is what makes the ON
 * DELETE CASCADE chains between tables take effect. createInvalidationTracker registers the tables
 * so observers hear about writes, and clearAllTables empties them in one transaction. The DAO
 * getters build each DAO lazily, pass it this database and cache it behind double-checked locking.
 */
package com.zallario.fapi.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.AdDao_Impl;
import com.zallario.fapi.db.dao.BetDao;
import com.zallario.fapi.db.dao.BetDao_Impl;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.CommandDao_Impl;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.EventDao_Impl;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.FixtureDao_Impl;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.db.dao.IncrementDao_Impl;
import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.db.dao.LeagueDao_Impl;
import com.zallario.fapi.db.dao.MatchInfoDao;
import com.zallario.fapi.db.dao.MatchInfoDao_Impl;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.SeasonDao_Impl;
import com.zallario.fapi.db.dao.StatsDao;
import com.zallario.fapi.db.dao.StatsDao_Impl;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TabDao_Impl;
import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.db.dao.TableDao_Impl;
import com.zallario.fapi.db.dao.TableRowDao;
import com.zallario.fapi.db.dao.TableRowDao_Impl;
import com.zallario.fapi.db.dao.TabsTablesDao;
import com.zallario.fapi.db.dao.TabsTablesDao_Impl;
import com.zallario.fapi.db.dao.TabsWeeksDao;
import com.zallario.fapi.db.dao.TabsWeeksDao_Impl;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.db.dao.TopScorerDao_Impl;
import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.db.dao.config.AppConfigDao_Impl;
import com.zallario.fapi.db.dao.names.AdsNamesDao;
import com.zallario.fapi.db.dao.names.AdsNamesDao_Impl;
import com.zallario.fapi.db.dao.names.CommandNamesDao;
import com.zallario.fapi.db.dao.names.CommandNamesDao_Impl;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao_Impl;
import com.zallario.fapi.db.dao.names.TabNamesDao;
import com.zallario.fapi.db.dao.names.TabNamesDao_Impl;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao_Impl;
import com.zallario.fapi.db.dao.names.TableNamesDao;
import com.zallario.fapi.db.dao.names.TableNamesDao_Impl;
import com.zallario.fapi.db.dao.names.WeekNamesDao;
import com.zallario.fapi.db.dao.names.WeekNamesDao_Impl;
import com.zallario.fapi.db.dao.push.PushCommandsDao;
import com.zallario.fapi.db.dao.push.PushCommandsDao_Impl;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.db.dao.push.PushGroupDao_Impl;
import com.zallario.fapi.db.dao.push.PushWeeksDao;
import com.zallario.fapi.db.dao.push.PushWeeksDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppDatabase that supplies the open helper, the invalidation tracker, table clearing and
 * the DAO getters; every DAO it creates is constructed with this same instance, so all DAOs share
 * one open helper and one invalidation tracker.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each cached DAO starts null and is set at most once, inside the synchronized block of its
     * getter; volatile lets the unlocked first read in a getter see either null or a fully
     * constructed DAO, never a half-built one.
     */
    private volatile AdDao _adDao;
    private volatile AdsNamesDao _adsNamesDao;
    private volatile AppConfigDao _appConfigDao;
    private volatile BetDao _betDao;
    private volatile CommandDao _commandDao;
    private volatile CommandNamesDao _commandNamesDao;
    private volatile EventDao _eventDao;
    private volatile FixtureDao _fixtureDao;
    private volatile IncrementDao _incrementDao;
    private volatile LeagueDao _leagueDao;
    private volatile MatchInfoDao _matchInfoDao;
    private volatile PushCommandsDao _pushCommandsDao;
    private volatile PushGroupDao _pushGroupDao;
    private volatile PushGroupsNamesDao _pushGroupsNamesDao;
    private volatile PushWeeksDao _pushWeeksDao;
    private volatile SeasonDao _seasonDao;
    private volatile StatsDao _statsDao;
    private volatile TabDao _tabDao;
    private volatile TabNamesDao _tabNamesDao;
    private volatile TableDao _tableDao;
    private volatile TableDescriptionsDao _tableDescriptionsDao;
    private volatile TableNamesDao _tableNamesDao;
    private volatile TableRowDao _tableRowDao;
    private volatile TabsTablesDao _tabsTablesDao;
    private volatile TabsWeeksDao _tabsWeeksDao;
    private volatile TopScorerDao _topScorerDao;
    private volatile WeekNamesDao _weekNamesDao;

    /**
     * Builds the low-level SQLite helper: the schema logic sits in the RoomOpenHelper delegate
     * below, and the helper factory taken from the configuration opens the actual database file
     * with that delegate as its callback.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The value 11 is the schema version handed to Room; changing any table below without
        // raising it, and without a migration that yields the same schema, makes validateMigration
        // throw on upgrade.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
            // Runs when the database is created (and after dropAllTables when Room rebuilds it);
            // statements run in the order shown, and tables such as tabs may reference leagues and
            // seasons before those exist because SQLite resolves foreign keys when rows are
            // written, not when tables are created.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Key-value table of two integers per string key; the key is the whole primary
                // key, so writing the same str_key twice conflicts instead of adding a row, and no
                // other table refers to it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `increments` (`str_key` TEXT NOT NULL, `value` INTEGER NOT NULL, `saved_value` INTEGER NOT NULL, PRIMARY KEY(`str_key`))");
                // String-keyed config store; value is the only nullable column, so a key can exist
                // with no value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`key_name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key_name`))");
                // key_name is already the primary key, yet validateMigration also expects this
                // unique index under the exact name key_name, so it must be kept even though it
                // adds no extra uniqueness.
                db.execSQL("CREATE UNIQUE INDEX `key_name` ON `config` (`key_name`)");
                // A tab belongs to one league and one season; with foreign keys on, deleting
                // either parent row deletes the tab, and that deletion cascades on to tab_names,
                // tabs_weeks and tabs_tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` INTEGER NOT NULL, `league_id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `hasTable` INTEGER NOT NULL, `matchesType` INTEGER NOT NULL, `tablesType` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`league_id`) REFERENCES `leagues`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on the foreign-key column so cascaded deletes and lookups by league do not
                // scan the table; its name must match the one listed for tabs in
                // validateMigration.
                db.execSQL("CREATE  INDEX `index_tabs_league_id` ON `tabs` (`league_id`)");
                db.execSQL("CREATE  INDEX `index_tabs_season_id` ON `tabs` (`season_id`)");
                // One name per tab per language code: the primary key is (tab_id, iso_code), so a
                // second name for the same pair conflicts; iso_code is declared first but is the
                // second key column, which is why validateMigration gives it key position 2.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tab_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `tab_id` INTEGER NOT NULL, PRIMARY KEY(`tab_id`, `iso_code`), FOREIGN KEY(`tab_id`) REFERENCES `tabs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_tab_names_tab_id` ON `tab_names` (`tab_id`)");
                db.execSQL("CREATE  INDEX `index_tab_names_iso_code` ON `tab_names` (`iso_code`)");
                // Link rows saying which weeks of a season a tab shows; the three-column key
                // allows each (tab, season_id, week) triple once, and the row disappears when
                // either its tab or its season is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tabs_weeks` (`tab` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `week` INTEGER NOT NULL, PRIMARY KEY(`tab`, `season_id`, `week`), FOREIGN KEY(`tab`) REFERENCES `tabs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_tabs_weeks_tab` ON `tabs_weeks` (`tab`)");
                db.execSQL("CREATE  INDEX `index_tabs_weeks_season_id` ON `tabs_weeks` (`season_id`)");
                db.execSQL("CREATE  INDEX `index_tabs_weeks_week` ON `tabs_weeks` (`week`)");
                // Same shape as tabs_weeks but keyed by round instead of week, tying a tab to
                // standings rounds of a season.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tabs_tables` (`tab` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `round` INTEGER NOT NULL, PRIMARY KEY(`tab`, `season_id`, `round`), FOREIGN KEY(`tab`) REFERENCES `tabs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_tabs_tables_tab` ON `tabs_tables` (`tab`)");
                db.execSQL("CREATE  INDEX `index_tabs_tables_season_id` ON `tabs_tables` (`season_id`)");
                db.execSQL("CREATE  INDEX `index_tabs_tables_round` ON `tabs_tables` (`round`)");
                // A fixture points at a season and at two commands rows, home and away; deleting a
                // command removes every fixture it plays on either side, and each removed fixture
                // in turn removes its events, bets, stats and matches_info rows. statusText and
                // start_date are the only nullable columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `fixtures` (`id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `local_command` INTEGER NOT NULL, `visitor_command` INTEGER NOT NULL, `local_score` INTEGER NOT NULL, `visitor_score` INTEGER NOT NULL, `week` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, `statusText` TEXT, `start_date` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`local_command`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`visitor_command`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_fixtures_season_id` ON `fixtures` (`season_id`)");
                db.execSQL("CREATE  INDEX `index_fixtures_local_command` ON `fixtures` (`local_command`)");
                db.execSQL("CREATE  INDEX `index_fixtures_visitor_command` ON `fixtures` (`visitor_command`)");
                // Composite index serving lookups by season and week together; column order
                // matters, since it can serve a season-only filter but not a week-only one.
                db.execSQL("CREATE  INDEX `index_fixtures_season_id_week` ON `fixtures` (`season_id`, `week`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `team` INTEGER NOT NULL, `event_type` TEXT, `local_score` INTEGER NOT NULL, `visitor_score` INTEGER NOT NULL, `name` TEXT, `minute` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `additional_minute` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`match_id`) REFERENCES `fixtures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`team`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_events_match_id` ON `events` (`match_id`)");
                db.execSQL("CREATE  INDEX `index_events_team` ON `events` (`team`)");
                // Five-column index whose column list, in this order, is what validateMigration
                // compares against; reordering it here without the same change there fails
                // validation.
                db.execSQL("CREATE  INDEX `index_events_match_id_minute_additional_minute_priority_event_type` ON `events` (`match_id`, `minute`, `additional_minute`, `priority`, `event_type`)");
                // Odds-like values per fixture: the key (match_id, bet_partner, bet_type) allows
                // one REAL value per partner and type for each match.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bets` (`match_id` INTEGER NOT NULL, `bet_partner` INTEGER NOT NULL, `bet_type` INTEGER NOT NULL, `bet_value` REAL NOT NULL, PRIMARY KEY(`match_id`, `bet_partner`, `bet_type`), FOREIGN KEY(`match_id`) REFERENCES `fixtures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_bets_match_id` ON `bets` (`match_id`)");
                // Per-match statistic rows keyed by (match_id, t, period), with home and away
                // values in h_val and a_val; deleting the fixture deletes them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `stats` (`match_id` INTEGER NOT NULL, `t` INTEGER NOT NULL, `period` INTEGER NOT NULL, `h_val` INTEGER NOT NULL, `a_val` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `percentage` INTEGER NOT NULL, PRIMARY KEY(`match_id`, `t`, `period`), FOREIGN KEY(`match_id`) REFERENCES `fixtures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_stats_match_id` ON `stats` (`match_id`)");
                db.execSQL("CREATE  INDEX `index_stats_period` ON `stats` (`period`)");
                // Root of the cascade tree with no foreign keys of its own; deleting a league
                // deletes its seasons and tabs, and through seasons every fixture, table, week
                // name, push group, top scorer and match info of those seasons.
                db.execSQL("CREATE TABLE IF NOT EXISTS `leagues` (`id` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `current_season` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Seasons hang off leagues; nearly every season-scoped table references this id,
                // so this row is the hub most cascades pass through.
                db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`id` INTEGER NOT NULL, `league_id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`league_id`) REFERENCES `leagues`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_seasons_league_id` ON `seasons` (`league_id`)");
                // Localized week labels keyed by (season_id, week, iso_code); week is a plain
                // number here, not a foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `week_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `season_id` INTEGER NOT NULL, `week` INTEGER NOT NULL, PRIMARY KEY(`season_id`, `week`, `iso_code`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_week_names_season_id` ON `week_names` (`season_id`)");
                db.execSQL("CREATE  INDEX `index_week_names_week` ON `week_names` (`week`)");
                db.execSQL("CREATE  INDEX `index_week_names_iso_code` ON `week_names` (`iso_code`)");
                // Has no parents; it is referenced by fixtures (twice), events, command_names,
                // tables_rows, push_commands and top_scorers, so deleting one row here can remove
                // data in all of them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `commands` (`id` INTEGER NOT NULL, `international` INTEGER NOT NULL, `logo` TEXT, PRIMARY KEY(`id`))");
                // Localized command names, one per (command_id, iso_code).
                db.execSQL("CREATE TABLE IF NOT EXISTS `command_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `command_id` INTEGER NOT NULL, PRIMARY KEY(`command_id`, `iso_code`), FOREIGN KEY(`command_id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_command_names_command_id` ON `command_names` (`command_id`)");
                db.execSQL("CREATE  INDEX `index_command_names_iso_code` ON `command_names` (`iso_code`)");
                // A standings table per season and round; its rows, names and column descriptions
                // all cascade from it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tables` (`id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `round` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_tables_season_id` ON `tables` (`season_id`)");
                // Localized table titles, one per (table_id, iso_code).
                db.execSQL("CREATE TABLE IF NOT EXISTS `tables_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `table_id` INTEGER NOT NULL, PRIMARY KEY(`table_id`, `iso_code`), FOREIGN KEY(`table_id`) REFERENCES `tables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_tables_names_table_id` ON `tables_names` (`table_id`)");
                db.execSQL("CREATE  INDEX `index_tables_names_iso_code` ON `tables_names` (`iso_code`)");
                // Localized labels per table position and language, keyed by (table_id, position,
                // iso_code).
                db.execSQL("CREATE TABLE IF NOT EXISTS `tables_descriptions` (`iso_code` TEXT NOT NULL, `name` TEXT, `table_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`table_id`, `position`, `iso_code`), FOREIGN KEY(`table_id`) REFERENCES `tables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_tables_descriptions_table_id` ON `tables_descriptions` (`table_id`)");
                db.execSQL("CREATE  INDEX `index_tables_descriptions_position` ON `tables_descriptions` (`position`)");
                db.execSQL("CREATE  INDEX `index_tables_descriptions_iso_code` ON `tables_descriptions` (`iso_code`)");
                // Standings row whose id is both part of the key and a foreign key to commands, so
                // each command appears at most once per table; deleting either the table or the
                // command deletes the row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tables_rows` (`id` INTEGER NOT NULL, `table_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `matches_played` INTEGER NOT NULL, `wins` INTEGER NOT NULL, `draws` INTEGER NOT NULL, `losts` INTEGER NOT NULL, `goals_for` INTEGER NOT NULL, `goals_against` INTEGER NOT NULL, `points` INTEGER NOT NULL, `color` TEXT, `liveStatus` INTEGER NOT NULL, PRIMARY KEY(`id`, `table_id`), FOREIGN KEY(`table_id`) REFERENCES `tables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_tables_rows_id` ON `tables_rows` (`id`)");
                db.execSQL("CREATE  INDEX `index_tables_rows_table_id` ON `tables_rows` (`table_id`)");
                // The only foreign key is season_id; tab is a plain integer, so deleting a tab
                // leaves push groups alone, while deleting the season removes them along with
                // their weeks, names and commands.
                db.execSQL("CREATE TABLE IF NOT EXISTS `push_groups` (`id` INTEGER NOT NULL, `tab` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `hasCommandsSelector` INTEGER NOT NULL, `isOn` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // A non-unique index on id, which is already the primary key; validateMigration
                // lists it by this name, so it must stay for validation to pass.
                db.execSQL("CREATE  INDEX `index_push_groups_id` ON `push_groups` (`id`)");
                db.execSQL("CREATE  INDEX `index_push_groups_season_id` ON `push_groups` (`season_id`)");
                // Weeks selected for a push group, one row per (push_group, week).
                db.execSQL("CREATE TABLE IF NOT EXISTS `push_weeks` (`push_group` INTEGER NOT NULL, `week` INTEGER NOT NULL, PRIMARY KEY(`push_group`, `week`), FOREIGN KEY(`push_group`) REFERENCES `push_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_push_weeks_push_group` ON `push_weeks` (`push_group`)");
                db.execSQL("CREATE  INDEX `index_push_weeks_week` ON `push_weeks` (`week`)");
                // Localized push group names, one per (push_group, iso_code).
                db.execSQL("CREATE TABLE IF NOT EXISTS `push_group_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `push_group` INTEGER NOT NULL, PRIMARY KEY(`push_group`, `iso_code`), FOREIGN KEY(`push_group`) REFERENCES `push_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_push_group_names_push_group` ON `push_group_names` (`push_group`)");
                db.execSQL("CREATE  INDEX `index_push_group_names_iso_code` ON `push_group_names` (`iso_code`)");
                // Commands selected for a push group; the row goes away if either the group or the
                // command is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `push_commands` (`push_group` INTEGER NOT NULL, `command_id` INTEGER NOT NULL, PRIMARY KEY(`push_group`, `command_id`), FOREIGN KEY(`push_group`) REFERENCES `push_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`command_id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_push_commands_push_group` ON `push_commands` (`push_group`)");
                db.execSQL("CREATE  INDEX `index_push_commands_command_id` ON `push_commands` (`command_id`)");
                // Standalone table with no foreign keys; only ad_names depends on it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER NOT NULL, `lang` TEXT, `priority` INTEGER NOT NULL, `adPackage` TEXT, `imgUrl` TEXT, PRIMARY KEY(`id`))");
                // Localized ad names keyed by (adId, iso_code), deleted together with their ad.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ad_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `adId` INTEGER NOT NULL, PRIMARY KEY(`adId`, `iso_code`), FOREIGN KEY(`adId`) REFERENCES `ads`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_ad_names_adId` ON `ad_names` (`adId`)");
                db.execSQL("CREATE  INDEX `index_ad_names_iso_code` ON `ad_names` (`iso_code`)");
                // Keyed by (season_id, people_id), so a person appears once per season; command_id
                // is outside the key but is still a cascading foreign key, so deleting the command
                // drops the entry.
                db.execSQL("CREATE TABLE IF NOT EXISTS `top_scorers` (`season_id` INTEGER NOT NULL, `people_id` INTEGER NOT NULL, `command_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `goals` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `nationality` TEXT, `name` TEXT, PRIMARY KEY(`season_id`, `people_id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`command_id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_top_scorers_season_id` ON `top_scorers` (`season_id`)");
                db.execSQL("CREATE  INDEX `index_top_scorers_people_id` ON `top_scorers` (`people_id`)");
                db.execSQL("CREATE  INDEX `index_top_scorers_command_id` ON `top_scorers` (`command_id`)");
                // Extra per-match data keyed by (season_id, match_id), removed when either the
                // season or the fixture is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `matches_info` (`season_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `link` TEXT, `venue` TEXT, PRIMARY KEY(`season_id`, `match_id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`match_id`) REFERENCES `fixtures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE  INDEX `index_matches_info_match_id` ON `matches_info` (`match_id`)");
                db.execSQL("CREATE  INDEX `index_matches_info_season_id` ON `matches_info` (`season_id`)");
                // Room's bookkeeping table, created last; it is not dropped by dropAllTables,
                // cleared by clearAllTables or registered with the invalidation tracker.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keeps one row under a fixed id, overwritten by INSERT OR REPLACE; the stored
                // string equals the first hash passed to the RoomOpenHelper constructor, and the
                // helper compares the two when it opens the database.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '664f905d235c202a43a724d91a13e3cd')");
            }

            // Drops every application table so createAllTables can rebuild them; IF EXISTS keeps
            // it from failing on tables that are already gone, and room_master_table is left in
            // place.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `increments`");
                db.execSQL("DROP TABLE IF EXISTS `config`");
                db.execSQL("DROP TABLE IF EXISTS `tabs`");
                db.execSQL("DROP TABLE IF EXISTS `tab_names`");
                db.execSQL("DROP TABLE IF EXISTS `tabs_weeks`");
                db.execSQL("DROP TABLE IF EXISTS `tabs_tables`");
                db.execSQL("DROP TABLE IF EXISTS `fixtures`");
                db.execSQL("DROP TABLE IF EXISTS `events`");
                db.execSQL("DROP TABLE IF EXISTS `bets`");
                db.execSQL("DROP TABLE IF EXISTS `stats`");
                db.execSQL("DROP TABLE IF EXISTS `leagues`");
                db.execSQL("DROP TABLE IF EXISTS `seasons`");
                db.execSQL("DROP TABLE IF EXISTS `week_names`");
                db.execSQL("DROP TABLE IF EXISTS `commands`");
                db.execSQL("DROP TABLE IF EXISTS `command_names`");
                db.execSQL("DROP TABLE IF EXISTS `tables`");
                db.execSQL("DROP TABLE IF EXISTS `tables_names`");
                db.execSQL("DROP TABLE IF EXISTS `tables_descriptions`");
                db.execSQL("DROP TABLE IF EXISTS `tables_rows`");
                db.execSQL("DROP TABLE IF EXISTS `push_groups`");
                db.execSQL("DROP TABLE IF EXISTS `push_weeks`");
                db.execSQL("DROP TABLE IF EXISTS `push_group_names`");
                db.execSQL("DROP TABLE IF EXISTS `push_commands`");
                db.execSQL("DROP TABLE IF EXISTS `ads`");
                db.execSQL("DROP TABLE IF EXISTS `ad_names`");
                db.execSQL("DROP TABLE IF EXISTS `top_scorers`");
                db.execSQL("DROP TABLE IF EXISTS `matches_info`");
            }

            // Called after createAllTables on a new database; it forwards the event to each
            // registered RoomDatabase.Callback in list order, and a null list means none are
            // registered.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            // Runs on every open, new or existing, in an order that matters: the database
            // reference is stored first, foreign keys go on, the invalidation tracker is prepared,
            // and only then do user callbacks see the connection.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored before anything else so that tracker setup and callbacks, which reach the
                // database through this instance, find it set.
                AppDatabase_Impl.this.mDatabase = db;
                // SQLite keeps foreign-key enforcement per connection and off by default; without
                // this statement no CASCADE rule in the schema fires and orphaned child rows can
                // be written.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the invalidation tracker on this connection so later writes to the
                // registered tables can be reported to observers.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Called before migrations run; it removes the FTS sync triggers that DBUtil manages
            // so a migration can change tables freely.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // No work is needed after migrations; validateMigration does the checking.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Checks, after migrations, that each table's real schema matches what the entities
            // expect: for each table it builds a TableInfo of columns, foreign keys and indices,
            // reads the live one with TableInfo.read, and throws IllegalStateException with both
            // descriptions on the first mismatch, so tables after a failing one are not checked in
            // that run.
            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                // The HashMap capacity equals the column count; each Column is (name, type
                // affinity, not null, primary-key position), where 0 means the column is outside
                // the key and 1, 2, 3 give its place in the key.
                HashMap<String, TableInfo.Column> _columnsIncrements = new HashMap<>(3);
                _columnsIncrements.put("str_key", new TableInfo.Column("str_key", "TEXT", true, 1));
                _columnsIncrements.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
                _columnsIncrements.put("saved_value", new TableInfo.Column("saved_value", "INTEGER", true, 0));
                // Empty sets state that increments must have no foreign keys and no indices; the
                // primary key is expressed through column positions, not here.
                HashSet<TableInfo.ForeignKey> _foreignKeysIncrements = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesIncrements = new HashSet<>(0);
                TableInfo _infoIncrements = new TableInfo("increments", _columnsIncrements, _foreignKeysIncrements, _indicesIncrements);
                // Reads the table as it exists on disk; its result is compared field by field with
                // the expected description on the next line.
                TableInfo _existingIncrements = TableInfo.read(db, "increments");
                if (!_infoIncrements.equals(_existingIncrements)) {
                    throw new IllegalStateException("Migration didn't properly handle increments(com.zallario.fapi.vo.model.Increment).\n Expected:\n" + _infoIncrements + "\n Found:\n" + _existingIncrements);
                }
                // config expects key_name as the sole key column and value as nullable TEXT.
                HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<>(2);
                _columnsConfig.put("key_name", new TableInfo.Column("key_name", "TEXT", true, 1));
                _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesConfig = new HashSet<>(1);
                // Index arguments are (name, unique, columns); this is the one index in the schema
                // marked unique, matching CREATE UNIQUE INDEX in createAllTables.
                _indicesConfig.add(new TableInfo.Index("key_name", true, Arrays.asList("key_name")));
                TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
                TableInfo _existingConfig = TableInfo.read(db, "config");
                if (!_infoConfig.equals(_existingConfig)) {
                    throw new IllegalStateException("Migration didn't properly handle config(com.zallario.fapi.vo.model.config.BaseConfig).\n Expected:\n" + _infoConfig + "\n Found:\n" + _existingConfig);
                }
                // tabs expects id as the only key column and five non-null integers.
                HashMap<String, TableInfo.Column> _columnsTabs = new HashMap<>(6);
                _columnsTabs.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTabs.put("league_id", new TableInfo.Column("league_id", "INTEGER", true, 0));
                _columnsTabs.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
                _columnsTabs.put("hasTable", new TableInfo.Column("hasTable", "INTEGER", true, 0));
                _columnsTabs.put("matchesType", new TableInfo.Column("matchesType", "INTEGER", true, 0));
                _columnsTabs.put("tablesType", new TableInfo.Column("tablesType", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysTabs = new HashSet<>(2);
                // ForeignKey arguments are (referenced table, on delete, on update, local columns,
                // referenced columns), so CASCADE here corresponds to ON DELETE CASCADE in the
                // CREATE statement.
                _foreignKeysTabs.add(new TableInfo.ForeignKey("leagues", "CASCADE", "NO ACTION", Arrays.asList("league_id"), Arrays.asList("id")));
                _foreignKeysTabs.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTabs = new HashSet<>(2);
                _indicesTabs.add(new TableInfo.Index("index_tabs_league_id", false, Arrays.asList("league_id")));
                _indicesTabs.add(new TableInfo.Index("index_tabs_season_id", false, Arrays.asList("season_id")));
                TableInfo _infoTabs = new TableInfo("tabs", _columnsTabs, _foreignKeysTabs, _indicesTabs);
                TableInfo _existingTabs = TableInfo.read(db, "tabs");
                if (!_infoTabs.equals(_existingTabs)) {
                    throw new IllegalStateException("Migration didn't properly handle tabs(com.zallario.fapi.vo.model.Tab).\n Expected:\n" + _infoTabs + "\n Found:\n" + _existingTabs);
                }
                HashMap<String, TableInfo.Column> _columnsTabNames = new HashMap<>(3);
                // Positions follow PRIMARY KEY(tab_id, iso_code): tab_id is 1 and iso_code is 2,
                // even though iso_code comes first in the column list.
                _columnsTabNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
                _columnsTabNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsTabNames.put("tab_id", new TableInfo.Column("tab_id", "INTEGER", true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTabNames = new HashSet<>(1);
                _foreignKeysTabNames.add(new TableInfo.ForeignKey("tabs", "CASCADE", "NO ACTION", Arrays.asList("tab_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTabNames = new HashSet<>(2);
                _indicesTabNames.add(new TableInfo.Index("index_tab_names_tab_id", false, Arrays.asList("tab_id")));
                _indicesTabNames.add(new TableInfo.Index("index_tab_names_iso_code", false, Arrays.asList("iso_code")));
                TableInfo _infoTabNames = new TableInfo("tab_names", _columnsTabNames, _foreignKeysTabNames, _indicesTabNames);
                TableInfo _existingTabNames = TableInfo.read(db, "tab_names");
                if (!_infoTabNames.equals(_existingTabNames)) {
                    throw new IllegalStateException("Migration didn't properly handle tab_names(com.zallario.fapi.vo.model.names.TabName).\n Expected:\n" + _infoTabNames + "\n Found:\n" + _existingTabNames);
                }
                // All three columns form the key, at positions 1, 2 and 3 in the order of PRIMARY
                // KEY(tab, season_id, week).
                HashMap<String, TableInfo.Column> _columnsTabsWeeks = new HashMap<>(3);
                _columnsTabsWeeks.put("tab", new TableInfo.Column("tab", "INTEGER", true, 1));
                _columnsTabsWeeks.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 2));
                _columnsTabsWeeks.put("week", new TableInfo.Column("week", "INTEGER", true, 3));
                HashSet<TableInfo.ForeignKey> _foreignKeysTabsWeeks = new HashSet<>(2);
                _foreignKeysTabsWeeks.add(new TableInfo.ForeignKey("tabs", "CASCADE", "NO ACTION", Arrays.asList("tab"), Arrays.asList("id")));
                _foreignKeysTabsWeeks.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTabsWeeks = new HashSet<>(3);
                _indicesTabsWeeks.add(new TableInfo.Index("index_tabs_weeks_tab", false, Arrays.asList("tab")));
                _indicesTabsWeeks.add(new TableInfo.Index("index_tabs_weeks_season_id", false, Arrays.asList("season_id")));
                _indicesTabsWeeks.add(new TableInfo.Index("index_tabs_weeks_week", false, Arrays.asList("week")));
                TableInfo _infoTabsWeeks = new TableInfo("tabs_weeks", _columnsTabsWeeks, _foreignKeysTabsWeeks, _indicesTabsWeeks);
                TableInfo _existingTabsWeeks = TableInfo.read(db, "tabs_weeks");
                if (!_infoTabsWeeks.equals(_existingTabsWeeks)) {
                    throw new IllegalStateException("Migration didn't properly handle tabs_weeks(com.zallario.fapi.vo.model.TabsWeek).\n Expected:\n" + _infoTabsWeeks + "\n Found:\n" + _existingTabsWeeks);
                }
                // Same layout as tabs_weeks, with round at key position 3.
                HashMap<String, TableInfo.Column> _columnsTabsTables = new HashMap<>(3);
                _columnsTabsTables.put("tab", new TableInfo.Column("tab", "INTEGER", true, 1));
                _columnsTabsTables.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 2));
                _columnsTabsTables.put("round", new TableInfo.Column("round", "INTEGER", true, 3));
                HashSet<TableInfo.ForeignKey> _foreignKeysTabsTables = new HashSet<>(2);
                _foreignKeysTabsTables.add(new TableInfo.ForeignKey("tabs", "CASCADE", "NO ACTION", Arrays.asList("tab"), Arrays.asList("id")));
                _foreignKeysTabsTables.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTabsTables = new HashSet<>(3);
                _indicesTabsTables.add(new TableInfo.Index("index_tabs_tables_tab", false, Arrays.asList("tab")));
                _indicesTabsTables.add(new TableInfo.Index("index_tabs_tables_season_id", false, Arrays.asList("season_id")));
                _indicesTabsTables.add(new TableInfo.Index("index_tabs_tables_round", false, Arrays.asList("round")));
                TableInfo _infoTabsTables = new TableInfo("tabs_tables", _columnsTabsTables, _foreignKeysTabsTables, _indicesTabsTables);
                TableInfo _existingTabsTables = TableInfo.read(db, "tabs_tables");
                if (!_infoTabsTables.equals(_existingTabsTables)) {
                    throw new IllegalStateException("Migration didn't properly handle tabs_tables(com.zallario.fapi.vo.model.TabsTable).\n Expected:\n" + _infoTabsTables + "\n Found:\n" + _existingTabsTables);
                }
                // fixtures has eleven columns; only statusText and start_date are expected
                // nullable, matching the columns declared without NOT NULL.
                HashMap<String, TableInfo.Column> _columnsFixtures = new HashMap<>(11);
                _columnsFixtures.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsFixtures.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
                _columnsFixtures.put("local_command", new TableInfo.Column("local_command", "INTEGER", true, 0));
                _columnsFixtures.put("visitor_command", new TableInfo.Column("visitor_command", "INTEGER", true, 0));
                _columnsFixtures.put("local_score", new TableInfo.Column("local_score", "INTEGER", true, 0));
                _columnsFixtures.put("visitor_score", new TableInfo.Column("visitor_score", "INTEGER", true, 0));
                _columnsFixtures.put("week", new TableInfo.Column("week", "INTEGER", true, 0));
                _columnsFixtures.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsFixtures.put("statusCode", new TableInfo.Column("statusCode", "INTEGER", true, 0));
                _columnsFixtures.put("statusText", new TableInfo.Column("statusText", "TEXT", false, 0));
                _columnsFixtures.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0));
                // Both commands references stay as separate set entries because their local
                // columns differ (local_command and visitor_command).
                HashSet<TableInfo.ForeignKey> _foreignKeysFixtures = new HashSet<>(3);
                _foreignKeysFixtures.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
                _foreignKeysFixtures.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("local_command"), Arrays.asList("id")));
                _foreignKeysFixtures.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("visitor_command"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesFixtures = new HashSet<>(4);
                _indicesFixtures.add(new TableInfo.Index("index_fixtures_season_id", false, Arrays.asList("season_id")));
                _indicesFixtures.add(new TableInfo.Index("index_fixtures_local_command", false, Arrays.asList("local_command")));
                _indicesFixtures.add(new TableInfo.Index("index_fixtures_visitor_command", false, Arrays.asList("visitor_command")));
                // The composite index is compared with its column order, season_id then week.
                _indicesFixtures.add(new TableInfo.Index("index_fixtures_season_id_week", false, Arrays.asList("season_id", "week")));
                TableInfo _infoFixtures = new TableInfo("fixtures", _columnsFixtures, _foreignKeysFixtures, _indicesFixtures);
                TableInfo _existingFixtures = TableInfo.read(db, "fixtures");
                if (!_infoFixtures.equals(_existingFixtures)) {
                    throw new IllegalStateException("Migration didn't properly handle fixtures(com.zallario.fapi.vo.model.Fixture).\n Expected:\n" + _infoFixtures + "\n Found:\n" + _existingFixtures);
                }
                // events expects event_type and name as the nullable TEXT columns and everything
                // else NOT NULL.
                HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<>(10);
                _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsEvents.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
                _columnsEvents.put("team", new TableInfo.Column("team", "INTEGER", true, 0));
                _columnsEvents.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0));
                _columnsEvents.put("local_score", new TableInfo.Column("local_score", "INTEGER", true, 0));
                _columnsEvents.put("visitor_score", new TableInfo.Column("visitor_score", "INTEGER", true, 0));
                _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsEvents.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0));
                _columnsEvents.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsEvents.put("additional_minute", new TableInfo.Column("additional_minute", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<>(2);
                _foreignKeysEvents.add(new TableInfo.ForeignKey("fixtures", "CASCADE", "NO ACTION", Arrays.asList("match_id"), Arrays.asList("id")));
                _foreignKeysEvents.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("team"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesEvents = new HashSet<>(3);
                _indicesEvents.add(new TableInfo.Index("index_events_match_id", false, Arrays.asList("match_id")));
                _indicesEvents.add(new TableInfo.Index("index_events_team", false, Arrays.asList("team")));
                // The five-column order must match the CREATE INDEX statement exactly for equality
                // to hold.
                _indicesEvents.add(new TableInfo.Index("index_events_match_id_minute_additional_minute_priority_event_type", false, Arrays.asList("match_id", "minute", "additional_minute", "priority", "event_type")));
                TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                TableInfo _existingEvents = TableInfo.read(db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    throw new IllegalStateException("Migration didn't properly handle events(com.zallario.fapi.vo.model.Event).\n Expected:\n" + _infoEvents + "\n Found:\n" + _existingEvents);
                }
                // bets has a three-column key (match_id, bet_partner, bet_type); bet_value is the
                // single non-key column and has REAL affinity.
                HashMap<String, TableInfo.Column> _columnsBets = new HashMap<>(4);
                _columnsBets.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 1));
                _columnsBets.put("bet_partner", new TableInfo.Column("bet_partner", "INTEGER", true, 2));
                _columnsBets.put("bet_type", new TableInfo.Column("bet_type", "INTEGER", true, 3));
                _columnsBets.put("bet_value", new TableInfo.Column("bet_value", "REAL", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysBets = new HashSet<>(1);
                _foreignKeysBets.add(new TableInfo.ForeignKey("fixtures", "CASCADE", "NO ACTION", Arrays.asList("match_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesBets = new HashSet<>(1);
                _indicesBets.add(new TableInfo.Index("index_bets_match_id", false, Arrays.asList("match_id")));
                TableInfo _infoBets = new TableInfo("bets", _columnsBets, _foreignKeysBets, _indicesBets);
                TableInfo _existingBets = TableInfo.read(db, "bets");
                if (!_infoBets.equals(_existingBets)) {
                    throw new IllegalStateException("Migration didn't properly handle bets(com.zallario.fapi.vo.model.Bet).\n Expected:\n" + _infoBets + "\n Found:\n" + _existingBets);
                }
                // The stats key is (match_id, t, period) at positions 1 to 3; the four value
                // columns are outside it.
                HashMap<String, TableInfo.Column> _columnsStats = new HashMap<>(7);
                _columnsStats.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 1));
                _columnsStats.put("t", new TableInfo.Column("t", "INTEGER", true, 2));
                _columnsStats.put("period", new TableInfo.Column("period", "INTEGER", true, 3));
                _columnsStats.put("h_val", new TableInfo.Column("h_val", "INTEGER", true, 0));
                _columnsStats.put("a_val", new TableInfo.Column("a_val", "INTEGER", true, 0));
                _columnsStats.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsStats.put("percentage", new TableInfo.Column("percentage", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysStats = new HashSet<>(1);
                _foreignKeysStats.add(new TableInfo.ForeignKey("fixtures", "CASCADE", "NO ACTION", Arrays.asList("match_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesStats = new HashSet<>(2);
                _indicesStats.add(new TableInfo.Index("index_stats_match_id", false, Arrays.asList("match_id")));
                _indicesStats.add(new TableInfo.Index("index_stats_period", false, Arrays.asList("period")));
                TableInfo _infoStats = new TableInfo("stats", _columnsStats, _foreignKeysStats, _indicesStats);
                TableInfo _existingStats = TableInfo.read(db, "stats");
                if (!_infoStats.equals(_existingStats)) {
                    throw new IllegalStateException("Migration didn't properly handle stats(com.zallario.fapi.vo.model.Stat).\n Expected:\n" + _infoStats + "\n Found:\n" + _existingStats);
                }
                // leagues is expected to have no foreign keys and no indices.
                HashMap<String, TableInfo.Column> _columnsLeagues = new HashMap<>(3);
                _columnsLeagues.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsLeagues.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsLeagues.put("current_season", new TableInfo.Column("current_season", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysLeagues = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLeagues = new HashSet<>(0);
                TableInfo _infoLeagues = new TableInfo("leagues", _columnsLeagues, _foreignKeysLeagues, _indicesLeagues);
                TableInfo _existingLeagues = TableInfo.read(db, "leagues");
                if (!_infoLeagues.equals(_existingLeagues)) {
                    throw new IllegalStateException("Migration didn't properly handle leagues(com.zallario.fapi.vo.model.League).\n Expected:\n" + _infoLeagues + "\n Found:\n" + _existingLeagues);
                }
                // seasons expects one cascading reference to leagues and the matching index on
                // league_id.
                HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<>(3);
                _columnsSeasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsSeasons.put("league_id", new TableInfo.Column("league_id", "INTEGER", true, 0));
                _columnsSeasons.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysSeasons = new HashSet<>(1);
                _foreignKeysSeasons.add(new TableInfo.ForeignKey("leagues", "CASCADE", "NO ACTION", Arrays.asList("league_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesSeasons = new HashSet<>(1);
                _indicesSeasons.add(new TableInfo.Index("index_seasons_league_id", false, Arrays.asList("league_id")));
                TableInfo _infoSeasons = new TableInfo("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
                TableInfo _existingSeasons = TableInfo.read(db, "seasons");
                if (!_infoSeasons.equals(_existingSeasons)) {
                    throw new IllegalStateException("Migration didn't properly handle seasons(com.zallario.fapi.vo.model.Season).\n Expected:\n" + _infoSeasons + "\n Found:\n" + _existingSeasons);
                }
                // week_names key order is season_id 1, week 2, iso_code 3, as in its PRIMARY KEY
                // clause.
                HashMap<String, TableInfo.Column> _columnsWeekNames = new HashMap<>(4);
                _columnsWeekNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 3));
                _columnsWeekNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsWeekNames.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 1));
                _columnsWeekNames.put("week", new TableInfo.Column("week", "INTEGER", true, 2));
                HashSet<TableInfo.ForeignKey> _foreignKeysWeekNames = new HashSet<>(1);
                _foreignKeysWeekNames.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesWeekNames = new HashSet<>(3);
                _indicesWeekNames.add(new TableInfo.Index("index_week_names_season_id", false, Arrays.asList("season_id")));
                _indicesWeekNames.add(new TableInfo.Index("index_week_names_week", false, Arrays.asList("week")));
                _indicesWeekNames.add(new TableInfo.Index("index_week_names_iso_code", false, Arrays.asList("iso_code")));
                TableInfo _infoWeekNames = new TableInfo("week_names", _columnsWeekNames, _foreignKeysWeekNames, _indicesWeekNames);
                TableInfo _existingWeekNames = TableInfo.read(db, "week_names");
                if (!_infoWeekNames.equals(_existingWeekNames)) {
                    throw new IllegalStateException("Migration didn't properly handle week_names(com.zallario.fapi.vo.model.names.WeekName).\n Expected:\n" + _infoWeekNames + "\n Found:\n" + _existingWeekNames);
                }
                // commands, like leagues and ads, has no foreign keys or indices; only logo may be
                // null.
                HashMap<String, TableInfo.Column> _columnsCommands = new HashMap<>(3);
                _columnsCommands.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsCommands.put("international", new TableInfo.Column("international", "INTEGER", true, 0));
                _columnsCommands.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysCommands = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCommands = new HashSet<>(0);
                TableInfo _infoCommands = new TableInfo("commands", _columnsCommands, _foreignKeysCommands, _indicesCommands);
                TableInfo _existingCommands = TableInfo.read(db, "commands");
                if (!_infoCommands.equals(_existingCommands)) {
                    throw new IllegalStateException("Migration didn't properly handle commands(com.zallario.fapi.vo.model.Command).\n Expected:\n" + _infoCommands + "\n Found:\n" + _existingCommands);
                }
                // command_names puts command_id at key position 1 and iso_code at 2.
                HashMap<String, TableInfo.Column> _columnsCommandNames = new HashMap<>(3);
                _columnsCommandNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
                _columnsCommandNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsCommandNames.put("command_id", new TableInfo.Column("command_id", "INTEGER", true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCommandNames = new HashSet<>(1);
                _foreignKeysCommandNames.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("command_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesCommandNames = new HashSet<>(2);
                _indicesCommandNames.add(new TableInfo.Index("index_command_names_command_id", false, Arrays.asList("command_id")));
                _indicesCommandNames.add(new TableInfo.Index("index_command_names_iso_code", false, Arrays.asList("iso_code")));
                TableInfo _infoCommandNames = new TableInfo("command_names", _columnsCommandNames, _foreignKeysCommandNames, _indicesCommandNames);
                TableInfo _existingCommandNames = TableInfo.read(db, "command_names");
                if (!_infoCommandNames.equals(_existingCommandNames)) {
                    throw new IllegalStateException("Migration didn't properly handle command_names(com.zallario.fapi.vo.model.names.CommandName).\n Expected:\n" + _infoCommandNames + "\n Found:\n" + _existingCommandNames);
                }
                // tables expects one reference to seasons and an index on season_id; round is not
                // part of the key.
                HashMap<String, TableInfo.Column> _columnsTables = new HashMap<>(3);
                _columnsTables.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTables.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
                _columnsTables.put("round", new TableInfo.Column("round", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysTables = new HashSet<>(1);
                _foreignKeysTables.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTables = new HashSet<>(1);
                _indicesTables.add(new TableInfo.Index("index_tables_season_id", false, Arrays.asList("season_id")));
                TableInfo _infoTables = new TableInfo("tables", _columnsTables, _foreignKeysTables, _indicesTables);
                TableInfo _existingTables = TableInfo.read(db, "tables");
                if (!_infoTables.equals(_existingTables)) {
                    throw new IllegalStateException("Migration didn't properly handle tables(com.zallario.fapi.vo.model.Table).\n Expected:\n" + _infoTables + "\n Found:\n" + _existingTables);
                }
                // tables_names mirrors tab_names: table_id is key position 1 and iso_code is 2.
                HashMap<String, TableInfo.Column> _columnsTablesNames = new HashMap<>(3);
                _columnsTablesNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
                _columnsTablesNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsTablesNames.put("table_id", new TableInfo.Column("table_id", "INTEGER", true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTablesNames = new HashSet<>(1);
                _foreignKeysTablesNames.add(new TableInfo.ForeignKey("tables", "CASCADE", "NO ACTION", Arrays.asList("table_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTablesNames = new HashSet<>(2);
                _indicesTablesNames.add(new TableInfo.Index("index_tables_names_table_id", false, Arrays.asList("table_id")));
                _indicesTablesNames.add(new TableInfo.Index("index_tables_names_iso_code", false, Arrays.asList("iso_code")));
                TableInfo _infoTablesNames = new TableInfo("tables_names", _columnsTablesNames, _foreignKeysTablesNames, _indicesTablesNames);
                TableInfo _existingTablesNames = TableInfo.read(db, "tables_names");
                if (!_infoTablesNames.equals(_existingTablesNames)) {
                    throw new IllegalStateException("Migration didn't properly handle tables_names(com.zallario.fapi.vo.model.names.TableName).\n Expected:\n" + _infoTablesNames + "\n Found:\n" + _existingTablesNames);
                }
                // tables_descriptions key order is table_id, position, iso_code.
                HashMap<String, TableInfo.Column> _columnsTablesDescriptions = new HashMap<>(4);
                _columnsTablesDescriptions.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 3));
                _columnsTablesDescriptions.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsTablesDescriptions.put("table_id", new TableInfo.Column("table_id", "INTEGER", true, 1));
                _columnsTablesDescriptions.put("position", new TableInfo.Column("position", "INTEGER", true, 2));
                HashSet<TableInfo.ForeignKey> _foreignKeysTablesDescriptions = new HashSet<>(1);
                _foreignKeysTablesDescriptions.add(new TableInfo.ForeignKey("tables", "CASCADE", "NO ACTION", Arrays.asList("table_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTablesDescriptions = new HashSet<>(3);
                _indicesTablesDescriptions.add(new TableInfo.Index("index_tables_descriptions_table_id", false, Arrays.asList("table_id")));
                _indicesTablesDescriptions.add(new TableInfo.Index("index_tables_descriptions_position", false, Arrays.asList("position")));
                _indicesTablesDescriptions.add(new TableInfo.Index("index_tables_descriptions_iso_code", false, Arrays.asList("iso_code")));
                TableInfo _infoTablesDescriptions = new TableInfo("tables_descriptions", _columnsTablesDescriptions, _foreignKeysTablesDescriptions, _indicesTablesDescriptions);
                TableInfo _existingTablesDescriptions = TableInfo.read(db, "tables_descriptions");
                if (!_infoTablesDescriptions.equals(_existingTablesDescriptions)) {
                    throw new IllegalStateException("Migration didn't properly handle tables_descriptions(com.zallario.fapi.vo.model.names.TableDescription).\n Expected:\n" + _infoTablesDescriptions + "\n Found:\n" + _existingTablesDescriptions);
                }
                // tables_rows has twelve columns; id and table_id form the key, and color is the
                // only nullable one.
                HashMap<String, TableInfo.Column> _columnsTablesRows = new HashMap<>(12);
                _columnsTablesRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTablesRows.put("table_id", new TableInfo.Column("table_id", "INTEGER", true, 2));
                _columnsTablesRows.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
                _columnsTablesRows.put("matches_played", new TableInfo.Column("matches_played", "INTEGER", true, 0));
                _columnsTablesRows.put("wins", new TableInfo.Column("wins", "INTEGER", true, 0));
                _columnsTablesRows.put("draws", new TableInfo.Column("draws", "INTEGER", true, 0));
                _columnsTablesRows.put("losts", new TableInfo.Column("losts", "INTEGER", true, 0));
                _columnsTablesRows.put("goals_for", new TableInfo.Column("goals_for", "INTEGER", true, 0));
                _columnsTablesRows.put("goals_against", new TableInfo.Column("goals_against", "INTEGER", true, 0));
                _columnsTablesRows.put("points", new TableInfo.Column("points", "INTEGER", true, 0));
                _columnsTablesRows.put("color", new TableInfo.Column("color", "TEXT", false, 0));
                _columnsTablesRows.put("liveStatus", new TableInfo.Column("liveStatus", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysTablesRows = new HashSet<>(2);
                _foreignKeysTablesRows.add(new TableInfo.ForeignKey("tables", "CASCADE", "NO ACTION", Arrays.asList("table_id"), Arrays.asList("id")));
                // The key column id doubles as a reference to commands.id, the one case in this
                // schema where a key column references another table's id under the same name.
                _foreignKeysTablesRows.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTablesRows = new HashSet<>(2);
                _indicesTablesRows.add(new TableInfo.Index("index_tables_rows_id", false, Arrays.asList("id")));
                _indicesTablesRows.add(new TableInfo.Index("index_tables_rows_table_id", false, Arrays.asList("table_id")));
                TableInfo _infoTablesRows = new TableInfo("tables_rows", _columnsTablesRows, _foreignKeysTablesRows, _indicesTablesRows);
                TableInfo _existingTablesRows = TableInfo.read(db, "tables_rows");
                if (!_infoTablesRows.equals(_existingTablesRows)) {
                    throw new IllegalStateException("Migration didn't properly handle tables_rows(com.zallario.fapi.vo.model.TableRow).\n Expected:\n" + _infoTablesRows + "\n Found:\n" + _existingTablesRows);
                }
                // push_groups expects a single foreign key, to seasons; tab is checked only as a
                // non-null integer.
                HashMap<String, TableInfo.Column> _columnsPushGroups = new HashMap<>(5);
                _columnsPushGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPushGroups.put("tab", new TableInfo.Column("tab", "INTEGER", true, 0));
                _columnsPushGroups.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
                _columnsPushGroups.put("hasCommandsSelector", new TableInfo.Column("hasCommandsSelector", "INTEGER", true, 0));
                _columnsPushGroups.put("isOn", new TableInfo.Column("isOn", "INTEGER", true, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysPushGroups = new HashSet<>(1);
                _foreignKeysPushGroups.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesPushGroups = new HashSet<>(2);
                // Validation expects this index on the key column id by exactly this name.
                _indicesPushGroups.add(new TableInfo.Index("index_push_groups_id", false, Arrays.asList("id")));
                _indicesPushGroups.add(new TableInfo.Index("index_push_groups_season_id", false, Arrays.asList("season_id")));
                TableInfo _infoPushGroups = new TableInfo("push_groups", _columnsPushGroups, _foreignKeysPushGroups, _indicesPushGroups);
                TableInfo _existingPushGroups = TableInfo.read(db, "push_groups");
                if (!_infoPushGroups.equals(_existingPushGroups)) {
                    throw new IllegalStateException("Migration didn't properly handle push_groups(com.zallario.fapi.vo.model.push.PushGroup).\n Expected:\n" + _infoPushGroups + "\n Found:\n" + _existingPushGroups);
                }
                // push_weeks is expected to consist of key columns only: push_group at 1 and week
                // at 2.
                HashMap<String, TableInfo.Column> _columnsPushWeeks = new HashMap<>(2);
                _columnsPushWeeks.put("push_group", new TableInfo.Column("push_group", "INTEGER", true, 1));
                _columnsPushWeeks.put("week", new TableInfo.Column("week", "INTEGER", true, 2));
                HashSet<TableInfo.ForeignKey> _foreignKeysPushWeeks = new HashSet<>(1);
                _foreignKeysPushWeeks.add(new TableInfo.ForeignKey("push_groups", "CASCADE", "NO ACTION", Arrays.asList("push_group"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesPushWeeks = new HashSet<>(2);
                _indicesPushWeeks.add(new TableInfo.Index("index_push_weeks_push_group", false, Arrays.asList("push_group")));
                _indicesPushWeeks.add(new TableInfo.Index("index_push_weeks_week", false, Arrays.asList("week")));
                TableInfo _infoPushWeeks = new TableInfo("push_weeks", _columnsPushWeeks, _foreignKeysPushWeeks, _indicesPushWeeks);
                TableInfo _existingPushWeeks = TableInfo.read(db, "push_weeks");
                if (!_infoPushWeeks.equals(_existingPushWeeks)) {
                    throw new IllegalStateException("Migration didn't properly handle push_weeks(com.zallario.fapi.vo.model.push.PushWeek).\n Expected:\n" + _infoPushWeeks + "\n Found:\n" + _existingPushWeeks);
                }
                // push_group_names puts push_group at key position 1 and iso_code at 2.
                HashMap<String, TableInfo.Column> _columnsPushGroupNames = new HashMap<>(3);
                _columnsPushGroupNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
                _columnsPushGroupNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsPushGroupNames.put("push_group", new TableInfo.Column("push_group", "INTEGER", true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPushGroupNames = new HashSet<>(1);
                _foreignKeysPushGroupNames.add(new TableInfo.ForeignKey("push_groups", "CASCADE", "NO ACTION", Arrays.asList("push_group"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesPushGroupNames = new HashSet<>(2);
                _indicesPushGroupNames.add(new TableInfo.Index("index_push_group_names_push_group", false, Arrays.asList("push_group")));
                _indicesPushGroupNames.add(new TableInfo.Index("index_push_group_names_iso_code", false, Arrays.asList("iso_code")));
                TableInfo _infoPushGroupNames = new TableInfo("push_group_names", _columnsPushGroupNames, _foreignKeysPushGroupNames, _indicesPushGroupNames);
                TableInfo _existingPushGroupNames = TableInfo.read(db, "push_group_names");
                if (!_infoPushGroupNames.equals(_existingPushGroupNames)) {
                    throw new IllegalStateException("Migration didn't properly handle push_group_names(com.zallario.fapi.vo.model.names.PushGroupName).\n Expected:\n" + _infoPushGroupNames + "\n Found:\n" + _existingPushGroupNames);
                }
                // push_commands is key columns only, each with its own cascading reference.
                HashMap<String, TableInfo.Column> _columnsPushCommands = new HashMap<>(2);
                _columnsPushCommands.put("push_group", new TableInfo.Column("push_group", "INTEGER", true, 1));
                _columnsPushCommands.put("command_id", new TableInfo.Column("command_id", "INTEGER", true, 2));
                HashSet<TableInfo.ForeignKey> _foreignKeysPushCommands = new HashSet<>(2);
                _foreignKeysPushCommands.add(new TableInfo.ForeignKey("push_groups", "CASCADE", "NO ACTION", Arrays.asList("push_group"), Arrays.asList("id")));
                _foreignKeysPushCommands.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("command_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesPushCommands = new HashSet<>(2);
                _indicesPushCommands.add(new TableInfo.Index("index_push_commands_push_group", false, Arrays.asList("push_group")));
                _indicesPushCommands.add(new TableInfo.Index("index_push_commands_command_id", false, Arrays.asList("command_id")));
                TableInfo _infoPushCommands = new TableInfo("push_commands", _columnsPushCommands, _foreignKeysPushCommands, _indicesPushCommands);
                TableInfo _existingPushCommands = TableInfo.read(db, "push_commands");
                if (!_infoPushCommands.equals(_existingPushCommands)) {
                    throw new IllegalStateException("Migration didn't properly handle push_commands(com.zallario.fapi.vo.model.push.PushCommand).\n Expected:\n" + _infoPushCommands + "\n Found:\n" + _existingPushCommands);
                }
                // ads expects lang, adPackage and imgUrl as nullable TEXT and no foreign keys or
                // indices.
                HashMap<String, TableInfo.Column> _columnsAds = new HashMap<>(5);
                _columnsAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsAds.put("lang", new TableInfo.Column("lang", "TEXT", false, 0));
                _columnsAds.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsAds.put("adPackage", new TableInfo.Column("adPackage", "TEXT", false, 0));
                _columnsAds.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysAds = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAds = new HashSet<>(0);
                TableInfo _infoAds = new TableInfo("ads", _columnsAds, _foreignKeysAds, _indicesAds);
                TableInfo _existingAds = TableInfo.read(db, "ads");
                if (!_infoAds.equals(_existingAds)) {
                    throw new IllegalStateException("Migration didn't properly handle ads(com.zallario.fapi.vo.model.ad.Ad).\n Expected:\n" + _infoAds + "\n Found:\n" + _existingAds);
                }
                // ad_names puts adId at key position 1 and iso_code at 2, referencing ads.id.
                HashMap<String, TableInfo.Column> _columnsAdNames = new HashMap<>(3);
                _columnsAdNames.put("iso_code", new TableInfo.Column("iso_code", "TEXT", true, 2));
                _columnsAdNames.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                _columnsAdNames.put("adId", new TableInfo.Column("adId", "INTEGER", true, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAdNames = new HashSet<>(1);
                _foreignKeysAdNames.add(new TableInfo.ForeignKey("ads", "CASCADE", "NO ACTION", Arrays.asList("adId"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesAdNames = new HashSet<>(2);
                _indicesAdNames.add(new TableInfo.Index("index_ad_names_adId", false, Arrays.asList("adId")));
                _indicesAdNames.add(new TableInfo.Index("index_ad_names_iso_code", false, Arrays.asList("iso_code")));
                TableInfo _infoAdNames = new TableInfo("ad_names", _columnsAdNames, _foreignKeysAdNames, _indicesAdNames);
                TableInfo _existingAdNames = TableInfo.read(db, "ad_names");
                if (!_infoAdNames.equals(_existingAdNames)) {
                    throw new IllegalStateException("Migration didn't properly handle ad_names(com.zallario.fapi.vo.model.names.AdName).\n Expected:\n" + _infoAdNames + "\n Found:\n" + _existingAdNames);
                }
                // top_scorers has eight columns with a two-column key (season_id, people_id);
                // command_id sits outside the key but is still a foreign key.
                HashMap<String, TableInfo.Column> _columnsTopScorers = new HashMap<>(8);
                _columnsTopScorers.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 1));
                _columnsTopScorers.put("people_id", new TableInfo.Column("people_id", "INTEGER", true, 2));
                _columnsTopScorers.put("command_id", new TableInfo.Column("command_id", "INTEGER", true, 0));
                _columnsTopScorers.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
                _columnsTopScorers.put("goals", new TableInfo.Column("goals", "INTEGER", true, 0));
                _columnsTopScorers.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
                _columnsTopScorers.put("nationality", new TableInfo.Column("nationality", "TEXT", false, 0));
                _columnsTopScorers.put("name", new TableInfo.Column("name", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysTopScorers = new HashSet<>(2);
                _foreignKeysTopScorers.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
                _foreignKeysTopScorers.add(new TableInfo.ForeignKey("commands", "CASCADE", "NO ACTION", Arrays.asList("command_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTopScorers = new HashSet<>(3);
                _indicesTopScorers.add(new TableInfo.Index("index_top_scorers_season_id", false, Arrays.asList("season_id")));
                _indicesTopScorers.add(new TableInfo.Index("index_top_scorers_people_id", false, Arrays.asList("people_id")));
                _indicesTopScorers.add(new TableInfo.Index("index_top_scorers_command_id", false, Arrays.asList("command_id")));
                TableInfo _infoTopScorers = new TableInfo("top_scorers", _columnsTopScorers, _foreignKeysTopScorers, _indicesTopScorers);
                TableInfo _existingTopScorers = TableInfo.read(db, "top_scorers");
                if (!_infoTopScorers.equals(_existingTopScorers)) {
                    throw new IllegalStateException("Migration didn't properly handle top_scorers(com.zallario.fapi.vo.model.TopScorer).\n Expected:\n" + _infoTopScorers + "\n Found:\n" + _existingTopScorers);
                }
                // matches_info keys on (season_id, match_id), and both key columns are cascading
                // foreign keys.
                HashMap<String, TableInfo.Column> _columnsMatchesInfo = new HashMap<>(4);
                _columnsMatchesInfo.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 1));
                _columnsMatchesInfo.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 2));
                _columnsMatchesInfo.put("link", new TableInfo.Column("link", "TEXT", false, 0));
                _columnsMatchesInfo.put("venue", new TableInfo.Column("venue", "TEXT", false, 0));
                HashSet<TableInfo.ForeignKey> _foreignKeysMatchesInfo = new HashSet<>(2);
                _foreignKeysMatchesInfo.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION", Arrays.asList("season_id"), Arrays.asList("id")));
                _foreignKeysMatchesInfo.add(new TableInfo.ForeignKey("fixtures", "CASCADE", "NO ACTION", Arrays.asList("match_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesMatchesInfo = new HashSet<>(2);
                _indicesMatchesInfo.add(new TableInfo.Index("index_matches_info_match_id", false, Arrays.asList("match_id")));
                _indicesMatchesInfo.add(new TableInfo.Index("index_matches_info_season_id", false, Arrays.asList("season_id")));
                TableInfo _infoMatchesInfo = new TableInfo("matches_info", _columnsMatchesInfo, _foreignKeysMatchesInfo, _indicesMatchesInfo);
                TableInfo _existingMatchesInfo = TableInfo.read(db, "matches_info");
                if (!_infoMatchesInfo.equals(_existingMatchesInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle matches_info(com.zallario.fapi.vo.model.MatchInfo).\n Expected:\n" + _infoMatchesInfo + "\n Found:\n" + _existingMatchesInfo);
                }
            }
        }, "664f905d235c202a43a724d91a13e3cd", "b7820dd94fcc3137182c96d819c67615");
        // Bundles the context, the database file name from the configuration and the
        // RoomOpenHelper as callback, so the factory-built helper routes create, upgrade and open
        // events into the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        // The configuration supplies the factory, so the SQLite binding can be swapped without
        // changing this class.
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * The tracker is given every table created in createAllTables except room_master_table; the
     * names must match the table names exactly or writes to a renamed table go unreported to
     * observers.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema defines no FTS tables, which would need shadow
        // mappings, and no views.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "increments", "config", "tabs", "tab_names", "tabs_weeks", "tabs_tables", "fixtures", "events", "bets", "stats", "leagues", "seasons", "week_names", "commands", "command_names", "tables", "tables_names", "tables_descriptions", "tables_rows", "push_groups", "push_weeks", "push_group_names", "push_commands", "ads", "ad_names", "top_scorers", "matches_info");
    }

    /**
     * Empties every table inside one transaction and then compacts the file; it refuses to run on
     * the main thread.
     */
    @Override
    public void clearAllTables() {
        boolean supportsDeferForeignKeys;
        // Room throws here when called from the main thread, so the deletes and the VACUUM below
        // never block the UI thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // API level 21 is the split: from there on the code defers foreign-key checks inside the
        // transaction, below it the code switches enforcement off around the transaction.
        if (Build.VERSION.SDK_INT >= 21) {
            supportsDeferForeignKeys = true;
        } else {
            supportsDeferForeignKeys = false;
        }
        try {
            // Set before beginTransaction because SQLite ignores changes to foreign_keys while a
            // transaction is open.
            if (!supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            // Set after beginTransaction because the deferral only lasts until the transaction
            // ends; from here on constraint checks wait until commit, when every table is empty.
            if (supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // With foreign keys on, deleting a parent also cascades to its children: deleting tabs
            // here already empties tab_names, tabs_weeks and tabs_tables, so their own DELETE
            // statements find nothing; with foreign keys off, each statement clears only its own
            // table, and listing every table still leaves all of them empty.
            _db.execSQL("DELETE FROM `increments`");
            _db.execSQL("DELETE FROM `config`");
            _db.execSQL("DELETE FROM `tabs`");
            _db.execSQL("DELETE FROM `tab_names`");
            _db.execSQL("DELETE FROM `tabs_weeks`");
            _db.execSQL("DELETE FROM `tabs_tables`");
            _db.execSQL("DELETE FROM `fixtures`");
            _db.execSQL("DELETE FROM `events`");
            _db.execSQL("DELETE FROM `bets`");
            _db.execSQL("DELETE FROM `stats`");
            _db.execSQL("DELETE FROM `leagues`");
            _db.execSQL("DELETE FROM `seasons`");
            _db.execSQL("DELETE FROM `week_names`");
            _db.execSQL("DELETE FROM `commands`");
            _db.execSQL("DELETE FROM `command_names`");
            _db.execSQL("DELETE FROM `tables`");
            _db.execSQL("DELETE FROM `tables_names`");
            _db.execSQL("DELETE FROM `tables_descriptions`");
            _db.execSQL("DELETE FROM `tables_rows`");
            _db.execSQL("DELETE FROM `push_groups`");
            _db.execSQL("DELETE FROM `push_weeks`");
            _db.execSQL("DELETE FROM `push_group_names`");
            _db.execSQL("DELETE FROM `push_commands`");
            _db.execSQL("DELETE FROM `ads`");
            _db.execSQL("DELETE FROM `ad_names`");
            _db.execSQL("DELETE FROM `top_scorers`");
            _db.execSQL("DELETE FROM `matches_info`");
            // Without this mark, endTransaction rolls back and none of the deletes take effect.
            super.setTransactionSuccessful();
        } finally {
            // Commits, or rolls back if a delete threw, and runs in the finally block so the
            // transaction never stays open.
            super.endTransaction();
            // Restores enforcement that was turned off before the transaction on old API levels,
            // even when a delete failed.
            if (!supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A FULL checkpoint writes the write-ahead log back into the main file; the cursor is
            // only needed for this side effect and is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so compaction is skipped when the caller
            // still holds an outer transaction on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Lazily creates one IncrementDao_Impl for this database and returns the same instance on
     * every later call. The unlocked check lets calls after the first skip locking; the second
     * check inside synchronized(this) stops two racing threads from each building a DAO; the value
     * read into the local variable inside the lock is the one returned.
     */
    @Override
    public IncrementDao getIncrementDao() {
        IncrementDao incrementDao;
        if (this._incrementDao != null) {
            return this._incrementDao;
        }
        synchronized (this) {
            if (this._incrementDao == null) {
                this._incrementDao = new IncrementDao_Impl(this);
            }
            incrementDao = this._incrementDao;
        }
        return incrementDao;
    }

    /**
     * Same lazy, lock-once pattern for the config DAO; the monitor is this database object, so a
     * thread creating one DAO briefly blocks threads creating any other DAO.
     */
    @Override
    public AppConfigDao getAppConfigDao() {
        AppConfigDao appConfigDao;
        if (this._appConfigDao != null) {
            return this._appConfigDao;
        }
        synchronized (this) {
            if (this._appConfigDao == null) {
                this._appConfigDao = new AppConfigDao_Impl(this);
            }
            appConfigDao = this._appConfigDao;
        }
        return appConfigDao;
    }

    /**
     * Caches one TabDao_Impl; after the first call the volatile field is non-null and the method
     * returns without entering the lock.
     */
    @Override
    public TabDao getTabDao() {
        TabDao tabDao;
        if (this._tabDao != null) {
            return this._tabDao;
        }
        synchronized (this) {
            if (this._tabDao == null) {
                this._tabDao = new TabDao_Impl(this);
            }
            tabDao = this._tabDao;
        }
        return tabDao;
    }

    /**
     * Returns the single TabNamesDao_Impl, building it under the instance lock on first use only.
     */
    @Override
    public TabNamesDao getTabNamesDao() {
        TabNamesDao tabNamesDao;
        if (this._tabNamesDao != null) {
            return this._tabNamesDao;
        }
        synchronized (this) {
            if (this._tabNamesDao == null) {
                this._tabNamesDao = new TabNamesDao_Impl(this);
            }
            tabNamesDao = this._tabNamesDao;
        }
        return tabNamesDao;
    }

    /**
     * First call builds the TabsWeeksDao_Impl inside the lock; later calls reuse it.
     */
    @Override
    public TabsWeeksDao getTabsWeeksDao() {
        TabsWeeksDao tabsWeeksDao;
        if (this._tabsWeeksDao != null) {
            return this._tabsWeeksDao;
        }
        synchronized (this) {
            if (this._tabsWeeksDao == null) {
                this._tabsWeeksDao = new TabsWeeksDao_Impl(this);
            }
            tabsWeeksDao = this._tabsWeeksDao;
        }
        return tabsWeeksDao;
    }

    /**
     * Lazily builds and caches the TabsTablesDao_Impl with the double-checked null test.
     */
    @Override
    public TabsTablesDao getTabsTablesDao() {
        TabsTablesDao tabsTablesDao;
        if (this._tabsTablesDao != null) {
            return this._tabsTablesDao;
        }
        synchronized (this) {
            if (this._tabsTablesDao == null) {
                this._tabsTablesDao = new TabsTablesDao_Impl(this);
            }
            tabsTablesDao = this._tabsTablesDao;
        }
        return tabsTablesDao;
    }

    /**
     * One FixtureDao_Impl per database instance, created on first request and shared by all
     * callers afterwards.
     */
    @Override
    public FixtureDao getFixtureDao() {
        FixtureDao fixtureDao;
        if (this._fixtureDao != null) {
            return this._fixtureDao;
        }
        synchronized (this) {
            if (this._fixtureDao == null) {
                this._fixtureDao = new FixtureDao_Impl(this);
            }
            fixtureDao = this._fixtureDao;
        }
        return fixtureDao;
    }

    /**
     * Creates the EventDao_Impl at most once even when several threads ask at the same moment,
     * because the null test is repeated under the lock.
     */
    @Override
    public EventDao getEventDao() {
        EventDao eventDao;
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            if (this._eventDao == null) {
                this._eventDao = new EventDao_Impl(this);
            }
            eventDao = this._eventDao;
        }
        return eventDao;
    }

    /**
     * Hands out the cached LeagueDao_Impl, building it under synchronized(this) when the field is
     * still null.
     */
    @Override
    public LeagueDao getLeagueDao() {
        LeagueDao leagueDao;
        if (this._leagueDao != null) {
            return this._leagueDao;
        }
        synchronized (this) {
            if (this._leagueDao == null) {
                this._leagueDao = new LeagueDao_Impl(this);
            }
            leagueDao = this._leagueDao;
        }
        return leagueDao;
    }

    /**
     * Single SeasonDao_Impl per database; the volatile field makes the unlocked fast path read a
     * fully built object.
     */
    @Override
    public SeasonDao getSeasonDao() {
        SeasonDao seasonDao;
        if (this._seasonDao != null) {
            return this._seasonDao;
        }
        synchronized (this) {
            if (this._seasonDao == null) {
                this._seasonDao = new SeasonDao_Impl(this);
            }
            seasonDao = this._seasonDao;
        }
        return seasonDao;
    }

    /**
     * Lazily creates the WeekNamesDao_Impl and returns the cached instance from then on.
     */
    @Override
    public WeekNamesDao getWeekNamesDao() {
        WeekNamesDao weekNamesDao;
        if (this._weekNamesDao != null) {
            return this._weekNamesDao;
        }
        synchronized (this) {
            if (this._weekNamesDao == null) {
                this._weekNamesDao = new WeekNamesDao_Impl(this);
            }
            weekNamesDao = this._weekNamesDao;
        }
        return weekNamesDao;
    }

    /**
     * Same pattern for the command DAO: unlocked check, locked re-check, construction with this
     * database, then a cached return.
     */
    @Override
    public CommandDao getCommandDao() {
        CommandDao commandDao;
        if (this._commandDao != null) {
            return this._commandDao;
        }
        synchronized (this) {
            if (this._commandDao == null) {
                this._commandDao = new CommandDao_Impl(this);
            }
            commandDao = this._commandDao;
        }
        return commandDao;
    }

    /**
     * Builds the CommandNamesDao_Impl only on first use and reuses it for the life of this
     * database object.
     */
    @Override
    public CommandNamesDao getCommandNamesDao() {
        CommandNamesDao commandNamesDao;
        if (this._commandNamesDao != null) {
            return this._commandNamesDao;
        }
        synchronized (this) {
            if (this._commandNamesDao == null) {
                this._commandNamesDao = new CommandNamesDao_Impl(this);
            }
            commandNamesDao = this._commandNamesDao;
        }
        return commandNamesDao;
    }

    /**
     * Caches one TableDao_Impl; the lock is taken only until the field has been set.
     */
    @Override
    public TableDao getTableDao() {
        TableDao tableDao;
        if (this._tableDao != null) {
            return this._tableDao;
        }
        synchronized (this) {
            if (this._tableDao == null) {
                this._tableDao = new TableDao_Impl(this);
            }
            tableDao = this._tableDao;
        }
        return tableDao;
    }

    /**
     * Returns the shared TableNamesDao_Impl, created under the instance lock if absent.
     */
    @Override
    public TableNamesDao getTableNamesDao() {
        TableNamesDao tableNamesDao;
        if (this._tableNamesDao != null) {
            return this._tableNamesDao;
        }
        synchronized (this) {
            if (this._tableNamesDao == null) {
                this._tableNamesDao = new TableNamesDao_Impl(this);
            }
            tableNamesDao = this._tableNamesDao;
        }
        return tableNamesDao;
    }

    /**
     * First call creates the TableDescriptionsDao_Impl; the re-check inside the lock keeps a
     * racing second caller from replacing it.
     */
    @Override
    public TableDescriptionsDao getTableDescriptionsDao() {
        TableDescriptionsDao tableDescriptionsDao;
        if (this._tableDescriptionsDao != null) {
            return this._tableDescriptionsDao;
        }
        synchronized (this) {
            if (this._tableDescriptionsDao == null) {
                this._tableDescriptionsDao = new TableDescriptionsDao_Impl(this);
            }
            tableDescriptionsDao = this._tableDescriptionsDao;
        }
        return tableDescriptionsDao;
    }

    /**
     * Lazily builds the TableRowDao_Impl and afterwards returns it without synchronization.
     */
    @Override
    public TableRowDao getTableRowDao() {
        TableRowDao tableRowDao;
        if (this._tableRowDao != null) {
            return this._tableRowDao;
        }
        synchronized (this) {
            if (this._tableRowDao == null) {
                this._tableRowDao = new TableRowDao_Impl(this);
            }
            tableRowDao = this._tableRowDao;
        }
        return tableRowDao;
    }

    /**
     * One PushGroupDao_Impl per database instance, created on demand with double-checked locking.
     */
    @Override
    public PushGroupDao getPushGroupDao() {
        PushGroupDao pushGroupDao;
        if (this._pushGroupDao != null) {
            return this._pushGroupDao;
        }
        synchronized (this) {
            if (this._pushGroupDao == null) {
                this._pushGroupDao = new PushGroupDao_Impl(this);
            }
            pushGroupDao = this._pushGroupDao;
        }
        return pushGroupDao;
    }

    /**
     * Caches the PushWeeksDao_Impl after its first construction under synchronized(this).
     */
    @Override
    public PushWeeksDao getPushWeeksDao() {
        PushWeeksDao pushWeeksDao;
        if (this._pushWeeksDao != null) {
            return this._pushWeeksDao;
        }
        synchronized (this) {
            if (this._pushWeeksDao == null) {
                this._pushWeeksDao = new PushWeeksDao_Impl(this);
            }
            pushWeeksDao = this._pushWeeksDao;
        }
        return pushWeeksDao;
    }

    /**
     * Returns the single PushGroupsNamesDao_Impl, constructing it once when the field is still
     * null.
     */
    @Override
    public PushGroupsNamesDao getPushGroupsNamesDao() {
        PushGroupsNamesDao pushGroupsNamesDao;
        if (this._pushGroupsNamesDao != null) {
            return this._pushGroupsNamesDao;
        }
        synchronized (this) {
            if (this._pushGroupsNamesDao == null) {
                this._pushGroupsNamesDao = new PushGroupsNamesDao_Impl(this);
            }
            pushGroupsNamesDao = this._pushGroupsNamesDao;
        }
        return pushGroupsNamesDao;
    }

    /**
     * Creates the PushCommandsDao_Impl at most once and shares it among all callers.
     */
    @Override
    public PushCommandsDao getPushCommandsDao() {
        PushCommandsDao pushCommandsDao;
        if (this._pushCommandsDao != null) {
            return this._pushCommandsDao;
        }
        synchronized (this) {
            if (this._pushCommandsDao == null) {
                this._pushCommandsDao = new PushCommandsDao_Impl(this);
            }
            pushCommandsDao = this._pushCommandsDao;
        }
        return pushCommandsDao;
    }

    /**
     * Lazily builds the AdDao_Impl; later calls take the unlocked path.
     */
    @Override
    public AdDao getAdDao() {
        AdDao adDao;
        if (this._adDao != null) {
            return this._adDao;
        }
        synchronized (this) {
            if (this._adDao == null) {
                this._adDao = new AdDao_Impl(this);
            }
            adDao = this._adDao;
        }
        return adDao;
    }

    /**
     * Single cached AdsNamesDao_Impl, built under the instance lock on first request.
     */
    @Override
    public AdsNamesDao getAdsNamesDao() {
        AdsNamesDao adsNamesDao;
        if (this._adsNamesDao != null) {
            return this._adsNamesDao;
        }
        synchronized (this) {
            if (this._adsNamesDao == null) {
                this._adsNamesDao = new AdsNamesDao_Impl(this);
            }
            adsNamesDao = this._adsNamesDao;
        }
        return adsNamesDao;
    }

    /**
     * Creates the TopScorerDao_Impl once with the same null check, lock and re-check as the other
     * getters.
     */
    @Override
    public TopScorerDao getTopScorerDao() {
        TopScorerDao topScorerDao;
        if (this._topScorerDao != null) {
            return this._topScorerDao;
        }
        synchronized (this) {
            if (this._topScorerDao == null) {
                this._topScorerDao = new TopScorerDao_Impl(this);
            }
            topScorerDao = this._topScorerDao;
        }
        return topScorerDao;
    }

    /**
     * Returns the cached MatchInfoDao_Impl, building it on the first call only.
     */
    @Override
    public MatchInfoDao getMatchInfoDao() {
        MatchInfoDao matchInfoDao;
        if (this._matchInfoDao != null) {
            return this._matchInfoDao;
        }
        synchronized (this) {
            if (this._matchInfoDao == null) {
                this._matchInfoDao = new MatchInfoDao_Impl(this);
            }
            matchInfoDao = this._matchInfoDao;
        }
        return matchInfoDao;
    }

    /**
     * Lazily creates one BetDao_Impl bound to this database and reuses it afterwards.
     */
    @Override
    public BetDao getBetDao() {
        BetDao betDao;
        if (this._betDao != null) {
            return this._betDao;
        }
        synchronized (this) {
            if (this._betDao == null) {
                this._betDao = new BetDao_Impl(this);
            }
            betDao = this._betDao;
        }
        return betDao;
    }

    /**
     * Builds the StatsDao_Impl on first use under synchronized(this); every later call returns
     * that same instance.
     */
    @Override
    public StatsDao getStatsDao() {
        StatsDao statsDao;
        if (this._statsDao != null) {
            return this._statsDao;
        }
        synchronized (this) {
            if (this._statsDao == null) {
                this._statsDao = new StatsDao_Impl(this);
            }
            statsDao = this._statsDao;
        }
        return statsDao;
    }
}
