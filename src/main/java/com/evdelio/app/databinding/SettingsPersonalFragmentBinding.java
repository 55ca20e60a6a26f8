/*
 * Declares the typed handle for the personal settings layout: public non-null fields for fourteen
 * views and three bindable variables. Each variable has an abstract setter, which a subclass
 * implements to store the value and update views, and a getter that returns the stored field.
 * Static inflate and bind methods create or attach an instance for
 * R.layout.settings_personal_fragment.
 */
package com.evdelio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.model.output.Account;

/**
 * ViewDataBinding supplies the rebind scheduling and property notification that the subclass
 * setters call into.
 */
public abstract class SettingsPersonalFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Written by the subclass setter, which stores the account without updating any view.
     */
    @Bindable
    protected Account mAccount;
    /**
     * Copied into txtSsid by the subclass once a rebind runs.
     */
    @Bindable
    protected String mSsid;
    // views
    @NonNull
    public final android.widget.Button btnDeleteInformation;
    @NonNull
    public final android.widget.TextView btnEditPhoto;
    @NonNull
    public final android.widget.Button btnSelectNetwork;
    @NonNull
    public final android.widget.Button btnStartTest;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView camera;
    @NonNull
    public final android.widget.TextView connectionsTitle;
    @NonNull
    public final android.widget.ImageView ivMaster;
    @NonNull
    public final android.widget.TextView lblSettings;
    @NonNull
    public final android.widget.TextView notificationTitle;
    @NonNull
    public final android.widget.LinearLayout speedtestView;
    @NonNull
    public final android.widget.TextView txtProfileInitials;
    @NonNull
    public final android.widget.TextView txtSsid;
    @NonNull
    public final android.widget.TextView txtSubscribed;
    @NonNull
    public final android.widget.LinearLayout wifiView;

    /**
     * Views arrive already cast from the subclass's slot array; _localFieldCount tells the base
     * class how many observable fields to track, and the subclass passes 0.
     */
    protected SettingsPersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDeleteInformation
        , android.widget.TextView btnEditPhoto
        , android.widget.Button btnSelectNetwork
        , android.widget.Button btnStartTest
        , de.hdodenhof.circleimageview.CircleImageView camera
        , android.widget.TextView connectionsTitle
        , android.widget.ImageView ivMaster
        , android.widget.TextView lblSettings
        , android.widget.TextView notificationTitle
        , android.widget.LinearLayout speedtestView
        , android.widget.TextView txtProfileInitials
        , android.widget.TextView txtSsid
        , android.widget.TextView txtSubscribed
        , android.widget.LinearLayout wifiView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteInformation = btnDeleteInformation;
        this.btnEditPhoto = btnEditPhoto;
        this.btnSelectNetwork = btnSelectNetwork;
        this.btnStartTest = btnStartTest;
        this.camera = camera;
        this.connectionsTitle = connectionsTitle;
        this.ivMaster = ivMaster;
        this.lblSettings = lblSettings;
        this.notificationTitle = notificationTitle;
        this.speedtestView = speedtestView;
        this.txtProfileInitials = txtProfileInitials;
        this.txtSsid = txtSsid;
        this.txtSubscribed = txtSubscribed;
        this.wifiView = wifiView;
    }
    /**
     * Setters are abstract so callers can set variables through this type while the subclass
     * decides which changes cause a rebind.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public abstract void setAccount(@Nullable com.evdelio.model.output.Account account);
    @Nullable
    public com.evdelio.model.output.Account getAccount() {
        return mAccount;
    }
    public abstract void setSsid(@Nullable java.lang.String ssid);
    @Nullable
    public java.lang.String getSsid() {
        return mSsid;
    }
    /**
     * Uses DataBindingUtil's default component; with a non-null root and attachToRoot true, the
     * new layout is added to root, as with LayoutInflater.
     */
    @NonNull
    public static SettingsPersonalFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsPersonalFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.settings_personal_fragment.
        return (SettingsPersonalFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_personal_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsPersonalFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsPersonalFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, which is the unattached path the overload above relies on.
        return (SettingsPersonalFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_personal_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static SettingsPersonalFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsPersonalFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout instead of inflating new views; the
        // cast fails for a view from any other layout.
        return (SettingsPersonalFragmentBinding)bind(bindingComponent, view, R.layout.settings_personal_fragment);
    }
}
