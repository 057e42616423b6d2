/*
 * Subcomponent whose builder yields a graph exposing GlobalViewModel, built from its parent's
 * bindings.
 */
package com.zallario.fapi.di;

import com.zallario.fapi.viewmodels.GlobalViewModel;

import dagger.Subcomponent;

@Subcomponent
public interface ViewModelSubComponent {
    @Subcomponent.Builder
    interface Builder {
        ViewModelSubComponent build();
    }

    GlobalViewModel globalViewModel();
}
