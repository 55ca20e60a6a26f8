/*
 * Gives typed access to the views of the dashboard_stats layout and holds its four bindable
 * variables: three range strings and a DashboardViewModel. The views arrive through the protected
 * constructor and are never reassigned. The variable setters are abstract, so a subclass stores
 * each value and updates the views, while the getters here only return the stored field. Static
 * inflate overloads build a new view tree from the layout, and bind overloads wrap a view already
 * inflated from it. The shorter overloads pass DataBindingUtil's default component to the longer
 * ones.
 */
package com.evdelio.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.dashboard.DashboardViewModel;
import com.evdelio.dashboard.R;
import com.evdelio.dashboard.ui.custom.DashboardStatsContainer;
import com.evdelio.dashboard.ui.custom.WorkoutsContainer;

public abstract class DashboardStatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView badgesList;

  @NonNull
  public final TextView rangeZone1;

  @NonNull
  public final TextView rangeZone2;

  @NonNull
  public final TextView rangeZone3;

  @NonNull
  public final Button workoutButton;

  /**
   * Backing fields for the bindable variables; each stays null until its subclass setter runs, and
   * the matching getter returns it unchanged.
   */
  @Bindable
  protected String mRangeZone1;

  @Bindable
  protected String mRangeZone3;

  @Bindable
  protected DashboardViewModel mDashboardVM;

  @Bindable
  protected String mRangeZone2;

  @NonNull
  public final ConstraintLayout badgesContainer;

  @NonNull
  public final ConstraintLayout badgesListContainer;

  @NonNull
  public final TextView badgesTitle;

  @NonNull
  public final ConstraintLayout labelZone1;

  @NonNull
  public final ConstraintLayout labelZone2;

  @NonNull
  public final ConstraintLayout labelZone3;

  @NonNull
  public final TextView myxZonesTitle;

  @NonNull
  public final ConstraintLayout myxZonesValueContainer;

  @NonNull
  public final DashboardStatsContainer workoutStatsContainer;

  @NonNull
  public final WorkoutsContainer workoutWeekList;

  @NonNull
  public final TextView workoutWeekTitle;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * other arguments are the layout's views, each stored once in a final field.
   */
  protected DashboardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout badgesContainer, RecyclerView badgesList,
      ConstraintLayout badgesListContainer, TextView badgesTitle, ConstraintLayout labelZone1,
      ConstraintLayout labelZone2, ConstraintLayout labelZone3, TextView myxZonesTitle,
      ConstraintLayout myxZonesValueContainer, TextView rangeZone1, TextView rangeZone2,
      TextView rangeZone3, Button workoutButton, DashboardStatsContainer workoutStatsContainer,
      WorkoutsContainer workoutWeekList, TextView workoutWeekTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesContainer = badgesContainer;
    this.badgesList = badgesList;
    this.badgesListContainer = badgesListContainer;
    this.badgesTitle = badgesTitle;
    this.labelZone1 = labelZone1;
    this.labelZone2 = labelZone2;
    this.labelZone3 = labelZone3;
    this.myxZonesTitle = myxZonesTitle;
    this.myxZonesValueContainer = myxZonesValueContainer;
    this.rangeZone1 = rangeZone1;
    this.rangeZone2 = rangeZone2;
    this.rangeZone3 = rangeZone3;
    this.workoutButton = workoutButton;
    this.workoutStatsContainer = workoutStatsContainer;
    this.workoutWeekList = workoutWeekList;
    this.workoutWeekTitle = workoutWeekTitle;
  }

  /**
   * Left to the subclass; null is accepted, and getRangeZone1 then returns null.
   */
  public abstract void setRangeZone1(@Nullable String RangeZone1);

  @Nullable
  public String getRangeZone1() {
    return mRangeZone1;
  }

  public abstract void setRangeZone3(@Nullable String RangeZone3);

  @Nullable
  public String getRangeZone3() {
    return mRangeZone3;
  }

  /**
   * Left to the subclass, like the range setters; getDashboardVM returns whatever model, or null,
   * was last passed.
   */
  public abstract void setDashboardVM(@Nullable DashboardViewModel DashboardVM);

  @Nullable
  public DashboardViewModel getDashboardVM() {
    return mDashboardVM;
  }

  public abstract void setRangeZone2(@Nullable String RangeZone2);

  @Nullable
  public String getRangeZone2() {
    return mRangeZone2;
  }

  @NonNull
  public static DashboardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dashboard_stats; root supplies the layout params, and the new tree is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<DashboardStatsBinding>inflateInternal(inflater, R.layout.dashboard_stats, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<DashboardStatsBinding>inflateInternal(inflater, R.layout.dashboard_stats, null, false, component);
  }

  public static DashboardStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, so view must be the root of a
    // dashboard_stats inflation.
    return (DashboardStatsBinding)bind(component, view, R.layout.dashboard_stats);
  }
}
