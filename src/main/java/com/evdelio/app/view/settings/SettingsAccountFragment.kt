/*
 * newInstance sets the account, subscription and host listener before the view exists.
 * createBinding binds the plan, registers observers on a card and a subscription view model, then
 * calls reloadContent, which refreshes the account from storage and requests cards and history for
 * its user. The observers redraw the two lists. Tapping a card only records it. Change card asks
 * for that card to become primary, and a successful answer fetches the cards again.
 */
package com.evdelio.app.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.core.ui.EvdeLioDetailsFragment
import com.evdelio.app.databinding.ItemCreditCardBinding
import com.evdelio.app.databinding.ItemPurchaseHistoryBinding
import com.evdelio.app.databinding.SettingsAccountFragmentBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.withContext
import com.evdelio.app.view.settings.listener.SettingsMasterListener
import com.evdelio.app.viewmodel.CreditCardViewModel
import com.evdelio.app.viewmodel.SubscriptionViewModel
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.input.ChangeCardInput
import com.evdelio.model.output.Account
import com.evdelio.model.output.CreditCardOutput
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.SubscriptionHistory
import com.evdelio.utils.FirebaseAnalyticsUtil
import java.util.Locale

/**
 * Settings account screen: the profile's names and email, the subscription plan, the saved cards
 * and the purchase history. A tapped card becomes the primary one through Change card; the
 * purchase history tab opens the history on its own screen.
 */
class SettingsAccountFragment : EvdeLioDetailsFragment<SettingsMasterListener>(R.layout.settings_account_fragment), View.OnClickListener, Settings {

    private lateinit var binding: SettingsAccountFragmentBinding
    /**
     * Set by newInstance and replaced on each reloadContent by the stored current user when one
     * exists.
     */
    private lateinit var account: Account
    private var subscription: Subscription? = null
    private var creditCardViewModel: CreditCardViewModel? = null
    private var subscriptionViewModel: SubscriptionViewModel? = null
    /**
     * The card last tapped in the list now shown; reset whenever the cards are redrawn.
     */
    private var selectedCard: CreditCardOutput.Card? = null

    override fun createBinding(layout: Int, inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.subscription = subscription
        // The plan price in cents is shown in dollars, 1999 as $19.99; with no subscription or no
        // price the text is null.
        binding.price.text = subscription?.planPriceCents?.let { String.format(Locale.US, "$%.2f", it.toInt() / 100.0) }
        binding.listener = this
        binding.txtPurchaseHistory.setOnClickListener(this)
        // The observers come first because reloadContent sends requests through the view models,
        // and while those are still null the requests are skipped.
        initObservers()
        reloadContent()
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    override fun reloadContent() {
        super.reloadContent()
        withContext {
            // Falls back to the account already held when nothing is stored.
            account = SharedPrefUtil.getCurrentUser(it) ?: account
        }
        binding.account = account

        // The photo is drawn when photoUrl.isNotDirty() is false; otherwise a colored circle shows
        // the initials.
        if (!account.photoUrl.isNotDirty()) {
            binding.txtProfileInitials.visibility = View.INVISIBLE
            BindingAdapters.setRoundedImage(binding.camera, account.photoUrl)
        } else {
            binding.camera.setImageResource(R.color.settings_profile_image)
            binding.txtProfileInitials.visibility = View.VISIBLE
            binding.txtProfileInitials.text = account.accountInitials
        }
        // The badge shows only for profile number 0.
        binding.ivMaster.visibility = if (account.profileNumber == 0) View.VISIBLE else View.GONE

        // Both answers arrive through the observers registered in initObservers.
        creditCardViewModel?.getCards(account.userId)
        subscriptionViewModel?.loadSubscriptionsHistory(account.userId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_edit_photo -> listener?.editProfilePhoto()
            R.id.txt_purchaseHistory -> listener?.showPurchaseHistory()
            // Without a tapped card, or with a card that has no id, Change card does nothing.
            R.id.changeCard -> selectedCard?.id?.let {
                // The onChangeCard observer clears the spinner whatever the outcome.
                binding.showLoading = true
                creditCardViewModel?.setAsPrimaryCard(account.userId, ChangeCardInput(it))
            }
        }
    }

    private fun showCards(output: CreditCardOutput) {
        val cards = output.cards.orEmpty()
        // isDefault is recomputed from primaryCardId on every load, so after a successful change
        // the new primary card is the one marked.
        cards.forEach { it.isDefault = it.id == output.primaryCardId }
        // A selection from the replaced list no longer applies.
        selectedCard = null
        withContext { context ->
            binding.cardList.adapter = EvdeLioAdapter<CreditCardOutput.Card, ItemCreditCardBinding>(context, cards, R.layout.item_credit_card) { holder, pos ->
                holder.binding?.card = cards[pos]
                holder.binding?.subscription = subscription
                // A tap only records the card; nothing is sent until Change card is pressed.
                holder.binding?.root?.setOnClickListener { selectedCard = cards[pos] }
            }
        }
    }

    private fun showHistory(history: List<SubscriptionHistory>) {
        withContext { context ->
            binding.purchaseHistoryList.adapter = EvdeLioAdapter<SubscriptionHistory, ItemPurchaseHistoryBinding>(context, history, R.layout.item_purchase_history) { holder, pos ->
                holder.binding?.history = history[pos]
            }
        }
    }

    private fun initObservers() {
        // Fresh view models are made for each view and observed with viewLifecycleOwner, so these
        // observers end with the view.
        creditCardViewModel = CreditCardViewModel.newInstance(this)
        subscriptionViewModel = SubscriptionViewModel.newInstance(this)

        creditCardViewModel!!.apply {
            onGetCards().observe(viewLifecycleOwner, Observer { output ->
                output?.let { showCards(it) }
            })
            // A refused change posts success false and leaves the cards as they were.
            onChangeCard().observe(viewLifecycleOwner, Observer { output ->
                binding.showLoading = false
                // Refetching redraws the list, which also clears selectedCard.
                if (output?.success == true) getCards(account.userId)
            })
        }
        subscriptionViewModel!!.getSubscriptionsHistory().observe(viewLifecycleOwner, Observer { history ->
            history?.let { showHistory(it) }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also drops any observers registered with the fragment itself.
        creditCardViewModel?.removeObservers(this)
        subscriptionViewModel?.removeObservers(this)
    }

    companion object {
        const val tag = "SettingsAccountFragment"

        fun newInstance(account: Account, parent: SettingsMasterListener, subscription: Subscription?): SettingsAccountFragment {
            // Account, subscription and listener are set on the instance, not in the Bundle.
            return SettingsAccountFragment().apply {
                arguments = Bundle()
                this.account = account
                this.subscription = subscription
                this.listener = parent
            }
        }
    }
}
