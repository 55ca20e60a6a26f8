/*
 * Copies three strings from the bound TutorialInfo into the image view and two text views, and
 * attaches the bound click listener to the card root through a reusable wrapper. Each setter sets
 * its own dirty bit, 0x1 for the tutorial and 0x2 for the listener, and requests a rebind;
 * invalidateAll sets 0x4. executeBindings then updates only the views whose mask matches. Changing
 * the listener does not reload the thumbnail, and changing the tutorial does not touch the click
 * handler.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the tutorial's thumbnail, title and length, and sets the listener on the whole card.
 */
public class ItemWalkthroughVideoBindingImpl extends ItemWalkthroughVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id here; all four bound views are reached by their slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ItemWalkthroughVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the card root, the image view and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWalkthroughVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x5 and 0x6 masks, so one full pass rebinds the
                // image, both texts and the click listener.
                mDirtyFlags = 0x4L;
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
        // 131 takes the tutorial and 65 takes the listener; every other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (131 == variableId) {
            setTutorialInfo((com.evdelio.model.output.TutorialInfo) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialInfo(@Nullable com.evdelio.model.output.TutorialInfo TutorialInfo) {
        this.mTutorialInfo = TutorialInfo;
        synchronized(this) {
            // The tutorial's bit is set under the lock that executeBindings reads the flags with,
            // so a change made mid-pass is picked up on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener's bit is 0x2, which only the 0x6 mask checks, so this setter leaves the
            // image and texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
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
        java.lang.String tutorialInfoThumbnailImage = null;
        java.lang.String tutorialInfoTitle = null;
        java.lang.String tutorialInfoMinutesString = null;
        com.evdelio.model.output.TutorialInfo tutorialInfo = mTutorialInfo;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;

        // 0x5 means the tutorial bit or the full rebind. A null tutorial leaves all three strings
        // null, and they are still written, which clears the old values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (tutorialInfo != null) {
                    // read tutorialInfo.thumbnailImage
                    tutorialInfoThumbnailImage = tutorialInfo.getThumbnailImage();
                    // read tutorialInfo.title
                    tutorialInfoTitle = tutorialInfo.getTitle();
                    // read tutorialInfo.minutesString
                    tutorialInfoMinutesString = tutorialInfo.getMinutesString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null listener skips this and leaves the local null, so the card's click
                // handler is removed below. Otherwise the one wrapper kept in the field is created
                // on first use and then pointed at the new listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Example: setListener alone gives flags 0x2. 0x2 & 0x5 is 0, so the image and texts are
        // not touched, while 0x2 & 0x6 rebinds the click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.evdelio.ui.CommonBindingAdaptersKt.setRoundedImage(this.mboundView1, tutorialInfoThumbnailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tutorialInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tutorialInfoMinutesString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to. It is replaced on each rebind that passes a
         * non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller assign the result directly and so
            // clear the view's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current value. The wrapper is attached only after setValue
            // got a non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
