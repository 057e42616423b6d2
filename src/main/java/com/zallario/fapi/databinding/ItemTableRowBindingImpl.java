/*
 * Fills one league-table row from a TableRowUI: team name and logo, position and its colour, match
 * counts, goal difference and points. The count columns are coloured by the row's live status.
 * setTableRow, or setVariable with id 9, stores the model and sets dirty bit 0x1; invalidateAll
 * sets 0x2. executeBindings copies and clears the flags under the lock, derives every string and
 * colour when either bit is set, then writes them to the views. It hands the logo and the position
 * colour to the FragmentBindingAdapters of the binding component.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentBindingAdapters;

public class ItemTableRowBindingImpl extends ItemTableRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the root and the nine data views are found through layout tags and fill
        // slots 0 to 9 of the ten-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTableRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are: root 0, position 1, logo 2, team name 3, matches 4, wins 5, draws 6, losses
        // 7, difference 8, points 9. The casts below follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // executeBindings calls getFragmentBindingAdapters on the binding component. Checking here
        // means a missing component shows up when the binding is built rather than at the first
        // bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.command.setTag(null);
        this.commandLogo.setTag(null);
        this.diff.setTag(null);
        this.draws.setTag(null);
        this.losts.setTag(null);
        this.matches.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.points.setTag(null);
        this.position.setTag(null);
        this.wins.setTag(null);
        setRootTag(root);
        // Marks the instance for a full bind, so the first frame fills every view.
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
        // Id 9 is the only accepted variable. Other ids return false without touching the row.
        if (9 == variableId) {
            setTableRow((com.zallario.fapi.vo.model.ui.table.TableRowUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTableRow(@Nullable com.zallario.fapi.vo.model.ui.table.TableRowUI TableRow) {
        this.mTableRow = TableRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // There is no equality check, so setting the same row again still announces a change and
        // triggers a full rebind.
        notifyPropertyChanged(9);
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
        com.zallario.fapi.vo.model.ui.table.TableRowUI tableRow = mTableRow;
        com.zallario.fapi.vo.model.TableRow tableRowRow = null;
        java.lang.String commandName = null;
        java.lang.String commandLogoUrl = null;
        int positionColor = 0;
        java.lang.String lostsString = null;
        java.lang.String drawsString = null;
        java.lang.String positionString = null;
        java.lang.String pointsString = null;
        java.lang.String winsString = null;
        java.lang.String matchesString = null;
        java.lang.String diffString = null;
        boolean isLiveWin = false;
        boolean isLiveLoss = false;
        int winsTextColor = 0;
        int matchesTextColor = 0;
        int pointsTextColor = 0;
        int drawsTextColor = 0;
        int lostsTextColor = 0;
        int diffTextColor = 0;

        // With a null model every count stays 0, so the row shows "0" in each column with grey
        // text. The team name and logo URL stay null, and the position colour stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tableRow != null) {
                tableRowRow = tableRow.row;
                positionColor = tableRow.getColor();
                // The team name and logo URL are resolved using the root view's context.
                commandName = tableRow.getCommandName(getRoot().getContext());
                commandLogoUrl = tableRow.getCommandLogoURL(getRoot().getContext());
            }
            int rowLosts = 0;
            int rowDraws = 0;
            int rowPosition = 0;
            int rowGoalsFor = 0;
            int rowGoalsAgainst = 0;
            int rowPoints = 0;
            int rowWins = 0;
            int rowMatchesPlayed = 0;
            int rowLiveStatus = 0;
            if (tableRowRow != null) {
                rowLosts = tableRowRow.losts;
                rowDraws = tableRowRow.draws;
                rowPosition = tableRowRow.position;
                rowGoalsFor = tableRowRow.goals_for;
                rowGoalsAgainst = tableRowRow.goals_against;
                rowPoints = tableRowRow.points;
                rowWins = tableRowRow.wins;
                rowMatchesPlayed = tableRowRow.matches_played;
                rowLiveStatus = tableRowRow.liveStatus;
            }
            lostsString = java.lang.String.valueOf(rowLosts);
            drawsString = java.lang.String.valueOf(rowDraws);
            positionString = java.lang.String.valueOf(rowPosition);
            pointsString = java.lang.String.valueOf(rowPoints);
            winsString = java.lang.String.valueOf(rowWins);
            matchesString = java.lang.String.valueOf(rowMatchesPlayed);
            // columns tied to the row's live status get the live colour
            isLiveWin = rowLiveStatus == 1;
            // isLive covers any positive status, not only 1 to 3. For status 4, matches and points
            // take the live colour while wins, draws and losses stay grey.
            boolean isLive = rowLiveStatus > 0;
            boolean isLiveDraw = rowLiveStatus == 2;
            isLiveLoss = rowLiveStatus == 3;
            // The bits added to dirtyFlags in these four blocks only record which branch was taken
            // on the local copy. No later test reads them.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isLiveWin ? (0x80L | 0x2000L) : (0x40L | 0x1000L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isLive ? (0x20L | 0x8000L) : (0x10L | 0x4000L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isLiveDraw ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isLiveLoss ? 0x800L : 0x400L;
            }
            // Goal difference is goals for minus goals against, printed with its sign. For
            // example, 12 and 15 give "-3", while 15 and 12 give "3" with no plus sign.
            diffString = java.lang.String.valueOf(rowGoalsFor - rowGoalsAgainst);
            // Each colour is resolved through the context of the view it will be applied to.
            winsTextColor = isLiveWin ? getColorFromResource(this.wins, R.color.liveBackground)
                    : getColorFromResource(this.wins, R.color.textGrey);
            matchesTextColor = isLive ? getColorFromResource(this.matches, R.color.liveBackground)
                    : getColorFromResource(this.matches, R.color.textGrey);
            pointsTextColor = isLive ? getColorFromResource(this.points, R.color.liveBackground)
                    : getColorFromResource(this.points, R.color.textGrey);
            drawsTextColor = isLiveDraw ? getColorFromResource(this.draws, R.color.liveBackground)
                    : getColorFromResource(this.draws, R.color.textGrey);
            lostsTextColor = isLiveLoss ? getColorFromResource(this.losts, R.color.liveBackground)
                    : getColorFromResource(this.losts, R.color.textGrey);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The difference column gets the live colour for a live win or loss but not a draw.
            // Status 1 or 3 gives the live colour, and status 2 gives grey.
            boolean isLiveDiff = isLiveWin || isLiveLoss;
            dirtyFlags |= isLiveDiff ? 0x8L : 0x4L;
            diffTextColor = isLiveDiff ? getColorFromResource(this.diff, R.color.liveBackground)
                    : getColorFromResource(this.diff, R.color.textGrey);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.command, commandName);
            // Loading the logo and colouring the position are left to FragmentBindingAdapters. An
            // empty model passes them a null URL and colour 0 unchanged.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.commandLogo, commandLogoUrl);
            this.diff.setTextColor(diffTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diff, diffString);
            this.draws.setTextColor(drawsTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draws, drawsString);
            this.losts.setTextColor(lostsTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.losts, lostsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matches, matchesString);
            this.matches.setTextColor(matchesTextColor);
            this.points.setTextColor(pointsTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, pointsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, positionString);
            this.mBindingComponent.getFragmentBindingAdapters().setColor(this.position, positionColor);
            this.wins.setTextColor(winsTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wins, winsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
