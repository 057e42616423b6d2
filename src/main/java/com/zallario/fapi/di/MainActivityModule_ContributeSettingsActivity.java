/*
 * Maps SettingsActivity, by its class, to the factory of an injector subcomponent. That
 * subcomponent includes FragmentBuildersModule, so the fragment injector entries are available
 * while SettingsActivity is being injected.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeSettingsActivity {
  private MainActivityModule_ContributeSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * Same module list as MainActivity's subcomponent, so both activities resolve the same fragment
   * injector bindings.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
