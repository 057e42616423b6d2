/*
 * Wraps a Room fixture row together with its related teams, events, bets and match info, and turns
 * them into the values a match row shows: paired event rows, team names and logos, status text,
 * colours and scores. Team lookups match the related lists against the fixture's local_command and
 * visitor_command ids, and match info comes from the first related record. The relation lists are
 * iterated without null checks, so they need to be populated before these methods run.
 */
package com.zallario.fapi.vo.model.ui.match;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.zallario.fapi.R;
import com.zallario.fapi.util.comparators.EventsComparator;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Bet;
import com.zallario.fapi.vo.model.Command;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.MatchInfo;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.CommandSelect;
import com.zallario.fapi.vo.model.ui.event.EventUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatchRowUI extends BaseModel implements IsMatchRow {
    /**
     * Room flattens the fixture columns into this object; its id, local_command and
     * visitor_command are the parent columns for the relations below.
     */
    @Embedded
    public Fixture match;

    /**
     * Holds every Command whose id equals the fixture's local_command; getLocalCommand checks the
     * id again before returning one.
     */
    @Relation(entity = Command.class, parentColumn = "local_command", entityColumn = "id")
    public List<CommandSelect> lc_command;

    @Relation(entity = Command.class, parentColumn = "visitor_command", entityColumn = "id")
    public List<CommandSelect> vc_command;

    @Relation(entity = Event.class, parentColumn = "id", entityColumn = "match_id")
    public List<Event> events;

    @Relation(entity = Stat.class, parentColumn = "id", entityColumn = "match_id")
    public List<Stat> stats;

    @Relation(entity = Bet.class, parentColumn = "id", entityColumn = "match_id")
    public List<Bet> bets;

    /**
     * Ignored by Room, so it is only set by code outside the query.
     */
    @Ignore
    public PushGroup pushGroup;

    @Relation(entity = MatchInfo.class, parentColumn = "id", entityColumn = "match_id")
    public List<MatchInfo> matchInfo;

    @Ignore
    public int alarmState;

    public MatchRowUI() {
    }

    @Override
    public int getType() {
        return 0;
    }

    /**
     * Places each event into the first existing row whose slot for that team is empty and appends
     * a new row otherwise. Example in comparator order: local L1, visitor V1, local L2 give row
     * one (L1, V1) and row two (L2, empty).
     */
    public List<EventUI> getEventUI() {
        List<EventUI> eventUIS = new ArrayList<>();
        if (events.size() > 0) {
            // Sorts the related list in place, so later readers of events see this order too.
            Collections.sort(events, new EventsComparator());
            for (Event event : events) {
                // Pair each event with the first row that still has a free slot for its team
                boolean added = false;
                for (EventUI eventUI : eventUIS) {
                    if (event.team == match.local_command) {
                        if (eventUI.localEvent == null) {
                            eventUI.localEvent = event;
                            added = true;
                            break;
                        }
                    } else if (event.team == match.visitor_command) {
                        if (eventUI.visitorEvent == null) {
                            eventUI.visitorEvent = event;
                            added = true;
                            break;
                        }
                    }
                }
                // An event whose team matches neither id never fills a slot in the loop and ends
                // up here as a row with both sides empty.
                if (!added) {
                    EventUI eventUI = new EventUI();
                    if (event.team == match.local_command) {
                        eventUI.localEvent = event;
                    } else if (event.team == match.visitor_command) {
                        eventUI.visitorEvent = event;
                    }
                    eventUIS.add(eventUI);
                }
            }
        }
        return eventUIS;
    }

    /**
     * Returns a visible BetUI for the partner even when no bet matches; each bet for that partner
     * is passed to setValue in list order, so a repeated bet_type is set again by the later bet.
     */
    public BetUI getBetByPartner(int partner) {
        BetUI ret = new BetUI();
        ret.setVisible(true);
        ret.setBetPartner(partner);
        if (this.bets.size() > 0) {
            for (Bet bet : this.bets) {
                if (bet.bet_partner != partner) {
                    continue;
                }
                ret.setValue(bet.bet_type, bet.bet_value);
            }
        }
        return ret;
    }

    @Nullable
    public MatchInfo getMatchInfo() {
        // An empty list or a null first entry gives null, which getVenue and getDynamicLink turn
        // into empty strings.
        return matchInfo.size() > 0 && matchInfo.get(0) != null ? matchInfo.get(0) : null;
    }

    @NonNull
    public String getVenue() {
        MatchInfo matchInfo = getMatchInfo();
        return matchInfo != null ? matchInfo.venue : "";
    }

    @NonNull
    public String getDynamicLink() {
        MatchInfo matchInfo = getMatchInfo();
        return matchInfo != null ? matchInfo.link : "";
    }

    @NonNull
    public String getMatchStartTime() {
        // Passes the HH:mm pattern to the start date's own formatter; a null start date gives an
        // empty string.
        return match.start_date != null ? match.start_date.getDayString("HH:mm") : "";
    }

    @NonNull
    public String getLocalCommandLogoURL(Context context) {
        CommandSelect localCommand = getLocalCommand();
        return localCommand != null ? localCommand.getLogoURL(context) : "";
    }

    @NonNull
    public String getVisitorCommandLogoURL(Context context) {
        CommandSelect visitorCommand = getVisitorCommand();
        return visitorCommand != null ? visitorCommand.getLogoURL(context) : "";
    }

    @Nullable
    public CommandSelect getLocalCommand() {
        // Returns the first related command whose id equals local_command, or null when none does.
        CommandSelect command = null;
        for (CommandSelect comm : lc_command) {
            if (comm.getID() == match.local_command) {
                command = comm;
                break;
            }
        }

        return command;
    }

    @NonNull
    public String getLocalCommandName(Context context) {
        CommandSelect localCommand = getLocalCommand();
        return localCommand != null ? localCommand.getName(context) : "";
    }

    @Nullable
    public CommandSelect getVisitorCommand() {
        CommandSelect command = null;
        for (CommandSelect comm : vc_command) {
            if (comm.getID() == match.visitor_command) {
                command = comm;
                break;
            }
        }

        return command;
    }

    @NonNull
    public String getVisitorCommandName(Context context) {
        CommandSelect visitorCommand = getVisitorCommand();
        return visitorCommand != null ? visitorCommand.getName(context) : "";
    }

    @NonNull
    public String getStatusText(Context context) {
        // A non-empty statusText takes priority over the numeric status; a null statusText would
        // throw here.
        if (!match.statusText.equals("")) {
            return match.statusText;
        }

        // A positive status is shown with a minute mark, e.g. status 67 gives 67'.
        if (match.status > 0) {
            return match.status + "'";
        }

        String text = "";
        // Only the five listed negative codes map to string resources; zero and any other negative
        // value return an empty string.
        switch (match.status) {
            case -2:
                text = context.getResources().getString(R.string.half_time);
                break;
            case -4:
                text = context.getResources().getString(R.string.interrupted);
                break;
            case -5:
                text = context.getResources().getString(R.string.abandoned);
                break;
            case -6:
                text = context.getResources().getString(R.string.postponed);
                break;
            case -11:
                text = context.getResources().getString(R.string.cancelled);
                break;
        }

        return text;
    }

    @NonNull
    public ScoreColor getScoreColor() {
        // Defaults to a transparent background with grey text; codes 3 and 4 get the live
        // background and codes 2, 7 and 8 a grey one, all with white text.
        ScoreColor scoreColor = new ScoreColor(android.R.color.transparent, R.color.textGrey);
        switch (match.statusCode) {
            case 2:
                scoreColor.setBgColor(R.color.textGrey);
                scoreColor.setTxtColor(R.color.white);
                break;
            case 3:
                scoreColor.setBgColor(R.color.liveBackground);
                scoreColor.setTxtColor(R.color.white);
                break;
            case 4:
                scoreColor.setBgColor(R.color.liveBackground);
                scoreColor.setTxtColor(R.color.white);
                break;
            case 7:
                scoreColor.setBgColor(R.color.textGrey);
                scoreColor.setTxtColor(R.color.white);
                break;
            case 8:
                scoreColor.setBgColor(R.color.textGrey);
                scoreColor.setTxtColor(R.color.white);
                break;
        }
        return scoreColor;
    }

    @NonNull
    public ScoreColor getStatusColor() {
        // Text starts red on a transparent background; codes 4, 6 and 8 switch it to green and
        // code 2 to grey.
        ScoreColor scoreColor = new ScoreColor(android.R.color.transparent, R.color.red);
        if (match.statusCode == 4 || match.statusCode == 6 || match.statusCode == 8) {
            scoreColor.setTxtColor(R.color.green);
        } else if (match.statusCode == 2) {
            scoreColor.setTxtColor(R.color.textGrey);
        }
        return scoreColor;
    }

    @NonNull
    public ScoreColor getScoreSeparatorColor() {
        // Background stays white; only codes 3 and 4 change the text from grey to the live colour.
        ScoreColor scoreColor = new ScoreColor(R.color.white, R.color.textGrey);
        if (match.statusCode == 3 || match.statusCode == 4) {
            scoreColor.setTxtColor(R.color.liveBackground);
        }
        return scoreColor;
    }

    public int getLocalScore() {
        // Status codes 0, 1, 5 and 6 return -1 as a no-score value; every other code returns the
        // stored score, and getVisitorScore applies the same rule.
        return match.statusCode != 0 && match.statusCode != 1 && match.statusCode != 5 && match.statusCode != 6 ? match.local_score : -1;
    }

    public int getVisitorScore() {
        return match.statusCode != 0 && match.statusCode != 1 && match.statusCode != 5 && match.statusCode != 6 ? match.visitor_score : -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Equality depends only on the embedded fixture, so two rows for the same fixture are
        // equal even when their related lists differ.
        return (obj instanceof MatchRowUI) && (match.equals(((MatchRowUI) obj).match));
    }

    @Override
    public boolean isEqualTo(BaseModel item) {
        if (item == this) {
            return true;
        }

        // Same shape as equals but delegates to the fixture's isEqualTo.
        return (item instanceof MatchRowUI) && (match.isEqualTo(((MatchRowUI) item).match));
    }
}
