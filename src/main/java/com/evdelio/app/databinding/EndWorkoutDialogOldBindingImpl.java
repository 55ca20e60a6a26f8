/*
 * Keeps the end-of-workout dialog's views in step with two variables: a click listener and an
 * isMyxMedia flag. Each setter stores its value, sets its dirty bit under the object lock and asks
 * for a rebind. executeBindings later takes a snapshot of the bits, clears them and updates only
 * the views whose bits are set. The listener is wrapped in one reused OnClickListenerImpl and
 * given to both end buttons, while the flag and its negation go to the media and workout layouts,
 * so those two always get opposite values. The views are located once, in the constructor, from
 * the slot table built in the static block.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binds the end-of-workout dialog. The click listener (dirty bit 0x1) goes to both end buttons;
 * isMyxMedia (0x2) shows the media rating layout instead of the workout one. Bit 0x4 marks a full
 * invalidation.
 */
public class EndWorkoutDialogOldBindingImpl extends EndWorkoutDialogOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * needs no id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound views: the two end buttons and the two content layouts. The
        // rest are found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_blur, 5);
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.guide_end, 7);
        sViewsWithIds.put(R.id.guide_top, 8);
        sViewsWithIds.put(R.id.guide_bottom, 9);
        sViewsWithIds.put(R.id.first_column, 10);
        sViewsWithIds.put(R.id.workout_great_title, 11);
        sViewsWithIds.put(R.id.workout_title, 12);
        sViewsWithIds.put(R.id.workout_time_label, 13);
        sViewsWithIds.put(R.id.workout_time, 14);
        sViewsWithIds.put(R.id.lblConfirmationMsg, 15);
        sViewsWithIds.put(R.id.rate_workout_title, 16);
        sViewsWithIds.put(R.id.rate_workout_view, 17);
        sViewsWithIds.put(R.id.rate_workout_1, 18);
        sViewsWithIds.put(R.id.rate_workout_2, 19);
        sViewsWithIds.put(R.id.rate_workout_3, 20);
        sViewsWithIds.put(R.id.rate_instructor_title, 21);
        sViewsWithIds.put(R.id.rate_instructor_view, 22);
        sViewsWithIds.put(R.id.save_favorites_button, 23);
        sViewsWithIds.put(R.id.second_column, 24);
        sViewsWithIds.put(R.id.workout_stats_title, 25);
        sViewsWithIds.put(R.id.workout_cals_label, 26);
        sViewsWithIds.put(R.id.workout_cals, 27);
        sViewsWithIds.put(R.id.workout_avg_hr_label, 28);
        sViewsWithIds.put(R.id.workout_avg_hr, 29);
        sViewsWithIds.put(R.id.workout_max_hr_label, 30);
        sViewsWithIds.put(R.id.workout_max_hr, 31);
        sViewsWithIds.put(R.id.barrier_stats, 32);
        sViewsWithIds.put(R.id.row_zone3, 33);
        sViewsWithIds.put(R.id.tv_zone_3, 34);
        sViewsWithIds.put(R.id.tv_hr_zone_3, 35);
        sViewsWithIds.put(R.id.row_zone2, 36);
        sViewsWithIds.put(R.id.tv_zone_2, 37);
        sViewsWithIds.put(R.id.tv_hr_zone_2, 38);
        sViewsWithIds.put(R.id.row_zone1, 39);
        sViewsWithIds.put(R.id.tv_zone_1, 40);
        sViewsWithIds.put(R.id.tv_hr_zone_1, 41);
        sViewsWithIds.put(R.id.wear_hr_monitor_msg, 42);
        sViewsWithIds.put(R.id.separator, 43);
        sViewsWithIds.put(R.id.history_title, 44);
        sViewsWithIds.put(R.id.history_total_label, 45);
        sViewsWithIds.put(R.id.history_total, 46);
        sViewsWithIds.put(R.id.history_myx_score_label, 47);
        sViewsWithIds.put(R.id.history_myx_score, 48);
        sViewsWithIds.put(R.id.history_max_cal_burn_label, 49);
        sViewsWithIds.put(R.id.history_max_cal_burn, 50);
        sViewsWithIds.put(R.id.badgeContainer, 51);
        sViewsWithIds.put(R.id.title_new_badges_awarded, 52);
        sViewsWithIds.put(R.id.badgesList, 53);
        sViewsWithIds.put(R.id.myx_workout_great_title, 54);
        sViewsWithIds.put(R.id.lblmyxmediaConfirmationMsg, 55);
        sViewsWithIds.put(R.id.myxmedia_rate_workout_title, 56);
        sViewsWithIds.put(R.id.myx_media_rate_information_view, 57);
        sViewsWithIds.put(R.id.myxmedia_rate_instructor_title, 58);
        sViewsWithIds.put(R.id.myxmedia_rate_workout_view, 59);
        sViewsWithIds.put(R.id.myxmedia_save_favorites_button, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public EndWorkoutDialogOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 61 slots, covering
        // the indexes 0 to 60 used in the table and constructor. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private EndWorkoutDialogOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange has nothing to
        // handle. The slots are passed in the order of the parent constructor's parameters, not in
        // slot order, so a layout change must keep this list and sViewsWithIds in step.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.GridView) bindings[53]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[55]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[59]
            , (android.widget.RadioButton) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[22]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // These views carry tags that mapBindings used to find their slots. Once they are found,
        // the tags are cleared.
        this.endWorkout.setTag(null);
        this.myxmediaEndWorkout.setTag(null);
        this.myxmediaLayout.setTag(null);
        this.normalcontentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just the full-invalidation bit is enough, because 0x4 passes both the
                // 0x5 and 0x6 masks in executeBindings. The first pass therefore binds the
                // listener and both layouts even before any variable is set, and it replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter after the last pass, means the views are
            // behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable is not in this layout. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setIsMyxMedia((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rebinds the buttons' listener but skips the
            // layouts (0x1 & 0x6 is 0).
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsMyxMedia(@Nullable java.lang.Boolean IsMyxMedia) {
        this.mIsMyxMedia = IsMyxMedia;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 mask, so a flag change redoes the layouts without
            // touching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor registered zero observed fields, so no field
        // change concerns this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step. A setter running on another thread
            // during the pass leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the listener is null, which later removes the click listener from both
        // buttons.
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean isMyxMedia = mIsMyxMedia;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMyxMedia = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMyxMedia1 = false;

        // 0x5 is the listener bit plus the full-invalidation bit. For example, dirtyFlags 0x2
        // gives 0x2 & 0x5 = 0, and the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // The wrapper is made once and then reused. setValue swaps in the current listener
                // and returns the wrapper, so both buttons share one object that forwards to the
                // latest listener.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // A null isMyxMedia unboxes to false, which shows the workout layout.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(isMyxMedia)
                androidxDatabindingViewDataBindingSafeUnboxIsMyxMedia = ViewDataBinding.safeUnbox(isMyxMedia);


                // read !ViewDataBinding.safeUnbox(isMyxMedia)
                androidxDatabindingViewDataBindingSafeUnboxIsMyxMedia1 = !androidxDatabindingViewDataBindingSafeUnboxIsMyxMedia;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.endWorkout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.myxmediaEndWorkout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Example: isMyxMedia true gives present(myxmediaLayout, true) and
        // present(normalcontentLayout, false). Null or false gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.myxmediaLayout, androidxDatabindingViewDataBindingSafeUnboxIsMyxMedia);
            com.evdelio.ui.CommonBindingAdaptersKt.present(this.normalcontentLayout, androidxDatabindingViewDataBindingSafeUnboxIsMyxMedia1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards to, replaced on each pass that sees a non-null
         * listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener means the views get no listener at all, rather
            // than a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null listener, so value is set by the time any
            // view holds this wrapper.
            this.value.onClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): isMyxMedia
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
