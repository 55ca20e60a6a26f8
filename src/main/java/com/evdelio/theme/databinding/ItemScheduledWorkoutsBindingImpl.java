/*
 * Keeps a scheduled-workout row in step with eight variables. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits and recomputes only the values whose masks they touch. showDelete
 * switches between the panels mboundView3 and mboundView8, deleting swaps the confirm button for a
 * progress bar, and the start button shows only when the workout is today and showDelete is false.
 * The video supplies the title and instructor photo, while coach, date and time feed text views.
 */
package com.evdelio.theme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.model.output.VideoInfo;
import com.evdelio.theme.BR;
import com.evdelio.theme.R;

public class ItemScheduledWorkoutsBindingImpl extends ItemScheduledWorkoutsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 13 and 14 go to the two views found by id. Slots 0 to 12 hold the root and tagged
        // views, giving the 15 slots asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_schedule_message, 13);
        sViewsWithIds.put(R.id.delete_button, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Progress bar driven by deleting.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    /**
     * Panel whose visibility is View.VISIBLE only while showDelete is false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Panel whose visibility is View.VISIBLE only while showDelete is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Created the first time a non-null listener is bound and reused after that; each bind only
     * swaps its target.
     */
    @Nullable
    private OnClickListenerImpl mClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemScheduledWorkoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the superclass parameter order: date 5, deleteButton 14, deleteButtonConfirm
     * 10, deleteScheduleMessage 13, deleteScheduleName 9, ivCoach 4, mainContainer 2, startWorkout
     * 12, tvCoach 7, tvWoName 6, tvWoToday 1. Slots 0, 3, 8 and 11 stay private here.
     */
    private ItemScheduledWorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views have their tag cleared; deleteButton and deleteScheduleMessage were
        // found by id and are left as they are.
        this.date.setTag(null);
        this.deleteButtonConfirm.setTag(null);
        this.deleteScheduleName.setTag(null);
        this.ivCoach.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.startWorkout.setTag(null);
        this.tvCoach.setTag(null);
        this.tvWoName.setTag(null);
        this.tvWoToday.setTag(null);
        // Stores this binding on the root view so a lookup from that view finds it, then forces
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100, which is in every mask executeBindings tests, so one pass
     * writes every bound view. mDirtyFlags starts at -1L, so hasPendingBindings is already true
     * before this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed every pending bit.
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
     * Routes a value by its BR id to the typed setter. The boolean casts unbox, so deleting,
     * isToday and showDelete need a non-null Boolean. An id this layout does not use returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coach == variableId) {
            setCoach((java.lang.String) variable);
        }
        else if (BR.schedule_time == variableId) {
            setScheduleTime((java.lang.String) variable);
        }
        else if (BR.deleting == variableId) {
            setDeleting((boolean) variable);
        }
        else if (BR.isToday == variableId) {
            setIsToday((boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.video == variableId) {
            setVideo((VideoInfo.Video) variable);
        }
        else if (BR.showDelete == variableId) {
            setShowDelete((boolean) variable);
        }
        else if (BR.schedule_date == variableId) {
            setScheduleDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits per variable: coach 0x1, scheduleTime 0x2, deleting 0x4, isToday 0x8, listener 0x10,
     * video 0x20, showDelete 0x40, scheduleDate 0x80, with 0x100 for invalidateAll. Setting a bit
     * under the lock keeps it from being lost while executeBindings is copying and clearing the
     * flags.
     */
    @Override
    public void setCoach(@Nullable java.lang.String Coach) {
        this.mCoach = Coach;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coach);
        super.requestRebind();
    }
    /**
     * 0x2 with 0x80 and 0x100 forms mask 0x182, so a change to time or date re-formats both into
     * the single date view.
     */
    @Override
    public void setScheduleTime(@Nullable java.lang.String ScheduleTime) {
        this.mScheduleTime = ScheduleTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.schedule_time);
        super.requestRebind();
    }
    /**
     * 0x4 feeds mask 0x104, which updates the confirm button and progress bar together.
     */
    @Override
    public void setDeleting(boolean Deleting) {
        this.mDeleting = Deleting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deleting);
        super.requestRebind();
    }
    /**
     * 0x8 reaches masks 0x108 (tvWoToday) and 0x148 (startWorkout) but not 0x150. That is why
     * executeBindings rebuilds the panel visibility in a separate block when isToday is true.
     */
    @Override
    public void setIsToday(boolean IsToday) {
        this.mIsToday = IsToday;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isToday);
        super.requestRebind();
    }
    /**
     * 0x10 sits in mask 0x150, which reattaches the click listener together with the clickable
     * state.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * 0x20 feeds mask 0x120. A null video clears the title texts and passes a null photo URL.
     */
    @Override
    public void setVideo(@Nullable VideoInfo.Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }
    /**
     * 0x40 is in masks 0x140, 0x148 and 0x150, so one change updates both panels, the start button
     * and whether the card takes clicks.
     */
    @Override
    public void setShowDelete(boolean ShowDelete) {
        this.mShowDelete = ShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showDelete);
        super.requestRebind();
    }
    /**
     * 0x80 joins 0x2 and 0x100 in mask 0x182.
     */
    @Override
    public void setScheduleDate(@Nullable java.lang.String ScheduleDate) {
        this.mScheduleDate = ScheduleDate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.schedule_date);
        super.requestRebind();
    }

    /**
     * The local field count passed up is 0, so no field is observed and every notification returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Works in two phases: it first computes each derived value whose mask shares a bit with the
     * copied flags, then writes those values to the views under the same masks. The flags are
     * copied and zeroed in one locked step, so a setter running mid-pass lands in the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coach = mCoach;
        com.evdelio.model.output.Instructor videoInstructor = null;
        java.lang.String videoInstructorPhotoUrl = null;
        boolean notDeleting = false;
        java.lang.String scheduleTime = mScheduleTime;
        boolean deleting = mDeleting;
        boolean isToday = mIsToday;
        int tvWoTodayVisibility = 0;
        java.lang.String videoTitle = null;
        android.view.View.OnClickListener mainContainerOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        int mboundView8Visibility = 0;
        java.lang.String dateAndroidStringScheduledDateTimeScheduleDateScheduleTime = null;
        com.evdelio.model.output.VideoInfo.Video video = mVideo;
        int mboundView3Visibility = 0;
        boolean showDelete = mShowDelete;
        java.lang.String scheduleDate = mScheduleDate;
        int startWorkoutVisibility = 0;
        boolean notShowDelete = false;

        // Formats the scheduled_date_time resource with the date as its first argument and the
        // time as its second.
        if ((dirtyFlags & 0x182L) != 0) {
                dateAndroidStringScheduledDateTimeScheduleDateScheduleTime = date.getResources().getString(R.string.scheduled_date_time, scheduleDate, scheduleTime);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // read !deleting
                notDeleting = !deleting;
        }
        // Besides the visibility, this block ORs 0x10000 into the local copy when isToday is true;
        // the block further down depends on that bit.
        if ((dirtyFlags & 0x148L) != 0) {
                if ((dirtyFlags & 0x108L) != 0) {
                    if(isToday) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x148L) != 0) {
                    if(isToday) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // tvWoToday is View.GONE, not INVISIBLE, when the workout is not today, so it
                // takes no space.
                if ((dirtyFlags & 0x108L) != 0) {
                    // read isToday ? View.VISIBLE : View.GONE
                    tvWoTodayVisibility = ((isToday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Runs when the listener or showDelete changed, or on a full pass. notShowDelete is
        // computed even when only the listener changed, because the click call below needs it.
        if ((dirtyFlags & 0x150L) != 0) {
                if ((dirtyFlags & 0x140L) != 0) {
                    if(showDelete) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // With a null listener the wrapper is skipped, and a null listener reaches the
                // card.
                if (listener != null) {
                    // read listener::onClick
                    mainContainerOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(listener));
                }
                // read !showDelete
                notShowDelete = !showDelete;
                if ((dirtyFlags & 0x10140L) != 0) {
                    if(notShowDelete) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    // read !showDelete ? View.VISIBLE : View.GONE
                    mboundView3Visibility = ((notShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    // read showDelete ? View.VISIBLE : View.GONE
                    mboundView8Visibility = ((showDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // A null video leaves videoInstructor null, and a null instructor leaves the photo URL
        // null, so no getter is called on null.
        if ((dirtyFlags & 0x120L) != 0) {
                if (video != null) {
                    // read video.getInstructor()
                    videoInstructor = video.getInstructor();
                    // read video.getTitle()
                    videoTitle = video.getTitle();
                }
                if (videoInstructor != null) {
                    // read videoInstructor.getPhotoUrl()
                    videoInstructorPhotoUrl = videoInstructor.getPhotoUrl();
                }
        }
        // Reached when isToday is true. If only isToday changed (flags 0x8), the 0x150 block was
        // skipped and mboundView3Visibility still held 0, which is View.VISIBLE, so it is
        // recomputed here. Example: setIsToday(true) with showDelete true gives GONE here, and
        // startWorkout ends up GONE.
        if ((dirtyFlags & 0x10000L) != 0) {
                if ((dirtyFlags & 0x140L) != 0) {
                    if(showDelete) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read !showDelete
                notShowDelete = !showDelete;
                if ((dirtyFlags & 0x10140L) != 0) {
                    if(notShowDelete) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read !showDelete ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((notShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Copies the normal panel's visibility when today and is GONE otherwise, so startWorkout
        // shows only when isToday is true and showDelete is false.
        if ((dirtyFlags & 0x148L) != 0) {
                // read isToday ? (!showDelete ? View.VISIBLE : View.GONE) : View.GONE
                startWorkoutVisibility = ((isToday) ? (mboundView3Visibility) : (android.view.View.GONE));
        }
        // From here on, only views whose masks match are written, using the values computed above.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateAndroidStringScheduledDateTimeScheduleDateScheduleTime);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The confirm button and the progress bar receive opposite booleans.
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.deleteButtonConfirm, notDeleting);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView11, deleting);
        }
        // The video title feeds both deleteScheduleName and tvWoName; the photo URL may be null.
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteScheduleName, videoTitle);
            com.evdelio.ui.CommonBindingAdaptersKt.roundedProfilePicture(this.ivCoach, videoInstructorPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWoName, videoTitle);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and the clickable flag together, so
            // the card stops taking clicks while showDelete is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mainContainer, mainContainerOnClickListener, notShowDelete);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Each panel receives both a direct setVisibility and the visible adapter, with
            // matching values.
            this.mboundView3.setVisibility(mboundView3Visibility);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView3, notShowDelete);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView8, showDelete);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.startWorkout.setVisibility(startWorkoutVisibility);
        }
        // Only mask 0x101 writes the coach text: a coach change or a full pass.
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoach, coach);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.tvWoToday.setVisibility(tvWoTodayVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener clicks are forwarded to; replaced on each bind.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target so the caller passes null on and clears the card's
         * listener; otherwise returns this same wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click and its view to whichever listener setValue stored last.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
