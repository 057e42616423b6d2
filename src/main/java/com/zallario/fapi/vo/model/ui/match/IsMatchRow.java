package com.zallario.fapi.vo.model.ui.match;

/**
 * A row of the match list. The type picks the layout: 0 a match, 1 a day heading, 2 a league
 * title.
 */
public interface IsMatchRow {
    /**
     * A new kind of row needs its own value; rows sharing a value share a layout.
     */
    int getType();
}
