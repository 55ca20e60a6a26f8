/*
 * Implements the create-profile binding. It stores four variables, records which ones changed in a
 * bit mask, and in executeBindings applies them to the continue button, the progress bar, the
 * clickable profile areas and the included terms-and-conditions binding. Each setter sets its bit
 * and schedules a rebind. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one. The loading flag swaps the continue button for
 * the progress bar, and the terms flag enables the button.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class FragmentCreateProfileWfbBindingImpl extends FragmentCreateProfileWfbBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. Index 2, the cardContainer view, includes the
        // terms_and_conditions layout, whose binding lands in slot 6. Slots 7 to 12 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"terms_and_conditions"},
            new int[] {6},
            new int[] {R.layout.terms_and_conditions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.mainTitle, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.greeting, 10);
        sViewsWithIds.put(R.id.etFirstName, 11);
        sViewsWithIds.put(R.id.etLastName, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public FragmentCreateProfileWfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProfileWfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: slot 0 is the included binding, which is watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.evdelio.app.databinding.TermsAndConditionsBinding) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.btnContinue.setTag(null);
        this.cardContainer.setTag(null);
        // These two views have no public field, so the binding keeps private handles to set their
        // listener and visibility.
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.profileContainer.setTag(null);
        this.profilePicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this one assignment
                // refreshes all views. The included binding is invalidated too so that it
                // reapplies its own values.
                mDirtyFlags = 0x20L;
        }
        bottomCardRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because its bindings run
        // inside this binding's executeBindings.
        if (bottomCardRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The boolean setters unbox the Object, so passing null for one of these ids throws a
        // NullPointerException.
        if (102 == variableId) {
            setShowLoading((boolean) variable);
        }
        else if (125 == variableId) {
            setTermsAccepted((boolean) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (104 == variableId) {
            setShowLoadingTyC((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoading(boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setTermsAccepted(boolean TermsAccepted) {
        this.mTermsAccepted = TermsAccepted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setShowLoadingTyC(boolean ShowLoadingTyC) {
        this.mShowLoadingTyC = ShowLoadingTyC;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so that both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomCardRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomCardRoot((com.evdelio.app.databinding.TermsAndConditionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which tells the base class to schedule a rebind.
     * Any other field id is ignored.
     */
    private boolean onChangeBottomCardRoot(TermsAndConditionsBinding BottomCardRoot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a setter that runs during
            // this pass marks work for the next pass.
            mDirtyFlags = 0;
        }
        boolean showLoading = mShowLoading;
        boolean termsAccepted = mTermsAccepted;
        int showLoadingViewINVISIBLEViewVISIBLE = 0;
        int showLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        boolean showLoadingTyC = mShowLoadingTyC;

        if ((dirtyFlags & 0x22L) != 0) {



                    // For example, showLoading true gives INVISIBLE for the continue button, which
                    // keeps its space in the layout, and VISIBLE for the progress bar. False gives
                    // VISIBLE for the button and GONE for the bar.
                    showLoadingViewINVISIBLEViewVISIBLE = showLoading? android.view.View.INVISIBLE : android.view.View.VISIBLE;



                    showLoadingViewVISIBLEViewGONE = showLoading? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {



                    // Reuses one wrapper instance across rebinds. When listener is null the local
                    // stays null, so the four views below have their click handler removed.
                    if (listener != null) {
                        // read listener::onClick
                        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                    }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The included binding receives the raw listener, possibly null, while the four local
            // views share the wrapper.
            this.bottomCardRoot.setListener(listener);
            this.btnContinue.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.profileContainer.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.profilePicture.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.bottomCardRoot.setShowLoadingTyC(showLoadingTyC);
        }
        // Accepting the terms updates the included card and also enables the continue button. With
        // false the button stays visible but cannot be tapped.
        if ((dirtyFlags & 0x24L) != 0) {

            this.bottomCardRoot.setTermsAccepted(termsAccepted);
            this.btnContinue.setEnabled(termsAccepted);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnContinue.setVisibility(showLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work in this same pass, after the values above have
        // been pushed into it.
        executeBindingsOn(bottomCardRoot);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * A null target yields null so views end up with no listener. Otherwise the cached
         * instance is pointed at the new listener and returned.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomCardRoot
        flag 1 (0x2L): showLoading
        flag 2 (0x4L): termsAccepted
        flag 3 (0x8L): listener
        flag 4 (0x10L): showLoadingTyC
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
