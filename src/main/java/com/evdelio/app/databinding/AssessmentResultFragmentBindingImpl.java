/*
 * Each listener has its own dirty bit and its own reused wrapper, so changing one listener rebinds
 * only its button. executeBindings tests 0x5 for the back button and 0x6 for continue, and the
 * full-invalidation bit 0x4 is in both masks. The constructor maps a five-slot view array: slots 0
 * to 2 are the root and the two buttons, and slots 3 and 4 are the tabs and the pager. It then
 * calls invalidateAll, so the first pass sets both buttons.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Binds the assessment result layout. The back listener is on dirty bit 0x1 and the continue
 * listener on 0x2; bit 0x4 marks a full invalidation.
 */
public class AssessmentResultFragmentBindingImpl extends AssessmentResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mOnButtonClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public AssessmentResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssessmentResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager and tabs, slots 4 and 3, are reached only by id and get no bindings. Only the
        // root and the two buttons have their tags cleared.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.backButton.setTag(null);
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
                // Assigning instead of OR-ing drops the separate listener bits. 0x4 alone passes
                // both the 0x5 and the 0x6 test, so both buttons are rebound anyway.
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
        // 65 goes to setListener and 77 to setOnButtonClick, the same ids the setters pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing.
        if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (77 == variableId) {
            setOnButtonClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: after setListener(x) the flags are 0x1. 0x1 & 0x5 is non-zero, so the back
            // button is rebound. 0x1 & 0x6 is zero, so the continue button is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setOnButtonClick(@Nullable android.view.View.OnClickListener OnButtonClick) {
        this.mOnButtonClick = OnButtonClick;
        synchronized(this) {
            // Bit 0x2 affects only the continue button, since 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass
            // raises a new bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener onButtonClickOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener onButtonClick = mOnButtonClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null back listener leaves the local null, and the back button's click listener
                // is then removed.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Same steps for the continue button, with its own wrapper instance, so the two targets
        // never overwrite each other's value.
        if ((dirtyFlags & 0x6L) != 0) {



                if (onButtonClick != null) {
                    // read onButtonClick::onClick
                    onButtonClickOnClickAndroidViewViewOnClickListener = (((mOnButtonClickOnClickAndroidViewViewOnClickListener == null) ? (mOnButtonClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnButtonClickOnClickAndroidViewViewOnClickListener).setValue(onButtonClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Continue gets the onButtonClick wrapper. If the masks or wrappers were swapped, the
        // wrong button would be rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnContinue.setOnClickListener(onButtonClickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null value returns null, so the button is cleared instead of getting a wrapper
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * A separate wrapper type for the continue target, so that its instance and the back button's
     * instance each hold their own listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): onButtonClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
