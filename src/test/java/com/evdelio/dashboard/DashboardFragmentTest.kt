/*
 * Hosts DashboardFragment in a plain AppCompatActivity under Robolectric. The test follows it from
 * injection through its view model, bound views and intro click to an activity recreate.
 * Assertions read the activity-scoped view model built by the fragment's injected factory. Views
 * are reached through the binding attached to the fragment's root.
 */
package com.evdelio.dashboard

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evdelio.common.di.MyxViewModelFactory
import com.evdelio.core.domain.model.BadgeType
import com.evdelio.dashboard.databinding.DashboardFragmentBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class DashboardFragmentTest {

    @Test
    fun hostedFragmentIsInjectedAndShowsTheDashboardOfItsAccount() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        // The theme is set before the fragment is added, so its Material views inflate against it.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val fragment = DashboardFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow builds the view synchronously. Idling the main looper then runs whatever the
        // fragment posted before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Dagger (EvdeLioApp's component with DashboardModule) handed in the map-backed factory
        assertTrue(fragment.viewModelFactory is MyxViewModelFactory)
        val vm = ViewModelProvider(activity, fragment.viewModelFactory).get(DashboardViewModel::class.java)
        assertEquals("Jordan Avery", vm.currentProfile.value!!.fullName)

        // bind on a root that already has a binding returns that binding, which gives access to
        // the banner include.
        val banner = DataBindingUtil.bind<DashboardFragmentBinding>(fragment.requireView())!!.dashboardBanner
        val intro = fragment.requireView().findViewById<View>(R.id.dashboard_intro)
        // a new account (no finished workouts): the intro shows, the weekly stats wait
        assertEquals(View.VISIBLE, intro.visibility)
        assertEquals(View.INVISIBLE, banner.dashboardStatsContainer.root.visibility)
        val badges = vm.badges.value!!
        // An account with no earned badges is padded to six placeholders.
        assertEquals(6, badges.size)
        assertTrue(badges.all { it.slug == BadgeType.placeholder })

        intro.findViewById<View>(R.id.start_assessment).performClick()
        // The intro button must leave a one-shot event whose content has not been read yet.
        assertNotNull(vm.startAssessmentEvent.value!!.getContentIfNotHandled())

        // weekly pages handed their rows (as the home screen does) keep them when the activity is recreated
        banner.dashboardStatsContainer.workoutStatsContainer.setStats(vm.stats.value!!)
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and restores its fragments from saved state.
        // controller.get() then returns the new instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = controller.get().supportFragmentManager.fragments.filterIsInstance<DashboardStatsFragment>()
        // Each of the two weekly pages must still hold four rows after the restore, the four stats
        // a new account gets.
        assertEquals(listOf(4, 4), pages.map { it.requireView().findViewById<RecyclerView>(R.id.stats_list).adapter!!.itemCount })
    }
}
