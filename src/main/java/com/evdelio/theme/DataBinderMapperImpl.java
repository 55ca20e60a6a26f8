/*
 * Turns an inflated view into the matching typed binding object for 22 layouts of this module, and
 * answers the reverse lookups that the data-binding runtime asks of a mapper. A layout resource id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local code. getDataBinder then switches
 * on that code and checks the root view's tag before building the binding. getLayoutId goes the
 * other way, from a tag string to the resource id, and convertBrIdToString names a variable id.
 * Two nested holder classes keep those reverse tables, and collectDependencies hands the runtime
 * two further mappers to consult.
 */
package com.evdelio.theme;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.databinding.AppBarBindingImpl;
import com.evdelio.theme.databinding.AppToolbarBindingImpl;
import com.evdelio.theme.databinding.BadgeItemBindingImpl;
import com.evdelio.theme.databinding.BaseHomeActivityBindingImpl;
import com.evdelio.theme.databinding.ButtonHeadsetBindingImpl;
import com.evdelio.theme.databinding.ChooseWifiLayoutBindingImpl;
import com.evdelio.theme.databinding.ExitWorkoutConfirmationDialogBindingImpl;
import com.evdelio.theme.databinding.ItemBluetoothDeviceBindingImpl;
import com.evdelio.theme.databinding.ItemFilterDropdownBindingImpl;
import com.evdelio.theme.databinding.ItemMyxInstructorBindingImpl;
import com.evdelio.theme.databinding.ItemMyxProfileMenuBindingImpl;
import com.evdelio.theme.databinding.ItemNotificationBindingImpl;
import com.evdelio.theme.databinding.ItemScheduledWorkoutsBindingImpl;
import com.evdelio.theme.databinding.ItemWifiNetworkBindingImpl;
import com.evdelio.theme.databinding.MyxFilterDropdownBindingImpl;
import com.evdelio.theme.databinding.MyxFilterTagBindingImpl;
import com.evdelio.theme.databinding.MyxInstructorDropdownBindingImpl;
import com.evdelio.theme.databinding.MyxPopupBindingImpl;
import com.evdelio.theme.databinding.ScheduledWorkoutDropdownBindingImpl;
import com.evdelio.theme.databinding.SelectHeadsetPopupBindingImpl;
import com.evdelio.theme.databinding.YesNoDialogBindingImpl;
import com.evdelio.theme.databinding.YesNoPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of androidx DataBinderMapper. All its tables are static and filled once, during class
 * initialization, and the methods here only read them, so an instance holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 22 with no gaps. None is 0, because SparseIntArray.get returns 0 for
   * a missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_APPBAR = 1;

  private static final int LAYOUT_APPTOOLBAR = 2;

  private static final int LAYOUT_BADGEITEM = 3;

  private static final int LAYOUT_BASEHOMEACTIVITY = 4;

  private static final int LAYOUT_BUTTONHEADSET = 5;

  private static final int LAYOUT_CHOOSEWIFILAYOUT = 6;

  private static final int LAYOUT_EXITWORKOUTCONFIRMATIONDIALOG = 7;

  private static final int LAYOUT_ITEMBLUETOOTHDEVICE = 8;

  private static final int LAYOUT_ITEMFILTERDROPDOWN = 9;

  private static final int LAYOUT_ITEMMYXINSTRUCTOR = 10;

  private static final int LAYOUT_ITEMMYXPROFILEMENU = 11;

  private static final int LAYOUT_ITEMNOTIFICATION = 12;

  private static final int LAYOUT_ITEMSCHEDULEDWORKOUTS = 13;

  private static final int LAYOUT_ITEMWIFINETWORK = 14;

  private static final int LAYOUT_MYXFILTERDROPDOWN = 15;

  private static final int LAYOUT_MYXFILTERTAG = 16;

  private static final int LAYOUT_MYXINSTRUCTORDROPDOWN = 17;

  private static final int LAYOUT_MYXPOPUP = 18;

  private static final int LAYOUT_SCHEDULEDWORKOUTDROPDOWN = 19;

  private static final int LAYOUT_SELECTHEADSETPOPUP = 20;

  private static final int LAYOUT_YESNODIALOG = 21;

  private static final int LAYOUT_YESNOPOPUP = 22;

  /**
   * Maps each R.layout resource id to its local code. The initial capacity of 22 matches the
   * number of entries put below, so filling it needs no resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // A new layout needs a line here, a LAYOUT_ constant, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. If any of these is left out, its lookup misses and the mapper
    // answers null or 0 for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toolbar, LAYOUT_APPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_item, LAYOUT_BADGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_home_activity, LAYOUT_BASEHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_headset, LAYOUT_BUTTONHEADSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_wifi_layout, LAYOUT_CHOOSEWIFILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_workout_confirmation_dialog, LAYOUT_EXITWORKOUTCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_device, LAYOUT_ITEMBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_dropdown, LAYOUT_ITEMFILTERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myx_instructor, LAYOUT_ITEMMYXINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myx_profile_menu, LAYOUT_ITEMMYXPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_workouts, LAYOUT_ITEMSCHEDULEDWORKOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_network, LAYOUT_ITEMWIFINETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_filter_dropdown, LAYOUT_MYXFILTERDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_filter_tag, LAYOUT_MYXFILTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_instructor_dropdown, LAYOUT_MYXINSTRUCTORDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myx_popup, LAYOUT_MYXPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduled_workout_dropdown, LAYOUT_SCHEDULEDWORKOUTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_headset_popup, LAYOUT_SELECTHEADSETPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yes_no_dialog, LAYOUT_YESNODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yes_no_popup, LAYOUT_YESNOPOPUP);
  }

  /**
   * Builds the binding for a single root view. The resource id is narrowed to a local code, and
   * the view's tag is checked against the one tag that layout accepts. Only on an exact match is
   * the layout's BindingImpl constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that isn't in the table yields 0 here. That skips everything below and returns
    // null, so the layout is not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before any case runs. A view with no tag stops with a RuntimeException
      // rather than a null result, even for a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal with the tag through String.equals, so a tag that is
      // not a String, or one with a different suffix, never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_APPBAR: {
          // Example: a view inflated from R.layout.app_bar gives code 1 and lands here; with tag
          // "layout/app_bar_0" it becomes an AppBarBindingImpl.
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws IllegalArgumentException carrying the
          // received tag instead of returning null. Every case below does the same.
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTOOLBAR: {
          if ("layout/app_toolbar_0".equals(tag)) {
            return new AppToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BADGEITEM: {
          if ("layout/badge_item_0".equals(tag)) {
            return new BadgeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEHOMEACTIVITY: {
          if ("layout/base_home_activity_0".equals(tag)) {
            return new BaseHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONHEADSET: {
          if ("layout/button_headset_0".equals(tag)) {
            return new ButtonHeadsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_headset is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEWIFILAYOUT: {
          if ("layout/choose_wifi_layout_0".equals(tag)) {
            return new ChooseWifiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_wifi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITWORKOUTCONFIRMATIONDIALOG: {
          if ("layout/exit_workout_confirmation_dialog_0".equals(tag)) {
            return new ExitWorkoutConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_workout_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLUETOOTHDEVICE: {
          if ("layout/item_bluetooth_device_0".equals(tag)) {
            return new ItemBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERDROPDOWN: {
          if ("layout/item_filter_dropdown_0".equals(tag)) {
            return new ItemFilterDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYXINSTRUCTOR: {
          if ("layout/item_myx_instructor_0".equals(tag)) {
            return new ItemMyxInstructorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myx_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYXPROFILEMENU: {
          if ("layout/item_myx_profile_menu_0".equals(tag)) {
            return new ItemMyxProfileMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myx_profile_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDWORKOUTS: {
          if ("layout/item_scheduled_workouts_0".equals(tag)) {
            return new ItemScheduledWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scheduled_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFINETWORK: {
          if ("layout/item_wifi_network_0".equals(tag)) {
            return new ItemWifiNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_network is invalid. Received: " + tag);
        }
        case  LAYOUT_MYXFILTERDROPDOWN: {
          if ("layout/myx_filter_dropdown_0".equals(tag)) {
            return new MyxFilterDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_filter_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_MYXFILTERTAG: {
          if ("layout/myx_filter_tag_0".equals(tag)) {
            return new MyxFilterTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_filter_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_MYXINSTRUCTORDROPDOWN: {
          if ("layout/myx_instructor_dropdown_0".equals(tag)) {
            return new MyxInstructorDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_instructor_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_MYXPOPUP: {
          if ("layout/myx_popup_0".equals(tag)) {
            return new MyxPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myx_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDWORKOUTDROPDOWN: {
          if ("layout/scheduled_workout_dropdown_0".equals(tag)) {
            return new ScheduledWorkoutDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduled_workout_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTHEADSETPOPUP: {
          if ("layout/select_headset_popup_0".equals(tag)) {
            return new SelectHeadsetPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_headset_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_YESNODIALOG: {
          if ("layout/yes_no_dialog_0".equals(tag)) {
            return new YesNoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yes_no_dialog is invalid. Received: " + tag);
        }
        // Last case, code 22: R.layout.yes_no_popup needs the tag "layout/yes_no_popup_0" and
        // gives a YesNoPopupBindingImpl.
        case  LAYOUT_YESNOPOPUP: {
          if ("layout/yes_no_popup_0".equals(tag)) {
            return new YesNoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yes_no_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a resource id outside the table. Every case above either returns a binding
    // or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It checks the input and the tag of the first
   * view, but builds no binding for any of this module's layouts, so whenever it returns, the
   * result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below can't go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag throws for a known layout, the same as in
      // the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string such as "layout/myx_popup_0" maps back
   * to R.layout.myx_popup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same miss value that the SparseIntArray lookup uses
    // for resource ids.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is filled on the
    // first call with a non-null tag. The Integer is unboxed only after the null test, which keeps
    // an unknown tag from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a variable id in InnerBrLookup. For an id outside 0 to 38 it
   * returns null, since SparseArray.get returns null on a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: convertBrIdToString(3) returns "coach", and convertBrIdToString(39) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call. It lists the mappers for the base adapters library and for
   * com.evdelio, so their layouts and ids can be resolved next to this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evdelio.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Because it is a nested static class, the JVM initializes it
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 39 matches the entries below, ids 0 to 38. These are this table's own consecutive
     * ids, assigned in name order, and they are the values convertBrIdToString looks up.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is "_all", the name the data-binding runtime uses for a change to every property at
      // once.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "categoryListener");
      sKeys.put(3, "coach");
      sKeys.put(4, "deleting");
      sKeys.put(5, "device_name");
      sKeys.put(6, "extra");
      sKeys.put(7, "filterListener");
      sKeys.put(8, "hasData");
      sKeys.put(9, "hasNotifications");
      sKeys.put(10, "isDialog");
      sKeys.put(11, "isLoading");
      sKeys.put(12, "isMiniButton");
      sKeys.put(13, "isSingleButton");
      sKeys.put(14, "isToday");
      sKeys.put(15, "item");
      sKeys.put(16, "itemSelected");
      sKeys.put(17, "listener");
      sKeys.put(18, "message");
      sKeys.put(19, "scanResult");
      sKeys.put(20, "schedule_date");
      sKeys.put(21, "schedule_time");
      sKeys.put(22, "showAppBar");
      sKeys.put(23, "showBack");
      sKeys.put(24, "showCategories");
      sKeys.put(25, "showCloseButton");
      sKeys.put(26, "showDelete");
      sKeys.put(27, "showFilters");
      sKeys.put(28, "showLoading");
      sKeys.put(29, "showMusic");
      sKeys.put(30, "showNotifications");
      sKeys.put(31, "showProfile");
      sKeys.put(32, "showScan");
      sKeys.put(33, "showShadow");
      sKeys.put(34, "textButton");
      sKeys.put(35, "textNegative");
      sKeys.put(36, "textPositive");
      sKeys.put(37, "title");
      // Last entry; any id of 39 or higher has no name here.
      sKeys.put(38, "video");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on first use by getLayoutId. Each key is the exact
   * tag that getDataBinder compares against for that layout, so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Keys follow the pattern "layout/<name>_0", and each value is the R.layout id of that name.
      // Each entry is the inverse of one INTERNAL_LAYOUT_ID_LOOKUP entry, matched through its
      // local code.
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/app_toolbar_0", R.layout.app_toolbar);
      sKeys.put("layout/badge_item_0", R.layout.badge_item);
      sKeys.put("layout/base_home_activity_0", R.layout.base_home_activity);
      sKeys.put("layout/button_headset_0", R.layout.button_headset);
      sKeys.put("layout/choose_wifi_layout_0", R.layout.choose_wifi_layout);
      sKeys.put("layout/exit_workout_confirmation_dialog_0", R.layout.exit_workout_confirmation_dialog);
      sKeys.put("layout/item_bluetooth_device_0", R.layout.item_bluetooth_device);
      sKeys.put("layout/item_filter_dropdown_0", R.layout.item_filter_dropdown);
      sKeys.put("layout/item_myx_instructor_0", R.layout.item_myx_instructor);
      sKeys.put("layout/item_myx_profile_menu_0", R.layout.item_myx_profile_menu);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_scheduled_workouts_0", R.layout.item_scheduled_workouts);
      sKeys.put("layout/item_wifi_network_0", R.layout.item_wifi_network);
      sKeys.put("layout/myx_filter_dropdown_0", R.layout.myx_filter_dropdown);
      sKeys.put("layout/myx_filter_tag_0", R.layout.myx_filter_tag);
      sKeys.put("layout/myx_instructor_dropdown_0", R.layout.myx_instructor_dropdown);
      sKeys.put("layout/myx_popup_0", R.layout.myx_popup);
      sKeys.put("layout/scheduled_workout_dropdown_0", R.layout.scheduled_workout_dropdown);
      sKeys.put("layout/select_headset_popup_0", R.layout.select_headset_popup);
      sKeys.put("layout/yes_no_dialog_0", R.layout.yes_no_dialog);
      sKeys.put("layout/yes_no_popup_0", R.layout.yes_no_popup);
    }
  }
}
