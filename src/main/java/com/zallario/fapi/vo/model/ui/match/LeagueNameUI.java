package com.zallario.fapi.vo.model.ui.match;

import android.content.Context;
import android.content.res.Resources;

/**
 * League title row of today's matches, for one navigation tab.
 */
public class LeagueNameUI implements IsMatchRow {

    private final int league;

    public LeagueNameUI(int league) {
        this.league = league;
    }

    public int getLeague() {
        return league;
    }

    /**
     * Looks up the string resource league_name_ plus the tab id; an unknown tab gives "".
     */
    public String getName(Context context) {
        Resources resources = context.getResources();
        // The name is built from the tab id, e.g. tab 3 looks up league_name_3.
        int id = resources.getIdentifier("league_name_" + league, "string", context.getPackageName());
        // getIdentifier gives 0 when no such string exists; "" is returned instead of calling
        // getString, which would throw Resources.NotFoundException.
        return id != 0 ? resources.getString(id) : "";
    }

    @Override
    public int getType() {
        // 2 selects the league title layout, distinct from the other row types.
        return 2;
    }
}
