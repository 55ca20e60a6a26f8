/*
 * Keeps three bound values of the terms layout in step with its views: a click listener, a
 * termsAccepted flag and a showLoadingTyC flag. Each setter stores its value, sets one bit in
 * mDirtyFlags, reports the change and asks for a rebind. executeBindings later takes those bits
 * under the lock and touches only the views whose bits are set. The listener reaches agreeTerms,
 * closeZoom, disagreeTerms and zoom through one reused OnClickListenerImpl. termsAccepted drives
 * the visibility of termsBody, and showLoadingTyC drives the visibility of the RelativeLayout in
 * slot 6.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Hands the listener to the zoom, close and agree/disagree buttons, hides the buttons once the
 * terms are accepted and covers the terms with a progress bar while showLoadingTyC is set.
 */
public class TermsAndConditionsBindingImpl extends TermsAndConditionsBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views looked up by id go to slots 7 and 8, which the constructor casts to a LinearLayout
        // and a WebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.termsAndContiditons, 7);
        sViewsWithIds.put(R.id.termsOfService, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public TermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 9-slot array (indices 0 to 8); the private constructor
        // then casts those slots into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.webkit.WebView) bindings[8]
            , (com.evdelio.ui.custom.ToggleImageButton) bindings[1]
            );
        // The tags used for the lookup are cleared; setRootTag then ties the root view to this
        // binding.
        this.agreeTerms.setTag(null);
        this.closeZoom.setTag(null);
        this.container.setTag(null);
        this.disagreeTerms.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.termsBody.setTag(null);
        this.zoom.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and replaces the initial all-ones value. It overlaps
                // all three masks in executeBindings (0x9, 0xa and 0xc), so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that setters add before a pass has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 65, 125 and 104 match the ids the setters pass to notifyPropertyChanged. An unknown
        // id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException, and a null passed for either boolean throws NullPointerException on
        // unboxing.
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (125 == variableId) {
            setTermsAccepted((boolean) variable);
        }
        else if (104 == variableId) {
            setShowLoadingTyC((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // The field is written before the bit is set, so the next pass reads the new listener.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x9, so just the four click listeners are rewired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTermsAccepted(boolean TermsAccepted) {
        this.mTermsAccepted = TermsAccepted;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so just the visibility of termsBody is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setShowLoadingTyC(boolean ShowLoadingTyC) {
        this.mShowLoadingTyC = ShowLoadingTyC;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so just the visibility of slot 6 is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A setter that runs during this pass sets
        // a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so one pass works with one consistent set of
        // values.
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        boolean termsAccepted = mTermsAccepted;
        int termsAcceptedViewGONEViewVISIBLE = 0;
        boolean showLoadingTyC = mShowLoadingTyC;
        int showLoadingTyCViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null listener the wrapper stays null, and the four views get a null click
                // listener. Otherwise the single OnClickListenerImpl is created on first use and
                // later only re-pointed.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Example: setTermsAccepted(true) sets 0x2. Since 0x2 & 0xa is nonzero, termsBody becomes
        // GONE. Since 0x2 & 0x9 and 0x2 & 0xc are zero, the listeners and slot 6 stay untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(termsAccepted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read termsAccepted ? View.GONE : View.VISIBLE
                termsAcceptedViewGONEViewVISIBLE = ((termsAccepted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with showLoadingTyC true, slot 6 becomes VISIBLE; with it false, slot 6 becomes
        // GONE and takes no layout space.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(showLoadingTyC) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read showLoadingTyC ? View.VISIBLE : View.GONE
                showLoadingTyCViewVISIBLEViewGONE = ((showLoadingTyC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.agreeTerms.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.closeZoom.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.disagreeTerms.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.zoom.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView6.setVisibility(showLoadingTyCViewVISIBLEViewGONE);
        }
        // termsBody is visible while the terms are not accepted and is GONE once they are.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.termsBody.setVisibility(termsAcceptedViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The real listener behind the wrapper, re-pointed on each pass that carries a non-null
         * listener.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns this wrapper for a non-null value and null for null, so clearing the listener
         * removes the click handler from the views.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to whichever listener setValue stored last.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): termsAccepted
        flag 2 (0x4L): showLoadingTyC
        flag 3 (0x8L): null
        flag 4 (0x10L): termsAccepted ? View.GONE : View.VISIBLE
        flag 5 (0x20L): termsAccepted ? View.GONE : View.VISIBLE
        flag 6 (0x40L): showLoadingTyC ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showLoadingTyC ? View.VISIBLE : View.GONE
    flag mapping end*/
}
