/*
 * Turns the dropdown's state flags into view visibility. Each of the three Boolean setters stores
 * its value, sets its bit in mDirtyFlags under the object lock, and requests a rebind.
 * executeBindings later snapshots and clears those bits, recomputes only the expressions whose
 * inputs changed, and calls setVisibility on the affected views. The empty-data text shows only
 * when neither hasData nor isLoading is true; mboundView2 follows isLoading and mboundView3
 * follows hasNotifications. invalidateAll sets the 0x10 bit, which each of the masks 0x19, 0x18
 * and 0x12 includes, so it forces a full pass.
 */
package com.evdelio.theme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.theme.BR;
import com.evdelio.theme.R;

public class ScheduledWorkoutDropdownBindingImpl extends ScheduledWorkoutDropdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two list ids map to slots 4 and 5 of the bindings array; slots 0 to 3 hold the views
        // located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scheduledWorkoutsList, 4);
        sViewsWithIds.put(R.id.notificationList, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ScheduledWorkoutDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills an array of 6 views indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduledWorkoutDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 0 container, 1 emptyData, 4 scheduledWorkoutsList and 5
        // notificationList; the superclass takes notificationList first, so slot 5 precedes slot
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags used to find these views during mapping.
        this.container.setTag(null);
        this.emptyData.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags root with this binding before the first rebind is requested.
        setRootTag(root);
        // Runs only after every view field is assigned, because the rebind it schedules touches
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because each visibility mask tests
                // it, and it also replaces the all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for ids this layout does not declare; a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.hasData == variableId) {
            setHasData((Boolean) variable);
        }
        else if (BR.hasNotifications == variableId) {
            setHasNotifications((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasData(@Nullable Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            // Bit 0x1 is in the 0x19 mask only, so this change recomputes only emptyData's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }
    @Override
    public void setHasNotifications(@Nullable Boolean HasNotifications) {
        this.mHasNotifications = HasNotifications;
        synchronized(this) {
            // Bit 0x2 is in the 0x12 mask only, which drives mboundView3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasNotifications);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x8 is in both 0x18 and 0x19, because isLoading drives mboundView2 and also
            // enters emptyData's condition.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields (local field count 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals; safeUnbox below turns a null Boolean into false.
        java.lang.Boolean hasData = mHasData;
        java.lang.Boolean hasNotifications = mHasNotifications;
        int androidxDatabindingViewDataBindingSafeUnboxMIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean isLoading = mIsLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasNotifications = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxHasDataBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxMIsLoadingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMIsLoadingViewVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasDataBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxMIsLoading = false;

        // Mask 0x19 covers hasData, isLoading and the full-invalidate bit, the inputs of
        // emptyData's condition.
        if ((dirtyFlags & 0x19L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasData)
            androidxDatabindingViewDataBindingSafeUnboxHasData = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
        if((dirtyFlags & 0x19L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxHasData) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasNotifications)
            androidxDatabindingViewDataBindingSafeUnboxHasNotifications = androidx.databinding.ViewDataBinding.safeUnbox(hasNotifications);
        if((dirtyFlags & 0x12L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxHasNotifications) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasNotifications) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxMIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasNotifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        if((dirtyFlags & 0x18L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxMIsLoadingViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When only hasData changed (dirty 0x1), the 0x18 block is skipped; bit 0x800 is set when
        // hasData is false, so isLoading is unboxed here for the OR below, and when hasData is
        // true the OR needs no isLoading.
        if ((dirtyFlags & 0x800L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        if((dirtyFlags & 0x18L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) || androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxHasDataBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxMIsLoading = ((androidxDatabindingViewDataBindingSafeUnboxHasData) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxIsLoading));
        if((dirtyFlags & 0x19L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxHasDataBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxMIsLoading) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) || androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxHasDataBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxMIsLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasDataBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxMIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each setVisibility runs only when its own inputs changed, leaving the other views
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyData.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasDataBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxMIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsLoadingViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasData
        flag 1 (0x2L): hasNotifications
        flag 2 (0x4L): message
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): null
        flag 5 (0x20L): hasNotifications ? View.VISIBLE : View.GONE
        flag 6 (0x40L): hasNotifications ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isLoading ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isLoading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): hasData || isLoading ? View.GONE : View.VISIBLE
        flag 10 (0x400L): hasData || isLoading ? View.GONE : View.VISIBLE
        flag 11 (0x800L): hasData || isLoading
        flag 12 (0x1000L): hasData || isLoading
    flag mapping end*/
}
