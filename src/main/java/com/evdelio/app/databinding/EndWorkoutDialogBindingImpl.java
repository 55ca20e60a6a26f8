/*
 * Binds the end-of-workout dialog layout to two variables, a click listener and a video, and
 * copies the video's details into the views. Construction maps the inflated hierarchy into a
 * 49-slot array, passes the slots to the superclass fields, then marks everything dirty and
 * requests a rebind. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object's lock and refreshes only the
 * views whose inputs changed. The button's click goes through a reusable OnClickListenerImpl
 * wrapper that forwards to the current listener.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class EndWorkoutDialogBindingImpl extends EndWorkoutDialogBinding {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that no binding expression touches to its slot in the bindings array.
     * Slots start at 6 because slots 0 to 5 hold the root and the five views that executeBindings
     * updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_blur, 6);
        sViewsWithIds.put(R.id.first_column, 7);
        sViewsWithIds.put(R.id.workout_great_title, 8);
        sViewsWithIds.put(R.id.lblConfirmationMsg, 9);
        sViewsWithIds.put(R.id.rate_workout_title, 10);
        sViewsWithIds.put(R.id.rate_workout_view, 11);
        sViewsWithIds.put(R.id.rate_workout_1, 12);
        sViewsWithIds.put(R.id.rate_workout_2, 13);
        sViewsWithIds.put(R.id.rate_workout_3, 14);
        sViewsWithIds.put(R.id.rate_instructor_title, 15);
        sViewsWithIds.put(R.id.rate_instructor_view, 16);
        sViewsWithIds.put(R.id.second_column, 17);
        sViewsWithIds.put(R.id.save_favorites_checkbox, 18);
        sViewsWithIds.put(R.id.cvDuration, 19);
        sViewsWithIds.put(R.id.workout_time_label, 20);
        sViewsWithIds.put(R.id.cvCals, 21);
        sViewsWithIds.put(R.id.workout_cals_label, 22);
        sViewsWithIds.put(R.id.workout_cals, 23);
        sViewsWithIds.put(R.id.cvHR, 24);
        sViewsWithIds.put(R.id.workout_avg_hr_label, 25);
        sViewsWithIds.put(R.id.workout_avg_hr, 26);
        sViewsWithIds.put(R.id.v_divider, 27);
        sViewsWithIds.put(R.id.workout_max_hr_label, 28);
        sViewsWithIds.put(R.id.workout_max_hr, 29);
        sViewsWithIds.put(R.id.cvMyxPoints, 30);
        sViewsWithIds.put(R.id.workout_points_label, 31);
        sViewsWithIds.put(R.id.workout_points, 32);
        sViewsWithIds.put(R.id.barrier_stats, 33);
        sViewsWithIds.put(R.id.row_zone3, 34);
        sViewsWithIds.put(R.id.tv_zone_3, 35);
        sViewsWithIds.put(R.id.tv_hr_zone_3, 36);
        sViewsWithIds.put(R.id.row_zone2, 37);
        sViewsWithIds.put(R.id.tv_zone_2, 38);
        sViewsWithIds.put(R.id.tv_hr_zone_2, 39);
        sViewsWithIds.put(R.id.row_zone1, 40);
        sViewsWithIds.put(R.id.tv_zone_1, 41);
        sViewsWithIds.put(R.id.tv_hr_zone_1, 42);
        sViewsWithIds.put(R.id.wear_hr_monitor_msg, 43);
        sViewsWithIds.put(R.id.separator, 44);
        sViewsWithIds.put(R.id.badgeContainer, 45);
        sViewsWithIds.put(R.id.circleColor, 46);
        sViewsWithIds.put(R.id.title_new_badges_awarded, 47);
        // Slot 48 is the highest used, which is why the public constructor asks mapBindings for 49
        // slots.
        sViewsWithIds.put(R.id.badgesList, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.evdelio.app.databinding.EndWorkoutDialogBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills the slot array, indexed as in sViewsWithIds, before the
     * private constructor runs.
     */
    public EndWorkoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private EndWorkoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then the views in the order the superclass constructor
        // expects. Each cast relies on the layout holding that widget type at that slot, and a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[16]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags on the bound views now that they have been mapped. The root is done the
        // same way once mboundView0 is read from slot 0.
        this.coachImage.setTag(null);
        this.coachName.setTag(null);
        this.endWorkout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workoutTime.setTag(null);
        this.workoutTitle.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Forces the first executeBindings to fill every view even though no variable has been set
        // yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 0x4 alone selects both refresh blocks in
     * executeBindings, because both masks, 0x5 and 0x6, include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, that is, from a setter or invalidateAll until
     * executeBindings clears the flags.
     */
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
     * Routes a variable by id: 65 goes to setListener, 133 goes to setVideo, and any other id
     * returns false so the caller knows the value was not consumed. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (133 == variableId) {
            setVideo((com.evdelio.model.output.VideoInfo.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before setting bit 0x1, so the rebind it requests reads the new value.
     * It then notifies property 65.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Same pattern as setListener, using bit 0x2 and property 133.
     */
    @Override
    public void setVideo(@Nullable com.evdelio.model.output.VideoInfo.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * No observable objects are tracked, since the local field count is 0, so a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads both variables once into locals, derives the display values in one block and writes
     * the views in a later block under the same mask, so a partial change touches only its own
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock. A setter that runs after this sets a
        // fresh bit and gets its own pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitle = null;
        com.evdelio.model.output.Instructor videoInstructor = null;
        com.evdelio.model.output.FilterOptions.Duration videoDuration = null;
        java.lang.String videoInstructorName = null;
        com.evdelio.model.output.Photo videoInstructorPhoto = null;
        android.view.View.OnClickListener listener = mListener;
        com.evdelio.model.output.VideoInfo.Video video = mVideo;
        java.lang.String videoInstructorPhotoUrl = null;
        java.lang.String videoDurationName = null;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is the listener bit plus the full-refresh bit. For example, after only setVideo the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the click wiring is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null listener the local stays null, and the button's listener is cleared
                // below.
                if (listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and then reused; later passes only swap its target through
                        // setValue.
                        mListenerOnClickAndroidViewViewOnClickListener = new com.evdelio.app.databinding.EndWorkoutDialogBindingImpl.OnClickListenerImpl();
                    }
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // 0x6 is the video bit plus the full-refresh bit. Each nested read is guarded, so a null
        // video, instructor, duration or photo leaves the dependent values null instead of
        // throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                if (video != null) {
                    // read video::instructor
                    videoInstructor = video.getInstructor();
                    // read video::title
                    videoTitle = video.getTitle();
                    // read video::duration
                    videoDuration = video.getDuration();
                }


                if (videoInstructor != null) {
                    // read video.instructor::name
                    videoInstructorName = videoInstructor.getName();
                    // read video.instructor::photo
                    videoInstructorPhoto = videoInstructor.getPhoto();
                }


                if (videoDuration != null) {
                    // read video.duration::name
                    videoDurationName = videoDuration.getName();
                }


                if (videoInstructorPhoto != null) {
                    // read video.instructor.photo::url
                    videoInstructorPhotoUrl = videoInstructorPhoto.getUrl();
                }
        }
        // Uses the same mask as the read block, so views are written only when the values above
        // were recomputed. Null values are passed through to the adapters unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evdelio.ui.GlideBindingAdaptersKt.roundedRectangleImage(this.coachImage, videoInstructorPhotoUrl, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachName, videoInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutTime, videoDurationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutTitle, videoTitle);
        }
        // Attaches the wrapper, or null, whenever the listener bit or the full-refresh bit was
        // set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.endWorkout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the button gets no listener rather than a wrapper
         * that would forward to null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards each click to the stored listener. The wrapper is only handed out by setValue
         * when value is non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): video
        flag 2 (0x4L): null
    flag mapping end*/
}
