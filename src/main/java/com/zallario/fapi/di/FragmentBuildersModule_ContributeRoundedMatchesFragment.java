/*
 * Contributes the entry for RoundedMatchesFragment to the class-keyed map of AndroidInjector
 * factories. Injecting such a fragment goes through this map to the nested subcomponent's factory,
 * which creates the subcomponent that fills the fragment's fields.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeRoundedMatchesFragment.RoundedMatchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRoundedMatchesFragment {
  private FragmentBuildersModule_ContributeRoundedMatchesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RoundedMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoundedMatchesFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so the subcomponent adds no bindings of its own.
   */
  @Subcomponent
  public interface RoundedMatchesFragmentSubcomponent extends AndroidInjector<RoundedMatchesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoundedMatchesFragment> {}
  }
}
