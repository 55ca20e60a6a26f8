/*
 * Declares the binding type for a playback-stats layout, exposing seven views (a ConstraintLayout,
 * four line charts and two text views) and two bindable strings for dropped frames and video size.
 * The static inflate and bind methods load or attach R.layout.view_video_stats and cast the result
 * to this type. Setting the strings is left to a subclass, while the getters return the protected
 * fields.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.evdelio.app.R;

public abstract class ViewVideoStatsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final LineChart playerDroppedFrames;
    @NonNull
    public final TextView playerStatsDropframes;
    @NonNull
    public final LineChart playerStatsHealthChart;
    @NonNull
    public final LineChart playerStatsNwChart;
    @NonNull
    public final TextView playerStatsRes;
    @NonNull
    public final LineChart playerStatsSpeedChart;
    @Bindable
    protected String mDroppedFrames;
    @Bindable
    protected String mVideoSize;

    /**
     * The views arrive already looked up by the subclass, and localFieldCount sizes the base
     * class's observable slots.
     */
    protected ViewVideoStatsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout main, LineChart playerDroppedFrames, TextView playerStatsDropframes, LineChart playerStatsHealthChart, LineChart playerStatsNwChart, TextView playerStatsRes, LineChart playerStatsSpeedChart) {
        super(bindingComponent, root, localFieldCount);
        this.main = main;
        this.playerDroppedFrames = playerDroppedFrames;
        this.playerStatsDropframes = playerStatsDropframes;
        this.playerStatsHealthChart = playerStatsHealthChart;
        this.playerStatsNwChart = playerStatsNwChart;
        this.playerStatsRes = playerStatsRes;
        this.playerStatsSpeedChart = playerStatsSpeedChart;
    }

    public abstract void setDroppedFrames(@Nullable String DroppedFrames);

    @Nullable
    public String getDroppedFrames() {
        return mDroppedFrames;
    }

    public abstract void setVideoSize(@Nullable String VideoSize);

    @Nullable
    public String getVideoSize() {
        return mVideoSize;
    }

    public static ViewVideoStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVideoStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewVideoStatsBinding) inflateInternal(inflater, R.layout.view_video_stats, root, attachToRoot, component);
    }

    public static ViewVideoStatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVideoStatsBinding inflate(LayoutInflater inflater, Object component) {
        // The parent is null and attachToRoot is false, so the returned root view isn't attached
        // anywhere and the caller must add it.
        return (ViewVideoStatsBinding) inflateInternal(inflater, R.layout.view_video_stats, null, false, component);
    }

    public static ViewVideoStatsBinding bind(View view) {
        // Binds to a view that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewVideoStatsBinding bind(View view, Object component) {
        return (ViewVideoStatsBinding) bind(component, view, R.layout.view_video_stats);
    }
}
