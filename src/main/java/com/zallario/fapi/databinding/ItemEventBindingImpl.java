/*
 * Concrete binding for item_event that spreads one EventUI over the local and visitor halves of
 * the row. setEvent stores the event, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then reads the local and visitor Event objects, their names and the two time strings from
 * EventUI. It writes the names and times to the text views, and passes each Event to an image
 * through the binding component's FragmentBindingAdapters. A null event, or a null side, clears
 * that side's texts and passes null to the image adapter.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallario.fapi.R;
import com.zallario.fapi.binding.FragmentBindingAdapters;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.ui.event.EventUI;

public class ItemEventBindingImpl extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two half containers have ids but no binding tags, so they are mapped by id into
        // slots 7 and 8; unlike the tagged views, they get no setTag(null) below.
        sViewsWithIds.put(R.id.localEvent, 7);
        sViewsWithIds.put(R.id.visitorEvent, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 and 6 the images, 3 and 4 the names, 2 and 5 the minutes,
        // and 7 and 8 the containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[8]
            );
        // executeBindings calls the component's getFragmentBindingAdapters, so a null component is
        // rejected here at construction rather than on the first rebind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.eventImage.setTag(null);
        this.eventImage2.setTag(null);
        this.footballerName.setTag(null);
        this.footballerName2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minute.setTag(null);
        this.minute2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes the next pass rewrite all six bound views, even when no
                // event has been set.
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
        // Id 13 is the binding id for event; the value is cast to EventUI, so any other type
        // fails, while null is accepted and clears the row.
        if (13 == variableId) {
            setEvent((EventUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable EventUI Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // The bits are taken and cleared under the lock, so a setEvent arriving during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventUI event = mEvent;
        String localEventTime = null;
        Event localEventLocalEvent = null;
        String eventname2 = null;
        Event eventVisitorEvent = null;
        String eventname = null;
        String visitorEventTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (event != null) {
                    // read event.getLocalEventTime()
                    localEventTime = event.getLocalEventTime();
                    // read event.localEvent
                    localEventLocalEvent = event.localEvent;
                    // read event.visitorEvent
                    eventVisitorEvent = event.visitorEvent;
                    // read event.getVisitorEventTime()
                    visitorEventTime = event.getVisitorEventTime();
                }


                // Names are read only once the side's Event is known to be non-null; a missing
                // side leaves its name null.
                if (localEventLocalEvent != null) {
                    // read event.localEvent.name
                    eventname = localEventLocalEvent.name;
                }
                if (eventVisitorEvent != null) {
                    // read event.visitorEvent.name
                    eventname2 = eventVisitorEvent.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images go through the same adapter method, fed with the local and the visitor
            // Event respectively, null included.
            this.mBindingComponent.getFragmentBindingAdapters().bindEventImage(this.eventImage, localEventLocalEvent);
            this.mBindingComponent.getFragmentBindingAdapters().bindEventImage(this.eventImage2, eventVisitorEvent);
            TextViewBindingAdapter.setText(this.footballerName, eventname);
            TextViewBindingAdapter.setText(this.footballerName2, eventname2);
            TextViewBindingAdapter.setText(this.minute, localEventTime);
            TextViewBindingAdapter.setText(this.minute2, visitorEventTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
