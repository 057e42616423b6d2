/*
 * Registers SingleTableFragment with the map of AndroidInjector factories keyed by class. Fragment
 * injection finds this entry and uses the nested factory to create the subcomponent that injects
 * the fragment.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.SingleTableFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeSingleTableFragment.SingleTableFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeSingleTableFragment {
  private FragmentBuildersModule_ContributeSingleTableFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SingleTableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleTableFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so every dependency of SingleTableFragment must come from the parent
   * component.
   */
  @Subcomponent
  public interface SingleTableFragmentSubcomponent extends AndroidInjector<SingleTableFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleTableFragment> {}
  }
}
