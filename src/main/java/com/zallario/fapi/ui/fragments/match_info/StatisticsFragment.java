/*
 * Shows one period's statistics of a match inside an OpenMatchFragment parent. onCreateView
 * inflates the data-binding list layout, then onActivityCreated calls load, which pads the list,
 * attaches a new StatAdapter, turns on loading and subscribes observer to the parent's stat
 * LiveData. On each update the observer keeps only the stats whose period equals currentPeriod,
 * sorts them with StatComparator and hands them to the adapter. load sets both the binding and
 * adapter wrappers before it subscribes, because observer reads both.
 */
package com.zallario.fapi.ui.fragments.match_info;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.ui.adapters.StatAdapter;
import com.zallario.fapi.ui.fragments.BaseFragment;
import com.zallario.fapi.ui.fragments.InfoFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.util.comparators.StatComparator;
import com.zallario.fapi.vo.model.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StatisticsFragment extends BaseFragment implements InfoFragment {

    /**
     * Created once per fragment instance and passed to every StatAdapter built for this fragment's
     * views.
     */
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<StatAdapter> adapter;
    /**
     * Set by loadView on the first load and cleared by resetValues in onDestroy and onDetach.
     */
    private boolean _wasLoaded = false;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Period whose stats are shown; the observer resets it to 0 on null or empty data, and nothing
     * else here changes it.
     */
    private int currentPeriod = 0;
    /**
     * A null list resets the period and shows loading; an empty list resets the period, hides
     * loading and clears the adapter. For a non-empty list holding stats of periods 0, 0 and 1
     * with currentPeriod 0, the two period-0 stats are sorted and shown. If no stat matches, the
     * adapter gets an empty list while loading is still cleared.
     */
    private Observer<List<Stat>> observer = data -> {
        if (data == null) {
            currentPeriod = 0;
            binding.get().setIsLoading(true);
        } else if (data.size() > 0) {
            // Filtering into a new list means the sort below reorders this copy, not the list held
            // by the LiveData.
            List<Stat> stats = new ArrayList<>();
            for (Stat s : data) {
                if (s.period == currentPeriod) {
                    stats.add(s);
                }
            }
            Collections.sort(stats, new StatComparator());
            adapter.get().replace(stats);
            // Loading is on only after load or a null update, so the delayed hide and layout
            // animation run for those deliveries and not for later refreshes.
            if (binding.get().getIsLoading()) {
                new Handler().postDelayed(() -> {
                    // The 200 ms task can run after the view is gone, so it checks the binding
                    // first.
                    if (binding.get() != null) {
                        binding.get().setIsLoading(false);
                        Functions.runLayoutAnimation(binding.get().dataList);
                    }
                }, 200);
            }
        } else {
            currentPeriod = 0;
            binding.get().setIsLoading(false);
            adapter.get().replace(Collections.emptyList());
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DataListBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.data_list, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // Loading starts off here; load turns it on once the adapter is attached.
        binding.get().setIsLoading(false);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        load();
    }

    private void resetValues() {
        _wasLoaded = false;
    }

    private void load() {
        int marginListValue = getResources().getDimensionPixelOffset(R.dimen.size5);
        // Only top and bottom padding change, to the size5 dimension; left and right keep the
        // layout's values.
        binding.get().dataList.setPadding(binding.get().dataList.getPaddingLeft(), marginListValue, binding.get().dataList.getPaddingRight(), marginListValue);

        StatAdapter sAdapter = new StatAdapter(dataBindingComponent, getContext());
        adapter = new AutoClearedValue<>(this, sAdapter);
        binding.get().dataList.setAdapter(sAdapter);
        binding.get().setIsLoading(true);
        RecyclerView.ItemAnimator animator = binding.get().dataList.getItemAnimator();
        // With change animations off, replaced stats update rows in place instead of cross-fading
        // them.
        if (animator instanceof SimpleItemAnimator) ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

        Fragment parentFragment = getParentFragment();
        // Under any other parent nothing is observed, and the list stays in the loading state set
        // above.
        if (parentFragment instanceof OpenMatchFragment) {
            OpenMatchFragment parent = (OpenMatchFragment) parentFragment;
            // The lifecycle owner is the fragment's view, so the observer is removed with the view
            // and registered again, with the latest data delivered, when the view is recreated.
            parent.getStatData().observe(getViewLifecycleOwner(), observer);
        }
        this.loadView();
    }

    private void loadView() {
        // Only the first call after creation or a reset changes the flag.
        if (_wasLoaded) return;
        _wasLoaded = true;
    }

    private String getDebugID() {
        return this + ": ";
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetValues();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        resetValues();

    }

    @Override
    public int getInfoType() {
        // Identifies this page as type 2; DetailsFragment returns 1.
        return 2;
    }
}
