/*
 * Keeps a greeting screen's views in step with two variables, a showWelcome flag and an Account,
 * by writing one computed string into the greeting text view. Each setter stores its value, ORs a
 * dirty bit under the object's lock and asks for a rebind. executeBindings later takes and clears
 * those bits under the same lock and rebuilds the text. Nothing watches the Account itself, so the
 * name changes only when setAccount is called again.
 */
package com.evdelio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evdelio.app.R;
import com.evdelio.model.output.Account;

public class FragmentFirstGreetingBindingImpl extends FragmentFirstGreetingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 (root) and 1 (greeting text)
        // are not listed here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ep_video_view, 2);
        sViewsWithIds.put(R.id.background_image, 3);
        sViewsWithIds.put(R.id.btn_lets_do_it, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFirstGreetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFirstGreetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: 3 is the background image, 4 the
        // button, 2 the player view and 1 the greeting text. Zero observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.greeting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which still falls inside the 0x7 test in executeBindings,
                // so a full pass runs even before any variable is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false, so the caller can tell the variable does not belong
        // to this layout.
        if (119 == variableId) {
            // This is an unboxing cast, so passing null throws NullPointerException.
            setShowWelcome((boolean) variable);
        }
        else if (1 == variableId) {
            setAccount((com.evdelio.model.output.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowWelcome(boolean ShowWelcome) {
        this.mShowWelcome = ShowWelcome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.evdelio.model.output.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so property changes inside an
        // Account never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear: a setter called while this pass runs sets fresh bits and gets
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showWelcome = mShowWelcome;
        java.lang.String greetingResourcesGetStringGreetingsCapsAccountGivenNameUpperCase = null;
        com.evdelio.model.output.Account account = mAccount;
        java.lang.String accountGivenNameUpperCase = null;
        java.lang.String greetingText = null;
        java.lang.String accountGivenName = null;

        // A change to showWelcome or account, or a call to invalidateAll, marks the text dirty;
        // the branch bit then records which string to build.
        if ((dirtyFlags & 0x7L) != 0) {

                if(showWelcome) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        // Only the name branch formats greetings_caps, where a givenName of "sam" becomes "SAM"
        // through default-locale toUpperCase. If account or givenName is null, null is passed as
        // the format argument.
        if ((dirtyFlags & 0x8L) != 0) {

                if (account != null) {
                        // read account.givenName
                        accountGivenName = account.getGivenName();
                }

            if(accountGivenName != null) {
                // read account.givenName.toUpperCase()
                accountGivenNameUpperCase = accountGivenName.toUpperCase();
            }


                // read greeting.getResources().getString(R.string.greetings_caps, account.givenName.toUpperCase())
                greetingResourcesGetStringGreetingsCapsAccountGivenNameUpperCase = greeting.getResources().getString(R.string.greetings_caps, accountGivenNameUpperCase);
        }
        // When showWelcome is true the welcome string is used, and the name string stays null
        // because it was never computed.
        if ((dirtyFlags & 0x7L) != 0) {

                // read showWelcome ? greeting.getResources().getString(R.string.sign_in_welcome_text) : greeting.getResources().getString(R.string.greetings_caps, account.givenName.toUpperCase())
                greetingText = ((showWelcome) ? (greeting.getResources().getString(R.string.sign_in_welcome_text)) : (greetingResourcesGetStringGreetingsCapsAccountGivenNameUpperCase));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greeting, greetingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showWelcome
        flag 1 (0x2L): account
        flag 2 (0x4L): null
        flag 3 (0x8L): showWelcome is false
        flag 4 (0x10L): showWelcome is true
    flag mapping end*/
}
