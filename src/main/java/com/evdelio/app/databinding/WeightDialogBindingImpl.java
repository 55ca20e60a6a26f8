/*
 * Connects the weight dialog's views to its two bindable values. Each setter records its value,
 * raises a dirty bit, notifies observers and asks for a rebind. executeBindings reads and clears
 * the bits under the object lock and updates only the views those bits cover. The constructor
 * finds the views, then calls invalidateAll so the first pass applies both values. Clicks reach
 * the listener through one cached OnClickListenerImpl placed on both the OK and close buttons.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.ui.CommonBindingAdaptersKt;

/**
 * Hands the listener to the OK and close buttons and shows the error line while
 * showErrorMessage is set.
 */
public class WeightDialogBindingImpl extends WeightDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The weight field has no binding expression, so this map gives it slot 4. Slots 0 to 3
        // hold the card, close button, error text and OK button, so mapBindings is asked for 5
        // slots.
        sViewsWithIds.put(R.id.weight, 4);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public WeightDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeightDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[4]
            );
        this.btnOkWeight.setTag(null);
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
                // Bit 0x4 lies inside both later masks, 0x6 for the buttons and 0x5 for the error
                // line, so the next pass rebinds everything.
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
        // Each recognized id is routed to its typed setter, so it takes the same dirty-bit and
        // notify path. Unknown ids are reported back as not set.
        if (98 == variableId) {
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
            // Bit 0x1 lies only in mask 0x5. For example, setShowErrorMessage(true) gives dirty
            // 0x1; 0x1 & 0x6 is 0 and 0x1 & 0x5 is 1, so the button listeners stay untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x6, so a new listener rebinds the two buttons but not the
            // error line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so no observed field exists whose
        // change could need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps a bit raised by a concurrent
            // setter from being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showErrorMessage = mShowErrorMessage;
        View.OnClickListener listener = mListener;
        View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

        // With a null listener the local value stays null and both buttons lose their click
        // listener. Otherwise the cached wrapper, made on first need, is pointed at the listener.
        if (listener != null) {
                // read listener::onClick
                listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnOkWeight.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.close.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // The error line is handed to the visible adapter with the current flag only when bit 0x1
        // or the full-refresh bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            CommonBindingAdaptersKt.visible(this.lblErrorMessage, showErrorMessage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        /**
         * Returns null for a null delegate, so this path never installs a wrapper without a
         * target. Otherwise it returns itself, ready to pass to setOnClickListener.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the click on with the tapped view, which is either the OK button or the close
            // button.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showErrorMessage
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
