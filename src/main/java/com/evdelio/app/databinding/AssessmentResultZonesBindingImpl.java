/*
 * Two text views, slots 1 and 2, are passed to CommonBindingAdaptersKt.present with opposite
 * values taken from the one flag. The included zone cards are bound after them in the same pass.
 * Local field 0 watches the included binding. A change there raises bit 0x1, which schedules a
 * pass but matches neither 0x6 test, so only the child's bindings run. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also act on the child, so the two bind together.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binds the zones page of the assessment result. The flag on dirty bit 0x2 shows one of the two
 * descriptions; bit 0x1 is the included zone cards and 0x4 marks a full invalidation.
 */
public class AssessmentResultZonesBindingImpl extends AssessmentResultZonesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes assessment_zones, and that binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 3 must match the index that the constructor casts to AssessmentZonesBinding.
        sIncludes.setIncludes(0,
            new String[] {"assessment_zones"},
            new int[] {3},
            new int[] {com.evdelio.app.R.layout.assessment_zones});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myx_mark_value, 4);
        sViewsWithIds.put(R.id.tv_more_info, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AssessmentResultZonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two description texts, the included binding and the two views
        // reached only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssessmentResultZonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 observes the included zone cards.
        super(bindingComponent, root, 1
            , (com.evdelio.app.databinding.AssessmentZonesBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root and the two description texts are bound here, so their binding tags are
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting 0x4, the child is invalidated too, so a full invalidation also
                // redraws the zone cards.
                mDirtyFlags = 0x4L;
        }
        assessmentZones.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anyone waiting on this binding also
        // waits for the zone cards.
        if (assessmentZones.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the id the setter passes to notifyPropertyChanged. Any other id returns false.
        if (111 == variableId) {
            setShowMyxRateInvalidDescription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowMyxRateInvalidDescription(@Nullable java.lang.Boolean ShowMyxRateInvalidDescription) {
        this.mShowMyxRateInvalidDescription = ShowMyxRateInvalidDescription;
        synchronized(this) {
            // Only bit 0x2 is raised. executeBindings tests against 0x6, so either this bit or a
            // full invalidation reapplies both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as this binding, so anything lifecycle-aware that it
        // observes follows the same lifecycle.
        assessmentZones.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one. Any other id falls through to false and is
                // ignored.
                return onChangeAssessmentZones((com.evdelio.app.databinding.AssessmentZonesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssessmentZones(com.evdelio.app.databinding.AssessmentZonesBinding AssessmentZones, int fieldId) {
        // Only field id 0, the `_all` id, marks this binding dirty. A change reported for a single
        // property of the child returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass
            // raises a new bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showMyxRateInvalidDescription = mShowMyxRateInvalidDescription;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMyxRateInvalidDescription = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowMyxRateInvalidDescription1 = false;

        // A null flag unboxes to false, which shows the normal description.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(showMyxRateInvalidDescription)
                androidxDatabindingViewDataBindingSafeUnboxShowMyxRateInvalidDescription = ViewDataBinding.safeUnbox(showMyxRateInvalidDescription);


                // read !ViewDataBinding.safeUnbox(showMyxRateInvalidDescription)
                androidxDatabindingViewDataBindingSafeUnboxShowMyxRateInvalidDescription1 = !androidxDatabindingViewDataBindingSafeUnboxShowMyxRateInvalidDescription;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxShowMyxRateInvalidDescription1);
            // Example: a true flag gives mboundView1 false and mboundView2 true. A false or null
            // flag gives the reverse, so the two texts always get opposite values.
            com.evdelio.ui.CommonBindingAdaptersKt.present(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxShowMyxRateInvalidDescription);
        }
        // This runs on every pass, even when only bit 0x1 was set, so the zone cards are rebound
        // whenever this binding is.
        executeBindingsOn(assessmentZones);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assessmentZones
        flag 1 (0x2L): showMyxRateInvalidDescription
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
