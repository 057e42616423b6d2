/*
 * Supplies the app-wide singletons: a Retrofit-backed WebService whose base URL comes from the
 * named api_domain string, two named integer resources, analytics, preferences, and one Room
 * database from which every DAO provider takes its DAO. Because each method is @Singleton, these
 * objects are built once per component and then shared. The DAO providers depend on provideDb and
 * provideWebService depends on provideApiDomain, so Dagger resolves those first.
 */
package com.zallario.fapi.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.zallario.fapi.R;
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
import com.zallario.fapi.util.LiveDataCallAdapterFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Including ViewModelModule puts its view model map and factory binding into this same singleton
 * graph, so view models can receive the DAOs and WebService provided here.
 */
@Module(includes = ViewModelModule.class)
class AppModule {

    @Singleton
    @Provides
    WebService provideWebService(@Named("api_domain") String apiDomain) {
        // Zero idle connections with a one-nanosecond keep-alive means OkHttp keeps no connection
        // for reuse, so every request opens a fresh one.
        ConnectionPool pool = new ConnectionPool(0, 1, TimeUnit.NANOSECONDS);
        // Connect and read each give up after 5 seconds, and retryOnConnectionFailure lets OkHttp
        // retry some connection failures before reporting an error.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .connectionPool(pool)
                .retryOnConnectionFailure(true)
                .build();
        // Retrofit.baseUrl throws IllegalArgumentException when the domain string cannot be parsed
        // or has a path without a trailing slash, e.g. one ending in /api rather than /api/, so a
        // bad resource value fails when this provider first runs.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiDomain)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
        // The scalars converter handles only String and primitive bodies, so WebService methods
        // must use those types, possibly wrapped by what LiveDataCallAdapterFactory adapts.
        return retrofit.create(WebService.class);
    }

    /**
     * This qualifier must match the one on provideWebService's parameter exactly; a mismatch
     * leaves a missing binding and fails the Dagger build.
     */
    @Singleton
    @Provides
    @Named("api_domain")
    String provideApiDomain(Application app) {
        return app.getApplicationContext().getResources().getString(R.string.api_domain);
    }

    @Singleton
    @Provides
    @Named("api_version")
    int provideApiVersion(Application app) {
        return app.getApplicationContext().getResources().getInteger(R.integer.api_version);
    }

    @Singleton
    @Provides
    @Named("app_id")
    int provideAppId(Application app) {
        return app.getApplicationContext().getResources().getInteger(R.integer.app_id);
    }

    /**
     * getInstance already hands back one shared instance per process, so the scope here only
     * spares repeated lookups.
     */
    @Singleton
    @Provides
    FirebaseAnalytics provideAnalytics(Application app) {
        return FirebaseAnalytics.getInstance(app.getApplicationContext());
    }

    /**
     * The package's default preferences file, shared with any other code that opens it through
     * PreferenceManager.
     */
    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(Application app) {
        return PreferenceManager.getDefaultSharedPreferences(app.getApplicationContext());
    }

    /* DATABASES */
    @Singleton
    @Provides
    AppDatabase provideDb(Application app) {
        // Room upgrades the file by chaining these migrations, e.g. a version 4 file runs
        // MIGRATION_4_5 through MIGRATION_10_11; with no destructive fallback configured, a stored
        // version lacking a path makes Room throw on open, so a schema bump needs its migration
        // appended here.
        return Room.databaseBuilder(app, AppDatabase.class, "app_database.db")
                .addMigrations(
                        AppDatabase.MIGRATION_1_2,
                        AppDatabase.MIGRATION_2_3,
                        AppDatabase.MIGRATION_3_4,
                        AppDatabase.MIGRATION_4_5,
                        AppDatabase.MIGRATION_5_6,
                        AppDatabase.MIGRATION_6_7,
                        AppDatabase.MIGRATION_7_8,
                        AppDatabase.MIGRATION_8_9,
                        AppDatabase.MIGRATION_9_10,
                        AppDatabase.MIGRATION_10_11
                )
                .build();
    }

