/*
 * Keeps the Wi-Fi chooser's views in step with its bindable values through a bit mask of pending
 * changes. Each setter stores its value, sets its bit, reports the property change and asks for a
 * rebind. executeBindings then takes and clears the mask and updates only the views whose bits are
 * set. invalidateAll sets a bit that every update checks, so the first pass after construction
 * updates everything.
 */
package com.evdelio.theme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.theme.BR;
import com.evdelio.theme.R;

/**
 * Shows the list or the loading spinner, and hands the click listener to the container and
 * the three buttons. isDialog is only stored.
 */
public class ChooseWifiLayoutBindingImpl extends ChooseWifiLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one view found by its id, the password field in slot 6; mapBindings finds the
     * other six views by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifi_password, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ChooseWifiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of binding slots: the container at 0, close 1, togglePassword 2, the
        // connect button 3, the list 4, the spinner 5 and the password field 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChooseWifiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other use.
        this.close.setTag(null);
        this.connectWifiButton.setTag(null);
        this.loading.setTag(null);
        this.mainContainer.setTag(null);
        this.networkList.setTag(null);
        this.togglePassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-views bit, and every mask in executeBindings includes it, so the
                // next pass updates the listener, the list and the spinner together.
                mDirtyFlags = 0x8L;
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
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isDialog == variableId) {
            setIsDialog((java.lang.Boolean) variable);
        }
        else if (BR.showScan == variableId) {
            setShowScan((java.lang.Boolean) variable);
        }
        else if (BR.showLoading == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        // Setters may run on any thread; the lock keeps the |= from racing with the read-and-clear
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIsDialog(@Nullable java.lang.Boolean IsDialog) {
        this.mIsDialog = IsDialog;
    }
    @Override
    public void setShowScan(@Nullable java.lang.Boolean ShowScan) {
        this.mShowScan = ShowScan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showScan);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLoading);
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
            // Reading and zeroing the mask in one locked step means that a setter running during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean showScan = mShowScan;
        java.lang.Boolean showLoading = mShowLoading;
        // safeUnbox turns a null Boolean into false, so an unset or null flag reaches present as
        // false.
        boolean androidxDatabindingViewDataBindingSafeUnboxShowScan = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoading = false;

        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showScan)
                androidxDatabindingViewDataBindingSafeUnboxShowScan = androidx.databinding.ViewDataBinding.safeUnbox(showScan);
        }
        // Example: after setShowLoading(true) alone, the mask is 0x4. Since 0x4 & 0xc is non-zero,
        // the spinner is updated, and since 0x4 & 0xa is zero, the network list keeps its current
        // state.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoading)
                androidxDatabindingViewDataBindingSafeUnboxShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.close.setOnClickListener(listener);
            this.connectWifiButton.setOnClickListener(listener);
            this.mainContainer.setOnClickListener(listener);
            this.togglePassword.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.loading, androidxDatabindingViewDataBindingSafeUnboxShowLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.networkList, androidxDatabindingViewDataBindingSafeUnboxShowScan);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): showScan
        flag 2 (0x4L): showLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
