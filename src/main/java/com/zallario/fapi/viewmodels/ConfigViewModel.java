/*
 * Holds app-wide UI and navigation state in static LiveData fields, so every ConfigViewModel
 * instance reads and writes the same values. It also serves config lookups from AppConfigDao and
 * keeps the ads flag in SharedPreferences. The constructor seeds the ads flag, the current state
 * and the alarm map only while they are still unset. Most setters emit only when the new value
 * differs from the stored one, so repeated calls do not wake observers. These fields change
 * through setValue, so the setters and the constructor must run on the main thread.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;
import android.util.SparseIntArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.fapi.db.dao.config.AppConfigDao;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.config.AppBooleanConfig;
import com.zallario.fapi.vo.model.config.AppIntConfig;
import com.zallario.fapi.vo.model.config.AppStringConfig;
import com.zallario.fapi.vo.model.navigation.SeasonRounds;
import com.zallario.fapi.vo.model.navigation.SeasonTables;
import com.zallario.fapi.vo.model.navigation.TabUI;
import com.zallario.fapi.vo.model.ui.FromPush;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ConfigViewModel extends ViewModel {

    /**
     * The stored boolean means ads are disabled, so it is read and written inverted; a missing key
     * reads as false, which means ads are on.
     */
    private static final String AdsKey = "AD_DISABLED";

    private static final MutableLiveData<Boolean> isAdEnabled = new MutableLiveData<>();

    /**
     * Values for currentState; the constructor seeds STATE_MATCHES when no state is set yet.
     */
    public static final int STATE_MATCHES = 1;
    public static final int STATE_TABLE = 2;
    public static final int STATE_TOP_SCORERS = 3;
    public static final int STATE_OPEN_MATCH = 4;
    public static final int STATE_TODAY_MATCHES = 5;

    private static final MutableLiveData<Integer> currentState = new MutableLiveData<>();

    private static final MutableLiveData<TabUI> navigationTab = new MutableLiveData<>();
    private static final MutableLiveData<SeasonRounds> seasonRounds = new MutableLiveData<>();
    private static final MutableLiveData<SeasonTables> seasonTables = new MutableLiveData<>();
    private static final MutableLiveData<Season> season = new MutableLiveData<>();
    private static final MutableLiveData<League> league = new MutableLiveData<>();

    private static final MutableLiveData<Integer> currentMatch = new MutableLiveData<>();

    private static final MutableLiveData<String> currentShareMessage = new MutableLiveData<>();

    private static final MutableLiveData<SparseIntArray> alarmStates = new MutableLiveData<>();

    /**
     * данные о том, открыли ли приложение по пушу
     */
    public static final FromPush fromPush = new FromPush(0, 0, 0, 0, 0);

    private final AppConfigDao appConfigDao;
    private final SharedPreferences sharedPreferences;

    @Inject
    ConfigViewModel(AppConfigDao appConfigDao,
                    SharedPreferences sharedPreferences) {
        Timber.d("@ConfigViewModel constructor");
        this.appConfigDao = appConfigDao;
        this.sharedPreferences = sharedPreferences;
        // Seed only when unset, because the fields are static and a later instance must not
        // overwrite what an earlier instance or a setter stored.
        if (isAdEnabled.getValue() == null) {
            boolean _value = isAdsEnabled();
            isAdEnabled.setValue(_value);
        }
        if (currentState.getValue() == null) {
            currentState.setValue(STATE_MATCHES);
        }
        if (alarmStates.getValue() == null) {
            alarmStates.setValue(new SparseIntArray());
        }
    }

    public LiveData<AppStringConfig> getStringConfig(String key) {
        return appConfigDao.getStringConfig(key);
    }

    public LiveData<AppBooleanConfig> getBooleanConfig(String key) {
        return appConfigDao.getBoolConfig(key);
    }

    public LiveData<AppIntConfig> getIntConfig(String key) {
        return appConfigDao.getIntConfig(key);
    }

    public void changeAdsConfig(boolean enabled) {
        // Writes the inverted value, so changeAdsConfig(false) stores true under the key, then
        // pushes the new flag to observers. A call that matches the stored state does nothing.
        if (isAdsEnabled() != enabled) {
            sharedPreferences.edit().putBoolean(AdsKey, !enabled).apply();
            setAdEnabled(enabled);
        }
    }

    public boolean isAdsEnabled() {
        // Starts false, so a value stored with another type yields false for this call. After the
        // catch removes the key, the next call reads the default and returns true.
        boolean enabled = false;
        try {
            enabled = !sharedPreferences.getBoolean(AdsKey, false);
        } catch (ClassCastException e) {
            // значение сохранено с другим типом, сбрасываем его
            sharedPreferences.edit().remove(AdsKey).apply();
        }
        return enabled;
    }

    public void setAdEnabled(Boolean enabled) {
        isAdEnabled.setValue(enabled);
    }

    public MutableLiveData<Boolean> getIsAdEnabled() {
        return isAdEnabled;
    }

    public void setCurrentState(int state) {
        // The Integer result is unboxed for the comparison, which relies on the constructor having
        // seeded a state.
        if (state != getCurrentStateValue()) {
            currentState.setValue(state);
        }
    }

    public MutableLiveData<Integer> getCurrentState() {
        return currentState;
    }

    public Integer getCurrentStateValue() {
        return currentState.getValue();
    }

    public void setNavigationTab(TabUI _tab) {
        // Emits only when Objects.isEquals reports that the new tab differs from the current one;
        // the same check guards the rounds, tables, league and season setters.
        if (!Objects.isEquals(_tab, getNavigationTabValue())) {
            navigationTab.setValue(_tab);
        }
    }

    public MutableLiveData<TabUI> getNavigationTab() {
        return navigationTab;
    }

    public TabUI getNavigationTabValue() {
        return navigationTab.getValue();
    }

    public void setSeasonRounds(SeasonRounds _rounds) {
        if (!Objects.isEquals(_rounds, getSeasonRoundsValue())) {
            seasonRounds.setValue(_rounds);
        }
    }

    public MutableLiveData<SeasonRounds> getSeasonRounds() {
        return seasonRounds;
    }

    public SeasonRounds getSeasonRoundsValue() {
        return seasonRounds.getValue();
    }

    public void setSeasonTables(SeasonTables _season) {
        if (!Objects.isEquals(_season, getSeasonTablesValue())) {
            seasonTables.setValue(_season);
        }
    }

    public MutableLiveData<SeasonTables> getSeasonTables() {
        return seasonTables;
    }

    public SeasonTables getSeasonTablesValue() {
        return seasonTables.getValue();
    }

    public void setLeague(League league) {
        if (!Objects.isEquals(league, getLeagueValue())) {
            // The parameter shadows the static field, so the field is reached through the class
            // name.
            ConfigViewModel.league.setValue(league);
        }
    }

    public MutableLiveData<League> getLeague() {
        return league;
    }

    public League getLeagueValue() {
        return league.getValue();
    }

    public void setSeason(Season _season) {
        if (!Objects.isEquals(_season, getSeasonValue())) {
            season.setValue(_season);
        }
    }

    public MutableLiveData<Season> getSeason() {
        return season;
    }

    public Season getSeasonValue() {
        return season.getValue();
    }

    public void setCurrentMatch(Integer id) {
        Timber.d("@setCurrentMatch called %d", id);
        // id is unboxed and compared with the stored id, where an unset value counts as 0, so with
        // nothing stored, setCurrentMatch(0) leaves the LiveData unset.
        if (id != getCurrentMatchValue()) {
            currentMatch.setValue(id);
        }
    }

    public MutableLiveData<Integer> getCurrentMatch() {
        return currentMatch;
    }

    public int getCurrentMatchValue() {
        return (currentMatch.getValue() != null) ? currentMatch.getValue() : 0;
    }

    public void setCurrentShareMessage(String text) {
        // The current value is never null here, because an unset message is read through the
        // getter as an empty string.
        if (!getCurrentShareMessageValue().equals(text)) {
            currentShareMessage.setValue(text);
        }
    }

    public MutableLiveData<String> getCurrentShareMessage() {
        return currentShareMessage;
    }

    public String getCurrentShareMessageValue() {
        return (currentShareMessage.getValue() != null) ? currentShareMessage.getValue() : "";
    }

    /**
     * SparseIntArray.get returns 0 for an absent match, so storing state 0 for an unknown match
     * changes nothing. Otherwise the same array is updated in place and set again so that
     * observers are notified.
     */
    public void putAlarmState(int match_id, int state) {
        SparseIntArray currentAlarmsMap = alarmStates.getValue();
        if (currentAlarmsMap == null) {
            return;
        }
        if (currentAlarmsMap.get(match_id) != state) {
            currentAlarmsMap.put(match_id, state);
            alarmStates.setValue(currentAlarmsMap);
        }
    }

    public MutableLiveData<SparseIntArray> getAlarmStates() {
        return alarmStates;
    }

    /**
     * Gives callers the same preferences instance that holds the ads flag.
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
