/*
 * Lets an unfocusable EditText open a dialog with year, month and day pickers for choosing a birth
 * date, then writes the chosen date into a separate target EditText. showCalendar seeds the
 * pickers from the target's text, else from the current user's stored birth date, else from
 * today's date moved to defaultYear. Picker listeners call prepareCalendar, which rebuilds the
 * date from the selections, refreshes the day list and enables OK only for dates no later than
 * min18Yrs. OK then calls onDateSet, which fills the target field and stores the date for the
 * current user. Only the constructor that takes an EditText sets that target.
 */
package com.evdelio.app.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import com.evdelio.app.R
import com.evdelio.app.databinding.CalendarDialogBinding
import com.evdelio.common.SharedPrefUtil
import com.evdelio.model.extension.actualYear
import com.evdelio.model.extension.getValue
import com.evdelio.ui.EvdeLioDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class DatePicker : EditText {

    val attrs: AttributeSet?
    private val dateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.US)
    private var editText: EditText? = null
    /**
     * Cutoff fixed when the view is built: today's date with the year lowered by 18 and the day
     * raised by one, keeping the current time of day. With today 10 June of year Y it is 11 June
     * of Y−18; on a month's last day, lenient Calendar rolls it into the next month.
     */
    private val min18Yrs = run {
        val calendar = Calendar.getInstance()
        calendar.set(calendar.get(Calendar.YEAR) - 18,
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)+1)
        calendar.time
    }
    /**
     * Same shifted date, keeping only its year as the fallback starting year.
     */
    private val defaultYear = run {
        val calendar = Calendar.getInstance().apply {
            set(get(Calendar.YEAR) - 18,
                    get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)+1)
        }
        calendar.get(Calendar.YEAR)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.attrs = attrs
        initFromAttributes()
        // The font must load; the !! throws if getFont returns null.
        typeface = ResourcesCompat.getFont(context, R.font.opensans_light)!!
    }

    /**
     * The only constructor that sets editText, which currentSelectedDate reads and onDateSet
     * writes.
     */
    constructor(context: Context, editText: EditText) : this(context, null, 0) {
        this.editText = editText
    }

    /**
     * Not focusable, so a tap gives no cursor or keyboard but still counts as a click.
     */
    private fun initFromAttributes() {
        this.isFocusable = false
        this.isClickable = true
    }

    /**
     * Returns null when there is no target, its text is empty, or the text doesn't match
     * dateFormat; parse errors are printed, not thrown.
     */
    private fun currentSelectedDate(): Date? {
        val dateStr :String? = editText?.getValue()
        if (dateStr.isNullOrEmpty()) {
            return null
        }

        return try {
            dateFormat.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    @SuppressLint("InflateParams")
    fun showCalendar(newProfile: Boolean) {
        val calendar = Calendar.getInstance().apply {
            time = Date()
            set(Calendar.YEAR, defaultYear)
        }
        val dialog = EvdeLioDialog<CalendarDialogBinding>(context!!, R.layout.calendar_dialog, null, true)
        val view: CalendarDialogBinding = dialog.binding
        val user = SharedPrefUtil.getCurrentUser(context!!)
        val selectedDate = currentSelectedDate()
        if (selectedDate != null) {
            calendar.time = selectedDate
        } else {
            if (user != null) {
                // A new profile skips the stored birth date, so the dialog opens on the
                // defaultYear date.
                val dob = if (newProfile) null else SharedPrefUtil.getUserBirthDateDate(context!!, user.userId)
                if (dob != null) {
                    calendar.time = dob
                }
            }
        }
        //year
        val minYear = Date().actualYear

        // 100 entries, newest first: with current year Y they run from "Y" down to "Y−99".
        val year = arrayOfNulls<String>(100)
        for (i in year.indices) {
            year[i] = (minYear - i).toString()
        }
        view.year.setData(year.requireNoNulls())
        view.year.scrollIndexSelected = true
        view.year.selectedValue = calendar[Calendar.YEAR].toString()
        view.month.setPopupHeight(350)
        view.year.setPopupHeight(350)

        view.month.scrollIndexSelected = true

        // Months are picked by name; Calendar's 0-based MONTH indexes the resource array, and
        // prepareCalendar maps the name back by searching that array.
        view.month.selectedValue = resources.getStringArray(R.array.material_calendar_months_array)[calendar[Calendar.MONTH]]

        // Day list matches the seeded month, e.g. 29 entries for February in a leap year.
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        val dayLabels = ArrayList<String>()
        for (i in 1..days) {
            dayLabels.add(i.toString())
        }

        view.day.setData(dayLabels)
        view.day.scrollIndexSelected = true
        view.day.selectedValue = calendar[Calendar.DAY_OF_MONTH].toString()
        view.day.setPopupHeight(350)

        // Changing the day can't change the month's length, so the day list is not rebuilt; month
        // and year changes rebuild it.
        view.day.onItemClickListener = { prepareCalendar(view, false, false) }
        view.month.onItemClickListener = { prepareCalendar(view, false) }
        view.year.onItemClickListener = { prepareCalendar(view, false) }

        // Before any picker change, only the cutoff is checked and no error text is shown.
        view.btnOk.isEnabled = !calendar.time.after(min18Yrs)
        view.btnOk.setOnClickListener {
            // Writes the date only if it passes validation; the dialog closes either way.
            prepareCalendar(view, true, false)
            dialog.dismiss()
        }

        view.close.setOnClickListener{
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun prepareCalendar(view: CalendarDialogBinding, setDate: Boolean, updateDays: Boolean = true) {
        // Time of day stays the current time, so the checks below compare against now including
        // hours.
        val calendar = Calendar.getInstance()
        // Start from the first day so changing month or year can't roll over into the next month
        calendar[Calendar.DAY_OF_MONTH] = 1
        var iDay: String? = view.day.selectedValue
        var monthNum = 0
        // If no name matches, monthNum stays 0, which is January.
        for (i in 0..resources.getStringArray(R.array.material_calendar_months_array).size - 1) {
            if (view.month.selectedValue == resources.getStringArray(R.array.material_calendar_months_array)[i]) {
                monthNum = i
                break
            }
        }
        calendar[Calendar.MONTH] = monthNum
        val mYear = view.year.selectedValue!!.toInt()
        calendar[Calendar.YEAR] = mYear

        // Clamps the day to the new month's length: day 31 with April selected becomes "30".
        if (updateDays) {
            val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val dayLabels = ArrayList<String>()
            for (i in 1..days) {
                dayLabels.add(i.toString())
            }
            val selectedDay = view.day.selectedValue!!.toInt()
            if (selectedDay > days) {
                iDay = days.toString()
            }
            view.day.clear()
            view.day.setData(dayLabels)
            view.day.selectedValue = iDay
            view.day.setPopupHeight(350)
        }
        val dayOfMonth = view.day.selectedValue!!.toInt()
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        Log.d("Custom Calendar", calendar.time.toString())
        view.lblErrorMessage.text = ""
        // Stays disabled unless both checks below pass.
        view.btnOk.isEnabled = false



        // A future date is reported first; otherwise a date after min18Yrs gets the second
        // message.
        if (calendar.time.after(Date())) {
            view.lblErrorMessage.text = context.getString(R.string.error_date_greater_today)
        } else if (calendar.time.after(min18Yrs)) {
            view.lblErrorMessage.text = context.getString(R.string.error_date_greater_fifteen)
        } else {
            view.btnOk.isEnabled = true
            if (setDate)
            onDateSet(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        }

        view.lblErrorMessage.visibility = if (view.lblErrorMessage.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * month is 0-based as in Calendar; the time of day is the current time, which dateFormat
     * drops.
     */
    fun onDateSet(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        val dateDob = calendar.time
        editText!!.setText(dateFormat.format(dateDob))
        val user = SharedPrefUtil.getCurrentUser(context!!)
        if (user != null) {
            SharedPrefUtil.setUserBirthDate(context!!, dateDob, user.id)
        }
    }

    /**
     * Reparses text in dateFormat and formats it with the given pattern; any exception returns "".
     */
    fun get(dateStr: String, format: String): String? {
        try {
            var date = dateFormat.parse(dateStr)
            if (date != null) {
                val dateFormat = SimpleDateFormat(format, Locale.US)
                return dateFormat.format(date)
            }
        } catch (e: Exception) {
            return ""
        }

        return null
    }
}
