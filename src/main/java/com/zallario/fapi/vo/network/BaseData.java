package com.zallario.fapi.vo.network;

import java.util.List;

/**
 * A server reply: the rows of one file and the increment the file was built with.
 */
public class BaseData<T> {

    /**
     * The rows of one file, parsed into T by the class the caller passes in.
     */
    public List<T> data;

    /**
     * 0 means the server gave no increment, and the rows are then not saved.
     */
    public int cache_inc;
}
