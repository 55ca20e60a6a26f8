/*
 * Sets a click listener on the topic TextView of the item_qa row. setListener stores the listener,
 * raises bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags and, when
 * the listener bit or the 0x2 invalidation bit is set, wraps the listener in a reused
 * OnClickListenerImpl and installs it. No data is bound to the RecyclerView here.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class ItemQaBindingImpl extends ItemQaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Only the RecyclerView is found by id, at slot 2; the container at slot 0 and the topic text
    // at slot 1 come from binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvQuestions, 2);
  }

  // listeners
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
  // Dirty flag
  private long mDirtyFlags = -1L;

  public ItemQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1]);
    this.mainContainer.setTag(null);
    this.tvTopic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Leaves only the invalidation bit, which mask 0x3 in executeBindings still matches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 65 is the one setListener announces; any other id is rejected with false.
    if (65 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy-and-clear under the lock, so a listener set during a pass still causes a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener androidViewViewOnClickListener = null;
    android.view.View.OnClickListener listener = mListener;

    if ((dirtyFlags & 0x3L) != 0) {

        // The stub is created once and then only re-pointed; a null listener skips it, so the
        // topic view's click handler is cleared.
        if (listener != null) {
          // wrap the listener, reusing the cached stub
          androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener
              == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
              : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Clicks are taken on the topic text, not on the container or the list.
      this.tvTopic.setOnClickListener(androidViewViewOnClickListener);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {

    private android.view.View.OnClickListener value;

    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // A null delegate returns null, which clears a view's listener when passed straight to it.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Delegates to whatever setValue stored last.
      this.value.onClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
