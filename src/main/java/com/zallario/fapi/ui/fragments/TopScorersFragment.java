/*
 * Shows the top scorers for the season held by ConfigViewModel. onActivityCreated gets the view
 * models, and load() attaches the adapter and divider once per list, then loadView observes both
 * the rows and the season. A season that differs from the last one is cloned, the list scrolls to
 * the top, loading turns on and rows are requested by the season id. Delivered rows replace the
 * adapter contents, and 200 ms later the loading flag is cleared and the layout animation runs.
 * Hiding and showing only toggle loading and scroll position, while teardown removes both
 * observers and forgets the season so the next delivery reloads.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.ui.adapters.TopScorerRowAdapter;
import com.zallario.fapi.ui.utils.DividerDecoration;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.TopScorersViewModel;
import com.zallario.fapi.vo.model.Season;
import com.zallario.fapi.vo.model.ui.TopScorerRowUI;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TopScorersFragment extends FragmentWithType implements
        TopScorerRowAdapter.RowClickCallback {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<TopScorerRowAdapter> adapter;

    private TopScorersViewModel topScorersViewModel;
    private ConfigViewModel configViewModel;

    /**
     * Holds a clone of the last season rows were requested for; seasonObserver compares each
     * delivery against it to skip repeats.
     */
    private Season currentSeason = null;

    @Override
    public String getScreenName() {
        return "TopScorers";
    }

    @Override
    public int getType() {
        return TOP_SCORERS_FRAGMENT;
    }

    /**
     * Row clicks have no effect here.
     */
    @Override
    public void onElementClick(TopScorerRowUI item) { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cleared so the first season delivered to a new view is treated as new and triggers a
        // request.
        currentSeason = null;

        DataListBinding dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.data_list,
                container,
                false);

        binding = new AutoClearedValue<>(this, dataBinding);

        // Loading is shown from the start and is cleared only by the delayed post in the rows
        // observer or by onHiddenChanged(false).
        binding.get().setIsLoading(true);

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        topScorersViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(TopScorersViewModel.class);
        configViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ConfigViewModel.class);

        load();
    }

    private void load() {

        if (binding.get().dataList == null) return;

        // The adapter is built only when the list has none, so a repeated load() on the same view
        // adds no second divider and registers no second pair of observers.
        if(binding.get().dataList.getAdapter() == null) {

            TopScorerRowAdapter _adapter = new TopScorerRowAdapter(dataBindingComponent, getContext(), this);
            adapter = new AutoClearedValue<>(this,_adapter);
            binding.get().dataList.setAdapter(_adapter);

            RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }

            DividerDecoration decor = new DividerDecoration(getContext());
            binding.get().dataList.addItemDecoration(decor);

            loadView();
        }
    }

    private void loadView() {

        topScorersViewModel
                .getCurrentRows()
                .observe(this, observer);

        // The season observer drives the requests: each new season calls updateInfo(), whose
        // results reach the rows observer registered above.
        configViewModel
                .getSeason()
                .observe(this, seasonObserver);
    }

    private void updateInfo() {

        // Without a season nothing is requested.
        if(currentSeason == null) return;

        Bundle args = new Bundle();
        // Example: a season with id 5 requests rows with a Bundle holding "ID" = 5.
        args.putInt("ID", currentSeason.id);

        topScorersViewModel.getRowsById(args);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        resetValues();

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

    /**
     * Safe to call repeatedly. With currentSeason null, the season delivered after re-observing
     * does not match it and reloads the rows.
     */
    private void resetValues() {

        if(adapter != null && adapter.get() != null) adapter.get().replace(null);
        if(topScorersViewModel != null) topScorersViewModel.getCurrentRows().removeObserver(observer);
        if(configViewModel != null) configViewModel.getSeason().removeObserver(seasonObserver);

        currentSeason = null;
    }

    private Observer<List<TopScorerRowUI>> observer = new Observer<List<TopScorerRowUI>>() {
        @Override
        public void onChanged(@Nullable List<TopScorerRowUI> rows) {

            // An empty or null list clears the adapter but leaves the loading flag as it was.
            if (rows != null && rows.size() > 0) {

                adapter.get().replace(rows);

                if (binding.get().getIsLoading()) {

                    // The 200 ms delay comes before hiding the loader, and binding.get() is
                    // rechecked because the view may be gone by then.
                    new Handler().postDelayed(() -> {
                        if (binding.get() != null) {

                            binding.get().setIsLoading(false);
                            Functions.runLayoutAnimation(binding.get().dataList);
                        }
                    }, 200);

                }

            } else {
                adapter.get().replace(Collections.emptyList());
            }
        }
    };

    private Observer<Season> seasonObserver = new Observer<Season>() {
        @Override
        public void onChanged(Season season) {

            // With no season the list is emptied and loading stays on until a season arrives.
            if(season == null) {

                currentSeason = null;
                adapter.get().replace(null);
                binding.get().setIsLoading(true);

                return;
            }

            // Repeated deliveries of an equal season request nothing.
            if(season.isEqualTo(currentSeason)) return;

            try {
                // If cloning fails, the delivery is dropped and currentSeason keeps its previous
                // value.
                currentSeason = season.clone();
            } catch (CloneNotSupportedException e) { return; }

            // Scrolls back to the top before the new season's rows arrive.
            binding.get().dataList.scrollToPosition(0);
            binding.get().setIsLoading(true);

            updateInfo();
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Does nothing before the view exists or after it is gone.
        if(binding == null || binding.get() == null) return;

        if(!hidden && this.binding.get().dataList != null) this.binding.get().dataList.scrollToPosition(0);

        // Showing again only clears the loading flag; no new request is made, so the existing rows
        // stay.
        if(hidden) binding.get().setIsLoading(true);

        else {
            binding.get().setIsLoading(false);
        }

    }
}
