package com.zallario.fapi.vo.utils;

/**
 * The id a repository request is built from: an app id or a season id.
 */
public class BaseId {

    /**
     * Holds either an app id or a season id; the field alone does not say which.
     */
    public int baseId;
}
