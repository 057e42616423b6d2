/*
 * Shows one match picked through the config view model's current-match id. The id observer in
 * loadView resets the info pager and asks the fixture view model for that match, and
 * fixtureObserver then fills the day header, match row, bets and info tabs from each delivered
 * MatchRowUI. In split view the match row alternates between the match and match2 containers,
 * sliding the old one out and the new one in, and currentBinding records which one holds the row.
 * Events and stats are republished through eventsData and statData, while alarm state comes from
 * the per-match push group and alarmObserver.
 */
package com.zallario.fapi.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentDataBindingComponent;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.databinding.OpenMatchBinding;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.page_adapters.MatchInfoPageAdapter;
import com.zallario.fapi.ui.views.NewViewPager;
import com.zallario.fapi.util.AutoClearedValue;
import com.zallario.fapi.viewmodels.AnalyticsViewModel;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.viewmodels.FCMViewModel;
import com.zallario.fapi.viewmodels.FixtureViewModel;
import com.zallario.fapi.viewmodels.MatchesViewModel;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.push.PushGroup;
import com.zallario.fapi.vo.model.ui.event.EventUI;
import com.zallario.fapi.vo.model.ui.match.BetUI;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class OpenMatchFragment extends FragmentWithType {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Filled from the "dynamicLinkDomain" config; while it is null or empty no share message is
     * built.
     */
    private String dynamicLinkDomain;
    private AutoClearedValue<OpenMatchBinding> binding;
    private FragmentDataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private MatchesViewModel matchesViewModel;
    private FixtureViewModel fixtureViewModel;
    private FCMViewModel fcmViewModel;
    private ConfigViewModel configViewModel;
    private AnalyticsViewModel analyticsViewModel;

    /**
     * Defaults to 0 from config, and 0 means the bets block is not bound.
     */
    private int betPartner;

    /**
     * Container holding the shown row: 0 none yet, 1 match, 2 match2; in split view it alternates
     * 1, 2, 1, while outside split view it stays 1.
     */
    private int currentBinding = 0;
    /**
     * Id most recently requested; the id observer compares against it so repeated emissions of the
     * same id are ignored.
     */
    private int currentMatch = 0;
    /**
     * Id whose row fixtureObserver last built; while it differs from currentMatch the next fixture
     * inflates a new row and requests the push group.
     */
    private int currentMatch2 = 0;
    /**
     * Binding of the most recently inflated row; null until the first fixture arrives and after
     * each new view is created.
     */
    private ItemMatchBinding matchBinding;
    /**
     * Last group returned by getPushGroup, reused to compute alarmState on every later fixture
     * delivery.
     */
    private PushGroup pushGroup;

    private boolean isSplitView = false;

    private NewViewPager viewPager;
    private MatchInfoPageAdapter pageAdapter;
    /**
     * These LiveData objects are never replaced, so anything observing them keeps receiving data
     * across match changes.
     */
    private MutableLiveData<List<EventUI>> eventsData = new MutableLiveData<>();
    private MutableLiveData<List<com.zallario.fapi.vo.model.Stat>> statData = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        OpenMatchBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.open_match, container, false);
        binding = new AutoClearedValue<>(this, dataBinding);
        // A new view has empty containers, so the current match must be fetched and inflated again
        // starting from the no-container state.
        currentMatch = currentMatch2 = currentBinding = 0;
        // Dropping the old row lets alarmObserver, betClick and the push-group callback see null
        // instead of a row from the previous view.
        matchBinding = null;
        return dataBinding.getRoot();
    }

    /**
     * Store event list in this object. Then anyone can get this list.
     * @return events data
     */
    public MutableLiveData<List<EventUI>> getEventsData() {
        // Returns the same instance for the fragment's whole lifetime.
        return eventsData;
    }

    public MutableLiveData<List<Stat>> getStatData() { return statData; }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a MainActivity host is notified and supplies the split-view flag; any other host
        // leaves isSplitView false.
        if(getActivity() != null && getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).onOpenMatchFragmentChangeVisibility(0);
            this.isSplitView = ((MainActivity) getActivity()).isSplitView();
        }

        // viewModelFactory must already be injected here; all view models are scoped to this
        // fragment.
        fcmViewModel      = ViewModelProviders.of(this, viewModelFactory).get(FCMViewModel.class);
        matchesViewModel  = ViewModelProviders.of(this, viewModelFactory).get(MatchesViewModel.class);
        fixtureViewModel  = ViewModelProviders.of(this, viewModelFactory).get(FixtureViewModel.class);
        configViewModel   = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel.class);
        analyticsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnalyticsViewModel.class);

        // Until these observers deliver, dynamicLinkDomain stays null and betPartner 0, so
        // fixtures arriving earlier get no share message and no bets.
        configViewModel.getStringConfig("dynamicLinkDomain").observe(this, data -> {
            this.dynamicLinkDomain = Config.getValueFromConfig(data, "");
        });

        configViewModel.getIntConfig("betPartner").observe(this, data -> {
            this.betPartner = Config.getValueFromConfig(data, 0);
        });

        // Must run after the view models above exist, because loadView observes fixtureViewModel
        // and configViewModel.
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the match tracking so a fresh instance state starts from no container.
        currentMatch = currentMatch2 = currentBinding = 0;
    }

    private void load() {
        loadView();
    }

    /**
     * Load main view.
     * Sets up the info pager with no pages; the pages are added once the match arrives.
     */
    private void loadView() {
        Timber.d("@loadView");
        //Opening single match
        fixtureViewModel.getCurrentObject().observe(this, fixtureObserver);

        //Initializing pager and tabs
        viewPager = binding.get().infoPager;
        // The pager starts with no pages; fixtureObserver replaces the adapter once it knows which
        // page types the match has.
        pageAdapter = new MatchInfoPageAdapter(getChildFragmentManager(), getContext(), new ArrayList<Integer>());
        viewPager.setAdapter(pageAdapter);
        binding.get().infoTabs.setupWithViewPager(viewPager);
        viewPager.postInitViewPager();

        //Opening match subscription
        configViewModel.getCurrentMatch().observe(this, match_id -> {
            // A null id is ignored, and an unchanged id skips the reload so the pager is not
            // reset.
            if(match_id == null){
                return;
            } else if(currentMatch != match_id){
                Timber.d("@new Match=" + match_id + "; old_match=" + currentMatch);
                currentMatch = match_id;
                //Getting corresponding fixture
                Bundle bundle = new Bundle();
                bundle.putInt("ID", currentMatch);

                // Going back to the first page and an empty adapter removes the old match's tabs
                // until the new fixture rebuilds them.
                viewPager.setCurrentItem(0);

                pageAdapter = new MatchInfoPageAdapter(getChildFragmentManager(), getContext(), new ArrayList<Integer>());
                viewPager.setAdapter(pageAdapter);

                // Clearing these keeps pages from showing the previous match's events and stats.
                eventsData.setValue(null);
                statData.setValue(null);

                // In split view the shown container slides right by its own width; at the start
                // the other container is cleared and the fixture is requested, so fixtureObserver
                // can inflate the new row there while the old one leaves. Example: with
                // currentBinding 1, match slides out, match2 is emptied, and the new row lands in
                // match2 with currentBinding becoming 2.
                if(isSplitView) {
                    if (currentBinding == 1 && binding.get().match != null) {
                        binding.get().match.animate().translationX(binding.get().match.getWidth())
                                .setDuration(500)
                                .setInterpolator(new LinearInterpolator())
                                .withStartAction(() -> {
                                    binding.get().match2.removeAllViews();
                                    fixtureViewModel.getObjectById(bundle);
                                })
                                .withEndAction(() -> {
                                    // The end action can run after the view is gone, so the
                                    // binding is checked first.
                                    if(binding != null && binding.get() != null) {
                                        binding.get().match.removeAllViews();
                                    }
                                }).start();
                    } else if (currentBinding == 2 && binding.get().match2 != null) {
                        binding.get().match2.animate().translationX(binding.get().match2.getWidth())
                                .setDuration(500)
                                .setInterpolator(new LinearInterpolator())
                                .withStartAction(() -> {
                                    binding.get().match.removeAllViews();
                                    fixtureViewModel.getObjectById(bundle);
                                })
                                .withEndAction(() -> {
                                    if(binding != null && binding.get() != null) {
                                        binding.get().match2.removeAllViews();
                                    }
                                }).start();
                    } else if (currentBinding == 0){
                        // No row is shown yet, so there is nothing to animate out.
                        fixtureViewModel.getObjectById(bundle);
                    }
                } else {
                    // Outside split view fixtureObserver clears and reuses the match container
                    // itself.
                    fixtureViewModel.getObjectById(bundle);
                }
            }
        });
    }

    /**
     * Fixture object observer. Responsible for push button and fixture view
     */
    private Observer<MatchRowUI> fixtureObserver = new Observer<MatchRowUI>() {
        @Override
        public void onChanged(@Nullable MatchRowUI data) {
            if(data != null){
                //Saving share message with dynamic link
                Timber.d("Match: %d; currentBinding = %d", data.match.id, currentBinding);
                // Needs both a domain and a dynamic link; the message has the form "Home 2 : 1
                // Away", a newline, then domain, "/" and the link.
                if(dynamicLinkDomain != null && !dynamicLinkDomain.isEmpty() && !data.getDynamicLink().isEmpty()){
                    String shareMessage = data.getLocalCommandName(getContext()) + " " + data.match.local_score + " : " + data.match.visitor_score + " " +
                            data.getVisitorCommandName(getContext()) + "\n" +
                            dynamicLinkDomain + "/" + data.getDynamicLink();
                    configViewModel.setCurrentShareMessage(shareMessage);
                }

                //Hide bets and show match day
                binding.get().bets.betsLayout.setVisibility(View.GONE);
                DayNameUI dayName = new DayNameUI();
                dayName.baseDate = data.match.start_date;
                binding.get().day.setDay(dayName);

                // Only the first delivery for a match builds and animates a row; later deliveries
                // for the same id just rebind it via setMatch below.
                if(currentMatch2 != currentMatch) {
                    currentMatch2 = currentMatch;
                    // In split view with the row in match (1) the new row goes into match2; in
                    // every other case match is cleared and reused. Inflating with attach true
                    // adds the row to the container.
                    if(isSplitView && currentBinding != 2 && currentBinding != 0) {
                        if(currentBinding == 1){
                            matchBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(getContext()),
                                    R.layout.item_match,
                                    binding.get().match2,
                                    true,
                                    dataBindingComponent);
                        }
                    } else {
                        binding.get().match.removeAllViews();
                        matchBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(getContext()),
                                R.layout.item_match,
                                binding.get().match,
                                true,
                                dataBindingComponent);
                    }

                    // The push group is requested for this match's week only, stored at key 0.
                    SparseIntArray weekNumbers = new SparseIntArray();
                    weekNumbers.put(0, data.match.week);

                    // The container receiving the new row is placed one width to the left and
                    // animated back to its normal position over 500 ms, while currentBinding is
                    // updated to name it.
                    if(isSplitView && currentBinding != 2 && currentBinding != 0){
                        if(currentBinding == 1){
                            currentBinding = 2;
                            binding.get().match2.setX(-binding.get().match2.getWidth());
                            binding.get().match2.animate().translationX(0).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                        }
                    } else {
                        currentBinding = 1;
                        binding.get().match.setX(-binding.get().match.getWidth());
                        binding.get().match.animate().translationX(0).setDuration(500).setInterpolator(new LinearInterpolator()).start();
                    }

                    // The callback may run after the view was recreated, so it stores the group
                    // first and returns early when no row exists.
                    matchesViewModel.getPushGroup(data.match.season_id, weekNumbers, group -> {
                        pushGroup = group;
                        if(matchBinding == null){
                            return;
                        }
                        // Clicks on a hidden button are ignored; otherwise the alarm is toggled,
                        // the token saved and the new status stored per match id, which reaches
                        // alarmObserver.
                        matchBinding.pushAlarm.setOnClickListener((view) -> {
                            if(view.getVisibility() != View.VISIBLE){
                                return;
                            }
                            int status = Config.clickOnMatchAlarm(getContext(), data.match, group);
                            fcmViewModel.saveToken(getContext());
                            configViewModel.putAlarmState(data.match.id, status);
                        });

                        // Removing before observing keeps alarmObserver registered once although
                        // this callback runs for every new match.
                        configViewModel.getAlarmStates().removeObserver(alarmObserver);
                        configViewModel.getAlarmStates().observe(OpenMatchFragment.this, alarmObserver);
                        data.alarmState = Config.getAlarmStateForMatch(getContext(), data.match, group);

                        Timber.d("setMatch fixture = %d", data.match.id);
                        matchBinding.setMatch(data);

                    });
                }



                //create page adapter
                List<Integer> types = new ArrayList<>();
                // Tabs are DETAILS then STATISTICS, each present only when the match has that
                // data.
                if(data.events.size() > 0)
                    types.add(MatchInfoPageAdapter.DETAILS);
                if(data.stats.size() > 0)
                    types.add(MatchInfoPageAdapter.STATISTICS);
                // The adapter is rebuilt only when the set of page types changes, and the page
                // type that was selected stays selected. Example: old pages [STATISTICS] at
                // position 0, new types [DETAILS, STATISTICS]; pageType is STATISTICS, newPos
                // becomes 1 and the pager moves there. If the old type is gone, newPos stays at
                // realPos.
                if(types.size() != pageAdapter.getInfoPages().size() || !pageAdapter.getInfoPages().containsAll(types)) {
                    int realPos = viewPager.getCurrentItem();
                    int pageType = 0;
                    for (int i = 0; i < pageAdapter.getInfoPages().size(); i++) {
                        Integer type = pageAdapter.getInfoPages().get(i);
                        if (i == realPos) {
                            pageType = type;
                            break;
                        }
                    }

                    int newPos = realPos;
                    for (int i = 0; i < types.size(); i++) {
                        if (types.get(i) == pageType) {
                            newPos = i;
                            break;
                        }
                    }

                    pageAdapter = new MatchInfoPageAdapter(getChildFragmentManager(), getContext(), types);
                    viewPager.setAdapter(pageAdapter);
                    if (realPos != newPos) {
                        viewPager.setCurrentItem(newPos);
                    }
                }

                // Every delivery recomputes alarm state with the last stored pushGroup and rebinds
                // the row.
                data.alarmState = Config.getAlarmStateForMatch(getContext(), data.match, pushGroup);
                if(matchBinding != null)
                    matchBinding.setMatch(data);

                //getting fixture bets
                if(betPartner != 0){
                    BetUI betUI = data.getBetByPartner(betPartner);
                    binding.get().bets.setBet(betUI);
                    binding.get().bets.betLayout1.setOnClickListener(betClick);
                    binding.get().bets.betLayout2.setOnClickListener(betClick);
                    binding.get().bets.betLayout3.setOnClickListener(betClick);
                }

                //Send events data
                new Handler().postDelayed(() -> eventsData.setValue(data.getEventUI()), 350);

                //Send stats data
                new Handler().postDelayed(() -> statData.setValue(data.stats), 350);
            } else {
                // A null fixture clears the day header and hides the bets.
                binding.get().day.setDay(null);
                binding.get().bets.betsLayout.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Bet button click Listener
     */
    private View.OnClickListener betClick = new View.OnClickListener() {
        @SuppressLint("DefaultLocale")
        @Override
        public void onClick(View v) {
            // Getting link for bet partner
            Bundle bundle = new Bundle();

            // The link carries the partner id, app id and, when a row exists, the match id; the
            // same values go into the "bet_click" analytics event.
            StringBuilder sb = new StringBuilder();
            sb.append(String.format("https://partner-links.example/bookmaker.php?b=%d", betPartner));
            sb.append("&app_id=").append(matchesViewModel.getAppId());
            bundle.putInt("betPartner", betPartner);
            bundle.putInt("appId", matchesViewModel.getAppId());

            if(matchBinding != null) {
                sb.append("&match_id=").append(matchBinding.getMatch().match.id);
                bundle.putInt("matchId", matchBinding.getMatch().match.id);
            }

            String url = sb.toString();

            analyticsViewModel.logEvent("bet_click", bundle);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Opens the link in whatever activity handles a VIEW intent for it.
            startActivity(intent);
        }
    };

    private Observer<SparseIntArray> alarmObserver = new Observer<SparseIntArray>() {
        @Override
        public void onChanged(@Nullable SparseIntArray data) {
            if (data != null && matchBinding != null) {
                // SparseIntArray.get returns 0 for an id with no stored state.
                int state = data.get(currentMatch);
                MatchRowUI match = matchBinding.getMatch();
                if(match != null) {
                    match.alarmState = state;
                    // Setting the same object again makes the row rebind with the new alarm state.
                    matchBinding.setMatch(match);
                }
            }
        }
    };

    @Override
    public String getScreenName() {
        return "OpenMatch";
    }

    @Override
    public int getType() {
        return OPEN_MATCH_FRAGMENT;
    }
}
