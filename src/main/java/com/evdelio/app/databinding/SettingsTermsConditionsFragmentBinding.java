/*
 * Gives typed handles to the views of the terms-and-conditions settings layout, and static
 * factories that inflate it or bind an existing view. Every factory ends in ViewDataBinding with
 * R.layout.settings_terms_conditions_fragment. The overloads without a component supply
 * DataBindingUtil's default. The concrete subclass receives the mapped views through the protected
 * constructor and implements setListener; getListener returns the stored field.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;

/**
 * Holds the views of settings_terms_conditions_fragment: the profile header and the terms web view. The subclass supplies the
 * listener setter.
 */
public abstract class SettingsTermsConditionsFragmentBinding extends ViewDataBinding {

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
    public final android.webkit.WebView terms;
    @NonNull
    public final android.widget.TextView txtProfileInitials;

    /**
     * The local field count is passed to ViewDataBinding as is. The five views are stored in final
     * fields that cannot be reassigned later.
     */
    protected SettingsTermsConditionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnEditPhoto
        , de.hdodenhof.circleimageview.CircleImageView camera
        , android.widget.ImageView ivMaster
        , android.webkit.WebView terms
        , android.widget.TextView txtProfileInitials
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditPhoto = btnEditPhoto;
        this.camera = camera;
        this.ivMaster = ivMaster;
        this.terms = terms;
        this.txtProfileInitials = txtProfileInitials;
    }
    /**
     * The subclass implementation sets its dirty bit and connects the listener to the edit-photo
     * text.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Null until a listener has been stored.
        return mListener;
    }
    @NonNull
    public static SettingsTermsConditionsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsTermsConditionsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SettingsTermsConditionsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_terms_conditions_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsTermsConditionsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned view is not attached to anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsTermsConditionsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SettingsTermsConditionsFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_terms_conditions_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static SettingsTermsConditionsFragmentBinding bind(@NonNull android.view.View view) {
        // Creates a binding for a view already inflated from this layout instead of inflating
        // again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsTermsConditionsFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast narrows the ViewDataBinding that the inherited bind returns. Because the layout
        // id drives the lookup, view must be the root of this layout.
        return (SettingsTermsConditionsFragmentBinding)bind(bindingComponent, view, R.layout.settings_terms_conditions_fragment);
    }
}
