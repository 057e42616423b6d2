/*
 * ViewModelProvider calls create with the requested class, which is looked up in the injected map;
 * the matching provider then builds the instance, and ViewModelProvider keeps it in its store.
 */
package com.zallario.fapi.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds view models from the Dagger map filled by ViewModelModule, keyed by ViewModel class.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only an exact class key matches; a subclass of a registered class is not found.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The unchecked cast holds as long as each map entry's provider builds the class it is
        // keyed by.
        return (T) creator.get();
    }
}
