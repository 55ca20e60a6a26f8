/*
 * Binds a notification row: the setters store a value, set a bit in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits and writes only the
 * affected values into the views. The title and schedule date become the text of tvTitle and
 * tvDate. The listener is wrapped in a reused OnClickListenerImpl and set on the card container.
 * invalidateAll sets a bit that every mask in executeBindings tests, so the first pass after
 * construction writes every bound view.
 */
package com.evdelio.theme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdelio.theme.BR;
import com.evdelio.theme.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag, keyed to their slots in the array
        // mapBindings fills. They take slots 4 to 6, after the root and tagged views at 0 to 3,
        // which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created the first time a non-null listener is bound and reused after that, so a rebind only
     * swaps its target instead of allocating a new wrapper.
     */
    @Nullable
    private OnClickListenerImpl mClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the 7-slot view array from the root's hierarchy and hands it to the private
     * constructor, which picks the views out by slot.
     */
    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. Slot 0 is not passed
        // up because the root layout is kept privately here as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Each view located through a binding tag has that tag cleared once it is held in a field;
        // the id-mapped views in slots 4 to 6 are not touched.
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a lookup from that view finds it; invalidateAll
        // follows so the first pass writes every value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. Bit 0x20 alone is part of every mask in
     * executeBindings (0x30, 0x24, 0x28), so one pass rewrites the listener, date and title.
     * mDirtyFlags starts at -1L, so the binding already counts as pending before the constructor
     * calls this.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any setter or invalidateAll bit has not yet been consumed by executeBindings,
     * which resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter, casting it on the way. An id this layout
     * does not use returns false and changes nothing. A value of the wrong type for a known id
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.schedule_time == variableId) {
            setScheduleTime((java.lang.String) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((java.lang.String) variable);
        }
        else if (BR.schedule_date == variableId) {
            setScheduleDate((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, property notification or rebind follows, and
     * executeBindings never reads it, so no view changes.
     */
    @Override
    public void setScheduleTime(@Nullable java.lang.String ScheduleTime) {
        this.mScheduleTime = ScheduleTime;
    }
    /**
     * Like setScheduleTime, only stores the value; no view reads it.
     */
    @Override
    public void setExtra(@Nullable java.lang.String Extra) {
        this.mExtra = Extra;
    }
    /**
     * Bit 0x4 marks the date as changed. Example: after only this call the flags are 0x4; in
     * executeBindings only mask 0x24 matches, so tvDate alone is rewritten.
     */
    @Override
    public void setScheduleDate(@Nullable java.lang.String ScheduleDate) {
        this.mScheduleDate = ScheduleDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.schedule_date);
        super.requestRebind();
    }
    /**
     * Bit 0x8 meets only mask 0x28, so this rewrites tvTitle and nothing else.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x10 meets mask 0x30, which rebuilds the card's click listener.
     */
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * The local field count passed up is 0, so nothing is observed field by field; every change
     * notification is ignored and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a setter running during the pass sets its
     * bit for the next pass rather than having it wiped. Each view is written only when its mask
     * shares a bit with the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleDate = mScheduleDate;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener mainContainerOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        // With a null listener the wrapper is skipped and null is passed below, which removes any
        // earlier click listener from the card.
        if ((dirtyFlags & 0x30L) != 0 && listener != null) {
            // read listener::onClick
            mainContainerOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(listener));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mainContainer.setOnClickListener(mainContainerOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, scheduleDate);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener clicks are forwarded to; replaced on each bind through setValue.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so the caller can pass the result straight to
         * setOnClickListener and clear the listener; otherwise returns this same wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the click and its view to whichever listener setValue stored last.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
