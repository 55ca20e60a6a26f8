/*
 * Declares the data-binding contract for a scheduled-workout row. It holds eight bindable values,
 * each with a getter here and an abstract setter a concrete binding implements, plus final
 * references to eleven views of the layout. The constructor receives those views already located.
 * The static inflate and bind helpers create a binding for item_scheduled_workouts, either by
 * inflating the layout or by attaching to a view already inflated from it. Callers change the row
 * through the setters and reach the views directly through the fields.
 */
package com.evdelio.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.model.output.VideoInfo;
import com.evdelio.theme.R;

public abstract class ItemScheduledWorkoutsBinding extends ViewDataBinding {
    // bindable
    @Bindable
    protected String mCoach;
    @Bindable
    protected String mScheduleTime;
    @Bindable
    protected boolean mDeleting;
    @Bindable
    protected boolean mIsToday;
    @Bindable
    protected android.view.View.OnClickListener mListener;
    @Bindable
    protected VideoInfo.Video mVideo;
    @Bindable
    protected boolean mShowDelete;
    @Bindable
    protected String mScheduleDate;
    // views
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageButton deleteButton;
    @NonNull
    public final android.widget.Button deleteButtonConfirm;
    @NonNull
    public final android.widget.TextView deleteScheduleMessage;
    @NonNull
    public final android.widget.TextView deleteScheduleName;
    @NonNull
    public final android.widget.ImageView ivCoach;
    @NonNull
    public final androidx.cardview.widget.CardView mainContainer;
    @NonNull
    public final android.widget.Button startWorkout;
    @NonNull
    public final android.widget.TextView tvCoach;
    @NonNull
    public final android.widget.TextView tvWoName;
    @NonNull
    public final android.widget.TextView tvWoToday;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views must
     * arrive in exactly this order, because each is assigned by position to its field.
     */
    protected ItemScheduledWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.ImageButton deleteButton
        , android.widget.Button deleteButtonConfirm
        , android.widget.TextView deleteScheduleMessage
        , android.widget.TextView deleteScheduleName
        , android.widget.ImageView ivCoach
        , androidx.cardview.widget.CardView mainContainer
        , android.widget.Button startWorkout
        , android.widget.TextView tvCoach
        , android.widget.TextView tvWoName
        , android.widget.TextView tvWoToday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.deleteButton = deleteButton;
        this.deleteButtonConfirm = deleteButtonConfirm;
        this.deleteScheduleMessage = deleteScheduleMessage;
        this.deleteScheduleName = deleteScheduleName;
        this.ivCoach = ivCoach;
        this.mainContainer = mainContainer;
        this.startWorkout = startWorkout;
        this.tvCoach = tvCoach;
        this.tvWoName = tvWoName;
        this.tvWoToday = tvWoToday;
    }
    /**
     * Each getter returns the field as last stored through its setter; the views themselves change
     * only when the subclass's binding pass runs.
     */
    public abstract void setCoach(@Nullable String Coach);
    @Nullable
    public String getCoach() {
        return mCoach;
    }
    public abstract void setScheduleTime(@Nullable String ScheduleTime);
    @Nullable
    public String getScheduleTime() {
        return mScheduleTime;
    }
    /**
     * Boolean fields default to false, so getDeleting, getIsToday and getShowDelete return false
     * on a fresh binding until set.
     */
    public abstract void setDeleting(boolean Deleting);
    public boolean getDeleting() {
        return mDeleting;
    }
    public abstract void setIsToday(boolean IsToday);
    public boolean getIsToday() {
        return mIsToday;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setVideo(@Nullable VideoInfo.Video Video);
    @Nullable
    public VideoInfo.Video getVideo() {
        return mVideo;
    }
    public abstract void setShowDelete(boolean ShowDelete);
    public boolean getShowDelete() {
        return mShowDelete;
    }
    public abstract void setScheduleDate(@Nullable String ScheduleDate);
    @Nullable
    public String getScheduleDate() {
        return mScheduleDate;
    }

    /**
     * Uses the default binding component from DataBindingUtil. With attachToRoot false, the root
     * only supplies layout parameters and the row is returned unattached.
     */
    @NonNull
    public static ItemScheduledWorkoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_scheduled_workouts through inflateInternal with an explicit component; the
     * non-deprecated overload with a root delegates here.
     */
    @NonNull
    @Deprecated
    public static ItemScheduledWorkoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemScheduledWorkoutsBinding>inflateInternal(inflater, R.layout.item_scheduled_workouts, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned row carries no layout parameters from a container
     * until it is added to one.
     */
    @NonNull
    public static ItemScheduledWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the root-taking form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemScheduledWorkoutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemScheduledWorkoutsBinding>inflateInternal(inflater, R.layout.item_scheduled_workouts, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from item_scheduled_workouts, using the
     * default component.
     */
    public static ItemScheduledWorkoutsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The inherited bind looks up the binding for the item_scheduled_workouts layout id, and the
     * cast expects the view to come from that layout.
     */
    @Deprecated
    public static ItemScheduledWorkoutsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemScheduledWorkoutsBinding)bind(component, view, R.layout.item_scheduled_workouts);
    }
}
