package com.zallario.fapi.vo.model.ui.table;

/**
 * A row of the standings list. The type picks the layout: 0 a table name, 1 the column header,
 * 2 a team row.
 */
public interface IsTableRow {
    /**
     * Each implementation returns one fixed value. Two row kinds that share a value would share a
     * layout.
     */
    int getType();
}
