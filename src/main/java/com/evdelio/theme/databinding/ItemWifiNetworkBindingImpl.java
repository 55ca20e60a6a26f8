/*
 * Keeps the radio button's text in step with the ScanResult set on the binding. setScanResult
 * stores the result and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings takes and clears the flags under the lock, then reads the SSID field.
 * The signal icon and label are found by id and handed to the base constructor, but this class
 * never writes them.
 */
package com.evdelio.theme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.theme.BR;
import com.evdelio.theme.R;

/**
 * Writes the SSID of the scan result on the radio button.
 */
public class ItemWifiNetworkBindingImpl extends ItemWifiNetworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found through this id table; the root and the radio button, slots 0
        // and 1, are not listed.
        sViewsWithIds.put(R.id.iv_wifi_signal, 2);
        sViewsWithIds.put(R.id.wifi_label, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemWifiNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWifiNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // radioBtn is assigned by the base constructor, so its tag can be cleared right after
        // super.
        this.radioBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the radio button even if setScanResult is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.scanResult is accepted, and other ids return false. A value that is not a
        // ScanResult makes the cast throw ClassCastException.
        if (BR.scanResult == variableId) {
            setScanResult((android.net.wifi.ScanResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScanResult(@Nullable android.net.wifi.ScanResult ScanResult) {
        this.mScanResult = ScanResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scanResult);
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
            // Copy and clear happen in one locked step, so a setScanResult during the pass raises
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.wifi.ScanResult scanResult = mScanResult;
        java.lang.String scanResultSSID = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after a first pass, setScanResult(r) leaves the flags at 0x1. 0x1 & 0x3
                // is non-zero, so r.SSID is written; a null result writes null.
                if (scanResult != null) {
                    // read scanResult.SSID
                    scanResultSSID = scanResult.SSID;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBtn, scanResultSSID);
        }
    }
    /* flag mapping
        flag 0 (0x1L): scanResult
        flag 1 (0x2L): null
    flag mapping end*/
}
