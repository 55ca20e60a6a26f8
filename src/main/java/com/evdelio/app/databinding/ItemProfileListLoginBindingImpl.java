/*
 * Concrete binding for the login profile item: it resolves the layout's views by position, tracks
 * which of the two variables changed in a bit mask, and rewrites only the affected views on each
 * binding pass. The listener drives the click handlers of both the image button and the add-user
 * text. The account supplies the photo URL passed to the image button's adapter. Here bit 0x1 is
 * the listener and 0x2 the account, the reverse of the horizontal item, so masks from one class do
 * not carry over to the other.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.util.BindingAdapters;
import com.evdelio.model.output.Account;

public class ItemProfileListLoginBindingImpl extends ItemProfileListLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no bound expression get slots 3 to 5; slots 0 to 2 are the root
    // frame, the image button and the add-user text, which are bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_add, 3);
    sViewsWithIds.put(R.id.shadow, 4);
    sViewsWithIds.put(R.id.v_disabled, 5);
  }
  /**
   * The root and the image button have no public field in the parent class, so they are kept here
   * for executeBindings to update.
   */
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ImageButton mboundView1;
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public ItemProfileListLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, one for each view index 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemProfileListLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (CardView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.txtAddUser.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 overlaps both test masks (0x5 and 0x6), so the first pass sets the click handlers
        // and the image even when no variable is set.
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
    // The listener id is checked first here; the order has no effect because each id maps to
    // exactly one setter.
    if (65 == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setAccount((Account) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 is the listener in this class. For example, calling only setListener before a pass
      // gives mask 0x1, which matches 0x5 but not 0x6, so the image is left as it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  public void setAccount(@Nullable Account Account) {
    this.mAccount = Account;
    synchronized(this) {
      // Bit 0x2 matches only the 0x6 checks, so a new account refreshes the photo but not the
      // click handlers.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask in one locked step, so bits set by a concurrent setter wait for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // listener
    View.OnClickListener listener = mListener;
    // listener
    View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
    // account
    Account account = mAccount;
    // account.photoUrl
    String accountPhotoUrl = null;

    if ((dirtyFlags & 0x5L) != 0) {
            if (listener != null) {
                // read listener::setValue
                listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
                // A null account leaves the URL null, and the image adapter receives null.
                if (account != null) {
                    // read account.photoUrl
                    accountPhotoUrl = account.getPhotoUrl();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Both views share one wrapper instance, so clicking either reaches the same listener;
        // with no listener set, both get null and lose their handlers.
        this.mboundView1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.txtAddUser.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdapters.setRoundedImageLogin(this.mboundView1, accountPhotoUrl);
    }
  }
  public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // A null delegate yields null, so a handler is installed only when there is a listener
            // to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): account
      flag 2 (0x4L): null
    flag mapping end*/
}
