/*
 * Turns one MatchRowUI into the texts, images, colours and alarm button of a match row. Setting
 * the match marks bit 0x1 dirty and asks for a rebind; executeBindings later takes the dirty bits
 * under a lock, reads every value from the match once, and pushes them to the views, sending
 * logos, colours and status through the FragmentBindingAdapters of the binding component. The
 * constructor maps the tagged views, clears their tags and calls invalidateAll, so a first full
 * bind is pending even before any match is set.
 */
package com.zallario.fapi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallario.fapi.binding.FragmentBindingAdapters;

/**
 * Binds one MatchRowUI. The alarm button shows for alarm states 2 (off) and 3 (on, selected) and
 * is GONE for 1 and for 0, a match with no known state.
 */
public class ItemMatchBindingImpl extends ItemMatchBinding {

    /**
     * Null because the layout includes no other bound layouts, so there are no child bindings to
     * update.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries an expression, so all are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 11 are the tagged views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views found by mapBindings; arguments follow the base class constructor's
     * parameter order, not the slot order, so slot 2, the view that gets the local command name,
     * comes first and slot 1, the local logo, second.
     */
    private ItemMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; no property of the match is observed, so
        // only setMatch or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.zallario.fapi.ui.views.ScoreText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.zallario.fapi.ui.views.StatusText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.zallario.fapi.ui.views.ScoreText) bindings[5]
            );
        // Logos, scores, colours and the status go through the component's adapters.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clearing the binding tags that mapBindings matched on leaves each view's tag free;
        // setRootTag then ties the root to this binding so a later bind on the same view reuses
        // it.
        this.localCommand.setTag(null);
        this.localLogo.setTag(null);
        this.localScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushAlarm.setTag(null);
        this.scoreSeparator.setTag(null);
        this.statusText.setTag(null);
        this.time.setTag(null);
        this.venue.setTag(null);
        this.visitorCommand.setTag(null);
        this.visitorLogo.setTag(null);
        this.visitorScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone is enough, since executeBindings tests with mask 0x3 and so
                // treats it like a changed match.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so this binding's own dirty bits are the only thing to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the match variable.
        if (4 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the row.
            setMatch((com.zallario.fapi.vo.model.ui.match.MatchRowUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatch(@Nullable com.zallario.fapi.vo.model.ui.match.MatchRowUI Match) {
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any listener on this binding that the match variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setMatch that lands during the
        // bind sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallario.fapi.vo.model.ui.match.MatchRowUI match = mMatch;
        java.lang.String matchLocalCommandName = null;
        java.lang.String matchLocalCommandLogoURL = null;
        java.lang.String matchVisitorCommandName = null;
        java.lang.String matchVisitorCommandLogoURL = null;
        java.lang.String matchMatchStartTime = null;
        java.lang.String matchVenue = null;
        com.zallario.fapi.vo.model.ui.match.ScoreColor matchScoreColor = null;
        com.zallario.fapi.vo.model.ui.match.ScoreColor matchScoreSeparatorColor = null;
        com.zallario.fapi.vo.model.ui.match.ScoreColor matchStatusColor = null;
        int matchLocalScore = 0;
        int matchVisitorScore = 0;
        int matchAlarmState = 0;
        boolean matchAlarmStateInt3 = false;
        int matchAlarmStateInt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null match every local keeps its default: names, URLs, time, venue and
                // colours null, both scores 0 and alarm state 0.
                if (match != null) {
                    // read match.getLocalCommandName(getRoot().getContext())
                    matchLocalCommandName = match.getLocalCommandName(getRoot().getContext());
                    // read match.getLocalCommandLogoURL(getRoot().getContext())
                    matchLocalCommandLogoURL = match.getLocalCommandLogoURL(getRoot().getContext());
                    // read match.getVisitorCommandName(getRoot().getContext())
                    matchVisitorCommandName = match.getVisitorCommandName(getRoot().getContext());
                    // read match.getVisitorCommandLogoURL(getRoot().getContext())
                    matchVisitorCommandLogoURL = match.getVisitorCommandLogoURL(getRoot().getContext());
                    // read match.getMatchStartTime()
                    matchMatchStartTime = match.getMatchStartTime();
                    // read match.getVenue()
                    matchVenue = match.getVenue();
                    // read match.getScoreColor()
                    matchScoreColor = match.getScoreColor();
                    // read match.getScoreSeparatorColor()
                    matchScoreSeparatorColor = match.getScoreSeparatorColor();
                    // read match.getStatusColor()
                    matchStatusColor = match.getStatusColor();
                    // read match.getLocalScore()
                    matchLocalScore = match.getLocalScore();
                    // read match.getVisitorScore()
                    matchVisitorScore = match.getVisitorScore();
                    // read match.alarmState
                    matchAlarmState = match.alarmState;
                }
                // read match.alarmState == 3
                matchAlarmStateInt3 = (matchAlarmState) == (3);
                // Worked through: alarm state 3 gives visible and selected, 2 gives visible and
                // not selected, 1 or 0 gives GONE and not selected.
                boolean matchAlarmStateInt1 = (matchAlarmState) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(matchAlarmStateInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read match.alarmState > 1 ? View.VISIBLE : View.GONE
                matchAlarmStateInt1ViewVISIBLEViewGONE = ((matchAlarmStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written on each pass, even when only one value changed, since all
        // expressions share the one match bit.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localCommand, matchLocalCommandName);
            // Logo URLs go through the component's bindImage; without a component the constructor
            // has already thrown in ensureBindingComponentIsNotNull.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.localLogo, matchLocalCommandLogoURL);
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.localScore, matchScoreColor);
            // The local score view gets two adapter calls, the colour first and then the integer
            // score.
            this.mBindingComponent.getFragmentBindingAdapters().bindStatusText(this.localScore, matchLocalScore);
            this.pushAlarm.setSelected(matchAlarmStateInt3);
            this.pushAlarm.setVisibility(matchAlarmStateInt1ViewVISIBLEViewGONE);
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.scoreSeparator, matchScoreSeparatorColor);
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.statusText, matchStatusColor);
            // The status view receives the whole match, which may be null, rather than one value
            // read from it.
            this.mBindingComponent.getFragmentBindingAdapters().bindStatusText(this.statusText, match);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, matchMatchStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, matchVenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitorCommand, matchVisitorCommandName);
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.visitorLogo, matchVisitorCommandLogoURL);
            // Local and visitor scores share the one score colour.
            this.mBindingComponent.getFragmentBindingAdapters().bindScoreColor(this.visitorScore, matchScoreColor);
            this.mBindingComponent.getFragmentBindingAdapters().bindStatusText(this.visitorScore, matchVisitorScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): match
        flag 1 (0x2L): null
        flag 2 (0x4L): match.alarmState > 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): match.alarmState > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
