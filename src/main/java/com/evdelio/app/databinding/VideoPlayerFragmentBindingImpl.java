/*
 * Binds a video-player screen layout to a dozen variables and three included sub-layouts. The
 * constructor looks up every view once, by slot, in the array that mapBindings fills. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and pushes only the flagged values into views and included bindings, then
 * runs the included bindings' own pending work. Three observable variables are registered so that
 * their changes set the same bits through onFieldChange, and every read or write of mDirtyFlags
 * happens under the instance lock.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public class VideoPlayerFragmentBindingImpl extends VideoPlayerFragmentBinding  {

    /**
     * Says which layouts are included and into which slots. Root slot 0 hosts the video components
     * at slot 15 and the now-playing layout at 16, and the container at slot 14 hosts the
     * notification component at 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed in slots 18 to 35 so that, with
     * slots 0 to 17, the array covers all 36 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This 36 must match the 36 passed to mapBindings, or the highest slot indices would fall
        // outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"video_components", "now_playing"},
            new int[] {15, 16},
            new int[] {com.evdelio.app.R.layout.video_components,
                com.evdelio.app.R.layout.now_playing});
        sIncludes.setIncludes(14, 
            new String[] {"video_notification_component"},
            new int[] {17},
            new int[] {com.evdelio.app.R.layout.video_notification_component});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evdelio.app.R.id.playerView, 18);
        sViewsWithIds.put(com.evdelio.app.R.id.swipe_zone, 19);
        sViewsWithIds.put(com.evdelio.app.R.id.volumeBarContainer, 20);
        sViewsWithIds.put(com.evdelio.app.R.id.guideline_volume_text, 21);
        sViewsWithIds.put(com.evdelio.app.R.id.tvMaster, 22);
        sViewsWithIds.put(com.evdelio.app.R.id.fl_volume, 23);
        sViewsWithIds.put(com.evdelio.app.R.id.volumeSeekBar, 24);
        sViewsWithIds.put(com.evdelio.app.R.id.layout_coach, 25);
        sViewsWithIds.put(com.evdelio.app.R.id.guideline_volume_coach_text, 26);
        sViewsWithIds.put(com.evdelio.app.R.id.tvCoach, 27);
        sViewsWithIds.put(com.evdelio.app.R.id.fl_coach_volume, 28);
        sViewsWithIds.put(com.evdelio.app.R.id.volumeCoachSeekBar, 29);
        sViewsWithIds.put(com.evdelio.app.R.id.guideline_volume_music_text, 30);
        sViewsWithIds.put(com.evdelio.app.R.id.volumeFeedSeekBar, 31);
        sViewsWithIds.put(com.evdelio.app.R.id.pauseBarContainer, 32);
        sViewsWithIds.put(com.evdelio.app.R.id.timerSmall, 33);
        sViewsWithIds.put(com.evdelio.app.R.id.guideline_swipe_zone, 34);
        sViewsWithIds.put(com.evdelio.app.R.id.showComponentsButton, 35);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // listeners
    private VideoPlayerFragmentBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public VideoPlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree once and returns the 36-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private VideoPlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, 0 to 5, that updateRegistration and
        // onFieldChange use. Each cast below must match both the view type at that slot and the
        // superclass parameter order, or construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[23]
            , (Guideline) bindings[34]
            , (Guideline) bindings[26]
            , (Guideline) bindings[30]
            , (Guideline) bindings[21]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.evdelio.app.databinding.NowPlayingBinding) bindings[16]
            , (ConstraintLayout) bindings[32]
            , (android.widget.SeekBar) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[18]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.evdelio.app.databinding.VideoComponentsBinding) bindings[15]
            , (com.evdelio.app.databinding.VideoNotificationComponentBinding) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[20]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.SeekBar) bindings[24]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.closePauseBar.setTag(null);
        this.closeVolumeBar.setTag(null);
        this.flFeedVolume.setTag(null);
        this.increaseCoachVolumeButton.setTag(null);
        this.increaseFeedVolumeButton.setTag(null);
        this.increaseVolumeButton.setTag(null);
        this.layoutMusic.setTag(null);
        // The progress bar is the one bound view that isn't handed to the superclass, so it is
        // kept here for the isBuffering visibility binding.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.notificationLayout.setTag(null);
        this.pauseSeekBar.setTag(null);
        this.reduceCoachVolumeButton.setTag(null);
        this.reduceFeedVolumeButton.setTag(null);
        this.reduceVolumeButton.setTag(null);
        this.tvMusic.setTag(null);
        this.videoRoot.setTag(null);
        // Attaches this binding to root so that it can later be found from the view.
        setRootTag(root);
        // Schedules a first full pass, so every view starts from the current variables, including
        // null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is part of every mask that executeBindings tests (0x8001, 0x8080, 0xc000
                // and so on), so this bit alone makes every branch run. Assigning it rather than
                // OR-ing it is enough because a full pass redoes all the work anyway.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated too, because executeBindingsOn below only runs
        // whatever work they have pending.
        videoComponents.invalidateAll();
        nowPlayingView.invalidateAll();
        videoNotificationComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the three included bindings has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoComponents.hasPendingBindings()) {
            return true;
        }
        if (nowPlayingView.hasPendingBindings()) {
            return true;
        }
        if (videoNotificationComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter. An unknown id returns false so the
        // caller can tell that the variable isn't part of this layout, for example setVariable(48,
        // true) calls setIsBuffering and returns true. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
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
        else if (76 == variableId) {
            setNotifications((com.evdelio.core.domain.model.NotificationMessages) variable);
        }
        else if (49 == variableId) {
            setIsConnected((androidx.databinding.ObservableBoolean) variable);
        }
        else if (46 == variableId) {
            setHrConnectionSuccess((java.lang.Boolean) variable);
        }
        else if (72 == variableId) {
            setNeedsMusic((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setMinHrValue((java.lang.Integer) variable);
        }
        else if (74 == variableId) {
            setNotificationCallback((com.evdelio.app.view.home.VideoNotificationAdapter.NotificationCallback) variable);
        }
        else if (40 == variableId) {
            setHeartRateObservable((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaloriesValue(@Nullable androidx.databinding.ObservableInt CaloriesValue) {
        // Registers the observable in local slot 0, which replaces any earlier one there, so a
        // later set() on it reaches onFieldChange case 0 and marks 0x1 again. A null value only
        // drops the registration.
        updateRegistration(0, CaloriesValue);
        this.mCaloriesValue = CaloriesValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMaxHrValue(@Nullable java.lang.Integer MaxHrValue) {
        // Plain values aren't observed, so the views change only when this setter is called again,
        // which marks flag 0x40.
        this.mMaxHrValue = MaxHrValue;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsBuffering(@Nullable java.lang.Boolean IsBuffering) {
        this.mIsBuffering = IsBuffering;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable com.evdelio.model.output.VideoInfo.Video Video) {
        // Flag 0x200 drives both the pause seek bar's maximum and the forwarding of the video to
        // the included components.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setNotifications(@Nullable com.evdelio.core.domain.model.NotificationMessages Notifications) {
        this.mNotifications = Notifications;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsConnected(@Nullable androidx.databinding.ObservableBoolean IsConnected) {
        // Uses slot 4 because slots 1 to 3 are the ones that onFieldChange gives to the included
        // bindings.
        updateRegistration(4, IsConnected);
        this.mIsConnected = IsConnected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHrConnectionSuccess(@Nullable java.lang.Boolean HrConnectionSuccess) {
        this.mHrConnectionSuccess = HrConnectionSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setNeedsMusic(@Nullable java.lang.Boolean NeedsMusic) {
        // Flag 0x1000 controls five visibilities and the value forwarded to the included
        // components.
        this.mNeedsMusic = NeedsMusic;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setMinHrValue(@Nullable java.lang.Integer MinHrValue) {
        this.mMinHrValue = MinHrValue;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setNotificationCallback(@Nullable com.evdelio.app.view.home.VideoNotificationAdapter.NotificationCallback NotificationCallback) {
        this.mNotificationCallback = NotificationCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setHeartRateObservable(@Nullable androidx.databinding.ObservableInt HeartRateObservable) {
        // Slot 5, matching case 5 in onFieldChange.
        updateRegistration(5, HeartRateObservable);
        this.mHeartRateObservable = HeartRateObservable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each included binding so that they all follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        videoComponents.setLifecycleOwner(lifecycleOwner);
        nowPlayingView.setLifecycleOwner(lifecycleOwner);
        videoNotificationComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a bit was set and a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCaloriesValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVideoComponents((com.evdelio.app.databinding.VideoComponentsBinding) object, fieldId);
            case 2 :
                return onChangeVideoNotificationComponent((com.evdelio.app.databinding.VideoNotificationComponentBinding) object, fieldId);
            case 3 :
                return onChangeNowPlayingView((com.evdelio.app.databinding.NowPlayingBinding) object, fieldId);
            case 4 :
                return onChangeIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeHeartRateObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaloriesValue(androidx.databinding.ObservableInt CaloriesValue, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the flag, so any other field id from this
        // source is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoComponents(com.evdelio.app.databinding.VideoComponentsBinding VideoComponents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoNotificationComponent(com.evdelio.app.databinding.VideoNotificationComponentBinding VideoNotificationComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowPlayingView(com.evdelio.app.databinding.NowPlayingBinding NowPlayingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsConnected(androidx.databinding.ObservableBoolean IsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeartRateObservable(androidx.databinding.ObservableInt HeartRateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the rest of
            // this method sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works on one set of values even if
        // setters run at the same time.
        androidx.databinding.ObservableInt caloriesValue = mCaloriesValue;
        java.lang.Integer maxHrValue = mMaxHrValue;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Boolean isBuffering = mIsBuffering;
        int androidxDatabindingViewDataBindingSafeUnboxVideoDurationSeconds = 0;
        com.evdelio.model.output.VideoInfo.Video video = mVideo;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        com.evdelio.core.domain.model.NotificationMessages notifications = mNotifications;
        androidx.databinding.ObservableBoolean isConnected = mIsConnected;
        java.lang.Boolean hrConnectionSuccess = mHrConnectionSuccess;
        java.lang.Boolean needsMusic = mNeedsMusic;
        java.lang.Integer minHrValue = mMinHrValue;
        com.evdelio.app.view.home.VideoNotificationAdapter.NotificationCallback notificationCallback = mNotificationCallback;
        androidx.databinding.ObservableInt heartRateObservable = mHeartRateObservable;
        int needsMusicViewVISIBLEViewGONE = 0;
        boolean needsMusicBoolean = false;
        boolean isBufferingBoolean = false;
        java.lang.Integer videoDurationSeconds = null;
        int isBufferingViewVISIBLEViewGONE = 0;

        // Each mask pairs a variable's bit with the full-invalidate bit 0x8000, for example 0x8001
        // means the calories value changed or everything is being rebound.
        if ((dirtyFlags & 0x8001L) != 0) {



                if (caloriesValue != null) {
                    // read caloriesValue.get()
                    caloriesValue.get();
                }
        }
        if ((dirtyFlags & 0x8080L) != 0) {



                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x8100L) != 0) {



                // read safeUnbox(isBuffering)
                isBufferingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBuffering);
            if((dirtyFlags & 0x8100L) != 0) {
                if(isBufferingBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read safeUnbox(isBuffering) ? View.VISIBLE : View.GONE
            isBufferingViewVISIBLEViewGONE = ((isBufferingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8200L) != 0) {



                // With a null video the duration stays null, and safeUnbox below yields 0 as the
                // seek bar maximum. A duration of 95 gives a maximum of 95.
                if (video != null) {
                    // read video.getDurationSeconds()
                    videoDurationSeconds = video.getDurationSeconds();
                }


                // read safeUnbox(video.getDurationSeconds())
                androidxDatabindingViewDataBindingSafeUnboxVideoDurationSeconds = androidx.databinding.ViewDataBinding.safeUnbox(videoDurationSeconds);
        }
        if ((dirtyFlags & 0x8010L) != 0) {



                if (isConnected != null) {
                    // read isConnected.get()
                    isConnected.get();
                }
        }
        // 0x9000 is the needsMusic bit 0x1000 plus the full-invalidate bit.
        if ((dirtyFlags & 0x9000L) != 0) {



                // read safeUnbox(needsMusic)
                needsMusicBoolean = androidx.databinding.ViewDataBinding.safeUnbox(needsMusic);
            if((dirtyFlags & 0x9000L) != 0) {
                if(needsMusicBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read safeUnbox(needsMusic) ? View.VISIBLE : View.GONE
                needsMusicViewVISIBLEViewGONE = ((needsMusicBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8020L) != 0) {



                if (heartRateObservable != null) {
                    // read heartRateObservable.get()
                    heartRateObservable.get();
                }
        }
        if ((dirtyFlags & 0x8080L) != 0) {

            // All eight volume and close buttons share one wrapper, while the two included layouts
            // receive the raw listener.
            this.closePauseBar.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.closeVolumeBar.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.increaseCoachVolumeButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.increaseFeedVolumeButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.increaseVolumeButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.nowPlayingView.setListener(listener);
            this.reduceCoachVolumeButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.reduceFeedVolumeButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.reduceVolumeButton.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.videoComponents.setListener(listener);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            // A false or null needsMusic makes the five music-volume views GONE. The included
            // components get the original Boolean, which may be null, not the unboxed value.
            this.flFeedVolume.setVisibility(needsMusicViewVISIBLEViewGONE);
            this.increaseFeedVolumeButton.setVisibility(needsMusicViewVISIBLEViewGONE);
            this.layoutMusic.setVisibility(needsMusicViewVISIBLEViewGONE);
            this.reduceFeedVolumeButton.setVisibility(needsMusicViewVISIBLEViewGONE);
            this.tvMusic.setVisibility(needsMusicViewVISIBLEViewGONE);
            this.videoComponents.setNeedsMusic(needsMusic);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            this.mboundView1.setVisibility(isBufferingViewVISIBLEViewGONE);
            this.videoComponents.setIsBuffering(isBuffering);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            // The maximum is the video duration in seconds, as computed above.
            this.pauseSeekBar.setMax(androidxDatabindingViewDataBindingSafeUnboxVideoDurationSeconds);
            this.videoComponents.setVideo(video);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            // These forwarding setters only mark work inside the included bindings, and their
            // views change when executeBindingsOn runs at the end.
            this.videoComponents.setCaloriesValue(caloriesValue);
        }
        if ((dirtyFlags & 0x8020L) != 0) {

            this.videoComponents.setHeartRateObservable(heartRateObservable);
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            this.videoComponents.setHrConnectionSuccess(hrConnectionSuccess);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

            this.videoComponents.setIsConnected(isConnected);
        }
        if ((dirtyFlags & 0x8040L) != 0) {

            this.videoComponents.setMaxHrValue(maxHrValue);
        }
        // 0xa000 is the minimum-heart-rate bit 0x2000 plus 0x8000.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.videoComponents.setMinHrValue(minHrValue);
        }
        // 0xc000 is the notification-callback bit 0x4000 plus 0x8000.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.videoNotificationComponent.setNotificationCallback(notificationCallback);
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            this.videoNotificationComponent.setNotifications(notifications);
        }
        // Runs after all forwarding, so each included binding applies the values set in this same
        // pass.
        executeBindingsOn(videoComponents);
        executeBindingsOn(nowPlayingView);
        executeBindingsOn(videoNotificationComponent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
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
        flag 0 (0x1L): caloriesValue
        flag 1 (0x2L): videoComponents
        flag 2 (0x4L): videoNotificationComponent
        flag 3 (0x8L): nowPlayingView
        flag 4 (0x10L): isConnected
        flag 5 (0x20L): heartRateObservable
        flag 6 (0x40L): maxHrValue
        flag 7 (0x80L): listener
        flag 8 (0x100L): isBuffering
        flag 9 (0x200L): video
        flag 10 (0x400L): notifications
        flag 11 (0x800L): hrConnectionSuccess
        flag 12 (0x1000L): needsMusic
        flag 13 (0x2000L): minHrValue
        flag 14 (0x4000L): notificationCallback
        flag 15 (0x8000L): null
        flag 16 (0x10000L): needsMusic ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): needsMusic ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): safeUnbox(isBuffering) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): safeUnbox(isBuffering) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
