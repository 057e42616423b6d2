/*
 * Decides which fragments the main screen shows, based on the config view model's state,
 * navigation tab and current match. initLiveData subscribes to the state, and each later change
 * runs checkNavigation. That method picks a one-container phone layout or a left/right split
 * layout, works out the target fragment types and passes them to navigateTo. Fragments are created
 * once per type and cached, and the current* fields record what each container shows, so an
 * unchanged target does nothing. Opening a match and pressing back both go through the same state:
 * a match id switches to the open-match state, and onBackPressed restores the list state it came
 * from.
 */
package com.zallario.fapi.ui.navigation;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.common.UiPresenter;
import com.zallario.fapi.ui.fragments.EmptyFragment;
import com.zallario.fapi.ui.fragments.FragmentWithType;
import com.zallario.fapi.ui.fragments.OpenMatchFragment;
import com.zallario.fapi.ui.fragments.RoundedMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleMatchesFragment;
import com.zallario.fapi.ui.fragments.SingleTableFragment;
import com.zallario.fapi.ui.fragments.TodayMatchesFragment;
import com.zallario.fapi.ui.fragments.TopScorersFragment;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.vo.model.navigation.TabUI;

import javax.inject.Inject;

import org.jetbrains.annotations.Contract;

import timber.log.Timber;

public class NavigationController {

    /**
     * Layout ids of the two containers; the right one is targeted only from
     * checkNavigationForTablets, which runs only in split view.
     */
    private final int containerIdLeft;
    private final int containerIdRight;
    private final MainActivity activity;
    private final FragmentManager fragmentManager;
    /**
     * Set by field injection after the constructor has run, so initLiveData and phone navigation
     * must not be called before members are injected.
     */
    @Inject
    UiPresenter presenter;
    /**
     * Cache holding one fragment per type under keys 0, 1, 2 in creation order; navigation reuses
     * these instances instead of creating new ones.
     */
    private SparseArray<FragmentWithType> fragments;
    /**
     * Type shown in the single (left) container; read by phone navigation and back handling, and
     * set together with currentFragmentLeft on every left navigation.
     */
    private int currentFragment;
    private int currentFragmentLeft;
    /**
     * Type shown in the right container, or 0 once that container has been cleared.
     */
    private int currentFragmentRight;
    /**
     * Stays true until the first non-null state arrives; that first value is only recorded, not
     * navigated on.
     */
    private boolean initialization = true;
    /**
     * Last list state seen (today matches or matches), used to return there when an open match is
     * closed; 0 until such a state is seen.
     */
    private int previousStateForOpenMatch = 0;

    /**
     * Controller osblugujacy glowna aktywnoc aplikacji
     */
    @Inject
    NavigationController(MainActivity activity) {
        this.activity = activity;
        this.containerIdLeft = R.id.fragmentContainer;
        this.containerIdRight = R.id.fragmentContainerRight;
        this.fragmentManager = activity.getSupportFragmentManager();
        // Starts empty; getFragmentWithType fills it lazily.
        fragments = new SparseArray<>();
        currentFragment = 0;
    }

    /**
     * metoda nasluchiwacza zmian parametrem stanu applikacji
     * <p>
     * Gdy zmienna initialization jest ustawiona na false, zmiany sa wykrywane i wykonywana jest metoda checkNavigation
     * (dla true jest pomijana)
     */
    public void initLiveData() {

        // Presenter observers are set up before this class starts reacting to state.
        presenter.initLiveData();

        // Both observers use the activity as lifecycle owner; LiveData delivers the current value
        // right after observe, and the initialization flag swallows that first delivery.
        activity.getConfigViewModel().getCurrentState().observe(activity, value -> {
            if (value != null) {

                // Only list states are remembered, so switching to the open-match state leaves the
                // list to return to unchanged.
                if (value == ConfigViewModel.STATE_TODAY_MATCHES || value == ConfigViewModel.STATE_MATCHES) {
                    previousStateForOpenMatch = value;
                }

                timber.log.Timber.d("@OnStateTypeChange: new=%s", value);
                // Every non-null state after the first re-runs navigation, including repeats of
                // the same state, which checkNavigation then ignores because the target is already
                // shown.
                if (!initialization)
                    checkNavigation();
                else initialization = false;
            }
        });
        // A positive match id switches to the open-match state, which reaches the state observer
        // above and so checkNavigation; 0 or null, as set when a match is closed, does nothing
        // here.
        activity.getConfigViewModel().getCurrentMatch().observe(activity, value -> {
            if (value != null && value > 0)
                activity.getConfigViewModel().setCurrentState(ConfigViewModel.STATE_OPEN_MATCH);
        });
    }

