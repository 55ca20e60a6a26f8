/*
 * Defines the typed handle for the user setup layout. It holds sixteen final view references, five
 * bindable variables and static factories that inflate or attach to that layout. A caller gets an
 * instance from inflate or bind, reaches views through the public fields, and pushes data through
 * the abstract setters, which UserSetupFragmentBindingImpl implements. The getters return whatever
 * the subclass stored in the protected fields, so they yield null until the matching setter runs.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.DatePicker;
import com.evdelio.app.view.custom.Dropdown;
import com.evdelio.model.output.Account;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserSetupFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once, by the constructor, from the views the
   * subclass located.
   */
  @NonNull
  public final Dropdown averageStress;

  @NonNull
  public final DatePicker birthday;

  @NonNull
  public final ImageView btnEditPhoto;

  @NonNull
  public final CircleImageView camera;

  @NonNull
  public final Button continueSubscription;

  @NonNull
  public final Dropdown fitnessLevel;

  @NonNull
  public final Dropdown gender;

  @NonNull
  public final EditText height;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final Dropdown timeSession;

  @NonNull
  public final Dropdown timesWeek;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvCreateProfileText;

  @NonNull
  public final TextView tvCreateProfileTitle;

  @NonNull
  public final EditText weight;

  /**
   * Boxed and nullable. The implementation reads null as false through safeUnbox, which leaves the
   * continue button visible and the progress bar gone.
   */
  @Bindable
  protected Boolean mShowLoading;

  @Bindable
  protected String mBdString;

  @Bindable
  protected String mHeightString;

  /**
   * One listener serves several views in the implementation. The View argument of onClick is what
   * tells the clicked views apart.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Supplies the gender and weight text. A null account makes both of them bind to null.
   */
  @Bindable
  protected Account mAccount;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes zero.
   */
  protected UserSetupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Dropdown averageStress, DatePicker birthday, ImageView btnEditPhoto, CircleImageView camera,
      Button continueSubscription, Dropdown fitnessLevel, Dropdown gender, EditText height,
      TextView mainTitle, ConstraintLayout profileContainer, Dropdown timeSession,
      Dropdown timesWeek, ConstraintLayout titleContainer, TextView tvCreateProfileText,
      TextView tvCreateProfileTitle, EditText weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageStress = averageStress;
    this.birthday = birthday;
    this.btnEditPhoto = btnEditPhoto;
    this.camera = camera;
    this.continueSubscription = continueSubscription;
    this.fitnessLevel = fitnessLevel;
    this.gender = gender;
    this.height = height;
    this.mainTitle = mainTitle;
    this.profileContainer = profileContainer;
    this.timeSession = timeSession;
    this.timesWeek = timesWeek;
    this.titleContainer = titleContainer;
    this.tvCreateProfileText = tvCreateProfileText;
    this.tvCreateProfileTitle = tvCreateProfileTitle;
    this.weight = weight;
  }

  /**
   * In the implementation each setter stores its value, marks its dirty bit and schedules a
   * rebind, so the views change later rather than inside the call.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public abstract void setBdString(@Nullable String bdString);

  public abstract void setHeightString(@Nullable String heightString);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setAccount(@Nullable Account account);

  /**
   * Returns the stored listener itself, not the wrapper that the implementation attaches to views.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @Nullable
  public String getHeightString() {
    return mHeightString;
  }

  @Nullable
  public String getBdString() {
    return mBdString;
  }

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static UserSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_setup_fragment and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<UserSetupFragmentBinding>inflateInternal(inflater, R.layout.user_setup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned root view has no parent, so the caller must add
    // it to one.
    return ViewDataBinding.<UserSetupFragmentBinding>inflateInternal(inflater, R.layout.user_setup_fragment, null, false, component);
  }

  @NonNull
  public static UserSetupFragmentBinding bind(@NonNull View view) {
    // Same delegation to the default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserSetupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_setup_fragment layout for this cast to hold.
    return (UserSetupFragmentBinding)bind(component, view, R.layout.user_setup_fragment);
  }
}
