/*
 * Contributes TodayMatchesFragment to the class-keyed map of AndroidInjector factories. The mapped
 * value is the nested subcomponent factory, so injecting a TodayMatchesFragment creates that
 * subcomponent from the fragment instance.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.TodayMatchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeTodayMatchesFragment.TodayMatchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeTodayMatchesFragment {
  private FragmentBuildersModule_ContributeTodayMatchesFragment() {}

  /**
   * The map key is the fragment class itself, so lookups depend on the exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(TodayMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TodayMatchesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TodayMatchesFragmentSubcomponent extends AndroidInjector<TodayMatchesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TodayMatchesFragment> {}
  }
}
