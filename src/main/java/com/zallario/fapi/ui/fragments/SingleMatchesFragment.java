/*
 * Shows the match list for one round, or for every week tab of the current season, and keeps each
 * match's alarm state current. onActivityCreated gets the view models, reads the "round" argument
 * and calls load, which builds the adapter and either loads at once or waits until a parent
 * RoundedMatchesFragment selects this page. loadView observes season rounds; refreshCallback turns
 * them into the weeks map, and updateInfo clears the list and, 250 ms later, updateData fetches
 * the push group and then requests the rows. The row observer fills in alarm states from that push
 * group, and empty results show a no-data message after one second. Alarm changes from
 * ConfigViewModel re-evaluate the rows already shown.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.DataListBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.ui.adapters.MatchRowAdapter;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.util.Functions;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.navigation.SeasonRounds;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as its own row-click and alarm-click callback, so the adapter reports both kinds of tap
 * back here.
 */
public class SingleMatchesFragment extends FragmentWithType implements MatchRowAdapter.RowClickCallback,
        MatchRowAdapter.AlarmClickCallback, RoundFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MatchesViewModel matchesViewModel;
    private ConfigViewModel configViewModel;
    private FCMViewModel fcmViewModel;


    /**
     * Passed to every MatchRowAdapter this fragment creates, so row bindings resolve their binding
     * adapters against this fragment.
     */
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    /**
     * The binding and adapter are wrapped in AutoClearedValue bound to this fragment; the no-data
     * runnable checks get() for null before touching the view.
     */
    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<MatchRowAdapter> adapter;


    /**
     * Created in onActivityCreated, before load runs, because loadView and refreshCallback post
     * and cancel onNoDataTimeout on it.
     */
    private Handler handler;


    /**
     * Null until the first getPushGroup callback in updateData; every alarm-state computation in
     * this class passes it to Config.
     */
    private PushGroup pushGroup;


    public SingleMatchesFragment() {
        currentSeasonRounds = null;
        round = 0;
        weeks = new SparseIntArray();
        _wasLoaded = false;
        isVisible = false;
        debugID = "";
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        Timber.d(getClass().getCanonicalName() + ": @onCreateView called:"+getDebugID());

        // Cleared so season rounds from an earlier view are never used as the comparison base for
        // this view.
        currentSeasonRounds = null;

        DataListBinding dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.data_list, container, false);

        this.binding =  new AutoClearedValue<>(this, dataBinding);

        this.binding.get().setIsLoading(false);

        return dataBinding.getRoot();
    }

    /**
     * A round above zero limits the request to that single week; zero means every week tab of the
     * season.
     */
    private SeasonRounds currentSeasonRounds;
    private int round;
    /**
     * Maps keys 0..n-1, in insertion order, to week numbers, and is sent as JSON with the row
     * request.
     */
    private SparseIntArray weeks;

    /**
     * onActivityCreated always overwrites round, with the "round" argument or with 0, so a value
     * set here before then does not survive.
     */
    public void setRound(int value){
        round =value;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        handler = new Handler();
        isVisible = true;


        fcmViewModel = ViewModelProviders.of(this, viewModelFactory).get(FCMViewModel.class);
        matchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchesViewModel.class);
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);

        // Removing first keeps a repeated onActivityCreated from registering the same alarm
        // observer twice.
        configViewModel.getAlarmStates().removeObserver(alarmObserver);
        configViewModel.getAlarmStates().observe(this, alarmObserver);

        if(getArguments()!=null) {
            // debugID appears only in log output.
            this.round = getArguments().getInt("round", 0);
            debugID="round="+this.round;
        } else {
            this.round = 0;
        }


        Timber.d(getClass().getCanonicalName() + ": @onActivityCreated called:"+getDebugID());
        load();
    }

    /**
     * Called from onDestroyView, onDestroy and onDetach. Clearing _wasLoaded and
     * currentSeasonRounds lets the next load go through loadView again and treat the first season
     * rounds it receives as new.
     */
    private void resetValues(){
        if(adapter!=null && adapter.get()!=null)
            this.adapter.get().replace(null);

        if(matchesViewModel!=null){
            matchesViewModel.getCurrentRows().removeObserver(observer);
        }
        if(configViewModel!=null){
            configViewModel.getSeasonRounds().removeObserver(this::refreshCallback);
        }
        currentSeasonRounds=null;
        _wasLoaded = false;
        isVisible = false;
    }



    /**
     * Makes loadView register its observers only once per load, even though the selected-page
     * LiveData can emit this page several times.
     */
    private boolean _wasLoaded =false;


    /**
     * Set in onActivityCreated, cleared in resetValues and toggled by onHiddenChanged; updateInfo
     * refreshes the list only while it is true.
     */
    private boolean isVisible;

    private boolean reloadWhenShown;


    private String debugID;
    private void load() {

        // Only the top and bottom padding change, to the size5 dimension; the left and right
        // padding stay as they are.
        int padding = getResources().getDimensionPixelOffset(R.dimen.size5);
        this.binding.get().dataList.setPadding(binding.get().dataList.getPaddingLeft(),
                padding,
                binding.get().dataList.getPaddingRight(),
                padding);

        MatchRowAdapter adapter = new MatchRowAdapter(
                dataBindingComponent,
                getContext(),
                this,
                this);


        this.adapter = new AutoClearedValue<>(this, adapter);
        this.binding.get().dataList.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = this.binding.get().dataList.getItemAnimator();
        // Without change animations, notifyDataSetChanged from the alarm observer redraws rows in
        // place instead of cross-fading them.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        Fragment fragment = getParentFragment();

        // Inside a paged parent, load only once this page gets selected
        if ((fragment instanceof RoundedMatchesFragment)) {
            ((RoundedMatchesFragment) fragment).getSelectedPage().observe(this, page->{

                Timber.d("@page="+page+"; this.getID()="+getID());
                // The page must be non-null and equal to this fragment's getID(); other pages'
                // selections leave this fragment unloaded.
                if (page != null && page == getID()) {
                    loadView();
                }
            });



        } else {
            loadView();
        }
    }


    private void loadView(){
        Timber.d("@loadView called:"+getDebugID()+"; _wasLoaded = "+_wasLoaded);
        if(!_wasLoaded) {
            _wasLoaded=true;
            // Cancels any no-data message still pending from an earlier empty result.
            handler.removeCallbacks(onNoDataTimeout);
            this.binding.get().setIsLoading(true);
            matchesViewModel.getCurrentRows().observe(this, observer);
            configViewModel.getSeasonRounds().observe(this, this::refreshCallback);
        }
    }

    /**
     * A null value clears the list and shows the no-data message after one second. A non-null
     * value that differs from the stored copy rebuilds weeks; if cloning fails, nothing is
     * updated. For example, round = 3 gives {0:3}, while round = 0 with week tabs 5 and 6 gives
     * {0:5, 1:6}.
     */
    private void refreshCallback(SeasonRounds rounds){
        if(rounds!=null){
            if (!rounds.isEqualTo(currentSeasonRounds)) {
                try {
                    // A clone is stored so that later comparisons use the values as they were when
                    // received.
                    currentSeasonRounds = rounds.clone();
                }catch(CloneNotSupportedException ex){
                    return;
                }

                weeks = new SparseIntArray();
                if(round>0){
                    weeks.put(getNextKey(), round);
                }
                else{
                    if (rounds.tabsWeeks != null && rounds.tabsWeeks.size() > 0) {
                        for(TabsWeek tW : rounds.tabsWeeks){
                            weeks.put(getNextKey(), tW.week);
                        }
                    }
                }

                updateInfo();
            }
        }
        else{
            Timber.d("@onCurrentTabCall: tabUi == null");

            currentSeasonRounds = null;
            adapter.get().replace(Collections.emptyList());
            binding.get().setIsLoading(true);
            handler.postDelayed(onNoDataTimeout, 1000L);
        }
    }

    private int getNextKey() {
        // Returns the current size, so keys come out as 0, 1, 2 in the order entries are put.
        return weeks.size()>0 ? weeks.size() : 0;
    }

    private void updateInfo() {

        // A hidden fragment skips the reload; the season data is already stored, and
        // onHiddenChanged requests it once the fragment shows again.
        reloadWhenShown = !isVisible;
        if(!isVisible) return;


        // The list is emptied and scrolled to the top before loading starts, so rows from the
        // previous weeks do not stay on screen during the request.
        adapter.get().replace(Collections.emptyList());
        binding.get().dataList.scrollToPosition(0);

        handler.removeCallbacks(onNoDataTimeout);
        binding.get().setIsLoading(true);
        binding.get().setInfoVisible(false);
        binding.get().info.setText(null);

        SingleMatchesFragment t = this;
        // Runs on a new Handler rather than the field, so handler.removeCallbacks does not cancel
        // this delayed updateData.
        new Handler().postDelayed(t::updateData, 250);
    }

    private void updateData() {
        // The season may have been cleared during the 250 ms delay, by a null emission or by
        // resetValues.
        if (currentSeasonRounds == null) return;

        final Bundle params = new Bundle();
        params.putInt("ID", currentSeasonRounds.season_id);

        final Gson gson = new GsonBuilder().create();
        params.putString("weeks", gson.toJson(this.weeks));
        // Rows are requested only after the push group is known, so alarm states can be computed
        matchesViewModel.getPushGroup(currentSeasonRounds.season_id, this.weeks, pushGroup->{
            this.pushGroup = pushGroup;
            matchesViewModel.getRowsById(params);
        });
    }


    /**
     * Receives the rows requested in updateData. Each row of type 0 is a MatchRowUI whose alarm
     * state is computed before the adapter sees it.
     */
    private Observer<List<IsMatchRow>> observer = new Observer<List<IsMatchRow>>() {
        @Override
        public void onChanged(@Nullable List<IsMatchRow> rows) {

            handler.removeCallbacks(onNoDataTimeout);

            Timber.d("onChanged Round="+round+";rows is " + rows + "; adapter" + "CurrentCount=" + adapter.get().getItemCount());
            if (rows != null) {
                Timber.d("Round="+round+";rows size is " + rows.size());
            }

            if (rows != null && rows.size() > 0) {
                binding.get().setInfoVisible(false);
                binding.get().info.setText(null);

                for(IsMatchRow row : rows){
                    if(row.getType()==0){
                        MatchRowUI m = (MatchRowUI) row;
                        m.alarmState = Config.getAlarmStateForMatch(getContext(), m.match, pushGroup);
                    }
                }


                adapter.get().replace(rows);


                // Only the first non-empty delivery after loading started turns loading off and
                // runs the layout animation; later deliveries just replace the rows.
                if (binding.get().getIsLoading()) {
                    binding.get().setIsLoading(false);
                    Functions.runLayoutAnimation(binding.get().dataList);
                }
            } else {
                // A null or empty delivery shows no-data only if no further delivery cancels this
                // runnable within one second.
                handler.postDelayed(onNoDataTimeout, 1000L);
            }
        }
    };

    private Runnable onNoDataTimeout = new Runnable() {
        @Override
        public void run() {
            if (binding == null || binding.get() == null) return;
            binding.get().setInfoVisible(true);
            binding.get().info.setText(getResources().getString(R.string.NO_DATA));
            binding.get().setIsLoading(false);
        }
    };


    @Override
    public void onElementClick(MatchRowUI row) {
        Timber.d("RowClicked:"+row.getLocalCommandName(getContext())+" - "+row.getVisitorCommandName(getContext()));
        // A tap only records the match id in ConfigViewModel; this fragment does nothing more with
        // it.
        configViewModel.setCurrentMatch(row.match.id);
    }

    @Override
    public int getRound() {
        return this.round;
    }

    private String getDebugID(){
        return this.toString()+": "+this.debugID;
    }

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

    @Override
    public void onHiddenChanged(boolean hidden){

        super.onHiddenChanged(hidden);

        Timber.d("@onHiddenChanged called:" + getDebugID()+"; hidden="+String.valueOf(hidden));
        // Clearing reloadWhenShown is left to updateInfo, which sets it again from isVisible.
        isVisible = !hidden;
        if (isVisible && reloadWhenShown) updateInfo();
    }


    /**
     * Ignores the map's contents. Any emission recomputes every type-0 row's alarm state from
     * pushGroup, and the adapter is notified only if at least one state changed.
     */
    private Observer<SparseIntArray> alarmObserver = new Observer<SparseIntArray>() {
        @Override
        public void onChanged(@Nullable SparseIntArray stateMap) {

            if (stateMap != null &&
                    adapter != null) {
                List<IsMatchRow> rows = adapter.get().getItems();
                if (rows != null) {
                    boolean updatedData = false;
                    int newState = 0;
                    for (IsMatchRow row : rows) {
                        if (row.getType() == 0) {
                            MatchRowUI mRow = (MatchRowUI) row;
                            newState = Config.getAlarmStateForMatch(getContext(), mRow.match, pushGroup);
                            if (mRow.alarmState != newState) {
                                mRow.alarmState = newState;
                                updatedData = true;
                            }
                        }
                    }
                    if (updatedData) {
                        adapter.get().notifyDataSetChanged();
                    }
                }
            }
        }

    };



    @Override
    public void onAlarmClick(ItemMatchBinding binding) {
        MatchRowUI row = binding.getMatch();
        // Config computes the state that results from this tap, using the current push group.
        final int state = Config.clickOnMatchAlarm(getContext(),
                row.match,
                pushGroup);

        fcmViewModel.saveToken(getContext());

        // ConfigViewModel receives the new state; alarmObserver watches its alarm states and
        // refreshes the visible rows when they change.
        configViewModel.putAlarmState(row.match.id, state);
    }

    @Override
    public String getScreenName() {
        return "SingleMatches";
    }

    @Override
    public int getType() {
        return SINGLE_WEEK_MATCHES;
    }
}
