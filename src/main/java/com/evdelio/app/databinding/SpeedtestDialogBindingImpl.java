/*
 * Toggles the WebView's visibility from the conectionUnavailable flag, the binding's only input.
 * The setter sets a dirty bit and requests a rebind. executeBindings reads and clears the bit mask
 * under the object lock; when the flag or a full refresh is pending, it passes the negated flag to
 * the shared visible adapter. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class SpeedtestDialogBindingImpl extends SpeedtestDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The five slots are the root (0), the WebView (1) and the
        // views with the ids below (2 to 4).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.view_block_link, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpeedtestDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SpeedtestDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The WebView has no id entry above, so it is located through its tag during mapping; that
        // tag, like the root's, is cleared once mapping is done.
        this.speedtestWebview.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2, so the first pass applies visibility even if the setter
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // For any other id the method returns false. A value that is not a Boolean throws
        // ClassCastException.
        if (18 == variableId) {
            setConectionUnavailable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConectionUnavailable(@Nullable Boolean ConectionUnavailable) {
        this.mConectionUnavailable = ConectionUnavailable;
        synchronized(this) {
            // 0x1 marks the flag changed and 0x2 from invalidateAll marks a full refresh;
            // executeBindings acts on either through mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean conectionUnavailable = false;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxConectionUnavailable = null;
        java.lang.Boolean conectionUnavailable1 = mConectionUnavailable;

        // safeUnbox turns null into false, and the result is then inverted: null or false gives
        // true, and true gives false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read !androidx.databinding.ViewDataBinding.safeUnbox(conectionUnavailable)
                androidXDatabindingViewDataBindingSafeUnboxConectionUnavailable = !androidx.databinding.ViewDataBinding.safeUnbox(conectionUnavailable1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(conectionUnavailable))
                conectionUnavailable = androidx.databinding.ViewDataBinding.safeUnbox(androidXDatabindingViewDataBindingSafeUnboxConectionUnavailable);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a flag of true passes false here, and null or false passes true; the
            // local variable holds the inverted flag.
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.speedtestWebview, conectionUnavailable);
        }
    }
}
