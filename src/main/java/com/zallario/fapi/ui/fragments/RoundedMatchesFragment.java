/*
 * Shows a season's rounds (weeks) of matches as ViewPager pages and keeps the binding's round
 * name, position and page count in step with the selected page. Two LiveData streams drive it.
 * When the config view model emits SeasonRounds of this fragment's type, refreshCallback empties
 * the pager and asks the matches view model for that season's weeks. The weeks observer then fills
 * the adapter, picks a start page and wires the page listener and the rounds dialog. An empty week
 * list shows the no-data text after one second, and selectedPage reports the chosen page index.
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
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ContentFragmentBinding;
import com.zallario.fapi.ui.dialogs.RoundsDialog;
import com.zallario.fapi.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.fapi.ui.views.NewViewPager;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.vo.model.TabsWeek;
import com.zallario.fapi.vo.model.navigation.SeasonRounds;
import com.zallario.fapi.vo.model.ui.WeekUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RoundedMatchesFragment extends FragmentWithType {
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MatchesViewModel matchesViewModel;
    private ConfigViewModel configViewModel;

    /**
     * Wrapped in AutoClearedValue bound to this fragment, so callbacks that can run after the view
     * is gone check binding.get() for null before using it.
     */
    private AutoClearedValue<ContentFragmentBinding> binding;
    private IntermediatesPageAdapter pageAdapter;
    private NewViewPager viewPager;
    /**
     * Holds an index into the current week list; it is always written with setValue, so it must
     * only be changed on the main thread.
     */
    private final MutableLiveData<Integer> selectedPage = new MutableLiveData<>();
    private Handler handler;

    /**
     * Copy of the last SeasonRounds applied, used to skip repeated equal emissions. It is nulled
     * on view creation and teardown so the next emission reloads the pager.
     */
    private SeasonRounds currentSeasonRounds = null;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        this.currentSeasonRounds = null;

        ContentFragmentBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.content_fragment, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);
        matchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(MatchesViewModel.class);
        // Must exist before loadView, which calls removeCallbacks on it; created in a lifecycle
        // callback, it posts to the main thread.
        handler = new Handler();
        loadView();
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
     * Called from three teardown callbacks; the null checks cover teardown before
     * onActivityCreated has assigned the view models.
     */
    private void resetValues() {
        if (matchesViewModel != null) {
            matchesViewModel.getCurrentWeeks().removeObserver(weeksObserver);
        }
        if (configViewModel != null) {
            configViewModel.getSeasonRounds().removeObserver(rounds -> refreshCallback(rounds));
        }

        this.currentSeasonRounds = null;
    }

    LiveData<Integer> getSelectedPage() {
        return selectedPage;
    }

    /**
     * The adapter is attached before the observers are registered, so the first weeks emission
     * already finds pageAdapter and viewPager set.
     */
    private void loadView() {
        handler.removeCallbacks(onNoDataTimeout);
        viewPager = binding.get().container;
        pageAdapter = new IntermediatesPageAdapter(getChildFragmentManager(),
                getContext());
        viewPager.setAdapter(pageAdapter);
        binding.get().setViewPager(viewPager);

        // Keeps one page on each side of the visible one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.postInitViewPager();

        matchesViewModel.getCurrentWeeks().observe(this, weeksObserver);
        configViewModel.getSeasonRounds().observe(this, rounds -> refreshCallback(rounds));
    }

    /**
     * A null list only clears the round name; a non-null list is acted on only when setNewRounds
     * returns true.
     */
    private Observer<List<WeekUI>> weeksObserver = new Observer<List<WeekUI>>() {
        @Override
        public void onChanged(@Nullable final List<WeekUI> result) {
            handler.removeCallbacks(onNoDataTimeout);
            if (result != null) {
                if (pageAdapter.setNewRounds(result)) {
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Skips setValue when the page is unchanged, so observers of
                            // selectedPage are not notified twice for one page.
                            if (selectedPage.getValue() == null || position != selectedPage.getValue())
                                selectedPage.setValue(position);
                            if (binding != null && binding.get() != null) {
                                binding.get().setCurrentPosition(position);
                                binding.get().setMaxRounds(pageAdapter.getCount());
                                binding.get().setRoundName(pageAdapter.getPageTitle(position).toString());
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            // While a drag or settle is in progress, every child page is switched
                            // to no layer type.
                            if (state != ViewPager.SCROLL_STATE_IDLE) {
                                final int childCount = viewPager.getChildCount();
                                for (int i = 0; i < childCount; ++i) {
                                    viewPager.getChildAt(i).setLayerType(View.LAYER_TYPE_NONE, null);
                                }
                            }
                        }
                    });

                    if (binding.get() != null && result.size() > 0) {
                        binding.get().setIsLoading(false);
                        binding.get().setInfoText(null);
                        int currentWeek = 0;

                        // A week pending from a push wins over current_week. For example, push
                        // week 12 with weeks 10, 11, 12, 13 stops at index 2; if no week matches,
                        // the count reaches result.size() and is folded to 0 below.
                        if (ConfigViewModel.fromPush.getWeek() > 0) {
                            for (WeekUI weekUI : result) {
                                if (weekUI.week == ConfigViewModel.fromPush.getWeek())
                                    break;
                                currentWeek++;
                            }
                            // The push week is cleared one second later, so later emissions fall
                            // back to current_week.
                            new Handler().postDelayed(() -> ConfigViewModel.fromPush.setWeek(0), 1000);
                        } else if (result.get(0).current_week > 0) {
                            for (WeekUI weekUI : result) {
                                if (weekUI.week == result.get(0).current_week)
                                    break;
                                currentWeek++;
                            }
                        }

                        if (currentWeek >= result.size())
                            currentWeek = 0;
                        binding.get().setCurrentPosition(currentWeek);
                        selectedPage.setValue(currentWeek);
                        binding.get().setRoundName(pageAdapter.getPageTitle(currentWeek).toString());
                        Timber.d("CurrentWeek is %d", currentWeek);
                        final int page = currentWeek;
                        // Posted so the jump runs after the pager has handled the new adapter
                        // contents.
                        viewPager.post(() -> viewPager.setCurrentItem(page));
                        binding.get().tabName.setOnClickListener(v -> {
                            if(getContext() == null || viewPager == null)
                                return;
                            // The dialog lists this emission's weeks and moves the pager to the
                            // position picked.
                            RoundsDialog dia = new RoundsDialog(result);
                            dia.setCallback(position -> viewPager.setCurrentItem(position));
                            dia.showDialog(getContext(), viewPager.getCurrentItem());
                        });
                    } else {
                        // The no-data text appears after 1000 ms unless a later emission or a
                        // refresh removes the callback first.
                        handler.postDelayed(onNoDataTimeout, 1000);
                        selectedPage.setValue(0);
                    }
                    binding.get().setMaxRounds(pageAdapter.getCount());
                }
            } else {
                binding.get().setRoundName("");
            }
        }
    };

    /**
     * Shows the NO_DATA text and stops the loading state, but only while the binding still exists.
     */
    private Runnable onNoDataTimeout = new Runnable() {
        @Override
        public void run() {
            if (binding != null && binding.get() != null) {
                binding.get().setInfoText(getResources().getString(R.string.NO_DATA));
                binding.get().setIsLoading(false);
            }
        }
    };

    /**
     * Ignores null input, input equal to the stored copy, and rounds whose matches_type differs
     * from getType(). A clone is stored so the comparison does not track later changes to the
     * emitted object; if cloning fails, nothing is reloaded.
     */
    private void refreshCallback(SeasonRounds seasonRounds) {
        if (seasonRounds != null && !seasonRounds.isEqualTo(this.currentSeasonRounds)) {
            if(seasonRounds.matches_type != this.getType()){
                return;
            }
            try {
                this.currentSeasonRounds = seasonRounds.clone();
            } catch (CloneNotSupportedException e) {
                return;
            }
            // A pending no-data timeout from the previous season is dropped so it cannot show over
            // the new load.
            handler.removeCallbacks(onNoDataTimeout);

            binding.get().setRoundName("");
            binding.get().setIsLoading(true);
            binding.get().setCurrentPosition(0);
            viewPager.setCurrentItem(0);

            // A fresh adapter with an empty list removes the old pages while the new weeks load.
            pageAdapter = new IntermediatesPageAdapter(getChildFragmentManager(),
                    getContext());

            pageAdapter.setNewRounds(new ArrayList<>());
            viewPager.setAdapter(pageAdapter);
            binding.get().setCurrentPosition(0);
            binding.get().setMaxRounds(0);

            // Keys run 0..n-1 in tabsWeeks order and values are week numbers; for example, weeks 5
            // and 6 give {0→5, 1→6}. A null or empty tabsWeeks sends an empty map.
            SparseIntArray codes = new SparseIntArray();

            if (currentSeasonRounds.tabsWeeks != null && currentSeasonRounds.tabsWeeks.size() > 0) {
                for (TabsWeek tabsWeek : currentSeasonRounds.tabsWeeks) {
                    codes.put(codes.size(), tabsWeek.week);
                }
            }

            // The result comes back through getCurrentWeeks, which weeksObserver handles.
            matchesViewModel.getWeeksBySeason(currentSeasonRounds.season_id, codes);
        }
    }

    /**
     * When shown again with a push week pending, the pager jumps to that week among the adapter's
     * rounds, or to 0 if absent. The push week is then cleared at once.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden && binding.get() != null && viewPager != null && pageAdapter != null && ConfigViewModel.fromPush.getWeek() > 0) {
            int currentWeek = 0;
            for (WeekUI weekUI : pageAdapter.getRounds()) {
                if (weekUI.week == ConfigViewModel.fromPush.getWeek())
                    break;
                currentWeek++;
            }
            if (currentWeek >= pageAdapter.getRounds().size())
                currentWeek = 0;
            binding.get().setCurrentPosition(currentWeek);
            viewPager.setCurrentItem(currentWeek);
            selectedPage.setValue(currentWeek);
            ConfigViewModel.fromPush.setWeek(0);
        }
    }

    /**
     * Compared with matches_type in refreshCallback to pick which season rounds this fragment
     * loads.
     */
    @Override
    public int getType() {
        return ROUNDED_MATCHES;
    }

    @Override
    public String getScreenName() {
        return "RoundedMatches";
    }
}
