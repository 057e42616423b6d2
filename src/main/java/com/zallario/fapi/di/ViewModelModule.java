/*
 * Builds a Dagger map of view models keyed by class: each @Binds @IntoMap method adds its concrete
 * view model under the class named in @ViewModelKey. The last method aliases ViewModelFactory to
 * ViewModelProvider.Factory, so requests for the interface receive that class.
 */
package com.zallario.fapi.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.fapi.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.FixtureViewModel;
import com.zallario.fapi.viewmodels.GlobalViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.viewmodels.SettingsViewModel;
import com.zallario.fapi.viewmodels.TablesViewModel;
import com.zallario.fapi.viewmodels.TabsViewModel;
import com.zallario.fapi.viewmodels.TodayMatchesViewModel;
import com.zallario.fapi.viewmodels.TopScorersViewModel;
import com.zallario.fapi.viewmodels.ViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The abstract methods are never called in code; Dagger reads only their signatures, so the unused
 * warnings are silenced.
 */
@SuppressWarnings("unused")
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(GlobalViewModel.class)
    abstract ViewModel bindGlobalViewModel(GlobalViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConfigViewModel.class)
    abstract ViewModel bindConfigViewModel(ConfigViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TabsViewModel.class)
    abstract ViewModel bindTabsViewModel(TabsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MatchesViewModel.class)
    abstract ViewModel bindMatchesViewModel(MatchesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TablesViewModel.class)
    abstract ViewModel bindTablesViewModel(TablesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AnalyticsViewModel.class)
    abstract ViewModel bindAnalyticsViewModel(AnalyticsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel.class)
    abstract ViewModel bindSettingsViewModel(SettingsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FCMViewModel.class)
    abstract ViewModel bindFCMViewModel(FCMViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TodayMatchesViewModel.class)
    abstract ViewModel bindTodayMatchesViewModel(TodayMatchesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TopScorersViewModel.class)
    abstract ViewModel bindTopScorersViewModel(TopScorersViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FixtureViewModel.class)
    abstract ViewModel bindFixtureViewModel(FixtureViewModel viewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

}
