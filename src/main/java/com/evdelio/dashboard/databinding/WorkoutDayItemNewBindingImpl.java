/*
 * Implements the workout_day_item_new binding, turning a WorkoutDay plus the showDate and isSingle
 * flags into view updates. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then snapshots the bits and recomputes only the groups whose inputs
 * changed. A change of item drives the day label, donut, zone minutes, label text and main value;
 * the main value shows calories when the day has no heart-rate data and average heart rate
 * otherwise. showDate controls whether the day label is visible, and isSingle whether boundView10
 * is shown.
 */
package com.evdelio.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.core.domain.model.WorkoutDay;
import com.evdelio.dashboard.BR;
import com.evdelio.dashboard.R;

public class WorkoutDayItemNewBindingImpl extends WorkoutDayItemNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No expression touches the views at indices 11 to 17, so they carry no binding tag, and
   * mapBindings finds them by resource id through this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.workout_day, 11);
    sViewsWithIds.put(R.id.circle_zone_3, 12);
    sViewsWithIds.put(R.id.zone_3, 13);
    sViewsWithIds.put(R.id.circle_zone_2, 14);
    sViewsWithIds.put(R.id.zone_2, 15);
    sViewsWithIds.put(R.id.circle_zone_1, 16);
    sViewsWithIds.put(R.id.zone_1, 17);
  }

  /**
   * This view is index 10 in the binding array. It has no public field in the base class, and only
   * its visibility is bound, to isSingle.
   */
  @NonNull
  private final android.widget.FrameLayout boundView10;

  /**
   * Bits 0x1, 0x2 and 0x4 mark a new item, showDate and isSingle, and 0x8 marks a full
   * invalidation. Higher bits are set during executeBindings to record which branch each condition
   * took.
   */
  private long mDirtyFlags = -1L;

  public WorkoutDayItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The eighteen slots cover indices 0 to 17: the tagged views 0 to 10 and the seven views
    // mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private WorkoutDayItemNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indices follow the tags and sViewsWithIds, not parameter order; for example,
    // circleZone1 is slot 16 and zones is slot 5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.evdelio.dashboard.ui.DonutChart) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    this.container.setTag(null);
    this.dayOfWeek.setTag(null);
    this.boundView10 = (android.widget.FrameLayout) bindings[10];
    this.boundView10.setTag(null);
    this.noZones.setTag(null);
    this.tvAvg.setTag(null);
    this.workoutDonut.setTag(null);
    this.workoutValue.setTag(null);
    this.zone1Time.setTag(null);
    this.zone2Time.setTag(null);
    this.zone3Time.setTag(null);
    this.zones.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation sets only 0x8, which is included in every group mask below (0x9,
        // 0xa, 0xc), so all three groups are recomputed.
        mDirtyFlags = 0x8L;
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
    if (BR.item == variableId) {
      setItem((com.evdelio.core.domain.model.WorkoutDay) variable);
    }
    else if (BR.showDate == variableId) {
      setShowDate((java.lang.Boolean) variable);
    }
    else if (BR.isSingle == variableId) {
      setIsSingle((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable WorkoutDay Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setShowDate(@Nullable Boolean ShowDate) {
    this.mShowDate = ShowDate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showDate);
    super.requestRebind();
  }

  @Override
  public void setIsSingle(@Nullable Boolean IsSingle) {
    this.mIsSingle = IsSingle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isSingle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing it under the lock means a setter called mid-pass leaves
    // fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evdelio.core.domain.model.WorkoutDay item = mItem;
    int itemMinsZone1 = 0;
    boolean itemWithoutHr = false;
    java.lang.Boolean showDate = mShowDate;
    java.lang.Boolean isSingle = mIsSingle;
    int itemMinsZone2 = 0;
    java.lang.String itemLabel = null;
    java.lang.String workoutValueJavaLangStringValueOfItemAverageHeartRate = null;
    int itemCalories = 0;
    int itemAverageHeartRate = 0;
    int itemMinsZone3 = 0;
    int itemWithoutHrGoneVISIBLE = 0;
    java.util.Date itemDate = null;
    java.lang.String workoutValueJavaLangStringValueOfItemCalories = null;
    int itemWithoutHrVISIBLEGone = 0;
    java.lang.String itemWithoutHrItemCaloriesItemAverageHeartRate = null;
    boolean isSingleBoxingSafeUnbox = false;
    int isSingleVISIBLEGone = 0;
    int showDateVISIBLEINVISIBLE = 0;
    boolean showDateBoxingSafeUnbox = false;

    // Mask 0x9 means the item changed or everything was invalidated. With a null item every read
    // keeps its default: withoutHr false, minutes 0, label and date null.
    if ((dirtyFlags & 0x9L) != 0) {



        if (item != null) {
          // read item.label
          itemLabel = item.getLabel();
          // read item.withoutHr
          itemWithoutHr = item.isWithoutHr();
          // read item.date
          itemDate = item.getDate();
          // read item.minsZone1
          itemMinsZone1 = item.getMinsZone1();
          // read item.minsZone2
          itemMinsZone2 = item.getMinsZone2();
          // read item.minsZone3
          itemMinsZone3 = item.getMinsZone3();
        }
        // When withoutHr is set, bit 0x200 is marked so the calorie string is built below;
        // otherwise bit 0x100 selects the average heart rate string.
        if((dirtyFlags & 0x9L) != 0) {
          if(itemWithoutHr) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
          }
        }


        // read item.withoutHr ? View.GONE : View.VISIBLE
        itemWithoutHrGoneVISIBLE = ((itemWithoutHr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read item.withoutHr ? View.VISIBLE : View.GONE
        itemWithoutHrVISIBLEGone = ((itemWithoutHr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // safeUnbox turns a null showDate into false. An unset flag therefore leaves the day label
    // INVISIBLE, which, unlike GONE, still keeps its space in the layout.
    if ((dirtyFlags & 0xaL) != 0) {


        // read safeUnbox(showDate)
        showDateBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showDate);
        if((dirtyFlags & 0xaL) != 0) {
          if(showDateBoxingSafeUnbox) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


        // read safeUnbox(showDate) ? View.VISIBLE : View.INVISIBLE
        showDateVISIBLEINVISIBLE = ((showDateBoxingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // A null isSingle likewise unboxes to false, which makes boundView10 GONE.
    if ((dirtyFlags & 0xcL) != 0) {


        // read safeUnbox(isSingle)
        isSingleBoxingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSingle);
        if((dirtyFlags & 0xcL) != 0) {
          if(isSingleBoxingSafeUnbox) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }


        // read safeUnbox(isSingle) ? View.VISIBLE : View.GONE
        isSingleVISIBLEGone = ((isSingleBoxingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x200L) != 0) {


        if (item != null) {
          // read item.calories
          itemCalories = item.getCalories();
        }


        // read String.valueOf(item.calories)
        workoutValueJavaLangStringValueOfItemCalories = java.lang.String.valueOf(itemCalories);
    }
    if ((dirtyFlags & 0x100L) != 0) {


        if (item != null) {
          // read item.averageHeartRate
          itemAverageHeartRate = item.getAverageHeartRate();
        }


        // read String.valueOf(item.averageHeartRate)
        workoutValueJavaLangStringValueOfItemAverageHeartRate = java.lang.String.valueOf(itemAverageHeartRate);
    }
    // For example, withoutHr true with 250 calories shows "250", and withoutHr false with an
    // average heart rate of 142 shows "142". A null item counts as having heart rate, so it shows
    // "0".
    if ((dirtyFlags & 0x9L) != 0) {

        // read item.withoutHr ? String.valueOf(item.calories) : String.valueOf(item.averageHeartRate)
        itemWithoutHrItemCaloriesItemAverageHeartRate = ((itemWithoutHr) ? (workoutValueJavaLangStringValueOfItemCalories) : (workoutValueJavaLangStringValueOfItemAverageHeartRate));
    }
    // The item is tracked as a single dirty bit, so every item-driven view is rewritten together
    // even when only one of its fields changed.
    if ((dirtyFlags & 0x9L) != 0) {

      // noZones and zones always receive opposite visibilities: a day without heart rate hides the
      // zones group and shows noZones, and vice versa.
      this.noZones.setVisibility(itemWithoutHrVISIBLEGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvg, itemLabel);
      com.evdelio.dashboard.ui.DashboardBindingAdapterKt.donutWorkout(this.workoutDonut, item);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutValue, itemWithoutHrItemCaloriesItemAverageHeartRate);
      com.evdelio.ui.CommonBindingAdaptersKt.minutesText(this.zone1Time, itemMinsZone1);
      com.evdelio.ui.CommonBindingAdaptersKt.minutesText(this.zone2Time, itemMinsZone2);
      com.evdelio.ui.CommonBindingAdaptersKt.minutesText(this.zone3Time, itemMinsZone3);
      this.zones.setVisibility(itemWithoutHrGoneVISIBLE);
      com.evdelio.ui.CommonBindingAdaptersKt.dateTextShortOrToday(this.dayOfWeek, itemDate);
    }
    // The visibility of dayOfWeek is bound separately from its text, so toggling showDate alone
    // leaves the date text untouched.
    if ((dirtyFlags & 0xaL) != 0) {

      this.dayOfWeek.setVisibility(showDateVISIBLEINVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.boundView10.setVisibility(isSingleVISIBLEGone);
    }
  }
}
