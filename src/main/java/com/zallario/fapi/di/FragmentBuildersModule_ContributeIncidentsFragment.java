/*
 * Adds DetailsFragment, under its class key, to the map of AndroidInjector factories. A
 * dispatching injector that receives a DetailsFragment looks up this entry and builds the nested
 * subcomponent to inject it.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.match_info.DetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeIncidentsFragment.DetailsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeIncidentsFragment {
  private FragmentBuildersModule_ContributeIncidentsFragment() {}

  /**
   * The bound value is the subcomponent's own factory interface, which Dagger implements.
   */
  @Binds
  @IntoMap
  @ClassKey(DetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DetailsFragmentSubcomponent extends AndroidInjector<DetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetailsFragment> {}
  }
}
