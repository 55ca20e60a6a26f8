/*
 * Implements the take-photo binding. Ten views are collected into an array, four of them share one
 * click wrapper, and three take their visibility from showButtons. Both setters store their value,
 * raise a dirty bit under the lock, notify the change and request a rebind. executeBindings then
 * reads and clears the bits and applies only the updates whose bits are set. With showButtons
 * true, retake and usePhoto are shown and takePhoto is hidden; with false or null the reverse
 * holds.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class TakePhotoFragmentBindingImpl extends TakePhotoFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 come from layout ids, and slots 0 to 4 are found by binding tags.
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.cameraContent, 7);
        sViewsWithIds.put(R.id.view_finder, 8);
        sViewsWithIds.put(R.id.ivPreview, 9);
    }
    // listeners
    private OnClickListenerImpl mListenerImpl;

    public TakePhotoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TakePhotoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root content view, slots 1 to 3 are the takePhoto, retake and usePhoto
        // buttons, and slot 4 is the close button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.view.TextureView) bindings[8]
            );
        // Clears the tags of the five tagged views now held in fields.
        this.close.setTag(null);
        this.content.setTag(null);
        this.retake.setTag(null);
        this.takePhoto.setTag(null);
        this.usePhoto.setTag(null);
        // root tag
        this.setRootTag(root);
        // run bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so the pass after invalidateAll updates
                // every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, until the constructor's
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the showButtons and listener ids are accepted; any other id returns false.
        boolean variableSet = true;
        if (91 == variableId) {
            setShowButtons((Boolean) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowButtons(@Nullable Boolean ShowButtons) {
        this.mShowButtons = ShowButtons;
        // Raised under the lock that executeBindings uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Takes the bits and resets them in one locked step, so later setters start a new set of
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showButtons = mShowButtons;
        int showButtonsViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        int showButtonsViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox maps null to false, so a missing value counts as hiding the retake and
                // use buttons.
                boolean androidxDatabindingViewDataBindingSafeUnboxShowButtons = androidx.databinding.ViewDataBinding.safeUnbox(showButtons);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowButtons) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Two opposite visibilities are computed. Example: showButtons true gives VISIBLE
                // for retake and usePhoto and GONE for takePhoto, while false gives the reverse.
                showButtonsViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxShowButtons ? android.view.View.VISIBLE : android.view.View.GONE;
                showButtonsViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxShowButtons ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs on the listener bit or the invalidate-all bit. With a null listener the local stays
        // null and the buttons lose their click handling.
        if ((dirtyFlags & 0x6L) != 0) {
                if (listener != null) {
                    // reuse the cached wrapper around the listener
                    if (mListenerImpl == null) {
                        mListenerImpl = new OnClickListenerImpl();
                    }
                    // Returns the same cached wrapper for a non-null listener.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerImpl.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four views share one listener, which receives the clicked view as its argument
            // and can tell them apart only that way.
            this.close.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.retake.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.takePhoto.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.usePhoto.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs on the showButtons bit or the invalidate-all bit, applying the values computed
            // above.
            this.retake.setVisibility(showButtonsViewVISIBLEViewGONE);
            this.takePhoto.setVisibility(showButtonsViewGONEViewVISIBLE);
            this.usePhoto.setVisibility(showButtonsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so setOnClickListener receives null instead of a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to whatever listener setValue stored last.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showButtons
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
