/*
 * Shows the standings rows for the table tabs of the current season. onActivityCreated gets the
 * view models and calls load, which sets up the list and registers the observers only while the
 * list has no adapter yet. When the observed season tables differ from the stored copy,
 * seasonTablesObserver rebuilds the rounds map and updateInfo requests rows by season id and
 * rounds. The row observer fills the adapter and ends loading after a short delay, while empty
 * results show a no-data message after one second. Teardown callbacks detach the observers and
 * empty the adapter.
 */
package com.zallario.fapi.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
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
import com.zallario.fapi.ui.adapters.TableRowAdapter;
import com.zallario.fapi.ui.utils.DividerDecoration;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.TablesViewModel;
import com.zallario.fapi.vo.model.TabsTable;
import com.zallario.fapi.vo.model.navigation.SeasonTables;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the row-click callback, but taps have no effect.
 */
public class SingleTableFragment extends FragmentWithType implements TableRowAdapter.RowClickCallback {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private TablesViewModel tablesViewModel;
    private ConfigViewModel configViewModel;


    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    private AutoClearedValue<DataListBinding> binding;
    /**
     * Both fields are wrapped in AutoClearedValue bound to this fragment; the code checks
     * binding.get() for null before delayed view work.
     */
    private AutoClearedValue<TableRowAdapter> adapter;
    /**
     * Created in onActivityCreated before load, because loadView and the observers post and cancel
     * onNoDataTimeout on it.
     */
    private Handler handler;


