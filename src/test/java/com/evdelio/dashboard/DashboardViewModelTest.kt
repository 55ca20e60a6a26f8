/*
 * Unit-tests DashboardViewModel without a host view. setAccount fills stats, badges and isNewUser,
 * and openVideo picks between the assessment event and the video event by category name.
 */
package com.evdelio.dashboard

import com.evdelio.core.domain.model.Account
import com.evdelio.core.domain.model.Badge
import com.evdelio.core.domain.model.BadgeType
import com.evdelio.core.domain.model.Category
import com.evdelio.core.domain.model.Gender
import com.evdelio.core.domain.model.StatType
import com.evdelio.core.domain.model.Video
import com.evdelio.core.domain.model.WorkoutStats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {

    @Test
    fun anAccountShowsItsFirstThreeStatsByTypeAndSixBadges() {
        val vm = DashboardViewModel()
        // Eight badges make the cut to six visible. The blank fields are enough because whole
        // badges are compared.
        val badges = BadgeType.values().take(8).map { Badge(it, "", "", null) }
        val stats = listOf(StatType.POINTS, StatType.WORKOUT_HOURS, StatType.WORKOUT_TOTALS, StatType.CALS_BURNED)
            .map { WorkoutStats(it, "1", "2") }
        vm.setAccount(Account(gender = Gender.F, badgesHistory = badges, stats = stats, finishedWorkouts = 3))

        // Four stats go in and three come out, ordered WORKOUT_TOTALS, WORKOUT_HOURS, POINTS
        // whatever the input order. CALS_BURNED is dropped.
        assertEquals(listOf(StatType.WORKOUT_TOTALS, StatType.WORKOUT_HOURS, StatType.POINTS), vm.stats.value!!.map { it.type })
        assertEquals(badges.take(6), vm.badges.value)
        // The empty observer keeps isNewUser active for the read. finishedWorkouts = 3 makes the
        // account not new.
        vm.isNewUser.observeForever { }
        assertEquals(false, vm.isNewUser.value)

        // four badges get two placeholders; no stats give the four zero rows
        vm.setAccount(Account(gender = Gender.F, badgesHistory = badges.take(4)))
        assertEquals(badges.take(4) + List(2) { Badge(BadgeType.placeholder, "", "", null) }, vm.badges.value)
        // No stats at all still yields four rows.
        assertEquals(4, vm.stats.value!!.size)
    }

    @Test
    fun openVideoStartsAnAssessmentOnlyForTheAssessmentCategory() {
        val vm = DashboardViewModel()
        val assessment = Video(id = 1, category = Category(1, "Assessment", "", "", emptyList()))
        vm.openVideo(assessment)
        // The exact name "Assessment" fires the assessment event and posts no video event.
        assertEquals(Unit, vm.startAssessmentEvent.value!!.getContentIfNotHandled())
        assertNull(vm.startVideoEvent.value)

        // The lowercase "assessment" does not match, so it goes to startVideoEvent carrying the
        // video itself.
        val ride = Video(id = 2, category = Category(2, "assessment", "", "", emptyList()))
        vm.openVideo(ride)
        assertEquals(ride, vm.startVideoEvent.value!!.getContentIfNotHandled())
    }
}
