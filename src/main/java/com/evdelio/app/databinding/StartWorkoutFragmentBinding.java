/*
 * Declares the view handles and bound values for the start_workout_fragment layout, along with the
 * static ways to create it. Each public final view field is set once through the constructor and
 * cannot be reassigned. The @Bindable fields hold the values the layout reads; each has an
 * abstract setter left to a subclass and a getter that returns the field as it stands, null until
 * set. Instances come from the inflate overloads, which build a new view tree, or from bind, which
 * wraps an existing one. Both paths go through ViewDataBinding with the same layout resource.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evdelio.app.R;
import com.evdelio.model.output.Account;
import com.evdelio.model.output.VideoInfo;
import com.evdelio.ui.custom.HeadSetButton;

public abstract class StartWorkoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  /**
   * Barriers are ConstraintLayout helpers that only position other views and draw nothing
   * themselves.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ProgressBar batteryLevel;

  @NonNull
  public final ProgressBar batteryLevel2;

  @NonNull
  public final HeadSetButton btnHeadset;

  @NonNull
  public final HeadSetButton btnHeadset1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView categoryLabel1;

  @NonNull
  public final ConstraintLayout clEquipmentNeeded;

  @NonNull
  public final ConstraintLayout commdetailsLayout;

  @NonNull
  public final LinearLayout connectBLHR;

  @NonNull
  public final LinearLayout connectBLHR1;

  @NonNull
  public final ConstraintLayout contentInfo;

  @NonNull
  public final ConstraintLayout defualtSidebarLayout;

  @NonNull
  public final TextView description1;

  /**
   * Declared as plain View because these are used only for their size and position, not for any
   * subtype behavior.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView durationContent1;

  @NonNull
  public final TextView durationLabel1;

  @NonNull
  public final Barrier equimentBarrier;

  @NonNull
  public final TextView equipmentLabel1;

  @NonNull
  public final ImageView equipmentNeeded;

  @NonNull
  public final TextView focusContent1;

  @NonNull
  public final TextView focusLabel1;

  /**
   * Lottie animation views, which play animations from the Lottie library rather than static
   * images.
   */
  @NonNull
  public final LottieAnimationView hrAnimation;

  @NonNull
  public final LottieAnimationView hrAnimation1;

  @NonNull
  public final CardView hrModal;

  @NonNull
  public final ProgressBar hrProgress;

  @NonNull
  public final ProgressBar hrProgress1;

  @NonNull
  public final TextView hrText;

  @NonNull
  public final TextView hrText1;

  @NonNull
  public final TextView instructor1;

  @NonNull
  public final TextView levelContent1;

  @NonNull
  public final TextView levelLabel1;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView musicContent1;

  @NonNull
  public final TextView musicLabel1;

  /**
   * Holds the binding of an included layout rather than a single view, and the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final MyxPairHeartRateDialogBinding myxScoreDialogLayout;

  @NonNull
  public final TextView myxScoreLabel;

  @NonNull
  public final TextView myxScoreValue;

  @NonNull
  public final ConstraintLayout myxsidebarLayout;

  @NonNull
  public final TextView newsyTypeContent;

  @NonNull
  public final View pbBack;

  @NonNull
  public final View pbBack2;

  @NonNull
  public final ImageView placeholderImage1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ImageButton questionButton;

  @NonNull
  public final ImageButton questionButton1;

  @NonNull
  public final LinearLayout sidebarLayout;

  @NonNull
  public final Button startWorkout;

  @NonNull
  public final Button startWorkout1;

  @NonNull
  public final TextView tapToPair;

  @NonNull
  public final TextView title1;

  @NonNull
  public final ImageView type1;

  @NonNull
  public final TextView typeContent1;

  @NonNull
  public final TextView typeLabel1;

  @NonNull
  public final ImageView videoImage1;

  @NonNull
  public final ImageButton videoInteraction1;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final LinearLayout workoutLayout1;

  /**
   * Backing store for setVideo and getVideo; it stays null until the subclass setter assigns it.
   */
  @Bindable
  protected VideoInfo.Video mVideo;

  @Bindable
  protected Account mAccount;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected String mHrButtonText;

  /**
   * Boxed types let these values be null, so a getter returns null rather than 0 or false before
   * anything is set.
   */
  @Bindable
  protected Integer mBatteryValue;

  @Bindable
  protected Boolean mHrConnecting;

  @Bindable
  protected Boolean mHeadsetConnecting;

  @Bindable
  protected Boolean mHrConnected;

  @Bindable
  protected Boolean mHrConnectionSuccess;

  @Bindable
  protected Boolean mIsMyxMedia;

  @Bindable
  protected Boolean mIsNewsy;

  @Bindable
  protected Boolean mIsScenicRide;

  protected StartWorkoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Barrier barrier, ProgressBar batteryLevel,
      ProgressBar batteryLevel2, HeadSetButton btnHeadset, HeadSetButton btnHeadset1,
      CardView cardView2, TextView categoryLabel1, ConstraintLayout clEquipmentNeeded,
      ConstraintLayout commdetailsLayout, LinearLayout connectBLHR, LinearLayout connectBLHR1,
      ConstraintLayout contentInfo, ConstraintLayout defualtSidebarLayout, TextView description1,
      View divider, View divider1, TextView durationContent1, TextView durationLabel1,
      Barrier equimentBarrier, TextView equipmentLabel1, ImageView equipmentNeeded,
      TextView focusContent1, TextView focusLabel1, LottieAnimationView hrAnimation,
      LottieAnimationView hrAnimation1, CardView hrModal, ProgressBar hrProgress,
      ProgressBar hrProgress1, TextView hrText, TextView hrText1, TextView instructor1,
      TextView levelContent1, TextView levelLabel1, ConstraintLayout mainLayout,
      TextView musicContent1, TextView musicLabel1, MyxPairHeartRateDialogBinding myxScoreDialogLayout,
      TextView myxScoreLabel, TextView myxScoreValue, ConstraintLayout myxsidebarLayout,
      TextView newsyTypeContent, View pbBack, View pbBack2, ImageView placeholderImage1,
      ProgressBar progressBar, ProgressBar progressBar1, ImageButton questionButton,
      ImageButton questionButton1, LinearLayout sidebarLayout, Button startWorkout,
      Button startWorkout1, TextView tapToPair, TextView title1, ImageView type1,
      TextView typeContent1, TextView typeLabel1, ImageView videoImage1,
      ImageButton videoInteraction1, ConstraintLayout videoLayout, View view2,
      LinearLayout workoutLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.barrier = barrier;
    this.batteryLevel = batteryLevel;
    this.batteryLevel2 = batteryLevel2;
    this.btnHeadset = btnHeadset;
    this.btnHeadset1 = btnHeadset1;
    this.cardView2 = cardView2;
    this.categoryLabel1 = categoryLabel1;
    this.clEquipmentNeeded = clEquipmentNeeded;
    this.commdetailsLayout = commdetailsLayout;
    this.connectBLHR = connectBLHR;
    this.connectBLHR1 = connectBLHR1;
    this.contentInfo = contentInfo;
    this.defualtSidebarLayout = defualtSidebarLayout;
    this.description1 = description1;
    this.divider = divider;
    this.divider1 = divider1;
    this.durationContent1 = durationContent1;
    this.durationLabel1 = durationLabel1;
    this.equimentBarrier = equimentBarrier;
    this.equipmentLabel1 = equipmentLabel1;
    this.equipmentNeeded = equipmentNeeded;
    this.focusContent1 = focusContent1;
    this.focusLabel1 = focusLabel1;
    this.hrAnimation = hrAnimation;
    this.hrAnimation1 = hrAnimation1;
    this.hrModal = hrModal;
    this.hrProgress = hrProgress;
    this.hrProgress1 = hrProgress1;
    this.hrText = hrText;
    this.hrText1 = hrText1;
    this.instructor1 = instructor1;
    this.levelContent1 = levelContent1;
    this.levelLabel1 = levelLabel1;
    this.mainLayout = mainLayout;
    this.musicContent1 = musicContent1;
    this.musicLabel1 = musicLabel1;
    this.myxScoreDialogLayout = myxScoreDialogLayout;
    // Makes this binding the container of the included one. It must follow the assignment above,
    // because it reads the field.
    setContainedBinding(this.myxScoreDialogLayout);
    this.myxScoreLabel = myxScoreLabel;
    this.myxScoreValue = myxScoreValue;
    this.myxsidebarLayout = myxsidebarLayout;
    this.newsyTypeContent = newsyTypeContent;
    this.pbBack = pbBack;
    this.pbBack2 = pbBack2;
    this.placeholderImage1 = placeholderImage1;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.questionButton = questionButton;
    this.questionButton1 = questionButton1;
    this.sidebarLayout = sidebarLayout;
    this.startWorkout = startWorkout;
    this.startWorkout1 = startWorkout1;
    this.tapToPair = tapToPair;
    this.title1 = title1;
    this.type1 = type1;
    this.typeContent1 = typeContent1;
    this.typeLabel1 = typeLabel1;
    this.videoImage1 = videoImage1;
    this.videoInteraction1 = videoInteraction1;
    this.videoLayout = videoLayout;
    this.view2 = view2;
    this.workoutLayout1 = workoutLayout1;
  }

  /**
   * Abstract, so the effect of setting a video is defined by the subclass; getVideo only reflects
   * what ends up in mVideo.
   */
  public abstract void setVideo(@Nullable VideoInfo.Video video);

  @Nullable
  public VideoInfo.Video getVideo() {
    return mVideo;
  }

  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The label text is bound as a nullable String, so null must be handled wherever the value is
   * consumed.
   */
  public abstract void setHrButtonText(@Nullable String HrButtonText);

  @Nullable
  public String getHrButtonText() {
    return mHrButtonText;
  }

  /**
   * Nullable Integer, so a missing battery value is distinct from 0.
   */
  public abstract void setBatteryValue(@Nullable Integer BatteryValue);

  @Nullable
  public Integer getBatteryValue() {
    return mBatteryValue;
  }

  /**
   * Every Boolean flag below follows the same pattern: an abstract setter plus a getter that may
   * return null.
   */
  public abstract void setHrConnecting(@Nullable Boolean HrConnecting);

  @Nullable
  public Boolean getHrConnecting() {
    return mHrConnecting;
  }

  public abstract void setHeadsetConnecting(@Nullable Boolean HeadsetConnecting);

  @Nullable
  public Boolean getHeadsetConnecting() {
    return mHeadsetConnecting;
  }

  public abstract void setHrConnected(@Nullable Boolean HrConnected);

  @Nullable
  public Boolean getHrConnected() {
    return mHrConnected;
  }

  public abstract void setHrConnectionSuccess(@Nullable Boolean HrConnectionSuccess);

  @Nullable
  public Boolean getHrConnectionSuccess() {
    return mHrConnectionSuccess;
  }

  public abstract void setIsMyxMedia(@Nullable Boolean IsMyxMedia);

  @Nullable
  public Boolean getIsMyxMedia() {
    return mIsMyxMedia;
  }

  public abstract void setIsNewsy(@Nullable Boolean IsNewsy);

  @Nullable
  public Boolean getIsNewsy() {
    return mIsNewsy;
  }

  public abstract void setIsScenicRide(@Nullable Boolean IsScenicRide);

  @Nullable
  public Boolean getIsScenicRide() {
    return mIsScenicRide;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil. attachToRoot true adds the new tree
   * to root; false uses root only to build layout params.
   */
  @NonNull
  public static StartWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component, passed through unchanged.
   * R.layout.start_workout_fragment fixes which layout is inflated.
   */
  @Deprecated
  @NonNull
  public static StartWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartWorkoutFragmentBinding>inflateInternal(inflater, R.layout.start_workout_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload that takes the default
   * component.
   */
  @NonNull
  public static StartWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not resolved against any container.
    return ViewDataBinding.<StartWorkoutFragmentBinding>inflateInternal(inflater, R.layout.start_workout_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from start_workout_fragment instead of creating a new one.
   */
  @NonNull
  public static StartWorkoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartWorkoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general binding, which is cast to this type for the layout id
    // given.
    return (StartWorkoutFragmentBinding)bind(component, view, R.layout.start_workout_fragment);
  }
}
