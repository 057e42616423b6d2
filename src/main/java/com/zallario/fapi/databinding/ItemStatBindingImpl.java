/*
 * Fills a statistic row from one Stat: the name, read with the root view's context, the two value
 * texts, and two bars fed through the component's bindProgress. setStat stores the stat, marks bit
 * 0x1 and asks for a rebind; executeBindings takes and clears the dirty bits under a lock, reads
 * every value once when bit 0x1 or the invalidate-all bit 0x2 is set, and writes all five views.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallario.fapi.binding.FragmentBindingAdapters;

/**
 * Both bars share stat.getMaxValue() as their scale; with a null stat every text is null and both
 * bars get 0 of 0.
 */
public class ItemStatBindingImpl extends ItemStatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root; homeValue 1, statName 2, awayValue 3, homeProgress 4 and
        // awayProgress 5 are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order, so slot 5, awayProgress, comes first
        // and slot 1, homeValue, fourth.
        super(bindingComponent, root, 0
            , (com.zallario.fapi.ui.views.StatProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.zallario.fapi.ui.views.StatProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // bindProgress is reached through the component's FragmentBindingAdapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clearing the binding tags frees each view's tag; setRootTag lets a later bind on this
        // root find this binding.
        this.awayProgress.setTag(null);
        this.awayValue.setTag(null);
        this.homeProgress.setTag(null);
        this.homeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statName.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first bind writes every view even before any stat is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 alone, which the 0x3 mask in executeBindings treats
                // like a changed stat.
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
        // 2 is the id of the stat variable.
        if (2 == variableId) {
            // A value that is not a Stat throws ClassCastException here.
            setStat((com.zallario.fapi.vo.model.Stat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStat(@Nullable com.zallario.fapi.vo.model.Stat Stat) {
        this.mStat = Stat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the stat variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing but setStat and invalidateAll starts a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step lets a setStat during the bind raise fresh bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        com.zallario.fapi.vo.model.Stat stat = mStat;
        java.lang.String statHomeValue = null;
        java.lang.String statAwayValue = null;
        java.lang.String statStatNameGetRootContext = null;
        int statHVal = 0;
        int statAVal = 0;
        int statMaxValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // The texts come from the getters, while the bars use the raw h_val and a_val
                // integers.
                if (stat != null) {
                    // read stat.getHomeValue()
                    statHomeValue = stat.getHomeValue();
                    // read stat.getAwayValue()
                    statAwayValue = stat.getAwayValue();
                    // read stat.getStatName(getRoot().getContext())
                    statStatNameGetRootContext = stat.getStatName(getRoot().getContext());
                    // read stat.h_val
                    statHVal = stat.h_val;
                    // read stat.a_val
                    statAVal = stat.a_val;
                    // read stat.getMaxValue()
                    statMaxValue = stat.getMaxValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked through: if h_val is 6, a_val is 4 and getMaxValue() returns 10, the home bar
            // gets 6 of 10 and the away bar 4 of 10.
            this.mBindingComponent.getFragmentBindingAdapters().bindProgress(this.awayProgress, statAVal, statMaxValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayValue, statAwayValue);
            this.mBindingComponent.getFragmentBindingAdapters().bindProgress(this.homeProgress, statHVal, statMaxValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeValue, statHomeValue);
            // The name is the only value whose read needs the root's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statName, statStatNameGetRootContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stat
        flag 1 (0x2L): null
    flag mapping end*/
}
