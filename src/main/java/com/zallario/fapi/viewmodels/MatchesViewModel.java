/*
 * Supplies the rows for a match list and the week list of a season, reading through FixtureDao and
 * PushGroupDao. setData takes a Bundle with an "ID" and a JSON "weeks" map, and turns the matches
 * query into a flat list with a day header before each run of same-day matches. getWeeksBySeason
 * swaps the weeks query and relays its values into currentWeeks through one long-lived observer,
 * which onCleared detaches. getPushGroup and simpleUpdate run their DAO calls on the disk
 * executor. getPushGroup hands its result back on the main thread.
 */
package com.zallario.fapi.viewmodels;

import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.db.dao.FixtureDao;
import com.zallario.fapi.db.dao.push.PushGroupDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.callback.OnPushGroupFind;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.WeekUI;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class MatchesViewModel extends BaseViewModelList<IsMatchRow>{

    private final AppExecutors appExecutors;
    private final FixtureDao fixtureDao;
    private final PushGroupDao pushGroupDao;

    private MutableLiveData<List<WeekUI>> currentWeeks = new MutableLiveData<>();
    private LiveData<List<WeekUI>> dataWeeks;
    /**
     * A single observer instance is kept so it can be removed from the old dataWeeks before a new
     * source is attached. setValue is valid here because observeForever callbacks arrive on the
     * main thread.
     */
    private final Observer<List<WeekUI>> observerWeeks = weekUIS -> currentWeeks.setValue(weekUIS);
    public int getAppId() {
        return app_id;
    }

    private int app_id;


    @Inject
    MatchesViewModel(AppExecutors appExecutors, FixtureDao fixtureDao, PushGroupDao pushGroupDao, @Named("app_id") int app_id){
        Timber.d("@constructor called");
        this.appExecutors = appExecutors;
        this.app_id = app_id;
        this.fixtureDao = fixtureDao;
        this.pushGroupDao = pushGroupDao;
    }

    /**
     * An empty weeks map selects the season-wide lookup; otherwise the map is converted to an int
     * list for the filtered lookup. callback.onFind always runs on the main thread, after the disk
     * work finishes.
     */
    public void getPushGroup(int season_id, SparseIntArray weeks, OnPushGroupFind callback){
        appExecutors.diskIO().execute(() -> {
            PushGroup group;

            if (weeks.size() > 0){
                group = pushGroupDao.getPushGroup(season_id, Functions.ConvertToIntList(weeks));}
            else {
                group = pushGroupDao.getPushGroup(season_id);
            }

            appExecutors.mainThread().execute(() -> callback.onFind(group));
        });
    }
    public void simpleUpdate(int season_id){
        appExecutors.diskIO().execute(() -> {
            fixtureDao.simpleUpdate(season_id);
        });
    }
    public LiveData<List<WeekUI>> getCurrentWeeks(){
        return currentWeeks;
    }

    public void getWeeksBySeason(int season_id, SparseIntArray rounds) {
        {
            // Detaching before reassigning is required: otherwise the previous query would keep
            // pushing its weeks into currentWeeks alongside the new one.
            if(dataWeeks != null) dataWeeks.removeObserver(observerWeeks);
            setWeeksData(season_id, rounds);
            if(dataWeeks != null) dataWeeks.observeForever(observerWeeks);
        }
    }
    private void setWeeksData(int season_id, SparseIntArray rounds){
        // The identity map only wraps the DAO LiveData. The current time is read once here, so it
        // stays fixed at the moment getWeeksBySeason was called.
        dataWeeks = Transformations.map(rounds.size() > 0 ? fixtureDao.getWeeks(season_id, Functions.ConvertToIntList(rounds), System.currentTimeMillis()) : fixtureDao.getAllWeeks(season_id, System.currentTimeMillis()), input -> input);
    }
    @Override
    protected void setData(@NonNull Bundle args) {


        // "weeks" is a JSON-serialized SparseIntArray. An empty map means all matches for "ID" are
        // loaded; otherwise only the listed weeks are queried.
        SparseIntArray weeks = new GsonBuilder().create().fromJson(args.getString("weeks"), SparseIntArray.class);

        data = Transformations.map(((weeks.size() > 0) ? fixtureDao.getMatches(args.getInt("ID"), Functions.ConvertToIntList(weeks)) : fixtureDao.getAllMatches(args.getInt("ID"))), input -> {
            List<IsMatchRow> listOut = new ArrayList<>();

            if (input != null){
                // insert a day header whenever the match day changes
                DayNameUI dayName = null;
                for (MatchRowUI m : input){
                    // A header is added only when the day differs from the previous header's day.
                    // For matches A(day 1), B(day 1), C(day 2), A(day 1) the output is header1, A,
                    // B, header2, C, header1, A.
                    if (dayName == null || dayName.baseDate.getDayTime() != m.match.start_date.getDayTime()){
                        dayName = new DayNameUI();
                        dayName.baseDate = m.match.start_date;
                        listOut.add(dayName);
                    }
                    listOut.add(m);
                }
            }


            return listOut;
        });
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // observeForever keeps the observer, and through it this view model, referenced until it
        // is removed.
        if(dataWeeks != null) dataWeeks.removeObserver(observerWeeks);
        Timber.d("@onCleared called");
    }

}
