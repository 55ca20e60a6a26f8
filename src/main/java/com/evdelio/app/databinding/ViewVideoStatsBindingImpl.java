/*
 * Shows two strings, droppedFrames and videoSize, in the stats overlay's two TextViews; the four
 * LineCharts are left to other code. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings then writes only the texts whose bit, or the full-rebind bit, is set.
 * Example: setVideoSize sets 0x2, which matches mask 0x6 but not 0x5, so only playerStatsRes is
 * rewritten.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class ViewVideoStatsBindingImpl extends ViewVideoStatsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The four charts are found by id; the root and the two texts by their tags (slots 0 to 2).
    sViewsWithIds.put(R.id.player_dropped_frames, 3);
    sViewsWithIds.put(R.id.player_stats_health_chart, 4);
    sViewsWithIds.put(R.id.player_stats_nw_chart, 5);
    sViewsWithIds.put(R.id.player_stats_speed_chart, 6);
  }

  /**
   * Bit 0x1 marks a droppedFrames change, 0x2 a videoSize change and 0x4 a full rebind.
   */
  private long mDirtyFlags = -1;

  public ViewVideoStatsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 slots cover indices 0 to 6, which the constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewVideoStatsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing observable is watched, so onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.github.mikephil.charting.charts.LineChart) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.github.mikephil.charting.charts.LineChart) bindings[4]
        , (com.github.mikephil.charting.charts.LineChart) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.github.mikephil.charting.charts.LineChart) bindings[6]
        );
    // Clears the tags of the root and the two texts before setRootTag ties the root to this
    // binding.
    this.main.setTag(null);
    this.playerStatsDropframes.setTag(null);
    this.playerStatsRes.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks 0x5 and 0x6, so a full rebind rewrites both texts. It also
        // replaces the initial value of -1.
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
    boolean variableSet = true;
    // 23 is droppedFrames and 136 is videoSize; any other id is refused with false.
    if (23 == variableId) {
      setDroppedFrames((java.lang.String) variable);
    }
    else if (136 == variableId) {
      setVideoSize((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDroppedFrames(@Nullable java.lang.String DroppedFrames) {
    this.mDroppedFrames = DroppedFrames;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setVideoSize(@Nullable java.lang.String VideoSize) {
    this.mVideoSize = VideoSize;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter racing with this pass
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String droppedFrames = mDroppedFrames;
    java.lang.String videoSize = mVideoSize;

    // Mask 0x5 is the droppedFrames bit or the full-rebind bit.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerStatsDropframes, droppedFrames);
    }
    // Mask 0x6 is the videoSize bit or the full-rebind bit.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerStatsRes, videoSize);
    }
  }
}
