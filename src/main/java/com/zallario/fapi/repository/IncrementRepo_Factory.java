/*
 * Supplies IncrementRepo objects to Dagger through its Factory interface by holding one
 * javax.inject Provider for each of the twenty-eight constructor arguments. Nothing is resolved
 * when the factory is built; each get call asks every provider for a value and passes the results,
 * in a fixed order, to the IncrementRepo constructor. The static create method builds the factory
 * from the same providers in the same order. The static newInstance method skips the providers and
 * calls the constructor directly with values the caller has already resolved. Whether the
 * repository receives shared or fresh DAOs depends only on what each Provider returns.
 */
package com.zallario.fapi.repository;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state other than the final provider references, so one instance can serve any number of
 * get calls, and each call builds a separate IncrementRepo.
 */
public final class IncrementRepo_Factory implements Factory<IncrementRepo> {
  /**
   * DataRepo is one of two repository-typed dependencies, together with FixturesRepo. Both come
   * from providers here, while newInstance accepts them as Object and casts them.
   */
  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<LeagueDao> leagueDaoProvider;

  private final Provider<SeasonDao> seasonDaoProvider;

  private final Provider<WeekNamesDao> weekNamesDaoProvider;

  private final Provider<TabDao> tabDaoProvider;

  private final Provider<TabNamesDao> tabNamesDaoProvider;

  private final Provider<TabsTablesDao> tabsTablesDaoProvider;

  private final Provider<TabsWeeksDao> tabsWeeksDaoProvider;

  private final Provider<PushGroupsNamesDao> pushGroupsNamesDaoProvider;

  private final Provider<PushWeeksDao> pushWeeksDaoProvider;

  private final Provider<PushGroupDao> pushGroupDaoProvider;

  private final Provider<PushCommandsDao> pushCommandsDaoProvider;

  private final Provider<CommandDao> commandDaoProvider;

  private final Provider<CommandNamesDao> commandNamesDaoProvider;

  private final Provider<TableDao> tableDaoProvider;

  private final Provider<TableRowDao> tableRowDaoProvider;

  private final Provider<TableNamesDao> tableNamesDaoProvider;

  private final Provider<TableDescriptionsDao> tableDescriptionsDaoProvider;

  /**
   * Like dataRepoProvider, this value arrives as Object in newInstance and is cast back to
   * FixturesRepo there.
   */
  private final Provider<FixturesRepo> fixturesRepoProvider;

  private final Provider<MatchInfoDao> matchInfoDaoProvider;

  private final Provider<AdDao> adDaoProvider;

  private final Provider<AdsNamesDao> adsNamesDaoProvider;

  private final Provider<EventDao> eventDaoProvider;

  private final Provider<BetDao> betDaoProvider;

  private final Provider<StatsDao> statsDaoProvider;

  private final Provider<TopScorerDao> topScorerDaoProvider;

