/*
 * Holds typed references to the views of the media layout and nine nullable Boolean flags that
 * drive it. A concrete subclass passes the views into the constructor and implements the setters.
 * Callers get an instance only through the static inflate or bind factories, which hand
 * R.layout.myx_media_fragment to the data-binding runtime. Callers then set the flags through the
 * setters and read them back with the getters.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evdelio.ui.widgets.MyxDropdownInstructor;
import com.evdelio.ui.widgets.MyxFilterDropdown;
import com.google.android.material.chip.Chip;

/**
 * Binding for R.layout.myx_media_fragment: the tag carousel, the filter chips and dropdowns, and
 * the video grid. The Boolean variables start as null; the subclass applies them to the visibility
 * of the filter and result views.
 */
public abstract class MyxMediaFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from the argument of the same
   * name, so the reference stays fixed for the life of the binding.
   */
  @NonNull
  public final Chip chipTag;

  @NonNull
  public final Chip coachFilterLabel;

  @NonNull
  public final MyxFilterDropdown duration;

  @NonNull
  public final Chip durationFilterLabel;

  @NonNull
  public final LinearLayout filterLabels;

  @NonNull
  public final TextView filteredNoResults;

  @NonNull
  public final MyxDropdownInstructor instructors;

  @NonNull
  public final NestedScrollView mediaFragmentContainer;

  @NonNull
  public final MyxFilterDropdown music;

  @NonNull
  public final Chip musicFilterLabel;

  @NonNull
  public final LinearLayout myxContentFilter;

  @NonNull
  public final RecyclerView myxMediaList;

  @NonNull
  public final LinearLayout myxMediaTitle;

  @NonNull
  public final ImageView progressBarFilter;

  @NonNull
  public final RecyclerView subCategoryList;

  @NonNull
  public final MyxFilterDropdown type;

  @NonNull
  public final Chip typeFilterLabel;

  @NonNull
  public final ConstraintLayout unfilteredViews;

  @Bindable
  protected Boolean mShowTypeFilter;

  @Bindable
  protected Boolean mShowDurationFilter;

  @Bindable
  protected Boolean mShowLoadingVideos;

  @Bindable
  protected Boolean mFilteredByScenicRide;

  @Bindable
  protected Boolean mCanShowMusicFilter;

  @Bindable
  protected Boolean mShowInstructorFilter;

  @Bindable
  protected Boolean mNoResults;

  @Bindable
  protected Boolean mShowFilterTag;

  @Bindable
  protected Boolean mShowMusicFilter;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The views
   * follow in the order the fields are declared, and each is stored as given.
   */
  protected MyxMediaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipTag, Chip coachFilterLabel, MyxFilterDropdown duration, Chip durationFilterLabel,
      LinearLayout filterLabels, TextView filteredNoResults, MyxDropdownInstructor instructors,
      NestedScrollView mediaFragmentContainer, MyxFilterDropdown music, Chip musicFilterLabel,
      LinearLayout myxContentFilter, RecyclerView myxMediaList, LinearLayout myxMediaTitle,
      ImageView progressBarFilter, RecyclerView subCategoryList, MyxFilterDropdown type,
      Chip typeFilterLabel, ConstraintLayout unfilteredViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipTag = chipTag;
    this.coachFilterLabel = coachFilterLabel;
    this.duration = duration;
    this.durationFilterLabel = durationFilterLabel;
    this.filterLabels = filterLabels;
    this.filteredNoResults = filteredNoResults;
    this.instructors = instructors;
    this.mediaFragmentContainer = mediaFragmentContainer;
    this.music = music;
    this.musicFilterLabel = musicFilterLabel;
    this.myxContentFilter = myxContentFilter;
    this.myxMediaList = myxMediaList;
    this.myxMediaTitle = myxMediaTitle;
    this.progressBarFilter = progressBarFilter;
    this.subCategoryList = subCategoryList;
    this.type = type;
    this.typeFilterLabel = typeFilterLabel;
    this.unfilteredViews = unfilteredViews;
  }

  /**
   * All nine flags follow one setter and getter pattern: null is accepted, and how a value affects
   * the views is decided by the subclass.
   */
  public abstract void setShowTypeFilter(@Nullable Boolean showTypeFilter);

  @Nullable
  public Boolean getShowTypeFilter() {
    return mShowTypeFilter;
  }

  public abstract void setShowDurationFilter(@Nullable Boolean showDurationFilter);

  @Nullable
  public Boolean getShowDurationFilter() {
    return mShowDurationFilter;
  }

  public abstract void setShowLoadingVideos(@Nullable Boolean showLoadingVideos);

  @Nullable
  public Boolean getShowLoadingVideos() {
    return mShowLoadingVideos;
  }

  public abstract void setFilteredByScenicRide(@Nullable Boolean filteredByScenicRide);

  @Nullable
  public Boolean getFilteredByScenicRide() {
    return mFilteredByScenicRide;
  }

  public abstract void setCanShowMusicFilter(@Nullable Boolean canShowMusicFilter);

  @Nullable
  public Boolean getCanShowMusicFilter() {
    return mCanShowMusicFilter;
  }

  public abstract void setShowInstructorFilter(@Nullable Boolean showInstructorFilter);

  @Nullable
  public Boolean getShowInstructorFilter() {
    return mShowInstructorFilter;
  }

  public abstract void setNoResults(@Nullable Boolean noResults);

  @Nullable
  public Boolean getNoResults() {
    return mNoResults;
  }

  public abstract void setShowFilterTag(@Nullable Boolean showFilterTag);

  @Nullable
  public Boolean getShowFilterTag() {
    return mShowFilterTag;
  }

  public abstract void setShowMusicFilter(@Nullable Boolean showMusicFilter);

  @Nullable
  public Boolean getShowMusicFilter() {
    return mShowMusicFilter;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot true adds the
   * inflated layout to root, while false uses root only to supply layout parameters.
   */
  @NonNull
  public static MyxMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call ends here or in the two-argument variant below. inflateInternal inflates
   * R.layout.myx_media_fragment and returns its binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static MyxMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyxMediaFragmentBinding>inflateInternal(inflater, R.layout.myx_media_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static MyxMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyxMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyxMediaFragmentBinding>inflateInternal(inflater, R.layout.myx_media_fragment, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static MyxMediaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyxMediaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.myx_media_fragment.
    return (MyxMediaFragmentBinding)bind(component, view, R.layout.myx_media_fragment);
  }
}
