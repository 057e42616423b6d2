/*
 * Builds and holds the object graph for the app: databases, DAOs, network service, repositories
 * and view models, plus the per-activity and per-fragment injectors that hand them out. The
 * Builder takes the Application, makes an AppModule and runs initialize(), which wires every
 * provider field once, in dependency order. After that, inject(AndroidApplication) gives the
 * application a dispatching injector that maps MainActivity, SettingsActivity and TestActivity to
 * their own subcomponent factories. The two activity subcomponents that do work each build a
 * fragment injector and fill the activity's and fragments' fields. All of them read the parent's
 * providers, so providers wrapped in DoubleCheck give one shared instance across the app.
 */
package com.zallario.fapi.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.AndroidApplication;
import com.zallario.fapi.AndroidApplication_MembersInjector;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.AppExecutors_Factory;
import com.zallario.fapi.api.WebService;
import com.zallario.fapi.db.AppDatabase;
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
import com.zallario.fapi.repository.DataRepo_Factory;
import com.zallario.fapi.repository.FixturesRepo_Factory;
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.GlobalIncrementsRepo_Factory;
import com.zallario.fapi.repository.IncrementRepo;
import com.zallario.fapi.repository.IncrementRepo_Factory;
import com.zallario.fapi.ui.BaseActivity_MembersInjector;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.MainActivity_MembersInjector;
import com.zallario.fapi.ui.SettingsActivity;
import com.zallario.fapi.ui.SettingsActivity_MembersInjector;
import com.zallario.fapi.ui.TestActivity;
import com.zallario.fapi.ui.common.UiPresenter;
import com.zallario.fapi.ui.common.UiPresenter_Factory;
import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.SettingsFragment;
import com.zallario.fapi.ui.fragments.SettingsFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.TodayMatchesFragment;
import com.zallario.fapi.ui.fragments.TodayMatchesFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.TopScorersFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.match_info.DetailsFragment;
import com.zallario.fapi.ui.fragments.match_info.DetailsFragment_MembersInjector;
import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment;
import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment_MembersInjector;
import com.zallario.fapi.ui.navigation.NavigationController;
import com.zallario.fapi.ui.navigation.NavigationController_Factory;
import com.zallario.fapi.ui.navigation.NavigationController_MembersInjector;
import com.zallario.fapi.ui.navigation.SettingsNavigationController;
import com.zallario.fapi.ui.navigation.SettingsNavigationController_Factory;
import com.zallario.fapi.util.Screen;
import com.zallario.fapi.util.Screen_Factory;
import com.zallario.fapi.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.viewmodels.AnalyticsViewModel_Factory;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.ConfigViewModel_Factory;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel_Factory;
import com.zallario.fapi.viewmodels.FixtureViewModel;
import com.zallario.fapi.viewmodels.FixtureViewModel_Factory;
import com.zallario.fapi.viewmodels.GlobalViewModel;
import com.zallario.fapi.viewmodels.GlobalViewModel_Factory;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel_Factory;
import com.zallario.fapi.viewmodels.SettingsViewModel;
import com.zallario.fapi.viewmodels.SettingsViewModel_Factory;
import com.zallario.fapi.viewmodels.TablesViewModel;
import com.zallario.fapi.viewmodels.TablesViewModel_Factory;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.viewmodels.TabsViewModel_Factory;
import com.zallario.fapi.viewmodels.TodayMatchesViewModel;
import com.zallario.fapi.viewmodels.TodayMatchesViewModel_Factory;
import com.zallario.fapi.viewmodels.TopScorersViewModel;
import com.zallario.fapi.viewmodels.TopScorersViewModel_Factory;
import com.zallario.fapi.viewmodels.ViewModelFactory;
import com.zallario.fapi.viewmodels.ViewModelFactory_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent with Dagger's runtime types. Objects are created lazily: the fields are
 * Provider objects, and nothing is built until something calls get(). Only the nested Builder can
 * construct an instance, since the constructor is private. The unchecked and rawtypes warnings are
 * suppressed because the class casts typed providers to raw Provider when it puts them into
 * class-keyed maps.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each get() returns a new MainActivitySubcomponentFactory rather than a cached one. The nested
  // subcomponents read this field through DaggerAppComponent.this so that their fragment maps can
  // also resolve activities.
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Factory> testActivitySubcomponentFactoryProvider;

  // Wraps the Application passed to the Builder. Several module providers take it as their input:
  // the database, shared preferences, API domain, API version, app id and analytics.
  private Provider<Application> applicationProvider;

  // One database instance for the whole component, because it is wrapped in DoubleCheck. Every DAO
  // provider below is built from this field, so it has to be assigned before any of them.
  private Provider<AppDatabase> provideDbProvider;

  private Provider<IncrementDao> provideIncrementDaoProvider;

  private Provider<AppConfigDao> provideAppConfigDaoProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Cached, so the same ConfigViewModel object is both handed to GlobalViewModel and returned
  // through the view-model map. A change made through one reference shows up through the other.
  private Provider<ConfigViewModel> configViewModelProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  // Feeds provideWebServiceProvider. The domain value comes from AppModule, which reads it from
  // the Application.
  private Provider<String> provideApiDomainProvider;

  private Provider<WebService> provideWebServiceProvider;

  private Provider<Integer> provideApiVersionProvider;

  // A single cached repository. It shares its executors, web service, increment DAO and API
  // version providers with DataRepo_Factory and FixturesRepo_Factory.
  private Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider;

  // Raw Provider type with no type argument. It is only passed on to IncrementRepo_Factory, so
  // callers here never need its element type.
  private Provider dataRepoProvider;

  private Provider<LeagueDao> provideLeagueDaoProvider;

  private Provider<SeasonDao> provideSeasonDaoProvider;

  private Provider<WeekNamesDao> provideWeekNamesDaoProvider;

  private Provider<TabDao> provideTabDaoProvider;

  private Provider<TabNamesDao> provideTabNamesDaoProvider;

  private Provider<TabsTablesDao> provideTabsTablesDaoProvider;

  private Provider<TabsWeeksDao> provideTabsWeeksDaoProvider;

  private Provider<PushGroupsNamesDao> providePushGroupsNamesDaoProvider;

  private Provider<PushWeeksDao> providePushWeeksDaoProvider;

  private Provider<PushGroupDao> providePushGroupDaoProvider;

  private Provider<PushCommandsDao> providePushCommandsDaoProvider;

  private Provider<CommandDao> provideCommandDaoProvider;

  private Provider<CommandNamesDao> provideCommandNamesDaoProvider;

  private Provider<TableDao> provideTableDaoProvider;

  private Provider<TableRowDao> provideTableRowDaoProvider;

  private Provider<TableNamesDao> provideTableNamesDaoProvider;

  private Provider<TableDescriptionsDao> provideTableDescriptionsDaoProvider;

  private Provider<FixtureDao> provideFixtureDaoProvider;

  // Raw type, like dataRepoProvider. It is only consumed by IncrementRepo_Factory, and it depends
  // on provideFixtureDaoProvider, which therefore must be assigned first.
  private Provider fixturesRepoProvider;

  private Provider<MatchInfoDao> provideMatchInfoDaoProvider;

  private Provider<AdDao> provideAdDaoProvider;

  private Provider<AdsNamesDao> provideAdsNamesDaoProvider;

  private Provider<EventDao> provideEventDaoProvider;

  private Provider<BetDao> provideBetDaoProvider;

  private Provider<StatsDao> provideStatsDaoProvider;

  private Provider<TopScorerDao> provideTopScorerDaoProvider;

  // An integer supplied by AppModule from the Application. IncrementRepo, GlobalViewModel,
  // MatchesViewModel and TodayMatchesViewModel all receive it.
  private Provider<Integer> provideAppIdProvider;

  // The central cached repository. It combines dataRepoProvider, fixturesRepoProvider, the config
  // DAO, many table and name DAOs, and the app id.
  private Provider<IncrementRepo> incrementRepoProvider;

  // Not wrapped in DoubleCheck, so each get() builds a new GlobalViewModel. Its inner dependencies
  // are still the shared cached ones.
  private Provider<GlobalViewModel> globalViewModelProvider;

  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  private Provider<AnalyticsViewModel> analyticsViewModelProvider;

  // A single cached Screen object. FCMViewModel receives it, and it is also injected into every
  // activity derived from BaseActivity.
  private Provider<Screen> screenProvider;

  // Cached, so every lookup through the view-model map returns the same FCMViewModel. In contrast,
  // the entries for tabs, tables and matches build a fresh object each time.
  private Provider<FCMViewModel> fCMViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<TabsViewModel> tabsViewModelProvider;

  private Provider<TablesViewModel> tablesViewModelProvider;

  private Provider<TopScorersViewModel> topScorersViewModelProvider;

  private Provider<MatchesViewModel> matchesViewModelProvider;

  private Provider<TodayMatchesViewModel> todayMatchesViewModelProvider;

  private Provider<FixtureViewModel> fixtureViewModelProvider;

  // Supplies a map from view-model class to that view model's Provider, not to built instances. A
  // view model is created only when ViewModelFactory looks up its class and calls get().
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every activity and fragment receives the same ViewModelFactory object. That object
  // holds the eleven-entry provider map built in initialize().
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Called only from Builder.build(). It runs the whole provider wiring before the component is
  // returned, so inject() never sees unset fields.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    initialize(appModuleParam, applicationParam);
  }

  // Entry point for the application code. A caller must call application(...) on the returned
  // builder before build(), or build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new three-entry map on each call, keyed by activity class, whose values are the
  // parent's subcomponent factory providers. The raw casts let providers of specific factory types
  // sit in a map typed over AndroidInjector.Factory.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(TestActivity.class, (Provider) testActivitySubcomponentFactoryProvider).build();
  }

  // Builds a new activity injector on each call from the class-keyed map. The string-keyed map is
  // empty, so lookups go only by the exact class of the activity being injected.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Assigns every provider field. The order matters: each create(...) call receives the current
  // value of the fields it is given, so a provider must be assigned before any line that passes it
  // on. For example, moving the provideDbProvider line below the DAO lines would hand those DAO
  // factories a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // An anonymous Provider that returns a new factory per get() and keeps no state. These three
    // activity entries do not depend on the module or the application, so they are set first.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.testActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Factory get() {
        return new TestActivitySubcomponentFactory();
      }
    };
    // InstanceFactory returns the same Application on every get(). Builder.application() has
    // already rejected null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck caches the first result of the wrapped factory and returns it on later calls. As
    // a result, AppModule builds the database at most once per component.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    // Every DAO line from here on takes provideDbProvider and is cached. Each DAO is therefore
    // fetched from the single shared database at most once.
    this.provideIncrementDaoProvider = DoubleCheck.provider(AppModule_ProvideIncrementDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideAppConfigDaoProvider = DoubleCheck.provider(AppModule_ProvideAppConfigDaoFactory.create(appModuleParam, provideDbProvider));
    // Cached shared preferences from the Application. ConfigViewModel and FCMViewModel read the
    // same instance.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider));
    // Needs both the config DAO and shared preferences assigned above it. It is cached here and
    // reused by GlobalViewModel and the view-model map.
    this.configViewModelProvider = DoubleCheck.provider(ConfigViewModel_Factory.create(provideAppConfigDaoProvider, provideSharedPreferencesProvider));
    // AppExecutors_Factory takes no inputs. Cached, so the repositories, GlobalViewModel,
    // FCMViewModel, the match view models and MainActivity all share one executor set.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Builds the domain before the web service line below, which captures this provider as its
    // input.
    this.provideApiDomainProvider = DoubleCheck.provider(AppModule_ProvideApiDomainFactory.create(appModuleParam, applicationProvider));
    // One cached web service built from the domain. The global, data and fixtures repositories and
    // FCMViewModel all share it.
    this.provideWebServiceProvider = DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create(appModuleParam, provideApiDomainProvider));
    // The API version is an integer from AppModule. The global, data and fixtures repositories
    // each take it along with the same executors, web service and increment DAO.
    this.provideApiVersionProvider = DoubleCheck.provider(AppModule_ProvideApiVersionFactory.create(appModuleParam, applicationProvider));
    // Takes the same four inputs as the data repository on the next line, but it is a separate
    // cached object with its own provider.
    this.globalIncrementsRepoProvider = DoubleCheck.provider(GlobalIncrementsRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideApiVersionProvider));
    // Must be assigned before incrementRepoProvider, which takes this field as its first argument.
    this.dataRepoProvider = DoubleCheck.provider(DataRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideApiVersionProvider));
    // The block of DAO providers from here to the top-scorer DAO all follow one pattern: module
    // method, shared database, DoubleCheck. IncrementRepo reads all of them, and several view
    // models read some of them.
    this.provideLeagueDaoProvider = DoubleCheck.provider(AppModule_ProvideLeagueDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideSeasonDaoProvider = DoubleCheck.provider(AppModule_ProvideSeasonDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideWeekNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideWeekNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTabDaoProvider = DoubleCheck.provider(AppModule_ProvideTabDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTabNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideTabNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTabsTablesDaoProvider = DoubleCheck.provider(AppModule_ProvideTabsTablesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTabsWeeksDaoProvider = DoubleCheck.provider(AppModule_ProvideTabsWeeksDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePushGroupsNamesDaoProvider = DoubleCheck.provider(AppModule_ProvidePushGroupsNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePushWeeksDaoProvider = DoubleCheck.provider(AppModule_ProvidePushWeeksDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePushGroupDaoProvider = DoubleCheck.provider(AppModule_ProvidePushGroupDaoFactory.create(appModuleParam, provideDbProvider));
    this.providePushCommandsDaoProvider = DoubleCheck.provider(AppModule_ProvidePushCommandsDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideCommandDaoProvider = DoubleCheck.provider(AppModule_ProvideCommandDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideCommandNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideCommandNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTableDaoProvider = DoubleCheck.provider(AppModule_ProvideTableDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTableRowDaoProvider = DoubleCheck.provider(AppModule_ProvideTableRowDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTableNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideTableNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTableDescriptionsDaoProvider = DoubleCheck.provider(AppModule_ProvideTableDescriptionsDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideFixtureDaoProvider = DoubleCheck.provider(AppModule_ProvideFixtureDaoFactory.create(appModuleParam, provideDbProvider));
    // Uses the fixture DAO assigned on the previous line, together with the shared executors, web
    // service, increment DAO and API version.
    this.fixturesRepoProvider = DoubleCheck.provider(FixturesRepo_Factory.create(appExecutorsProvider, provideWebServiceProvider, provideIncrementDaoProvider, provideFixtureDaoProvider, provideApiVersionProvider));
    this.provideMatchInfoDaoProvider = DoubleCheck.provider(AppModule_ProvideMatchInfoDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideAdDaoProvider = DoubleCheck.provider(AppModule_ProvideAdDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideAdsNamesDaoProvider = DoubleCheck.provider(AppModule_ProvideAdsNamesDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideEventDaoProvider = DoubleCheck.provider(AppModule_ProvideEventDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideBetDaoProvider = DoubleCheck.provider(AppModule_ProvideBetDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideStatsDaoProvider = DoubleCheck.provider(AppModule_ProvideStatsDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideTopScorerDaoProvider = DoubleCheck.provider(AppModule_ProvideTopScorerDaoFactory.create(appModuleParam, provideDbProvider));
    // Assigned here because the increment repository on the next line and the view models further
    // down take it as input.
    this.provideAppIdProvider = DoubleCheck.provider(AppModule_ProvideAppIdFactory.create(appModuleParam, applicationProvider));
    // Has the widest set of inputs in the component. Every provider passed in must already be
    // assigned above this line, including dataRepoProvider and fixturesRepoProvider.
    this.incrementRepoProvider = DoubleCheck.provider(IncrementRepo_Factory.create(dataRepoProvider, provideAppConfigDaoProvider, provideLeagueDaoProvider, provideSeasonDaoProvider, provideWeekNamesDaoProvider, provideTabDaoProvider, provideTabNamesDaoProvider, provideTabsTablesDaoProvider, provideTabsWeeksDaoProvider, providePushGroupsNamesDaoProvider, providePushWeeksDaoProvider, providePushGroupDaoProvider, providePushCommandsDaoProvider, provideCommandDaoProvider, provideCommandNamesDaoProvider, provideTableDaoProvider, provideTableRowDaoProvider, provideTableNamesDaoProvider, provideTableDescriptionsDaoProvider, fixturesRepoProvider, provideMatchInfoDaoProvider, provideAdDaoProvider, provideAdsNamesDaoProvider, provideEventDaoProvider, provideBetDaoProvider, provideStatsDaoProvider, provideTopScorerDaoProvider, provideAppIdProvider));
    // Left unscoped on purpose in the wiring, so the view-model map gets a new GlobalViewModel per
    // lookup. The config view model, repositories, executors and increment DAO it receives are
    // still the cached shared ones.
    this.globalViewModelProvider = GlobalViewModel_Factory.create(provideIncrementDaoProvider, configViewModelProvider, appExecutorsProvider, globalIncrementsRepoProvider, incrementRepoProvider, provideAppIdProvider);
    // One analytics instance per component, built from the Application and cached.
    // AnalyticsViewModel on the next line wraps it and is itself cached.
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(appModuleParam, applicationProvider));
    this.analyticsViewModelProvider = DoubleCheck.provider(AnalyticsViewModel_Factory.create(provideAnalyticsProvider));
    // Screen_Factory takes no inputs. It must be assigned before fCMViewModelProvider, which
    // captures it.
    this.screenProvider = DoubleCheck.provider(Screen_Factory.create());
    // Cached. It combines the executors, the push-group DAO, the web service, Screen and shared
    // preferences.
    this.fCMViewModelProvider = DoubleCheck.provider(FCMViewModel_Factory.create(appExecutorsProvider, providePushGroupDaoProvider, provideWebServiceProvider, screenProvider, provideSharedPreferencesProvider));
    // From here through fixtureViewModelProvider, view models are unscoped. Calling get() twice,
    // for example on tablesViewModelProvider, yields two different objects that share the same
    // cached DAO.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(providePushGroupDaoProvider);
    // Also takes the Application itself, along with the tab, season, top-scorer and ad DAOs.
    this.tabsViewModelProvider = TabsViewModel_Factory.create(applicationProvider, provideTabDaoProvider, provideSeasonDaoProvider, provideTopScorerDaoProvider, provideAdDaoProvider);
    this.tablesViewModelProvider = TablesViewModel_Factory.create(provideTableDaoProvider);
    this.topScorersViewModelProvider = TopScorersViewModel_Factory.create(provideTopScorerDaoProvider);
    // MatchesViewModel and TodayMatchesViewModel on the next line take identical inputs but are
    // separate classes with separate providers.
    this.matchesViewModelProvider = MatchesViewModel_Factory.create(appExecutorsProvider, provideFixtureDaoProvider, providePushGroupDaoProvider, provideAppIdProvider);
    this.todayMatchesViewModelProvider = TodayMatchesViewModel_Factory.create(appExecutorsProvider, provideFixtureDaoProvider, providePushGroupDaoProvider, provideAppIdProvider);
    this.fixtureViewModelProvider = FixtureViewModel_Factory.create(provideFixtureDaoProvider);
    // Collects the eleven view-model providers under their classes. The builder size matches the
    // eleven put calls. A new view model must be added both here and as a provider above, assigned
    // before this line.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11).put(GlobalViewModel.class, ((Provider) globalViewModelProvider)).put(ConfigViewModel.class, ((Provider) configViewModelProvider)).put(AnalyticsViewModel.class, ((Provider) analyticsViewModelProvider)).put(FCMViewModel.class, ((Provider) fCMViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(TabsViewModel.class, ((Provider) tabsViewModelProvider)).put(TablesViewModel.class, ((Provider) tablesViewModelProvider)).put(TopScorersViewModel.class, ((Provider) topScorersViewModelProvider)).put(MatchesViewModel.class, ((Provider) matchesViewModelProvider)).put(TodayMatchesViewModel.class, ((Provider) todayMatchesViewModelProvider)).put(FixtureViewModel.class, ((Provider) fixtureViewModelProvider)).build();
    // Wraps the map provider and is cached, so the factory and its map are built at most once and
    // then shared by every activity and fragment injection.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Called by the application. It fills only the dispatching activity injector field, through the
  // members injector.
  @Override
  public void inject(AndroidApplication app) {
    injectAndroidApplication(app);
  }

  // Each call gets a newly built DispatchingAndroidInjector, but its map values are the parent's
  // shared activity factory providers.
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Creates the MainActivity subcomponent. The instance check runs first, so a null activity
  // throws before any subcomponent is allocated.
  private final class MainActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on null. After this check the
      // subcomponent never has to handle a missing activity.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  // Same pattern for SettingsActivity. The new subcomponent holds its own set of fragment factory
  // providers.
  private final class SettingsActivitySubcomponentFactory implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(instance);
    }
  }

  // Same null check as the other two activity factories, then returns a TestActivity subcomponent
  // that keeps no state.
  private final class TestActivitySubcomponentFactory implements MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeTestActivity.TestActivitySubcomponent create(
        TestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TestActivitySubcomponentImpl(instance);
    }
  }

  // Per-activity scope for MainActivity. As an inner class it reads the parent's providers
  // directly. It adds its own fragment factory providers and builds NavigationController and
  // UiPresenter from the activity it holds.
  private final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Kept so that getUiPresenter() and getNavigationController() can build objects bound to this
     * particular activity.
     */
    private final MainActivity activity;

    /**
     * The ten fragment factory provider fields below are assigned in this subcomponent's
     * initialize(). Their factories create fragment subcomponents that are inner classes of this
     * one.
     */
    private Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory> emptyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory> roundedMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory> singleMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory> singleTableFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory> openMatchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory> topScorersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory> todayMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory> detailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory> statisticsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * Stores the activity before initialize() runs. The methods that read the activity field are
     * only called later, during inject().
     */
    private MainActivitySubcomponentImpl(MainActivity activityParam) {
      this.activity = activityParam;
      initialize(activityParam);

    }

    /**
     * A thirteen-entry map: the three parent activity providers plus this subcomponent's ten
     * fragment providers. It is built anew on each call, and the fragment injector uses it to find
     * a factory by the fragment's exact class.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(TestActivity.class, (Provider) DaggerAppComponent.this.testActivitySubcomponentFactoryProvider).put(EmptyFragment.class, (Provider) emptyFragmentSubcomponentFactoryProvider).put(RoundedMatchesFragment.class, (Provider) roundedMatchesFragmentSubcomponentFactoryProvider).put(SingleMatchesFragment.class, (Provider) singleMatchesFragmentSubcomponentFactoryProvider).put(SingleTableFragment.class, (Provider) singleTableFragmentSubcomponentFactoryProvider).put(OpenMatchFragment.class, (Provider) openMatchFragmentSubcomponentFactoryProvider).put(TopScorersFragment.class, (Provider) topScorersFragmentSubcomponentFactoryProvider).put(TodayMatchesFragment.class, (Provider) todayMatchesFragmentSubcomponentFactoryProvider).put(DetailsFragment.class, (Provider) detailsFragmentSubcomponentFactoryProvider).put(StatisticsFragment.class, (Provider) statisticsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new fragment injector per call. With an empty string-keyed map, a fragment class
     * that is not in the class map has no factory.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each call makes a new UiPresenter bound to the held activity. Nothing caches it.
     */
    private UiPresenter getUiPresenter() {
      return UiPresenter_Factory.newInstance(activity);
    }

    /**
     * Builds a new NavigationController for the activity, then injects its presenter field before
     * returning it. The controller is therefore complete when MainActivity receives it.
     */
    private NavigationController getNavigationController() {
      return injectNavigationController(NavigationController_Factory.newInstance(activity));
    }

    /**
     * Sets the ten fragment factory providers. Each get() on them returns a new factory instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activityParam) {
      this.emptyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory get() {
          return new EmptyFragmentSubcomponentFactory();
        }
      };
      this.roundedMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory get() {
          return new RoundedMatchesFragmentSubcomponentFactory();
        }
      };
      this.singleMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory get() {
          return new SingleMatchesFragmentSubcomponentFactory();
        }
      };
      this.singleTableFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory get() {
          return new SingleTableFragmentSubcomponentFactory();
        }
      };
      this.openMatchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory get() {
          return new OpenMatchFragmentSubcomponentFactory();
        }
      };
      this.topScorersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory get() {
          return new TopScorersFragmentSubcomponentFactory();
        }
      };
      this.todayMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory get() {
          return new TodayMatchesFragmentSubcomponentFactory();
        }
      };
      this.detailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory get() {
          return new DetailsFragmentSubcomponentFactory();
        }
      };
      this.statisticsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory get() {
          return new StatisticsFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Called by the activity injector after MainActivitySubcomponentFactory.create(). It delegates
     * to injectMainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fills NavigationController's presenter with a new UiPresenter. getNavigationController()
     * calls this before handing the controller out.
     */
    private NavigationController injectNavigationController(NavigationController instance) {
      NavigationController_MembersInjector.injectPresenter(instance, getUiPresenter());
      return instance;
    }

    /**
     * Fills the base-class fields first and the MainActivity fields after. Every value except the
     * fragment injector, navigation controller and presenter comes from the parent's cached
     * providers.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The fragment injector given to the activity resolves fragments through this subcomponent's
      // map.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The same cached ViewModelFactory that every fragment of this activity also receives.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
      // A fresh controller per injection, tied to this activity and carrying its own new
      // UiPresenter.
      MainActivity_MembersInjector.injectNavigationController(instance, getNavigationController());
      MainActivity_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
      // The shared cached fixture DAO, the same object that the fixture repository and the match
      // view models use.
      MainActivity_MembersInjector.injectFixtureDao(instance, provideFixtureDaoProvider.get());
      return instance;
    }

    /**
     * Creates a subcomponent for EmptyFragment after the null check. The resulting subcomponent
     * injects nothing.
     */
    private final class EmptyFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent create(
          EmptyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EmptyFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The remaining fragment factories below follow one pattern: reject null with checkNotNull,
     * then return a new subcomponent for that fragment.
     */
    private final class RoundedMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent create(
          RoundedMatchesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RoundedMatchesFragmentSubcomponentImpl(instance);
      }
    }

    private final class SingleMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent create(
          SingleMatchesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SingleMatchesFragmentSubcomponentImpl(instance);
      }
    }

    private final class SingleTableFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent create(
          SingleTableFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SingleTableFragmentSubcomponentImpl(instance);
      }
    }

    private final class OpenMatchFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent create(
          OpenMatchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OpenMatchFragmentSubcomponentImpl(instance);
      }
    }

    private final class TopScorersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent create(
          TopScorersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TopScorersFragmentSubcomponentImpl(instance);
      }
    }

    private final class TodayMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent create(
          TodayMatchesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TodayMatchesFragmentSubcomponentImpl(instance);
      }
    }

    private final class DetailsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent create(
          DetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class StatisticsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent create(
          StatisticsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new StatisticsFragmentSubcomponentImpl(instance);
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no state. Its constructor ignores the fragment argument.
     */
    private final class EmptyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent {
      private EmptyFragmentSubcomponentImpl(EmptyFragment fragmentParam) {
      }

      /**
       * Empty on purpose in the wiring: EmptyFragment receives no fields. It is still in the map,
       * so injecting it does not fail for lack of a factory.
       */
      @Override
      public void inject(EmptyFragment fragment) {
      }
    }

    /**
     * Subcomponent with no stored state. inject() only sets the fragment's view-model factory.
     */
    private final class RoundedMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent {
      private RoundedMatchesFragmentSubcomponentImpl(RoundedMatchesFragment fragmentParam) {
      }

      @Override
      public void inject(RoundedMatchesFragment fragment) {
        injectRoundedMatchesFragment(fragment);
      }

      /**
       * Sets the shared cached ViewModelFactory on the fragment and returns the same instance.
       */
      private RoundedMatchesFragment injectRoundedMatchesFragment(RoundedMatchesFragment instance) {
        RoundedMatchesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the rounded-matches subcomponent: no state, and a single view-model factory
     * injection.
     */
    private final class SingleMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent {
      private SingleMatchesFragmentSubcomponentImpl(SingleMatchesFragment fragmentParam) {
      }

      @Override
      public void inject(SingleMatchesFragment fragment) {
        injectSingleMatchesFragment(fragment);
      }

      private SingleMatchesFragment injectSingleMatchesFragment(SingleMatchesFragment instance) {
        SingleMatchesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * No state. Injecting SingleTableFragment sets only its view-model factory.
     */
    private final class SingleTableFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent {
      private SingleTableFragmentSubcomponentImpl(SingleTableFragment fragmentParam) {
      }

      @Override
      public void inject(SingleTableFragment fragment) {
        injectSingleTableFragment(fragment);
      }

      private SingleTableFragment injectSingleTableFragment(SingleTableFragment instance) {
        SingleTableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * No state. Only the view-model factory is set on OpenMatchFragment.
     */
    private final class OpenMatchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent {
      private OpenMatchFragmentSubcomponentImpl(OpenMatchFragment fragmentParam) {
      }

      @Override
      public void inject(OpenMatchFragment fragment) {
        injectOpenMatchFragment(fragment);
      }

      private OpenMatchFragment injectOpenMatchFragment(OpenMatchFragment instance) {
        OpenMatchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Only the view-model factory is injected into TopScorersFragment.
     */
    private final class TopScorersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent {
      private TopScorersFragmentSubcomponentImpl(TopScorersFragment fragmentParam) {
      }

      @Override
      public void inject(TopScorersFragment fragment) {
        injectTopScorersFragment(fragment);
      }

      private TopScorersFragment injectTopScorersFragment(TopScorersFragment instance) {
        TopScorersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Only the view-model factory is injected into TodayMatchesFragment.
     */
    private final class TodayMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent {
      private TodayMatchesFragmentSubcomponentImpl(TodayMatchesFragment fragmentParam) {
      }

      @Override
      public void inject(TodayMatchesFragment fragment) {
        injectTodayMatchesFragment(fragment);
      }

      private TodayMatchesFragment injectTodayMatchesFragment(TodayMatchesFragment instance) {
        TodayMatchesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Registered under DetailsFragment.class, although its factory type comes from
     * ContributeIncidentsFragment. It injects only the view-model factory.
     */
    private final class DetailsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent {
      private DetailsFragmentSubcomponentImpl(DetailsFragment fragmentParam) {
      }

      @Override
      public void inject(DetailsFragment fragment) {
        injectDetailsFragment(fragment);
      }

      private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
        DetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Only the view-model factory is injected into StatisticsFragment.
     */
    private final class StatisticsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent {
      private StatisticsFragmentSubcomponentImpl(StatisticsFragment fragmentParam) {
      }

      @Override
      public void inject(StatisticsFragment fragment) {
        injectStatisticsFragment(fragment);
      }

      private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
        StatisticsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Only the view-model factory is injected into SettingsFragment, including when it is hosted
     * by MainActivity.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragmentParam) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Per-activity scope for SettingsActivity. It has the same fragment map as the MainActivity
  // subcomponent, but its nested factories and subcomponents are separate classes. A change to
  // fragment injection in one subcomponent does not carry over to the other.
  private final class SettingsActivitySubcomponentImpl implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    /**
     * Used only to build the SettingsNavigationController.
     */
    private final SettingsActivity activity;

    private Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory> emptyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory> roundedMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory> singleMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory> singleTableFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory> openMatchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory> topScorersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory> todayMatchesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory> detailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory> statisticsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * Stores the activity, then sets up the fragment factory providers. As in the MainActivity
     * subcomponent, nothing is injected until inject() is called.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivity activityParam) {
      this.activity = activityParam;
      initialize(activityParam);

    }

    /**
     * Same thirteen entries as the MainActivity subcomponent's map. The fragment values point at
     * this subcomponent's providers, and the activity values point at the parent's.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(TestActivity.class, (Provider) DaggerAppComponent.this.testActivitySubcomponentFactoryProvider).put(EmptyFragment.class, (Provider) emptyFragmentSubcomponentFactoryProvider).put(RoundedMatchesFragment.class, (Provider) roundedMatchesFragmentSubcomponentFactoryProvider).put(SingleMatchesFragment.class, (Provider) singleMatchesFragmentSubcomponentFactoryProvider).put(SingleTableFragment.class, (Provider) singleTableFragmentSubcomponentFactoryProvider).put(OpenMatchFragment.class, (Provider) openMatchFragmentSubcomponentFactoryProvider).put(TopScorersFragment.class, (Provider) topScorersFragmentSubcomponentFactoryProvider).put(TodayMatchesFragment.class, (Provider) todayMatchesFragmentSubcomponentFactoryProvider).put(DetailsFragment.class, (Provider) detailsFragmentSubcomponentFactoryProvider).put(StatisticsFragment.class, (Provider) statisticsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new fragment injector per call, for the field in the SettingsActivity base class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Unlike NavigationController, this controller receives no presenter injection. It is only
     * constructed with the activity.
     */
    private SettingsNavigationController getSettingsNavigationController() {
      return SettingsNavigationController_Factory.newInstance(activity);
    }

    /**
     * Assigns this subcomponent's own ten fragment factory providers. Each returns a new nested
     * factory on get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity activityParam) {
      this.emptyFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory get() {
          return new EmptyFragmentSubcomponentFactory();
        }
      };
      this.roundedMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory get() {
          return new RoundedMatchesFragmentSubcomponentFactory();
        }
      };
      this.singleMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory get() {
          return new SingleMatchesFragmentSubcomponentFactory();
        }
      };
      this.singleTableFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory get() {
          return new SingleTableFragmentSubcomponentFactory();
        }
      };
      this.openMatchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory get() {
          return new OpenMatchFragmentSubcomponentFactory();
        }
      };
      this.topScorersFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory get() {
          return new TopScorersFragmentSubcomponentFactory();
        }
      };
      this.todayMatchesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory get() {
          return new TodayMatchesFragmentSubcomponentFactory();
        }
      };
      this.detailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory get() {
          return new DetailsFragmentSubcomponentFactory();
        }
      };
      this.statisticsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory get() {
          return new StatisticsFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Delegates to injectSettingsActivity. The activity passed here is the one the factory was
     * created with.
     */
    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * The base-class fields come first, using the same shared view-model factory and Screen as
     * MainActivity. The navigation controller comes last.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreen(instance, screenProvider.get());
      // A new SettingsNavigationController per injection.
      SettingsActivity_MembersInjector.injectNavigationController(instance, getSettingsNavigationController());
      return instance;
    }

    /**
     * Nested factories below repeat the MainActivity pattern: null check, then a new subcomponent.
     * They belong to this activity's scope.
     */
    private final class EmptyFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent create(
          EmptyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EmptyFragmentSubcomponentImpl(instance);
      }
    }

    private final class RoundedMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent create(
          RoundedMatchesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RoundedMatchesFragmentSubcomponentImpl(instance);
      }
    }

    private final class SingleMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent create(
          SingleMatchesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SingleMatchesFragmentSubcomponentImpl(instance);
      }
    }

    private final class SingleTableFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent create(
          SingleTableFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SingleTableFragmentSubcomponentImpl(instance);
      }
    }

    private final class OpenMatchFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent create(
          OpenMatchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OpenMatchFragmentSubcomponentImpl(instance);
      }
    }

    private final class TopScorersFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent create(
          TopScorersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TopScorersFragmentSubcomponentImpl(instance);
      }
    }

    private final class TodayMatchesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent create(
          TodayMatchesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TodayMatchesFragmentSubcomponentImpl(instance);
      }
    }

    private final class DetailsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent create(
          DetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DetailsFragmentSubcomponentImpl(instance);
      }
    }

    private final class StatisticsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent create(
          StatisticsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new StatisticsFragmentSubcomponentImpl(instance);
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no state and ignores its constructor argument.
     */
    private final class EmptyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEmptyFragment.EmptyFragmentSubcomponent {
      private EmptyFragmentSubcomponentImpl(EmptyFragment fragmentParam) {
      }

      /**
       * EmptyFragment gets no fields here either. The map entry only prevents a missing-factory
       * error.
       */
      @Override
      public void inject(EmptyFragment fragment) {
      }
    }

    /**
     * Injects only the shared ViewModelFactory into RoundedMatchesFragment.
     */
    private final class RoundedMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent {
      private RoundedMatchesFragmentSubcomponentImpl(RoundedMatchesFragment fragmentParam) {
      }

      @Override
      public void inject(RoundedMatchesFragment fragment) {
        injectRoundedMatchesFragment(fragment);
      }

      /**
       * Sets the view-model factory and returns the same fragment.
       */
      private RoundedMatchesFragment injectRoundedMatchesFragment(RoundedMatchesFragment instance) {
        RoundedMatchesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects only the shared ViewModelFactory into SingleMatchesFragment.
     */
    private final class SingleMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent {
      private SingleMatchesFragmentSubcomponentImpl(SingleMatchesFragment fragmentParam) {
      }

      @Override
      public void inject(SingleMatchesFragment fragment) {
        injectSingleMatchesFragment(fragment);
      }

      private SingleMatchesFragment injectSingleMatchesFragment(SingleMatchesFragment instance) {
        SingleMatchesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects only the shared ViewModelFactory into SingleTableFragment.
     */
    private final class SingleTableFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent {
      private SingleTableFragmentSubcomponentImpl(SingleTableFragment fragmentParam) {
      }

      @Override
      public void inject(SingleTableFragment fragment) {
        injectSingleTableFragment(fragment);
      }

      private SingleTableFragment injectSingleTableFragment(SingleTableFragment instance) {
        SingleTableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects only the shared ViewModelFactory into OpenMatchFragment.
     */
    private final class OpenMatchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent {
      private OpenMatchFragmentSubcomponentImpl(OpenMatchFragment fragmentParam) {
      }

      @Override
      public void inject(OpenMatchFragment fragment) {
        injectOpenMatchFragment(fragment);
      }

      private OpenMatchFragment injectOpenMatchFragment(OpenMatchFragment instance) {
        OpenMatchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects only the shared ViewModelFactory into TopScorersFragment.
     */
    private final class TopScorersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent {
      private TopScorersFragmentSubcomponentImpl(TopScorersFragment fragmentParam) {
      }

      @Override
      public void inject(TopScorersFragment fragment) {
        injectTopScorersFragment(fragment);
      }

      private TopScorersFragment injectTopScorersFragment(TopScorersFragment instance) {
        TopScorersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects only the shared ViewModelFactory into TodayMatchesFragment.
     */
    private final class TodayMatchesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent {
      private TodayMatchesFragmentSubcomponentImpl(TodayMatchesFragment fragmentParam) {
      }

      @Override
      public void inject(TodayMatchesFragment fragment) {
        injectTodayMatchesFragment(fragment);
      }

      private TodayMatchesFragment injectTodayMatchesFragment(TodayMatchesFragment instance) {
        TodayMatchesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Bound to DetailsFragment.class through the ContributeIncidentsFragment type. It injects only
     * the view-model factory.
     */
    private final class DetailsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent {
      private DetailsFragmentSubcomponentImpl(DetailsFragment fragmentParam) {
      }

      @Override
      public void inject(DetailsFragment fragment) {
        injectDetailsFragment(fragment);
      }

      private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
        DetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects only the shared ViewModelFactory into StatisticsFragment.
     */
    private final class StatisticsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent {
      private StatisticsFragmentSubcomponentImpl(StatisticsFragment fragmentParam) {
      }

      @Override
      public void inject(StatisticsFragment fragment) {
        injectStatisticsFragment(fragment);
      }

      private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
        StatisticsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Injects only the shared ViewModelFactory into SettingsFragment.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragmentParam) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // TestActivity has a factory in the activity map but no fields to fill. This subcomponent keeps
  // nothing and builds no fragment injector.
  private final class TestActivitySubcomponentImpl implements MainActivityModule_ContributeTestActivity.TestActivitySubcomponent {
    private TestActivitySubcomponentImpl(TestActivity activityParam) {
    }

    /**
     * No-op. Injecting TestActivity succeeds without setting any field.
     */
    @Override
    public void inject(TestActivity activity) {
    }
  }

  // Collects the one required input, the Application, and creates the component. A new AppModule
  // is made with no arguments on each build.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called. build() checks it.
     */
    private Application application;

    /**
     * Rejects null at once with NullPointerException and returns this builder for chaining. A
     * second call replaces the stored value.
     */
    @Override
    public Builder application(Application applicationParam) {
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    /**
     * Each call creates a new, independent component with its own caches. Two builds give two
     * databases, two web services, and so on.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application(...) was never called, so
      // no component is built with a null application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Passes a new AppModule and the stored Application to the private constructor, which wires
      // every provider before returning.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
