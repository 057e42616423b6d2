/*
 * Implements the content_fragment binding by tracking changes in a bit set. Each setter stores its
 * value, sets its dirty bit, notifies listeners and requests a rebind. executeBindings later takes
 * and clears the bits and updates only the views whose inputs changed. Visibilities combine
 * isLoading, whether infoText is empty, and currentPosition within maxRounds. Arrow clicks go
 * through cached Runnable objects that forward to the bound NewViewPager's swipe methods.
 */
package com.zallario.fapi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.ui.views.NewViewPager;

public class ContentFragmentBindingImpl extends ContentFragmentBinding  {

    /**
     * Both tables are null, so mapBindings receives no include or id-only view tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click forwarders for the two arrows, created on the first bind with a non-null view pager
     * and reused on later rebinds.
     */
    private RunnableImpl mViewPagerSwipeLeftJavaLangRunnable;
    private RunnableImpl1 mViewPagerSwipeRightJavaLangRunnable;

    public ContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 7 bound views into an array, and the private
        // constructor unpacks indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0, so no observable fields are watched; this matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.zallario.fapi.ui.views.NewViewPager) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to locate each view now that the references are
        // captured.
        this.container.setTag(null);
        this.info.setTag(null);
        this.leftArrow.setTag(null);
        this.loader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrow.setTag(null);
        this.tabName.setTag(null);
        // invalidateAll comes last, so the first binding pass sees every view reference already
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit, and every mask that tests variable bits in
                // executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules a binding pass rather than updating the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the catch-all, means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each known variable id to its setter. Unknown ids return false so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (6 == variableId) {
            setRoundName((String) variable);
        }
        else if (11 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (5 == variableId) {
            setMaxRounds((int) variable);
        }
        else if (1 == variableId) {
            setInfoText((String) variable);
        }
        else if (3 == variableId) {
            setCurrentPosition((int) variable);
        }
        else if (15 == variableId) {
            setViewPager((com.zallario.fapi.ui.views.NewViewPager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoundName(@Nullable String roundName) {
        this.mRoundName = roundName;
        // Each setter marks only its own bit (0x1 here for roundName), so the next pass touches
        // only views depending on that value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setMaxRounds(int maxRounds) {
        this.mMaxRounds = maxRounds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setInfoText(@Nullable String infoText) {
        this.mInfoText = infoText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewPager(@Nullable com.zallario.fapi.ui.views.NewViewPager viewPager) {
        this.mViewPager = viewPager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means setters running during this pass raise
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roundName = mRoundName;
        boolean isLoading = mIsLoading;
        int maxRounds = mMaxRounds;
        java.lang.String infoText = mInfoText;
        int currentPosition = mCurrentPosition;
        int boxVisibility = 0;
        int infoVisibility = 0;
        boolean hasPrevious = false;
        boolean hasNext = false;
        com.zallario.fapi.ui.views.NewViewPager viewPager = mViewPager;
        int containerVisibility = 0;
        boolean isEmpty = false;
        boolean isNotEmpty = false;
        int loaderVisibility = 0;
        int boxVisibility1 = 0;
        RunnableImpl viewPagerSwipeLeftJavaLangRunnable = null;
        RunnableImpl1 viewPagerSwipeRightJavaLangRunnable = null;

        // 0x5e is the catch-all plus isLoading, maxRounds, infoText and currentPosition, the
        // inputs of the right arrow. It is therefore the widest group depending on isLoading. Bits
        // above 0x40 set inside this block only record which branch of each ternary is needed.
        if ((dirtyFlags & 0x5eL) != 0) {
                if ((dirtyFlags & 0x4aL) != 0) {
                    // When not loading, 0x200 and 0x2000000 request the infoText emptiness check
                    // for the info and container visibilities. When loading, other bits are set
                    // and the check is skipped.
                    if(isLoading) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // For the left arrow, not loading sets 0x20000, which later triggers the emptiness
                // check and, if the text is empty, the currentPosition test.
                if ((dirtyFlags & 0x5aL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The right arrow follows the same path through 0x80000.
                if ((dirtyFlags & 0x5eL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                if ((dirtyFlags & 0x42L) != 0) {
                    // read isLoading ? View.VISIBLE : View.GONE
                    loaderVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x60 is the viewPager bit or the catch-all. With a null viewPager, both runnables stay
        // null.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewPager != null) {
                // read viewPager::swipeLeft
                RunnableImpl swipeLeftRunnable = mViewPagerSwipeLeftJavaLangRunnable;
                if (swipeLeftRunnable == null) {
                    swipeLeftRunnable = new RunnableImpl();
                    mViewPagerSwipeLeftJavaLangRunnable = swipeLeftRunnable;
                }
                // setValue points the cached runnable at the current pager and returns it, so one
                // object serves across rebinds.
                viewPagerSwipeLeftJavaLangRunnable = swipeLeftRunnable.setValue(viewPager);
                // read viewPager::swipeRight
                RunnableImpl1 swipeRightRunnable = mViewPagerSwipeRightJavaLangRunnable;
                if (swipeRightRunnable == null) {
                    swipeRightRunnable = new RunnableImpl1();
                    mViewPagerSwipeRightJavaLangRunnable = swipeRightRunnable;
                }
                viewPagerSwipeRightJavaLangRunnable = swipeRightRunnable.setValue(viewPager);
            }
        }
        // 0x20a0200 gathers every branch that needs TextUtils.isEmpty(infoText), so the check runs
        // at most once per pass.
        if ((dirtyFlags & 0x20a0200L) != 0) {
                // read TextUtils.isEmpty(infoText)
                isEmpty = android.text.TextUtils.isEmpty(infoText);
                if ((dirtyFlags & 0x200L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if ((dirtyFlags & 0x200L) != 0) {
                        // read TextUtils.isEmpty(infoText) ? View.GONE : View.VISIBLE
                        infoVisibility = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Only the arrows use the negated value. When infoText is empty, 0x8000000 and
                // 0x200000 request the position tests.
                if((dirtyFlags & 0xa0000L) != 0) {
                    // read !TextUtils.isEmpty(infoText)
                    isNotEmpty = !isEmpty;
                    if ((dirtyFlags & 0x80000L) != 0) {
                        if(isNotEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x20000L) != 0) {
                        if(isNotEmpty) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x2000000L) != 0) {
                        // read TextUtils.isEmpty(infoText) ? View.VISIBLE : View.GONE
                        containerVisibility = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Loading overrides the emptiness result: info, container and tab name all become GONE
        // while isLoading is true.
        if ((dirtyFlags & 0x4aL) != 0) {
            // read isLoading ? View.GONE : (TextUtils.isEmpty(infoText) ? View.GONE : View.VISIBLE)
            infoVisibility = ((isLoading) ? (android.view.View.GONE) : (infoVisibility));
            // read isLoading ? View.GONE : (TextUtils.isEmpty(infoText) ? View.VISIBLE : View.GONE)
            containerVisibility = ((isLoading) ? (android.view.View.GONE) : (containerVisibility));
        }
        // The left arrow shows only past the first round. Position 0 gives INVISIBLE, which keeps
        // its layout space, and position 1 gives VISIBLE.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read currentPosition > 0
            hasPrevious = (currentPosition) > (0);
            if(hasPrevious) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            // read currentPosition > 0 ? View.VISIBLE : View.INVISIBLE
            boxVisibility = ((hasPrevious) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // With maxRounds 3, positions 0 and 1 show the right arrow, and position 2, the last
        // round, makes it INVISIBLE.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read currentPosition < maxRounds - 1
            hasNext = (currentPosition) < (maxRounds - 1);
            if(hasNext) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // read currentPosition < maxRounds - 1 ? View.VISIBLE : View.INVISIBLE
            boxVisibility1 = ((hasNext) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // A non-empty info text hides both arrows with GONE, whatever the position.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read !TextUtils.isEmpty(infoText) ? View.GONE : (currentPosition < maxRounds - 1 ? View.VISIBLE : View.INVISIBLE)
            boxVisibility1 = ((isNotEmpty) ? (android.view.View.GONE) : (boxVisibility1));
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // read !TextUtils.isEmpty(infoText) ? View.GONE : (currentPosition > 0 ? View.VISIBLE : View.INVISIBLE)
            boxVisibility = ((isNotEmpty) ? (android.view.View.GONE) : (boxVisibility));
        }

        // Loading is applied last, so both arrows are GONE while isLoading is true, ahead of every
        // other rule.
        if ((dirtyFlags & 0x5aL) != 0) {
                // read isLoading ? View.GONE : (left arrow visibility)
                boxVisibility = ((isLoading) ? (android.view.View.GONE) : (boxVisibility));
        }
        if ((dirtyFlags & 0x5eL) != 0) {
                // read isLoading ? View.GONE : (right arrow visibility)
                boxVisibility1 = ((isLoading) ? (android.view.View.GONE) : (boxVisibility1));
        }
        // Container and tab name share containerVisibility, so the tab name shows exactly when the
        // pager does.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.container.setVisibility(containerVisibility);
            this.info.setVisibility(infoVisibility);
            this.tabName.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, infoText);
        }
        // A new click listener is installed whenever the pager or catch-all bit is set.
        if ((dirtyFlags & 0x60L) != 0) {
            com.zallario.fapi.binding.BindingAdapters.bindOnClick(this.leftArrow, viewPagerSwipeLeftJavaLangRunnable);
            com.zallario.fapi.binding.BindingAdapters.bindOnClick(this.rightArrow, viewPagerSwipeRightJavaLangRunnable);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            this.leftArrow.setVisibility(boxVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.loader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x5eL) != 0) {
            this.rightArrow.setVisibility(boxVisibility1);
        }
        // roundName only feeds the tab name text, so its bit 0x1, with the catch-all, gates just
        // this update.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabName, roundName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Left-arrow forwarder. setValue stores the pager and returns this, or null when the pager is
     * null. run calls swipeLeft on the stored pager.
     */
    public static class RunnableImpl implements java.lang.Runnable{
        private NewViewPager value;
        public RunnableImpl setValue(NewViewPager value) {
            this.value = value;
            return  ((value == null) ? null : this);
        }
        @Override
        public void run() {
            value.swipeLeft();
        }
    }
    /**
     * Same pattern as RunnableImpl for the right arrow, calling swipeRight.
     */
    public static class RunnableImpl1 implements java.lang.Runnable{
        private NewViewPager value;
        public RunnableImpl1 setValue(NewViewPager value) {
            this.value = value;
            return  ((value == null) ? null : this);
        }
        @Override
        public void run() {
            value.swipeRight();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roundName
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): maxRounds
        flag 3 (0x8L): infoText
        flag 4 (0x10L): currentPosition
        flag 5 (0x20L): viewPager
        flag 6 (0x40L): null
    flag mapping end*/
}
