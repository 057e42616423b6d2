/*
 * Binds a BetUI to the layout_bets views. The three bet texts come from getBetValue(1), (2) and
 * (3), and isVisible shows or removes the whole betsLayout container. setBet and invalidateAll set
 * dirty bits and request a rebind. executeBindings consumes those bits under the object lock and
 * then writes all four views at once.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutBetsBindingImpl extends LayoutBetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that get no bound values are found by id: the three frame layouts and gamble_text
        // fill slots 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallario.fapi.R.id.bet_layout1, 4);
        sViewsWithIds.put(com.zallario.fapi.R.id.bet_layout2, 5);
        sViewsWithIds.put(com.zallario.fapi.R.id.bet_layout3, 6);
        sViewsWithIds.put(com.zallario.fapi.R.id.gamble_text, 7);
    }

    public LayoutBetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the three bet texts at 1 to 3, and the id-located views at 4 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing observable is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Only the four views that receive bound values have their tags cleared.
        this.bet1.setTag(null);
        this.bet2.setTag(null);
        this.bet3.setTag(null);
        this.betsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2. executeBindings' mask 0x3 includes it, so every view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; for any other id this returns false.
        if (12 == variableId) {
            setBet((com.zallario.fapi.vo.model.ui.match.BetUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBet(@Nullable com.zallario.fapi.vo.model.ui.match.BetUI Bet) {
        this.mBet = Bet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id 12 that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setBet during the pass sets a new bit and triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String betValue2 = null;
        java.lang.String betValue1 = null;
        java.lang.String betValue3 = null;
        com.zallario.fapi.vo.model.ui.match.BetUI bet = mBet;
        boolean betVisible = false;
        int betLayoutVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bet leaves all three texts null and betVisible false, so the layout ends
                // up GONE.
                if (bet != null) {
                    // read bet.getBetValue(2)
                    betValue2 = bet.getBetValue(2);
                    // read bet.isVisible()
                    betVisible = bet.isVisible();
                    // read bet.getBetValue(1)
                    betValue1 = bet.getBetValue(1);
                    // read bet.getBetValue(3)
                    betValue3 = bet.getBetValue(3);
                }
            // Records which visibility branch was taken in bits 0x8 and 0x4. Only the local copy
            // changes; mDirtyFlags is untouched and the 0x3 test below is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(betVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bet.isVisible() ? View.VISIBLE : View.GONE
                betLayoutVISIBLEGONE = ((betVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bet1, betValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bet2, betValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bet3, betValue3);
            // Visibility is set on the whole container, so it also hides the three texts written
            // just above.
            this.betsLayout.setVisibility(betLayoutVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bet
        flag 1 (0x2L): null
    flag mapping end*/
}
