package com.zallario.fapi.repository;

/**
 * Told when a repository load ends: true when new data was saved, false otherwise.
 */
public interface ReloadCallback {
    /**
     * Boxed Boolean, so implementations should check for null before unboxing.
     */
    void onReload(Boolean saved);
}
