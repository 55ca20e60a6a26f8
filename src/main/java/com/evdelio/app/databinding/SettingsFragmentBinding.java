/*
 * Declares the binding for the settings_fragment layout. It exposes the layout's views as final
 * fields, holds the bound variables (listener, loading flag, username, account, subscription,
 * prefs, build number and serial number) in @Bindable fields with plain getters, and leaves their
 * setters abstract. Instances come from the static inflate and bind factories, which inflate or
 * wrap R.layout.settings_fragment through ViewDataBinding helpers. Views are fixed at
 * construction; the variables stay null, or false for mShowLoading, until a setter runs.
 */
package com.evdelio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdelio.app.R;
import com.evdelio.common.SharedPrefUtil;
import com.evdelio.model.output.Account;
import com.evdelio.model.output.Subscription;

public abstract class SettingsFragmentBinding extends ViewDataBinding {

    /**
     * Public final references to the layout's views, set once in the constructor.
     */
    public final TextView accountOption;
    public final Button action;
    public final Button actionCancel;
    public final TextView assessmentOption;
    public final ConstraintLayout containerButtons;
    public final LinearLayout detailsContainer;
    public final FrameLayout detailsRoot;
    public final TextView helpOption;
    public final TextView logoutOption;
    public final ConstraintLayout mainContainer;
    public final Guideline onboardingLeftLimit;
    public final Guideline onboardingRightLimit;
    public final LinearLayout optionsContainer;
    public final LinearLayout profileContainer;
    public final ProgressBar progressBar;
    public final TextView serialNumber;
    public final ConstraintLayout settingsMainContainer;
    public final TextView settingsOption;
    public final TextView statsOption;
    public final TextView termsAndContiditonsOption;
    public final TextView tutorialsOption;
    public final TextView verisonNumber;
    public final View viewSeparator;


    /**
     * Protected so a subclass can write them in its setters; the getters below only read them.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @Bindable
    protected boolean mShowLoading;
    @Bindable
    protected String mUsername;
    @Bindable
    protected Account mAccount;
    @Bindable
    protected Subscription mSubscription;
    @Bindable
    protected SharedPrefUtil mPrefs;
    @Bindable
    protected String mBuildNumber;
    @Bindable
    protected String mDevSerialNumber;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; each view
     * argument is stored as given, in the same order as the fields.
     */
    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView accountOption, Button action, Button actionCancel, TextView assessmentOption,
                                      ConstraintLayout containerButtons, LinearLayout detailsContainer, FrameLayout detailsRoot,
                                      TextView helpOption, TextView logoutOption, ConstraintLayout mainContainer,
                                      Guideline onboardingLeftLimit, Guideline onboardingRightLimit, LinearLayout optionsContainer,
                                      LinearLayout profileContainer, ProgressBar progressBar, TextView serialNumber,
                                      ConstraintLayout settingsMainContainer, TextView settingsOption, TextView statsOption,
                                      TextView termsAndContiditonsOption, TextView tutorialsOption, TextView verisonNumber, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountOption = accountOption;
        this.action = action;
        this.actionCancel = actionCancel;
        this.assessmentOption = assessmentOption;
        this.containerButtons = containerButtons;
        this.detailsContainer = detailsContainer;
        this.detailsRoot = detailsRoot;
        this.helpOption = helpOption;
        this.logoutOption = logoutOption;
        this.mainContainer = mainContainer;
        this.onboardingLeftLimit = onboardingLeftLimit;
        this.onboardingRightLimit = onboardingRightLimit;
        this.optionsContainer = optionsContainer;

        this.profileContainer = profileContainer;
        this.progressBar = progressBar;
        this.serialNumber = serialNumber;
        this.settingsMainContainer = settingsMainContainer;
        this.settingsOption = settingsOption;
        this.statsOption = statsOption;
        this.termsAndContiditonsOption = termsAndContiditonsOption;
        this.tutorialsOption = tutorialsOption;
        this.verisonNumber = verisonNumber;
        this.viewSeparator = viewSeparator;


    }

    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Each bound variable pairs a concrete getter with an abstract setter, so a subclass decides
     * what a set does beyond storing the value.
     */
    public abstract void setListener(View.OnClickListener listener);

    public boolean getShowLoading() {
        return mShowLoading;
    }

    public abstract void setShowLoading(boolean showLoading);

    public String getUsername() {
        return mUsername;
    }

    public abstract void setUsername(String username);

    public Account getAccount() {
        return mAccount;
    }

    public abstract void setAccount(Account account);

    public Subscription getSubscription() {
        return mSubscription;
    }

    public abstract void setSubscription(Subscription s);

    public SharedPrefUtil getPrefs() {
        return mPrefs;
    }

    public abstract void setPrefs(SharedPrefUtil prefs);

    public String getBuildNumber() {
        return mBuildNumber;
    }

    public abstract void setBuildNumber(String number);


    public String getDevSerialNumber() {
        return mDevSerialNumber;
    }

    public abstract void setDevSerialNumber(String number);


    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // Inflates settings_fragment under root, attaching it only when attachToRoot is true, and
        // returns the binding for the new view.
        return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater,
                R.layout.settings_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // The null root and false flag match the parentless overload above.
        return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater,
                R.layout.settings_fragment, null, false, component);
    }

    public static SettingsFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsFragmentBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The cast assumes the view was inflated from settings_fragment.
        return (SettingsFragmentBinding) bind(component, view, R.layout.settings_fragment);
    }
}
