/*
 * Keeps a live query of increment records in step with the current season, match and screen state
 * from ConfigViewModel, and passes changed records to IncrementRepo. Three observers edit
 * additionalIncrements, then restartListeningIncrements swaps in a DAO query built from that list.
 * appData drives a switchMap to GlobalIncrementsRepo.load. reloadCallback sets appData again after
 * Config.updateTime, which forms a polling loop. isRunning gates both paths, and onCleared
 * detaches the observeForever observers.
 */
package com.zallario.fapi.viewmodels;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.Config;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.repository.GlobalIncrementsRepo;
import com.zallario.fapi.repository.IncrementRepo;
import com.zallario.fapi.repository.ReloadCallback;
import com.zallario.fapi.vo.Resource;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.utils.BaseId;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class GlobalViewModel extends ViewModel {

    /**
     * Season 7 adds fixtures_7, matches_info_7 and top_scorers_7, plus four table keys when
     * checkWithTables is set. The previous season's keys are removed first, so a repeated season
     * adds no duplicates. A null season removes the keys but keeps season_id.
     */
    private Observer<Season> seasonObserver = new Observer<Season>() {
        @Override
        public void onChanged(Season season) {
            if (season != null) {
                if (season_id > 0) {
                    removeIncrementsSeasonDepended();
                }
                season_id = season.id;
                additionalIncrements.add("fixtures_" + season_id);
                additionalIncrements.add("matches_info_" + season_id);
                additionalIncrements.add("top_scorers_" + season_id);
                if (checkWithTables) {
                    additionalIncrements.add("tables_" + season_id);
                    additionalIncrements.add("tables_rows_" + season_id);
                    additionalIncrements.add("tables_names_" + season_id);
                    additionalIncrements.add("tables_descs_" + season_id);
                }
            } else {
                removeIncrementsSeasonDepended();
            }
            restartListeningIncrements();
        }
    };

    /**
     * Stays 0 until a positive state arrives; null or non-positive states never overwrite it.
     */
    private int currentState = 0;
    private Observer<Integer> currentStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer state) {
            int oldValue = currentState;
            boolean isOkState = false;
            if (state != null && state > 0) {
                currentState = state;
                // Table keys are wanted in state 2 or split view. For example, 2 to 3 without
                // split view removes the four table keys of the current season.
                if (state == 2 || Config.isSplitView) isOkState = true;
            }
            if (checkWithTables != isOkState) {
                checkWithTables = isOkState;
                if (season_id > 0) {
                    if (checkWithTables) {
                        additionalIncrements.add("tables_" + season_id);
                        additionalIncrements.add("tables_rows_" + season_id);
                        additionalIncrements.add("tables_names_" + season_id);
                        additionalIncrements.add("tables_descs_" + season_id);
                    } else {
                        additionalIncrements.remove("tables_" + season_id);
                        additionalIncrements.remove("tables_rows_" + season_id);
                        additionalIncrements.remove("tables_names_" + season_id);
                        additionalIncrements.remove("tables_descs_" + season_id);
                    }
                }
                restartListeningIncrements();
            } else {
                // State 5 selects a different DAO query, so entering or leaving it restarts the
                // query even when the table flag is unchanged.
                if (currentState == 5 || oldValue == 5) { // 5 - state with fixtures
                    if (currentState != oldValue) {
                        restartListeningIncrements();
                    }
                }
            }
        }
    };

    private Observer<Integer> currentMatchObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer match_id) {
            // The same match id arriving twice acts as a toggle. Match 15 again removes events_15,
            // bets_15 and stats_15 and resets match_id to 0.
            if (match_id == null || match_id <= 0 || match_id == GlobalViewModel.this.match_id) {
                removeIncsForCurrentMatch();
                GlobalViewModel.this.match_id = 0;
            } else {
                if (GlobalViewModel.this.match_id != 0) {
                    removeIncsForCurrentMatch();
                }
                GlobalViewModel.this.match_id = match_id;
                additionalIncrements.add("events_" + GlobalViewModel.this.match_id);
                additionalIncrements.add("bets_" + GlobalViewModel.this.match_id);
                additionalIncrements.add("stats_" + GlobalViewModel.this.match_id);
            }

            restartListeningIncrements();
        }
    };

    private Observer<List<Increment>> incrementsObserver = new Observer<List<Increment>>() {
        @Override
        public void onChanged(List<Increment> increments) {
            // Updates arriving while paused are dropped, not queued.
            if (!isRunning) return;

            if (increments == null) return;

            Timber.d("New incrementsList:%s", increments);
            checkIncrements(increments);

        }
    };

    private ReloadCallback reloadCallback = new ReloadCallback() {
        @Override
        public void onReload(Boolean fromUi) {
            if (!isRunning) return;
            Timber.d("GlobalViewModel (" + hashCode() + ") @onReload");

            // new Handler() binds to the current thread's Looper, so it is created on the main
            // thread. isRunning is checked again when the delay ends, so a pause during the wait
            // stops the loop.
            appExecutors.mainThread().execute(() -> new Handler().postDelayed(() -> {
                if (!isRunning) return;
                appData.setValue(true);
            }, Config.updateTime));
        }
    };

    private int season_id = 0;
    private int match_id = 0;

    /**
     * Starts from split view so that tables are tracked before any state arrives.
     */
    private boolean checkWithTables = Config.isSplitView;

    private LiveData<List<Increment>> app_increments;
    private final ConfigViewModel configViewModel;
    private final MutableLiveData<Boolean> appData;
    private final LiveData<Resource<Boolean>> globalRepoResult;
    private final AppExecutors appExecutors;
    private final IncrementRepo incrementRepo;
    private final IncrementDao incrementDao;
    private List<String> additionalIncrements = new ArrayList<>();
    private boolean isRunning;

    @Inject
    public GlobalViewModel(IncrementDao incrementDao, ConfigViewModel configViewModel, AppExecutors appExecutors,
                           GlobalIncrementsRepo repo, IncrementRepo incrementRepo,
                           @Named("app_id") int appId) {
        this.configViewModel = configViewModel;
        this.appExecutors = appExecutors;
        this.isRunning = true;
        this.incrementRepo = incrementRepo;
        this.incrementDao = incrementDao;

        // Placeholder only; restartListeningIncrements replaces it at once.
        app_increments = new MutableLiveData<>();

        // Runs before the ConfigViewModel observers attach, so the first query uses an empty list
        // and state 0. Each observer's first delivery restarts it.
        restartListeningIncrements();

        appData = new MutableLiveData<>();

        // Each new appData value drops the previous load's LiveData and loads again; nothing loads
        // until appData is first set.
        globalRepoResult = Transformations.switchMap(appData, aBoolean -> {
            BaseId id = new BaseId();
            id.baseId = appId;
            return repo.load(null, id, reloadCallback);
        });

        configViewModel.getCurrentMatch().removeObserver(currentMatchObserver);
        configViewModel.getCurrentMatch().observeForever(currentMatchObserver);

        configViewModel.getCurrentState().removeObserver(currentStateObserver);
        configViewModel.getCurrentState().observeForever(currentStateObserver);

        configViewModel.getSeason().removeObserver(seasonObserver);
        configViewModel.getSeason().observeForever(seasonObserver);
    }

    private void restartListeningIncrements() {
        // Detaching first keeps a single query feeding incrementsObserver.
        if (app_increments != null) app_increments.removeObserver(incrementsObserver);

        if (currentState == 5) {
            Timber.d("Increment: getLiveWithFixturesIncrements");
            app_increments = incrementDao.getLiveWithFixturesIncrements(additionalIncrements);
        } else {
            Timber.d("Increment: getLiveIncrements");
            app_increments = incrementDao.getLiveIncrements(additionalIncrements);
        }
        app_increments.observeForever(incrementsObserver);
    }

    private void removeIncrementsSeasonDepended() {
        additionalIncrements.remove("fixtures_" + season_id);
        additionalIncrements.remove("matches_info_" + season_id);
        additionalIncrements.remove("top_scorers_" + season_id);
        additionalIncrements.remove("tables_" + season_id);
        additionalIncrements.remove("tables_rows_" + season_id);
        additionalIncrements.remove("tables_names_" + season_id);
        additionalIncrements.remove("tables_descs_" + season_id);
    }

    private void removeIncsForCurrentMatch() {
        additionalIncrements.remove("events_" + match_id);
        additionalIncrements.remove("bets_" + match_id);
        additionalIncrements.remove("stats_" + match_id);
    }

    private void checkIncrements(@NonNull List<Increment> incrementsList) {
        if (!isRunning) return;
        for (Increment increment : incrementsList) {
            // A record is checked only when value differs from saved_value, for example 12 against
            // 10; the whole list goes along with it.
            if (increment.value != increment.saved_value) {
                incrementRepo.checkIncrement(incrementsList, increment);
            }
        }
    }

    public void resumeCycle() {
        isRunning = true;
        // setValue must run on the main thread. It starts a load at once.
        appData.setValue(true);
    }

    public void pauseCycle() {
        // Only the flag flips; observers stay attached and a pending delayed reload is discarded.
        isRunning = false;
    }

    public LiveData<Resource<Boolean>> getData() {
        return globalRepoResult;
    }

    public void onConnectionAvailableAgain() {
        if (app_increments == null) return;
        // Returns quietly if no query result has arrived yet.
        if (app_increments.getValue() == null) return;
        incrementRepo.clearIncrements();
        checkIncrements(app_increments.getValue());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        isRunning = false;

        configViewModel.getCurrentMatch().removeObserver(currentMatchObserver);
        configViewModel.getCurrentState().removeObserver(currentStateObserver);
        configViewModel.getSeason().removeObserver(seasonObserver);

        // observeForever observers keep this instance reachable until they are removed.
        app_increments.removeObserver(incrementsObserver);
        incrementRepo.clearIncrements();
    }
}
