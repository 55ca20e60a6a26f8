/*
 * Declares the binding for the video component layout. Final fields expose its buttons, seek bars,
 * buffering indicator, player view and containers. Four nullable bindable values are kept in
 * protected fields and read through getters. Their setters are abstract, so the subclass decides
 * how each change reaches the views. The static inflate overloads create an instance for
 * tutorial_video_component and the bind overloads attach one to an existing view, with the shorter
 * overloads adding DataBindingUtil's default component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evdelio.app.R;

public abstract class TutorialVideoComponentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnDown;

    @NonNull
    public final ImageView btnUp;

    @NonNull
    public final ImageView btnVolume;

    @NonNull
    public final ProgressBar buffering;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SeekBar pauseSeekBar;

    /**
     * The player view is only held here; none of the bindable values are applied to it.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final LinearLayout videoController;

    @NonNull
    public final SeekBar volumeSeekBar;

    /**
     * Null is allowed; the implementation unboxes it to false when choosing a width.
     */
    @Bindable
    protected Boolean mIsCustomWidth;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The pause seek bar's maximum comes from this; a null value unboxes to 0.
     */
    @Bindable
    protected Integer mDurationSeconds;

    /**
     * Null also unboxes to false when it is applied to the indicator.
     */
    @Bindable
    protected Boolean mIsBuffering;

    /**
     * Takes the views in a fixed order; the implementation supplies them from mapped slot indices.
     */
    protected TutorialVideoComponentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnDown, ImageView btnUp, ImageView btnVolume,
            ProgressBar buffering, ConstraintLayout container, SeekBar pauseSeekBar,
            PlayerView playerView, LinearLayout videoController, SeekBar volumeSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDown = btnDown;
        this.btnUp = btnUp;
        this.btnVolume = btnVolume;
        this.buffering = buffering;
        this.container = container;
        this.pauseSeekBar = pauseSeekBar;
        this.playerView = playerView;
        this.videoController = videoController;
        this.volumeSeekBar = volumeSeekBar;
    }

    /**
     * The implementation marks the width as dirty and requests a rebind instead of resizing at
     * once.
     */
    public abstract void setIsCustomWidth(@Nullable Boolean isCustomWidth);

    @Nullable
    public Boolean getIsCustomWidth() {
        return mIsCustomWidth;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Set by the tutorial preview binding from the video's duration whenever the video or a full
     * refresh is bound.
     */
    public abstract void setDurationSeconds(@Nullable Integer durationSeconds);

    @Nullable
    public Integer getDurationSeconds() {
        return mDurationSeconds;
    }

    public abstract void setIsBuffering(@Nullable Boolean isBuffering);

    @Nullable
    public Boolean getIsBuffering() {
        return mIsBuffering;
    }

    @NonNull
    public static TutorialVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TutorialVideoComponentBinding>inflateInternal(inflater, R.layout.tutorial_video_component, root, attachToRoot, component);
    }

    @NonNull
    public static TutorialVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and false, so the root stays unattached.
        return ViewDataBinding.<TutorialVideoComponentBinding>inflateInternal(inflater, R.layout.tutorial_video_component, null, false, component);
    }

    public static TutorialVideoComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialVideoComponentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TutorialVideoComponentBinding)bind(component, view, R.layout.tutorial_video_component);
    }
}
