/*
 * Supplies the "onClick" data-binding attribute, which makes a click on the view run the given
 * Runnable.
 */
package com.zallario.fapi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class BindingAdapters {
    @BindingAdapter("onClick")
    public static void bindOnClick(@NonNull View v, @NonNull Runnable r) {
        v.setOnClickListener(view -> r.run());
    }
}
