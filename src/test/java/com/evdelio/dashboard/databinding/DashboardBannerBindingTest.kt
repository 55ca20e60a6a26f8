/*
 * Inflates dashboard_banner with a LifecycleOwner the test moves by hand. It checks that the view
 * model reaches the included stats container. It also checks that a LiveData change redraws the
 * banner title once the owner is resumed.
 */
package com.evdelio.dashboard.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.evdelio.dashboard.DashboardViewModel
import com.evdelio.dashboard.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardBannerBindingTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    /**
     * A minimal LifecycleOwner whose state changes only through its registry.
     */
    private class ViewOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun bannerRebindsWhenTheViewModelLiveDataChanges() {
        // At CREATED, LiveData observers stay inactive until the state reaches RESUMED below.
        val owner = ViewOwner().apply { registry.currentState = Lifecycle.State.CREATED }
        val viewModel = DashboardViewModel()
        val binding = DataBindingUtil.inflate<DashboardBannerBinding>(
            LayoutInflater.from(context), R.layout.dashboard_banner, null, false
        )
        // as DashboardFragment does: the owner first, then the view model; the bind waits for the start
        binding.lifecycleOwner = owner
        binding.dashboardVM = viewModel
        owner.registry.currentState = Lifecycle.State.RESUMED

        // The banner must hand its dashboardVM down to the include's variable.
        assertSame(viewModel, binding.dashboardStatsContainer.dashboardVM)
        assertEquals(View.VISIBLE, binding.dashboardStatsContainer.root.visibility)

        viewModel.setBannerWorkouts("Recommended for you", emptyList())
        // Idling the main looper lets the binding's pending rebind run before the text is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Recommended for you", binding.bannerWorkoutsTitle.text.toString())
    }
}
