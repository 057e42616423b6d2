/*
 * Placeholder fragment of type EMPTY_FRAGMENT that inflates the data-list layout and shows a "no
 * data" text with a loading indicator. The loading flag is switched off by a delayed runnable.
 * Whenever the fragment is shown again the indicator and timer restart, and hiding it cancels the
 * timer and clears the flag.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.util.AutoClearedValue;

public class EmptyFragment extends FragmentWithType {

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * the delayed runnable runs on that thread.
     */
    private Handler handler = new Handler();
    private Runnable loadingRunnable = new Runnable() {

        @Override
        public void run() {
            // binding is still null if this runs before onCreateView, so both checks guard the
            // call.
            if (binding != null && binding.get() != null) {
                binding.get().setIsLoading(false);
            }
        }
    };

    @Override
    public int getType() {
        return EMPTY_FRAGMENT;
    }

    @Override
    public String getScreenName() {
        // This fragment reports no screen name.
        return null;
    }

    private AutoClearedValue<DataListBinding> binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        showLoading();
        return dataBinding.getRoot();
    }

    private void showLoading() {
        binding.get().setIsLoading(true);

        // Clears the loading flag 2000 ms later; for example, if the fragment is shown at t=0 the
        // indicator turns off at t=2 s.
        handler.postDelayed(loadingRunnable, 2000L);

        binding.get().setInfoVisible(true);
        binding.get().info.setText(R.string.NO_DATA);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Drops any pending timer first so only one runnable is queued; hiding at 1 s then showing
        // starts a fresh full 2 s delay.
        handler.removeCallbacks(loadingRunnable);

        if (binding != null && binding.get() != null) {
            if (hidden) {
                binding.get().setIsLoading(false);
            } else {
                showLoading();
            }
        }
    }
}
