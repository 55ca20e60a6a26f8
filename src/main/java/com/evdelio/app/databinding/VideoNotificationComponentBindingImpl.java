/*
 * Binds a notification list into a RecyclerView for a layout whose root is a ConstraintLayout
 * holding that list. The setters store a variable, set its bit in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits. When the callback,
 * notifications or full-invalidate bit is among them, it passes the notifications' items and the
 * callback to NotificationBindingAdapterKt.notificationItems. setVariable routes generic variable
 * ids to the typed setters, and the constructor ends with invalidateAll so the first binding pass
 * runs the adapter.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoNotificationComponentBindingImpl extends VideoNotificationComponentBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoNotificationComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views: index 0 is the root ConstraintLayout and index 1
        // is the RecyclerView handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoNotificationComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used during mapping are cleared from both views; setRootTag then links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only flag 3 (0x8) remains, and that flag alone
                // passes the 0xd mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 74, 59 and 76 match the ids the setters pass to notifyPropertyChanged; any other id
        // leaves variableSet false.
        if (74 == variableId) {
            setNotificationCallback((com.evdelio.app.view.home.VideoNotificationAdapter.NotificationCallback) variable);
        }
        else if (59 == variableId) {
            setIsShowing((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setNotifications((com.evdelio.core.domain.model.NotificationMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationCallback(@Nullable com.evdelio.app.view.home.VideoNotificationAdapter.NotificationCallback NotificationCallback) {
        this.mNotificationCallback = NotificationCallback;
        synchronized(this) {
            // Sets bit 0x1: starting from 0 the flags become 0x1, and 0x1 & 0xd != 0, so the next
            // pass rebinds the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setIsShowing(@Nullable java.lang.Boolean IsShowing) {
        this.mIsShowing = IsShowing;
    }
    public void setNotifications(@Nullable com.evdelio.core.domain.model.NotificationMessages Notifications) {
        this.mNotifications = Notifications;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evdelio.app.view.home.VideoNotificationAdapter.NotificationCallback notificationCallback = mNotificationCallback;
        java.util.List<com.evdelio.core.domain.model.NotificationMessage> notificationsItems = null;
        com.evdelio.core.domain.model.NotificationMessages notifications = mNotifications;

        // 0xd = 0x1 | 0x4 | 0x8, covering callback, notifications and invalidateAll; bit 0x2 lies
        // outside the mask, so flags of exactly 0x2 skip both blocks.
        if ((dirtyFlags & 0xdL) != 0) {



                // With null notifications, notificationsItems stays null and that null list is
                // still handed to the adapter below.
                if (notifications != null) {
                    // read notifications.items
                    notificationsItems = notifications.getItems();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.evdelio.app.view.home.NotificationBindingAdapterKt.notificationItems(this.recyclerView, notificationsItems, notificationCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationCallback
        flag 1 (0x2L): isShowing
        flag 2 (0x4L): notifications
        flag 3 (0x8L): null
    flag mapping end*/
}
