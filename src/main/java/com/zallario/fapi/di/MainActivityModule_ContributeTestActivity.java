/*
 * Registers TestActivity in the class-keyed map of AndroidInjector factories, pointing at a
 * subcomponent factory that injects the activity.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.TestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeTestActivity.TestActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeTestActivity {
  private MainActivityModule_ContributeTestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestActivitySubcomponent.Factory builder);

  /**
   * Unlike the main and settings subcomponents, this one installs no modules; it offers no
   * fragment injector bindings of its own.
   */
  @Subcomponent
  public interface TestActivitySubcomponent extends AndroidInjector<TestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestActivity> {}
  }
}
