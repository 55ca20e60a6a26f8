/*
 * Declares the typed view fields and the two bindable variables of the tutorial_preview_dialog
 * layout, plus the factory methods that inflate or bind it. Subclasses implement setVideo and
 * setListener; the getters only return the stored mVideo and mListener. The constructor registers
 * the binding of the included tutorial_video_component as a contained binding, so that binding's
 * passes run within this one's. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.VideoInfo;

import io.alterac.blurkit.BlurLayout;

/**
 * Binds tutorial_preview_dialog, the tutorial player that TutorialPreviewFragment shows over a
 * blurred background.
 */
public abstract class TutorialPreviewDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout bgPlayer;

    @NonNull
    public final BlurLayout blurLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final TextView instructor;

    @NonNull
    public final TextView title;

    /**
     * This is the binding of the included player layout, not a plain view, and it keeps its own
     * variables and dirty state.
     */
    @NonNull
    public final TutorialVideoComponentBinding tutorialVideoComponent;

    /**
     * The Impl hands this listener to the back button, the root and the included player.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Source of the title, description, instructor name and duration. When it is null, the Impl
     * passes null to all of those views.
     */
    @Bindable
    protected VideoInfo.Video mVideo;

    protected TutorialPreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ConstraintLayout bgPlayer, BlurLayout blurLayout,
            TextView description, ConstraintLayout header, TextView instructor, TextView title,
            TutorialVideoComponentBinding tutorialVideoComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bgPlayer = bgPlayer;
        this.blurLayout = blurLayout;
        this.description = description;
        this.header = header;
        this.instructor = instructor;
        this.title = title;
        this.tutorialVideoComponent = tutorialVideoComponent;
        // Registers the included binding as part of this one, so its pending work is driven by
        // this binding's passes.
        setContainedBinding(this.tutorialVideoComponent);
    }

    /**
     * Implementations store the video and schedule a rebind; the screen changes only when that
     * pass runs.
     */
    public abstract void setVideo(@Nullable VideoInfo.Video video);

    @Nullable
    public VideoInfo.Video getVideo() {
        return mVideo;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static TutorialPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.tutorial_preview_dialog; with attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<TutorialPreviewDialogBinding>inflateInternal(inflater, R.layout.tutorial_preview_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static TutorialPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller adds the root view.
        return ViewDataBinding.<TutorialPreviewDialogBinding>inflateInternal(inflater, R.layout.tutorial_preview_dialog, null, false, component);
    }

    public static TutorialPreviewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialPreviewDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from tutorial_preview_dialog.
        return (TutorialPreviewDialogBinding)bind(component, view, R.layout.tutorial_preview_dialog);
    }
}
