/*
 * Applies four bindable values to the video component views. The listener goes to three buttons
 * through one reusable wrapper, the buffering flag goes to the progress bar, the duration sets the
 * pause seek bar's maximum, and the custom width flag sets the inner LinearLayout's width. Each
 * setter sets its own dirty bit under the lock and requests a rebind. executeBindings takes and
 * clears the bits, unboxes nullable values to false or 0, and updates only the views whose bits,
 * or the full-refresh bit 0x10, are set. No observed fields are registered, so changes arrive only
 * through the setters.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public class TutorialVideoComponentBindingImpl extends TutorialVideoComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; all ten slots are plain views.
        sIncludes = null;
        // Player view, video controller and volume seek bar are located by id into slots 7 to 9;
        // the other slots are found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 7);
        sViewsWithIds.put(R.id.video_controller, 8);
        sViewsWithIds.put(R.id.volumeSeekBar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public TutorialVideoComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TutorialVideoComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            );
        // The three id-mapped views are left alone, since they were not found by tag.
        this.btnDown.setTag(null);
        this.btnUp.setTag(null);
        this.btnVolume.setTag(null);
        this.buffering.setTag(null);
        this.container.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pauseSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every mask tested in executeBindings (0x11,
                // 0x12, 0x14, 0x18) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the preview binding, there is no child binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed return false and leave the state unchanged.
        boolean variableSet = true;
        if (50 == variableId) {
            setIsCustomWidth((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setDurationSeconds((java.lang.Integer) variable);
        }
        else if (48 == variableId) {
            setIsBuffering((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 later refreshes only the width.
     */
    public void setIsCustomWidth(@Nullable java.lang.Boolean IsCustomWidth) {
        this.mIsCustomWidth = IsCustomWidth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x4 later refreshes only the seek bar maximum; for example, 90 gives a maximum of 90.
     */
    public void setDurationSeconds(@Nullable java.lang.Integer DurationSeconds) {
        this.mDurationSeconds = DurationSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x8 later refreshes only the buffering indicator.
     */
    public void setIsBuffering(@Nullable java.lang.Boolean IsBuffering) {
        this.mIsBuffering = IsBuffering;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so bits set by a concurrent setter wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCustomWidth = mIsCustomWidth;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Integer durationSeconds = mDurationSeconds;
        boolean isBufferingValue = false;
        java.lang.Boolean isBuffering = mIsBuffering;
        boolean isCustomWidthBoolean = false;
        float isCustomWidthMboundView3AndroidDimenDim400FloatMboundView3AndroidDimenDim300 = 0;
        int durationSecondsInt = 0;

        // Example: setIsCustomWidth(true) sets 0x1, so this block picks dim_400; null or false
        // picks dim_300, since safeUnbox turns null into false.
        if ((dirtyFlags & 0x11L) != 0) {


                // read ViewBindings.safeUnbox(isCustomWidth)
                isCustomWidthBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCustomWidth);
            if((dirtyFlags & 0x11L) != 0) {
                if(isCustomWidthBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewBindings.safeUnbox(isCustomWidth) ? @dimen/dim_400 : @dimen/dim_300
                isCustomWidthMboundView3AndroidDimenDim400FloatMboundView3AndroidDimenDim300 = ((float) (androidx.databinding.ViewDataBinding.safeUnbox(isCustomWidth) ? mboundView3.getResources().getDimension(com.evdelio.app.R.dimen.dim_400) : mboundView3.getResources().getDimension(com.evdelio.app.R.dimen.dim_300)));
        }
        // A null listener leaves the local null, which clears the three buttons' listeners below.
        if ((dirtyFlags & 0x12L) != 0) {

                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }

        // A null flag unboxes to false before it is passed to present.
        if ((dirtyFlags & 0x18L) != 0) {

                // read ViewBindings.safeUnbox(isBuffering)
                isBufferingValue = androidx.databinding.ViewDataBinding.safeUnbox(isBuffering);
        }
        // A null duration unboxes to 0, giving the seek bar a maximum of 0.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewBindings.safeUnbox(durationSeconds)
                durationSecondsInt = androidx.databinding.ViewDataBinding.safeUnbox(durationSeconds);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // All three buttons share the same wrapper, so one listener receives clicks from all
            // three and can tell them apart only by the view it is given.
            this.btnDown.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnUp.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnVolume.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.evdelio.ui.CommonBindingAdaptersKt.present(this.buffering, isBufferingValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The width is the pixel size returned by getDimension for the chosen resource.
            com.evdelio.app.util.BindingAdapters.setLayoutWidth(this.mboundView3, isCustomWidthMboundView3AndroidDimenDim400FloatMboundView3AndroidDimenDim300);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Seconds are used as the maximum without scaling.
            this.pauseSeekBar.setMax(durationSecondsInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null listener lets callers install no listener rather than a
         * wrapper with nothing to forward to.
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
        flag 0 (0x1L): isCustomWidth
        flag 1 (0x2L): listener
        flag 2 (0x4L): durationSeconds
        flag 3 (0x8L): isBuffering
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(isCustomWidth) ? @dimen/dim_400 : @dimen/dim_300
        flag 6 (0x40L): safeUnbox(isCustomWidth) ? @dimen/dim_400 : @dimen/dim_300
    flag mapping end*/
}