  /**
   * The application id comes from a Provider of boxed Integer, while newInstance takes the same
   * argument as a primitive int. A provider that yields null therefore cannot be expressed through
   * the newInstance path.
   */
  private final Provider<Integer> app_idProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail because
   * a dependency is unavailable. Failures appear later, when get runs.
   */
  public IncrementRepo_Factory(
      Provider<DataRepo> dataRepoProvider,
      Provider<AppConfigDao> appConfigDaoProvider,
      Provider<LeagueDao> leagueDaoProvider,
      Provider<SeasonDao> seasonDaoProvider,
      Provider<WeekNamesDao> weekNamesDaoProvider,
      Provider<TabDao> tabDaoProvider,
      Provider<TabNamesDao> tabNamesDaoProvider,
      Provider<TabsTablesDao> tabsTablesDaoProvider,
      Provider<TabsWeeksDao> tabsWeeksDaoProvider,
      Provider<PushGroupsNamesDao> pushGroupsNamesDaoProvider,
      Provider<PushWeeksDao> pushWeeksDaoProvider,
      Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<PushCommandsDao> pushCommandsDaoProvider,
      Provider<CommandDao> commandDaoProvider,
      Provider<CommandNamesDao> commandNamesDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider,
      Provider<TableNamesDao> tableNamesDaoProvider,
      Provider<TableDescriptionsDao> tableDescriptionsDaoProvider,
      Provider<FixturesRepo> fixturesRepoProvider,
      Provider<MatchInfoDao> matchInfoDaoProvider,
      Provider<AdDao> adDaoProvider,
      Provider<AdsNamesDao> adsNamesDaoProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<BetDao> betDaoProvider,
      Provider<StatsDao> statsDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider,
      Provider<Integer> app_idProvider) {  
    this.dataRepoProvider = dataRepoProvider;
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.leagueDaoProvider = leagueDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.weekNamesDaoProvider = weekNamesDaoProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.tabNamesDaoProvider = tabNamesDaoProvider;
    this.tabsTablesDaoProvider = tabsTablesDaoProvider;
    this.tabsWeeksDaoProvider = tabsWeeksDaoProvider;
    this.pushGroupsNamesDaoProvider = pushGroupsNamesDaoProvider;
    this.pushWeeksDaoProvider = pushWeeksDaoProvider;
    this.pushGroupDaoProvider = pushGroupDaoProvider;
    this.pushCommandsDaoProvider = pushCommandsDaoProvider;
    this.commandDaoProvider = commandDaoProvider;
    this.commandNamesDaoProvider = commandNamesDaoProvider;
    this.tableDaoProvider = tableDaoProvider;
    this.tableRowDaoProvider = tableRowDaoProvider;
    this.tableNamesDaoProvider = tableNamesDaoProvider;
    this.tableDescriptionsDaoProvider = tableDescriptionsDaoProvider;
    this.fixturesRepoProvider = fixturesRepoProvider;
    this.matchInfoDaoProvider = matchInfoDaoProvider;
    this.adDaoProvider = adDaoProvider;
    this.adsNamesDaoProvider = adsNamesDaoProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.betDaoProvider = betDaoProvider;
    this.statsDaoProvider = statsDaoProvider;
    this.topScorerDaoProvider = topScorerDaoProvider;
    this.app_idProvider = app_idProvider;
  }

