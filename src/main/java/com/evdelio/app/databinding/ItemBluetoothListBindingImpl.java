/*
 * Shows a Bluetooth device's name on the first radio button of the row. setBtDevice stores the
 * device, raises dirty bit 0x1 and requests a rebind. invalidateAll instead sets the flags to 0x2
 * to force a full redraw. executeBindings takes and clears the flags under the object lock, then
 * reads the name only when the device is non-null. The second radio button is looked up by id but
 * never written here.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class ItemBluetoothListBindingImpl extends ItemBluetoothListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps radioBtnBlueTooth's id to slot 2 of the bindings array, which the private constructor
    // casts from index 2.
    sViewsWithIds.put(R.id.radioBtnBlueTooth, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, meaning all bits are pending, until the constructor's invalidateAll narrows it
   * to 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemBluetoothListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 3 slots: 0 is the root LinearLayout, 1 is radioBtn and 2 is
    // radioBtnBlueTooth.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBluetoothListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioBtn.setTag(null);
    // Ties this binding to the root view. invalidateAll then queues the first bind.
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
    // Any other variable id returns false, which tells the caller this layout has no such
    // variable.
    if (10 == variableId) {
      setBtDevice((com.polidea.rxandroidble2.RxBleDevice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBtDevice(@Nullable com.polidea.rxandroidble2.RxBleDevice BtDevice) {
    this.mBtDevice = BtDevice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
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
      mDirtyFlags = 0;
    }
    java.lang.String btDeviceName = null;
    com.polidea.rxandroidble2.RxBleDevice btDevice = mBtDevice;

    // Mask 0x3 covers both the device bit and the full-invalidate bit. For example, flags 0x2
    // after invalidateAll still refresh the name.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null device, btDeviceName stays null and null is passed to setText.
        if (btDevice != null) {
            // read btDevice.name
            btDeviceName = btDevice.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBtn, btDeviceName);
    }
  }
}