    @Singleton
    @Provides
    IncrementDao provideIncrementDao(AppDatabase db) {
        return db.getIncrementDao();
    }

    @Singleton
    @Provides
    AppConfigDao provideAppConfigDao(AppDatabase db) {
        return db.getAppConfigDao();
    }

    @Singleton
    @Provides
    TabDao provideTabDao(AppDatabase db) {
        return db.getTabDao();
    }

    @Singleton
    @Provides
    TabNamesDao provideTabNamesDao(AppDatabase db) {
        return db.getTabNamesDao();
    }

    @Singleton
    @Provides
    TabsWeeksDao provideTabsWeeksDao(AppDatabase db) {
        return db.getTabsWeeksDao();
    }

    @Singleton
    @Provides
    TabsTablesDao provideTabsTablesDao(AppDatabase db) {
        return db.getTabsTablesDao();
    }

    @Singleton
    @Provides
    FixtureDao provideFixtureDao(AppDatabase db) {
        return db.getFixtureDao();
    }

    @Singleton
    @Provides
    EventDao provideEventDao(AppDatabase db) {
        return db.getEventDao();
    }

    @Singleton
    @Provides
    TableDao provideTableDao(AppDatabase db) {
        return db.getTableDao();
    }

    @Singleton
    @Provides
    TableNamesDao provideTableNamesDao(AppDatabase db) {
        return db.getTableNamesDao();
    }

    @Singleton
    @Provides
    TableDescriptionsDao provideTableDescriptionsDao(AppDatabase db) {
        return db.getTableDescriptionsDao();
    }

    @Singleton
    @Provides
    TableRowDao provideTableRowDao(AppDatabase db) {
        return db.getTableRowDao();
    }

    @Singleton
    @Provides
    LeagueDao provideLeagueDao(AppDatabase db) {
        return db.getLeagueDao();
    }

    @Singleton
    @Provides
    SeasonDao provideSeasonDao(AppDatabase db) {
        return db.getSeasonDao();
    }

    @Singleton
    @Provides
    WeekNamesDao provideWeekNamesDao(AppDatabase db) {
        return db.getWeekNamesDao();
    }

    @Singleton
    @Provides
    CommandDao provideCommandDao(AppDatabase db) {
        return db.getCommandDao();
    }

    @Singleton
    @Provides
    CommandNamesDao provideCommandNamesDao(AppDatabase db) {
        return db.getCommandNamesDao();
    }

    @Singleton
    @Provides
    PushGroupDao providePushGroupDao(AppDatabase db) {
        return db.getPushGroupDao();
    }

    @Singleton
    @Provides
    PushWeeksDao providePushWeeksDao(AppDatabase db) {
        return db.getPushWeeksDao();
    }

    @Singleton
    @Provides
    PushGroupsNamesDao providePushGroupsNamesDao(AppDatabase db) {
        return db.getPushGroupsNamesDao();
    }

    @Singleton
    @Provides
    PushCommandsDao providePushCommandsDao(AppDatabase db) {
        return db.getPushCommandsDao();
    }

    @Singleton
    @Provides
    AdDao provideAdDao(AppDatabase db) {
        return db.getAdDao();
    }

    @Singleton
    @Provides
    AdsNamesDao provideAdsNamesDao(AppDatabase db) {
        return db.getAdsNamesDao();
    }

    @Singleton
    @Provides
    TopScorerDao provideTopScorerDao(AppDatabase db) {
        return db.getTopScorerDao();
    }

    @Singleton
    @Provides
    MatchInfoDao provideMatchInfoDao(AppDatabase db) {
        return db.getMatchInfoDao();
    }

    @Singleton
    @Provides
    BetDao provideBetDao(AppDatabase db) {
        return db.getBetDao();
    }

    @Singleton
    @Provides
    StatsDao provideStatsDao(AppDatabase db) {
        return db.getStatsDao();
    }

}
