package com.zallario.fapi.ui.adapters;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallario.fapi.TestSupport;
import com.zallario.fapi.databinding.BindingsTest;
import com.zallario.fapi.databinding.ItemDayBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.databinding.ItemMiniTitleBinding;
import com.zallario.fapi.databinding.ItemTableHeaderBinding;
import com.zallario.fapi.databinding.ItemTableNameBinding;
import com.zallario.fapi.databinding.ItemTableRowBinding;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.LeagueNameUI;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableHeaderUI;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {

    private FragmentActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = BindingsTest.host();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
    }

    /** Shows rows in the list as the fragments do and returns each shown row's binding type and texts. */
    private <T> List<String> show(DataBoundListAdapter<T, ?> adapter, List<T> rows) {
        list.setAdapter(adapter);
        adapter.replace(rows);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Class<?> type = DataBindingUtil.getBinding(list.getChildAt(i)).getClass().getSuperclass();
            shown.add(type.getSimpleName() + TestSupport.visibleTexts(list.getChildAt(i)));
        }
        return shown;
    }

    @Test
    public void matchListShowsDayHeadersLeagueTitlesAndMatches() {
        DayNameUI day = new DayNameUI();
        day.baseDate = BindingsTest.KICK_OFF;
        LeagueNameUI league = new LeagueNameUI(1);
        List<IsMatchRow> rows = Arrays.asList(day, BindingsTest.match(5, "Red Lions", "Blue Stars", 2, 1),
                league, BindingsTest.match(6, "Kings Park", "Old Town", 0, 3));
        List<String> shown = show(new MatchRowAdapter(BindingsTest.component(activity), activity, null, null), rows);
        assertEquals(4, shown.size());
        assertEquals(ItemDayBinding.class.getSimpleName() + "[Saturday 16 March]", shown.get(0));
        assertTrue(shown.get(1), shown.get(1).startsWith(ItemMatchBinding.class.getSimpleName() + "[Red Lions, 2, :, 1, Blue Stars"));
        assertTrue(shown.get(2), shown.get(2).startsWith(ItemMiniTitleBinding.class.getSimpleName() + "["));
        assertTrue(shown.get(3), shown.get(3).startsWith(ItemMatchBinding.class.getSimpleName() + "[Kings Park, 0, :, 3, Old Town"));
    }

    @Test
    public void tableListShowsNamesHeadersAndRows() {
        TableNameUI name = new TableNameUI();
        name.name = "Group A";
        List<IsTableRow> rows = Arrays.asList(name, new TableHeaderUI(),
                BindingsTest.tableRow(1, "Red Lions", 1, 7), BindingsTest.tableRow(2, "Blue Stars", 2, 4));
        assertEquals(Arrays.asList(ItemTableNameBinding.class.getSimpleName() + "[Group A]",
                ItemTableHeaderBinding.class.getSimpleName() + "[P, W, D, L, +/-, Pts]",
                ItemTableRowBinding.class.getSimpleName() + "[1, Red Lions, 3, 2, 1, 0, 3, 7]",
                ItemTableRowBinding.class.getSimpleName() + "[2, Blue Stars, 3, 2, 1, 0, 3, 4]"),
                show(new TableRowAdapter(BindingsTest.component(activity), activity, null), rows));
    }
}
