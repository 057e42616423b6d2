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
import com.zallario.fapi.vo.model.navigation.TabUI;

import javax.inject.Inject;

import org.jetbrains.annotations.Contract;

import timber.log.Timber;

/**
 * Picks and swaps the fragments for the main screen from the current state and tab. On a phone
 * only the left container is used. In split view the left side shows the matches list and the
 * right side shows a table, top scorers or an open match.
 */
public class NavigationController {

    private final int containerIdLeft;
    private final int containerIdRight;
    private final MainActivity activity;
    private final FragmentManager fragmentManager;
    @Inject
    UiPresenter presenter;
    private SparseArray<FragmentWithType> fragments;
    private int currentFragment;
    private int currentFragmentLeft;
    private int currentFragmentRight;
    private boolean initialization = true;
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

        presenter.initLiveData();

        // The first state emitted is only used to clear the initialization flag and does not
        // navigate. Every later change calls checkNavigation. States 1 and 5 are kept so that
        // closing an open match can return to the screen it came from.
        activity.getConfigViewModel().getCurrentState().observe(activity, value -> {
            if (value != null) {

                if (value == 5 || value == 1) {
                    previousStateForOpenMatch = value;
                }

                timber.log.Timber.d("@OnStateTypeChange: new=%s", value);
                if (!initialization)
                    checkNavigation();
                else initialization = false;
            }
        });
        // Any positive match id switches the state to 4, the open match. A match id of 0 or null
        // does nothing, which is why resetting the match to 0 elsewhere does not navigate.
        activity.getConfigViewModel().getCurrentMatch().observe(activity, value -> {
            if (value != null && value > 0)
                activity.getConfigViewModel().setCurrentState(4);
        });
    }

    public int getCurrentFragmentId() {
        if (activity.isSplitView())
            return currentFragmentRight;
        else return currentFragment;
    }

    /**
     * Ustawia wybrany tab nawigacji
     */
    public void onTabSelected(TabUI tabUi) {
        // The previous tab is read before setNavigationTab overwrites it and is used only for the
        // log line. A null tab is logged as an empty string.
        String prevTabUi = "";
        if (activity.getConfigViewModel().getNavigationTabValue() != null)
            prevTabUi += activity.getConfigViewModel().getNavigationTabValue();

        timber.log.Timber.d("@onTabSelected (NavController):" + tabUi + ";\nPrevTab:" + prevTabUi);
        activity.getConfigViewModel().setNavigationTab(tabUi);
    }

    public void navigateToEmpty() {
        navigateTo(getFragmentWithType(100), containerIdLeft);
    }

    // /////////////// FRAGMENTS ////////////////

    private FragmentWithType getFragmentWithType(int type) {
        timber.log.Timber.d("@getFragmentWithType:%s", type);
        FragmentWithType fragmentWithType = null;

        // This is a linear search by fragment type, so each type is created at most once and
        // reused after that. An unknown type returns null, and navigateTo would then fail on it.
        for (int i = 0; i < fragments.size(); i++) {
            int key = fragments.keyAt(i);
            fragmentWithType = fragments.get(key);
            if (fragmentWithType != null && type == fragmentWithType.getType())
                break;
            else fragmentWithType = null;
        }
        if (fragmentWithType == null)
            switch (type) {

                case 1:
                    fragmentWithType = new RoundedMatchesFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case 2:
                    fragmentWithType = new SingleMatchesFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case 10:
                    fragmentWithType = new SingleTableFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case 100:
                    fragmentWithType = new EmptyFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case 101:
                    fragmentWithType = new OpenMatchFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case 102:
                    fragmentWithType = new TopScorersFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
                case 103:
                    fragmentWithType = new TodayMatchesFragment();
                    fragments.put(getNextKey(), fragmentWithType);
                    break;
            }

        return fragmentWithType;

    }

    private int getNextKey() {
        // The key equals the current size, so keys run 0, 1, 2 and so on. This only holds because
        // entries are never removed from the array.
        return fragments.size() > 0 ? fragments.size() : 0;
    }

    /**
     * Schowaj fragmenty poza aktualnym fragmentem drugiego kontenera (fragment meczu jest usuwany).
     */
    @Contract("_, _ -> param1")
    private FragmentTransaction hideFragments(FragmentTransaction fragmentTransaction, int containerId) {

        // This is the type currently shown in the other container, which is kept visible. For
        // example, when navigating the right side, the left fragment with type 1 stays. An
        // unrecognised container id gives 0, which no fragment type matches.
        int fragmentLeft = containerId == containerIdLeft ? currentFragmentRight : containerId == containerIdRight ? currentFragmentLeft : 0;
        int counter = 0;
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (!(fragment instanceof FragmentWithType)) {
                continue;
            }
            FragmentWithType fragmentWithType = (FragmentWithType) fragment;

            if (fragmentWithType.getType() == fragmentLeft) {
                // Only the first manager fragment with the other container's type is kept. Any
                // later copy with the same type is removed.
                if (counter >= 1)
                    fragmentTransaction.remove(fragmentWithType);
                counter++;
                continue;
            }
            if (fragmentWithType.isAdded()) {
                // The open match fragment is removed rather than hidden, so it is created fresh
                // each time it is shown.
                if (fragmentWithType.getType() == 101) {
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
        // Pending transactions are flushed first so that isAdded() and getFragments() reflect
        // committed state.
        fragmentManager.executePendingTransactions();
        timber.log.Timber.d("NavigateTo:%s", fragmentToShow.getType());

        // The placeholder fragment, type 100, is not reported as a screen.
        if (fragmentToShow.getType() != 100)
            activity.setScreenName(fragmentToShow.getScreenName(), fragmentToShow.getClass().getCanonicalName());
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();



        fragmentTransaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out);



        fragmentTransaction = hideFragments(fragmentTransaction, containerId);

        if (!fragmentToShow.isAdded()) { // If fragment is not added then add it
            fragmentTransaction.add(containerId, fragmentToShow);
        } else {
            fragmentTransaction.show(fragmentToShow); // Otherwise, just show the fragment
        }

        if (containerId == containerIdLeft) {
            currentFragment = fragmentToShow.getType();
            currentFragmentLeft = fragmentToShow.getType();
        } else if (containerId == containerIdRight) {
            currentFragmentRight = fragmentToShow.getType();
        }

        // The state-loss variant allows this to run from LiveData callbacks after
        // onSaveInstanceState without throwing.
        fragmentTransaction.commitAllowingStateLoss();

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

        // Today matches take over the left pane while the state is 5. They also stay there while
        // an open match was entered from state 5.
        if (dataType == 5 || previousStateForOpenMatch == 5) {
            leftFragmentType = 103;
        } else if (tabUI == null)
            return ;
        else leftFragmentType = tabUI.tab.matchesType;

        // Only a change of type triggers navigation. Opening and closing today matches also
        // toggles their extra UI through codes 10 and 11, and the later code wins.
        if (leftFragmentType > 0 && currentFragmentLeft != leftFragmentType) {
            int firstCallAction = 0;

            if (leftFragmentType == 103)
                firstCallAction = 10;
            if (currentFragmentLeft == 103)
                firstCallAction = 11;

            if (firstCallAction == 10)
                activity.onTodayMatchesFragmentChangeVisibility(View.VISIBLE);
            else if (firstCallAction == 11)
                activity.onTodayMatchesFragmentChangeVisibility(View.GONE);

            navigateTo(getFragmentWithType(leftFragmentType), containerIdLeft);
        }

        if (dataType == 3)
            rightFragmentType = 102;
        else if (dataType == 4)
            rightFragmentType = 101;
        else if ((dataType == 2 || dataType == 1) && tabUI.tab.hasTable)
            rightFragmentType = tabUI.tab.tablesType;
        else rightFragmentType = 0;

        if (rightFragmentType > 0) {
            if (currentFragmentRight != rightFragmentType) {

                // change Current Match to null;
                if (currentFragmentRight == 101) {
                    timber.log.Timber.d("@setCurrentMatch 3 called 0");
                    activity.getConfigViewModel().setCurrentMatch(0);
                }
                navigateTo(getFragmentWithType(rightFragmentType), containerIdRight);
                // The return skips the clearing step below, because the right side now holds a
                // fragment.
                return;
            }
        }

        // When there is no right fragment for this state, everything outside the left pane is
        // hidden, or removed if it is the open match.
        if (currentFragmentRight != rightFragmentType) {
            if (currentFragmentRight == 101) activity.getConfigViewModel().setCurrentMatch(0);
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
        int dataType = activity.getConfigViewModel().getCurrentStateValue();
        int targetFragmentType = 0;
        // States map to fragment types: 1 gives the tab's matches type, 2 gives the tab's table
        // type, 3 gives top scorers (102), 4 gives the open match (101) and 5 gives today matches
        // (103). Any other state leaves the target at 0 and nothing happens.
        if (dataType == 1) {
            if (tabUI == null)
                return ;
            else targetFragmentType = tabUI.tab.matchesType;
        }
        else if (dataType == 2) {
            if (tabUI == null)
                return ;
            else targetFragmentType = tabUI.tab.tablesType;
            }
        else if (dataType == 3)
            targetFragmentType = 102;
        else if (dataType == 4)
            targetFragmentType = 101;
        else if (dataType == 5)
            targetFragmentType = 103;


        if (targetFragmentType > 0 && currentFragment != targetFragmentType) {
            int firstCallAction = currentFragment == 101 ? 1 : 0;
            if (firstCallAction == 1) {
                timber.log.Timber.d("@setCurrentMatch 6 called 0");
                activity.getConfigViewModel().setCurrentMatch(0); // Resetuj biezacy mecz
            }

            // When tables are full screens, moving between a matches list and a table or scorers
            // hides or restores the tabs, using codes 7 and 8. It also toggles the open match UI,
            // using codes 1 and 2. The today matches checks after this override these codes.
            if (activity.getResources().getBoolean(R.bool.tableAsScreen)) {
                if (currentFragment == 2 || currentFragment == 1) {
                    if (targetFragmentType == 10 || targetFragmentType == 102)
                        firstCallAction = 7;
                    else if (targetFragmentType == 101)
                        firstCallAction = 2;
                }
                if (targetFragmentType == 2 || targetFragmentType == 1) {
                    if (currentFragment == 10 || currentFragment == 102)
                        firstCallAction = 8;
                    else if (currentFragment == 101)
                        firstCallAction = 1;
                }
            }

            if (targetFragmentType == 103)
                firstCallAction = 10;
            if (currentFragment == 103)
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

            navigateTo(getFragmentWithType(targetFragmentType), containerIdLeft);

            // The bar title is set only after the fragment switch, and only when the type actually
            // changed.
            if (dataType == 1)
                navigateToMatches();
            else if (dataType == 2)
                navigateToTables();
            else if (dataType == 3)
                navigateToTopScorers();
            else if (dataType == 5)
                navigateToTodayMatches();
            else if (dataType == 4)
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
        int result = 0;
        // Leaving an open match returns to state 5 if it was opened from today matches, and to
        // state 1 in every other case.
        if (currentFragment == 101 || currentFragmentRight == 101) {
            result = 1;
            timber.log.Timber.d("@setCurrentMatch 7 called 0");
            activity.getConfigViewModel().setCurrentMatch(0);
            activity.getConfigViewModel().setCurrentState(previousStateForOpenMatch != 5 ? 1 : 5 );
        }

        // Result 2 overrides 1. It only applies on phones where tables and scorers are shown as
        // full screens.
        if( !activity.isSplitView() && activity.getResources().getBoolean(R.bool.tableAsScreen) && (
                    currentFragment == 10 || currentFragmentRight == 10 ||
                    currentFragment == 102 || currentFragmentRight == 102
                )
            ) {
            result = 2;
        }

        return result;
    }

}
