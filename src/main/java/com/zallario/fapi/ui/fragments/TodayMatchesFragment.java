/*
 * Shows today's matches in a RecyclerView fed by the current-rows LiveData of
 * TodayMatchesViewModel, filling in each push-enabled row's alarm state from Config before the
 * adapter gets the list. onActivityCreated creates the handler and view models, subscribes to
 * alarm states, then load() builds the adapter and calls loadView(), which observes rows once per
 * load cycle and requests them. A null or empty delivery arms a one-second timeout that shows a
 * "no matches" message unless real rows arrive first. Hiding the fragment runs resetValues(), and
 * showing it again reloads after 200 ms. An alarm click updates Config and publishes the new state
 * through ConfigViewModel, and alarmObserver then re-reads every row's state and redraws only if
 * one changed.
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
import com.zallario.fapi.viewmodels.TodayMatchesViewModel;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TodayMatchesFragment extends FragmentWithType implements
        MatchRowAdapter.RowClickCallback, MatchRowAdapter.AlarmClickCallback {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Created once per fragment instance and handed to every MatchRowAdapter built in load().
     */
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    /**
     * Both are read through get(); onNoDataTimeout checks the wrapper and get() for null before
     * touching the view.
     */
    private AutoClearedValue<DataListBinding> binding;
    private AutoClearedValue<MatchRowAdapter> adapter;

    private TodayMatchesViewModel matchesViewModel;
    private FCMViewModel fcmViewModel;
    private ConfigViewModel configViewModel;

    /**
     * Created in onActivityCreated, so the rows observer and loadView, which both call
     * removeCallbacks on it, rely on that having run first.
     */
    private Handler handler;

    /**
     * _wasLoaded makes loadView observe and request rows only once until resetValues clears it;
     * isVisible is what the delayed reload in onHiddenChanged checks.
     */
    private boolean _wasLoaded = false;
    private boolean isVisible = false;

    private String debugID = "";

    private Observer<List<IsMatchRow>> observer = new Observer<List<IsMatchRow>>() {
        @Override
        public void onChanged(@Nullable List<IsMatchRow> rows) {

            // Every delivery, even an empty one, cancels the pending timeout, so the message
            // appears only one second after the last empty delivery with no non-empty one since.
            handler.removeCallbacks(onNoDataTimeout);

            Timber.d("onChanged rows is " + rows+"; adapterCurrentCount=" + adapter.get().getItemCount());

            if(rows != null) Timber.d("rows size is " + rows.size());

            if (rows != null && rows.size() > 0) {

                binding.get().setInfoVisible(false);
                binding.get().info.setText(null);

                //Spremim notificationGroup znaci da je push - zovem funkciju da mi vrati state
                for(IsMatchRow r : rows) {
                    // Only rows of type 0 are cast to MatchRowUI, and their alarmState is
                    // recomputed only when pushGroup is set; other rows keep whatever state they
                    // carried.
                    if (r.getType() == 0) {
                        MatchRowUI m = (MatchRowUI) r;
                        if(m.pushGroup != null) m.alarmState = Config.getAlarmStateForMatch(getContext(), m.match, m.pushGroup);
                    }
                }

                // Alarm states are filled in before replace so the adapter binds them right away.
                adapter.get().replace(rows);

                // The layout animation runs only on the first non-empty delivery after load() or
                // onHiddenChanged set the loading flag; later updates just replace rows.
                if (binding.get().getIsLoading()) {

                    binding.get().setIsLoading(false);

                    Functions.runLayoutAnimation(binding.get().dataList);

                }

            } else {
                // The adapter is not cleared here. Example: null arrives at 0 s and rows at 0.5 s,
                // so the second call cancels the timeout and the message never shows.
                handler.postDelayed(onNoDataTimeout, 1000);
            }
        }
    };

    // Shows the "no matches" message when no rows arrived in time
    private Runnable onNoDataTimeout = () -> {
        if (binding != null && binding.get() != null) {
            binding.get().setInfoVisible(true);
            binding.get().info.setText(getResources().getString(R.string.today_matches_no));
            binding.get().setIsLoading(false);
        }
    };

    @Override
    public String getScreenName() {
        return "SingleMatches";
    }

    @Override
    public int getType() {
        return TODAY_MATCHES;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d(this.getClass().getCanonicalName() + ": @onCreateView called:" +  getDebugID());

        DataListBinding dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.data_list,
                container,
                false);

        binding = new AutoClearedValue<>(this, dataBinding);

        // Starts false; load() turns loading on once the adapter is attached.
        binding.get().setIsLoading(false);

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        handler = new Handler();

        isVisible = true;

        fcmViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(FCMViewModel.class);

        matchesViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(TodayMatchesViewModel.class);

        configViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(ConfigViewModel.class);

        // Removing first keeps alarmObserver registered once on this LiveData when
        // onActivityCreated runs again.
        configViewModel.getAlarmStates().removeObserver(alarmObserver);
        configViewModel.getAlarmStates().observe(this, alarmObserver);

        Timber.d(this.getClass().getCanonicalName() + ": @onActivityCreated called:" + getDebugID());

        // Must follow the handler and view model setup, because loadView uses both.
        load();
    }

    /**
     * Called from onDestroyView, onDestroy, onDetach and on hide; each step checks for null, so
     * repeated calls do no harm. Clearing _wasLoaded lets the next loadView observe and request
     * again.
     */
    private void resetValues() {
        if(adapter != null && adapter.get() != null) adapter.get().replace(null);
        if(matchesViewModel != null) matchesViewModel.getCurrentRows().removeObserver(observer);
        _wasLoaded = false;
        isVisible = false;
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("@onHiddenChanged called:" +  getDebugID() + "; hidden=" + hidden);
        isVisible = !hidden;
        if(hidden) {
            resetValues();
        } else {
            binding.get().setIsLoading(true);
            // This post uses a fresh Handler, so removeCallbacks never cancels it; the isVisible
            // check skips the reload if the fragment was hidden again within 200 ms.
            new Handler().postDelayed(() -> { if(isVisible) loadView(); }, 200);
        }
    }

    private void load() {

        // Sets top and bottom padding to size5 and keeps the existing left and right padding.
        int padding = getResources().getDimensionPixelOffset(R.dimen.size5);
        binding.get().dataList.setPadding(binding.get().dataList.getPaddingLeft(), padding, binding.get().dataList.getPaddingRight(), padding);

        MatchRowAdapter _adapter = new MatchRowAdapter(dataBindingComponent
                , getContext(), this, this);
        adapter = new AutoClearedValue<>(this,_adapter);
        binding.get().dataList.setAdapter(_adapter);

        // Turning off change animations lets rows redrawn by replace or notifyDataSetChanged
        // rebind without the change animation.
        RecyclerView.ItemAnimator itemAnimator = binding.get().dataList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        binding.get().setIsLoading(true);

        loadView();
    }

    private void loadView() {

        Timber.d("@loadView called:" + getDebugID() + "; _wasLoaded = " + _wasLoaded);

        if(_wasLoaded) return;

        _wasLoaded = true;

        handler.removeCallbacks(onNoDataTimeout);

        matchesViewModel
                .getCurrentRows()
                .observe(this, observer);

        // Rows come back through getCurrentRows, which is observed just above; the request passes
        // an empty Bundle with no ID.
        matchesViewModel.getRowsById(new Bundle());

    }

    @Override
    public void onElementClick(MatchRowUI match) {

        Timber.d("RowClicked:" + match.getLocalCommandName(getContext()) + " - " + match.getVisitorCommandName(getContext()));

        // A row click only sends the match id to ConfigViewModel.
        configViewModel.setCurrentMatch(match.match.id);
    }

    private String getDebugID() {
        return this.toString() + ": " + debugID;
    }

    @Override
    public void onAlarmClick(ItemMatchBinding item) {

        MatchRowUI m = item.getMatch();

        // Rows without a push group have no alarm to toggle.
        if(m.pushGroup == null) return;

        // Config returns the new state. The token is saved on every such click, and putAlarmState
        // then triggers alarmObserver.
        int alarmState = Config.clickOnMatchAlarm(getContext(), m.match, m.pushGroup);

        fcmViewModel.saveToken(getContext());

        configViewModel.putAlarmState(m.match.id, alarmState);

    }

    /**
     * The map acts only as a trigger; each row's state is re-read from Config rather than from the
     * map's values.
     */
    private Observer<SparseIntArray> alarmObserver = new Observer<SparseIntArray>() {
        @Override
        public void onChanged(@Nullable SparseIntArray matchAlarms) {

            if(matchAlarms == null) return;

            // The adapter stays null until load() runs, and alarm states can be delivered before
            // rows exist.
            if(adapter == null) return;

            List<IsMatchRow> rows = adapter.get().getItems();
            if(rows == null) return;

            boolean updated = false;

            for(IsMatchRow r : rows) {
                if (r.getType() == 0) {
                    MatchRowUI m = (MatchRowUI) r;
                    if(m.pushGroup != null) {
                        int alarm = Config.getAlarmStateForMatch(getContext(), m.match, m.pushGroup);
                        if (m.alarmState != alarm) { m.alarmState = alarm; updated = true; }
                    }
                }
            }

            // The whole list is redrawn only if at least one row's alarm state changed.
            if(updated) adapter.get().notifyDataSetChanged();
        }
    };

}
