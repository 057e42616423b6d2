/*
 * Makes StatisticsFragment injectable by mapping its class to the factory of a dedicated
 * subcomponent within the multibound map of AndroidInjector factories.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeStatisticsFragment.StatisticsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeStatisticsFragment {
  private FragmentBuildersModule_ContributeStatisticsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StatisticsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatisticsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules; StatisticsFragment's fields are filled from bindings of
   * the enclosing component.
   */
  @Subcomponent
  public interface StatisticsFragmentSubcomponent extends AndroidInjector<StatisticsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatisticsFragment> {}
  }
}
