/*
 * Shows a header icon with a badge counting upcoming scheduled workouts, and opens a popup with
 * the workouts list and a notifications list when tapped. Callers push workouts through setData,
 * which filters and sorts them into localWorkouts; updatePopup then refreshes the badge and the
 * binding's hasData, isLoading and hasNotifications flags. Lifting a touch runs loadData, which
 * empties the list, sets isLoading and invokes the caller's reload callback; loading stays set
 * until setData or deleteLocalSchedule calls updatePopup. A delete in the popup goes out through
 * deleteWorkoutsCallback, and deleteLocalSchedule removes the entry locally.
 */
package com.evdelio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdelio.model.output.ScheduledVideo
import com.evdelio.model.output.Subscription
import com.evdelio.model.output.VideoInfo
import com.evdelio.theme.R
import com.evdelio.theme.databinding.ItemNotificationBinding
import com.evdelio.theme.databinding.ItemScheduledWorkoutsBinding
import com.evdelio.theme.databinding.ScheduledWorkoutDropdownBinding
import com.evdelio.ui.adapters.EvdeLioAdapter
import com.evdelio.ui.dialog.PopupDialog
import com.evdelio.ui.viewholders.NotificationItem
import com.evdelio.ui.viewholders.NotificationViewHolder
import com.evdelio.ui.viewholders.ScheduledWorkoutsViewHolder

import timber.log.Timber

