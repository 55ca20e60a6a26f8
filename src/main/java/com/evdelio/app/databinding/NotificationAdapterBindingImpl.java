/*
 * Finds the layout's views once, then copies four text fields of a NotificationMessage into four
 * TextViews. A setter or invalidateAll only sets a bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and does the view writes.
 * Bit 0x1 marks a new message and 0x2 a full invalidate, and either bit alone triggers the same
 * full text update.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.core.domain.model.NotificationMessage;

public class NotificationAdapterBindingImpl extends NotificationAdapterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 5–10 of the array filled by mapBindings. Slots 0–4, the root and the
   * four text views, are located without an entry here.
   */
  @NonNull
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 5);
    sViewsWithIds.put(R.id.image_close, 6);
    sViewsWithIds.put(R.id.circleImageView, 7);
    sViewsWithIds.put(R.id.button_layout, 8);
    sViewsWithIds.put(R.id.dismiss_layout, 9);
    sViewsWithIds.put(R.id.accept_layout, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView mboundView3;

  /**
   * Starts with every bit set, so a binding counts as pending until the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public NotificationAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private NotificationAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags only served to locate these views in mapBindings and are cleared once each view is
    // held in a field. setRootTag then ties the root view to this binding.
    this.rootLayout.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.pairLayout.setTag(null);
    this.txtNotificationContent.setTag(null);
    this.txtNotificationTitle.setTag(null);
    setRootTag(root);
    // Runs last, so the rebind it schedules sees every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since executeBindings treats any bit within 0x3 the same way.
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
    // Only id 75 is accepted, the same id setNotificationMessage reports through
    // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
    if (75 == variableId) {
      setNotificationMessage((com.evdelio.core.domain.model.NotificationMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotificationMessage(@Nullable NotificationMessage notificationMessage) {
    // Only the dirty bit is guarded by the lock. Setting the same message again still marks 0x1
    // and schedules a rebind.
    this.mNotificationMessage = notificationMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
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
      // Reading and zeroing the bits in one locked step means a setter running during the view
      // writes sets a fresh bit for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evdelio.core.domain.model.NotificationMessage notificationMessage = mNotificationMessage;
    java.lang.String notificationMessageTitle = null;
    java.lang.String notificationMessageButtonText2 = null;
    java.lang.String notificationMessageButtonText1 = null;
    java.lang.String notificationMessageMessageContent = null;

    // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the texts
    // are bound. With no message set, all four strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (notificationMessage != null) {
          // read notificationMessage.title
          notificationMessageTitle = notificationMessage.getTitle();
          // read notificationMessage.buttonText2
          notificationMessageButtonText2 = notificationMessage.getButtonText2();
          // read notificationMessage.buttonText1
          notificationMessageButtonText1 = notificationMessage.getButtonText1();
          // read notificationMessage.messageContent
          notificationMessageMessageContent = notificationMessage.getMessageContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // buttonText1 goes to the view in slot 3 and buttonText2 to pairLayout. A null message
      // clears all four views rather than keeping their old text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, notificationMessageButtonText1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pairLayout, notificationMessageButtonText2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotificationContent, notificationMessageMessageContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotificationTitle, notificationMessageTitle);
    }
  }
}
