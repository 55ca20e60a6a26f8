/*
 * Keeps a screen's views in step with two bound values: a nullable Boolean that swaps a button for
 * a progress bar, and one click listener shared by six views. Each setter stores its value, sets a
 * bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes
 * and clears those bits in one step and updates only the views whose bits were set. Bit 0x1 stands
 * for showLoading, 0x2 for the listener and 0x4 for a full refresh. invalidateAll sets 0x4 so the
 * first pass applies both values. The listener reaches the views through one reused
 * OnClickListenerImpl.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

public class SplashActivityBindingImpl extends SplashActivityBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to the slot in the bindings array where mapBindings places that
        // view. Slots 7 to 17 are filled this way; slots 0 to 6 are not in this map and are
        // located by mapBindings another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.card_login, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.tv_sub_text_login, 11);
        sViewsWithIds.put(R.id.et_email, 12);
        sViewsWithIds.put(R.id.loginPassword, 13);
        sViewsWithIds.put(R.id.contentWifi, 14);
        sViewsWithIds.put(R.id.container_bottom_right, 15);
        sViewsWithIds.put(R.id.serial_number, 16);
        sViewsWithIds.put(R.id.build_number, 17);
    }
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * The 18 is the bindings array length: one slot for each index 0 to 17 that the private
     * constructor casts.
     */
    public SplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.evdelio.ui.custom.ToggleImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags of the seven views the bindings touch, then tags the root with this
        // binding so the binding can be looked up from the root view. invalidateAll comes last so
        // the first pass runs with every view in place.
        this.btnLogin.setTag(null);
        this.content.setTag(null);
        this.progressBar.setTag(null);
        this.togglePassword2.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvSelectWifi.setTag(null);
        this.tvSignUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x4 alone forces both branches of executeBindings,
     * because 0x4 falls inside both masks 0x5 and 0x6.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a setter or invalidateAll ran since the last pass; the all-ones
     * starting value also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 102 and 65 are the ids the two setters pass to
     * notifyPropertyChanged. Any other id changes nothing and returns false. A value of the wrong
     * type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (102 == variableId) {
            setShowLoading((java.lang.Boolean) variable);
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
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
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
        // Snapshots and clears the flags in one locked step. A setter that runs while the views
        // are being updated then leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so this pass works on a single, consistent pair
        // of values.
        java.lang.Boolean showLoading = mShowLoading;
        android.view.View.OnClickListener listener = mListener;
        int showLoadingViewGONEViewVISIBLE = 0;
        int showLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Runs when showLoading changed (0x1) or a full refresh (0x4) is pending. For example,
        // null or false gives btnLogin VISIBLE and progressBar GONE, while true gives the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showLoading.booleanValue()
            boolean showLoadingInt = false;
            showLoadingInt = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if((dirtyFlags & 0x5L) != 0) {
                if(showLoadingInt) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
                showLoadingViewGONEViewVISIBLE = showLoadingInt ? View.GONE : View.VISIBLE;
                showLoadingViewVISIBLEViewGONE = showLoadingInt ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Runs for 0x2 or 0x4. With a null listener no wrapper is made and the local stays
                // null.
                if (listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null listener, so the same
                    // object is attached to every view and only retargeted on later changes.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Views are touched only after both values are computed, under the same masks as
            // above.
            this.btnLogin.setVisibility(showLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnLogin.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.content.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.togglePassword2.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvForgotPassword.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSelectWifi.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSignUp.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
