/*
 * Binds the settings screen layout to eight variables, but only four of them (showLoading,
 * listener, buildNumber, devSerialNumber) reach the views. Each of those four setters stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits and updates only the views whose mask matches. The click listener goes through one
 * reused OnClickListenerImpl, so all eleven clickable views share a single wrapper, while the
 * other four setters only store their values and never cause a view update.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdelio.app.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 22 hold views that have an id but no binding expression. Slots 0 to 13 are
        // the views the expressions update, so the 23 passed to mapBindings in the constructor is
        // the total slot count and must grow if a view is added here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingsMainContainer, 14);
        sViewsWithIds.put(R.id.details_container, 15);
        sViewsWithIds.put(R.id.detailsRoot, 16);
        sViewsWithIds.put(R.id.containerButtons, 17);
        sViewsWithIds.put(R.id.view_separator, 18);
        sViewsWithIds.put(R.id.optionsContainer, 19);
        sViewsWithIds.put(R.id.profileContainer, 20);
        sViewsWithIds.put(R.id.onboarding_left_limit, 21);
        sViewsWithIds.put(R.id.onboarding_right_limit, 22);
    }
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 23 views indexed by slot, which
        // the private constructor then casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // the first argument, accountOption, comes from slot 6, so swapping two entries binds the
        // wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            );
        // Clears the tag on each of the fourteen views in slots 0 to 13, the ones that
        // executeBindings writes to.
        this.accountOption.setTag(null);
        this.action.setTag(null);
        this.actionCancel.setTag(null);
        this.assessmentOption.setTag(null);
        this.helpOption.setTag(null);
        this.logoutOption.setTag(null);
        this.mainContainer.setTag(null);
        this.progressBar.setTag(null);
        this.serialNumber.setTag(null);
        this.settingsOption.setTag(null);
        this.statsOption.setTag(null);
        this.termsAndContiditonsOption.setTag(null);
        this.tutorialsOption.setTag(null);
        this.verisonNumber.setTag(null);
        setRootTag(root);
        // Marks everything as pending so the first pass fills every bound view, even while all
        // variables are still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is one bit above the eight variable flags, and every mask in
                // executeBindings includes it, so this single bit makes each update block run.
                mDirtyFlags = 0x100L;
        }
        // Asks the base class to run executeBindings later instead of updating the views here.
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
        // Dispatches on the numeric variable id; an id this layout does not declare stores nothing
        // and returns false so the caller can tell it was ignored.
        boolean variableSet = true;
        if (102 == variableId) {
            // The cast unboxes, so a null value for id 102 throws NullPointerException instead of
            // being stored.
            setShowLoading((boolean) variable);
        }
        else if (122 == variableId) {
            setSubscription((com.evdelio.model.output.Subscription) variable);
        }
        else if (81 == variableId) {
            setPrefs((com.evdelio.common.SharedPrefUtil) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setBuildNumber((java.lang.String) variable);
        }
        else if (132 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAccount((com.evdelio.model.output.Account) variable);
        }
        else if (21 == variableId) {
            setDevSerialNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, tells registered property listeners that id 102 changed, and requests a rebind
     * so the progress bar is updated on the next pass.
     */
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setSubscription(com.evdelio.model.output.Subscription Subscription) {
        // Stored only: no dirty bit, notification or rebind follows, and executeBindings never
        // reads this field; setPrefs below behaves the same.
        this.mSubscription = Subscription;
    }
    public void setPrefs(com.evdelio.common.SharedPrefUtil Prefs) {
        this.mPrefs = Prefs;
    }
    public void setListener(android.view.View.OnClickListener Listener) {
        // A null listener is accepted and, once bound, removes click handling from all eleven
        // wired views.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setBuildNumber(java.lang.String BuildNumber) {
        // For example, after only this call dirtyFlags is 0x10: 0x10 & 0x110 is nonzero, so
        // verisonNumber is rewritten, while 0x10 & 0x108 is zero, so the listeners are left alone.
        this.mBuildNumber = BuildNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setUsername(java.lang.String Username) {
        // Stored without a dirty bit, like setAccount below; no view in executeBindings shows
        // either value.
        this.mUsername = Username;
    }
    public void setAccount(com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
    }
    public void setDevSerialNumber(java.lang.String DevSerialNumber) {
        // Bit 0x80 drives only the serialNumber text, through the 0x180 masks that pair it with
        // the invalidate-all bit.
        this.mDevSerialNumber = DevSerialNumber;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the base constructor was given a
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs while
            // views are being updated sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLoading = mShowLoading;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String buildNumber = mBuildNumber;
        java.lang.String verisonNumberAndroidStringBuildNumberBuildNumber = null;
        java.lang.String serialNumberAndroidStringSerialNumberDevSerialNumber = null;
        java.lang.String devSerialNumber = mDevSerialNumber;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x108L) != 0) {

                // With a null listener the local stays null, and the block below then sets null on
                // every clickable view.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Formats the build_number string resource with buildNumber as its argument, using the
        // resources of the view that will show it.
        if ((dirtyFlags & 0x110L) != 0) {

                // read @{@string/build_number(buildNumber)}
                verisonNumberAndroidStringBuildNumberBuildNumber = verisonNumber.getResources().getString(R.string.build_number, buildNumber);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // read @{@string/serial_number(devSerialNumber)}
                serialNumberAndroidStringSerialNumberDevSerialNumber = serialNumber.getResources().getString(R.string.serial_number, devSerialNumber);
        }
        // Same 0x108 mask as the wrapper step, so views are re-wired only when the wrapper may
        // have changed.
        if ((dirtyFlags & 0x108L) != 0) {

            this.accountOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.action.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.actionCancel.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.assessmentOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.helpOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.logoutOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mainContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.settingsOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.statsOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.termsAndContiditonsOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tutorialsOption.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.progressBar, showLoading);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Text is written only when its own bit or the invalidate bit is set, so other setters
            // leave it as it is.
            TextViewBindingAdapter.setText(this.serialNumber, serialNumberAndroidStringSerialNumberDevSerialNumber);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            TextViewBindingAdapter.setText(this.verisonNumber, verisonNumberAndroidStringBuildNumberBuildNumber);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate is replaced in place, so views already holding this wrapper forward to the
         * new listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so callers set no listener rather than a wrapper
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoading
        flag 1 (0x2L): subscription
        flag 2 (0x4L): prefs
        flag 3 (0x8L): listener
        flag 4 (0x10L): buildNumber
        flag 5 (0x20L): username
        flag 6 (0x40L): account
        flag 7 (0x80L): devSerialNumber
    flag mapping end*/
}
