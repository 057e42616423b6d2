package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.Stat;

import java.util.Comparator;

public class StatComparator implements Comparator<Stat> {
    @Override
    public int compare(Stat o1, Stat o2) {
        // A null Stat sorts after any non-null one, and two nulls compare equal; 2 is the marker
        // for "both present, keep comparing".
        int result = nullSafeComparator(o1, o2);
        if (result != 2)
            return result;
        // сначала по возрастанию приоритета, при равном приоритете стат с меньшим таймштампом идёт раньше
        result = o1.priority >= o2.priority ? (o1.priority > o2.priority ? 1 : (o1.t >= o2.t ? (o1.t > o2.t ? 1 : 0) : -1)) : -1;
        return result;
    }

    /** 2 - если ни один не ноль */
    private int nullSafeComparator(Object o, Object o2) {
        if (o == null && o2 == null) return 0;
        if (o == null) return 1;
        if (o2 == null) return -1;
        return 2;
    }
}
