/*
 * Binds four values onto the add-user layout: a loading flag, a click listener, a terms-accepted
 * flag and a terms-loading flag. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits, and updates only the views tied to them. setVariable routes the same four values by
 * numeric id. One shared wrapper forwards clicks from seven views to the current listener, and the
 * constructor ends with invalidateAll so the first pass applies every value.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class AddUserFragmentBindingImpl extends AddUserFragmentBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 24 of the bindings array; these views are looked up by id
     * because they have no bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainTitle, 12);
        sViewsWithIds.put(R.id.clCard, 13);
        sViewsWithIds.put(R.id.topCard, 14);
        sViewsWithIds.put(R.id.titleContainer, 15);
        sViewsWithIds.put(R.id.firstName, 16);
        sViewsWithIds.put(R.id.lastName, 17);
        sViewsWithIds.put(R.id.email, 18);
        sViewsWithIds.put(R.id.bottomCard, 19);
        sViewsWithIds.put(R.id.bottomCardRoot, 20);
        sViewsWithIds.put(R.id.termsAndContiditons, 21);
        sViewsWithIds.put(R.id.tvTC, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.termsOfService, 24);
    }
    // views
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final android.widget.RelativeLayout tycLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerImpl;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AddUserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, one slot per indexed view (0 to 24), and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AddUserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.evdelio.app.view.custom.TransparentButton) bindings[11]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[8]
            , (com.evdelio.app.view.custom.MyxEditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.webkit.WebView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (com.evdelio.ui.custom.ToggleImageButton) bindings[7]
            );
        // Clears the view tags mapBindings used to find the bound views, so they no longer carry
        // those tags.
        this.addUser.setTag(null);
        this.agreeTerms.setTag(null);
        this.camera.setTag(null);
        this.closeZoom.setTag(null);
        this.disagreeTerms.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        // progressBar (slot 1) and tycLayout (slot 10) are kept only in this class, since the
        // parent binding has no field for them.
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.tycLayout = (android.widget.RelativeLayout) bindings[10];
        this.tycLayout.setTag(null);
        this.profileContainer.setTag(null);
        this.termsBody.setTag(null);
        this.zoom.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so this
                // single bit makes all four groups recompute and rewrite their views.
                mDirtyFlags = 0x10L;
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
        if (102 == variableId) {
            setShowLoading((boolean) variable);
        }
        else if (65 == variableId) {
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

    /**
     * Only bit 0x1 is set, so the next pass touches just the progress bar; the other setters
     * follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setTermsAccepted(boolean TermsAccepted) {
        this.mTermsAccepted = TermsAccepted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setShowLoadingTyC(boolean ShowLoadingTyC) {
        this.mShowLoadingTyC = ShowLoadingTyC;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLoading = mShowLoading;
        int termsAndConditionsVisibility = 0;
        int termsAndConditionsVisibility1 = 0;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        int disagreeTermsVisibility = 0;
        boolean termsAccepted = mTermsAccepted;
        int progressBarVisibility = 0;
        boolean showLoadingTyC = mShowLoadingTyC;

        // Runs for the showLoading bit or the full-invalidate bit. Example: after only
        // setShowLoading(true), dirtyFlags is 0x1, 0x1 & 0x11 is nonzero so progressBarVisibility
        // becomes VISIBLE, while 0x1 & 0x14 is zero and the terms views are left alone.
        if ((dirtyFlags & 0x11L) != 0) {

                if (showLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            // read showLoading ? View.VISIBLE : View.GONE
            progressBarVisibility = ((showLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null listener the local stays null, so the seven views below get a null
                // click listener; otherwise one wrapper instance is created once and then reused,
                // pointed at the new listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerImpl == null) ? (mListenerImpl = new OnClickListenerImpl()) : mListenerImpl).setValue(listener));
                }
        }
        // termsAccepted true makes image1 and image2 visible, hides termsBody and enables addUser;
        // false gives the reverse.
        if ((dirtyFlags & 0x14L) != 0) {

                if (termsAccepted) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            // read termsAccepted ? View.VISIBLE : View.GONE
            termsAndConditionsVisibility1 = ((termsAccepted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read termsAccepted ? View.GONE : View.VISIBLE
            disagreeTermsVisibility = ((termsAccepted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The terms layout is shown only while showLoadingTyC is true, and removed from layout
        // with GONE otherwise.
        if ((dirtyFlags & 0x18L) != 0) {

                if (showLoadingTyC) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            // read showLoadingTyC ? View.VISIBLE : View.GONE
            termsAndConditionsVisibility = ((showLoadingTyC) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All values are computed first and the views are written afterwards, each group guarded
        // by the same mask as the step that computed its value.
        if ((dirtyFlags & 0x14L) != 0) {

            this.addUser.setEnabled(termsAccepted);
            this.image1.setVisibility(termsAndConditionsVisibility1);
            this.image2.setVisibility(termsAndConditionsVisibility1);
            this.termsBody.setVisibility(disagreeTermsVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.addUser.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.agreeTerms.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.camera.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.closeZoom.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.disagreeTerms.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.profileContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.zoom.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tycLayout.setVisibility(termsAndConditionsVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced in place each time the bound
         * listener changes.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null listener, so the caller sets a null click listener instead of a
         * wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so one listener can tell the seven views
            // apart by the view it receives.
            this.value.onClick(arg0); }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): listener
        flag 2 (0x4L): termsAccepted
        flag 3 (0x8L): showLoadingTyC
        flag 4 (0x10L): null
        flag 5 (0x20L): showLoadingTyC ? View.VISIBLE : View.GONE
        flag 6 (0x40L): showLoadingTyC ? View.VISIBLE : View.GONE
        flag 7 (0x80L): termsAccepted ? View.GONE : View.VISIBLE
        flag 8 (0x100L): termsAccepted ? View.VISIBLE : View.GONE
        flag 9 (0x200L): termsAccepted ? View.GONE : View.VISIBLE
        flag 10 (0x400L): termsAccepted ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showLoading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
