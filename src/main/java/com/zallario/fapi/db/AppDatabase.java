/*
 * Declares the Room database with 27 entity tables at schema version 11, using DateTypeConverter
 * for date fields; each abstract getter yields the DAO that Room implements for its tables. The
 * static Migration constants chain from version 1 to 11. When they are registered with Room's
 * builder, an older file is upgraded by running each step in order; for example, a version 8 file
 * runs MIGRATION_8_9, then 9_10, then 10_11. Several steps also reset rows of the increments table
 * by str_key. After migrating, Room checks the resulting schema against the entity definitions, so
 * the SQL here must match the entities exactly.
 */
package com.zallario.fapi.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.BetDao;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.EventDao;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.db.dao.MatchInfoDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.StatsDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TableDao;
import com.zallario.fapi.db.dao.TableRowDao;
import com.zallario.fapi.db.dao.TabsTablesDao;
import com.zallario.fapi.db.dao.TabsWeeksDao;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.db.dao.names.AdsNamesDao;
import com.zallario.fapi.db.dao.names.CommandNamesDao;
import com.zallario.fapi.db.dao.names.PushGroupsNamesDao;
import com.zallario.fapi.db.dao.names.TabNamesDao;
import com.zallario.fapi.db.dao.names.TableDescriptionsDao;
import com.zallario.fapi.db.dao.names.TableNamesDao;
import com.zallario.fapi.db.dao.names.WeekNamesDao;
import com.zallario.fapi.db.dao.push.PushCommandsDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.db.dao.push.PushWeeksDao;
import com.zallario.fapi.vo.model.Bet;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.MatchInfo;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.ad.Ad;
import com.zallario.fapi.vo.model.config.BaseConfig;
import com.zallario.fapi.vo.model.converters.DateTypeConverter;
import com.zallario.fapi.vo.model.names.AdName;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.names.PushGroupName;
import com.zallario.fapi.vo.model.names.TabName;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;
import com.zallario.fapi.vo.model.names.WeekName;
import com.zallario.fapi.vo.model.push.PushCommand;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.push.PushWeek;

import timber.log.Timber;

/**
 * Raising version needs a Migration step ending at the new number; otherwise Room cannot open
 * existing files unless destructive fallback is configured on the builder.
 */
@Database(entities = { Increment.class, BaseConfig.class, Tab.class, TabName.class, TabsWeek.class,
        TabsTable.class, Fixture.class, Event.class, Bet.class, Stat.class, League.class,
        Season.class, WeekName.class, Command.class, CommandName.class, Table.class, TableName.class,
        TableDescription.class, TableRow.class, PushGroup.class, PushWeek.class, PushGroupName.class,
        PushCommand.class, Ad.class, AdName.class, TopScorer.class, MatchInfo.class}, version = 11)
