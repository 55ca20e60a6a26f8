/*
 * Binds the home screen's root layout, which embeds the app_bar layout, to nine variables:
 * visibility flags for the app bar, shadow, back, filters, categories, notifications and profile,
 * plus an Account and a click listener. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, sets visibility on the
 * app bar root and the toolbar shadow, and forwards the other values to the included
 * AppBarBinding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into that
 * included binding, so both layers stay in step.
 */
package com.evdelio.theme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.model.output.Account;
import com.evdelio.theme.BR;

public class BaseHomeActivityBindingImpl extends BaseHomeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped; the layout in slot 0 includes app_bar, and that included
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.evdelio.theme.R.layout.app_bar});
        // Views found by id: mainContent goes to slot 3 and root to slot 4, while slots 0 and 1
        // are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evdelio.theme.R.id.mainContent, 3);
        sViewsWithIds.put(com.evdelio.theme.R.id.root, 4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree into a five-element array, whose slots the private
     * constructor then casts.
     */
    public BaseHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included app bar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.evdelio.theme.databinding.AppBarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags once the views are mapped; setRootTag ties this binding to the
        // root view, and invalidateAll schedules the first full bind.
        this.content.setTag(null);
        this.toolbarShadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 means everything changed: every mask in executeBindings includes it,
                // so the next pass rewrites all views. The included appbar is invalidated too, so
                // it refreshes as well.
                mDirtyFlags = 0x400L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the included app bar both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast, and a null for
        // showAppBar, showShadow or showFilters throws NullPointerException when it is unboxed for
        // the primitive setter parameter.
        boolean variableSet = true;
        if (BR.showAppBar == variableId) {
            setShowAppBar((Boolean) variable);
        }
        else if (BR.showProfile == variableId) {
            setShowProfile((Boolean) variable);
        }
        else if (BR.account == variableId) {
            setAccount((Account) variable);
        }
        else if (BR.showShadow == variableId) {
            setShowShadow((Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showBack == variableId) {
            setShowBack((Boolean) variable);
        }
        else if (BR.showFilters == variableId) {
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
    public void setShowAppBar(boolean ShowAppBar) {
        // The field is written before its dirty bit is set, so a pass that sees the bit also sees
        // the new value. The bits are 0x2 showAppBar, 0x4 showProfile, 0x8 account, 0x10
        // showShadow, 0x20 listener, 0x40 showBack, 0x80 showFilters, 0x100 showCategories and
        // 0x200 showNotifications.
        this.mShowAppBar = ShowAppBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showAppBar);
        super.requestRebind();
    }
    @Override
    public void setShowProfile(@Nullable Boolean ShowProfile) {
        this.mShowProfile = ShowProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showProfile);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    @Override
    public void setShowShadow(boolean ShowShadow) {
        this.mShowShadow = ShowShadow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showShadow);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setShowBack(@Nullable Boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showBack);
        super.requestRebind();
    }
    @Override
    public void setShowFilters(boolean ShowFilters) {
        this.mShowFilters = ShowFilters;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showFilters);
        super.requestRebind();
    }
    @Override
    public void setShowCategories(@Nullable Boolean ShowCategories) {
        this.mShowCategories = ShowCategories;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showCategories);
        super.requestRebind();
    }
    @Override
    public void setShowNotifications(@Nullable Boolean ShowNotifications) {
        this.mShowNotifications = ShowNotifications;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.showNotifications);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included app bar observe lifecycle-aware data under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included app bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.evdelio.theme.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.evdelio.theme.databinding.AppBarBinding Appbar, int fieldId) {
        // Only a whole-object change of the app bar sets bit 0x1 and returns true; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewAppbarAndShowAppBarVisible = 0;
        boolean showAppBar = mShowAppBar;
        Boolean showProfile = mShowProfile;
        int viewToolbarShadowAndShowShadowVisible = 0;
        com.evdelio.model.output.Account account = mAccount;
        boolean showShadow = mShowShadow;
        android.view.View.OnClickListener listener = mListener;
        Boolean showBack = mShowBack;
        boolean showFilters = mShowFilters;
        Boolean showCategories = mShowCategories;
        Boolean showNotifications = mShowNotifications;

        // Mask 0x402 means showAppBar changed or everything was invalidated. For example,
        // showAppBar false gives View.GONE, which later hides the whole app bar root.
        if ((dirtyFlags & 0x402L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                if(showAppBar) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                viewAppbarAndShowAppBarVisible = showAppBar ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x410L) != 0) {
            if ((dirtyFlags & 0x410L) != 0) {
                if(showShadow) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                viewToolbarShadowAndShowShadowVisible = showShadow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each later mask pairs one variable's bit with 0x400. For example, 0x500 is
        // showCategories and 0x600 is showNotifications, so only changed values are pushed into
        // the app bar.
        if ((dirtyFlags & 0x402L) != 0) {
            this.appbar.getRoot().setVisibility(viewAppbarAndShowAppBarVisible);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.appbar.setAccount(account);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.appbar.setListener(listener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.appbar.setShowBack(showBack);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.appbar.setShowCategories(showCategories);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.appbar.setShowFilters(showFilters);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.appbar.setShowNotifications(showNotifications);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.appbar.setShowProfile(showProfile);
        }
        // The shadow view follows showShadow: true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x410L) != 0) {
            this.toolbarShadow.setVisibility(viewToolbarShadowAndShowShadowVisible);
        }
        // The included binding runs its own pass last, after all its variables are pushed, so its
        // views reflect the values just set.
        executeBindingsOn(appbar);
    }
}
