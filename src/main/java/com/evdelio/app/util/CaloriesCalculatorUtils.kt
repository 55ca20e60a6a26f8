/*
 * Turns live heart-rate samples, or a fixed MET value, into a running calorie total for a workout.
 * Callers push samples into hr, and initialize observes them into hrValues. initialize also starts
 * a timer whose tick averages the samples since the previous tick, adds that period's calories and
 * publishes the rounded total in calories. State lives in this singleton and is shared by the
 * observer and the timer thread; hrValues is guarded by its own lock. create resets the totals,
 * which initialize does not, and finalize stops everything.
 */
package com.evdelio.app.util

import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evdelio.model.output.Account
import java.text.DecimalFormat
import java.util.Timer
import kotlin.concurrent.timerTask
import timber.log.Timber

/**
IF YOU ARE A MAN;
Men's Formula 1 (without measuring your BMR)
Calories burned per minute = (-55.0969 + (0.6309 x Heart Rate) + (0.1988 x Weight) + (0.2017 x Age)) / 4.184
IF YOU ARE A WOMAN:
Women's Formula 1 (without measuring your BMR)
Calories burned per minute = (-20.4022 + (0.4472 x Heart Rate) - (0.1263 x Weight) + (0.074 x Age)) / 4.184
 * Where Weight is in kilograms (1lb = 0.45359237kg)
 */
object CaloriesCalculatorUtils {
    /**
     * Tick period, which also sets the fraction of a minute each HR calculation covers and the
     * span of each no-HR increment.
     */
    private const val PERIOD_CALC_CALORIES_SEC: Long = 15
    const val TAG = "CALS_CALCULATOR"

    private lateinit var timer: Timer
    private lateinit var hrCollectorTimer: Timer
    private var owner: LifecycleOwner? = null
    private lateinit var account: Account
    var hr = MutableLiveData<Int>()
    val calories = ObservableInt()

    /**
     * Every sample received since initialize; ticks never remove entries, they only move
     * lastInterval past the ones already averaged.
     */
    internal val hrValues = mutableListOf<Int>()

    /**
     * Blended heart rate fed to the formulas; 0.0 means the last window had no samples, and the HR
     * path then adds nothing.
     */
    internal var averageHr = 0.0

    private var caloriesLastCalculated = 0.0

    internal var stopCalories = false

    internal var counter = 0.0

    private var startTime = 0L

    internal var lastInterval = 0

    private var workoutWithHR = true
    private var MET = 1.0

    fun create(){
        averageHr = 0.0
        calories.set(0)
        caloriesLastCalculated = 0.0
        startTime = System.currentTimeMillis()
    }

    fun initialize(
        owner: LifecycleOwner,
        account: Account,
        workoutWithHR: Boolean = true
    ) {
        // Cancels the observer and timers of any earlier session before new ones are created, so
        // the old tick stops.
        finalize()
        CaloriesCalculatorUtils.owner = owner
        timer = Timer()
        hrCollectorTimer = Timer()
        this.account = account
        stopCalories = false

        this.workoutWithHR = workoutWithHR

        counter = 0.0

        lastInterval = 0

        hrValues.clear()

        // Samples keep being collected while paused, so the first tick after resumeCalories
        // averages them too.
        hr.observe(owner, Observer {
            it?.let { hrValue ->
                synchronized(hrValues) { hrValues.add(hrValue) }
            }
        })

        timer.scheduleAtFixedRate(timerTask {
            Timber.tag(TAG).d("stopCalories? $stopCalories")
            if (!stopCalories) {
                synchronized(hrValues) {
                var totalHr = 0

                // Sums from lastInterval through the newest sample; divider counts exactly
                // those. E.g. lastInterval 0, samples [100, 110, 120]: 330 / 3 = 110, integer
                // division.
                for (i in lastInterval until hrValues.size) {
                    totalHr += hrValues[i]
                }

                val divider = hrValues.size - lastInterval
                Timber.tag(TAG).d("divider: $divider")
                // Blends with the previous average instead of replacing it: previous 100 and new
                // 120 give 110. An empty window resets to 0.0, so the next window starts
                // unblended.
                if (divider > 0) {
                    val res = totalHr / divider
                    val average = res.toDouble()
                    averageHr = if (averageHr != 0.0) {
                        (averageHr + average) / 2
                    } else {
                        average
                    }
                } else {
                    averageHr = 0.0
                }

                lastInterval = hrValues.size
                }

                counter += 10.0
                Timber.tag(TAG).d("averageHr: $averageHr")
                calculateBurnedCalories()
            }
        }, 10, PERIOD_CALC_CALORIES_SEC * 1000)

        hrCollectorTimer.scheduleAtFixedRate(timerTask{
            if (!stopCalories) {
            }

        }, 10 * 1000, 25 * 1000)
    }

