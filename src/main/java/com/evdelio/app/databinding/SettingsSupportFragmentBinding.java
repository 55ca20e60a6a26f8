/*
 * Gives typed handles to the views of the support settings layout, and static factories that
 * inflate it or attach to an inflated view. Each factory ends in ViewDataBinding with
 * R.layout.settings_support_fragment. The shorter forms pass DataBindingUtil's default component.
 * The subclass gets the found views through the protected constructor and implements setListener,
 * which writes mListener for getListener to read.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Holds the views of settings_support_fragment: the profile header and the list of help topics. The subclass supplies the
 * listener setter.
 */
public abstract class SettingsSupportFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener mListener;
    // views
    @NonNull
    public final android.widget.TextView btnEditPhoto;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView camera;
    @NonNull
    public final android.widget.ImageView ivMaster;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQA;
    @NonNull
    public final android.widget.TextView txtProfileInitials;

    /**
     * The local field count goes to ViewDataBinding unchanged; each view is stored once in a final
     * field.
     */
    protected SettingsSupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnEditPhoto
        , de.hdodenhof.circleimageview.CircleImageView camera
        , android.widget.ImageView ivMaster
        , androidx.recyclerview.widget.RecyclerView rvQA
        , android.widget.TextView txtProfileInitials
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditPhoto = btnEditPhoto;
        this.camera = camera;
        this.ivMaster = ivMaster;
        this.rvQA = rvQA;
        this.txtProfileInitials = txtProfileInitials;
    }
    /**
     * Abstract here; the concrete binding marks the listener dirty and wires it to the edit-photo
     * view.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Null until setListener has stored a value.
        return mListener;
    }
    @NonNull
    public static SettingsSupportFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsSupportFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SettingsSupportFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_support_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsSupportFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned view is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsSupportFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SettingsSupportFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_support_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static SettingsSupportFragmentBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsSupportFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts because the inherited bind returns ViewDataBinding. The lookup goes by this
        // layout's id, so view must be its root.
        return (SettingsSupportFragmentBinding)bind(bindingComponent, view, R.layout.settings_support_fragment);
    }
}
