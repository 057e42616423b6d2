/*
 * Inflates each data-bound layout into a bare host activity under Robolectric, sets a hand-built
 * UI model on it and checks the texts a user would see, in layout order, plus visibility,
 * selection and drawables. Every binding gets the same FragmentDataBindingComponent, made from a
 * fragment added to the host. Each layout is attached to the same content view, so its checks go
 * through its own binding root. Texts are read only after executePendingBindings, because setting
 * a variable only schedules the rebind.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.MatchInfo;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.TopScorer;
import com.zallario.fapi.vo.model.converters.BaseDate;
import com.zallario.fapi.vo.model.names.CommandName;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;
import com.zallario.fapi.vo.model.ui.event.EventUI;
import com.zallario.fapi.vo.model.ui.match.BetUI;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Saturday 16 March 2024, 15:00 local time. */
    public static final BaseDate KICK_OFF = new BaseDate(new Calendar.Builder().setDate(2024, 2, 16).setTimeOfDay(15, 0, 0).build().getTimeInMillis());

    private ViewGroup screen;
    private FragmentDataBindingComponent component;

    /** An activity with a fragment, which the binding adapters need for Glide and colours. */
    public static FragmentActivity host() {
        // setup takes the activity through create, start and resume, so its content frame exists
        // for the layouts to attach to.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so findFragmentByTag finds it as soon as host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(new Fragment(), "host").commitNow();
        return activity;
    }

    public static FragmentDataBindingComponent component(FragmentActivity activity) {
        // The tag must match the one added in host; findFragmentByTag returns null on an activity
        // that did not go through host.
        return new FragmentDataBindingComponent(activity.getSupportFragmentManager().findFragmentByTag("host"));
    }

    @Before
    public void setUp() {
        FragmentActivity activity = host();
        // android.R.id.content is the activity's content frame; every layout inflated below is
        // added to it.
        screen = activity.findViewById(android.R.id.content);
        component = component(activity);
    }

    private <B extends ViewDataBinding> B inflate(int layout) {
        // attachToParent is true, so the views join the shown hierarchy and isShown can be true
        // for them; the component passes the host fragment on to the adapters.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(screen.getContext()), layout, screen, true, component);
        // DataBindingUtil gives null for a layout without a data-binding root, so this catches a
        // plain layout.
        assertNotNull(binding);
        return binding;
    }

    private static List<String> texts(ViewDataBinding binding) {
        // Runs the scheduled rebinds now, so the views carry the model before their texts are
        // read.
        binding.executePendingBindings();
        return TestSupport.visibleTexts(binding.getRoot());
    }

    public static CommandSelect team(int id, String name) {
        CommandSelect team = new CommandSelect();
        team.command = new Command();
        team.command.id = id;
        CommandName en = new CommandName();
        en.command_id = id;
        en.iso_code = "en";
        en.name = name;
        // A single English name keyed by the same id as the command; the rows below show this
        // name.
        team.names = Collections.singletonList(en);
        return team;
    }

    /** A live match in its 67th minute between teams 1 and 2. */
    public static MatchRowUI match(int id, String home, String away, int homeGoals, int awayGoals) {
        MatchRowUI row = new MatchRowUI();
        row.match = new Fixture();
        row.match.id = id;
        row.match.local_command = 1;
        row.match.visitor_command = 2;
        row.match.local_score = homeGoals;
        row.match.visitor_score = awayGoals;
        // With these status values and an empty statusText the row shows 67' as its minute, as
        // asserted below.
        row.match.statusCode = 3;
        row.match.status = 67;
        row.match.statusText = "";
        // The kick-off time shows as 15:00 in the match row.
        row.match.start_date = KICK_OFF;
        row.lc_command = Collections.singletonList(team(1, home));
        row.vc_command = Collections.singletonList(team(2, away));
        MatchInfo info = new MatchInfo();
        info.venue = "Town Ground";
        // The venue of this one MatchInfo is the last text of the match row.
        row.matchInfo = Collections.singletonList(info);
        row.events = new ArrayList<>();
        row.bets = new ArrayList<>();
        row.stats = new ArrayList<>();
        return row;
    }

    public static TableRowUI tableRow(int team, String name, int position, int points) {
        TableRowUI row = new TableRowUI();
        row.row = new TableRow();
        row.row.id = team;
        row.row.position = position;
        // No losses field is set and the row shows 0; 5 goals for against 2 show as a difference
        // of 3.
        row.row.matches_played = 3;
        row.row.wins = 2;
        row.row.draws = 1;
        row.row.goals_for = 5;
        row.row.goals_against = 2;
        row.row.points = points;
        row.commandSelectList = Collections.singletonList(team(team, name));
        return row;
    }

    private static Event event(String type, int team, String name, int minute, int added) {
        Event event = new Event();
        event.type = type;
        event.team = team;
        event.name = name;
        event.minute = minute;
        // additional_minute 2 on minute 45 shows as 45+2'; with 0 the minute shows plainly as 60'.
        event.additional_minute = added;
        return event;
    }

    @Test
    public void rowBindingsShowTheirModel() {
        DayNameUI day = new DayNameUI();
        day.baseDate = KICK_OFF;
        ItemDayBinding dayRow = inflate(R.layout.item_day);
        dayRow.setDay(day);
        // The day shows weekday, day and month without the year, in Robolectric's default English
        // locale.
        assertEquals(Collections.singletonList("Saturday 16 March"), texts(dayRow));

        MatchRowUI live = match(5, "Red Lions", "Blue Stars", 2, 1);
        live.alarmState = 3;
        ItemMatchBinding unset = inflate(R.layout.item_match);
        unset.executePendingBindings();
        // Bound before its match is set, a row has no logo addresses and shows the empty image.
        assertEquals(R.drawable.empty, shadowOf(unset.localLogo.getDrawable()).getCreatedFromResId());
        ItemMatchBinding matchRow = inflate(R.layout.item_match);
        matchRow.setMatch(live);
        // Layout order: home name, home goals, colon, away goals, away name, minute, kick-off
        // time, venue.
        assertEquals(Arrays.asList("Red Lions", "2", ":", "1", "Blue Stars", "67'", "15:00", "Town Ground"), texts(matchRow));
        // alarmState 3 both shows the alarm and selects it.
        assertTrue(matchRow.pushAlarm.isShown() && matchRow.pushAlarm.isSelected());
        // State 1 hides the alarm altogether, GONE rather than shown unselected.
        live.alarmState = 1;
        matchRow.setMatch(live);
        // The same object is set again after it was changed, so the rebind is run by hand before
        // the visibility is read.
        matchRow.executePendingBindings();
        assertEquals(View.GONE, matchRow.pushAlarm.getVisibility());

        ItemMiniTitleBinding title = inflate(R.layout.item_mini_title);
        title.setTitle("Premier Division");
        assertEquals(Collections.singletonList("Premier Division"), texts(title));

        EventUI events = new EventUI();
        events.localEvent = event("goal", 1, "J. Smith", 45, 2);
        events.visitorEvent = event("yellowcard", 2, "A. Brown", 60, 0);
        ItemEventBinding eventRow = inflate(R.layout.item_event);
        eventRow.setEvent(events);
        // The home event shows minute then name and the away event name then minute, so each side
        // reads from its edge.
        assertEquals(Arrays.asList("45+2'", "J. Smith", "A. Brown", "60'"), texts(eventRow));

        Stat possession = new Stat();
        // With percentage set both values get a % sign; the type gives the label asserted below.
        possession.t = 13;
        possession.h_val = 60;
        possession.a_val = 40;
        possession.percentage = true;
        ItemStatBinding stat = inflate(R.layout.item_stat);
        stat.setStat(possession);
        assertEquals(Arrays.asList("60%", "Ball possession", "40%"), texts(stat));
        // Each progress bar takes its own side's value as a percentage, 60 and 40 here.
        assertEquals(60f, stat.homeProgress.getPercentage(), 0.01f);
        assertEquals(40f, stat.awayProgress.getPercentage(), 0.01f);

        ItemTableHeaderBinding header = inflate(R.layout.item_table_header);
        List<String> columns = new ArrayList<>();
        for (TextView column : Arrays.asList(header.matches, header.wins, header.draws, header.losts, header.diff, header.points))
            columns.add(column.getText().toString());
        // The header has no model; its column labels come from the layout itself.
        assertEquals(Arrays.asList("P", "W", "D", "L", "+/-", "Pts"), columns);
        // Comparing with texts as well shows that the header shows no text beyond these six
        // labels.
        assertEquals(columns, texts(header));

        TableNameUI tableName = new TableNameUI();
        tableName.name = "Group A";
        ItemTableNameBinding name = inflate(R.layout.item_table_name);
        name.setTableName(tableName);
        assertEquals(Collections.singletonList("Group A"), texts(name));
        // An empty name hides the row's text, so after rebinding nothing shows.
        tableName.name = "";
        name.setTableName(tableName);
        assertEquals(Collections.emptyList(), texts(name));

        ItemTableRowBinding tableRow = inflate(R.layout.item_table_row);
        tableRow.setTableRow(tableRow(1, "Red Lions", 1, 7));
        assertEquals(Arrays.asList("1", "Red Lions", "3", "2", "1", "0", "3", "7"), texts(tableRow));

        TopScorerRowUI scorer = new TopScorerRowUI();
        scorer.row = new TopScorer();
        scorer.row.command_id = 1;
        scorer.row.position = 1;
        scorer.row.name = "J. Smith";
        scorer.row.goals = 9;
        scorer.row.nationality = "GB";
        scorer.commandSelectList = Collections.singletonList(team(1, "Red Lions"));
        ItemTopScorerRowBinding scorerRow = inflate(R.layout.item_top_scorer_row);
        scorerRow.setTableRow(scorer);
        // Nationality and team add no text; only position, name and goals show.
        assertEquals(Arrays.asList("1", "J. Smith", "9"), texts(scorerRow));

        BetUI odds = new BetUI();
        odds.setVisible(true);
        // The three values show with two decimals, so 3.4 becomes 3.40, followed by the Odds
        // label.
        odds.setValue(1, 1.85f);
        odds.setValue(2, 3.4f);
        odds.setValue(3, 4.2f);
        LayoutBetsBinding bets = inflate(R.layout.layout_bets);
        bets.setBet(odds);
        assertEquals(Arrays.asList("1.85", "3.40", "4.20", "Odds"), texts(bets));
        // A new BetUI has not been made visible, so the whole odds block shows no text.
        bets.setBet(new BetUI());
        assertEquals(Collections.emptyList(), texts(bets));
    }

    @Test
    public void pagerAndListBindingsFollowLoadingAndInfo() {
        ContentFragmentBinding rounds = inflate(R.layout.content_fragment);
        rounds.setRoundName("Matchday 1");
        rounds.setMaxRounds(3);
        rounds.setCurrentPosition(0);
        assertEquals(Collections.singletonList("Matchday 1"), texts(rounds));
        // At position 0 of 3 rounds the left arrow is INVISIBLE, keeping its space, and the right
        // one shows; at position 2, the last, they swap.
        assertEquals(View.INVISIBLE, rounds.leftArrow.getVisibility());
        assertEquals(View.VISIBLE, rounds.rightArrow.getVisibility());
        rounds.setCurrentPosition(2);
        // Called only to run the pending bindings before the arrows are read.
        texts(rounds);
        assertEquals(View.VISIBLE, rounds.leftArrow.getVisibility());
        assertEquals(View.INVISIBLE, rounds.rightArrow.getVisibility());
        // An info text takes the container's place, and the container goes GONE.
        rounds.setInfoText("No data");
        assertEquals(Collections.singletonList("No data"), texts(rounds));
        assertEquals(View.GONE, rounds.container.getVisibility());
        // Loading hides the info text too and shows only the loader.
        rounds.setIsLoading(true);
        assertEquals(Collections.emptyList(), texts(rounds));
        assertTrue(rounds.loader.isShown());

        DataListBinding list = inflate(R.layout.data_list);
        // The info text is set straight on the view, not through a variable, and stays hidden
        // until infoVisible is true.
        list.info.setText("No data");
        assertEquals(Collections.emptyList(), texts(list));
        assertTrue(list.dataList.isShown());
        list.setInfoVisible(true);
        assertEquals(Collections.singletonList("No data"), texts(list));
        assertEquals(View.GONE, list.dataList.getVisibility());
        // As in the pager layout, loading hides the info and shows only the progress bar.
        list.setIsLoading(true);
        assertEquals(Collections.emptyList(), texts(list));
        assertTrue(list.progressBar.isShown());
    }

    /**
     * Builds the open-match layout for both configurations and checks the parts they share.
     */
    private OpenMatchBinding openMatch() {
        OpenMatchBinding open = inflate(R.layout.open_match);
        DayNameUI day = new DayNameUI();
        day.baseDate = KICK_OFF;
        open.day.setDay(day);
        // Hiding the included bets block leaves the day title as the only text.
        open.bets.betsLayout.setVisibility(View.GONE);
        assertEquals(Collections.singletonList("Saturday 16 March"), texts(open));
        // Included layouts and views with ids appear as fields on the outer binding; these must
        // exist in every configuration.
        assertNotNull(open.match);
        assertNotNull(open.infoTabs);
        assertNotNull(open.infoPager);
        return open;
    }

    @Test
    public void openMatchIncludesDayAndBets() {
        // The default configuration gets the plain generated binding class.
        assertEquals(OpenMatchBindingImpl.class, openMatch().getClass());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void openMatchOnSmallTabletsHasTwoMatchSlots() {
        OpenMatchBinding open = openMatch();
        assertEquals(OpenMatchBindingSw600dpImpl.class, open.getClass());
        // The second match slot is a direct child of the same matchLayout.
        assertEquals(open.matchLayout, open.match2.getParent());
    }
}
