/*
 * Shows a match's event list inside an OpenMatchFragment parent. onCreateView inflates the
 * data-binding list layout, then onActivityCreated calls load, which pads the list, attaches a new
 * EventsAdapter, turns on the loading state and subscribes observer to the parent's events
 * LiveData. From then on the observer sets the loading flag and the adapter contents on each
 * update. Binding and adapter sit in AutoClearedValue wrappers tied to this fragment, and load
 * sets both before it subscribes, because observer reads both.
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
import com.zallario.fapi.ui.adapters.EventsAdapter;
import com.zallario.fapi.ui.fragments.BaseFragment;
import com.zallario.fapi.ui.fragments.InfoFragment;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.vo.model.ui.event.EventUI;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DetailsFragment extends BaseFragment implements InfoFragment {

    /**
     * Created once per fragment instance and handed to every EventsAdapter this fragment builds,
     * including those built for recreated views.
     */
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<EventsAdapter> adapter;
    /**
     * Set by loadView on the first load and cleared by resetValues in onDestroy and onDetach.
     */
    private boolean _wasLoaded = false;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * A null list shows the loading state. An empty list hides loading and clears the adapter. A
     * non-empty list replaces the adapter contents, and if loading is still on, as it is right
     * after load, loading is hidden and the layout animation runs 200 ms later. Later non-empty
     * updates, with loading already off, only swap the items.
     */
    private Observer<List<EventUI>> observer = data -> {
        if (data == null) {
            binding.get().setIsLoading(true);
        } else if (data.size() > 0) {
            adapter.get().replace(data);
            if (binding.get().getIsLoading()) {
                new Handler().postDelayed(() -> {
                    // The delayed task can run after the view is gone, so it checks the binding
                    // before touching it.
                    if (binding.get() != null) {
                        binding.get().setIsLoading(false);
                        Functions.runLayoutAnimation(binding.get().dataList);
                    }
                }, 200);
            }
        } else {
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
        // Runs after onCreateView, so binding is already set when load reads it.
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

        EventsAdapter eAdapter = new EventsAdapter(dataBindingComponent, getContext());
        // A new adapter is built for every view, so the observer always writes into the adapter of
        // the current list.
        adapter = new AutoClearedValue<>(this, eAdapter);
        binding.get().dataList.setAdapter(eAdapter);
        binding.get().setIsLoading(true);
        RecyclerView.ItemAnimator animator = binding.get().dataList.getItemAnimator();
        // With change animations off, replacing items updates rows in place instead of
        // cross-fading them.
        if (animator instanceof SimpleItemAnimator) ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

        Fragment parentFragment = getParentFragment();
        // Under any other parent nothing is observed, and the list stays in the loading state set
        // above.
        if (parentFragment instanceof OpenMatchFragment) {
            OpenMatchFragment parent = (OpenMatchFragment) parentFragment;
            // The view is the lifecycle owner, so the observer is removed with the view and each
            // new view gets the current value again.
            parent.getEventsData().observe(getViewLifecycleOwner(), observer);
        }
        this.loadView();
    }

    private void loadView() {
        // Only the first call after creation or a reset changes the flag.
        if (_wasLoaded) return;
        _wasLoaded = true;
    }

    private String getDebugID() {
        return this + ": IF";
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
        // Identifies this page as type 1; StatisticsFragment returns 2.
        return 1;
    }
}
