/*
 * Keeps the banner's button wired to the view model. The constructor maps the two views, creates
 * one click callback and marks a full refresh; executeBindings then attaches that callback. The
 * view model is read only at click time, so replacing it changes no view. Dirty bits, guarded by
 * the instance lock, record changes until the next rebind.
 */
package com.evdelio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.R;

/**
 * The button calls the view model's startAssessment through a generated click callback.
 */
public class DashboardBannerIntroBindingImpl extends DashboardBannerIntroBinding implements com.evdelio.dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DashboardBannerIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 is the root ConstraintLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DashboardBannerIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evdelio.dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing the initial -1; the view model bit
                // 0x1 is set only by setDashboardVM.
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
        if (BR.dashboardVM == variableId) {
            setDashboardVM((com.evdelio.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDashboardVM(@Nullable com.evdelio.dashboard.DashboardViewModel DashboardVM) {
        this.mDashboardVM = DashboardVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dashboardVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass. Example: after invalidateAll the flags are 0x2, so the listener
        // is attached. After only setDashboardVM they are 0x1; 0x1 & 0x2 is 0, so no view is
        // touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dashboardVM
        com.evdelio.dashboard.DashboardViewModel dashboardVM = mDashboardVM;
        // dashboardVM != null
        boolean dashboardVMJavaLangObjectNull = false;



        dashboardVMJavaLangObjectNull = (dashboardVM) != (null);
        // A click while no view model is set does nothing.
        if (dashboardVMJavaLangObjectNull) {


            dashboardVM.startAssessment();
        }
    }
    /* flag mapping
        flag 0 (0x1L): dashboardVM
        flag 1 (0x2L): null
    flag mapping end*/
}
