package com.zallario.fapi.util;

import dagger.internal.Factory;

/**
 * Dagger factory for Screen, which has no dependencies, so one shared factory instance is enough.
 */
public final class Screen_Factory implements Factory<Screen> {
  /**
   * Holds no state, so one instance is shared. get() still builds a new Screen on every call.
   */
  private static final Screen_Factory INSTANCE = new Screen_Factory();

  @Override
  public Screen get() {
    return newInstance();
  }

  public static Screen_Factory create() {
    return INSTANCE;
  }

  public static Screen newInstance() {
    return new Screen();
  }
}
