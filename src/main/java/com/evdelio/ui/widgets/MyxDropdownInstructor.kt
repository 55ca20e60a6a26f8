/*
 * Makes an EditText act as a read-only dropdown for picking an instructor. setData stores the list
 * and builds a PopupWindow holding a two-column RecyclerView grid fed by
 * InstructorDropdownAdapter, with this view passed to the adapter as its HeaderFilterListener. A
 * touch inside the view opens the popup, and a release outside closes it. When the adapter calls
 * filterSelected, the popup closes and the choice is passed on to filterListener under this view's
 * filterId. setData must run before any popup can appear, and filterId should be set first because
 * the adapter receives its value when the popup is built.
 */
package com.evdelio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdelio.model.output.FilterOptions.FilterOption
import com.evdelio.model.output.Instructor
import com.evdelio.theme.R
import com.evdelio.theme.databinding.MyxInstructorDropdownBinding
import com.evdelio.ui.adapters.InstructorDropdownAdapter
import com.evdelio.ui.interfaces.HeaderFilterListener

class MyxDropdownInstructor @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : EditText(context, attrs, defStyleAttr, defStyleRes), HeaderFilterListener {

    var filterListener: HeaderFilterListener? = null
    private var mInstructors: List<Instructor> = emptyList()
    private lateinit var mAdapter: InstructorDropdownAdapter
    lateinit var mPopup: PopupWindow
    var selectedValue: String? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Records whether the last ACTION_DOWN fell inside the view, so ACTION_UP opens the popup only
     * when both the press and the release land inside.
     */
    private var mDropDownTouchedDown = true

    var filterId = ""

    init {
        initFromAttributes()
    }

    private fun initFromAttributes() {
        // Stops the view from taking focus for text input, so it works only as a clickable
        // trigger.
        isFocusable = false
        isClickable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isInDropDownClickArea(event)) {
                    mDropDownTouchedDown = true

                    // When the press is at raw x above 1200 and a popup exists, it is shown at
                    // once at absolute x 1250, 20 px below the touch; a touch at rawY 400 puts it
                    // at y 420. Otherwise nothing is shown until ACTION_UP.
                    if (event.rawX > 1200 && this::mPopup.isInitialized) {
                        mPopup.showAtLocation(
                            this,
                            0,
                            1250,
                            event.rawY.toInt() + 20
                        )
                    }
                    // Consuming ACTION_DOWN while enabled is what lets the matching ACTION_UP
                    // reach this view; a disabled view returns false and gets no more events from
                    // that gesture.
                    return isEnabled
                } else {
                    mDropDownTouchedDown = false
                }
            }
            MotionEvent.ACTION_UP -> if (mDropDownTouchedDown && isInDropDownClickArea(event)) {
                if (!this::mPopup.isInitialized) return true
                mPopup.showAsDropDown(this)
                return isEnabled
            } else {
                // A release outside the view, or after a press outside it, dismisses the popup;
                // before setData the event is consumed with no effect.
                if (!this::mPopup.isInitialized) return true
                mPopup.dismiss()
            }
        }
        return super.onTouchEvent(event)
    }


    fun clear() {
        this.setText("")
        this.selectedValue = null
    }

    private fun isInDropDownClickArea(event: MotionEvent): Boolean {
        val areaLeft = 0
        val areaRight = width
        val areaTop = 0
        val areaBottom = height
        // Uses view-local coordinates with strict bounds, so touches exactly on the edges (x 0 or
        // x width) count as outside.
        return event.x > areaLeft && event.x < areaRight && event.y > areaTop && event.y < areaBottom
    }


    fun setData(data: List<Instructor>) {
        mInstructors = data
        // Each call builds a new adapter and PopupWindow, which replace the previous ones.
        createPopup(data)
    }

    override fun filterSelected(filter: FilterOption, tag: String) {
        // Forwards this view's filterId instead of the tag it receives.
        mPopup.dismiss()
        filterListener?.filterSelected(filter, filterId)
    }

    private fun createPopup(instructors: List<Instructor>) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val unBinder = layoutInflater.inflate(R.layout.myx_instructor_dropdown, null)
        val bind = DataBindingUtil.inflate<MyxInstructorDropdownBinding>(
            layoutInflater,
            R.layout.myx_instructor_dropdown,
            null, false
        )
        mAdapter = InstructorDropdownAdapter(instructors, this, filterId)
        bind.instructorsGrid.apply {
            setHasFixedSize(true)
            val manager = GridLayoutManager(context, 2)
            // Adds spacing between grid cells from a dimension resource.
            addItemDecoration(SpaceDecorator(resources.getDimensionPixelSize(R.dimen.instructors_dropdown_item_spacing)))
            layoutManager = manager
            adapter = mAdapter
            mRecyclerView = this
        }

        mPopup = PopupWindow(context, attrs).also {
            it.contentView = bind.root
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Outside taps close the popup, and being focusable lets it take input focus while it
            // is shown.
            it.isOutsideTouchable = true
            it.isFocusable = true
            it.setBackgroundDrawable(context.getDrawable(R.color.white))
            it.elevation = context.resources.getDimension(R.dimen.default_card_elevation)
        }
    }

}
