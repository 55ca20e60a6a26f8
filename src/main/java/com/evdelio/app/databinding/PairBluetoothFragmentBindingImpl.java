/*
 * Turns the six variables of the pair_bluetooth_fragment binding into view state through one word
 * of dirty bits. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * The two observable variables are also registered, so later changes inside them set the same bit
 * through onFieldChange. executeBindings takes and clears the bits under the lock, recomputes only
 * the values whose bit (or the all-dirty bit 0x80) is set, and writes them into the views. It then
 * flushes the included dialog binding. The constructor ends with invalidateAll, so the first pass
 * writes every bound view.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class PairBluetoothFragmentBindingImpl extends PairBluetoothFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 28 slots. Indices 0 to 10 hold views that carry bound expressions or the
        // include, and indices 11 to 27 hold views that are only found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The CardView at index 9 hosts the included myx_pair_heart_rate_dialog layout, and that
        // layout's binding is placed at index 10.
        sIncludes.setIncludes(9, new String[] {"myx_pair_heart_rate_dialog"}, new int[] {10},
                new int[] {R.layout.myx_pair_heart_rate_dialog});
        // Maps each view's resource id to its slot index, so mapBindings can place views that have
        // no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hrContainer, 11);
        sViewsWithIds.put(R.id.tvWarningHr, 12);
        sViewsWithIds.put(R.id.sidebar_layout, 13);
        sViewsWithIds.put(R.id.pb_back, 14);
        sViewsWithIds.put(R.id.battery_level, 15);
        sViewsWithIds.put(R.id.hr_animation, 16);
        sViewsWithIds.put(R.id.hr_text, 17);
        sViewsWithIds.put(R.id.btn_headset, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
        sViewsWithIds.put(R.id.myx_score_label, 21);
        sViewsWithIds.put(R.id.myx_score_value, 22);
        sViewsWithIds.put(R.id.tap_to_pair, 23);
        sViewsWithIds.put(R.id.top_error_view, 24);
        sViewsWithIds.put(R.id.txt_error, 25);
        sViewsWithIds.put(R.id.textView2, 26);
        sViewsWithIds.put(R.id.textView3, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This TextView has no id, so it is reachable only through this private field. Only its
     * visibility is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * A single adapter instance is reused across rebinds, so the click target can change without
     * creating a new listener object.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit map: 0x1 dialog binding, 0x2 isConnected, 0x4 heartRateObservable, 0x8
     * hrConnectionSuccess, 0x20 listener, 0x40 hrConnecting, 0x80 everything. Starting at -1
     * leaves all bits set until the constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public PairBluetoothFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 28-slot array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PairBluetoothFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the dialog binding, 1 for isConnected, 2
        // for heartRateObservable, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (com.evdelio.ui.custom.HeadSetButton) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.evdelio.app.databinding.MyxPairHeartRateDialogBinding) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            );
        // The layout tags these views so that mapBindings can find them. Once they are found, the
        // tags are cleared.
        this.backButton.setTag(null);
        this.connectBLHR.setTag(null);
        this.hrProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.myxScoreDialog.setTag(null);
        this.myxScoreHelpButton.setTag(null);
        this.startWorkout.setTag(null);
        this.tvBpm.setTag(null);
        this.tvCurrentHR.setTag(null);
        // Attaches this binding to the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (for example 0x88 = 0x80 |
                // 0x8), so this one bit forces every block to run.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the dialog too, so a full refresh also reaches the included layout.
        myxScoreDialogLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or if the included dialog does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myxScoreDialogLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. Each id is the same one that setter passes
     * to notifyPropertyChanged. Returns false for any other id, so the caller can tell the
     * variable was ignored. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setHrConnectionSuccess((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setBatteryValue((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setIsConnected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (40 == variableId) {
            setHeartRateObservable((androidx.databinding.ObservableInt) variable);
        }
        else if (45 == variableId) {
            setHrConnecting((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setter pattern: store the value, set the variable's bit under the lock, notify property
     * listeners, then schedule a rebind, which runs executeBindings later.
     */
    public void setHrConnectionSuccess(@Nullable java.lang.Boolean HrConnectionSuccess) {
        this.mHrConnectionSuccess = HrConnectionSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Only stores the value. No bit is set, no listener is notified and no rebind is requested.
     */
    public void setBatteryValue(@Nullable java.lang.Integer BatteryValue) {
        this.mBatteryValue = BatteryValue;
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsConnected(@Nullable androidx.databinding.ObservableBoolean IsConnected) {
        // Moves the change subscription of slot 1 from the previous observable to the new one. A
        // null argument leaves slot 1 unsubscribed.
        updateRegistration(1, IsConnected);
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setHeartRateObservable(@Nullable androidx.databinding.ObservableInt HeartRateObservable) {
        updateRegistration(2, HeartRateObservable);
        this.mHeartRateObservable = HeartRateObservable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setHrConnecting(@Nullable java.lang.Boolean HrConnecting) {
        this.mHrConnecting = HrConnecting;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the dialog binding as well, so both layouts follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myxScoreDialogLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyxScoreDialogLayout((com.evdelio.app.databinding.MyxPairHeartRateDialogBinding) object, fieldId);
            case 1 :
                return onChangeIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHeartRateObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for "all properties changed"
    private boolean onChangeMyxScoreDialogLayout(com.evdelio.app.databinding.MyxPairHeartRateDialogBinding MyxScoreDialogLayout, int fieldId) {
        // A set on ObservableBoolean or ObservableInt reports field id 0, so any set marks the bit
        // and returns true. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsConnected(androidx.databinding.ObservableBoolean IsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeartRateObservable(androidx.databinding.ObservableInt HeartRateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A setter that runs during this pass then sets
        // bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hrConnectionSuccess = mHrConnectionSuccess;
        boolean androidxDatabindingViewDataBindingSafeUnboxHrConnecting = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHrConnectionSuccess = false;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        int isConnectedGetViewVISIBLEViewGONE = 0;
        boolean isConnectedGet = false;
        androidx.databinding.ObservableBoolean isConnected = mIsConnected;
        java.lang.String stringValueOfHeartRateObservable = null;
        int heartRateObservableGet = 0;
        androidx.databinding.ObservableInt heartRateObservable = mHeartRateObservable;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxHrConnecting1 = false;
        java.lang.Boolean HrConnecting1 = mHrConnecting;

        // Example: if only setHrConnectionSuccess ran, then 0x8 & 0x88 is nonzero, so this block
        // runs. But 0x8 & 0xa0 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x88L) != 0) {
            // read ViewDataBinding.safeUnbox(hrConnectionSuccess)
            androidxDatabindingViewDataBindingSafeUnboxHrConnectionSuccess = ViewDataBinding.safeUnbox(hrConnectionSuccess);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // With a null listener the wrapper variable stays null, so the views get a null
                // click listener, while the dialog binding still receives the raw null.
                if (listener != null) {
                    // read listener::onClick
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue swaps the wrapper's target and returns the same wrapper, so the
                    // views keep one listener object across rebinds.
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {

                // A null isConnected reads as false, which makes the three heart-rate views GONE.
                if (isConnected != null) {
                    // read isConnected.get()
                    isConnectedGet = isConnected.get();
                }
            // The branch bits 0x200 and 0x100 are set only on the local copy and never on
            // mDirtyFlags.
            if((dirtyFlags & 0x82L) != 0) {
                if(isConnectedGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isConnected.get() ? View.VISIBLE : View.GONE
                isConnectedGetViewVISIBLEViewGONE = ((isConnectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x84L) != 0) {



                // A null observable reads as 0, so tvBpm shows "0". A held value of 72 becomes
                // "72".
                if (heartRateObservable != null) {
                    // read heartRateObservable.get()
                    heartRateObservableGet = heartRateObservable.get();
                }


                // read String.valueOf(heartRateObservable.get())
                stringValueOfHeartRateObservable = java.lang.String.valueOf(heartRateObservableGet);
        }
        // Both flags come from one input. If hrConnecting is true, hrProgress gets true and
        // connectBLHR gets false. A null or false value flips both.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read ViewDataBinding.safeUnbox(hrConnecting)
                AndroidxDatabindingViewDataBindingSafeUnboxHrConnecting1 = ViewDataBinding.safeUnbox(HrConnecting1);
                // read !ViewDataBinding.safeUnbox(hrConnecting)
                androidxDatabindingViewDataBindingSafeUnboxHrConnecting = ViewDataBinding.safeUnbox(!AndroidxDatabindingViewDataBindingSafeUnboxHrConnecting1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Four views share one wrapped listener, and the dialog binding receives the raw
            // listener to wire its own views.
            this.backButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.connectBLHR.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.myxScoreDialogLayout.setListener(listener);
            this.myxScoreHelpButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.startWorkout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.connectBLHR, androidxDatabindingViewDataBindingSafeUnboxHrConnecting);
            // hrProgress is written by two adapters. This one (mask 0xc0) runs before
            // connectionSuccess (mask 0x88), so when both are dirty, connectionSuccess is applied
            // last.
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.hrProgress, AndroidxDatabindingViewDataBindingSafeUnboxHrConnecting1);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.evdelio.app.util.BindingAdapters.connectionSuccess(this.hrProgress, androidxDatabindingViewDataBindingSafeUnboxHrConnectionSuccess);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // All three views share one visibility value, computed from isConnected.
            this.mboundView4.setVisibility(isConnectedGetViewVISIBLEViewGONE);
            this.tvBpm.setVisibility(isConnectedGetViewVISIBLEViewGONE);
            this.tvCurrentHR.setVisibility(isConnectedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBpm, stringValueOfHeartRateObservable);
        }
        // Always runs, even when no bit of this binding was set, so pending changes in the dialog
        // are flushed in the same pass.
        executeBindingsOn(myxScoreDialogLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller clears the views' listeners instead
            // of installing a wrapper with nothing to call.
            return value == null ? null : this;
        } 
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
