/*
 * Binds dashboard_stats_container without any bound expressions: the constructor maps the six
 * views by id or root position, and the view model variable is only stored. Dirty flags are set
 * and cleared as in the other bindings, but executeBindings updates no view and no field is
 * observed.
 */
package com.evdelio.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.R;

public class DashboardStatsContainerBindingImpl extends DashboardStatsContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Slots 1 to 5 are filled by id; slot 0 is the root, exposed as workoutStatsContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.performance_title, 1);
        sViewsWithIds.put(R.id.this_week_title, 2);
        sViewsWithIds.put(R.id.last_week_title, 3);
        sViewsWithIds.put(R.id.stats_list_container, 4);
        sViewsWithIds.put(R.id.stats_viewpager, 5);
    }

    public DashboardStatsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DashboardStatsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which reports no change for any id.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ToggleButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's layout tag now that it has been mapped.
        this.workoutStatsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1, the full invalidation bit, is set; hasPendingBindings stays true
                // until executeBindings clears it.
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
        // Returns false for any id other than BR.dashboardVM.
        boolean variableSet = true;
        if (BR.dashboardVM == variableId) {
            setDashboardVM((com.evdelio.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no flag and requests no rebind; executeBindings reads nothing from the model.
     */
    public void setDashboardVM(@Nullable com.evdelio.dashboard.DashboardViewModel DashboardVM) {
        this.mDashboardVM = DashboardVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags is the whole pass, which ends the pending state reported
        // by hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardVM
        flag 1 (0x2L): null
    flag mapping end*/
}
