/*
 * Implements the workout row binding and its click handling. setWorkout and setOnItemClick store
 * the value, OR a dirty bit (0x2 and 0x1) and request a rebind. executeBindings then reads the
 * workout and its nested video once and sends the values to view adapters. invalidateAll's 0x4 bit
 * additionally attaches the single click listener. A click arrives through
 * _internalCallbackOnClick, which reads the current listener and workout at that moment and
 * forwards the workout's video. Access to mDirtyFlags synchronizes on the instance.
 */
package com.evdelio.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.core.domain.model.BannerWorkout;
import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.OpenVideoListener;

public class DashboardWorkoutItemBindingImpl extends DashboardWorkoutItemBinding implements com.evdelio.dashboard.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
   * replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mboundView4 and mboundView7 are shown as an opposite pair: the first gets recommended, the
   * second its negation.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  /**
   * One listener for the whole row; the 1 passed at construction comes back as sourceId on a
   * click.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  public DashboardWorkoutItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 10 views: 0 is the root, 1 to 3 are the public image, title and icon
    // views, and 4 to 9 are held privately here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DashboardWorkoutItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.coachImage.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.evdelio.dashboard.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this full-refresh bit attaches the click listener; the 0x1 and 0x2 setter bits
        // never do.
        mDirtyFlags = 0x4L;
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
    if (BR.onItemClick == variableId) {
      setOnItemClick((com.evdelio.dashboard.OpenVideoListener) variable);
    }
    else if (BR.workout == variableId) {
      setWorkout((com.evdelio.core.domain.model.BannerWorkout) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnItemClick(@Nullable OpenVideoListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      // No view reads this bit in executeBindings, because the listener is looked up when a click
      // happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onItemClick);
    super.requestRebind();
  }
  @Override
  public void setWorkout(@Nullable BannerWorkout Workout) {
    this.mWorkout = Workout;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.workout);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evdelio.dashboard.OpenVideoListener onItemClick = mOnItemClick;
    com.evdelio.core.domain.model.BannerWorkout workout = mWorkout;
    java.lang.String workoutVideoAvatarUrl = null;
    java.lang.String workoutVideoTitle = null;
    com.evdelio.core.domain.model.Level workoutVideoLevel = null;
    java.lang.Integer workoutCals = null;
    java.util.Date workoutDate = null;
    boolean workoutRecommended = false;
    com.evdelio.core.domain.model.Video workoutVideo = null;
    boolean workoutRecommendedBoolean = false;

    // 0x6 covers a workout change and a full refresh; a change to the listener alone (0x1) skips
    // all view updates.
    if ((dirtyFlags & 0x6L) != 0) {



      if (workout != null) {
        // read workout.recommended
        workoutRecommended = workout.isRecommended();
        // read workout.date
        workoutDate = workout.getDate();
        // read workout.cals
        workoutCals = workout.getCals();
        // read workout.video
        workoutVideo = workout.getVideo();
      }
      // Checked separately because a null workout, or a workout without a video, leaves
      // workoutVideo null; the avatar URL, title and level then stay null instead of throwing.
      if (workoutVideo != null) {
        // read workout.video.avatarUrl
        workoutVideoAvatarUrl = workoutVideo.getAvatarUrl();
        // read workout.video.title
        workoutVideoTitle = workoutVideo.getTitle();
        // read workout.video.level
        workoutVideoLevel = workoutVideo.getLevel();
      }


        // read !workout.recommended
        workoutRecommendedBoolean = !workoutRecommended;
    }
    // Set only on full refresh, since mCallback5 is final and never needs replacing.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Every adapter receives the possibly null values read above; for example, a null workout
        // passes a null avatar URL, a null video and null calories.
        com.evdelio.ui.GlideBindingAdaptersKt.roundedRectangleImage(this.coachImage, workoutVideoAvatarUrl, null);
        com.evdelio.ui.FilterBindingAdaptersKt.setVideoIcon(this.icon, workoutVideo);
        com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView4, workoutRecommended);
        com.evdelio.ui.CommonBindingAdaptersKt.videoLevel(this.mboundView5, workoutVideoLevel);
        // The same date drives two views through different adapters, videoDateShort and
        // dateTextShort.
        com.evdelio.ui.CommonBindingAdaptersKt.videoDateShort(this.mboundView6, workoutDate);
        com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView7, workoutRecommendedBoolean);
        com.evdelio.ui.CommonBindingAdaptersKt.caloriesText(this.mboundView8, workoutCals);
        com.evdelio.ui.CommonBindingAdaptersKt.dateTextShort(this.mboundView9, workoutDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, workoutVideoTitle);
    }
  }
  /**
   * sourceId is not checked, since this row has only one callback. The fields are copied to locals
   * first, so a concurrent setter cannot swap them between the null checks and the call.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // onItemClick
    com.evdelio.dashboard.OpenVideoListener onItemClick = mOnItemClick;
    // workout
    com.evdelio.core.domain.model.BannerWorkout workout = mWorkout;
    // onItemClick != null
    boolean onItemClickJavaLangObjectNull = false;
    // workout.video
    com.evdelio.core.domain.model.Video workoutVideo = null;
    // workout != null
    boolean workoutJavaLangObjectNull = false;



    onItemClickJavaLangObjectNull = (onItemClick) != (null);
    if (onItemClickJavaLangObjectNull) {



        workoutJavaLangObjectNull = (workout) != (null);
        // With a listener but no workout, the click does nothing. A workout whose video is null
        // still calls openVideo, passing null.
        if (workoutJavaLangObjectNull) {


            // workout.video
            workoutVideo = workout.getVideo();

            onItemClick.openVideo(workoutVideo);
        }
    }
  }
}
