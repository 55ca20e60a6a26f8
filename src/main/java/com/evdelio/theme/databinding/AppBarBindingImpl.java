/*
 * Implements the app_bar binding: it locates the layout's views, records changed variables as bits
 * in mDirtyFlags, and on each binding pass writes only the changed values to the spinner views and
 * the included toolbar binding. A tracked setter stores its value, sets its bit under the object
 * lock, notifies observers and requests a rebind; executeBindings later takes and clears the bits.
 * The 0x1000 bit set by invalidateAll appears in every mask, so the next pass rewrites everything.
 * Each pass ends by running the toolbar's own pending bindings.
 */
package com.evdelio.theme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.model.output.Account;
import com.evdelio.theme.BR;
import com.evdelio.theme.R;
import com.evdelio.ui.interfaces.HeaderCategoryListener;
import com.evdelio.ui.interfaces.HeaderFilterListener;

public class AppBarBindingImpl extends AppBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The hierarchy has 11 binding slots; slot 1, appbarRoot, holds the include tagged
    // app_toolbar, whose binding fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
    // Views found by id get slots 5 to 10; slots 0 to 3 are found through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.instructors, 5);
    sViewsWithIds.put(R.id.duration, 6);
    sViewsWithIds.put(R.id.difficulty, 7);
    sViewsWithIds.put(R.id.focus, 8);
    sViewsWithIds.put(R.id.music_filter, 9);
    sViewsWithIds.put(R.id.spinner_shadow_top, 10);
  }

  public AppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills an 11-entry array indexed by those slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the toolbar, handled as field id 0 in onFieldChange; the
    // arguments follow the base constructor's order, so slots are not sequential, for example
    // difficulty is 7 and duration is 6.
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.evdelio.ui.widgets.MyxFilterDropdown) bindings[7]
      , (com.evdelio.ui.widgets.MyxFilterDropdown) bindings[6]
      , (com.evdelio.ui.widgets.MyxFilterDropdown) bindings[8]
      , (com.evdelio.ui.widgets.MyxDropdownInstructor) bindings[5]
      , (com.evdelio.ui.widgets.MyxFilterDropdown) bindings[9]
      , (android.view.View) bindings[10]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[2]
      , (com.evdelio.theme.databinding.AppToolbarBinding) bindings[4]
      );
    // Clears the binding tags that mapBindings used to find these views.
    this.appbar.setTag(null);
    this.appbarRoot.setTag(null);
    this.spinners.setTag(null);
    this.spinnersContainer.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mDirtyFlags with the 0x1000 bit so the first pass writes every
    // variable, nulls included.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops individual bits, which the all bit already covers.
        mDirtyFlags = 0x1000L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Compares variableId with each BR id in turn and calls the matching typed setter; a value of
    // the wrong type raises ClassCastException.
    if (BR.categoryListener == variableId) {
      setCategoryListener((com.evdelio.ui.interfaces.HeaderCategoryListener) variable);
    }
    else if (BR.filterListener == variableId) {
      setFilterListener((com.evdelio.ui.interfaces.HeaderFilterListener) variable);
    }
    else if (BR.showProfile == variableId) {
      setShowProfile((Boolean) variable);
    }
    else if (BR.itemSelected == variableId) {
      setItemSelected((android.widget.AdapterView.OnItemSelectedListener) variable);
    }
    else if (BR.account == variableId) {
      setAccount((com.evdelio.model.output.Account) variable);
    }
    else if (BR.showMusic == variableId) {
      setShowMusic((Boolean) variable);
    }
    else if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.showBack == variableId) {
      setShowBack((Boolean) variable);
    }
    else if (BR.showFilters == variableId) {
      // The setter takes a primitive, so a null variable throws NullPointerException when this
      // Boolean is unboxed.
      setShowFilters((Boolean) variable);
    }
    else if (BR.showCategories == variableId) {
      setShowCategories((Boolean) variable);
    }
    else if (BR.showNotifications == variableId) {
      setShowNotifications((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCategoryListener(@Nullable HeaderCategoryListener CategoryListener) {
    this.mCategoryListener = CategoryListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.categoryListener);
    super.requestRebind();
  }
  @Override
  public void setFilterListener(@Nullable HeaderFilterListener FilterListener) {
    // Stores the value only: no dirty bit, notification or rebind follows, and the same holds for
    // setItemSelected and setShowMusic.
    this.mFilterListener = FilterListener;
  }
  @Override
  public void setShowProfile(@Nullable Boolean ShowProfile) {
    this.mShowProfile = ShowProfile;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showProfile);
    super.requestRebind();
  }
  @Override
  public void setItemSelected(@Nullable AdapterView.OnItemSelectedListener ItemSelected) {
    this.mItemSelected = ItemSelected;
  }
  @Override
  public void setAccount(@Nullable Account Account) {
    this.mAccount = Account;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.account);
    super.requestRebind();
  }
  @Override
  public void setShowMusic(@Nullable Boolean ShowMusic) {
    this.mShowMusic = ShowMusic;
  }
  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setShowBack(@Nullable Boolean ShowBack) {
    this.mShowBack = ShowBack;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.showBack);
    super.requestRebind();
  }
  @Override
  public void setShowFilters(boolean ShowFilters) {
    this.mShowFilters = ShowFilters;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.showFilters);
    super.requestRebind();
  }
  @Override
  public void setShowCategories(@Nullable Boolean ShowCategories) {
    this.mShowCategories = ShowCategories;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.showCategories);
    super.requestRebind();
  }
  @Override
  public void setShowNotifications(@Nullable Boolean ShowNotifications) {
    this.mShowNotifications = ShowNotifications;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.showNotifications);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Gives toolbar the same owner so LiveData in the included layout follows this lifecycle too.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.evdelio.theme.databinding.AppToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      // A whole-object toolbar change sets bit 0x1 and returns true to request a rebind; 0x1 is in
      // no mask below, so that pass only runs executeBindingsOn(toolbar).
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setter called during the pass sets bits for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evdelio.ui.interfaces.HeaderCategoryListener categoryListener = mCategoryListener;
    java.lang.Boolean showProfile = mShowProfile;
    com.evdelio.model.output.Account account = mAccount;
    android.view.View.OnClickListener listener = mListener;
    java.lang.Boolean showBack = mShowBack;
    boolean showFilters = mShowFilters;
    java.lang.Boolean showCategories = mShowCategories;
    java.lang.Boolean showNotifications = mShowNotifications;

    // Example: after setShowFilters(true) the flags are 0x200; 0x200 & 0x1200 is non-zero, so both
    // spinner views get present with true, while every other mask gives zero and toolbar receives
    // nothing.
    if ((dirtyFlags & 0x1200L) != 0) {
        com.evdelio.ui.CommonBindingAdaptersKt.present(this.spinners, showFilters);
        com.evdelio.ui.CommonBindingAdaptersKt.present(this.spinnersContainer, showFilters);
    }
    if ((dirtyFlags & 0x1080L) != 0) {

        this.toolbar.setListener(listener);
    }
    if ((dirtyFlags & 0x1020L) != 0) {

        this.toolbar.setAccount(account);
    }
    if ((dirtyFlags & 0x1100L) != 0) {

        this.toolbar.setShowBack(showBack);
    }
    if ((dirtyFlags & 0x1008L) != 0) {

        this.toolbar.setShowProfile(showProfile);
    }
    if ((dirtyFlags & 0x1400L) != 0) {

        this.toolbar.setShowCategories(showCategories);
    }
    if ((dirtyFlags & 0x1800L) != 0) {

        this.toolbar.setShowNotifications(showNotifications);
    }
    if ((dirtyFlags & 0x1002L) != 0) {

        this.toolbar.setCategoryListener(categoryListener);
    }
    // Runs the toolbar's pending bindings within this pass, so the forwarded values reach its
    // views without a separate rebind.
    executeBindingsOn(toolbar);
  }
  // one bit per bound variable whose views still need updating
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
