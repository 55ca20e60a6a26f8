/*
 * Declares the home screen layout's view handles and bindable variables, while a concrete subclass
 * implements the variable setters. The constructor takes every view in one fixed order and stores
 * each in a final field, and it registers the nested banner binding as a child. Getters return
 * whatever the subclass setter last stored, or null until then. The static inflate and bind
 * methods all resolve to the home_fragment layout, using the default binding component unless one
 * is passed in.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdelio.app.R;
import com.evdelio.app.view.home.ProfileMenuFragment;
import com.evdelio.dashboard.DashboardViewModel;
import com.evdelio.dashboard.databinding.DashboardBannerBinding;
import com.evdelio.model.output.VideoInfo;

/**
 * The class is abstract, so instances come only from the inflate and bind factories below, which
 * return a concrete subclass.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button categoryFilterLabel;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Button clearFilterLabel;

  /**
   * This is a child binding object rather than a view, and its own variables are set through it.
   */
  @NonNull
  public final DashboardBannerBinding dashboardBannerContainer;

  @NonNull
  public final Button durationFilterLabel;

  @NonNull
  public final LinearLayout filterLabels;

  @NonNull
  public final RecyclerView filteredList;

  @NonNull
  public final NestedScrollView homeFragmentContainer;

  @NonNull
  public final Button instructorFilterLabel;

  @NonNull
  public final Button levelFilterLabel;

  @NonNull
  public final Button musicFilterLabel;

  @NonNull
  public final RecyclerView myFavoritesList;

  @NonNull
  public final LinearLayout myFavoritesTitle;

  @NonNull
  public final FrameLayout myxMediaContainer;

  @NonNull
  public final RecyclerView newReleaseList;

  @NonNull
  public final LinearLayout newReleaseTitle;

  @NonNull
  public final FrameLayout peakPerformanceContainer;

  @NonNull
  public final ProfileMenuFragment profilePopup;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final ImageView progressBarFilter;

  @NonNull
  public final RecyclerView trendingList;

  @NonNull
  public final LinearLayout trendingTitle;

  @NonNull
  public final RecyclerView tutorialList;

  @NonNull
  public final LinearLayout tutorialTitle;

  @NonNull
  public final TextView tvFilteredNoResults;

  @NonNull
  public final TextView txtNoResults;

  @NonNull
  public final Button typeFilterLabel;

  @NonNull
  public final ConstraintLayout unfilteredViews;

  /**
   * Bindable fields are protected so that subclass setters can write them. The Boolean ones are
   * boxed, so null is a possible value distinct from false.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Boolean mShowLoading;

  @Bindable
  protected Boolean mShowLoadingFilters;

  @Bindable
  protected Boolean mHasFilters;

  @Bindable
  protected VideoInfo.Video mVideoBanner;

  @Bindable
  protected DashboardViewModel mDashboardVM;

  @Bindable
  protected String mRangeZone3;

  @Bindable
  protected String mRangeZone2;

  @Bindable
  protected String mRangeZone1;

  @Bindable
  protected Boolean mShowMyxMedia;

  @Bindable
  protected Boolean mShowPeakPerformance;

  /**
   * Callers must pass the views in exactly this parameter order. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button categoryFilterLabel, ConstraintLayout clContainer, Button clearFilterLabel,
      DashboardBannerBinding dashboardBannerContainer, Button durationFilterLabel,
      LinearLayout filterLabels, RecyclerView filteredList, NestedScrollView homeFragmentContainer,
      Button instructorFilterLabel, Button levelFilterLabel, Button musicFilterLabel,
      RecyclerView myFavoritesList, LinearLayout myFavoritesTitle, FrameLayout myxMediaContainer,
      RecyclerView newReleaseList, LinearLayout newReleaseTitle,
      FrameLayout peakPerformanceContainer, ProfileMenuFragment profilePopup, ImageView progressBar,
      ImageView progressBarFilter, RecyclerView trendingList, LinearLayout trendingTitle,
      RecyclerView tutorialList, LinearLayout tutorialTitle, TextView tvFilteredNoResults,
      TextView txtNoResults, Button typeFilterLabel, ConstraintLayout unfilteredViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFilterLabel = categoryFilterLabel;
    this.clContainer = clContainer;
    this.clearFilterLabel = clearFilterLabel;
    this.dashboardBannerContainer = dashboardBannerContainer;
    // Registers the banner binding as a child of this one, so the base class drives it along with
    // this binding.
    setContainedBinding(this.dashboardBannerContainer);
    this.durationFilterLabel = durationFilterLabel;
    this.filterLabels = filterLabels;
    this.filteredList = filteredList;
    this.homeFragmentContainer = homeFragmentContainer;
    this.instructorFilterLabel = instructorFilterLabel;
    this.levelFilterLabel = levelFilterLabel;
    this.musicFilterLabel = musicFilterLabel;
    this.myFavoritesList = myFavoritesList;
    this.myFavoritesTitle = myFavoritesTitle;
    this.myxMediaContainer = myxMediaContainer;
    this.newReleaseList = newReleaseList;
    this.newReleaseTitle = newReleaseTitle;
    this.peakPerformanceContainer = peakPerformanceContainer;
    this.profilePopup = profilePopup;
    this.progressBar = progressBar;
    this.progressBarFilter = progressBarFilter;
    this.trendingList = trendingList;
    this.trendingTitle = trendingTitle;
    this.tutorialList = tutorialList;
    this.tutorialTitle = tutorialTitle;
    this.tvFilteredNoResults = tvFilteredNoResults;
    this.txtNoResults = txtNoResults;
    this.typeFilterLabel = typeFilterLabel;
    this.unfilteredViews = unfilteredViews;
  }

  /**
   * Each variable pairs an abstract setter, implemented by the subclass, with a getter here that
   * returns the stored field, which is null before the first set.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setShowLoadingFilters(@Nullable Boolean showLoadingFilters);

  @Nullable
  public Boolean getShowLoadingFilters() {
    return mShowLoadingFilters;
  }

  public abstract void setHasFilters(@Nullable Boolean hasFilters);

  @Nullable
  public Boolean getHasFilters() {
    return mHasFilters;
  }

  public abstract void setVideoBanner(@Nullable VideoInfo.Video videoBanner);

  @Nullable
  public VideoInfo.Video getVideoBanner() {
    return mVideoBanner;
  }

  public abstract void setDashboardVM(@Nullable DashboardViewModel dashboardVM);

  @Nullable
  public DashboardViewModel getDashboardVM() {
    return mDashboardVM;
  }

  public abstract void setRangeZone3(@Nullable String rangeZone3);

  @Nullable
  public String getRangeZone3() {
    return mRangeZone3;
  }

  public abstract void setRangeZone2(@Nullable String rangeZone2);

  @Nullable
  public String getRangeZone2() {
    return mRangeZone2;
  }

  public abstract void setRangeZone1(@Nullable String rangeZone1);

  @Nullable
  public String getRangeZone1() {
    return mRangeZone1;
  }

  public abstract void setShowMyxMedia(@Nullable Boolean showMyxMedia);

  @Nullable
  public Boolean getShowMyxMedia() {
    return mShowMyxMedia;
  }

  public abstract void setShowPeakPerformance(@Nullable Boolean showPeakPerformance);

  @Nullable
  public Boolean getShowPeakPerformance() {
    return mShowPeakPerformance;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the new view tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component, which is typed Object here.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment and returns its binding. The root supplies layout params
    // even when attachToRoot is false.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached and the layout params from its XML are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument inflate but with an explicit component; it never attaches to a
   * parent.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from home_fragment, using the default component.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, and its result is cast to this type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
