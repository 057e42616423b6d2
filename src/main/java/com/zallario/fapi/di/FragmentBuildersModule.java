/*
 * Registers each listed fragment with dagger.android: every @ContributesAndroidInjector method
 * yields a subcomponent and an injector keyed by its return type, so a fragment can have its
 * fields injected through AndroidSupportInjection. These subcomponents inherit the bindings of
 * whatever component installs this module, which gives fragments the ViewModelProvider.Factory and
 * the other singletons.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.SettingsFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.TodayMatchesFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment;
import com.zallario.fapi.ui.fragments.match_info.DetailsFragment;
import com.zallario.fapi.ui.fragments.match_info.StatisticsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {

    /**
     * Empty parentheses mean the same as none: no extra modules and no scope for this
     * subcomponent.
     */
    @ContributesAndroidInjector()
    abstract TodayMatchesFragment contributeTodayMatchesFragment();

    @ContributesAndroidInjector
    abstract OpenMatchFragment contributeOpenMatchFragment();

    @ContributesAndroidInjector()
    abstract SingleTableFragment contributeSingleTableFragment();

    @ContributesAndroidInjector()
    abstract SettingsFragment contributeSettingsFragment();

    @ContributesAndroidInjector()
    abstract TopScorersFragment contributeTopScorersFragment();

    @ContributesAndroidInjector
    abstract StatisticsFragment contributeStatisticsFragment();

    /**
     * Dagger keys this injector by the return type, DetailsFragment; the method name plays no
     * part.
     */
    @ContributesAndroidInjector
    abstract DetailsFragment contributeIncidentsFragment();

    @ContributesAndroidInjector
    abstract EmptyFragment contributeEmptyFragment();

    @ContributesAndroidInjector
    abstract SingleMatchesFragment contributeSingleMatchesFragment();

    @ContributesAndroidInjector
    abstract RoundedMatchesFragment contributeRoundedMatchesFragment();

}
