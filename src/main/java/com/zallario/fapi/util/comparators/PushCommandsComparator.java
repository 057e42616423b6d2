package com.zallario.fapi.util.comparators;

import android.content.Context;

import com.zallario.fapi.vo.model.ui.settings.PushCommandSelect;

import java.text.Collator;
import java.util.Comparator;

/**
 * Sorts teams alphabetically by the name shown to the user, in the rules of the current locale.
 */
public class PushCommandsComparator implements Comparator<PushCommandSelect> {

    private final Context context;
    /**
     * Takes the default locale when the comparator is built; a later locale change does not reach
     * this instance.
     */
    private final Collator collator = Collator.getInstance();

    public PushCommandsComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(PushCommandSelect o1, PushCommandSelect o2) {
        // Null entries sort last; 2 means both are present.
        int result = nullSafeComparator(o1, o2);
        if (result != 2)
            return result;
        // Names are looked up on every comparison, so sorting n teams looks them up about n log n
        // times.
        return collator.compare(o1.getName(context), o2.getName(context));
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
