/*
 * Connects the create-profile layout to four bindable values: one click listener, two loading
 * switches and a terms-accepted switch. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the object lock, notifies observers and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set. A single
 * OnClickListenerImpl wraps the listener and is attached to ten clickable views, so one callback
 * serves all of them. Bit 0x10 is the full-refresh bit set by invalidateAll, and every mask tested
 * during the rebind includes it.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

/**
 * Concrete binding that resolves each view slot from the inflated tree and then keeps the bound
 * views in step with the four values.
 */
public class CreateProfileFragmentBindingImpl extends CreateProfileFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps view ids to slot indices 15 through 39 of the bindings array; the constructor reads
        // slots 0 through 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainTitle, 15);
        sViewsWithIds.put(R.id.rootCard, 16);
        sViewsWithIds.put(R.id.clCard, 17);
        sViewsWithIds.put(R.id.topCard, 18);
        sViewsWithIds.put(R.id.titleContainer, 19);
        sViewsWithIds.put(R.id.tv_create_profile_title, 20);
        sViewsWithIds.put(R.id.tv_create_profile_text, 21);
        sViewsWithIds.put(R.id.firstName, 22);
        sViewsWithIds.put(R.id.lastName, 23);
        sViewsWithIds.put(R.id.email, 24);
        sViewsWithIds.put(R.id.password, 25);
        sViewsWithIds.put(R.id.loginPasswordVerify, 26);
        sViewsWithIds.put(R.id.moreAccurately, 27);
        sViewsWithIds.put(2131361987, 28);
        sViewsWithIds.put(2131361986, 29);
        sViewsWithIds.put(2131361984, 30);
        sViewsWithIds.put(2131361985, 31);
        sViewsWithIds.put(R.id.bottomCard, 32);
        sViewsWithIds.put(R.id.termsAndContiditons, 33);
        sViewsWithIds.put(R.id.termsOfService, 34);
        sViewsWithIds.put(R.id.container_bottom_right, 35);
        sViewsWithIds.put(R.id.serial_number, 36);
        sViewsWithIds.put(R.id.build_number, 37);
        sViewsWithIds.put(R.id.onboarding_left_limit, 38);
        sViewsWithIds.put(R.id.onboarding_right_limit, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    /**
     * Progress indicator: VISIBLE while showLoading is true, GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView14;
    /**
     * Shown together with mboundView7 only while termsAccepted is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for 40 slots, indices 0 to 39, then hands the filled array to the private
     * constructor.
     */
    public CreateProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the order the parent constructor
     * declares; a slot holding a view of another type throws ClassCastException here.
     */
    private CreateProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (com.evdelio.app.view.custom.MyxEditText) bindings[24]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.EditText) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[8]
            , (android.webkit.WebView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.evdelio.ui.custom.ToggleImageButton) bindings[2]
            , (com.evdelio.ui.custom.ToggleImageButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.evdelio.ui.custom.ToggleImageButton) bindings[9]
            );
        // Clears the tags of the views this binding updates, after the parent has stored them in
        // its fields.
        this.agreeTerms.setTag(null);
        this.bottomCardRoot.setTag(null);
        this.camera.setTag(null);
        this.closeZoom.setTag(null);
        this.createProfile.setTag(null);
        this.disagreeTerms.setTag(null);
        // Views with no field in the parent are read from slots 12, 14, 6 and 7 and kept here
        // because their visibility is set during the rebind.
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.profileContainer.setTag(null);
        this.termsBody.setTag(null);
        this.togglePassword.setTag(null);
        this.togglePasswordVerify.setTag(null);
        this.zoom.setTag(null);
        setRootTag(root);

        // Runs last so the first rebind applies every value, including the defaults null and false
        // for values never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x10 alone is enough because every mask in
                // executeBindings (0x11, 0x12, 0x14 and 0x18) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even only the full-refresh bit, means a rebind still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id to the matching setter; each id is the one that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. For ids 102, 125
        // and 104 a null value throws NullPointerException on unboxing, and a value of another
        // type throws ClassCastException.
        boolean variableSet = true;
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setShowLoading((boolean) variable);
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
        // Bit 0x1 makes the next rebind rewire all ten click targets; a null listener is allowed
        // and removes their listeners.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(boolean ShowLoading) {
        // Bit 0x2 limits the next rebind to the visibility of createProfile and of the progress
        // bar.
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setTermsAccepted(boolean TermsAccepted) {
        // Bit 0x4 drives the enabled state of createProfile and the terms-related visibilities.
        this.mTermsAccepted = TermsAccepted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setShowLoadingTyC(boolean ShowLoadingTyC) {
        // Bit 0x8 affects only the visibility of mboundView12.
        this.mShowLoadingTyC = ShowLoadingTyC;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so no observed field can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the bits under the lock; a setter called during this pass sets a
        // fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the snapshot, so the latest setter values are used.
        boolean showLoading = mShowLoading;
        int showLoadingTyCViewVISIBLEViewGONE = 0;
        int showLoadingViewVISIBLEViewGONE = 0;
        int showLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean termsAccepted = mTermsAccepted;
        android.view.View.OnClickListener listener = mListener;
        boolean showLoadingTyC = mShowLoadingTyC;
        int termsAcceptedViewVISIBLEViewGONE = 0;
        int termsAcceptedViewGONEViewVISIBLE = 0;
        // Stays null when listener is null, so the views below then get their click listeners
        // removed.
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Runs for a listener change (0x1) or a full refresh (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                if (listener != null) {
                    // wrap listener, reusing the cached OnClickListenerImpl
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Example: setShowLoading(true) sets 0x2, so 0x12 matches; createProfile turns INVISIBLE,
        // keeping its space in the layout, and the progress bar turns VISIBLE. With false they
        // become VISIBLE and GONE.
        if ((dirtyFlags & 0x12L) != 0) {


                    if (((dirtyFlags & 0x12L) != 0)) {
                        if (showLoading) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read showLoading ? View.VISIBLE : View.GONE
                    showLoadingViewVISIBLEViewGONE = ((showLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read showLoading ? View.INVISIBLE : View.VISIBLE
                    showLoadingViewINVISIBLEViewVISIBLE = ((showLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // termsAccepted true gives VISIBLE for the two images and GONE for termsBody; false gives
        // the reverse.
        if ((dirtyFlags & 0x14L) != 0) {


                    if (((dirtyFlags & 0x14L) != 0)) {
                        if (termsAccepted) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read termsAccepted ? View.VISIBLE : View.GONE
                    termsAcceptedViewVISIBLEViewGONE = ((termsAccepted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read termsAccepted ? View.GONE : View.VISIBLE
                    termsAcceptedViewGONEViewVISIBLE = ((termsAccepted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // showLoadingTyC true gives VISIBLE for mboundView12, false gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {


                    if (((dirtyFlags & 0x18L) != 0)) {
                        if (showLoadingTyC) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read showLoadingTyC ? View.VISIBLE : View.GONE
                    showLoadingTyCViewVISIBLEViewGONE = ((showLoadingTyC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same wrapper instance goes to all ten views; a click on any of them calls the one
        // listener with the clicked view, which is how the listener can tell them apart.
        if ((dirtyFlags & 0x11L) != 0) {

            this.agreeTerms.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.bottomCardRoot.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.camera.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.closeZoom.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.createProfile.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.disagreeTerms.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.profileContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.togglePassword.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.togglePasswordVerify.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.zoom.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // createProfile is enabled exactly when the terms are accepted; its visibility comes
            // separately from the loading bit below.
            this.createProfile.setEnabled(termsAccepted);
            this.mboundView6.setVisibility(termsAcceptedViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(termsAcceptedViewVISIBLEViewGONE);
            this.termsBody.setVisibility(termsAcceptedViewGONEViewVISIBLE);
        }
        // Applied only when showLoading changed or on a full refresh, so a terms change alone
        // leaves createProfile's visibility untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            this.createProfile.setVisibility(showLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView14.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
        // Applied only when showLoadingTyC changed or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView12.setVisibility(showLoadingTyCViewVISIBLEViewGONE);
        }
    }
    /**
     * Forwarding listener whose target can be swapped. setValue returns null for a null target, so
     * no wrapper gets attached; otherwise it returns itself so the call can be chained.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current target with the clicked view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
