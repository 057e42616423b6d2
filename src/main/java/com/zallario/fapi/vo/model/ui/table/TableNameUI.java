package com.zallario.fapi.vo.model.ui.table;

/**
 * Name row shown above a table; an empty name hides the row.
 */
public class TableNameUI implements IsTableRow {

    /**
     * Public and mutable. A row that is rebound after its name is set to empty hides itself.
     */
    public String name;

    @Override
    public int getType() {
        return 0;
    }
}
