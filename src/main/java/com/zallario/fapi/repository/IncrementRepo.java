/*
 * Starts downloads of named datasets ("increments") and keeps at most one pending load per
 * increment name. checkIncrement maps a fixed name to a DAO and a remote path suffixed with
 * app_id, or splits a "<type>_<id>" name into a type and a numeric id used as the path suffix and
 * season id. Before loading a dependent dataset it calls canLoad, which blocks the load while any
 * listed prerequisite in the caller's increment list has saved_value of zero or less. Each started
 * LiveData is stored in a static map under the increment name until it emits a Resource with
 * non-null data, then its observer detaches and the name is freed; clearIncrements and the
 * constructor empty the map.
 */
package com.zallario.fapi.repository;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.BetDao;
import com.zallario.fapi.db.dao.CommandDao;
import com.zallario.fapi.db.dao.EventDao;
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
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Bet;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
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
import com.zallario.fapi.vo.utils.BaseId;
import com.zallario.fapi.vo.utils.RepoInfo;
import com.zallario.fapi.vo.utils.SeasonRepoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class IncrementRepo {

    /**
     * Pending loads keyed by increment name; static, so every instance shares it, and an entry
     * exists from the moment a load starts until it emits data or the map is cleared.
     */
    private static HashMap<String, LiveData<Resource<Boolean>>> currentIncrements = new HashMap<>();

    /**
     * Generic loader that takes the increment, a DAO and a RepoInfo path; every dataset except
     * fixtures goes through it.
     */
    private DataRepo dataRepo;
    private AppConfigDao appConfigDao;
    private LeagueDao leagueDao;
    private SeasonDao seasonDao;
    private WeekNamesDao weekNamesDao;
    private TabDao tabDao;
    private TabNamesDao tabNamesDao;
    private TabsTablesDao tabsTablesDao;
    private TabsWeeksDao tabsWeeksDao;
    private PushGroupsNamesDao pushGroupsNamesDao;
    private PushWeeksDao pushWeeksDao;
    private PushGroupDao pushGroupDao;
    private PushCommandsDao pushCommandsDao;
    private CommandDao commandDao;
    private CommandNamesDao commandNamesDao;
    /**
     * Loader used only for "fixtures_<id>" increments, called with the increment and a BaseId
     * instead of a DAO and path.
     */
    private FixturesRepo fixturesRepo;
    private MatchInfoDao matchInfoDao;
    private TableDao tableDao;
    private TableRowDao tableRowDao;
    private TableNamesDao tableNamesDao;
    private TableDescriptionsDao tableDescriptionsDao;
    private AdDao adDao;
    private AdsNamesDao adsNamesDao;
    private EventDao eventDao;
    private BetDao betDao;
    private StatsDao statsDao;
    private TopScorerDao topScorerDao;
    /**
     * Suffix for every app-wide path (for example app_id 7 gives "config/leagues_7") and the
     * default BaseId value.
     */
    private int app_id;

    /**
     * Receives every collaborator by injection; app_id comes from a binding qualified with the
     * name "app_id".
     */
    @Inject
    IncrementRepo(
            DataRepo dataRepo,
            AppConfigDao appConfigDao,
            LeagueDao leagueDao,
            SeasonDao seasonDao,
            WeekNamesDao weekNamesDao,
            TabDao tabDao,
            TabNamesDao tabNamesDao,
            TabsTablesDao tabsTablesDao,
            TabsWeeksDao tabsWeeksDao,
            PushGroupsNamesDao pushGroupsNamesDao,
            PushWeeksDao pushWeeksDao,
            PushGroupDao pushGroupDao,
            PushCommandsDao pushCommandsDao,
            CommandDao commandDao,
            CommandNamesDao commandNamesDao,
            TableDao tableDao,
            TableRowDao tableRowDao,
            TableNamesDao tableNamesDao,
            TableDescriptionsDao tableDescriptionsDao,
            FixturesRepo fixturesRepo,
            MatchInfoDao matchInfoDao,
            AdDao adDao,
            AdsNamesDao adsNamesDao,
            EventDao eventDao,
            BetDao betDao,
            StatsDao statsDao,
            TopScorerDao topScorerDao,
            @Named("app_id") int app_id) {
        this.dataRepo = dataRepo;
        this.appConfigDao = appConfigDao;
        this.leagueDao = leagueDao;
        this.seasonDao = seasonDao;
        this.weekNamesDao = weekNamesDao;
        this.tabDao = tabDao;
        this.tabNamesDao = tabNamesDao;
        this.tabsTablesDao = tabsTablesDao;
        this.tabsWeeksDao = tabsWeeksDao;
        this.pushGroupsNamesDao = pushGroupsNamesDao;
        this.pushWeeksDao = pushWeeksDao;
        this.pushGroupDao = pushGroupDao;
        this.pushCommandsDao = pushCommandsDao;
        this.commandDao = commandDao;
        this.commandNamesDao = commandNamesDao;
        this.fixturesRepo = fixturesRepo;
        this.matchInfoDao = matchInfoDao;
        this.tableDao = tableDao;
        this.tableRowDao = tableRowDao;
        this.tableNamesDao = tableNamesDao;
        this.tableDescriptionsDao = tableDescriptionsDao;
        this.adDao = adDao;
        this.adsNamesDao = adsNamesDao;
        this.eventDao = eventDao;
        this.betDao = betDao;
        this.statsDao = statsDao;
        this.topScorerDao = topScorerDao;
        this.app_id = app_id;

        // Empties the shared static map whenever an instance is built, so names left pending by an
        // earlier instance can be loaded again.
        currentIncrements = new HashMap<>();
    }

    // False while any listed dependency (name without its numeric suffix) is not saved yet
    private boolean canLoad(List<Increment> increments, List<String> names) {
        for (Increment increment : increments) {
            // The regex strips a trailing underscore plus digits, so "tables_12" and "tables_13"
            // both count as "tables". A single unsaved copy blocks: with "tables_12" saved at 5
            // and "tables_13" at 0, a check for "tables" fails. A prerequisite absent from
            // increments never blocks, and an empty names list always passes.
            if (names.contains(
                    increment.name.replaceAll("(_[0-9]*)$", ""))
                    && increment.saved_value <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Begins loading one increment unless it is already pending or its prerequisites in increments
     * are unsaved; nothing is returned, and completion is tracked only through the shared map.
     */
    @SuppressLint("DefaultLocale")
    public void checkIncrement(List<Increment> increments, Increment increment) {
        // A name already in the map has a load in progress, so a second request is ignored rather
        // than starting a parallel download.
        if(currentIncrements.containsKey(increment.name)) return;
        LiveData<Resource<Boolean>> resource = null;
        // Starts as app_id; only the per-season branch below overwrites it, with the id parsed
        // from the name.
        BaseId baseId = new BaseId();
        baseId.baseId = app_id;
        List<String> names = new ArrayList<>();
        Pattern pattern = null;
        String name = "";
        int relId = 0;
        // Fixed names load app-wide files whose path ends in app_id; anything else falls to the
        // default branch for per-season names.
        switch (increment.name) {
            case "app_config":
                resource = dataRepo.load(
                        increment,
                        appConfigDao,
                        new RepoInfo<>(BaseConfig.class, String.format("config/app_config_%d", app_id)));
                break;
            case "ads":
                resource = dataRepo.load(
                        increment,
                        adDao,
                        new RepoInfo<>(Ad.class, String.format("config/ads_%d", app_id)));
                break;
            case "ad_names":
                names.add("ads");
                // When a prerequisite is unsaved, resource stays null, nothing is put in the map,
                // and a later call with updated increments can try again.
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        adsNamesDao,
                        new RepoInfo<>(AdName.class, String.format("config/ad_names_%d", app_id)));
                break;
            case "leagues":
                resource = dataRepo.load(
                        increment,
                        leagueDao,
                        new RepoInfo<>(League.class, String.format("config/leagues_%d", app_id)));
                break;
            case "seasons":
                names.add("leagues");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        seasonDao,
                        new RepoInfo<>(Season.class, String.format("config/seasons_%d", app_id)));
                break;
            case "tabs":
                names.add("seasons");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        tabDao,
                        new RepoInfo<>(Tab.class, String.format("config/tabs_%d", app_id)));
                break;
            // "fixtures" entries are named "fixtures_<id>", so canLoad matches them after
            // stripping the suffix; any unsaved season's fixtures blocks push groups.
            case "push_groups":
                names.add("seasons");
                names.add("fixtures");
                names.add("tabs_names");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        pushGroupDao,
                        new RepoInfo<>(PushGroup.class, String.format("config/push_groups_%d", app_id)));
                break;
            case "push_groups_weeks":
                names.add("push_groups");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        pushWeeksDao,
                        new RepoInfo<>(PushWeek.class, String.format("config/push_groups_weeks_%d", app_id)));
                break;
            case "push_commands":
                names.add("push_groups");
                names.add("commands");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        pushCommandsDao,
                        new RepoInfo<>(PushCommand.class, String.format("config/push_commands_%d", app_id)));
                break;
            case "push_groups_names":
                names.add("push_groups");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        pushGroupsNamesDao,
                        new RepoInfo<>(PushGroupName.class, String.format("config/push_groups_names_%d", app_id)));
                break;
            case "tabs_names":
                names.add("tabs");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        tabNamesDao,
                        new RepoInfo<>(TabName.class, String.format("config/tabs_names_%d", app_id)));
                break;
            case "tabs_weeks":
                names.add("tabs");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        tabsWeeksDao,
                        new RepoInfo<>(TabsWeek.class, String.format("config/tabs_weeks_%d", app_id)));
                break;
            case "tabs_tables":
                names.add("tabs");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        tabsTablesDao,
                        new RepoInfo<>(TabsTable.class, String.format("config/tabs_tables_%d", app_id)));
                break;
            case "seasons_week_names":
                names.add("seasons");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        weekNamesDao,
                        new RepoInfo<>(WeekName.class, String.format("config/seasons_week_names_%d", app_id)));
                break;
            case "commands":
                resource = dataRepo.load(
                        increment,
                        commandDao,
                        new RepoInfo<>(Command.class, String.format("commands/commands_%d", app_id)));
                break;
            case "commands_names":
                names.add("commands");
                if (!canLoad(increments, names)) break;
                resource = dataRepo.load(
                        increment,
                        commandNamesDao,
                        new RepoInfo<>(CommandName.class, String.format("commands/command_names_%d", app_id)));
                break;
            default:
                // Per-season increments are named "<type>_<seasonId>"
                if (Pattern.matches("^([a-z_]*?)_([0-9]+?)$", increment.name)) {
                    // The pattern is compiled only after a full match, so a null pattern means the
                    // name is unrecognized and nothing loads.
                    pattern = Pattern.compile("^([a-z_]*?)_([0-9]+?)$");
                }
                if (pattern != null) {
                    Matcher matcher = pattern.matcher(increment.name);
                    // Since matches already accepted the whole name, find succeeds here and fills
                    // both groups.
                    if (matcher.find()) {
                        name = matcher.group(1);
                        String sId = matcher.group(2);
                        if (sId != null && !sId.isEmpty()) {
                            try {
                                // Integer.parseInt throws on values above Integer.MAX_VALUE;
                                // "stats_99999999999" leaves relId at 0, which the relId > 0 check
                                // below treats as no load.
                                relId = Integer.parseInt(sId);
                            } catch (NumberFormatException e) {
                                relId = 0;
                            }
                        }
                    }
                    // From here BaseId carries the parsed id instead of app_id; fixturesRepo
                    // receives this value.
                    baseId.baseId = relId;
                    // A type with no case below, such as "foo_3", leaves resource null and is
                    // never recorded.
                    if (relId > 0 && !name.isEmpty()) {
                        switch (name) {
                            case "fixtures":
                                // Fixtures for any id wait until every "commands_names" entry in
                                // the list is saved.
                                names.add("commands_names");
                                if (!canLoad(increments, names)) break;
                                resource = fixturesRepo.load(
                                        increment,
                                        baseId);
                                break;
                            case "matches_info":
                                names.add("seasons");
                                names.add("fixtures");
                                if (!canLoad(increments, names)) break;
                                resource = dataRepo.load(
                                        increment,
                                        matchInfoDao,
                                        new SeasonRepoInfo<>(MatchInfo.class, String.format("match_info/matches_info_%d", relId), relId));

                                break;
                            case "top_scorers":
                                names.add("seasons");
                                names.add("commands");
                                if (!canLoad(increments, names)) break;
                                resource = dataRepo.load(
                                        increment,
                                        topScorerDao,
                                        new SeasonRepoInfo<>(TopScorer.class, String.format("info/top_scorers_%d", relId), relId));
                                break;
                            case "tables":
                                names.add("seasons");
                                if (!canLoad(increments, names)) break;
                                resource = dataRepo.load(
                                        increment,
                                        tableDao,
                                        new SeasonRepoInfo<>(Table.class, String.format("tables/tables_%d", relId), relId));
                                break;
                            case "tables_names":
                                // "tables" here covers every "tables_<id>" entry, not only the one
                                // for this relId.
                                names.add("tables");
                                if (!canLoad(increments, names)) break;
                                resource = dataRepo.load(
                                        increment,
                                        tableNamesDao,
                                        new SeasonRepoInfo<>(TableName.class, String.format("tables/tables_names_%d", relId), relId));
                                break;
                            case "tables_descs":
                                names.add("tables");
                                if (!canLoad(increments, names)) break;
                                resource = dataRepo.load(
                                        increment,
                                        tableDescriptionsDao,
                                        new SeasonRepoInfo<>(TableDescription.class, String.format("tables/tables_descriptions_%d", relId), relId));
                                break;
                            case "tables_rows":
                                names.add("commands_names");
                                names.add("tables");
                                if (!canLoad(increments, names)) break;
                                resource = dataRepo.load(
                                        increment,
                                        tableRowDao,
                                        new SeasonRepoInfo<>(TableRow.class, String.format("tables/tables_rows_%d", relId), relId));
                                break;
                            case "events":
                                // names is empty for events, bets and stats, so canLoad returns
                                // true and these start without prerequisites.
                                if (!canLoad(increments, names)) break;
                                resource = dataRepo.load(
                                        increment,
                                        eventDao,
                                        new SeasonRepoInfo<>(Event.class, String.format("match_info/events_%d", relId), relId));
                                break;
                            case "bets":
                                if (!canLoad(increments, names)) break;
                                resource = dataRepo.load(
                                        increment,
                                        betDao,
                                        new SeasonRepoInfo<>(Bet.class, String.format("bets/bets_%d", relId), relId));
                                break;
                            case "stats":
                                if (!canLoad(increments, names)) break;
                                resource = dataRepo.load(
                                        increment,
                                        statsDao,
                                        new SeasonRepoInfo<>(Stat.class, String.format("stats/stats_%d", relId), relId));
                                break;
                        }
                    }
                }
                break;
        }
        // Only loads that actually started are recorded; skipped or unknown increments leave no
        // entry.
        if (resource != null) {
            // The entry must exist before observeForever, because LiveData delivers a value
            // already set to a new observer during that call, and the observer looks the entry up
            // to remove it.
            currentIncrements.put(increment.name, resource);
            resource.observeForever(new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(@Nullable Resource<Boolean> listResource) {
                    // Emissions with null data keep the observer attached and the name pending;
                    // only a Resource carrying data ends the load.
                    if(listResource != null && listResource.data != null) {
                        // The stored LiveData is fetched by name; if the entry was cleared
                        // meanwhile, get returns null and this observer is not removed here.
                        LiveData<Resource<Boolean>> data = currentIncrements.get(increment.name);
                        if(data != null) {
                            data.removeObserver(this);
                            // Removing the name lets a later checkIncrement for the same increment
                            // start a fresh load.
                            currentIncrements.remove(increment.name);
                        }
                    }
                }
            });
        }
    }

    /**
     * Forgets all pending names so each can be requested again; observers already attached to
     * their LiveData are not detached by this call.
     */
    public void clearIncrements() {
        currentIncrements.clear();
    }
}
