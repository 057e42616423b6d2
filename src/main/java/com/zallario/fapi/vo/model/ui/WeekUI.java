package com.zallario.fapi.vo.model.ui;

import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.names.WeekName;

import java.util.List;

/**
 * Query result for one week of a season, with the season's current week and the week's localized
 * names.
 */
public class WeekUI {
    public int week;
    public int season_id;

    public int current_week;
    /**
     * The relation joins on week only, so names for the same week number in other seasons are
     * loaded here as well.
     */
    @Relation(parentColumn = "week", entityColumn = "week")
    public List<WeekName> season_week_names;

    public String getRoundName() {
        String res = "";
        for (WeekName wn : season_week_names) {
            // Drops names from other seasons before choosing by locale, then English, then an
            // empty string.
            if (wn.season_id != season_id) continue;
            if (wn.iso_code.equals(Config.getCurrentLocale())) {
                res = wn.name;
                break;
            } else if (res.isEmpty() && wn.iso_code.equals("en")) {
                res = wn.name;
            }
        }
        return res;
    }

    @Override
    public String toString() {
        return "week=" + week +
                ", season_id=" + season_id +
                ", current_week=" + current_week;
    }
}
