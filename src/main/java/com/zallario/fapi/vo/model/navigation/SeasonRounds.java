/*
 * Holds the round tabs of one season for a given matches_type, built from TabsWeek rows.
 * setTabsWeeks stores fresh copies of the incoming rows, and equality compares both ints and the
 * copied list through Functions.listEquals.
 */
package com.zallario.fapi.vo.model.navigation;

import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.TabsWeek;

import java.util.ArrayList;
import java.util.List;

public class SeasonRounds extends BaseModel implements Cloneable {
    public int matches_type;
    public int season_id;
    public List<TabsWeek> tabsWeeks;

    /**
     * Replaces tabsWeeks with new TabsWeek objects that carry only tab, season_id and week, each
     * with skipTabChecking set, so the caller's list and rows are not kept. An empty input gives
     * an empty list, and a null input throws.
     */
    public void setTabsWeeks(List<TabsWeek> weeks) {
        tabsWeeks = new ArrayList<>();
        for (TabsWeek week : weeks) {
            TabsWeek newTabsWeek = new TabsWeek();
            newTabsWeek.tab = week.tab;
            newTabsWeek.season_id = week.season_id;
            newTabsWeek.week = week.week;
            newTabsWeek.skipTabChecking = true;
            tabsWeeks.add(newTabsWeek);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BaseModel)) return false;
        return isEqualTo((BaseModel) o);
    }

    @Override
    public boolean isEqualTo(BaseModel obj) {
        if (obj == this || obj instanceof SeasonRounds) {
            return matches_type == ((SeasonRounds) obj).matches_type
                    && season_id == ((SeasonRounds) obj).season_id
                    && Functions.listEquals(tabsWeeks, ((SeasonRounds) obj).tabsWeeks);
        }
        return false;
    }


    /**
     * Object.clone is shallow, so the copy shares the tabsWeeks list with this object.
     */
    @Override
    public SeasonRounds clone() throws CloneNotSupportedException {
        return (SeasonRounds) super.clone();
    }
}