    fun pauseCalories(){
        stopCalories = true
    }

    fun resumeCalories() {
        stopCalories = false
    }

    internal fun calculateBurnedCalories(){

        var age = 25
        var weight = 150.0

        var gender = 'M'
        var caloriesInPeriod = 0.0

        // 60 / 15 is 4 in Long arithmetic, so each tick covers 0.25 of a minute.
        val fractionOfMinute = 1.0 / (60 / PERIOD_CALC_CALORIES_SEC)

        Timber.tag(TAG).d("isCaloriesInfoCompleted? ${account.isCaloriesInfoCompleted()}")
        // Falls back to age 25, weight 150.0 and gender 'M' when the account data is incomplete;
        // otherwise weight is converted from pounds to kilograms.
        if (account.isCaloriesInfoCompleted()) {
            age = account.getUserAge()
            weight = account.weight!! * 0.45359237
            gender = account.gender!![0]
        }
        Timber.tag(TAG).d("workoutWithHR? $workoutWithHR")
        Timber.tag(TAG)
            .d("caloriesInPeriod: ${caloriesInPeriod}, gender: ${gender}, weight: ${weight}, age: ${age}, fractionOfMinute: ${fractionOfMinute}")

        if (workoutWithHR){
            calculateHR(caloriesInPeriod, gender, weight, age, fractionOfMinute)
        } else {
            calculateWithoutHR(weight)
        }
    }

    fun preparedWithoutHR(met: Double){
        this.MET = met
    }

    private fun calculateWithoutHR(weight : Double){
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedTimeSeconds = (currentTimeMillis - startTime) / 1000

        val W = weight
        // Calories = MET x W x duration in hours
        val cal = MET * W * (elapsedTimeSeconds / 3600.0)
        // The difference equals MET × W × 15 / 3600 whatever the elapsed time: MET 8 and 70 kg add
        // about 2.33 per tick.
        val prevCal = MET * W * ((elapsedTimeSeconds - PERIOD_CALC_CALORIES_SEC) / 3600.0)
        val caloriesInPeriod = cal - prevCal

        caloriesLastCalculated += caloriesInPeriod

        val df = DecimalFormat("#")
        calories.set(Integer.parseInt(df.format(caloriesLastCalculated)))
        Timber.tag(TAG).d("calculateWithoutHR -> calories: ${calories.get()}")
    }

    private fun calculateHR(caloriesInPeriod: Double, gender: Char, weight: Double, age: Int, fractionOfMinute: Double) {
        var caloriesInPeriod = caloriesInPeriod
        val constForCalories = 1.2
        // Example, male, averageHr 120, 70 kg, age 30: (−55.0969 + 75.708 + 13.916 + 6.051) /
        // 4.184 ≈ 9.70 per minute, × 0.25 × 1.2 ≈ 2.91 per tick. A gender other than 'M' or 'F'
        // yields −1.0, which the check below discards.
        caloriesInPeriod = if (averageHr != 0.0) {
            when (gender) {
                'M' -> (-55.0969 + (0.6309 * averageHr) + (0.1988 * weight) + (0.2017 * age)) / 4.184 * fractionOfMinute * constForCalories
                'F' -> (-20.4022 + (0.4472 * averageHr) - (0.1263 * weight) + (0.074 * age)) / 4.184 * fractionOfMinute * constForCalories
                else -> -1.0
            }
        } else 0.0

        Timber.tag(TAG).d("calculateHr -> caloriesInPeriod: ${caloriesInPeriod}")

        // Non-positive results, such as those from a low heart rate, leave the total unchanged
        // instead of lowering it.
        if (caloriesInPeriod > 0) {
            val df = DecimalFormat("#")
            // Adds to the unrounded running total, so small periods accumulate: 10.4 + 0.4 shows 11.
            caloriesLastCalculated += caloriesInPeriod
            calories.set(Integer.parseInt(df.format(caloriesLastCalculated)))
            Timber.tag(TAG).d("caloriesLastCalculated: $caloriesLastCalculated")
        }
    }

    fun finalize(){
        // Does nothing before the first initialize. hr is replaced with a fresh instance, so
        // producers must fetch hr again after finalize.
        owner?.let {
            hr.removeObservers(it)
            hr = MutableLiveData()

            timer.cancel()
            timer.purge()

            hrCollectorTimer.cancel()
            hrCollectorTimer.purge()
        }
    }
}
