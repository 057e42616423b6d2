package com.zallario.fapi.di;

/**
 * Marks a fragment (or activity) that AndroidApplication injects when it is created.
 */
public interface Injectable {
}
