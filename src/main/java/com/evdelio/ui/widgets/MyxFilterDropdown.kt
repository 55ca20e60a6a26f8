/*
 * Makes an EditText act as a read-only dropdown for a single-column list of FilterOption entries.
 * setData stores the options and builds a PopupWindow that wraps a vertical RecyclerView fed by
 * FilterDropDownAdapter, with this view as the adapter's HeaderFilterListener. Unlike the
 * instructor dropdown, a press never shows the popup by itself: it opens only when both
 * ACTION_DOWN and ACTION_UP fall inside the view. A release outside dismisses it. filterSelected
 * closes the popup and passes the choice to filterListener under this view's filterId. setData
 * must run before setPopupHeight or any selection, because both use mPopup directly.
 */
package com.evdelio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evdelio.model.output.FilterOptions.FilterOption
import com.evdelio.theme.R
import com.evdelio.theme.databinding.MyxFilterDropdownBinding
import com.evdelio.ui.adapters.FilterDropDownAdapter
import com.evdelio.ui.interfaces.HeaderFilterListener

class MyxFilterDropdown @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : EditText(context, attrs, defStyleAttr, defStyleRes), HeaderFilterListener {

    var filterListener: HeaderFilterListener? = null
    private var mFilterOptions: List<FilterOption> =
        emptyList()
    private lateinit var mAdapter: FilterDropDownAdapter
    lateinit var mPopup: PopupWindow
    var selectedValue: String? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Set on each ACTION_DOWN to whether it landed inside the view; it gates the open on
     * ACTION_UP.
     */
    private var mDropDownTouchedDown = true

    var filterId = ""


    init {
        initFromAttributes()
    }

    private fun initFromAttributes() {
        isFocusable = false
        isClickable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isInDropDownClickArea(event)) {
                    mDropDownTouchedDown = true
                    // Consuming the press while enabled keeps the ACTION_UP coming to this view;
                    // when disabled, the rest of the gesture goes elsewhere.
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
                // A release outside the view dismisses the popup only if one has been built.
                if (this::mPopup.isInitialized) mPopup.dismiss()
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
        // Strict bounds in view-local coordinates, so a touch exactly on an edge counts as
        // outside.
        return event.x > areaLeft && event.x < areaRight && event.y > areaTop && event.y < areaBottom
    }

 fun setData(data: List<FilterOption>, heightInDp: Int? = null) {
        mFilterOptions = data
        // Rebuilds the adapter and popup on every call, replacing the old ones.
        createPopup(data, heightInDp)
    }

    fun setPopupHeight(height: Int){
        // Overrides the WRAP_CONTENT height set in createPopup, so it has to be called after
        // setData.
        mPopup.height = height
    }

     private fun createPopup(entries: List<FilterOption>, heightInDp: Int? = null) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val unBinder = layoutInflater.inflate(R.layout.myx_filter_dropdown, null)
        val bind = DataBindingUtil.inflate<MyxFilterDropdownBinding>(
            layoutInflater,
            R.layout.myx_filter_dropdown,
            null, false
        )
        // The adapter receives filterId as it is at this moment, so later changes reach only
        // filterSelected.
        mAdapter = FilterDropDownAdapter(entries, this, filterId)
        bind.filterGrid.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
            mRecyclerView = this
        }
        mPopup = PopupWindow(context, attrs).also {
            it.contentView = bind.root
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.isOutsideTouchable = true
            it.isFocusable = true
            it.setBackgroundDrawable(context.getDrawable(R.color.white))
            // Outside taps close the popup, and being focusable lets it take input focus.
            it.elevation = context.resources.getDimension(R.dimen.filter_card_elevation)
        }
    }

    // Breaks every entry whose item view is wider than this view at its last space.
    private fun measureContentWidth(listAdapter: ListAdapter, entries: MutableList<String>): Array<String> {
        // One FrameLayout is created lazily as the measuring parent and reused for every item.
        var mMeasureParent: ViewGroup? = null
        var itemView: View? = null
        var itemType = 0

        // UNSPECIFIED specs let each item view measure at its natural width, with no limit from
        // this view.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)


        val count = listAdapter.count
        for (i in 0 until count) {
                val positionType = listAdapter.getItemViewType(i)
                // Adapter views are reused as convertView only while the view type stays the same;
                // a new type resets itemView so the adapter inflates a fresh one.
                if (positionType != itemType) {
                    itemType = positionType
                    itemView = null
                }

                if (mMeasureParent == null) {
                    mMeasureParent = FrameLayout(context)
                }
                itemView = listAdapter.getView(i, itemView, mMeasureParent)
                itemView!!.measure(widthMeasureSpec, heightMeasureSpec)

                val itemWidth = itemView.measuredWidth

                // Only items wider than this view are changed. For example, "Morning Yoga Class"
                // becomes "Morning Yoga" and "Class" on a new line, and an entry with no space
                // stays as it is.
                if (itemWidth > this.width) {
                    entries.apply {
                        var value = get(i)
                        val index = value.lastIndexOf(" ")
                        if (index != -1) {
                            value =  value.replaceRange(index, index+1, "\n")
                        }
                        // Removing and re-adding at index i keeps the entry in its place. This
                        // changes the caller's list in place, so entries needs at least as many
                        // items as the adapter reports.
                        removeAt(i)
                        add(i, value)
                    }
                }
        }
        return entries.toTypedArray()
    }

    override fun filterSelected(filter: FilterOption, tag: String) {
        mPopup.dismiss()
        // Passes on this view's filterId, not the tag it receives.
        filterListener?.filterSelected(filter, filterId)
    }
}