class MyxNotificationsDropdown @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The same list object is passed to workoutsAdapter in createPopup and is only changed in
     * place with clear, addAll and removeAt.
     */
    private var localWorkouts: MutableList<ScheduledVideo> = mutableListOf()
    /**
     * Handed to notificationAdapter; updatePopup derives hasNotifications from its size.
     */
    private var notifications: MutableList<NotificationItem> = mutableListOf()
    private var mDropDownTouchedDown = true
    private lateinit var mPopupNotification: PopupDialog<ScheduledWorkoutDropdownBinding>
    private lateinit var headerIcon: ImageView
    private var notificationAdapter: EvdeLioAdapter<NotificationItem, ItemNotificationBinding>? = null
    private var workoutsAdapter: EvdeLioAdapter<ScheduledVideo, ItemScheduledWorkoutsBinding>? = null
    private lateinit var badgeView: TextView
    private lateinit var scheduledWorkoutsList: RecyclerView
    private lateinit var mNotificationList: RecyclerView
    private var subscription: Subscription? = null
    private var dropdownBinding: ScheduledWorkoutDropdownBinding? = null
    private var startWorkoutCallback: ((VideoInfo.Video) -> Unit)? = null
    private var loadWorkoutsCallback: (() -> Unit)? = null
    private var deleteWorkoutsCallback: ((ScheduledVideo) -> Unit)? = null

    /**
     * Order matters: badgeView must be found before clear or updatePopup touch it, and createPopup
     * must finish before onTouchEvent calls mPopupNotification.show on the lateinit field.
     */
    init {
        inflate(context, R.layout.scheduled_workout_header, this)
        badgeView = findViewById(R.id.view_badge)
        headerIcon = findViewById(R.id.header_icon)
        initFromAttributes()
        createPopup()
    }

    private fun fakeData() {
        notifications.add(NotificationItem("scheduled", "Scheduled", "04.04.20", "15 Min Interval Ride", "Jordan", "May 08", "9:00AM"))
        notifications.add(NotificationItem("new_badge", "New Badge!", "05.04.20", "First ride", null, "", "first_ride"))
        notifications.add(NotificationItem("scheduled", "Scheduled", "06.04.20", "30 Min Myx Ride", "Casey", "May 16", "14:00AM"))
        notifications.add(NotificationItem("new_badge", "New Badge!", "05.04.20", "10 workout badge", null, "", "tenth_ride"))

    }

    private fun initFromAttributes() {
        isFocusable = false
        isClickable = true
    }

    /**
     * A down inside the bounds returns isEnabled, so a disabled view declines the gesture; an
     * enabled one consumes it and receives the matching up. An up that reaches this view reloads
     * and shows the popup wherever the finger lifts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isInDropDownClickArea(event)) {
                    mDropDownTouchedDown = true
                    return isEnabled
                }
                mDropDownTouchedDown = false
            }
            MotionEvent.ACTION_UP -> {
                loadData()
                mPopupNotification.show()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The popup opens empty with isLoading true; the badge keeps its old count here.
     */
    private fun loadData() {
        dropdownBinding?.hasData = false
        dropdownBinding?.isLoading = true
        localWorkouts.clear()
        workoutsAdapter?.notifyDataSetChanged()
        loadWorkoutsCallback?.invoke()
    }

    /**
     * Sets the badge text to 0 but leaves its visibility and the popup flags unchanged.
     */
    fun clear() {
        localWorkouts.clear()
        workoutsAdapter?.notifyDataSetChanged()
        badgeView.text = localWorkouts.size.toString()
    }

    // True when the touch lies strictly inside this view's bounds
    private fun isInDropDownClickArea(event: MotionEvent): Boolean {
        // Event coordinates are local to this view, so the area is 0..width by 0..height; the
        // strict comparisons treat the edges as outside, e.g. x == 0 or y == height fails.
        val areaLeft = 0
        val areaRight = width
        val areaTop = 0
        val areaBottom = height
        return (event.x > areaLeft && event.x < areaRight && event.y > areaTop && event.y < areaBottom)
    }


    fun setData(data: List<ScheduledVideo>,
                subscription: Subscription,
                startWorkoutCallback: (VideoInfo.Video) -> Unit,
                loadWorkoutsCallback: () -> Unit,
                deleteWorkoutsCallback: (ScheduledVideo) -> Unit) {
        // Filters keep order, so the result stays ascending by time. Example: items at 300, 100
        // and 200 where the 200 one has a null video give [100, 300], assuming both pass
        // is7DaysFromToday.
        val scheduledList = data.sortedBy { it.scheduleTimeMillis }
                .filter {
                    it.video != null
                }.filter {
                    it.is7DaysFromToday
                }
        localWorkouts.clear()
        localWorkouts.addAll(scheduledList)
        this.subscription = subscription
        this.startWorkoutCallback = startWorkoutCallback
        this.loadWorkoutsCallback = loadWorkoutsCallback
        this.deleteWorkoutsCallback = deleteWorkoutsCallback
        updatePopup()
    }

    fun deleteLocalSchedule(video: ScheduledVideo) {
        // indexOf matches by equals and returns -1 when absent; only the first match is removed,
        // yet the log and updatePopup still run.
        val index = localWorkouts.indexOf(video)
        if (index >= 0) localWorkouts.removeAt(index)
        workoutsAdapter?.notifyDataSetChanged()
        Timber.d("Removed at %s %s", index, video.id)
        updatePopup()
    }

    private fun updatePopup() {
        badgeView.text = localWorkouts.size.toString()
        // INVISIBLE keeps the badge's layout space; with zero workouts the text is 0 but hidden
        // and hasData becomes false.
        badgeView.visibility = if (localWorkouts.size > 0)
            View.VISIBLE
        else
            View.INVISIBLE

        dropdownBinding?.hasData = localWorkouts.isEmpty().not()
        dropdownBinding?.isLoading = false
        workoutsAdapter?.notifyDataSetChanged()
        dropdownBinding?.hasNotifications = notifications.size > 0
    }

    private fun createPopup() {
        mPopupNotification = PopupDialog(context, R.layout.scheduled_workout_dropdown)

        // Each bind wraps the holder and captures its binding, so the callbacks below change only
        // that row's showDelete and deleting flags.
        workoutsAdapter = EvdeLioAdapter(context, localWorkouts, R.layout.item_scheduled_workouts, { holder, pos ->
            val viewHolder = ScheduledWorkoutsViewHolder(holder)
            val binding = holder.binding
            // Same as pos < size; with an empty list the bound is -1 and nothing is configured.
            if (pos <= localWorkouts.size - 1) {
                viewHolder.configureView(context, localWorkouts[pos], subscription, startWorkoutCallback,
                        {
                            mPopupNotification.dismiss()
                            binding?.deleting = false
                        },
                        {
                            binding?.let {
                                it.showDelete = !it.showDelete
                                it.deleting = false
                            }
                        },
                        {
                            binding?.let {
                                it.showDelete = false
                                it.deleting = false
                            }
                        },
                        { video ->
                            binding?.deleting = true
                            // The row stays in the list with deleting set; it disappears only when
                            // deleteLocalSchedule or setData replaces the data.
                            deleteWorkoutsCallback?.invoke(video)
                        })
            }
        })

        notificationAdapter = EvdeLioAdapter(context, notifications, R.layout.item_notification, { holder, pos ->
            val viewHolder = NotificationViewHolder(holder)
            if (pos <= notifications.size - 1) {
                viewHolder.configureView(notifications[pos])

            }
        })
        notificationAdapter?.notifyDataSetChanged()


        // If the popup has no binding, every dropdownBinding?. call elsewhere is skipped and the
        // two lateinit lists are never assigned.
        dropdownBinding = mPopupNotification.binding
        dropdownBinding?.let { dropdown ->
            dropdown.container?.setOnClickListener {
                mPopupNotification.dismiss()
            }
            scheduledWorkoutsList = dropdown.scheduledWorkoutsList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = workoutsAdapter
            }

            mNotificationList = dropdown.notificationList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = notificationAdapter
            }
        }

    }

}
