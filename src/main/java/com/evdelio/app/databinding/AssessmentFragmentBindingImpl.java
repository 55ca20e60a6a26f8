/*
 * setListener stores the listener, raises dirty bit 0x1 and asks for a rebind. executeBindings
 * later copies and clears the dirty flags inside the lock. When bit 0x1 or 0x2 is set, it wraps
 * the listener in a reused OnClickListenerImpl and puts that wrapper on both buttons. The
 * constructor maps the inflated views into a 16-slot array and clears the bound views' tags. It
 * then calls invalidateAll, so the first pass always runs. After construction, every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binds the assessment introduction layout. Its only variable is the click listener, kept on dirty
 * bit 0x1 and set on the back and continue buttons. Bit 0x2 marks a full invalidation.
 */
public class AssessmentFragmentBindingImpl extends AssessmentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 15 hold views reached only by id. Slots 0 to 2 are the root and the two
        // buttons, which get the click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.container_content, 4);
        sViewsWithIds.put(R.id.content_title, 5);
        sViewsWithIds.put(R.id.first_col_title, 6);
        sViewsWithIds.put(R.id.first_col, 7);
        sViewsWithIds.put(R.id.second_col_title, 8);
        sViewsWithIds.put(R.id.second_col, 9);
        sViewsWithIds.put(R.id.third_col_title, 10);
        sViewsWithIds.put(R.id.third_col, 11);
        sViewsWithIds.put(R.id.content_barrier, 12);
        sViewsWithIds.put(R.id.iv_warning, 13);
        sViewsWithIds.put(R.id.tv_warning_care, 14);
        sViewsWithIds.put(R.id.tv_more_info, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerImpl;
    // Inverse Binding Event Handlers

    public AssessmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are matched to the parent constructor's parameters by position. Putting them in
     * another order would put a view into the wrong field or throw ClassCastException.
     */
    private AssessmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // These tags only served to find the views in mapBindings. Clearing them leaves each
        // view's tag free.
        this.btnBack.setTag(null);
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 sets a bit of its own. Because executeBindings tests against 0x3,
                // the listener, even a null one, is reapplied without setListener ever being
                // called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the id setListener also passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that the variable was not taken.
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR-ing keeps bits that are set but not yet bound, such as 0x2 after invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the listener changed. requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so no field change ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter that runs during this pass raises
            // a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, and both buttons get a null click
                // listener, which removes any earlier one. Example: setListener(null) sets bit
                // 0x1, and 0x1 & 0x3 is non-zero, so both buttons are cleared.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerImpl == null) ? (mListenerImpl = new OnClickListenerImpl()) : mListenerImpl).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnBack.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // Both buttons get the same wrapper, so back and continue call one listener. That
            // listener must tell them apart by the view passed to onClick.
            this.btnContinue.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the buttons' listeners
            // instead of installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this wrapper is installed on a button, because setValue
            // returns null, and no wrapper is installed, when value is null.
            this.value.onClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
