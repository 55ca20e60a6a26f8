/*
 * Declares the view fields for the myx_score_dialog layout, which are a close button, a help text
 * and a title, plus a bindable click listener. It also provides static helpers that inflate or
 * bind that layout as this type. Each inflate overload ends in inflateInternal with that layout
 * id, and bind looks up the binding of an already inflated view. A subclass supplies setListener.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

public abstract class MyxScoreDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton myxScoreDialogClose;

    @NonNull
    public final TextView myxScoreDialogHelpText;

    @NonNull
    public final TextView myxScoreDialogTitle;

    /**
     * Read through getListener; writes go through the subclass's setListener.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The views arrive already located and cast by the subclass, in the order given here.
     */
    protected MyxScoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageButton myxScoreDialogClose, @NonNull TextView myxScoreDialogHelpText,
        @NonNull TextView myxScoreDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myxScoreDialogClose = myxScoreDialogClose;
        this.myxScoreDialogHelpText = myxScoreDialogHelpText;
        this.myxScoreDialogTitle = myxScoreDialogTitle;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static MyxScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyxScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyxScoreDialogBinding>inflateInternal(inflater, R.layout.myx_score_dialog, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must place the returned root in a hierarchy.
     */
    @NonNull
    public static MyxScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyxScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MyxScoreDialogBinding>inflateInternal(inflater, R.layout.myx_score_dialog, null, false, component);
    }

    /**
     * Binds a view already inflated from myx_score_dialog, using the default component.
     */
    public static MyxScoreDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyxScoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyxScoreDialogBinding)bind(component, view, R.layout.myx_score_dialog);
    }
}
