/*
 * Shows a table name in one text view and hides the whole row when that name is empty.
 * setTableName, or setVariable with id 10, stores the model, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings then copies and clears the flags
 * under the lock. When either bit is set, it reads the name and pushes the text and visibility to
 * the views.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTableNameBindingImpl extends ItemTableNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, only views tagged in the layout are collected: the root at slot 0 and
        // the name text view at slot 1, which is why the array holds two.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTableNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTableNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 is the only variable this layout accepts. Any other id returns false and leaves
        // the model as it was.
        if (10 == variableId) {
            setTableName((com.zallario.fapi.vo.model.ui.table.TableNameUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTableName(@Nullable com.zallario.fapi.vo.model.ui.table.TableNameUI TableName) {
        this.mTableName = TableName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 10 before the rebind request, while the views change only
        // when the rebind runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallario.fapi.vo.model.ui.table.TableNameUI tableName = mTableName;
        // Starts at 0, the value of View.VISIBLE, so a null model or a null name keeps the row
        // visible with no text.
        int tableNameViewVISIBLETableNameViewGONE = 0;
        java.lang.String tableNameName = null;

        // Mask 0x3 covers both the setter bit and the full-invalidate bit, so either path
        // refreshes the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tableName != null) {
                tableNameName = tableName.name;
            }
            boolean tableNameNameIsEmpty = false;
            if (tableNameName != null) {
                tableNameNameIsEmpty = tableNameName.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 go only into the local copy and are not read again in this
                // method.
                dirtyFlags |= tableNameNameIsEmpty ? 0x8L : 0x4L;
            }
            // an empty name hides the whole row
            if (tableNameNameIsEmpty) {
                tableNameViewVISIBLETableNameViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, name "" gives GONE and empty text, while any non-empty name gives
            // VISIBLE and that text.
            this.mboundView0.setVisibility(tableNameViewVISIBLETableNameViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableNameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
