/*
 * Orders match rows for the today list: null rows go last, then rows whose push group is null go
 * last, then rows sort by the push group's tab ascending and, on equal tabs, by the match start
 * time ascending. For example, tabs 1 and 2 give -1, and equal tabs with start times of 1000 and
 * 2000 ms give -1, while equal times give 0.
 */
package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.Comparator;

public class TodayMatchesComparator implements Comparator<MatchRowUI> {
    @Override
    public int compare(MatchRowUI o1, MatchRowUI o2) {
        int result = nullSafeComparator(o1, o2);
        // 2 means both rows are present; any other value is already the final answer.
        if (result != 2)
            return result;
        PushGroup pushGroup1 = o1.pushGroup;
        PushGroup pushGroup2 = o2.pushGroup;
        if (pushGroup1 == null && pushGroup2 == null) {
            return 0;
        }
        if (pushGroup1 == null) {
            return 1;
        }
        if (pushGroup2 == null) {
            return -1;
        }

        // сортировка по tab определяет порядок отрисовки плашек. 1 - сверху, большие ниже
        result = pushGroup1.tab >= pushGroup2.tab ? (pushGroup1.tab > pushGroup2.tab ? 1 : (o1.match.start_date.getTime() >= o2.match.start_date.getTime() ? (o1.match.start_date.getTime() > o2.match.start_date.getTime() ? 1 : 0) : -1)) : -1;

        /**
         * если tab одинаковый, то смотрим по времени
         * */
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
