/*
 * Turns a non-editable text field into a tap-to-open picker backed by a ListPopupWindow. Entries
 * come either from the styled string-array at construction or later from setData, and both paths
 * rebuild the adapter and popup through createPopup. A touch that goes down and comes up inside
 * the view shows the popup. Choosing a row writes the text, selectedValue and indexSelected, then
 * calls onItemClickListener. When the header flag is set, list position 0 is a header row, so list
 * positions and indexSelected differ by one.
 */
package com.evdelio.app.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import com.evdelio.app.R
import com.evdelio.ui.adapters.DropdownHeaderAdapter

class Dropdown @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : EditText(context, attrs, defStyleAttr, defStyleRes) {
    private var firstItemAsHeader: Boolean = false
    /**
     * Always assigned in init, and empty when no entries resource is given, so the selectedValue
     * setter never meets an uninitialized array.
     */
    private lateinit var mEntries: Array<String>
    private lateinit var mAdapter: ListAdapter
    /**
     * Exists only after createPopup has run, so setPopupHeight must be called after entries are
     * set.
     */
    private lateinit var mPopup: ListPopupWindow
    private var mDropDownTouchedDown = true
    val attrs: AttributeSet?

    var selectedValue: String? = null
        set(value) {
            field = value
            setText(value)
            // indexOf returns -1 for null or for a value not in the entries; for example, clear()
            // ends with -1.
            indexSelected = mEntries.indexOf(value)
        }
    var indexSelected = -1
    var onItemClickListener: (() -> Unit)? = null
    var scrollIndexSelected = false

    init {
        this.attrs = attrs
        initFromAttributes()
    }

    private fun initFromAttributes() {
        // Not focusable, so a tap cannot place a cursor for typing; clicks only drive the popup.
        isFocusable = false
        isClickable = true

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Dropdown)

        // Styleable index 0 holds the entries array, 1 the header flag and 2 the row layout. With
        // no array, there is no popup until setData is called.
        val entriesId = typedArray.getResourceId(0, 0)
        val itemLayout = typedArray.getResourceId(2, android.R.layout.simple_spinner_dropdown_item)
        firstItemAsHeader = typedArray.getBoolean(1, false)

        if (entriesId != 0) {
            mEntries = typedArray.resources.getStringArray(entriesId)
            createPopup(mEntries, itemLayout)
        } else {
            mEntries = arrayOf()
        }
        typedArray.recycle()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isInDropDownClickArea(event)) {
                    // Zone de clic, on ouvre le dropdown
                    mDropDownTouchedDown = true
                    // Consuming the down event while enabled keeps the following ACTION_UP coming
                    // to this view.
                    return isEnabled
                } else {
                    mDropDownTouchedDown = false
                }
            }
            MotionEvent.ACTION_UP -> {
                // Both down and up must land inside the bounds, so a touch that goes down outside
                // never opens the popup.
                if (mDropDownTouchedDown && isInDropDownClickArea(event)) {
                    if (!::mPopup.isInitialized) {
                        return true
                    }
                    mPopup.show()
                    if (scrollIndexSelected) {
                        // Shifts past the header row: with a header, indexSelected 2 scrolls to
                        // list position 3.
                        mPopup.setSelection(indexSelected + if (firstItemAsHeader) 1 else 0)
                    }
                    return isEnabled
                } else if (::mPopup.isInitialized) {
                    mPopup.dismiss()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun clear() {
        setText("")
        // The setter also sets the text to null and computes indexSelected as -1 through indexOf.
        selectedValue = null
        indexSelected = -1
    }

    private fun isInDropDownClickArea(event: MotionEvent): Boolean {
        val minX = 0
        val maxX = width
        val minY = 0
        val maxY = height
        // Strict comparisons exclude the exact edges, so x == 0 or x == width counts as outside.
        return event.x > minX && event.x < maxX && event.y > minY && event.y < maxY
    }

    fun setData(data: List<String>) {
        mEntries = data.toTypedArray()
        createPopup(data.toTypedArray())
    }

    fun setData(data: Array<String>) {
        mEntries = data
        createPopup(data)
    }

    fun setPopupHeight(height: Int) {
        mPopup.height = height
    }

    private fun createPopup(entries: Array<String>, itemLayout: Int = android.R.layout.simple_spinner_dropdown_item) {
        mAdapter = if (firstItemAsHeader) {
            DropdownHeaderAdapter(context, hint.toString(), itemLayout, 0, entries)
        } else {
            ArrayAdapter(context, itemLayout, entries)
        }

        // Passing attrs lets popup style attributes from the same XML apply; each setData call
        // replaces the earlier popup and its listener.
        mPopup = ListPopupWindow(context, attrs).apply {
            inputMethodMode = ListPopupWindow.INPUT_METHOD_NOT_NEEDED
            // Modal keeps touches outside the popup from reaching the views below.
            isModal = true
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            anchorView = this@Dropdown
            setAdapter(mAdapter)
            setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedValue = mAdapter.getItem(position) as String
                // Recalculate index according to header or not
                val selectedIndex = position - if (firstItemAsHeader) 1 else 0
                setText(selectedValue)
                // Overrides the indexOf result from the setter with the tapped position, which
                // keeps the right row even when entries repeat; with a header, position 3 gives 2.
                indexSelected = selectedIndex
                onItemClickListener?.invoke()
                mPopup.dismiss()
            })
        }
    }
}
