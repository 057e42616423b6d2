/*
 * Generated Dagger injector for AndroidApplication: injectMembers takes one
 * DispatchingAndroidInjector from the provider and writes it into the application's
 * package-visible field.
 */
package com.zallario.fapi;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  /**
   * Asked once per injectMembers call; whether it hands back a shared instance depends on the
   * provider passed in.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public AndroidApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AndroidApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new AndroidApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(AndroidApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // The direct field write works only because this class shares the application's package and
    // the field is not private.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
