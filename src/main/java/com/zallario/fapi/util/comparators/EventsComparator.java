package com.zallario.fapi.util.comparators;

import com.zallario.fapi.vo.model.Event;

import java.util.Comparator;

/**
 * Orders match events for the timeline, with null events last.
 */
public class EventsComparator implements Comparator<Event> {
    @Override
    public int compare(Event o1, Event o2) {
        // Null events sort last; 2 means both are present.
        int result = nullSafeComparator(o1, o2);
        if (result != 2)
            return result;
        // by minute, then added minute, then priority, the order of the events index
        result = Integer.compare(o1.minute, o2.minute);
        // Ties fall through to the next key. Fully equal events give 0, so a stable sort keeps
        // their input order.
        if (result == 0)
            result = Integer.compare(o1.additional_minute, o2.additional_minute);
        if (result == 0)
            result = Integer.compare(o1.priority, o2.priority);
        return result;
    }

    /** 2 - если ни один не ноль */
    private int nullSafeComparator(Object o, Object o2) {
        if (o == null && o2 == null) return 0;
        if (o == null) return 1;
        // A present object sorts before a null one.
        if (o2 == null) return -1;
        return 2;
    }
}