  /**
   * Each call creates a new IncrementRepo. Any caching or singleton behaviour has to come from the
   * caller or from the individual providers.
   */
  @Override
  public IncrementRepo get() {  
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from dataRepoProvider first to app_idProvider last. A provider that throws stops
    // construction before any later provider is called. The argument positions must match the
    // IncrementRepo constructor parameters exactly. Arguments that share a type would not be
    // caught by the compiler if swapped, though here every type appears only once.
    return new IncrementRepo(
        dataRepoProvider.get(), 
        appConfigDaoProvider.get(), 
        leagueDaoProvider.get(), 
        seasonDaoProvider.get(), 
        weekNamesDaoProvider.get(), 
        tabDaoProvider.get(), 
        tabNamesDaoProvider.get(), 
        tabsTablesDaoProvider.get(), 
        tabsWeeksDaoProvider.get(), 
        pushGroupsNamesDaoProvider.get(), 
        pushWeeksDaoProvider.get(), 
        pushGroupDaoProvider.get(), 
        pushCommandsDaoProvider.get(), 
        commandDaoProvider.get(), 
        commandNamesDaoProvider.get(), 
        tableDaoProvider.get(), 
        tableRowDaoProvider.get(), 
        tableNamesDaoProvider.get(), 
        tableDescriptionsDaoProvider.get(), 
        fixturesRepoProvider.get(), 
        matchInfoDaoProvider.get(), 
        adDaoProvider.get(), 
        adsNamesDaoProvider.get(), 
        eventDaoProvider.get(), 
        betDaoProvider.get(), 
        statsDaoProvider.get(), 
        topScorerDaoProvider.get(), 
        app_idProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same twenty-eight providers in the same
   * order. It lets the caller get a factory without calling new.
   */
  public static IncrementRepo_Factory create(
      Provider<DataRepo> dataRepoProvider,
      Provider<AppConfigDao> appConfigDaoProvider,
      Provider<LeagueDao> leagueDaoProvider,
      Provider<SeasonDao> seasonDaoProvider,
      Provider<WeekNamesDao> weekNamesDaoProvider,
      Provider<TabDao> tabDaoProvider,
      Provider<TabNamesDao> tabNamesDaoProvider,
      Provider<TabsTablesDao> tabsTablesDaoProvider,
      Provider<TabsWeeksDao> tabsWeeksDaoProvider,
      Provider<PushGroupsNamesDao> pushGroupsNamesDaoProvider,
      Provider<PushWeeksDao> pushWeeksDaoProvider,
      Provider<PushGroupDao> pushGroupDaoProvider,
      Provider<PushCommandsDao> pushCommandsDaoProvider,
      Provider<CommandDao> commandDaoProvider,
      Provider<CommandNamesDao> commandNamesDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider,
      Provider<TableNamesDao> tableNamesDaoProvider,
      Provider<TableDescriptionsDao> tableDescriptionsDaoProvider,
      Provider<FixturesRepo> fixturesRepoProvider,
      Provider<MatchInfoDao> matchInfoDaoProvider,
      Provider<AdDao> adDaoProvider,
      Provider<AdsNamesDao> adsNamesDaoProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<BetDao> betDaoProvider,
      Provider<StatsDao> statsDaoProvider,
      Provider<TopScorerDao> topScorerDaoProvider,
      Provider<Integer> app_idProvider) {  
    // Passes the providers through unchanged, so create(a, b, ...) behaves exactly like new
    // IncrementRepo_Factory(a, b, ...).
    return new IncrementRepo_Factory(
        dataRepoProvider, 
        appConfigDaoProvider, 
        leagueDaoProvider, 
        seasonDaoProvider, 
        weekNamesDaoProvider, 
        tabDaoProvider, 
        tabNamesDaoProvider, 
        tabsTablesDaoProvider, 
        tabsWeeksDaoProvider, 
        pushGroupsNamesDaoProvider, 
        pushWeeksDaoProvider, 
        pushGroupDaoProvider, 
        pushCommandsDaoProvider, 
        commandDaoProvider, 
        commandNamesDaoProvider, 
        tableDaoProvider, 
        tableRowDaoProvider, 
        tableNamesDaoProvider, 
        tableDescriptionsDaoProvider, 
        fixturesRepoProvider, 
        matchInfoDaoProvider, 
        adDaoProvider, 
        adsNamesDaoProvider, 
        eventDaoProvider, 
        betDaoProvider, 
        statsDaoProvider, 
        topScorerDaoProvider, 
        app_idProvider);
  }

  /** Proxies {@link IncrementRepo#IncrementRepo} */
  public static IncrementRepo newInstance(
      Object dataRepo,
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
      Object fixturesRepo,
      MatchInfoDao matchInfoDao,
      AdDao adDao,
      AdsNamesDao adsNamesDao,
      EventDao eventDao,
      BetDao betDao,
      StatsDao statsDao,
      TopScorerDao topScorerDao,
      int app_id) {  
    // The two Object parameters are cast to DataRepo and FixturesRepo before the constructor is
    // called. Passing an object of any other type fails with ClassCastException at this point, not
    // at compile time. All other values are forwarded in the same positional order that get uses.
    return new IncrementRepo(
        (DataRepo) dataRepo,
        appConfigDao,
        leagueDao,
        seasonDao,
        weekNamesDao,
        tabDao,
        tabNamesDao,
        tabsTablesDao,
        tabsWeeksDao,
        pushGroupsNamesDao,
        pushWeeksDao,
        pushGroupDao,
        pushCommandsDao,
        commandDao,
        commandNamesDao,
        tableDao,
        tableRowDao,
        tableNamesDao,
        tableDescriptionsDao,
        (FixturesRepo) fixturesRepo,
        matchInfoDao,
        adDao,
        adsNamesDao,
        eventDao,
        betDao,
        statsDao,
        topScorerDao,
        app_id);
  }
}
