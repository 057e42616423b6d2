/*
 * Builds the league tabs from TabsViewModel and keeps the bottom navigation in step with
 * ConfigViewModel's current state. A tab choice flows from showTabs through selectTab and the tab
 * listener into NavigationController. The navigation tab that ConfigViewModel then emits drives
 * onNavigationTab and selectSeason, which push season, league, rounds and tables back into
 * ConfigViewModel. A push intent fills the static ConfigViewModel.fromPush before a database
 * lookup. showTabs and onNavigationTab read it later, so push values take priority over the
 * current selection. The options menu is rebuilt from the seasons and menuAds lists each time
 * either list changes.
 */
package com.zallario.fapi.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.R;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.ui.navigation.NavigationController;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.Navigation;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.navigation.SeasonRounds;
import com.zallario.fapi.vo.model.navigation.SeasonTables;
import com.zallario.fapi.vo.model.navigation.TabUI;
import com.zallario.fapi.vo.model.ui.AdUI;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The start screen: league tabs on top, matches, table, top scorers and today at the bottom. The
 * fragments themselves are swapped by NavigationController from ConfigViewModel's state and tab.
 */
public class MainActivity extends AdsActivity {

    /**
     * Non-private so the injector can assign it; tab selection and back handling both go through
     * it.
     */
    @Inject
    NavigationController navigationController;
    @Inject
    AppExecutors appExecutors;
    /**
     * Queried only on the disk executor, in openFromPush.
     */
    @Inject
    FixtureDao fixtureDao;

    private TabsViewModel tabsViewModel;
    private TabLayout tabs;
    private BottomNavigationView bottomNavigation;
    /**
     * Indices match TabLayout positions, because showTabs adds one tab per entry in list order.
     */
    private List<TabUI> tabList = new ArrayList<>();
    /**
     * Season menu item ids are indices into this list, and invalidateOptionsMenu follows every
     * replacement.
     */
    private List<Season> seasons = new ArrayList<>();
    /**
     * Ad menu item ids are indices into this list, read back in onOptionsItemSelected.
     */
    private List<AdUI> menuAds = new ArrayList<>();
    /**
     * Kept so the previous LiveData's observers can be removed before a new league or season is
     * observed.
     */
    private LiveData<List<Season>> seasonsData;
    private LiveData<List<TopScorerRowUI>> topScorersData;
    /**
     * Empty until setShareMessage is called; passed as is to ShareActivity.
     */
    private String shareMessage = "";

    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab position indexes tabList; for example, the second tab maps to
            // tabList.get(1).
            navigationController.onTabSelected(tabList.get(tab.getPosition()));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        loadAd();
        tabs = findViewById(R.id.tabs);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        tabsViewModel = ViewModelProviders.of(this, viewModelFactory).get(TabsViewModel.class);

