/*
 * Declares the typed handle for the profile settings layout: public non-null fields for eighteen
 * views, with five Dropdown inputs, one DatePicker and five EditText fields among them. It also
 * holds four bindable variables, each reached through an abstract setter and a concrete getter
 * that returns the stored field. Static inflate and bind methods create an instance for
 * R.layout.settings_profile_fragment or attach one to an existing view.
 */
package com.evdelio.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.app.view.custom.DatePicker;
import com.evdelio.app.view.custom.Dropdown;
import com.evdelio.model.output.Account;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingsProfileFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener mListener;
    /**
     * Variables are protected so an implementing subclass can write them directly from its
     * setters.
     */
    @Bindable
    protected Account mAccount;
    /**
     * heightString and bdString are held as plain strings beside the account; this class derives
     * neither from the other.
     */
    @Bindable
    protected String mHeightString;
    @Bindable
    protected String mBdString;
    // views
    @NonNull
    public final Dropdown averageStress;
    /**
     * Every view field is final and set once by the constructor, so a binding instance stays tied
     * to the views it was built with.
     */
    @NonNull
    public final DatePicker birthday;
    @NonNull
    public final TextView btnEditPhoto;
    @NonNull
    public final CircleImageView camera;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final Dropdown fitnessLevel;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final Dropdown gender;
    @NonNull
    public final EditText height;
    @NonNull
    public final ImageView ivMaster;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final TextView lblProfile;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final Dropdown timeSession;
    @NonNull
    public final Dropdown timesWeek;
    @NonNull
    public final TextView txtProfileInitials;
    @NonNull
    public final EditText weight;

    /**
     * Takes the views in the same order as the fields above; _localFieldCount tells the base class
     * how many observable fields the subclass tracks.
     */
    protected SettingsProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Dropdown averageStress
        , DatePicker birthday
        , TextView btnEditPhoto
        , CircleImageView camera
        , EditText email
        , EditText firstName
        , Dropdown fitnessLevel
        , ConstraintLayout formContainer
        , Dropdown gender
        , EditText height
        , ImageView ivMaster
        , EditText lastName
        , TextView lblProfile
        , ConstraintLayout mainContainer
        , Dropdown timeSession
        , Dropdown timesWeek
        , TextView txtProfileInitials
        , EditText weight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageStress = averageStress;
        this.birthday = birthday;
        this.btnEditPhoto = btnEditPhoto;
        this.camera = camera;
        this.email = email;
        this.firstName = firstName;
        this.fitnessLevel = fitnessLevel;
        this.formContainer = formContainer;
        this.gender = gender;
        this.height = height;
        this.ivMaster = ivMaster;
        this.lastName = lastName;
        this.lblProfile = lblProfile;
        this.mainContainer = mainContainer;
        this.timeSession = timeSession;
        this.timesWeek = timesWeek;
        this.txtProfileInitials = txtProfileInitials;
        this.weight = weight;
    }
    /**
     * Abstract setters let callers work through this type while the subclass decides which changes
     * cause a rebind.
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
    public abstract void setHeightString(@Nullable java.lang.String heightString);
    @Nullable
    public java.lang.String getHeightString() {
        return mHeightString;
    }
    public abstract void setBdString(@Nullable java.lang.String bdString);
    @Nullable
    public java.lang.String getBdString() {
        return mBdString;
    }
    /**
     * Uses the default binding component; with a non-null root and attachToRoot true, the new
     * layout is added to root, as with LayoutInflater.
     */
    @NonNull
    public static SettingsProfileFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsProfileFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.settings_profile_fragment.
        return (SettingsProfileFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_profile_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsProfileFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and not attached, so the caller must add getRoot() to its hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsProfileFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, matching the unattached overload above.
        return (SettingsProfileFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.settings_profile_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static SettingsProfileFragmentBinding bind(@NonNull android.view.View view) {
        // Binds to a view already inflated from this layout instead of creating new views.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsProfileFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from R.layout.settings_profile_fragment.
        return (SettingsProfileFragmentBinding)bind(bindingComponent, view, R.layout.settings_profile_fragment);
    }
}
