/*
 * Turns an inflated root view from one of this module's twenty layouts into its generated binding
 * class. It also answers two reverse lookups: layout tag to layout resource id, and property id to
 * property name. getDataBinder first maps the build-time resource id to a dense key from 1 to 20
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag matches that layout before
 * constructing the binding. Ids it does not know give null or 0, and collectDependencies names two
 * further mappers, from the base adapters library and the theme module. The two nested lookup
 * classes are each filled once, on first use.
 */
package com.evdelio.dashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.dashboard.databinding.DashboardBadgeItemBindingImpl;
import com.evdelio.dashboard.databinding.DashboardBannerBindingImpl;
import com.evdelio.dashboard.databinding.DashboardBannerIntroBindingImpl;
import com.evdelio.dashboard.databinding.DashboardFeaturedWorkoutBindingImpl;
import com.evdelio.dashboard.databinding.DashboardFragmentBindingImpl;
import com.evdelio.dashboard.databinding.DashboardStatsBindingImpl;
import com.evdelio.dashboard.databinding.DashboardStatsContainerBindingImpl;
import com.evdelio.dashboard.databinding.DashboardStatsFragmentBindingImpl;
import com.evdelio.dashboard.databinding.DashboardStatsItemBindingImpl;
import com.evdelio.dashboard.databinding.DashboardWorkoutItemBindingImpl;
import com.evdelio.dashboard.databinding.DonutChartBindingImpl;
import com.evdelio.dashboard.databinding.LastFourWorkoutsBindingImpl;
import com.evdelio.dashboard.databinding.LastThreeWorkoutsBindingImpl;
import com.evdelio.dashboard.databinding.LastTwoWorkoutsBindingImpl;
import com.evdelio.dashboard.databinding.LastWorkoutBindingImpl;
import com.evdelio.dashboard.databinding.MyxScoreChartBindingImpl;
import com.evdelio.dashboard.databinding.TipFragmentBindingImpl;
import com.evdelio.dashboard.databinding.TipSliderBindingImpl;
import com.evdelio.dashboard.databinding.WorkoutDayItemBindingImpl;
import com.evdelio.dashboard.databinding.WorkoutDayItemNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, the per-module hook the data binding runtime asks for bindings. It
 * keeps no instance state, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are the dense keys for the switch in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must mean "not one of this module's
   * layouts".
   */
  private static final int LAYOUT_DASHBOARDBADGEITEM = 1;

  private static final int LAYOUT_DASHBOARDBANNER = 2;

  private static final int LAYOUT_DASHBOARDBANNERINTRO = 3;

  private static final int LAYOUT_DASHBOARDFEATUREDWORKOUT = 4;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 5;

  private static final int LAYOUT_DASHBOARDSTATS = 6;

  private static final int LAYOUT_DASHBOARDSTATSCONTAINER = 7;

  private static final int LAYOUT_DASHBOARDSTATSFRAGMENT = 8;

  private static final int LAYOUT_DASHBOARDSTATSITEM = 9;

  private static final int LAYOUT_DASHBOARDWORKOUTITEM = 10;

  private static final int LAYOUT_DONUTCHART = 11;

  private static final int LAYOUT_LASTFOURWORKOUTS = 12;

  private static final int LAYOUT_LASTTHREEWORKOUTS = 13;

  private static final int LAYOUT_LASTTWOWORKOUTS = 14;

  private static final int LAYOUT_LASTWORKOUT = 15;

  private static final int LAYOUT_MYXSCORECHART = 16;

  private static final int LAYOUT_TIPFRAGMENT = 17;

  private static final int LAYOUT_TIPSLIDER = 18;

  private static final int LAYOUT_WORKOUTDAYITEM = 19;

  private static final int LAYOUT_WORKOUTDAYITEMNEW = 20;

  /**
   * Keyed by R.layout ids, which are assigned at build time and are neither small nor contiguous,
   * so they are translated to the 1 to 20 keys above. The capacity of 20 matches the twenty
   * entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout needs three matching pieces: an entry here for its switch key, an entry in
    // InnerLayoutIdLookup for its tag, and a case in getDataBinder. A layout added to only some of
    // these cannot be resolved by the path that lacks it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_badge_item, LAYOUT_DASHBOARDBADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_banner, LAYOUT_DASHBOARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_banner_intro, LAYOUT_DASHBOARDBANNERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_featured_workout, LAYOUT_DASHBOARDFEATUREDWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_stats, LAYOUT_DASHBOARDSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_stats_container, LAYOUT_DASHBOARDSTATSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_stats_fragment, LAYOUT_DASHBOARDSTATSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_stats_item, LAYOUT_DASHBOARDSTATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_workout_item, LAYOUT_DASHBOARDWORKOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donut_chart, LAYOUT_DONUTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_four_workouts, LAYOUT_LASTFOURWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_three_workouts, LAYOUT_LASTTHREEWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_two_workouts, LAYOUT_LASTTWOWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_workout, LAYOUT_LASTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_score_chart, LAYOUT_MYXSCORECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_fragment, LAYOUT_TIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tip_slider, LAYOUT_TIPSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_day_item, LAYOUT_WORKOUTDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_day_item_new, LAYOUT_WORKOUTDAYITEMNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and skips straight to return null, so layouts this module does
    // not own get null rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A foreign untagged view
      // therefore returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 through 20, has a case, and each case
      // either returns or throws. The trailing return null is therefore reached only for unknown
      // ids.
      switch(localizedLayoutId) {
        case  LAYOUT_DASHBOARDBADGEITEM: {
          // The tag must equal this exact string. For example, R.layout.dashboard_badge_item maps
          // to key 1, and a root tagged "layout/dashboard_badge_item_0" gets a
          // DashboardBadgeItemBindingImpl.
          if ("layout/dashboard_badge_item_0".equals(tag)) {
            return new DashboardBadgeItemBindingImpl(component, view);
          }
          // String.equals is false for anything other than that same string. A tag of another
          // layout, or of another type, ends here, and the message includes the value received.
          throw new IllegalArgumentException("The tag for dashboard_badge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDBANNER: {
          if ("layout/dashboard_banner_0".equals(tag)) {
            return new DashboardBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDBANNERINTRO: {
          if ("layout/dashboard_banner_intro_0".equals(tag)) {
            return new DashboardBannerIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_banner_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFEATUREDWORKOUT: {
          if ("layout/dashboard_featured_workout_0".equals(tag)) {
            return new DashboardFeaturedWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_featured_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSTATS: {
          if ("layout/dashboard_stats_0".equals(tag)) {
            return new DashboardStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSTATSCONTAINER: {
          if ("layout/dashboard_stats_container_0".equals(tag)) {
            return new DashboardStatsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_stats_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSTATSFRAGMENT: {
          if ("layout/dashboard_stats_fragment_0".equals(tag)) {
            return new DashboardStatsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_stats_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDSTATSITEM: {
          if ("layout/dashboard_stats_item_0".equals(tag)) {
            return new DashboardStatsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_stats_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDWORKOUTITEM: {
          if ("layout/dashboard_workout_item_0".equals(tag)) {
            return new DashboardWorkoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_workout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DONUTCHART: {
          if ("layout/donut_chart_0".equals(tag)) {
            return new DonutChartBindingImpl(component, view);
          }
          // Worked case: R.layout.donut_chart looks up to 11. A root tagged "layout/tip_slider_0"
          // fails the comparison and throws "The tag for donut_chart is invalid. Received:
          // layout/tip_slider_0".
          throw new IllegalArgumentException("The tag for donut_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTFOURWORKOUTS: {
          if ("layout/last_four_workouts_0".equals(tag)) {
            return new LastFourWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_four_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTTHREEWORKOUTS: {
          if ("layout/last_three_workouts_0".equals(tag)) {
            return new LastThreeWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_three_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTTWOWORKOUTS: {
          if ("layout/last_two_workouts_0".equals(tag)) {
            return new LastTwoWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_two_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTWORKOUT: {
          if ("layout/last_workout_0".equals(tag)) {
            return new LastWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYXSCORECHART: {
          if ("layout/myx_score_chart_0".equals(tag)) {
            return new MyxScoreChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_score_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPFRAGMENT: {
          if ("layout/tip_fragment_0".equals(tag)) {
            return new TipFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPSLIDER: {
          if ("layout/tip_slider_0".equals(tag)) {
            return new TipSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTDAYITEM: {
          if ("layout/workout_day_item_0".equals(tag)) {
            return new WorkoutDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTDAYITEMNEW: {
          if ("layout/workout_day_item_new_0".equals(tag)) {
            return new WorkoutDayItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_day_item_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This overload takes several root views. It returns null in every case but one: a known layout
   * id whose first view has no tag throws a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping a root tag string back to its R.layout id.
   * For example, "layout/last_workout_0" gives R.layout.last_workout, while
   * "layout/last_workout_1" or any unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without loading InnerLayoutIdLookup, which is the same 0 an unknown tag
    // gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a property id up in InnerBrLookup. Ids 0 through 55 give a name, for example 4 gives
   * "dashboardVM". Any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the two libraries whose layouts and properties this module relies on.
   * Each call builds a fresh list holding fresh mapper instances, so a caller may keep or change
   * the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependency mappers share this class's simple name, so they are written fully qualified
    // to avoid a clash with DataBinderMapperImpl itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdelio.theme.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it, and so fills sKeys, only when convertBrIdToString
   * first reads it. A mapper that never converts ids never builds the table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 56 equals the number of entries. Keys run from 0 to 55 with no gaps, one per
     * name, in case-sensitive alphabetical order with _all first.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "categoryListener");
      sKeys.put(3, "coach");
      sKeys.put(4, "dashboardVM");
      sKeys.put(5, "deleting");
      sKeys.put(6, "device_name");
      sKeys.put(7, "extra");
      sKeys.put(8, "featuredWorkout");
      sKeys.put(9, "filterListener");
      sKeys.put(10, "groupAll");
      sKeys.put(11, "groupFirstThree");
      sKeys.put(12, "groupFirstTwo");
      sKeys.put(13, "groupLastThree");
      sKeys.put(14, "groupLastTwo");
      sKeys.put(15, "groupMiddle");
      sKeys.put(16, "hasData");
      sKeys.put(17, "hasNotifications");
      sKeys.put(18, "isDialog");
      sKeys.put(19, "isLast");
      sKeys.put(20, "isLoading");
      sKeys.put(21, "isMiniButton");
      sKeys.put(22, "isSingle");
      sKeys.put(23, "isSingleButton");
      sKeys.put(24, "isToday");
      sKeys.put(25, "item");
      sKeys.put(26, "itemSelected");
      sKeys.put(27, "listener");
      sKeys.put(28, "message");
      sKeys.put(29, "onItemClick");
      sKeys.put(30, "openVideoListener");
      sKeys.put(31, "rangeZone1");
      sKeys.put(32, "rangeZone2");
      sKeys.put(33, "rangeZone3");
      sKeys.put(34, "scanResult");
      sKeys.put(35, "schedule_date");
      sKeys.put(36, "schedule_time");
      sKeys.put(37, "showAppBar");
      sKeys.put(38, "showBack");
      sKeys.put(39, "showCategories");
      sKeys.put(40, "showCloseButton");
      sKeys.put(41, "showDate");
      sKeys.put(42, "showDelete");
      sKeys.put(43, "showFilters");
      sKeys.put(44, "showLoading");
      sKeys.put(45, "showMusic");
      sKeys.put(46, "showNotifications");
      sKeys.put(47, "showProfile");
      sKeys.put(48, "showScan");
      sKeys.put(49, "showShadow");
      sKeys.put(50, "textButton");
      sKeys.put(51, "textNegative");
      sKeys.put(52, "textPositive");
      sKeys.put(53, "title");
      sKeys.put(54, "video");
      sKeys.put(55, "workout");
    }
  }

  /**
   * Same lazy holder pattern, for the tag-to-layout table that only getLayoutId reads. Its keys
   * are the same twenty tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is "layout/", the layout's file name, then "_0", which is the same text the
      // matching case in getDataBinder requires. Changing one without the other breaks the round
      // trip between tag and layout id.
      sKeys.put("layout/dashboard_badge_item_0", com.evdelio.dashboard.R.layout.dashboard_badge_item);
      sKeys.put("layout/dashboard_banner_0", com.evdelio.dashboard.R.layout.dashboard_banner);
      sKeys.put("layout/dashboard_banner_intro_0", com.evdelio.dashboard.R.layout.dashboard_banner_intro);
      sKeys.put("layout/dashboard_featured_workout_0", com.evdelio.dashboard.R.layout.dashboard_featured_workout);
      sKeys.put("layout/dashboard_fragment_0", com.evdelio.dashboard.R.layout.dashboard_fragment);
      sKeys.put("layout/dashboard_stats_0", com.evdelio.dashboard.R.layout.dashboard_stats);
      sKeys.put("layout/dashboard_stats_container_0", com.evdelio.dashboard.R.layout.dashboard_stats_container);
      sKeys.put("layout/dashboard_stats_fragment_0", com.evdelio.dashboard.R.layout.dashboard_stats_fragment);
      sKeys.put("layout/dashboard_stats_item_0", com.evdelio.dashboard.R.layout.dashboard_stats_item);
      sKeys.put("layout/dashboard_workout_item_0", com.evdelio.dashboard.R.layout.dashboard_workout_item);
      sKeys.put("layout/donut_chart_0", com.evdelio.dashboard.R.layout.donut_chart);
      sKeys.put("layout/last_four_workouts_0", com.evdelio.dashboard.R.layout.last_four_workouts);
      sKeys.put("layout/last_three_workouts_0", com.evdelio.dashboard.R.layout.last_three_workouts);
      sKeys.put("layout/last_two_workouts_0", com.evdelio.dashboard.R.layout.last_two_workouts);
      sKeys.put("layout/last_workout_0", com.evdelio.dashboard.R.layout.last_workout);
      sKeys.put("layout/myx_score_chart_0", com.evdelio.dashboard.R.layout.myx_score_chart);
      sKeys.put("layout/tip_fragment_0", com.evdelio.dashboard.R.layout.tip_fragment);
      sKeys.put("layout/tip_slider_0", com.evdelio.dashboard.R.layout.tip_slider);
      sKeys.put("layout/workout_day_item_0", com.evdelio.dashboard.R.layout.workout_day_item);
      sKeys.put("layout/workout_day_item_new_0", com.evdelio.dashboard.R.layout.workout_day_item_new);
    }
  }
}
