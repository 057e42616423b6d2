package com.zallario.fapi.vo.model.ui.table;

/**
 * Column header row of a table; it carries no data.
 */
public class TableHeaderUI implements IsTableRow {

    @Override
    public int getType() {
        // Fixed at 1, the column header layout. It must stay distinct from 0 and 2.
        return 1;
    }
}
