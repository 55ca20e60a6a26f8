/*
 * A FrameLayout that draws nothing itself and instead drives a PopupDialog listing the stored
 * profiles. Visibility calls on the view open or dismiss the popup, and isVisible holds that
 * state. setupView builds one row per account from SharedPrefUtil and highlights the given
 * account. Tapping a row posts its Account to the LiveData returned by filter(). The highlighted
 * row is kept so showLoadingProfile can toggle its loader.
 */
package com.evdelio.app.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdelio.app.R
import com.evdelio.app.core.EvdeLioApp
import com.evdelio.app.databinding.ItemProfileListHorizontalBinding
import com.evdelio.app.databinding.ProfilePopupNewBinding
import com.evdelio.app.util.Utils
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.output.Account
import com.evdelio.ui.dialog.PopupDialog

class ProfileMenuFragment : FrameLayout {

    lateinit var mPopupSelector: PopupDialog<ProfilePopupNewBinding>
    lateinit var binding: ProfilePopupNewBinding
    private val account = MutableLiveData<Account>()
    private val showSettings = MutableLiveData<Boolean>()

    var isVisible = false
    private var selectedItem: ItemProfileListHorizontalBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        // The other constructors all delegate here, so the popup and binding exist whichever one
        // the layout system calls. Tapping the popup's container closes it and clears isVisible.
        mPopupSelector = PopupDialog(context, R.layout.profile_popup_new)
        binding = mPopupSelector.binding
        mPopupSelector.binding.container.setOnClickListener {
            mPopupSelector.dismiss()
            isVisible = false
        }
    }

    /**
     * The view's own visibility is left untouched; VISIBLE opens the popup, GONE or INVISIBLE
     * dismisses it, and other values do nothing.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE)
            showPopup()

        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            hidePopup()
        }
    }

    override fun getVisibility(): Int {
        // Reports the popup's state rather than the view's, so INVISIBLE is never returned.
        return if (this.isVisible) View.VISIBLE else View.GONE
    }

    fun filter(): LiveData<Account> = account
    fun showSettings(): LiveData<Boolean> = showSettings


    private fun filterApplied(filter: Account) {
        // postValue may be called off the main thread; observers receive the value later on the
        // main thread.
        account.postValue(filter)
    }

    fun setupView(account: Account) {
        // Clears rows from an earlier call so repeated setup does not duplicate profiles.
        binding.userContainer.removeAllViewsInLayout()

        val context = this.context ?: EvdeLioApp.getInstance()
        val accounts = SharedPrefUtil.getAccountsMap(context)

        //map profiles to the list descending
        accounts.values.sortedByDescending {
            // Sorting descending and then inserting each row at index 0 gives ascending order on
            // screen: profiles 3, 1, 2 sort to 3, 2, 1 and end up shown as 1, 2, 3.
            it.profileNumber
        }.forEach { acct ->
            val binding =
                DataBindingUtil.inflate<ItemProfileListHorizontalBinding>(
                    LayoutInflater.from(this.context ?: EvdeLioApp.getInstance()),
                    R.layout.item_profile_list_horizontal, binding.userContainer, false
                )

            binding.setAccount(acct)

            // Accounts are matched by profileNumber, not by object identity.
            if (acct.profileNumber == account.profileNumber) {
                binding.gradient.visibility = View.VISIBLE
                binding.userName.setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.menu_item_selected
                    )
                )
                selectedItem = binding
            }

            binding.listener = View.OnClickListener {
                filterApplied(acct)
            }

            // With no photo URL, the initials are shown instead, and they trigger the same
            // selection as the row.
            if (acct.photoUrl.isNullOrEmpty()) {
                binding.txtProfileInitials.visibility = View.VISIBLE
                binding.txtProfileInitials.text = acct.accountInitials
                binding.txtProfileInitials.setOnClickListener {
                    filterApplied(acct)
                }
            }
            this.binding.userContainer.addView(binding.root, 0)


            // The header hides once the stored account count reaches Utils.MAXSLOTSPERUSER.
            // Because this runs inside the loop, an empty accounts map leaves the header as it
            // was.
            this.binding.headerContainer.visibility =
                if (accounts.size >= Utils.MAXSLOTSPERUSER) View.GONE else View.VISIBLE
        }
    }

    fun showLoadingProfile(loading: Boolean) {
        // Only the highlighted row's loader changes; INVISIBLE keeps its layout space.
        if (selectedItem != null) {
            selectedItem?.loader?.visibility =
                if (loading) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Show the popup window.
     */
    fun showPopup() {
        isVisible = true
        mPopupSelector.show()
    }

    /**
     * Dismiss the popup window.
     */
    fun hidePopup() {
        isVisible = false
        mPopupSelector.dismiss()
    }

}
