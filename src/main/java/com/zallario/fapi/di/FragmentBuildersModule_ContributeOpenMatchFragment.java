/*
 * Maps the OpenMatchFragment class to the factory of a subcomponent that injects
 * OpenMatchFragment. This contributes one entry to the multibound map of AndroidInjector factories
 * used for fragment injection.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.OpenMatchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeOpenMatchFragment.OpenMatchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOpenMatchFragment {
  /**
   * The private constructor keeps this module from being instantiated; the module only declares
   * bindings.
   */
  private FragmentBuildersModule_ContributeOpenMatchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OpenMatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OpenMatchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OpenMatchFragmentSubcomponent extends AndroidInjector<OpenMatchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenMatchFragment> {}
  }
}