    public int getCurrentFragmentId() {
        // In split view the right container holds the detail screen, so its type is reported;
        // otherwise the single container's type is reported.
        if (activity.isSplitView())
            return currentFragmentRight;
        else return currentFragment;
    }

    /**
     * Ustawia wybrany tab nawigacji
     */
    public void onTabSelected(TabUI tabUi) {
        // The previous tab is read only for the log message; appending it to an empty string gives
        // its text, or an empty string when there is no tab.
        String prevTabUi = "";
        if (activity.getConfigViewModel().getNavigationTabValue() != null)
            prevTabUi += activity.getConfigViewModel().getNavigationTabValue();

        timber.log.Timber.d("@onTabSelected (NavController):" + tabUi + ";\nPrevTab:" + prevTabUi);
        // Only updates the view model; this method does not call checkNavigation itself.
        activity.getConfigViewModel().setNavigationTab(tabUi);
    }

    public void navigateToEmpty() {
        navigateTo(getFragmentWithType(FragmentWithType.EMPTY_FRAGMENT), containerIdLeft);
    }

    // /////////////// FRAGMENTS ////////////////

    private FragmentWithType getFragmentWithType(int type) {
        timber.log.Timber.d("@getFragmentWithType:%s", type);
        FragmentWithType fragmentWithType = null;

        // Linear scan of the cache for a fragment of this type; the variable is reset to null on
        // each miss, so it ends as null when nothing matches.
        for (int i = 0; i < fragments.size(); i++) {
            int key = fragments.keyAt(i);
            fragmentWithType = fragments.get(key);
            if (fragmentWithType != null && type == fragmentWithType.getType())
                break;
            else fragmentWithType = null;
        }
        // On a miss, a fragment of the matching class is created and cached under the next key; a
        // type not listed in the switch returns null.
        if (fragmentWithType == null)
            switch (type) {

                case FragmentWithType.ROUNDED_MATCHES:
                    fragmentWithType = new RoundedMatchesFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case FragmentWithType.SINGLE_WEEK_MATCHES:
                    fragmentWithType = new SingleMatchesFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case FragmentWithType.SINGLE_TABLE:
                    fragmentWithType = new SingleTableFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case FragmentWithType.EMPTY_FRAGMENT:
                    fragmentWithType = new EmptyFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case FragmentWithType.OPEN_MATCH_FRAGMENT:
                    fragmentWithType = new OpenMatchFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case FragmentWithType.TOP_SCORERS_FRAGMENT:
                    fragmentWithType = new TopScorersFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case FragmentWithType.TODAY_MATCHES:
                    fragmentWithType = new TodayMatchesFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
            }

        return fragmentWithType;

    }

    private int getNextKey() {
        // The next key equals the current count, e.g. 3 after three fragments were cached; both
        // branches give fragments.size().
        return fragments.size() > 0 ? fragments.size() : 0;
    }

