/*
 * Implements the workout_day_item binding. Each setter records what changed in a dirty-flag word,
 * and executeBindings later reads a snapshot of those flags to push the item's date, donut data
 * and calorie text into the views. Both setItem and invalidateAll call requestRebind, and the data
 * binding runtime then runs executeBindings, so view updates happen after setItem returns, not
 * inside it.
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

public class WorkoutDayItemBindingImpl extends WorkoutDayItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation. Bits 0x4 and 0x8 are set only inside
   * executeBindings to pick the not-missing or missing branch. After construction the word holds
   * 0x2 from invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public WorkoutDayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four slots match the four views, which are found by their binding tags because sIncludes
    // and sViewsWithIds are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WorkoutDayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (com.evdelio.dashboard.ui.DonutChart) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The tags used to locate the views during mapBindings are cleared once the views are held in
    // fields.
    this.container.setTag(null);
    this.dayOfWeek.setTag(null);
    this.workoutDonut.setTag(null);
    this.workoutValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setItem that arrives during this pass
    // keeps its bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.Date itemDate = null;
    boolean itemMissing = false;
    com.evdelio.core.domain.model.WorkoutDay item = mItem;
    int itemCalories = 0;
    java.lang.String workoutValueJavaLangStringValueOfItemCalories = null;
    java.lang.String itemMissingItemCaloriesItem = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.date
          itemDate = item.getDate();
          // read item.missing
          itemMissing = item.isMissing();
        }
        if((dirtyFlags & 0x3L) != 0) {
          // For example, a missing day sets 0x8, so the calorie block below is skipped and the
          // value text becomes null. A non-missing day with 320 calories sets 0x4 and shows "320".
          // A null item reads as not missing, so it shows "0".
          if(itemMissing) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {


        if (item != null) {
          // read item.calories
          itemCalories = item.getCalories();
        }


        // read String.valueOf(item.calories)
        workoutValueJavaLangStringValueOfItemCalories = java.lang.String.valueOf(itemCalories);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // read item.missing ? null : String.valueOf(item.calories)
        itemMissingItemCaloriesItem = ((itemMissing) ? (null) : (workoutValueJavaLangStringValueOfItemCalories));
    }
    // The adapters run even when item is null, in which case dayOfWeek receives a null date and
    // the donut receives a null item.
    if ((dirtyFlags & 0x3L) != 0) {

      com.evdelio.ui.CommonBindingAdaptersKt.dateTextShort(this.dayOfWeek, itemDate);
      com.evdelio.dashboard.ui.DashboardBindingAdapterKt.donutWorkout(this.workoutDonut, item);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutValue, itemMissingItemCaloriesItem);
    }
  }
}