@TypeConverters({DateTypeConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // Room supplies the implementation of each getter, and every returned DAO works on this
    // database instance.
    public abstract IncrementDao getIncrementDao();
    public abstract AppConfigDao getAppConfigDao();
    public abstract TabDao getTabDao();
    public abstract TabNamesDao getTabNamesDao();
    public abstract TabsWeeksDao getTabsWeeksDao();
    public abstract TabsTablesDao getTabsTablesDao();
    public abstract EventDao getEventDao();
    public abstract FixtureDao getFixtureDao();
    public abstract BetDao getBetDao();
    public abstract StatsDao getStatsDao();
    public abstract LeagueDao getLeagueDao();
    public abstract SeasonDao getSeasonDao();
    public abstract WeekNamesDao getWeekNamesDao();
    public abstract CommandDao getCommandDao();
    public abstract CommandNamesDao getCommandNamesDao();
    public abstract TableDao getTableDao();
    public abstract TableNamesDao getTableNamesDao();
    public abstract TableDescriptionsDao getTableDescriptionsDao();
    public abstract TableRowDao getTableRowDao();
    public abstract PushGroupDao getPushGroupDao();
    public abstract PushGroupsNamesDao getPushGroupsNamesDao();
    public abstract PushWeeksDao getPushWeeksDao();
    public abstract PushCommandsDao getPushCommandsDao();
    public abstract AdDao getAdDao();
    public abstract AdsNamesDao getAdsNamesDao();
    public abstract TopScorerDao getTopScorerDao();
    public abstract MatchInfoDao getMatchInfoDao();

    // Adds the ads table and its per-language names table.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS ads (id INTEGER NOT NULL, lang TEXT, priority INTEGER NOT NULL, adPackage TEXT, imgUrl TEXT, PRIMARY KEY(id))");
            // The composite key allows one name per ad per iso_code; deleting an ads row cascades
            // to its names.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ad_names` (`iso_code` TEXT NOT NULL, `name` TEXT, `adId` INTEGER NOT NULL, PRIMARY KEY(`adId`, `iso_code`), FOREIGN KEY(`adId`) REFERENCES `ads`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Index names follow Room's default index_<table>_<column> pattern, which the
            // post-migration schema check compares against the entity.
            database.execSQL("CREATE INDEX `index_ad_names_adId` ON `ad_names` (`adId`)");
            database.execSQL("CREATE INDEX `index_ad_names_iso_code` ON `ad_names` (`iso_code`)");
            // execSQL throws on a failing statement, so in every migration the log line appears
            // only after all of its statements succeeded.
            Timber.i("MIGRATION 1_2 CALLED");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing seasons rows read NULL for the new column.
            database.execSQL("ALTER TABLE `seasons` ADD COLUMN `name` TEXT;");
            // Sets saved_value to 0 only on the row keyed 'seasons'; if that row is absent, the
            // statement changes nothing.
            database.execSQL("UPDATE `increments` SET `saved_value` = 0 WHERE `str_key`='seasons'");
            Timber.i("MIGRATION 2_3 CALLED");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Adds a nullable logo column; existing commands rows read NULL.
            database.execSQL("ALTER TABLE `commands` ADD COLUMN `logo` TEXT;");
            Timber.i("MIGRATION 3_4 CALLED");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The schema is unchanged at version 5; only the commands row of increments gets
            // saved_value 0.
            database.execSQL("UPDATE `increments` SET `saved_value` = 0 WHERE `str_key`='commands'");
            Timber.i("MIGRATION 4_5 CALLED");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Sets value to 1 and saved_value to 0 for both keys, so the two fields differ for
            // seasons and for commands afterwards.
            database.execSQL("UPDATE `increments` SET `value` = 1, `saved_value` = 0 WHERE `str_key`='seasons'");
            database.execSQL("UPDATE `increments` SET `value` = 1, `saved_value` = 0 WHERE `str_key`='commands'");
            Timber.i("MIGRATION 5_6 CALLED");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // One scorer per person per season; deleting the season or the referenced command
            // removes the row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `top_scorers` (`season_id` INTEGER NOT NULL, `people_id` INTEGER NOT NULL, `command_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `goals` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `nationality` TEXT, `name` TEXT, PRIMARY KEY(`season_id`, `people_id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`command_id`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_top_scorers_season_id` ON `top_scorers` (`season_id`)");
            database.execSQL("CREATE  INDEX `index_top_scorers_people_id` ON `top_scorers` (`people_id`)");
            database.execSQL("CREATE  INDEX `index_top_scorers_command_id` ON `top_scorers` (`command_id`)");
            // The trailing % matches every str_key beginning with top_scorers, so all such rows
            // are reset together.
            database.execSQL("UPDATE `increments` SET `value` = 1, `saved_value` = 0 WHERE `str_key` LIKE 'top_scorers%'");
            Timber.i("MIGRATION 6_7 CALLED");
        }
    };

    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Clears dynamic_link in every fixtures row before the separate dynamic_links table,
            // keyed by match_id, is created.
            database.execSQL("UPDATE `fixtures` SET `dynamic_link` = ''");
            database.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_links` (`match_id` INTEGER NOT NULL, `link` TEXT, PRIMARY KEY(`match_id`), FOREIGN KEY(`match_id`) REFERENCES `fixtures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
            database.execSQL("CREATE  INDEX `index_dynamic_links_match_id` ON `dynamic_links` (`match_id`)");
            // With no wildcard in the pattern, LIKE matches only the key dynamic_links, ignoring
            // ASCII case.
            database.execSQL("UPDATE `increments` SET `value` = 1, `saved_value` = 0 WHERE `str_key` LIKE 'dynamic_links'");
            Timber.i("MIGRATION 7_8 CALLED");
        }
    };

    // Rebuilds fixtures without its dynamic_link column using create-copy-drop-rename, because
    // older SQLite builds on Android do not support ALTER TABLE DROP COLUMN.
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // dynamic_links, whose foreign key targets fixtures, is removed before fixtures is
            // dropped and rebuilt.
            database.execSQL("DROP TABLE IF EXISTS dynamic_links");
            database.execSQL("DROP TABLE IF EXISTS season_commands");

            database.execSQL("CREATE TABLE IF NOT EXISTS `fixtures_backup` (`id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `local_command` INTEGER NOT NULL, `visitor_command` INTEGER NOT NULL, `local_score` INTEGER NOT NULL, `visitor_score` INTEGER NOT NULL, `week` INTEGER NOT NULL, `status` INTEGER NOT NULL, `statusCode` INTEGER NOT NULL, `statusText` TEXT, `start_date` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`local_command`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`visitor_command`) REFERENCES `commands`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Columns are named on both sides, so the copy does not depend on the old table's
            // column order, and dynamic_link is left behind.
            database.execSQL("INSERT INTO fixtures_backup (`id`, `season_id`, `local_command`, `visitor_command`, `local_score`, `visitor_score`, `week`, `status`, `statusCode`, `statusText`, `start_date`) SELECT `id`, `season_id`, `local_command`, `visitor_command`, `local_score`, `visitor_score`, `week`, `status`, `statusCode`, `statusText`, `start_date` FROM `fixtures`");
            database.execSQL("DROP TABLE IF EXISTS fixtures");
            // Dropping the old table also dropped its indexes, so the four below are recreated on
            // the renamed table.
            database.execSQL("ALTER TABLE fixtures_backup RENAME TO fixtures");

            database.execSQL("CREATE  INDEX `index_fixtures_season_id` ON `fixtures` (`season_id`)");
            database.execSQL("CREATE  INDEX `index_fixtures_local_command` ON `fixtures` (`local_command`)");
            database.execSQL("CREATE  INDEX `index_fixtures_visitor_command` ON `fixtures` (`visitor_command`)");
            database.execSQL("CREATE  INDEX `index_fixtures_season_id_week` ON `fixtures` (`season_id`, `week`)");

            // Stores link and venue per (season_id, match_id) and cascades when either the season
            // or the fixture is deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `matches_info` (`season_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `link` TEXT, `venue` TEXT, PRIMARY KEY(`season_id`, `match_id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`match_id`) REFERENCES `fixtures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_matches_info_season_id` ON `matches_info` (`season_id`)");
            database.execSQL("CREATE  INDEX `index_matches_info_match_id` ON `matches_info` (`match_id`)");

            Timber.i("MIGRATION 8_9 CALLED");
        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The key (match_id, bet_partner, bet_type) allows several bet rows per match;
            // bet_value is stored as REAL.
            database.execSQL("CREATE TABLE IF NOT EXISTS `bets` (`match_id` INTEGER NOT NULL, `bet_partner` INTEGER NOT NULL, `bet_type` INTEGER NOT NULL, `bet_value` REAL NOT NULL, PRIMARY KEY(`match_id`, `bet_partner`, `bet_type`), FOREIGN KEY(`match_id`) REFERENCES `fixtures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_bets_match_id` ON `bets` (`match_id`)");
            Timber.i("MIGRATION 9_10 CALLED");
        }
    };

    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The key (match_id, t, period) allows one row per t and period for each match, and
            // the rows cascade when the fixture is deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `stats` (`match_id` INTEGER NOT NULL, `t` INTEGER NOT NULL, `period` INTEGER NOT NULL, `h_val` INTEGER NOT NULL, `a_val` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `percentage` INTEGER NOT NULL, PRIMARY KEY(`match_id`, `t`, `period`), FOREIGN KEY(`match_id`) REFERENCES `fixtures`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_stats_match_id` ON `stats` (`match_id`)");
            database.execSQL("CREATE  INDEX `index_stats_period` ON `stats` (`period`)");
            Timber.i("MIGRATION 10_11 CALLED");
        }
    };
}
