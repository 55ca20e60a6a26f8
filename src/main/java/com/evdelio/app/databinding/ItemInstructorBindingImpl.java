/*
 * Binds an Instructor to a row with a round photo and a name. setItem stores the instructor,
 * raises dirty bit 0x1 and requests a rebind. invalidateAll sets the flags to 0x2. executeBindings
 * takes and clears the bits under the lock. When either bit is set, it reads the name and photo
 * URL from a non-null item and passes them to BindingAdapters.setRoundedImage and
 * TextViewBindingAdapter.setText. A null item passes null to both.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.model.output.Instructor;

public class ItemInstructorBindingImpl extends ItemInstructorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No view is looked up by id. All three come from mapBindings alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 keeps a bind pending until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemInstructorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 3 slots: root 0, circle 1, instructor text 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemInstructorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.circle.setTag(null);
    this.instructor.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Returns false for any other id, so the caller can tell the variable was not applied.
    if (63 == variableId) {
      setItem((com.evdelio.model.output.Instructor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Instructor item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setItem that arrives during this pass raises a fresh bit
      // and is bound on the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.evdelio.model.output.Instructor item = mItem;
    java.lang.String itemPhotoUrl = null;

    // Mask 0x3 joins the item bit and the full-invalidate bit. For example, flags 0x2 alone still
    // reload both values.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
            // read item.name
            itemName = item.getName();
            // read item.photoUrl
            itemPhotoUrl = item.getPhotoUrl();
        }
    }
    // Image and text are written together on every qualifying pass, even if only one of them
    // changed.
    if ((dirtyFlags & 0x3L) != 0) {
        com.evdelio.app.util.BindingAdapters.setRoundedImage(this.circle, itemPhotoUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructor, itemName);
    }
  }
}
