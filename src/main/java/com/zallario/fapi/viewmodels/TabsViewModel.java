/*
 * Exposes the tabs, menu ads, seasons and top scorers as LiveData, each returned straight from its
 * DAO. Every call runs a new query and keeps no state. getMenuAds filters ads by the current
 * locale and by the packages found through the given PackageManager.
 */
package com.zallario.fapi.viewmodels;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.zallario.fapi.Config;
import com.zallario.fapi.db.dao.AdDao;
import com.zallario.fapi.db.dao.SeasonDao;
import com.zallario.fapi.db.dao.TabDao;
import com.zallario.fapi.db.dao.TopScorerDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.navigation.TabUI;
import com.zallario.fapi.vo.model.ui.AdUI;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TabsViewModel extends AndroidViewModel {


    private final TabDao tabDao;
    private final SeasonDao seasonDao;
    private final TopScorerDao topScorerDao;
    private final AdDao adDao;

    @Inject
    public TabsViewModel(Application application,
                         TabDao tabDao,
                         SeasonDao seasonDao,
                         TopScorerDao topScorerDao,
                         AdDao adDao) {
        super(application);
        Timber.d("@constructor called");
        this.tabDao = tabDao;
        this.seasonDao = seasonDao;
        this.topScorerDao = topScorerDao;
        this.adDao = adDao;
    }

    public LiveData<List<TabUI>> getTabs() {
        return tabDao.getLiveTabs();
    }
    /**
     * The locale and installed-package list are read at call time, so later installs or locale
     * changes need a new call to be reflected.
     */
    public LiveData<List<AdUI>> getMenuAds(PackageManager pm){
        return adDao.getLiveAds(Config.getCurrentLocale(), Functions.getInstalledAppsPackage(pm));
    }

    public LiveData<List<Season>> getSeasons(int menu_id) {
        return seasonDao.getSeasonsByLeagueId(menu_id);
    }

    public LiveData<List<TopScorerRowUI>> getTopScorers(int menu_id) {
        return topScorerDao.getTopScorers(menu_id);
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }



}
