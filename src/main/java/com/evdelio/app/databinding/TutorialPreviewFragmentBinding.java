/*
 * Declares the binding for the tutorial preview screen. Final fields hold the views found in the
 * tutorial_preview_fragment layout. Two bindable values, a video and a click listener, are read
 * through getters, and their setters are left to the subclass that applies them to the views. The
 * static inflate overloads create an instance through ViewDataBinding.inflateInternal, and the
 * bind overloads attach one to an existing view; the shorter overloads differ only by passing
 * DataBindingUtil's default component. The nested video component binding is built along with this
 * one and registered as contained in it.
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

public abstract class TutorialPreviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView instructor;

    @NonNull
    public final TextView title;

    /**
     * Binding of the included video component layout; it receives the listener and duration from
     * this binding rather than reading the video itself.
     */
    @NonNull
    public final TutorialVideoComponentBinding tutorialVideoComponent;

    @NonNull
    public final ConstraintLayout workoutLayout;

    @Bindable
    protected View.OnClickListener mListener;

    @Bindable
    protected VideoInfo.Video mVideo;

    protected TutorialPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, TextView description, TextView instructor, TextView title,
            TutorialVideoComponentBinding tutorialVideoComponent, ConstraintLayout workoutLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.description = description;
        this.instructor = instructor;
        this.title = title;
        this.tutorialVideoComponent = tutorialVideoComponent;
        // Marks the included binding as contained in this one, which ViewDataBinding uses to route
        // the child's rebind requests through this binding.
        setContainedBinding(this.tutorialVideoComponent);
        this.workoutLayout = workoutLayout;
    }

    /**
     * Abstract so the implementation can mark the video as changed and schedule a rebind; the
     * getter below only returns the last stored value.
     */
    public abstract void setVideo(@Nullable VideoInfo.Video video);

    @Nullable
    public VideoInfo.Video getVideo() {
        return mVideo;
    }

    public abstract void setListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static TutorialPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TutorialPreviewFragmentBinding>inflateInternal(inflater, R.layout.tutorial_preview_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TutorialPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TutorialPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the returned root is not attached to any ViewGroup.
        return ViewDataBinding.<TutorialPreviewFragmentBinding>inflateInternal(inflater, R.layout.tutorial_preview_fragment, null, false, component);
    }

    public static TutorialPreviewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorialPreviewFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TutorialPreviewFragmentBinding)bind(component, view, R.layout.tutorial_preview_fragment);
    }
}
