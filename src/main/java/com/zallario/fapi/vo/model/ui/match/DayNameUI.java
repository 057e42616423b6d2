package com.zallario.fapi.vo.model.ui.match;

import com.zallario.fapi.vo.model.converters.BaseDate;

/**
 * Day heading of the match list, shown before the first match of each day.
 */
public class DayNameUI implements IsMatchRow {

    /**
     * Null until set; getDayName then returns null.
     */
    public BaseDate baseDate;

    /**
     * The weekday and date, e.g. "Saturday 14 March"; null when no date is set.
     */
    public String getDayName() {
        return baseDate != null ? baseDate.getDayString("EEEE d MMMM") : null;
    }

    @Override
    public int getType() {
        // Must stay different from the other row types' values, since the layout is picked by it.
        return 1;
    }
}
