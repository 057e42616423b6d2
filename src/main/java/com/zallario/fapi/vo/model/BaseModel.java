package com.zallario.fapi.vo.model;

/**
 * Base of the stored and UI models. equals() tells whether two objects are the same item (usually
 * by key); isEqualTo() tells whether their contents are the same, which the list diffs use to find
 * changed rows.
 */
public abstract class BaseModel {

    /**
     * getToUpdateList calls this only on rows that equals() has already matched by key.
     */
    public abstract boolean isEqualTo(BaseModel model);
}
