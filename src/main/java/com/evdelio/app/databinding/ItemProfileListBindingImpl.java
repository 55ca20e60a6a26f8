/*
 * Implements the profile row binding: account drives the name text and the round photo, and
 * listener drives the click handler on the root frame. Each setter stores its value, sets its own
 * bit in mDirtyFlags (account 0x1, listener 0x2) and requests a rebind; invalidateAll uses bit
 * 0x4. executeBindings takes and clears the bits. It then redoes only the groups whose mask
 * matches: 0x5 for account work and 0x6 for listener work.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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

/**
 * Binds the account's photo and name, and hands the listener to the card.
 */
public class ItemProfileListBindingImpl extends ItemProfileListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root frame, the photo and the name text, which are found by binding
    // tag. These ids fill slots 3 to 7.
    sViewsWithIds.put(R.id.badge_master_acc, 3);
    sViewsWithIds.put(R.id.txt_profile_initials, 4);
    sViewsWithIds.put(R.id.btn_edit, 5);
    sViewsWithIds.put(R.id.edit_disabled, 6);
    sViewsWithIds.put(R.id.v_disabled, 7);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  // variables
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public ItemProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 8 slots: three tagged views plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemProfileListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order: badgeMasterAcc from slot 3 first,
    // with profileImage from slot 1 fourth.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (CircleImageView) bindings[1]
        , (TextView) bindings[4]
        , (View) bindings[7]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the binding tags on the three tagged views once mapBindings has used them.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.profileImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidate redoes the name, the
        // photo and the click handler.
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
    // Ids 1 and 65 match what setAccount and setListener pass to notifyPropertyChanged.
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
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    synchronized(this) {
      // Reads and clears the flags under the lock; a setter that runs during this pass leaves a
      // bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Account account = mAccount;
    String accountFamilyName = null;
    String accountPhotoUrl = null;
    String accountGivenName = null;
    String mboundView2AndroidStringTwoStringsAccountGivenNameAccountFamilyName = null;
    View.OnClickListener listener = mListener;
    View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

    // Example: if only setAccount has run since the last pass, the flags are 0x1. 0x1 & 0x5 is
    // nonzero, so the name and photo are redone. 0x1 & 0x6 is zero, so the click handler is left
    // alone.
    if ((dirtyFlags & 0x5L) != 0) {
            // When account is null, the three strings stay null but are still used. The names go
            // into the format as null arguments, and a null URL goes to setRoundedImageHome.
            if (account != null) {
                // read account.familyName
                accountFamilyName = account.getFamilyName();
                // read account.photoUrl
                accountPhotoUrl = account.getPhotoUrl();
                // read account.givenName
                accountGivenName = account.getGivenName();
            }
            // read @string/two_strings
            mboundView2AndroidStringTwoStringsAccountGivenNameAccountFamilyName = mboundView2.getResources().getString(R.string.two_strings, accountGivenName, accountFamilyName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // A null listener leaves the local null, so the root frame's click listener is
            // removed.
            if (listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView0.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringTwoStringsAccountGivenNameAccountFamilyName);
        BindingAdapters.setRoundedImageHome(this.profileImage, accountPhotoUrl);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Null in gives null out. So clearing the listener removes the root's handler instead
            // of keeping a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the listener stored by the most recent setValue.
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