    /**
     * Schowaj fragmenty poza aktualnym fragmentem drugiego kontenera (fragment meczu jest usuwany).
     */
    @Contract("_, _ -> param1")
    private FragmentTransaction hideFragments(FragmentTransaction fragmentTransaction, int containerId) {

        // Type currently shown in the other container: navigating the left container protects the
        // right type and vice versa; any other container id gives 0.
        int fragmentLeft = containerId == containerIdLeft ? currentFragmentRight : containerId == containerIdRight ? currentFragmentLeft : 0;
        int counter = 0;
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (!(fragment instanceof FragmentWithType)) {
                continue;
            }
            FragmentWithType fragmentWithType = (FragmentWithType) fragment;

            // The first fragment of that type is left alone so the other container keeps its
            // screen; any later instance of the same type is removed as a duplicate.
            if (fragmentWithType.getType() == fragmentLeft) {
                if (counter >= 1)
                    fragmentTransaction.remove(fragmentWithType);
                counter++;
                continue;
            }
            // Everything else is hidden rather than removed, so it can be shown again with its
            // view intact; the open match fragment is removed instead, so the next opening adds it
            // again.
            if (fragmentWithType.isAdded()) {
                if (fragmentWithType.getType() == FragmentWithType.OPEN_MATCH_FRAGMENT) {
                    fragmentTransaction.remove(fragmentWithType);
                } else fragmentTransaction.hide(fragmentWithType);
            }
        }
        return fragmentTransaction;
    }

    /**
     * Shows the given fragment in the given container, adding it to the FragmentManager if needed.
     */
    private void navigateTo(@NonNull FragmentWithType fragmentToShow, int containerId) {
        // Flushing first makes isAdded and getFragments reflect earlier commits, so the
        // add-or-show choice below sees the real state.
        fragmentManager.executePendingTransactions();
        timber.log.Timber.d("NavigateTo:%s", fragmentToShow.getType());

        // The empty placeholder does not change the activity's screen name.
        if (fragmentToShow.getType() != FragmentWithType.EMPTY_FRAGMENT)
            activity.setScreenName(fragmentToShow.getScreenName(), fragmentToShow.getClass().getCanonicalName());
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();



        // Fade animations for enter, exit, pop enter and pop exit, in that order.
        fragmentTransaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out);



        // Hides are queued in the same transaction as the add or show, so both take effect
        // together.
        fragmentTransaction = hideFragments(fragmentTransaction, containerId);

        if (!fragmentToShow.isAdded()) { // If fragment is not added then add it
            fragmentTransaction.add(containerId, fragmentToShow);
        } else {
            fragmentTransaction.show(fragmentToShow); // Otherwise, just show the fragment
        }

        // Types are recorded before commit; a left navigation updates both currentFragment and
        // currentFragmentLeft.
        if (containerId == containerIdLeft) {
            currentFragment = fragmentToShow.getType();
            currentFragmentLeft = fragmentToShow.getType();
        } else if (containerId == containerIdRight) {
            currentFragmentRight = fragmentToShow.getType();
        }

        // commitAllowingStateLoss lets navigation run even after the activity has saved its state,
        // but that change is not restored with it.
        fragmentTransaction.commitAllowingStateLoss();

        // Executing at once means the next navigateTo already sees this fragment as added.
        fragmentManager.executePendingTransactions();
    }


    public void checkNavigation() {
        timber.log.Timber.d("@checkNavigation called");
        if (activity.isSplitView()) {
            checkNavigationForTablets();
        } else
            checkNavigationForPhones();
    }

    private void checkNavigationForTablets() {
        timber.log.Timber.d("@checkNavigationForTablets");
        int leftFragmentType = 0;
        int rightFragmentType = 0;

        TabUI tabUI = activity.getConfigViewModel().getNavigationTabValue();
        int dataType = activity.getConfigViewModel().getCurrentStateValue();

        // Left container shows today's matches while in that state, or while an open match was
        // opened from it; otherwise it shows the tab's matches type. With no tab and no today
        // state, nothing changes.
        if (dataType == ConfigViewModel.STATE_TODAY_MATCHES || previousStateForOpenMatch == ConfigViewModel.STATE_TODAY_MATCHES) {
            leftFragmentType = FragmentWithType.TODAY_MATCHES;
        } else if (tabUI == null)
            return ;
        else leftFragmentType = tabUI.tab.matchesType;

        // Entering the today screen shows its extra UI (10), and leaving it hides that UI (11);
        // e.g. going from TODAY_MATCHES to a tab's matches type sets 11.
        if (leftFragmentType > 0 && currentFragmentLeft != leftFragmentType) {
            int firstCallAction = 0;

            if (leftFragmentType == FragmentWithType.TODAY_MATCHES)
                firstCallAction = 10;
            if (currentFragmentLeft == FragmentWithType.TODAY_MATCHES)
                firstCallAction = 11;

            if (firstCallAction == 10)
                activity.onTodayMatchesFragmentChangeVisibility(View.VISIBLE);
            else if (firstCallAction == 11)
                activity.onTodayMatchesFragmentChangeVisibility(View.GONE);

            navigateTo(getFragmentWithType(leftFragmentType), containerIdLeft);
        }

        // Right container shows top scorers or the open match according to state, or the tab's
        // table in the table or matches state when the tab has one; otherwise 0, meaning clear it.
        if (dataType == ConfigViewModel.STATE_TOP_SCORERS)
            rightFragmentType = FragmentWithType.TOP_SCORERS_FRAGMENT;
        else if (dataType == ConfigViewModel.STATE_OPEN_MATCH)
            rightFragmentType = FragmentWithType.OPEN_MATCH_FRAGMENT;
        else if ((dataType == ConfigViewModel.STATE_TABLE || dataType == ConfigViewModel.STATE_MATCHES) && tabUI.tab.hasTable)
            rightFragmentType = tabUI.tab.tablesType;
        else rightFragmentType = 0;

        if (rightFragmentType > 0) {
            if (currentFragmentRight != rightFragmentType) {

                // change Current Match to null;
                if (currentFragmentRight == FragmentWithType.OPEN_MATCH_FRAGMENT) {
                    timber.log.Timber.d("@setCurrentMatch 3 called 0");
                    activity.getConfigViewModel().setCurrentMatch(0);
                }
                navigateTo(getFragmentWithType(rightFragmentType), containerIdRight);
                return;
            }
        }

        // Reached only when the right container should be empty (type 0) but still shows
        // something. It is marked empty, and every fragment except the left container's is hidden,
        // or removed if it is the open match.
        if (currentFragmentRight != rightFragmentType) {
            if (currentFragmentRight == FragmentWithType.OPEN_MATCH_FRAGMENT) activity.getConfigViewModel().setCurrentMatch(0);
            currentFragmentRight = 0;
            fragmentManager.executePendingTransactions();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            hideFragments(fragmentTransaction, containerIdRight);
            fragmentTransaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }



    private void checkNavigationForPhones() {
        activity.getConfigViewModel().setCurrentShareMessage(""); // Wyczysc share string
        TabUI tabUI = activity.getConfigViewModel().getNavigationTabValue();
        timber.log.Timber.d("@checkNavigationForPhones, tabUI:%s", tabUI);
        // In the single container the state picks the target: matches and table states need a tab,
        // and the other states map to fixed types. An unlisted state leaves the target at 0 and
        // nothing changes.
        int dataType = activity.getConfigViewModel().getCurrentStateValue();
        int targetFragmentType = 0;
        if (dataType == ConfigViewModel.STATE_MATCHES) {
            if (tabUI == null)
                return ;
            else targetFragmentType = tabUI.tab.matchesType;
        }
        else if (dataType == ConfigViewModel.STATE_TABLE) {
            if (tabUI == null)
                return ;
            else targetFragmentType = tabUI.tab.tablesType;
            }
        else if (dataType == ConfigViewModel.STATE_TOP_SCORERS)
            targetFragmentType = FragmentWithType.TOP_SCORERS_FRAGMENT;
        else if (dataType == ConfigViewModel.STATE_OPEN_MATCH)
            targetFragmentType = FragmentWithType.OPEN_MATCH_FRAGMENT;
        else if (dataType == ConfigViewModel.STATE_TODAY_MATCHES)
            targetFragmentType = FragmentWithType.TODAY_MATCHES;


        // Runs only on an actual change. firstCallAction selects one UI side effect, and later
        // assignments override earlier ones.
        if (targetFragmentType > 0 && currentFragment != targetFragmentType) {
            int firstCallAction = currentFragment == FragmentWithType.OPEN_MATCH_FRAGMENT ? 1 : 0;
            // Leaving the open match resets the current match here, even when a later rule
            // replaces action 1.
            if (firstCallAction == 1) {
                timber.log.Timber.d("@setCurrentMatch 6 called 0");
                activity.getConfigViewModel().setCurrentMatch(0); // Resetuj biezacy mecz
            }

            // When the table is its own screen, going from a match list to the table or top
            // scorers hides the tabs (7), and going to an open match shows its UI (2). Going back
            // to a list reverses these (8, 1).
            if (activity.getResources().getBoolean(R.bool.tableAsScreen)) {
                if (currentFragment == FragmentWithType.SINGLE_WEEK_MATCHES || currentFragment == FragmentWithType.ROUNDED_MATCHES) {
                    if (targetFragmentType == FragmentWithType.SINGLE_TABLE || targetFragmentType == FragmentWithType.TOP_SCORERS_FRAGMENT)
                        firstCallAction = 7;
                    else if (targetFragmentType == FragmentWithType.OPEN_MATCH_FRAGMENT)
                        firstCallAction = 2;
                }
                if (targetFragmentType == FragmentWithType.SINGLE_WEEK_MATCHES || targetFragmentType == FragmentWithType.ROUNDED_MATCHES) {
                    if (currentFragment == FragmentWithType.SINGLE_TABLE || currentFragment == FragmentWithType.TOP_SCORERS_FRAGMENT)
                        firstCallAction = 8;
                    else if (currentFragment == FragmentWithType.OPEN_MATCH_FRAGMENT)
                        firstCallAction = 1;
                }
            }

            // Today's-matches rules are applied last and win. E.g. from OPEN_MATCH to
            // TODAY_MATCHES the match is reset, then action becomes 10, so only the today UI is
            // shown and the open-match UI call is skipped.
            if (targetFragmentType == FragmentWithType.TODAY_MATCHES)
                firstCallAction = 10;
            if (currentFragment == FragmentWithType.TODAY_MATCHES)
                firstCallAction = 11;

            if (firstCallAction == 1)
                activity.onOpenMatchFragmentChangeVisibility(View.GONE);
            else if (firstCallAction == 2)
                activity.onOpenMatchFragmentChangeVisibility(View.VISIBLE);
            else if (firstCallAction == 7)
                activity.setTabsVisibility(View.GONE);
            else if (firstCallAction == 8)
                activity.setTabsVisibility(View.VISIBLE);
            else if (firstCallAction == 10)
                activity.onTodayMatchesFragmentChangeVisibility(View.VISIBLE);
            else if (firstCallAction == 11)
                activity.onTodayMatchesFragmentChangeVisibility(View.GONE);

            // The fragment is swapped first, then the toolbar title is set for the new state.
            navigateTo(getFragmentWithType(targetFragmentType), containerIdLeft);

            // Matches, today matches and open match use the default title; table and top scorers
            // use their string resources.
            if (dataType == ConfigViewModel.STATE_MATCHES)
                navigateToMatches();
            else if (dataType == ConfigViewModel.STATE_TABLE)
                navigateToTables();
            else if (dataType == ConfigViewModel.STATE_TOP_SCORERS)
                navigateToTopScorers();
            else if (dataType == ConfigViewModel.STATE_TODAY_MATCHES)
                navigateToTodayMatches();
            else if (dataType == ConfigViewModel.STATE_OPEN_MATCH)
                presenter.setDefaultBarLayoutTitle();
        }
    }

    private void navigateToMatches() {
        presenter.setDefaultBarLayoutTitle();
    }

    private void navigateToTables() {
        presenter.setBarLayoutTitle(activity.getResources().getString(R.string.tableName));
    }

    private void navigateToTopScorers() {
        presenter.setBarLayoutTitle(activity.getResources().getString(R.string.TopScorer));
    }

    private void navigateToTodayMatches() { presenter.setDefaultBarLayoutTitle(); }


    /**
     * @return 0 - brak akcji, 1 - zamknieto otwarty mecz, 2 - otwarta tabela lub strzelcy jako osobny ekran
     */
    public int onBackPressed() {
        // Result 1: an open match in either container is closed by resetting the match and
        // returning to the list state it was opened from, today matches if that was the state,
        // otherwise matches.
        int result = 0;
        if (currentFragment == FragmentWithType.OPEN_MATCH_FRAGMENT || currentFragmentRight == FragmentWithType.OPEN_MATCH_FRAGMENT) {
            result = 1;
            timber.log.Timber.d("@setCurrentMatch 7 called 0");
            activity.getConfigViewModel().setCurrentMatch(0);
            activity.getConfigViewModel().setCurrentState(previousStateForOpenMatch != ConfigViewModel.STATE_TODAY_MATCHES ? ConfigViewModel.STATE_MATCHES : ConfigViewModel.STATE_TODAY_MATCHES);
        }

        // Result 2 overrides 1 on a non-split layout with tableAsScreen while the table or top
        // scorers is the recorded type of either container.
        if( !activity.isSplitView() && activity.getResources().getBoolean(R.bool.tableAsScreen) && (
                    currentFragment == FragmentWithType.SINGLE_TABLE || currentFragmentRight == FragmentWithType.SINGLE_TABLE ||
                    currentFragment == FragmentWithType.TOP_SCORERS_FRAGMENT || currentFragmentRight == FragmentWithType.TOP_SCORERS_FRAGMENT
                )
            ) {
            result = 2;
        }

        return result;
    }

}
