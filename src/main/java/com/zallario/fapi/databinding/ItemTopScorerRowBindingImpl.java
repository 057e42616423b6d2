/*
 * Binds one top-scorer row object to a row layout that has two images and three text views.
 * Calling setTableRow, directly or through setVariable, stores the row, sets a dirty bit and asks
 * for a rebind. A later executeBindings takes and clears the dirty bits under the object lock,
 * reads the row's values with null guards, and writes them to the views. The images are loaded
 * through the binding component's FragmentBindingAdapters.bindImage, so the component must supply
 * that adapter class.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.binding.FragmentBindingAdapters;

public class ItemTopScorerRowBindingImpl extends ItemTopScorerRowBinding  {

    /**
     * Both lookup tables are null, so every entry of the bindings array comes from tagged views,
     * not from ids or included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTopScorerRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 is the root ConstraintLayout and slots 1 to
        // 5 are the five child views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTopScorerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Checks up front that the component provides FragmentBindingAdapters, because
        // executeBindings calls bindImage on it for both images.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Tags used to find the views during mapping are cleared once the views are captured.
        this.commandLogo.setTag(null);
        this.flag.setTag(null);
        this.goals.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.position.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even if setTableRow is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit in the flag map below. It replaces any earlier bits,
                // but executeBindings tests with mask 0x3, so a full pass still follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted. Any other id leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setTableRow((com.zallario.fapi.vo.model.ui.TopScorerRowUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableRow(@Nullable com.zallario.fapi.vo.model.ui.TopScorerRowUI TableRow) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new row.
        this.mTableRow = TableRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 9 that setVariable routes here.
        notifyPropertyChanged(9);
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
            // The bits are copied and cleared under the lock. A setTableRow that arrives during
            // the pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableRowCommandLogoURLGetRootContext = null;
        java.lang.String tableRowFlagURL = null;
        com.zallario.fapi.vo.model.TopScorer tableRowRow = null;
        java.lang.String tableRowRowGoalsJavaLangString = null;
        int tableRowPosition = 0;
        java.lang.String tableRowPositionJavaLangString = null;
        com.zallario.fapi.vo.model.ui.TopScorerRowUI tableRow = mTableRow;
        int tableRowRowGoals = 0;
        java.lang.String tableRowRowName = null;

        // Mask 0x3 covers the row bit and the full-refresh bit, so both setTableRow and
        // invalidateAll lead into this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row, both URLs and the name stay null and goals and position stay 0.
                if (tableRow != null) {
                    // read tableRow.row
                    tableRowRow = tableRow.row;
                    // read tableRow.getFlagURL()
                    tableRowFlagURL = tableRow.getFlagURL();
                    // read tableRow.getCommandLogoURL(getRoot().getContext())
                    tableRowCommandLogoURLGetRootContext = tableRow.getCommandLogoURL(getRoot().getContext());
                }


                // The nested row can be null even when tableRow is not; it then falls back to the
                // same defaults.
                if (tableRowRow != null) {
                    // read tableRow.row.goals
                    tableRowRowGoals = tableRowRow.goals;
                    // read tableRow.row.position
                    tableRowPosition = tableRowRow.position;
                    // read tableRow.row.name
                    tableRowRowName = tableRowRow.name;
                }


                // read String.valueOf(tableRow.row.goals)
                tableRowRowGoalsJavaLangString = java.lang.String.valueOf(tableRowRowGoals);
                // read String.valueOf(tableRow.row.position)
                tableRowPositionJavaLangString = java.lang.String.valueOf(tableRowPosition);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo URL was read with the root view's Context. Null URLs are passed straight to
            // bindImage.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.commandLogo, tableRowCommandLogoURLGetRootContext);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.flag, tableRowFlagURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goals, tableRowRowGoalsJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, tableRowRowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, tableRowPositionJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableRow
        flag 1 (0x2L): null
    flag mapping end*/
}
