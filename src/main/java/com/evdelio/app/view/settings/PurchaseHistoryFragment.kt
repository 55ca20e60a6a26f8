/*
 * Shows the subscription purchase history as a list inside settings. createBinding inflates the
 * layout, turns the loading flag on, registers observers on a SubscriptionViewModel and asks it
 * for the history. When a non-null list arrives, a new adapter is set and loading is turned off. A
 * tap on the account text goes back through the settings listener, and the view model's observers
 * are removed in onDestroy.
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
import com.evdelio.app.databinding.ItemPurchaseHistoryBinding
import com.evdelio.app.databinding.SettingsPurchaseHistoryBinding
import com.evdelio.app.view.settings.listener.SettingsMasterListener
import com.evdelio.app.viewmodel.SubscriptionViewModel
import com.evdelio.model.output.SubscriptionHistory
import com.evdelio.utils.FirebaseAnalyticsUtil

class PurchaseHistoryFragment : EvdeLioDetailsFragment<SettingsMasterListener>(R.layout.settings_purchase_history), View.OnClickListener {

    private lateinit var binding: SettingsPurchaseHistoryBinding
    private var subscriptionViewModel: SubscriptionViewModel? = null
    private lateinit var historyAdapter: EvdeLioAdapter<SubscriptionHistory, ItemPurchaseHistoryBinding>

    companion object {
        const val tag: String = "PurchaseHistoryFragment"

        fun newInstance(parent: SettingsMasterListener): PurchaseHistoryFragment {
            val fragment = PurchaseHistoryFragment()
            val args = Bundle()
            fragment.arguments = args
            fragment.setListener(parent)
            fragment.hideAction = true
            return fragment
        }
    }

    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, layout, container, attachToParent)

        binding.listener = this
        binding.showLoading = true
        // Must run before the load call below, because it assigns subscriptionViewModel; otherwise
        // the safe call would do nothing and no history would be requested.
        initObservers()
        subscriptionViewModel?.loadSubscriptionsHistory(0)
        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only this view id is handled, and taps on any other view are ignored.
            R.id.txt_account -> listener?.onBackPressed()
        }
    }

    private fun showHistory(historyList: List<SubscriptionHistory>?) {
        // A null or empty list keeps the adapter that is already there. The observer still turns
        // loading off for an empty non-null list, but it leaves loading on for null.
        if (historyList.isNullOrEmpty())
            return
        // A new adapter is built on each emission, and each row's binding gets the element at its
        // position. It throws if the fragment is detached.
        historyAdapter = EvdeLioAdapter(context!!, historyList, R.layout.item_purchase_history) { holder, pos ->
            holder.binding?.history = historyList[pos]
        }
        binding.purchaseHistoryList.adapter = historyAdapter
    }

    private fun initObservers() {
        subscriptionViewModel = SubscriptionViewModel.newInstance(this)
        subscriptionViewModel!!.apply {
            getSubscriptionsHistory().observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    showHistory(it)
                    binding.showLoading = false
                }
            })
            readOnlyError().observe(viewLifecycleOwner, Observer {
                // Do nothing
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptionViewModel?.removeObservers(this)
    }

}
