/*
 * Binds a video player's overlay of heart-rate, calorie and playback controls to a set of
 * variables, and redraws only the views whose inputs changed. Each setter stores its value, sets
 * one bit in mDirtyFlags under a lock and asks for a rebind. Three observable inputs are also
 * registered, so their later changes set the same bits through onFieldChange. executeBindings then
 * takes and clears those bits, works out the text, visibility and tint that depend on each dirty
 * input, and pushes them to the views. Bit 0x2000, set by invalidateAll, is part of every mask
 * tested there, so a full invalidation refreshes every bound view.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class VideoComponentsBindingImpl extends VideoComponentsBinding {

    /**
     * Null, so mapBindings has no included binding layouts to attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are only referenced, not bound, to their fixed slots 19 to 31 in
     * the bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeComponentsButton, 19);
        sViewsWithIds.put(R.id.timer, 20);
        sViewsWithIds.put(R.id.videosList, 21);
        sViewsWithIds.put(R.id.tv_bpm_title, 22);
        sViewsWithIds.put(R.id.tv_zone_title, 23);
        sViewsWithIds.put(R.id.tv_zone_content, 24);
        sViewsWithIds.put(R.id.tv_calories, 25);
        sViewsWithIds.put(R.id.tv_max, 26);
        sViewsWithIds.put(R.id.tv_minHr, 27);
        sViewsWithIds.put(R.id.mChart, 28);
        sViewsWithIds.put(R.id.pairTitle, 29);
        sViewsWithIds.put(R.id.station_name, 30);
        sViewsWithIds.put(R.id.feed_fm_station, 31);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    // variables
    private OnClickListenerImpl mListenerImpl;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2000 before
     * any binding runs. Bits: 0x1 calories, 0x4 heart rate, 0x8 max HR, 0x10 listener, 0x80
     * connecting, 0x100 connection success, 0x800 min HR, 0x1000 connected, 0x2000 everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once and collects 32 views into an array whose slot numbers the
     * private constructor relies on.
     */
    public VideoComponentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots, matching cases 0 to 2 in
     * onFieldChange. Views are cast from fixed slots, so these slot numbers must agree with
     * sViewsWithIds and the layout.
     */
    private VideoComponentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[13]
            , (com.evdelio.ui.custom.HeadSetButton) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (com.evdelio.ui.custom.ToggleImageButton) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.evdelio.ui.custom.ToggleImageButton) bindings[18]
            );
        // Clears the tags that were used to find these views while mapping, so the tag is free
        // again once each view is held in a field.
        this.btnHeadset.setTag(null);
        this.batteryLevel.setTag(null);
        this.calories.setTag(null);
        this.caloriesBurnedLabel.setTag(null);
        this.caloriesBurnedValue.setTag(null);
        this.closeVideo.setTag(null);
        this.componentsContainer.setTag(null);
        this.connectBLHR.setTag(null);
        this.hr.setTag(null);
        this.hrAnimation.setTag(null);
        this.hrGraphContainer.setTag(null);
        this.legends.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.maxHr.setTag(null);
        this.minHr.setTag(null);
        this.pause.setTag(null);
        this.pbBack.setTag(null);
        this.txtHrTitle.setTag(null);
        this.volume.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this same lock, so a concurrent setter cannot
        // lose its bit.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, after any setter, observable change or invalidateAll
     * that came after the last executeBindings cleared the flags.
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
     * Dispatches on the numeric variable id to the typed setter. An id that is not listed returns
     * false, so the caller knows this layout has no such variable. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setCaloriesValue((androidx.databinding.ObservableInt) variable);
        }
        else if (66 == variableId) {
            setMaxHrValue((java.lang.Integer) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setIsBuffering((java.lang.Boolean) variable);
        }
        else if (133 == variableId) {
            setVideo((com.evdelio.model.output.VideoInfo.Video) variable);
        }
        else if (49 == variableId) {
            setIsConnected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (45 == variableId) {
            setHrConnecting((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setHrConnectionSuccess((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setBatteryValue((java.lang.Integer) variable);
        }
        else if (72 == variableId) {
            setNeedsMusic((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setMinHrValue((java.lang.Integer) variable);
        }
        else if (40 == variableId) {
            setHeartRateObservable((androidx.databinding.ObservableInt) variable);
        }
        else if (44 == variableId) {
            setHrConnected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration puts the new observable in slot 0 before the field is replaced, so its
     * later set() calls reach onChangeCaloriesValue. Bit 0x1 then schedules the calories text.
     */
    @Override
    public void setCaloriesValue(@Nullable androidx.databinding.ObservableInt CaloriesValue) {
        updateRegistration(0, CaloriesValue);
        this.mCaloriesValue = CaloriesValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * A plain Integer is not observed, so a new max HR needs another call here. Bit 0x8 refreshes
     * the formatted max HR text.
     */
    @Override
    public void setMaxHrValue(@Nullable java.lang.Integer MaxHrValue) {
        this.mMaxHrValue = MaxHrValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsBuffering(@Nullable java.lang.Boolean isBuffering) {
        this.mIsBuffering = isBuffering;
    }
    @Override
    public void setVideo(@Nullable com.evdelio.model.output.VideoInfo.Video video) {
        this.mVideo = video;
    }
    @Override
    public void setIsConnected(@Nullable androidx.databinding.ObservableBoolean isConnected) {
        this.mIsConnected = isConnected;
    }
    @Override
    public void setHrConnecting(@Nullable java.lang.Boolean hrConnecting) {
        this.mHrConnecting = hrConnecting;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHrConnectionSuccess(@Nullable java.lang.Boolean hrConnectionSuccess) {
        this.mHrConnectionSuccess = hrConnectionSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setBatteryValue(@Nullable java.lang.Integer batteryValue) {
        this.mBatteryValue = batteryValue;
    }
    @Override
    public void setNeedsMusic(@Nullable java.lang.Boolean needsMusic) {
        this.mNeedsMusic = needsMusic;
    }
    @Override
    public void setMinHrValue(@Nullable java.lang.Integer minHrValue) {
        this.mMinHrValue = minHrValue;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Same pattern as setCaloriesValue, but with observable slot 2 and bit 0x4, which refreshes
     * the heart-rate text.
     */
    @Override
    public void setHeartRateObservable(@Nullable androidx.databinding.ObservableInt heartRateObservable) {
        updateRegistration(2, heartRateObservable);
        this.mHeartRateObservable = heartRateObservable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives the visibility of seven views and the tint of the heart animation in
     * executeBindings.
     */
    @Override
    public void setHrConnected(@Nullable java.lang.Boolean hrConnected) {
        this.mHrConnected = hrConnected;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change, where localFieldId is the slot given
     * to updateRegistration. Returning true makes the base class request a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCaloriesValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHeartRateObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole observable value changed. Any other id is ignored and leaves the
     * flags untouched.
     */
    private boolean onChangeCaloriesValue(androidx.databinding.ObservableInt caloriesValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsConnected(androidx.databinding.ObservableBoolean isConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeartRateObservable(androidx.databinding.ObservableInt heartRateObservable, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, 0 or false defaults for inputs that are not dirty, but
        // those views are not touched, because the same mask guards both computing a value and
        // applying it.
        java.lang.Integer minHrValue = null;
        java.lang.Boolean hrConnectionSuccess = null;
        java.lang.Boolean hrConnecting = null;
        java.lang.Boolean hrConnected = null;
        java.lang.String minHrJavaLangStringInteger = null;
        java.lang.String caloriesValueInt = null;
        java.lang.String maxHrValueInt = null;
        int caloriesValueGet = 0;
        java.lang.Integer maxHrValue = null;
        android.view.View.OnClickListener listener = null;
        java.lang.String heartRateObservableInt = null;
        int heartRateObservableGet = 0;
        java.lang.String maxHrText = null;
        int hrAnimationTintColor = 0;
        boolean hrConnectingBoolean = false;
        boolean notHrConnecting = false;
        boolean hrConnectionSuccessBoolean = false;
        boolean hrConnectedBoolean = false;
        boolean notHrConnected = false;
        java.lang.String minHrText = null;

        // A null observable leaves caloriesValueGet at 0, so the text becomes "0".
        if ((dirtyFlags & 0x2001L) != 0) {
                if (mCaloriesValue != null) {
                    // read caloriesValue.get()
                    caloriesValueGet = mCaloriesValue.get();
                }


                // read String.valueOf(caloriesValue.get())
                caloriesValueInt = java.lang.String.valueOf(caloriesValueGet);
        }
        // safeUnbox turns a null max HR into 0. For example, 180 becomes "180", which is then
        // formatted through R.string.hr_value for the max HR view.
        if ((dirtyFlags & 0x2008L) != 0) {
                if (mMaxHrValue != null) {
                    // read maxHrValue
                    maxHrValue = mMaxHrValue;
                }


                // read String.valueOf(maxHrValue)
                maxHrValueInt = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(maxHrValue));
                // read maxHr.getResources().getString(R.string.hr_value, String.valueOf(maxHrValue))
                maxHrText = maxHr.getResources().getString(R.string.hr_value, maxHrValueInt);
        }
        // With a null listener the local stays null, and the five buttons later get their click
        // listeners removed. Otherwise one OnClickListenerImpl is reused across rebinds and only
        // its target changes.
        if ((dirtyFlags & 0x2010L) != 0) {
                if (mListener != null) {
                    mListenerImpl = (mListenerImpl == null) ? new OnClickListenerImpl() : mListenerImpl;
                    listener = mListenerImpl.setValue(mListener);
                }
        }
        // A null connecting flag unboxes to false, which shows connectBLHR and hides the progress
        // bar mboundView10. True does the reverse.
        if ((dirtyFlags & 0x2080L) != 0) {
                if (mHrConnecting != null) {
                    // read mHrConnecting
                    hrConnecting = mHrConnecting;
                }

                // read ViewDataBinding.safeUnbox(mHrConnecting)
                hrConnectingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hrConnecting);
                // read !mHrConnecting
                notHrConnecting = !hrConnectingBoolean;
        }
        if ((dirtyFlags & 0x2100L) != 0) {
                if (mHrConnectionSuccess != null) {
                    // read mHrConnectionSuccess
                    hrConnectionSuccess = mHrConnectionSuccess;
                }


                // read ViewDataBinding.safeUnbox(mHrConnectionSuccess)
                hrConnectionSuccessBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hrConnectionSuccess);
        }
        // Same conversion as for max HR: null becomes 0 before it is formatted into
        // R.string.hr_value.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (mMinHrValue != null) {
                    // read minHrValue
                    minHrValue = mMinHrValue;
                }


                // read String.valueOf(minHrValue)
                minHrJavaLangStringInteger = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(minHrValue));
                // read minHr.getResources().getString(R.string.hr_value, String.valueOf(minHrValue))
                minHrText = minHr.getResources().getString(R.string.hr_value, minHrJavaLangStringInteger);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
                if (mHeartRateObservable != null) {
                    // read mHeartRateObservable.get()
                    heartRateObservableGet = mHeartRateObservable.get();
                }


                // read String.valueOf(mHeartRateObservable.get())
                heartRateObservableInt = java.lang.String.valueOf(heartRateObservableGet);
        }
        // When connected is true, the graph container, pbBack and txtHrTitle are shown, while
        // batteryLevel, both calorie-burned views and legends are hidden, and the heart animation
        // is tinted white. False does the reverse and uses R.color.text_color.
        if ((dirtyFlags & 0x3000L) != 0) {
                if (mHrConnected != null) {
                    // read mHrConnected
                    hrConnected = mHrConnected;
                }


                // read ViewDataBinding.safeUnbox(mHrConnected)
                hrConnectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hrConnected);
            if((dirtyFlags & 0x3000L) != 0) {
                    if(hrConnectedBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
                // read !mHrConnected
                notHrConnected = !hrConnectedBoolean;
                // read ViewDataBinding.safeUnbox(mHrConnected) ? R.color.white : R.color.text_color
                hrAnimationTintColor = getColorFromResource(hrAnimation, (hrConnectedBoolean) ? (R.color.white) : (R.color.text_color));
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.batteryLevel, notHrConnected);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.caloriesBurnedLabel, notHrConnected);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.caloriesBurnedValue, notHrConnected);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.hrGraphContainer, hrConnectedBoolean);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.legends, notHrConnected);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.pbBack, hrConnectedBoolean);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.txtHrTitle, hrConnectedBoolean);
            // setImageTintList exists only from API 21, so on older devices the animation keeps
            // its untinted image.
            if (getBuildSdkInt() >= 21) {
                this.hrAnimation.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(hrAnimationTintColor));
            }
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.btnHeadset.setOnClickListener(listener);
            this.closeVideo.setOnClickListener(listener);
            this.connectBLHR.setOnClickListener(listener);
            this.pause.setOnClickListener(listener);
            this.volume.setOnClickListener(listener);
        }
        // The same calories string goes to both calories and caloriesBurnedValue.
        if ((dirtyFlags & 0x2001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calories, caloriesValueInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesBurnedValue, caloriesValueInt);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.connectBLHR, notHrConnecting);
            com.evdelio.ui.CommonBindingAdaptersKt.visible(this.mboundView10, hrConnectingBoolean);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hr, heartRateObservableInt);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxHr, maxHrText);
        }
        // The success flag goes to a project adapter acting on the same progress bar whose
        // visibility follows the connecting flag.
        if ((dirtyFlags & 0x2100L) != 0) {
            com.evdelio.app.util.BindingAdapters.connectionSuccess(this.mboundView10, hrConnectionSuccessBoolean);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minHr, minHrText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so views get no listener rather than a wrapper with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to the current target. Views receive this wrapper only after setValue was given
         * a non-null target.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
