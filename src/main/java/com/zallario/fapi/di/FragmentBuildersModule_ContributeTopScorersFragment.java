/*
 * Adds a TopScorersFragment entry to the map of AndroidInjector factories keyed by class. The
 * entry points to the nested subcomponent factory that injects the fragment.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.TopScorersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeTopScorersFragment.TopScorersFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTopScorersFragment {
  private FragmentBuildersModule_ContributeTopScorersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TopScorersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TopScorersFragmentSubcomponent.Factory builder);

  /**
   * Without modules of its own, this subcomponent sees only its parent's bindings.
   */
  @Subcomponent
  public interface TopScorersFragmentSubcomponent extends AndroidInjector<TopScorersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopScorersFragment> {}
  }
}