        // Called before openFromPush and the observers below, which may call into
        // navigationController.
        navigationController.initLiveData();
        // Only on a fresh start; after a recreation getIntent() still holds the push and would
        // reopen the match.
        if (savedInstanceState == null) openFromPush(getIntent());
        tabsViewModel.getTabs().observe(this, this::showTabs);
        tabsViewModel.getMenuAds(getPackageManager()).observe(this, ads -> {
            menuAds = ads;
            // Ads arrive asynchronously; invalidating makes onCreateOptionsMenu add them.
            invalidateOptionsMenu();
        });
        configViewModel.getNavigationTab().observe(this, this::onNavigationTab);
        configViewModel.getCurrentState().observe(this, state -> {
            // For example, STATE_TOP_SCORERS maps to navigation_top_scorers; any unknown state
            // maps to 0, which leaves the selection alone.
            int item = state == ConfigViewModel.STATE_TABLE ? R.id.navigation_table
                    : state == ConfigViewModel.STATE_TOP_SCORERS ? R.id.navigation_top_scorers
                    : state == ConfigViewModel.STATE_TODAY_MATCHES ? R.id.navigation_today
                    : state == ConfigViewModel.STATE_MATCHES ? R.id.navigation_matches : 0;
            // Skipping an item that is already selected keeps setSelectedItemId from firing the
            // listener below, which would set the same state again.
            if (item != 0 && bottomNavigation.getSelectedItemId() != item)
                bottomNavigation.setSelectedItemId(item);
        });
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            // Any id not matched here falls through to STATE_MATCHES, and navigation_matches takes
            // that path too.
            configViewModel.setCurrentState(id == R.id.navigation_table ? ConfigViewModel.STATE_TABLE
                    : id == R.id.navigation_top_scorers ? ConfigViewModel.STATE_TOP_SCORERS
                    : id == R.id.navigation_today ? ConfigViewModel.STATE_TODAY_MATCHES
                    : ConfigViewModel.STATE_MATCHES);
            // Returning true lets the view show the item as selected.
            return true;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // No saved-state check here: every intent delivered to the running activity is checked for
        // a push.
        openFromPush(intent);
    }

    /**
     * A push names a match: its tab, season and week are looked up and then the match is opened.
     */
    private void openFromPush(Intent intent) {
        Bundle extras = intent.getExtras();
        // Intents without extras, or without fromPush set to true, are ignored.
        if (extras == null || !extras.getBoolean("fromPush", false)) return;
        // Missing keys read as 0, which is getInt's default.
        int matchId = extras.getInt("match_id");
        // Push values are stored first; a 0 tab or week is filled from the database below.
        ConfigViewModel.fromPush.setTab_id(extras.getInt("tab_id"));
        ConfigViewModel.fromPush.setWeek(extras.getInt("week"));
        ConfigViewModel.fromPush.setMatch_id(matchId);
        // The DAO queries run on the disk executor, and the results are applied on the main thread
        // because they touch views and the ViewModel.
        appExecutors.diskIO().execute(() -> {
            Navigation navigation = fixtureDao.getNavigation(matchId);
            // The second lookup is tried only when the first returns null.
            if (navigation == null) navigation = fixtureDao.getNavigation2(matchId);
            // Copied to an effectively final local so the inner lambda can capture it.
            Navigation found = navigation;
            appExecutors.mainThread().execute(() -> {
                if (found != null) {
                    // Push values win: for example, a push with tab_id 0 and a found tab of 5 ends
                    // with tab 5, while a push tab of 3 stays 3.
                    if (ConfigViewModel.fromPush.getTab_id() == 0) ConfigViewModel.fromPush.setTab_id(found.getTab());
                    if (ConfigViewModel.fromPush.getWeek() == 0) ConfigViewModel.fromPush.setWeek(found.getWeek());
                    // League and season always come from the database row when one is found.
                    ConfigViewModel.fromPush.setLeague_id(found.getLeague_id());
                    ConfigViewModel.fromPush.setSeason_id(found.getSeason_id());
                }
                // Runs even when no row was found; selectTab then uses position 0 if no tab has
                // the pushed id.
                selectTab(ConfigViewModel.fromPush.getTab_id());
                configViewModel.setCurrentMatch(matchId);
            });
        });
    }

    private void showTabs(List<TabUI> list) {
        // A null or empty list leaves the current tabs in place.
        if (list == null || list.isEmpty()) return;
        // Read before the rebuild so the tab already shown can be selected again afterwards.
        TabUI current = configViewModel.getNavigationTabValue();
        tabList = list;
        // Detached while rebuilding, so removing and adding tabs does not route selections to
        // NavigationController.
        tabs.removeOnTabSelectedListener(tabListener);
        tabs.removeAllTabs();
        // Added unselected, so nothing is selected until selectTab below.
        for (TabUI tabUI : list) tabs.addTab(tabs.newTab().setText(tabUI.getTabName()), false);
        tabs.addOnTabSelectedListener(tabListener);
        // Priority: a pending push tab id, then the tab already shown, then id 0, which falls back
        // to position 0 unless some tab has id 0.
        selectTab(ConfigViewModel.fromPush.getTab_id() > 0 ? ConfigViewModel.fromPush.getTab_id()
                : current != null ? current.tab.id : 0);
    }

    private void selectTab(int tabId) {
        if (tabList.isEmpty()) return;
        int position = 0;
        // The scan keeps the last match and leaves 0 when none matches; for example, ids [3, 7, 9]
        // with tabId 7 give position 1.
        for (int i = 0; i < tabList.size(); i++)
            if (tabList.get(i).tab.id == tabId) position = i;
        TabLayout.Tab tab = tabs.getTabAt(position);
        // An already selected tab would only fire onTabReselected, which is empty, so
        // NavigationController is told directly.
        if (tab != null && !tab.isSelected()) tab.select();
        else navigationController.onTabSelected(tabList.get(position));
    }

    private void onNavigationTab(TabUI tabUI) {
        if (tabUI == null) return;
        // Season choice order: the push's season, then the current season if this tab has it, then
        // the tab's default; with no season at all nothing below runs.
        Season season = tabUI.getSeasonById(ConfigViewModel.fromPush.getSeason_id());
        Season current = configViewModel.getSeasonValue();
        if (season == null && current != null && tabUI.hasSeason(current.id)) season = tabUI.getSeasonById(current.id);
        if (season == null) season = tabUI.getDefaultSeason();
        if (season == null) return;
        selectSeason(tabUI, season);

        // Tabs without a table hide the table item, and a table view that is showing is moved to
        // matches.
        bottomNavigation.getMenu().findItem(R.id.navigation_table).setVisible(tabUI.tab.hasTable);
        if (!tabUI.tab.hasTable && configViewModel.getCurrentStateValue() == ConfigViewModel.STATE_TABLE)
            configViewModel.setCurrentState(ConfigViewModel.STATE_MATCHES);
        // Drops the previous league's observer so only this tab's seasons update the menu.
        if (seasonsData != null) seasonsData.removeObservers(this);
        seasonsData = tabsViewModel.getSeasons(tabUI.tab.league_id);
        seasonsData.observe(this, list -> {
            seasons = list;
            invalidateOptionsMenu();
        });
        // Runs after the season and state are updated above.
        navigationController.checkNavigation();
    }

    /**
     * Points the season, league, rounds and tables of ConfigViewModel at one season of the tab.
     */
    private void selectSeason(TabUI tabUI, Season season) {
        configViewModel.setSeason(season);
        // A fresh League with only its id and current season set.
        League league = new League();
        league.id = tabUI.tab.league_id;
        league.current_season = season.id;
        configViewModel.setLeague(league);

        List<TabsWeek> weeks = new ArrayList<>();
        // Keeps only the chosen season's weeks; for example, weeks with season_id 10, 10, 11 and
        // season 11 leave one week.
        for (TabsWeek week : tabUI.tabsWeeks) if (week.season_id == season.id) weeks.add(week);
        SeasonRounds rounds = new SeasonRounds();
        rounds.matches_type = tabUI.tab.matchesType;
        rounds.season_id = season.id;
        rounds.setTabsWeeks(weeks);
        configViewModel.setSeasonRounds(rounds);

        List<TabsTable> tables = new ArrayList<>();
        // Same filtering as the weeks, applied to tables.
        for (TabsTable table : tabUI.tabsTables) if (table.season_id == season.id) tables.add(table);
        SeasonTables seasonTables = new SeasonTables();
        seasonTables.tables_type = tabUI.tab.tablesType;
        seasonTables.season_id = season.id;
        seasonTables.setTabsTables(tables);
        configViewModel.setSeasonTables(seasonTables);

        // The top scorers item is offered only for a season that has scorers.
        if (topScorersData != null) topScorersData.removeObservers(this);
        // Without the removal above, an earlier season's observer could still toggle the item
        // after a switch.
        topScorersData = tabsViewModel.getTopScorers(season.id);
        topScorersData.observe(this, rows -> bottomNavigation.getMenu()
                .findItem(R.id.navigation_top_scorers).setVisible(rows != null && !rows.isEmpty()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        SubMenu seasonMenu = menu.findItem(R.id.action_seasons).getSubMenu();
        // Each season gets its list index as item id and order; for example, seasons.get(2) gets
        // id 2, which onOptionsItemSelected maps back to the list.
        for (int i = 0; i < seasons.size(); i++)
            seasonMenu.add(R.id.action_seasons, i, i, seasons.get(i).name);
        // Hidden for zero or one season, because there is nothing to switch to.
        menu.findItem(R.id.action_seasons).setVisible(seasons.size() > 1);
        for (int i = 0; i < menuAds.size(); i++)
            menu.add(R.id.menu_ads, i, 100 + i, menuAds.get(i).getName());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            startActivity(new Intent(this, ShareActivity.class).putExtra("shareMessage", shareMessage));
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (item.getGroupId() == R.id.action_seasons && configViewModel.getNavigationTabValue() != null) {
            selectSeason(configViewModel.getNavigationTabValue(), seasons.get(item.getItemId()));
        } else if (item.getGroupId() == R.id.menu_ads) {
            openAd(menuAds.get(item.getItemId()).ad.adPackage);
        } else return super.onOptionsItemSelected(item);
        return true;
    }

    /**
     * Opens the advertised app in the store app, or its store page in a browser.
     */
    private void openAd(String adPackage) {
        try {
            // If no activity handles the market URI, startActivity throws
            // ActivityNotFoundException and the https page is tried; a failure there is not
            // caught.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + adPackage)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + adPackage)));
        }
    }

    @Override
    public void onBackPressed() {
        int result = navigationController.onBackPressed();
        // NavigationController's result decides: 2 switches to the matches state, 0 falls back to
        // default back handling, and any other value consumes the press.
        if (result == 2) configViewModel.setCurrentState(ConfigViewModel.STATE_MATCHES);
        else if (result == 0) super.onBackPressed();
    }

    public void setShareMessage(String message) {
        // Stored and sent along on the next share action.
        shareMessage = message;
    }

    public void setTabsVisibility(int visibility) {
        // Accepts View visibility constants such as View.GONE.
        tabs.setVisibility(visibility);
    }

    /**
     * On a phone the open match takes the whole screen, so tabs and navigation hide while it shows.
     */
    public void onOpenMatchFragmentChangeVisibility(int visibility) {
        // When isSplitView() is true, nothing is hidden or shown.
        if (isSplitView()) return;
        // For example, a match turning VISIBLE makes the others GONE; GONE or INVISIBLE makes them
        // VISIBLE.
        int others = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
        setTabsVisibility(others);
        bottomNavigation.setVisibility(others);
    }

    /**
     * Today's matches span all tabs, so the tabs hide while they show.
     */
    public void onTodayMatchesFragmentChangeVisibility(int visibility) {
        setTabsVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Bottom navigation is forced visible either way, undoing a hide from
        // onOpenMatchFragmentChangeVisibility.
        bottomNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * Ad visibility changes cause no layout change in this activity.
     */
    @Override
    public void onAdIsVisible() {
    }

    @Override
    public void onAdIsHided() {
    }
}
