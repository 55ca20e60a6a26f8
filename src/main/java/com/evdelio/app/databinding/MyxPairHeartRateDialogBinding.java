/*
 * Declares the typed view fields and the bindable click-listener property for the
 * myx_pair_heart_rate_dialog layout, along with the static entry points that inflate or bind that
 * layout as this type. Every inflate overload ends in inflateInternal with that layout id, and
 * bind asks the framework for the binding of an already inflated view of it. The concrete subclass
 * supplies setListener and the code that applies the listener to the views.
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

public abstract class MyxPairHeartRateDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView modalDescriptionContent;

    @NonNull
    public final TextView modalDescriptionTitle;

    @NonNull
    public final TextView modalTitle;

    /**
     * Read through getListener; only the subclass's setListener writes it and triggers a rebind.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount is passed
     * through to the base class unchanged.
     */
    protected MyxPairHeartRateDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull ImageButton closeButton,
        @NonNull TextView modalDescriptionContent, @NonNull TextView modalDescriptionTitle,
        @NonNull TextView modalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.modalDescriptionContent = modalDescriptionContent;
        this.modalDescriptionTitle = modalDescriptionTitle;
        this.modalTitle = modalTitle;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static MyxPairHeartRateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyxPairHeartRateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyxPairHeartRateDialogBinding>inflateInternal(inflater, R.layout.myx_pair_heart_rate_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root must be added to a view
     * hierarchy by the caller.
     */
    @NonNull
    public static MyxPairHeartRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyxPairHeartRateDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MyxPairHeartRateDialogBinding>inflateInternal(inflater, R.layout.myx_pair_heart_rate_dialog, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static MyxPairHeartRateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyxPairHeartRateDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (MyxPairHeartRateDialogBinding)bind(component, view, R.layout.myx_pair_heart_rate_dialog);
    }
}
