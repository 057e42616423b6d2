/*
 * Tests the storage layer against an in-memory Room database: that AppDatabase creates its tables,
 * that one checkLists call on a DAO applies inserts, updates and deletes, and how Functions splits
 * an old and a new list into those three lists. Two leagues with the same id but different
 * priority are equal under equals yet differ under isEquals, and the diff keys rows by the first
 * and finds updates by the second. The last test covers ApiResponse, which turns a Base64 string
 * holding JSON into a BaseData or gives null.
 */
package com.zallario.fapi.db;

import android.database.Cursor;
import android.util.Base64;

import androidx.room.Room;

import com.zallario.fapi.api.ApiResponse;
import com.zallario.fapi.db.dao.LeagueDao;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.League;
import com.zallario.fapi.vo.network.BaseData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private AppDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries lets the DAO calls run right on the test thread; each test gets a
        // new, empty database.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    private static League league(int id, int priority) {
        League league = new League();
        league.id = id;
        league.priority = priority;
        return league;
    }

    @Test
    public void databaseOpensWithItsTables() {
        List<String> tables = new ArrayList<>();
        // sqlite_master lists every schema object; only tables are kept, and containsAll lets
        // Room's own tables be there too.
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT name FROM sqlite_master WHERE type='table'")) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("fixtures", "tabs", "seasons", "leagues", "top_scorers")));
    }

    @Test
    public void checkListsInsertsUpdatesAndDeletesInOneCall() {
        LeagueDao dao = db.getLeagueDao();
        dao.insertAll(Arrays.asList(league(1, 1), league(2, 1)));
        // Insert 3, update 2 to priority 5, delete 1: stored rows 1 and 2 become 2 and 3.
        dao.checkLists(Collections.singletonList(league(3, 1)), Collections.singletonList(league(2, 5)),
                Collections.singletonList(league(1, 1)));
        List<League> rows = dao.getData();
        assertEquals(2, rows.size());
        // indexOf finds row 2 by equals whatever its priority; isEquals then checks that priority
        // 5 was stored.
        assertTrue(Objects.isEquals(league(2, 5), rows.get(rows.indexOf(league(2, 0)))));
        assertTrue(rows.contains(league(3, 0)));
    }

    @Test
    public void listDiffKeysByEqualsAndComparesByIsEqualTo() {
        List<League> old = Arrays.asList(league(1, 1), league(2, 1));
        List<League> fresh = Arrays.asList(league(2, 9), league(3, 1));
        // Id 3 is only in the new list and id 1 only in the old; id 2 is in both, with priority 1
        // changed to 9, so it is the single update.
        assertEquals(Collections.singletonList(league(3, 0)), Functions.getToInsertList(old, fresh));
        assertEquals(9, Functions.getToUpdateList(old, fresh).get(0).priority);
        assertEquals(Collections.singletonList(league(1, 0)), Functions.getToDeleteList(old, fresh));
        // Identical lists give no updates.
        assertTrue(Functions.getToUpdateList(old, old).isEmpty());
        // Same key, other contents: equal by equals, not by isEqualTo.
        assertTrue(Objects.equals(league(2, 1), league(2, 9)));
        assertFalse(Objects.isEquals(league(2, 1), league(2, 9)));
        // Two nulls count as equal.
        assertTrue(Objects.isEquals(null, null));
    }

    @Test
    public void apiResponseDecodesTheBodyAndRefusesEmptyOrGarbled() {
        String json = "{\"cache_inc\":4,\"data\":[{\"id\":7,\"priority\":2,\"current_season\":11}]}";
        // Base64.DEFAULT wraps lines, so the decoding is checked on wrapped input.
        String encoded = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        BaseData<League> body = new ApiResponse(encoded).getBody(League.class);
        assertEquals(4, body.cache_inc);
        assertEquals(11, body.data.get(0).current_season);
        // An empty body and text that is not Base64 both give null rather than throwing.
        assertNull(new ApiResponse("").getBody(League.class));
        assertNull(new ApiResponse("not base64 at all {").getBody(League.class));
    }
}
