package com.zallario.fapi.util;

import com.zallario.fapi.vo.model.BaseModel;

/**
 * Null-safe comparisons: equals() for identity, isEquals() for content through isEqualTo().
 */
public class Objects {

    /**
     * Null equals only null; otherwise a's equals() decides, which for BaseModel compares keys.
     */
    public static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * True when both are null, or both are set and a.isEqualTo(b).
     */
    public static boolean isEquals(BaseModel a, BaseModel b) {
        // isEqualTo is called only with both sides non-null.
        return (a == b) || (a != null && b != null && a.isEqualTo(b));
    }
}
