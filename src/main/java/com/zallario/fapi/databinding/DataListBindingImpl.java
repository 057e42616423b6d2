/*
 * Concrete binding for data_list that turns the two boolean flags into visibility settings for the
 * list, the info text and the progress bar. Each setter stores its flag, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and writes only the visibilities whose inputs changed. The outcome is one of three screens:
 * while loading, only the progress bar shows; otherwise either the info text or the list shows,
 * chosen by infoVisible.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataListBindingImpl extends DataListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id, so every bound view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DataListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot view array: slot 0 is the root layout, 1 the info text, 2
        // the progress bar and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        // The tags used for mapping are cleared so the views no longer carry them after binding.
        this.dataList.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it falls inside both the 0x7 and 0x6 masks tested in
                // executeBindings, so this bit alone refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 11 are the binding ids for infoVisible and isLoading; the value is cast and
        // unboxed, so it must be a non-null Boolean. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (7 == variableId) {
            setInfoVisible((Boolean) variable);
        }
        else if (11 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoVisible(boolean InfoVisible) {
        this.mInfoVisible = InfoVisible;
        synchronized(this) {
            // Bit 0x1 marks infoVisible; it falls in the 0x7 mask but not the 0x6 mask, so it
            // refreshes the list and info text but leaves the progress bar alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 marks isLoading, which lies in both the 0x7 and 0x6 masks, so all three
            // views are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoVisible = mInfoVisible;
        boolean isLoading = mIsLoading;
        int progressBarVISIBLEProgressBarGONE = 0;
        int infoVisibleViewGONEViewVISIBLE = 0;
        int infoVisibleViewVISIBLEViewGONE = 0;
        int dataListVisibility = 0;
        int infoVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x7L) != 0) {
                    // Bits 0x8 and 0x80 are local markers meaning not loading and feed the
                    // infoVisible branches below; 0x10 and 0x100 mean loading.
                    if(isLoading) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // progress bar is shown only while loading
                progressBarVISIBLEProgressBarGONE = ((dirtyFlags & 0x6L) != 0 && !isLoading) ? (View.GONE) : (View.VISIBLE);
        }
            // This block is entered only when 0x8 or 0x80 was set above, that is, when not
            // loading.
            if ((dirtyFlags & 0x88L) != 0) {
                if ((dirtyFlags & 0x80L) != 0) {
                    if(infoVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    if(infoVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Example: not loading with infoVisible true sets 0x8 and 0x80, so the list
                    // becomes GONE and the info text VISIBLE. With infoVisible false, the list is
                    // VISIBLE and the info text GONE.
                    infoVisibleViewGONEViewVISIBLE = ((dirtyFlags & 0x80L) != 0 && infoVisible) ? (View.GONE) : (View.VISIBLE);
                    infoVisibleViewVISIBLEViewGONE = ((dirtyFlags & 0x8L) != 0 && !infoVisible) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // while loading both the list and the info text are hidden
                dataListVisibility = isLoading ? View.GONE : infoVisibleViewGONEViewVISIBLE;
                infoVisibility = isLoading ? View.GONE : infoVisibleViewVISIBLEViewGONE;
            }

        // The list and info text are written for any dirty bit; the progress bar is skipped when
        // only infoVisible changed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.dataList.setVisibility(dataListVisibility);
            this.info.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoVisible
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
