package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.ui.table.TableRowUI;

import java.util.Comparator;

/**
 * Orders table rows by position, with null rows last.
 */
public class TableResultComparator implements Comparator<TableRowUI> {
    @Override
    public int compare(TableRowUI o1, TableRowUI o2) {
        // Null rows sort last; 2 means both are present.
        int result = nullSafeComparator(o1, o2);
        // Both rows must have row set, since it is dereferenced. Equal positions give 0 and keep
        // input order in a stable sort.
        if (result != 2)
            return result;
        // by table position, first place on top
        return Integer.compare(o1.row.position, o2.row.position);
    }

    /** 2 - если ни один не ноль */
    private int nullSafeComparator(Object o, Object o2) {
        if (o == null && o2 == null) return 0;
        if (o == null) return 1;
        if (o2 == null) return -1;
        return 2;
    }
}
