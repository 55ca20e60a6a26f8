/*
 * Concrete binding for the horizontal profile item: it finds the views by their positions in the
 * inflated layout, records in a bit mask which bindable values changed, and on each binding pass
 * writes only the views those values affect. setAccount and setListener store a value, set their
 * dirty bit and request a rebind. executeBindings then takes and clears the mask under the object
 * lock and applies the photo, the formatted name and the click listener. Nothing inside Account is
 * observed, so changes to an Account's fields show only after setAccount is called again.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdelio.app.R;
import com.evdelio.app.util.BindingAdapters;
import com.evdelio.model.output.Account;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemProfileListHorizontalBindingImpl extends ItemProfileListHorizontalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps ids of views that carry no binding expression to their slots in the bindings array;
    // slots 0 to 2 go to the root, the image and the name views, which the layout tags because
    // they are bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loader, 3);
    sViewsWithIds.put(R.id.shadow, 4);
    sViewsWithIds.put(R.id.txt_profile_initials, 5);
    sViewsWithIds.put(R.id.gradient, 6);
  }
  /**
   * Reused wrapper around mListener, created for the first non-null listener so later rebinds
   * don't allocate a new one.
   */
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public ItemProfileListHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, one for each view index 0 to 6 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemProfileListHorizontalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable object is tracked, which is why onFieldChange can
    // always return false.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[0]
        , (ProgressBar) bindings[3]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // Clears the tags mapBindings used to find these views, so the views no longer carry binding
    // markers.
    this.accountImage.setTag(null);
    this.itemProfileHome.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is in both masks executeBindings tests (0x5 and 0x6), so setting it alone makes
        // every view refresh; dropping the earlier bits loses nothing because all views are
        // rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the mask under the same lock the setters use, so a bit just set from another thread is
    // seen.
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
    // Ids 1 and 65 are the ids the setters pass to notifyPropertyChanged; any other id returns
    // false, telling the caller this layout has no such variable and the value was dropped.
    if (1 == variableId) {
      setAccount((Account) variable);
    }
    else if (65 == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAccount(@Nullable Account Account) {
    this.mAccount = Account;
    // Only bit 0x1 is set, so the next pass redoes the image and the name but leaves the click
    // handler alone.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // requestRebind schedules a pass rather than running one at once, so consecutive setter calls
    // normally end up in a single executeBindings with both bits set.
    super.requestRebind();
  }
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    // Copying and resetting in one locked step means a setter that runs during this pass sets a
    // fresh bit for the next pass instead of having it lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // listener
    View.OnClickListener listener = mListener;
    // account
    Account account = mAccount;
    // account.familyName
    String accountFamilyName = null;
    // listener
    View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
    // account.photoUrl
    String accountPhotoUrl = null;
    // two_strings(account.givenName, account.familyName)
    String userNameAndroidStringTwoStringsAccountGivenNameAccountFamilyName = null;
    // account.givenName
    String accountGivenName = null;

    // Example: after setListener alone the mask is 0x2; 0x2 & 0x6 is nonzero while 0x2 & 0x5 is
    // zero, so only the click handler is rewritten. A null listener leaves the local null, and the
    // handler is removed.
    if ((dirtyFlags & 0x6L) != 0) {
            if (listener != null) {
                // read listener::setValue
                listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
                // A null account leaves all three strings null; the name is still formatted with
                // two null arguments and the photo adapter receives a null URL.
                if (account != null) {
                    // read account.familyName
                    accountFamilyName = account.getFamilyName();
                    // read account.photoUrl
                    accountPhotoUrl = account.getPhotoUrl();
                    // read account.givenName
                    accountGivenName = account.getGivenName();
                }

                // read two_strings(account.givenName, account.familyName)
                userNameAndroidStringTwoStringsAccountGivenNameAccountFamilyName = userName.getResources().getString(R.string.two_strings, accountGivenName, accountFamilyName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.itemProfileHome.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdapters.setRoundedImageHome(this.accountImage, accountPhotoUrl);
        TextViewBindingAdapter.setText(this.userName, userNameAndroidStringTwoStringsAccountGivenNameAccountFamilyName);
    }
  }
  public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate means no handler gets installed at all, so
            // onClick is only reached while value is non-null.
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
      flag 0 (0x1L): account
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
