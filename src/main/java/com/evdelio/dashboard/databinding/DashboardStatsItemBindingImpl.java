/*
 * Implements the stats row binding with dirty bits. The setters OR a bit into mDirtyFlags and
 * request a rebind; executeBindings later takes the bits and updates only the views that depend on
 * them. Bit 0x1 means item changed, 0x2 means isLast changed, and 0x4 is the full refresh set by
 * invalidateAll. Bits 0x20 and 0x40 exist only inside one executeBindings call, to pick between
 * the last-week and this-week text. Every read and write of mDirtyFlags synchronizes on the
 * instance, so a setter and a bind pass cannot interleave their updates.
 */
package com.evdelio.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.core.domain.model.WorkoutStats;
import com.evdelio.dashboard.BR;

public class DashboardStatsItemBindingImpl extends DashboardStatsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so a fresh binding reports pending work until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  private final View mboundView3;
  public DashboardStatsItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 4 views from the layout. Index 0 is the container, 1 is the title, 2 is
    // the this-week text and 3 is the plain View whose visibility follows isLast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DashboardStatsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags the layout used to locate these views, leaving their tag slots free.
    this.container.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.statsThisWeek.setTag(null);
    this.statsTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 passes both the 0x5 and the 0x6 tests in executeBindings
        // (0x4 & 0x5 = 0x4), so every view is refreshed.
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
    // Returns false for ids this layout does not declare, so a generic caller can tell the
    // variable was ignored.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.evdelio.core.domain.model.WorkoutStats) variable);
    }
    else if (BR.isLast == variableId) {
      setIsLast((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable WorkoutStats Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bits from several setter calls accumulate until the next executeBindings, which clears
      // them all at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setIsLast(@Nullable Boolean IsLast) {
    this.mIsLast = IsLast;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLast);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so field changes never
    // mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a setter that runs during this pass
      // marks a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evdelio.core.domain.model.WorkoutStats itemInternal = mItem;
    java.lang.String itemLastWeek = null;
    java.lang.String itemThisWeek = null;
    com.evdelio.core.domain.model.StatType itemType = null;
    int viewVisibility = 0;
    boolean itemShowThisWeek = false;
    java.lang.Boolean isLast = mIsLast;
    java.lang.String itemShowThisWeekThisWeekLastWeek = null;
    boolean isLastBoolean = false;

    // 0x5 covers both an item change and a full refresh.
    if ((dirtyFlags & 0x5L) != 0) {



      if (itemInternal != null) {
        // read item.showThisWeek
        itemShowThisWeek = itemInternal.getShowThisWeek();
        // read item.type
        itemType = itemInternal.getType();
      }
      // Records which text getter is needed. For example, showThisWeek true sets 0x40, so only
      // getThisWeek is read below; false sets 0x20 and getLastWeek is read. For a null item
      // showThisWeek stays false, so the last-week path runs and the text becomes null.
      if((dirtyFlags & 0x5L) != 0) {
        if(itemShowThisWeek) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // read isLast
        isLastBoolean = ViewDataBinding.safeUnbox(isLast);
        // read isLast ? GONE : VISIBLE
        viewVisibility = ((isLastBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x40L) != 0) {



        if (itemInternal != null) {
          // read item.thisWeek
          itemThisWeek = itemInternal.getThisWeek();
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {



        if (itemInternal != null) {
          // read item.lastWeek
          itemLastWeek = itemInternal.getLastWeek();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // read item.showThisWeek ? item.thisWeek : item.lastWeek
        itemShowThisWeekThisWeekLastWeek = ((itemShowThisWeek) ? (itemThisWeek) : (itemLastWeek));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView3.setVisibility(viewVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsThisWeek, itemShowThisWeekThisWeekLastWeek);
        // The title comes from the StatType through statTitle; a null item passes a null type.
        com.evdelio.dashboard.ui.DashboardBindingAdapterKt.statTitle(this.statsTitle, itemType);
    }
  }
}