    private SeasonTables currentSeasonTables;
    /**
     * Maps keys 0..n-1 to the round of each table tab, and is sent as JSON with the row request.
     */
    private SparseIntArray rounds;
    public SingleTableFragment() {
        currentSeasonTables = null;
        rounds = new SparseIntArray();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        currentSeasonTables = null;

        DataListBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.data_list, container, false);
        this.binding =  new AutoClearedValue<>(this, dataBinding);
        // Loading starts switched on; it goes off only through the row observer, the no-data
        // timeout or onHiddenChanged.
        this.binding.get().setIsLoading(true);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        handler = new Handler();
        tablesViewModel = ViewModelProviders.of(this, viewModelFactory).get(TablesViewModel.class);
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);

        load();
    }


    private void load() {
        // Set up the list only once, while it has no adapter yet
        if (binding.get().dataList != null) {
            if (binding.get().dataList.getAdapter() == null) {
                TableRowAdapter adapter = new TableRowAdapter(
                        dataBindingComponent,
                        getContext(),
                        this);

                this.adapter = new AutoClearedValue<>(this, adapter);
                binding.get().dataList.setAdapter(adapter);
                RecyclerView.ItemAnimator animator = binding.get().dataList.getItemAnimator();
                if (animator instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
                }
                DividerDecoration decoration = new DividerDecoration(getContext());
                binding.get().dataList.addItemDecoration(decoration);

                // loadView is reached only together with a new adapter, so the observers are not
                // registered twice on the same list.
                loadView();
            }
        }
    }




    private void loadView(){
        handler.removeCallbacks(onNoDataTimeout);
        tablesViewModel.getCurrentRows().observe(this, observer);
        configViewModel.getSeasonTables().observe(this, seasonTablesObserver);
    }

    private void updateInfo() {
        // Without season tables there is no season id to request, so nothing changes.
        if (currentSeasonTables == null) return;

        handler.removeCallbacks(onNoDataTimeout);
        binding.get().dataList.scrollToPosition(0);
        binding.get().setIsLoading(true);
        binding.get().setInfoVisible(false);
        binding.get().info.setText(null);
        final Bundle params = new Bundle();
        params.putInt("ID", currentSeasonTables.season_id);

        final Gson gson = new GsonBuilder().create();
        params.putString("rounds", gson.toJson(this.rounds));
        // The "ID" and "rounds" keys carry the request; its rows arrive through observer.
        tablesViewModel.getRowsById(params);
    }



    /**
     * A null value clears the list and shows no-data after one second. A different non-null value
     * is cloned and rebuilds rounds; for example, tabs with rounds 10 and 12 give {0:10, 1:12}. If
     * cloning fails, nothing is updated. An equal value does nothing.
     */
    private Observer<SeasonTables> seasonTablesObserver = new Observer<SeasonTables>() {
        @Override
        public void onChanged(SeasonTables seasonTables) {

            if(seasonTables!=null){
                String prevValue = "";
                if(currentSeasonTables!=null){
                    prevValue = ""+currentSeasonTables.season_id;
                }
                // prevValue is used only in this log line and stays empty when no season was
                // stored.
                Timber.d("@seasonTables (TableFragment):"+seasonTables + "; Prev:"+prevValue);
                if(!seasonTables.isEqualTo(currentSeasonTables)){
                    try {
                        currentSeasonTables = seasonTables.clone();
                    }catch(CloneNotSupportedException ex){
                        return;
                    }
                    rounds = new SparseIntArray();

                    if(currentSeasonTables.tabsTables.size()>0){
                        for(TabsTable t: currentSeasonTables.tabsTables){
                            // Using the current size as the key numbers the entries 0, 1, 2 in tab
                            // order.
                            rounds.put(rounds.size(), t.round);
                        }
                    }
                    updateInfo();
                }
            }
            else{
                currentSeasonTables = null;
                adapter.get().replace(null);
                binding.get().setIsLoading(true);
                handler.postDelayed(onNoDataTimeout, 1000L);
            }
        }
    };


    /**
     * Non-empty rows replace the adapter contents. If loading was on, it is switched off and the
     * layout animation runs 200 ms later, after checking that the binding still exists.
     */
    private Observer<List<IsTableRow>> observer = new Observer<List<IsTableRow>>() {
        @Override
        public void onChanged(@Nullable List<IsTableRow> rows) {
            handler.removeCallbacks(onNoDataTimeout);
            if (rows != null && rows.size() > 0) {
                binding.get().setInfoVisible(false);
                binding.get().info.setText(null);
                adapter.get().replace(rows);
                if(binding.get().getIsLoading()){
                    new Handler().postDelayed(()->{
                        if(binding.get()!=null) {
                            binding.get().setIsLoading(false);
                            Functions.runLayoutAnimation(binding.get().dataList);
                        }
                    }, 200);
                }
            } else {
                // Unlike the matches list, an empty or null result also clears the rows already
                // shown before the no-data timeout starts.
                adapter.get().replace(Collections.emptyList());
                handler.postDelayed(onNoDataTimeout, 1000L);
            }
        }
    };

    /**
     * Returns early once the binding is gone, so a timeout that fires after the view is destroyed
     * does not touch it.
     */
    private Runnable onNoDataTimeout = new Runnable() {
        @Override
        public void run() {

            if(binding==null || binding.get()==null) return;

            binding.get().setInfoVisible(true);
            binding.get().info.setText(getResources().getString(R.string.NO_DATA));
            binding.get().setIsLoading(false);
        }
    };

    @Override
    public void onStop(){
        super.onStop();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        resetValues();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        resetValues();
    }

    @Override
    public void onDetach(){
        super.onDetach();
        resetValues();
    }

    /**
     * Runs in onDestroyView, onDestroy and onDetach. Clearing currentSeasonTables makes the next
     * season tables received count as a change and request rows again.
     */
    private void resetValues(){
        if(adapter!=null && adapter.get()!=null)
            this.adapter.get().replace(null);
        if(tablesViewModel!=null){
            tablesViewModel.getCurrentRows().removeObserver(observer);
        }
        if(configViewModel!=null) {
            configViewModel.getSeasonTables().removeObserver(seasonTablesObserver);
        }
        currentSeasonTables=null;
    }


    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        Timber.d("@onHiddenChanged: %s", hidden);
        if(this.binding!=null && this.binding.get()!=null) {
            if (!hidden) {
                if(this.binding.get().dataList!=null)
                    this.binding.get().dataList.scrollToPosition(0);
            }
            if(hidden)
                binding.get().setIsLoading(true);
            else binding.get().setIsLoading(false);
        }

    }

    @Override
    public void onElementClick(TableRowUI row) {

    }

    @Override
    public String getScreenName() {
        return "Tables";
    }

    @Override
    public int getType() {
        return SINGLE_TABLE;
    }
}
