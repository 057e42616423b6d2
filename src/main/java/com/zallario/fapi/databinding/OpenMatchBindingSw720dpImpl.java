/*
 * Binds the wide-screen match layout. The constructor maps the inflated view tree into an
 * eight-slot array, hands the two included bindings and five id-mapped views to OpenMatchBinding,
 * and then invalidates everything. The binding has no variables of its own. It keeps three dirty
 * bits in mDirtyFlags, and two of them are raised when the included day or bets binding reports a
 * whole-object change. Invalidation, pending checks, the lifecycle owner and binding execution are
 * all forwarded to day and bets, so rebinding this object rebinds both includes.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallario.fapi.BR;

public class OpenMatchBindingSw720dpImpl extends OpenMatchBinding  {

    /**
     * Slot 1 is inflated from item_day and slot 2 from layout_bets, matching the array indices
     * cast in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 3 to 7; these indices must agree with the casts passed to the
     * superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot count given to mapBindings; slot 0 is the root
        // ConstraintLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_day", "layout_bets"},
            new int[] {1, 2},
            new int[] {com.zallario.fapi.R.layout.item_day,
                com.zallario.fapi.R.layout.layout_bets});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallario.fapi.R.id.matchLayout, 3);
        sViewsWithIds.put(com.zallario.fapi.R.id.match, 4);
        sViewsWithIds.put(com.zallario.fapi.R.id.match2, 5);
        sViewsWithIds.put(com.zallario.fapi.R.id.info_tabs, 6);
        sViewsWithIds.put(com.zallario.fapi.R.id.info_pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OpenMatchBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an eight-element array filled according to sIncludes
        // and sViewsWithIds, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OpenMatchBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, day and bets, matching localFieldId cases
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zallario.fapi.databinding.LayoutBetsBinding) bindings[2]
            , (com.zallario.fapi.databinding.ItemDayBinding) bindings[1]
            , (com.zallario.fapi.ui.views.NewViewPager) bindings[7]
            , (com.zallario.fapi.ui.views.CustomTabLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 is set here; bits 0 and 1 are raised later by onChangeDay and
                // onChangeBets.
                mDirtyFlags = 0x4L;
        }
        // Forwarded so that both includes rebind along with this binding.
        day.invalidateAll();
        bets.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each include; for example, flags of 0
        // with bets pending still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (day.hasPendingBindings()) {
            return true;
        }
        if (bets.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding.
        day.setLifecycleOwner(lifecycleOwner);
        bets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is day and 1 is bets; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDay((com.zallario.fapi.databinding.ItemDayBinding) object, fieldId);
            case 1 :
                return onChangeBets((com.zallario.fapi.databinding.LayoutBetsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0; a change to a single field returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeDay(com.zallario.fapi.databinding.ItemDayBinding Day, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeDay, but it sets bit 1.
     */
    private boolean onChangeBets(com.zallario.fapi.databinding.LayoutBetsBinding Bets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change arriving during this pass marks
        // the flags again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of day, then of bets.
        executeBindingsOn(day);
        executeBindingsOn(bets);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): bets
        flag 2 (0x4L): null
    flag mapping end*/
}
