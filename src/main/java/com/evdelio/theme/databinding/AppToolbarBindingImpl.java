/*
 * Binds the toolbar layout's views to seven variables. Four Boolean flags switch views between
 * VISIBLE and GONE, a click listener is shared by the back button and five header items, an
 * account supplies photo, initials and greeting text, and a category listener is only stored. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * are set. Bit 0x80 is the all-views bit set by invalidateAll, and every mask checked in
 * executeBindings includes it, so a full invalidation refreshes everything.
 */
package com.evdelio.theme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.theme.BR;
import com.evdelio.theme.R;

public class AppToolbarBindingImpl extends AppToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbContainer, 13);
        sViewsWithIds.put(R.id.shadow, 14);
        sViewsWithIds.put(R.id.items_barrier, 15);
    }
    // listeners
    private OnClickListenerImpl clickListenerImpl;

    // director set's mDirty flags to enable all bindings AND  to get execute bindings running on the first time
    // it needs to be set to non-zero so the initial executeBindings() is called.
    private long mDirtyFlags = -1L;

    public AppToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated layout's views into a 16-entry array indexed as the private
        // constructor expects; 16 is the highest slot used, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AppToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.evdelio.ui.widgets.MyxHeaderItemView) bindings[7]
            , (com.evdelio.ui.widgets.MyxHeaderItemView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evdelio.ui.widgets.MyxHeaderItemView) bindings[11]
            , (com.evdelio.ui.widgets.MyxHeaderItemView) bindings[9]
            , (com.evdelio.ui.widgets.MyxHeaderItemView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.evdelio.ui.widgets.MyxNotificationsDropdown) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]);
        // Clears the tag on each bound view before setRootTag stores this binding on the root, so
        // the root can later be mapped back to this instance.
        this.btnHeaderBack.setTag(null);
        this.circle.setTag(null);
        this.headerBike.setTag(null);
        this.headerFloor.setTag(null);
        this.headerItems.setTag(null);
        this.headerMedia.setTag(null);
        this.headerMindful.setTag(null);
        this.headerMyxplus.setTag(null);
        this.profileHeader.setTag(null);
        this.root.setTag(null);
        this.schedules.setTag(null);
        this.tvAccountName.setTag(null);
        this.txtProfileInitials.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes the initial values,
        // nulls included, into all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x80 alone; this is
                // enough because each mask tested in executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags, and
            // again after any setter that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters. A value of the wrong type throws
     * ClassCastException at the cast, and an id this layout does not declare returns false with
     * nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showProfile == variableId) {
            setShowProfile((Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showBack == variableId) {
            setShowBack((Boolean) variable);
        }
        else if (BR.showCategories == variableId) {
            setShowCategories((Boolean) variable);
        }
        else if (BR.categoryListener == variableId) {
            setCategoryListener((com.evdelio.ui.interfaces.HeaderCategoryListener) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.evdelio.model.output.Account) variable);
        }
        else if (BR.showNotifications == variableId) {
            setShowNotifications((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by the setters below: store the field, set its bit (0x1 here) under the same
     * lock executeBindings takes, notify observers of the property, then schedule a rebind. A null
     * value is allowed and later reads as false through safeUnbox.
     */
    public void setShowProfile(@Nullable Boolean ShowProfile) {
        this.mShowProfile = ShowProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showProfile);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setShowBack(@Nullable Boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showBack);
        super.requestRebind();
    }
    public void setShowCategories(@Nullable Boolean ShowCategories) {
        this.mShowCategories = ShowCategories;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showCategories);
        super.requestRebind();
    }
    public void setCategoryListener(@Nullable com.evdelio.ui.interfaces.HeaderCategoryListener CategoryListener) {
        this.mCategoryListener = CategoryListener;
    }
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }
    public void setShowNotifications(@Nullable Boolean ShowNotifications) {
        this.mShowNotifications = ShowNotifications;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showNotifications);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so bits set by a setter that runs during
        // this pass survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProfile = mShowProfile;
        int showProfileViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClick = null;
        java.lang.Boolean showCategories = mShowCategories;
        java.lang.String accountFormaEgreetinguser = null;
        java.lang.String accountInitialsGetAccoun = null;
        java.lang.String accountGetPhotoUrl = null;
        java.lang.String accountGetGivenName = null;
        com.evdelio.model.output.Account account = mAccount;
        int showNotificationsViewVISIBLEViewGONE = 0;
        boolean safeUnboxShowProfile = false;
        int showCategoriesViewVISIBLEViewGONE = 0;
        boolean safeUnboxShowCategories = false;
        java.lang.Boolean showNotifications = mShowNotifications;
        boolean safeUnboxShowNotifications = false;
        java.lang.Boolean showBack = mShowBack;
        int showBackViewVISIBLEViewGONE = 0;
        boolean safeUnboxShowBack = false;

        // Mask 0x81 is the showProfile bit 0x1 plus 0x80. safeUnbox turns a null Boolean into
        // false, so a null showProfile hides the profile header and the greeting.
        if ((dirtyFlags & 0x81L) != 0) {


                // read safeUnbox(showProfile)
                safeUnboxShowProfile = androidx.databinding.ViewDataBinding.safeUnbox(showProfile);
            if((dirtyFlags & 0x81L) != 0) {
                if(safeUnboxShowProfile) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(showProfile)? View.VISIBLE : View.GONE
                showProfileViewVISIBLEViewGONE = ((safeUnboxShowProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null listener this block is skipped and listenerOnClick stays null. The later
        // setOnClickListener calls then remove click handling from all six views rather than
        // leaving the old handler attached.
        if ((dirtyFlags & 0x82L) != 0 && listener != null) {
            // reuse one wrapper across rebinds, pointing it at the current listener
            OnClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            listenerOnClick = listenerImpl.setValue(listener);
        }
        // Mask 0x88 is the showCategories bit 0x8 plus 0x80; the computed visibility goes only to
        // headerItems.
        if ((dirtyFlags & 0x88L) != 0) {


                // read safeUnbox(showCategories)
                safeUnboxShowCategories = androidx.databinding.ViewDataBinding.safeUnbox(showCategories);
            if((dirtyFlags & 0x88L) != 0) {
                if(safeUnboxShowCategories) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(showCategories)? View.VISIBLE : View.GONE
                showCategoriesViewVISIBLEViewGONE = ((safeUnboxShowCategories) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc0 combines the showNotifications bit 0x40 with 0x80; the computed visibility
        // goes only to the schedules view.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read safeUnbox(showNotifications)
                safeUnboxShowNotifications = androidx.databinding.ViewDataBinding.safeUnbox(showNotifications);

                // read safeUnbox(showNotifications)? View.VISIBLE : View.GONE
                showNotificationsViewVISIBLEViewGONE = ((safeUnboxShowNotifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xc0L) != 0) {
                if(safeUnboxShowNotifications) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mask 0xa0 is the account bit 0x20 plus 0x80. With a null account, the photo URL,
        // initials and given name all stay null, and String.format still runs with a null given
        // name as its argument.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read @string/greeting_user
                accountFormaEgreetinguser = tvAccountName.getResources().getString(R.string.greeting_user);
            if (account != null) {
                // read account.getAccountInitials()
                accountInitialsGetAccoun = account.getAccountInitials();
                // read account.getPhotoUrl()
                accountGetPhotoUrl = account.getPhotoUrl();
                // read account.getGivenName()
                accountGetGivenName = account.getGivenName();
            }


                // read String.format(@string/greeting_user, account.getGivenName())
                accountFormaEgreetinguser = java.lang.String.format(accountFormaEgreetinguser, accountGetGivenName);
        }
        // Mask 0x84 is the showBack bit 0x4 plus 0x80; the visibility goes only to btnHeaderBack,
        // whose click listener is set in the listener block instead.
        if ((dirtyFlags & 0x84L) != 0) {


                // read safeUnbox(showBack)
                safeUnboxShowBack = androidx.databinding.ViewDataBinding.safeUnbox(showBack);
            if((dirtyFlags & 0x84L) != 0) {
                if(safeUnboxShowBack) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(showBack)? View.VISIBLE : View.GONE
                showBackViewVISIBLEViewGONE = ((safeUnboxShowBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after all values are computed. Example: after setShowBack(true)
        // alone, dirtyFlags is 0x4, so 0x84 is the only mask that matches and only btnHeaderBack's
        // visibility changes.
        if ((dirtyFlags & 0x81L) != 0) {

            // The same visibility goes to both the profile header and the greeting text.
            this.profileHeader.setVisibility(showProfileViewVISIBLEViewGONE);
            this.tvAccountName.setVisibility(showProfileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.schedules.setVisibility(showNotificationsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.btnHeaderBack.setOnClickListener(listenerOnClick);
            this.headerBike.setOnClickListener(listenerOnClick);
            this.headerFloor.setOnClickListener(listenerOnClick);
            this.headerMedia.setOnClickListener(listenerOnClick);
            this.headerMindful.setOnClickListener(listenerOnClick);
            this.headerMyxplus.setOnClickListener(listenerOnClick);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.headerItems.setVisibility(showCategoriesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnHeaderBack.setVisibility(showBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Both adapters receive the photo URL, and txtProfileInitials gets its initials text
            // before showInitials runs with that URL.
            com.evdelio.ui.CommonBindingAdaptersKt.setRoundedImageProfile(this.circle, accountGetPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, accountFormaEgreetinguser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProfileInitials, accountInitialsGetAccoun);
            com.evdelio.ui.CommonBindingAdaptersKt.showInitials(this.txtProfileInitials, accountGetPhotoUrl);
        }
    }
    /**
     * Wrapper handed to views as their click listener; onClick forwards to whichever listener was
     * last stored through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns the wrapper only when a listener is stored, giving the caller null to assign
            // when there is none.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): showProfile
        flag 1 (0x2L): listener
        flag 2 (0x4L): showBack
        flag 3 (0x8L): showCategories
        flag 4 (0x10L): categoryListener
        flag 5 (0x20L): account
        flag 6 (0x40L): showNotifications
        flag 7 (0x80L): null
        flag 8 (0x100L): showProfile? View.VISIBLE : View.GONE
        flag 9 (0x200L): showProfile? View.VISIBLE : View.GONE
        flag 10 (0x400L): showBack? View.VISIBLE : View.GONE
        flag 11 (0x800L): showBack? View.VISIBLE : View.GONE
        flag 12 (0x1000L): showCategories? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showCategories? View.VISIBLE : View.GONE
        flag 14 (0x4000L): showNotifications? View.VISIBLE : View.GONE
        flag 15 (0x8000L): showNotifications? View.VISIBLE : View.GONE
    flag mapping end*/
}
