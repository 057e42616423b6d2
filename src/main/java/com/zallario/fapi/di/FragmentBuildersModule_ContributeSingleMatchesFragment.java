/*
 * Puts SingleMatchesFragment into the class-keyed multibinding map of AndroidInjector factories.
 * The value is the nested subcomponent factory, which a dispatching injector uses to inject that
 * fragment type.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.SingleMatchesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSingleMatchesFragment.SingleMatchesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSingleMatchesFragment {
  private FragmentBuildersModule_ContributeSingleMatchesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SingleMatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleMatchesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SingleMatchesFragmentSubcomponent extends AndroidInjector<SingleMatchesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleMatchesFragment> {}
  }
}
