/*
 * Builds today's match list, grouped by push-group tab. setData queries matches between the start
 * of the current local day and 24 hours later, and attaches a forever observer to that query. On
 * each emission the observer loads all match push groups on the disk executor, then on the main
 * thread links each match to its push group. It then sorts the matches and emits only the linked
 * ones, with a league header whenever the tab changes. Matches without a push group are dropped.
 * onCleared detaches the observer.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.comparators.TodayMatchesComparator;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.push.PushWeek;
import com.zallario.fapi.vo.model.ui.MatchPushGroupUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.LeagueNameUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.Contract;

import timber.log.Timber;

public class TodayMatchesViewModel extends BaseViewModel2List<IsMatchRow> {

    private final AppExecutors appExecutors;
    private final FixtureDao fixtureDao;
    private final PushGroupDao pushGroupDao;

    public int getAppId() {
        return app_id;
    }

    private int app_id;


    @Inject
    TodayMatchesViewModel(AppExecutors appExecutors, FixtureDao fixtureDao, PushGroupDao pushGroupDao, @Named("app_id") int app_id){
        Timber.d("@constructor called");
        this.appExecutors = appExecutors;
        this.app_id = app_id;
        this.fixtureDao = fixtureDao;
        this.pushGroupDao = pushGroupDao;
    }
    /**
     * Starts as an empty MutableLiveData so that the first setData call can remove the observer
     * without a null source.
     */
    private LiveData<List<MatchRowUI>> listLiveData = new MutableLiveData<>();
    private Observer<List<MatchRowUI>> listObserver = new Observer<List<MatchRowUI>>() {
        @Override
        public void onChanged(List<MatchRowUI> matchRowUIS) {
                appExecutors.diskIO().execute(() -> {
                    List<MatchPushGroupUI> pushGroupUIS = pushGroupDao.getMatchPushGroupsUI();

                    appExecutors.mainThread().execute(() -> {

                        List<IsMatchRow> listOut = new ArrayList<>();
                        Timber.d("Matches size: %d", matchRowUIS.size());
                        Timber.d("Matches pushGroupUIS size: %d", pushGroupUIS.size());
                        // Starts at 0, so no header is added before rows whose push-group tab is 0
                        // until another tab has appeared.
                        int current_tab = 0;
                        if (matchRowUIS != null) {
                            for (MatchRowUI m : matchRowUIS) {
                                m.pushGroup = findPushGroup(pushGroupUIS, m.match.season_id, m.match.week);
                            }
                            // Sorting follows the push-group assignment, and the loop below relies
                            // on rows of one tab being adjacent. A header is added on every tab
                            // change, so a tab appearing twice non-adjacently gets two headers.
                            Collections.sort(matchRowUIS, new TodayMatchesComparator());
                            // only matches with a push group are shown, grouped under a league header per tab
                            for (MatchRowUI m : matchRowUIS) {
                                if (m.pushGroup != null) {
                                    if (current_tab != m.pushGroup.tab) {
                                        current_tab = m.pushGroup.tab;
                                        listOut.add(new LeagueNameUI(current_tab));
                                    }
                                    listOut.add(m);
                                }
                            }

                        }
                        // postValue queues the list for main-thread delivery to observers of data.
                        data.postValue(listOut);

                    });

                });


        }
    };


    @Override
    protected void setData(@NonNull Bundle args) {
        // Removing the observer first stops the previous day's query from also writing into data.
        if (listLiveData != null) listLiveData.removeObserver(listObserver);
        long currentTimeDay = getCurrentDayTime();
        // Example: at 14:35 local time the range is today's midnight to that value plus 86,400,000
        // ms.
        listLiveData = fixtureDao.getMatchesByDate(currentTimeDay, currentTimeDay + TimeUnit.DAYS.toMillis(1));
        listLiveData.observeForever(listObserver);
    }


    // start of the current day in the default time zone
    private long getCurrentDayTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getDefault());
        Date current_date = new Date();
        String result = formatter.format(current_date);
        try {
            current_date = formatter.parse(result);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return current_date.getTime();
    }

    @Contract(pure = true)
    private PushGroup findPushGroup(@NonNull List<MatchPushGroupUI> pushGroupUIS, int season_id, int week) {
        PushGroup group = null;
        for (MatchPushGroupUI pushGroupUI : pushGroupUIS) {
            if (pushGroupUI.pushGroup.season_id == season_id) {
                for (PushWeek pushWeek : pushGroupUI.weeks) {
                    if (pushWeek.week == week)
                        group = pushGroupUI.pushGroup;
                }
            }
            if (group != null) break;
        }
        return group;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Required because observeForever holds listObserver, and through it this view model,
        // until it is removed.
        if (listLiveData != null) listLiveData.removeObserver(listObserver);
        Timber.d("@onCleared called");
    }

}
