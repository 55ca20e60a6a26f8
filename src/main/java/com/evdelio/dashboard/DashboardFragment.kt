/*
 * Sets up the dashboard screen. The injected factory builds a DashboardViewModel scoped to the
 * host activity. Each time the view is inflated, a fixed Account is passed to that view model
 * through setAccount before it is bound as dashboardVM.
 */
package com.evdelio.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.evdelio.core.domain.model.Account
import com.evdelio.core.domain.model.Gender
import com.evdelio.dashboard.databinding.DashboardFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DashboardFragment : DaggerFragment() {

    /**
     * Set by Dagger during attach, before onCreateView first reads dashboardViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity scope lets other fragments of the same activity share this instance.
     */
    private val dashboardViewModel by activityViewModels<DashboardViewModel> { viewModelFactory }

    private lateinit var viewDataBinding: DashboardFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding =
            DashboardFragmentBinding.inflate(inflater, container, false).apply {
                // Needed for binding expressions to observe LiveData, limited to the view's
                // lifetime.
                lifecycleOwner = viewLifecycleOwner
                dashboardVM = dashboardViewModel.apply {
                    setAccount(Account(
                        10, null, Gender.M, null, null, null, null, false, 0,
                        "Jordan", "Avery", null, null, null, null, null, null, 0, 0,
                        0, 0, false, false, null, null, null, null, null, null, null, 0, 0, 0, emptyList()
                    ))
                }
            }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
