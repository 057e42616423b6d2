/*
 * Room result type that pairs a Tab row with its localized names, the seasons of the same league,
 * and its table and week tabs. getTabName picks a label for the current locale, and the season
 * lookups scan tabSeasons by id. Every list must be filled before use, since each method iterates
 * them without a null check.
 */
package com.zallario.fapi.vo.model.navigation;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.Tab;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.names.TabName;

import java.util.List;

public class TabUI extends BaseModel implements Cloneable {
    @Embedded
    public Tab tab;
    @Relation(parentColumn = "id", entityColumn = "tab_id")
    public List<TabName> tabNames;
    /**
     * Seasons are matched on league_id, so this list holds every season of the tab's league, not
     * only the tab's own season.
     */
    @Relation(parentColumn = "league_id", entityColumn = "league_id")
    public List<Season> tabSeasons;
    @Relation(parentColumn = "id", entityColumn = "tab")
    public List<TabsTable> tabsTables;
    @Relation(parentColumn = "id", entityColumn = "tab")
    public List<TabsWeek> tabsWeeks;

    /**
     * Returns the name whose iso_code equals the current locale and stops at once, while an "en"
     * name is kept as a fallback only as long as nothing has been found. For names [en: Cup, de:
     * Pokal] and locale de, res becomes Cup and then Pokal; with locale fr it stays Cup; with no
     * match it is empty.
     */
    public String getTabName() {
        String res = "";
        for (TabName tn : tabNames) {
            if (tn.iso_code.equals(Config.getCurrentLocale())) {
                res = tn.name;
                break;

            } else if (res.isEmpty() && tn.iso_code.equals("en")) {
                res = tn.name;
            }
        }
        return res;
    }

    /**
     * Returns the season whose id equals tab.season_id, or null when that season is not in
     * tabSeasons.
     */
    public Season getDefaultSeason() {
        for (Season s : tabSeasons) {
            if (tab.season_id == s.id) {
                return s;
            }
        }
        return null;
    }

    public Season getSeasonById(int id) {
        for (Season s : tabSeasons) {
            if (id == s.id) {
                return s;
            }
        }
        return null;
    }

    public boolean hasSeason(int seasonId) {
        for (Season season : tabSeasons) {
            if (seasonId == season.id) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        String res = tab.toString();
        res += "\n" + tabsTables.toString();
        res += "\n" + tabsWeeks.toString();
        return res;
    }

    /**
     * Equality here depends only on the embedded tab, whereas isEqualTo below also compares list
     * sizes.
     */
    @Override
    public boolean equals(Object o) {
        return (o == this || o instanceof TabUI) && tab.equals(((TabUI) o).tab);
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this || obj instanceof TabUI) {
            // The list contents are not compared here, only their sizes, together with
            // tab.isEqualTo.
            return tab.isEqualTo(((TabUI) obj).tab)
                    && tabsWeeks.size() == ((TabUI) obj).tabsWeeks.size()
                    && tabSeasons.size() == ((TabUI) obj).tabSeasons.size()
                    && tabsTables.size() == ((TabUI) obj).tabsTables.size();
        }
        return false;
    }


    /**
     * The tab is cloned on its own, while the lists stay shared with the original because
     * super.clone is shallow.
     */
    @Override
    public TabUI clone() throws CloneNotSupportedException {
        TabUI clone = (TabUI) super.clone();
        clone.tab = tab.clone();
        return clone;
    }
}
