/*
 * Connects the stats screen layout to two boolean variables that toggle visibility, plus an
 * account variable that is only kept. The static table gives each id-only view a slot, and the
 * public constructor walks the view tree into a 41-entry array. The private constructor then hands
 * the views to the base class, clears the binding tags and calls invalidateAll. Setters flag dirty
 * bits and request a rebind. executeBindings later takes and clears those bits under the lock and
 * calls the shared visible adapter on the column or progress bar whose bits are set.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binds the stats layout. showDetails shows the workout details column and showLoading the
 * progress bar; account is only stored, the fragment writes the profile views itself.
 */
public class SettingsStatsFragmentBindingImpl extends SettingsStatsFragmentBinding  {

    /**
     * Null because no included layout is mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the tagged views: the root, the details column and the progress bar.
        // The views below have an id and no expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.half_guideline, 3);
        sViewsWithIds.put(R.id.camera, 4);
        sViewsWithIds.put(R.id.txt_profile_initials, 5);
        sViewsWithIds.put(R.id.iv_master, 6);
        sViewsWithIds.put(R.id.btn_edit_photo, 7);
        sViewsWithIds.put(R.id.dashboard, 8);
        sViewsWithIds.put(R.id.totalWorkoutsTitle, 9);
        sViewsWithIds.put(R.id.totalWorkouts, 10);
        sViewsWithIds.put(R.id.myxfitScoreTitle, 11);
        sViewsWithIds.put(R.id.myxfitScore, 12);
        sViewsWithIds.put(R.id.maxCalBurnTitle, 13);
        sViewsWithIds.put(R.id.maxCalBurn, 14);
        sViewsWithIds.put(R.id.tvHistoryTitle, 15);
        sViewsWithIds.put(R.id.rvWorkouts, 16);
        sViewsWithIds.put(R.id.separatorDetails, 17);
        sViewsWithIds.put(R.id.tvWorkoutDetails, 18);
        sViewsWithIds.put(R.id.workoutTitle, 19);
        sViewsWithIds.put(R.id.imgGo, 20);
        sViewsWithIds.put(R.id.tvCoach, 21);
        sViewsWithIds.put(R.id.tvTimeTitle, 22);
        sViewsWithIds.put(R.id.tvTime, 23);
        sViewsWithIds.put(R.id.tvCalsTitle, 24);
        sViewsWithIds.put(R.id.tvCals, 25);
        sViewsWithIds.put(R.id.tvAvgHRTitle, 26);
        sViewsWithIds.put(R.id.tvAvgHR, 27);
        sViewsWithIds.put(R.id.tvMaxHRTitle, 28);
        sViewsWithIds.put(R.id.tvMaxHR, 29);
        sViewsWithIds.put(R.id.containerZones, 30);
        sViewsWithIds.put(R.id.zone1, 31);
        sViewsWithIds.put(R.id.tvZone1, 32);
        sViewsWithIds.put(R.id.zone2, 33);
        sViewsWithIds.put(R.id.tvZone2, 34);
        sViewsWithIds.put(R.id.zone3, 35);
        sViewsWithIds.put(R.id.tvZone3, 36);
        sViewsWithIds.put(R.id.tvNoHR, 37);
        sViewsWithIds.put(R.id.separatorBadges, 38);
        sViewsWithIds.put(R.id.tvBadges, 39);
        // Slot 40 is the highest, which is why the constructor asks for 41 slots; a new id here
        // needs both numbers raised together.
        sViewsWithIds.put(R.id.badgesList, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The details column, shown or hidden from showDetails in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The progress bar, shown or hidden from showLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public SettingsStatsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots, 0 to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as the local field count means no observable fields are watched, which is why
     * onFieldChange can always return false.
     */
    private SettingsStatsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            );
        // The root and slots 1 and 2 are found by their binding tags, so each tag is cleared once
        // its view is mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the base class can find it again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so one pass writes every view.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // pass share one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is left, including the all-ones start value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false, so the caller learns that this layout has no such
        // variable.
        boolean variableSet = true;
        // 1 account, 96 showDetails, 102 showLoading.
        if (1 == variableId) {
            setAccount((com.evdelio.model.output.Account) variable);
        }
        else if (96 == variableId) {
            // Unboxing the Object to boolean throws NullPointerException for null and
            // ClassCastException for a non-Boolean.
            setShowDetails((boolean) variable);
        }
        else if (102 == variableId) {
            setShowLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only. No view is bound to the account, so no rebind follows.
     */
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
    }
    public void setShowDetails(boolean ShowDetails) {
        // The field is written before the bit, so the pass that sees 0x2 reads the new value.
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 96 is the same id that setVariable routes to this setter. Observers of the binding hear
        // the change before the rebind is queued.
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            // Bit 0x4 reaches only the progress bar's mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever needs a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the bits are taken. Example: setShowLoading(true) alone leaves
        // 0x4. 0x4 & 0xa is 0, so the details column is untouched, while 0x4 & 0xc is 4, so the
        // progress bar is made visible.
        boolean showDetails = mShowDetails;
        boolean showLoading = mShowLoading;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView1, showDetails);
        }
        // 0xc is the showLoading bit 0x4 plus the full-refresh bit 0x8. The account bit 0x1 is in
        // neither mask, so it never triggers a write.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView2, showLoading);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): showDetails
        flag 2 (0x4L): showLoading
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
