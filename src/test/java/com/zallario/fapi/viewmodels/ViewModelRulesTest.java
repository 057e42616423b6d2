/*
 * Robolectric tests of two view model rules: ConfigViewModel keeps the ads setting as an inverted
 * AD_DISABLED flag in SharedPreferences and drops a stored value of another type, and
 * GlobalViewModel picks a new increments query whenever ConfigViewModel's season, open match or
 * screen state changes. The second test passes in a hand-made IncrementDao whose two queries write
 * their kind and keys into watched, so each assertion reads the query made by the step before it.
 */
package com.zallario.fapi.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallario.fapi.AppExecutors;
import com.zallario.fapi.Config;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.db.dao.IncrementDao;
import com.zallario.fapi.repository.IncrementRepo;
import com.zallario.fapi.vo.model.Increment;
import com.zallario.fapi.vo.model.Season;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ViewModelRulesTest {

    @Rule
    public TestSupport app = new TestSupport();

    /** The last increments query GlobalViewModel asked for: its kind and the keys it watches. */
    private String watched;

    private static SharedPreferences preferences() {
        // Mode 0 is Context.MODE_PRIVATE; both tests open the same "rules" file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("rules", 0);
    }

    /**
     * Only the id is set, and it is the suffix of every key the second test expects.
     */
    private static Season season(int id) {
        Season season = new Season();
        season.id = id;
        return season;
    }

    @Test
    public void adsFlagIsStoredInvertedAndAValueOfAnotherTypeIsDropped() {
        SharedPreferences preferences = preferences();
        ConfigViewModel config = new ConfigViewModel(null, preferences);
        // With no AD_DISABLED entry stored, ads count as enabled.
        assertTrue(config.isAdsEnabled());
        config.changeAdsConfig(false);
        // Turning ads off is written as AD_DISABLED true, not as an enabled flag set to false.
        assertTrue(preferences.getBoolean("AD_DISABLED", false));
        // A new instance over the same preferences reads the stored flag back.
        assertFalse(new ConfigViewModel(null, preferences).isAdsEnabled());

        // A String under the boolean key makes the read give false and remove the entry, as the
        // next two checks show.
        preferences.edit().putString("AD_DISABLED", "yes").apply();
        assertFalse(config.isAdsEnabled());
        assertFalse(preferences.contains("AD_DISABLED"));
    }

    @Test
    public void watchedIncrementsFollowTheSeasonTheOpenMatchAndTheScreen() throws Exception {
        Config.isSplitView = false;
        IncrementDao increments = new IncrementDao() {
            @Override
            public LiveData<List<Increment>> getLiveIncrements(List<String> keys) {
                watched = "live" + keys;
                return new MutableLiveData<>();
            }

            @Override
            public LiveData<List<Increment>> getLiveWithFixturesIncrements(List<String> keys) {
                watched = "withFixtures" + keys;
                return new MutableLiveData<>();
            }

            // GlobalViewModel uses only the two queries above.
            @Override public void insert(Increment data) {}
            @Override public void insertAll(List<Increment> data) {}
            @Override public void delete(Increment data) {}
            @Override public void deleteAll(List<Increment> data) {}
            @Override public void update(Increment data) {}
            @Override public void updateAll(List<Increment> data) {}
            @Override public Increment getIncrement(String key) { return null; }
            @Override public void simpleUpdate() {}
            @Override public List<Increment> getIncrements() { return null; }
            @Override public void updateIncrement(String name, int value) {}
        };
        // The repository is built from its first declared constructor with every argument null
        // except the last, which is 2.
        Constructor<?> repo = IncrementRepo.class.getDeclaredConstructors()[0];
        repo.setAccessible(true);
        Object[] repoArgs = new Object[repo.getParameterCount()];
        repoArgs[repoArgs.length - 1] = 2;
        ConfigViewModel config = new ConfigViewModel(null, preferences());
        GlobalViewModel global = new GlobalViewModel(increments, config, new AppExecutors(), null,
                (IncrementRepo) repo.newInstance(repoArgs), 2);

        // Setting season 11 watches three keys, each ending in _11.
        config.setSeason(season(11));
        assertEquals("live[fixtures_11, matches_info_11, top_scorers_11]", watched);
        // The table screen adds four tables keys for the same season.
        config.setCurrentState(ConfigViewModel.STATE_TABLE);
        assertEquals("live[fixtures_11, matches_info_11, top_scorers_11, tables_11, tables_rows_11, tables_names_11, tables_descs_11]", watched);
        // A new season rebuilds every key with the new id, tables keys included.
        config.setSeason(season(12));
        assertEquals("live[fixtures_12, matches_info_12, top_scorers_12, tables_12, tables_rows_12, tables_names_12, tables_descs_12]", watched);

        // Setting the open match a second time changes nothing: it stays watched.
        config.setCurrentMatch(7);
        config.setCurrentMatch(7);
        // On the today matches screen the query becomes the withFixtures kind, the tables keys go,
        // and match 7 adds events_7, bets_7 and stats_7.
        config.setCurrentState(ConfigViewModel.STATE_TODAY_MATCHES);
        assertEquals("withFixtures[fixtures_12, matches_info_12, top_scorers_12, events_7, bets_7, stats_7]", watched);
        // Match 0 leaves only the season keys.
        config.setCurrentMatch(0);
        assertEquals("withFixtures[fixtures_12, matches_info_12, top_scorers_12]", watched);
        // Called directly, since no ViewModelStore owns this view model.
        global.onCleared();
    }
}
