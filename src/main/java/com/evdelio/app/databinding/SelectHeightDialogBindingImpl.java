/*
 * Concrete binding for the select_height_dialog layout. It maps seven view ids, plus three views
 * in slots 1 to 3 that mapBindings finds without this table, into an 11-slot array. It keeps a
 * bitmask of pending changes. Each setter ORs in its bit, notifies property observers and requests
 * a rebind. executeBindings takes and clears the mask under the lock. It then pushes the listener
 * onto the OK and close buttons and the error flag into the error label's visibility, touching
 * only the parts whose bit or the invalidate-all bit is set.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.ui.CommonBindingAdaptersKt;

public class SelectHeightDialogBindingImpl extends SelectHeightDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (close, error label, OK button) have no entry here; slot 0 is the root.
        sViewsWithIds.put(R.id.view_height_selector, 4);
        sViewsWithIds.put(R.id.feet, 5);
        sViewsWithIds.put(R.id.lbl_feet, 6);
        sViewsWithIds.put(R.id.inches, 7);
        sViewsWithIds.put(R.id.lbl_inches, 8);
        sViewsWithIds.put(R.id.lbl_select_height, 9);
        sViewsWithIds.put(R.id.lbl_select_height_recommend, 10);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public SelectHeightDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten mapped views, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelectHeightDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageButton) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[4]
            );
        // Clears the mapping tags on the three views that receive bound values, as is done for the
        // root below.
        this.btnOk.setTag(null);
        this.close.setTag(null);
        this.lblErrorMessage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside both masks used in
                // executeBindings, so the next pass updates every bound view.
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
        // 98: id of "showErrorMessage", 65: id of "listener"
        if (98 == variableId) {
            // The object is cast to Boolean and then unboxed, so a null variable throws
            // NullPointerException here.
            setShowErrorMessage((Boolean) variable);
        }
        else if (65 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowErrorMessage(boolean ShowErrorMessage) {
        this.mShowErrorMessage = ShowErrorMessage;
        synchronized(this) {
            // OR keeps bits that other setters have already marked as pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks added to this binding, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(98);
        // Several setter calls before the scheduled pass are merged into one executeBindings run.
        super.requestRebind();
    }
    @Override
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so both update blocks below use the same values.
        boolean showErrorMessage = mShowErrorMessage;
        View.OnClickListener listener = mListener;
        View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        // 0x6 is the listener bit (0x2) OR the invalidate-all bit (0x4). After only setListener
        // the flags are 0x2: 0x2 & 0x6 is non-zero, but 0x2 & 0x5 is 0, so the label's visibility
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
        if (listener != null) {
                // One wrapper is created lazily and reused on later passes. When listener is null
                // the local stays null, and both buttons get a null click listener.
                listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.btnOk.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.close.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // 0x5 is the showErrorMessage bit (0x1) OR the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            CommonBindingAdaptersKt.visible(this.lblErrorMessage, showErrorMessage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The listener that onClick forwards to; it is replaced on each bind pass.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null value, so a caller can hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, unchanged, to the listener stored by the last setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showErrorMessage
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
