/*
 * Connects one View.OnClickListener to eleven views of the profile popup and tracks the pending
 * work in two dirty bits. Bit 0x1 is set by setListener and bit 0x2 by invalidateAll.
 * executeBindings runs whenever either bit is set. A non-null listener is wrapped in a single
 * reused OnClickListenerImpl, and the header and ten other views receive that wrapper; a null
 * listener puts null on all of them. Every path that changes state takes the lock on this, sets a
 * bit, then calls requestRebind.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

/**
 * Binds the profile popup: the card, the add-profile header and every menu entry send their clicks
 * to the listener. The backdrop container and the profile row are handled by ProfileMenuFragment.
 */
public class ProfilePopupNewBindingImpl extends ProfilePopupNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // userContainer has an id but no binding tag, so mapBindings places it in slot 12, after
        // the eleven tagged views in slots 0 to 11.
        sViewsWithIds.put(R.id.user_container, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slots 1 and 3 to 11 are the tagged views that only receive the click listener; slot 2 is
     * headerContainer.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ProfilePopupNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: tagged views 0 to 11 plus the id-mapped userContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfilePopupNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 2 the header and slot 12 the profile row.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The root gets its binding tag cleared here as well; userContainer is not touched because
        // it was found by id rather than tag.
        this.container.setTag(null);
        this.headerContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Must follow the tag clearing so the root's tag ends up holding this binding.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and schedules the first pass, which puts
        // the current listener, null at first, on every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation rewires every click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, from invalidateAll or setListener, means a pass is still owed.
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
        // 65 is the id this class maps to the listener; any other id leaves state untouched and
        // returns false.
        if (65 == variableId) {
            // The cast throws ClassCastException if the object is not a View.OnClickListener.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps a pending 0x2 from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property with the same id that setVariable accepts.
        notifyPropertyChanged(65);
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
            // Copying then zeroing under the lock means a setListener arriving during the pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the listener bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is created once and reused; setValue swaps its target and returns
                // the wrapper itself.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.headerContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // Every view gets the same wrapper, so one click handler serves the card and all menu
            // entries and must tell them apart by the View it receives.
            this.mboundView1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The real listener is held here, so the views keep one stable object while the target
         * changes.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target means the views receive no listener rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    // end dirty flags
}
