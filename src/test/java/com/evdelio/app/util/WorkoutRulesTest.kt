/*
 * Checks the workout figures: calories from CaloriesCalculatorUtils with and without a heart rate,
 * WorkoutViewModel's completed-share rules and the minutes HRZones shows. The calorie helper
 * resets the calculator's shared state before each case. It then calculates two 15-second periods,
 * so the second result shows how calories add up.
 */
package com.evdelio.app.util

import androidx.fragment.app.FragmentActivity
import com.evdelio.app.viewmodel.WorkoutViewModel
import com.evdelio.app.viewmodel.factory.MyxViewModelFactory
import com.evdelio.model.output.Account
import com.evdelio.model.output.HRZones
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules the workout jobs rest on: calories, the completed share and the minutes in a zone. */
@RunWith(RobolectricTestRunner::class)
class WorkoutRulesTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val ann = Account(gender = "F", weight = 140, birthDt = "1990-01-01")

    /**
     * initialize, finalize and create run in that order so each case starts from a fresh
     * calculator; both readings are running totals.
     */
    private fun calories(account: Account, withHr: Boolean, prepare: () -> Unit): List<Int> {
        CaloriesCalculatorUtils.initialize(activity, account, withHr)
        CaloriesCalculatorUtils.finalize()
        CaloriesCalculatorUtils.create()
        prepare()
        return List(2) { CaloriesCalculatorUtils.calculateBurnedCalories(); CaloriesCalculatorUtils.calories.get() }
    }

    @Test
    fun caloriesComeFromTheHeartRateFormulaOfTheGenderOrFromTheMet() {
        val age = ann.getUserAge()
        // Pounds to kilograms: 140 lb is about 63.5 kg.
        val kg = 140 * 0.45359237
        // Dividing by 4.184 turns kilojoules into kilocalories, and 0.25 is a quarter minute, one
        // 15-second period.
        val female = (-20.4022 + 0.4472 * 150 - 0.1263 * kg + 0.074 * age) / 4.184 * 0.25 * 1.2
        val male = (-55.0969 + 0.6309 * 150 + 0.1988 * kg + 0.2017 * age) / 4.184 * 0.25 * 1.2
        assertEquals(listOf(Math.round(female).toInt(), Math.round(2 * female).toInt()),
            calories(ann, true) { CaloriesCalculatorUtils.averageHr = 150.0 })
        // periods under half a calorie add up: about 0.3, then 0.6
        assertEquals(listOf(0, 1), calories(ann, true) { CaloriesCalculatorUtils.averageHr = 67.0 })
        assertEquals(Math.round(male).toInt(), calories(ann.copy(gender = "M"), true) { CaloriesCalculatorUtils.averageHr = 150.0 }[0])
        // no heart rate yet: nothing is counted
        assertEquals(listOf(0, 0), calories(ann, true) { CaloriesCalculatorUtils.averageHr = 0.0 })
        // without a monitor: MET x kg x 15 s, a bike workout's MET being 5.8
        assertEquals(listOf(2, 3), calories(ann, false) { CaloriesCalculatorUtils.preparedWithoutHR(5.8) })
    }

    @Test
    fun aWorkoutIsCompletedFromTheGivenShareOfItsSecondsOn() {
        val model = MyxViewModelFactory.getInstance(activity).create(WorkoutViewModel::class.java)
        val nineOfTen = BooleanArray(10) { it < 9 }
        // 9 of 10 seconds is exactly 90%, which meets a 90% threshold; 8 of 10 does not, and an
        // empty array is not completed.
        assertTrue(model.reachedMinWorkoutDuration(nineOfTen, 90f))
        assertFalse(model.reachedMinAssessmentDuration(nineOfTen, 99f))
        assertFalse(model.reachedMinWorkoutDuration(BooleanArray(10) { it < 8 }, 90f))
        assertFalse(model.reachedMinWorkoutDuration(BooleanArray(0), 90f))
    }

    @Test
    fun aZoneShowsItsSecondsAsRoundedMinutes() {
        // 5400 s is 90 minutes.
        assertEquals(90, HRZones(null, "Zone 2", 5400, 700).time)
    }
}
