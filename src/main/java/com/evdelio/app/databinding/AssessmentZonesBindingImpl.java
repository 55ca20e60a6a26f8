/*
 * Builds the concrete binding for assessment_zones. A static table gives each view id an array
 * slot, mapBindings fills a 27-entry array from the inflated root, and the private constructor
 * hands the slots to the base fields. The layout has no variables or observed fields, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * one bit and writes nothing to the views.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.app.R;

public class AssessmentZonesBindingImpl extends AssessmentZonesBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 26 in layout order, and slot 0 is kept for the root. Renumbering an
        // id here means changing the matching bindings index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cards_myxzones, 1);
        sViewsWithIds.put(R.id.cv_zone1, 2);
        sViewsWithIds.put(R.id.zone_1_name, 3);
        sViewsWithIds.put(R.id.zone_1_range, 4);
        sViewsWithIds.put(R.id.cv_zone2, 5);
        sViewsWithIds.put(R.id.zone_2_name, 6);
        sViewsWithIds.put(R.id.zone_2_range, 7);
        sViewsWithIds.put(R.id.cv_zone3, 8);
        sViewsWithIds.put(R.id.zone_3_name, 9);
        sViewsWithIds.put(R.id.zone_3_range, 10);
        sViewsWithIds.put(R.id.cards_detailed, 11);
        sViewsWithIds.put(R.id.detail_zone1, 12);
        sViewsWithIds.put(R.id.dot_zone1, 13);
        sViewsWithIds.put(R.id.t1_zone1, 14);
        sViewsWithIds.put(R.id.dot2_zone1, 15);
        sViewsWithIds.put(R.id.t2_zone1, 16);
        sViewsWithIds.put(R.id.detail_zone2, 17);
        sViewsWithIds.put(R.id.dot_zone2, 18);
        sViewsWithIds.put(R.id.t1_zone2, 19);
        sViewsWithIds.put(R.id.dot2_zone2, 20);
        sViewsWithIds.put(R.id.t2_zone2, 21);
        sViewsWithIds.put(R.id.detail_zone3, 22);
        sViewsWithIds.put(R.id.dot_zone3, 23);
        sViewsWithIds.put(R.id.t1_zone3, 24);
        sViewsWithIds.put(R.id.dot2_zone3, 25);
        sViewsWithIds.put(R.id.t2_zone3, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssessmentZonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 covers the root at slot 0 plus the 26 registered ids. For example,
        // R.id.t2_zone3 lands in bindings[26].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AssessmentZonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameter order, so slots are read out
        // of order: bindings[11] (cards_detailed) comes first and bindings[1] (cards_myxzones)
        // second. The 0 passed here matches onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root ConstraintLayout from slot 0 is kept only privately, since the base has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view after the bound root's old tag is
        // cleared.
        setRootTag(root);
        // Forces the first pass through executeBindings, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1 is the only bit this binding uses, so any non-zero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every variableId and stores nothing, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set during the pass survives
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
