/*
 * Shows the support page of settings: a profile header built from the stored current account, and
 * a list of Q&A topics parsed from a bundled JSON asset in which only one topic is tracked as
 * open. createBinding inflates the layout and parses the asset with Gson. It then builds the
 * adapter, whose bind callback keeps holderOpened up to date, and calls reloadContent to fill the
 * header. reloadContent writes to binding views, so it can only run after createBinding has
 * assigned binding. A click on the photo edit button is passed on to the parent listener.
 */
package com.evdelio.app.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.evdelio.app.R
import com.evdelio.app.core.adapter.EvdeLioAdapter
import com.evdelio.app.core.ui.EvdeLioDetailsFragment
import com.evdelio.app.databinding.ItemQaBinding
import com.evdelio.app.databinding.SettingsSupportFragmentBinding
import com.evdelio.app.util.BindingAdapters
import com.evdelio.app.util.withContext
import com.evdelio.app.view.settings.listener.SettingsMasterListener
import com.evdelio.app.view.settings.viewholder.QATopicViewHolder
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.isNotDirty
import com.evdelio.model.output.Account
import com.evdelio.model.output.QAAsset
import com.evdelio.model.output.QATopic
import com.evdelio.ui.viewholders.ViewHolderBinding
import com.evdelio.utils.FirebaseAnalyticsUtil
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class SettingsSupportFragment :
    EvdeLioDetailsFragment<SettingsMasterListener>(R.layout.settings_support_fragment),
    View.OnClickListener, Settings {

    lateinit var adapterQA: EvdeLioAdapter<QATopic, ItemQaBinding>
    private lateinit var binding: SettingsSupportFragmentBinding
    private lateinit var account: Account
    /**
     * Topic holder currently tracked as open. It starts as the first holder bound and is replaced
     * when a tap reports a different position.
     */
    var holderOpened: QATopicViewHolder? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_edit_photo -> {
                listener?.editProfilePhoto()
            }
        }
    }

    private fun toggleDeleteButton() {
        // ivMaster is visible only when profileNumber is 0; any other number hides it.
        if (account.profileNumber == 0) {
            binding.ivMaster.visibility = View.VISIBLE
        } else {
            binding.ivMaster.visibility = View.GONE
        }
    }

    override fun createBinding(
        layout: Int,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, attachToParent)
        binding.listener = this
        // The parsed asset's data list is the source for both the adapter items and each holder's
        // configureView call.
        val dataQA = Gson().fromJson(loadJSONFromAssets(), QAAsset::class.java)
        binding.rvQA.layoutManager = LinearLayoutManager(context)
        withContext {
            adapterQA = EvdeLioAdapter(
                it,
                dataQA.data,
                R.layout.item_qa
            ) { viewHolder: ViewHolderBinding<ItemQaBinding>, position: Int ->
                val holder = QATopicViewHolder(viewHolder)
                // Seeding holderOpened with the first bound holder gives the tap callback below a
                // non-null value for its !! dereferences.
                if (holderOpened == null) holderOpened = holder
                holder.configureView(
                    it,
                    dataQA.data[position],
                    position
                ) { pos ->
                    // Collapse the previously opened topic when another one is tapped
                    if (pos != holderOpened!!.position) {
                        // action() runs only when the tracked holder reports expanded. A tap on
                        // the tracked position itself changes nothing here.
                        if (holderOpened!!.expanded) {
                            holderOpened?.action()
                        }
                        holderOpened = holder
                    }
                }

            }
        }
        // Runs after binding is assigned, so the header views exist and are filled before the root
        // view is returned.
        reloadContent()
        binding.rvQA.overScrollMode = View.OVER_SCROLL_NEVER
        binding.rvQA.adapter = adapterQA

        FirebaseAnalyticsUtil.setCurrentScreen(this)
        return binding.root
    }

    override fun reloadContent() {
        super.reloadContent()

        withContext {
            // The account is read again from shared preferences on every reload; the !! throws if
            // no current user is stored.
            account = SharedPrefUtil.getCurrentUser(it)!!
        }

        // When isNotDirty holds for photoUrl, the header shows the initials over a plain color;
        // otherwise it hides them and loads photoUrl as a rounded image.
        if (account.photoUrl.isNotDirty()) {
            binding.camera.setImageResource(R.color.settings_profile_image)
            binding.txtProfileInitials.visibility = View.VISIBLE
            binding.txtProfileInitials.text = account.accountInitials

        } else {
            binding.txtProfileInitials.visibility = View.INVISIBLE
            BindingAdapters.setRoundedImage(binding.camera, account.photoUrl)
        }

        toggleDeleteButton()
    }

    private fun loadJSONFromAssets(): String? {
        var json: String? = null
        withContext {
            // An IOException is printed and leaves json null, and the method then returns that
            // null.
            try {
                val `is`: InputStream = it.assets.open("QA.json")
                // The buffer is sized from available() and filled by one read() call, then decoded
                // as UTF-8.
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                `is`.close()
                json = String(buffer, Charset.forName("UTF-8"))
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }

        return json
    }

    companion object {
        const val tag = "SettingsSupportFragment"
        /**
         * Gives the fragment an empty argument bundle, wires the parent listener and sets
         * hideAction to true before the instance is returned.
         */
        fun newInstance(parent: SettingsMasterListener) = SettingsSupportFragment().apply {
            arguments = Bundle()
            setListener(parent)
            hideAction = true
        }
    }
}
