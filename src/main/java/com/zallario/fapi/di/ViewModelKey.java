/*
 * Map key annotation that lets a binding method add a ViewModel to a map keyed by its class.
 */
package com.zallario.fapi.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/**
 * Map key of the ViewModel bindings in ViewModelModule.
 */
@MapKey
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@interface ViewModelKey {
    /**
     * A duplicate class among bindings would be a duplicate map key.
     */
    Class<? extends ViewModel> value();
}
