/*
 * Concrete dashboard binding: it maps the layout's views into a two-slot array, with the root
 * ScrollView in slot 0 and the included banner's binding in slot 1, and forwards the view model to
 * the banner. setDashboardVM sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes the bits under the lock and, if either is set, hands the model to the
 * banner before running the banner's own pending bindings.
 */
package com.evdelio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.R;

/**
 * Passes the view model on to the included banner.
 */
public class DashboardFragmentBindingImpl extends DashboardFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits inside view 0, the ScrollView, and its binding goes into slot 1 of the
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_banner"},
            new int[] {1},
            new int[] {R.layout.dashboard_banner});
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (com.evdelio.dashboard.databinding.DashboardBannerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 still passes the 0x3 test in executeBindings, so
                // a full rebind forwards the model even without bit 0x1.
                mDirtyFlags = 0x2L;
        }
        dashboardBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashboardBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false, telling the caller this
        // layout has no such variable.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashboardBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter racing with this pass marks the
            // binding dirty again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdelio.dashboard.DashboardViewModel dashboardVM = mDashboardVM;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.dashboardBanner.setDashboardVM(dashboardVM);
        }
        // Runs after the model is forwarded, so the banner binds the new model in this same pass.
        executeBindingsOn(dashboardBanner);
    }
    /* flag mapping
        flag 0 (0x1L): dashboardVM
        flag 1 (0x2L): null
    flag mapping end*/
}
