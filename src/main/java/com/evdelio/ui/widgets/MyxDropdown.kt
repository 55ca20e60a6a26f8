package com.evdelio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import com.evdelio.theme.R
import com.evdelio.ui.adapters.DropdownHeaderAdapter

class MyxDropdown @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : EditText(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * @var Boolean firstItemAsHeader
     * If this is true, the header of the dropdown will be set as the first entry
     */
    private var firstItemAsHeader: Boolean = false

    /**
     * @var ListAdapter mAdapter
     * The adapter that fills the list of the dropdown
     */
    private lateinit var mAdapter: ListAdapter

    /**
     * @var Array<String> mEntries
     * The entries to be rendered in the dropdown. This does not include the header!
     */
    private lateinit var mEntries: Array<String>

    /**
     * @var ListPopupWindow mPopup
     * The implementation of the PopupWindow containing the rendered dropdown list.
     */
    internal lateinit var mPopup: ListPopupWindow

    /**
     * @var String selectedValue
     * The currently selected entry in the dropdown list
     */
    var selectedValue: String? = null
        set(value) {
            field = value
            setText(value)
            // indexOf gives the first match, or -1 for null or a value not in mEntries. mEntries
            // is always set in init, so this setter never sees it uninitialized.
            indexSelected = mEntries.indexOf(value)
        }


    /**
     * @var OnItemClickListener onItemClickListener
     * Invoked after an entry of the dropdown list has been selected.
     */
    var onItemClickListener: (() -> Unit)? = null

    /**
     * @var Boolean mDropDownTouchedDown
     * Indicates if the last touch down happened inside the click area
     */
    private var mDropDownTouchedDown = true

    /**
     * @var Int indexSelected
     * The index of the currently selected value
     */
    var indexSelected = -1

    init {
        initFromAttributes()
    }

    private fun initFromAttributes() {
        // Not focusable, so the EditText never takes a cursor or opens the keyboard; taps are
        // handled in onTouchEvent instead.
        isFocusable = false
        isClickable = true
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyxDropdown)
        val entries = a.getResourceId(R.styleable.MyxDropdown_entries, 0)
        val layout = a.getResourceId(
            R.styleable.MyxDropdown_item_layout,
            android.R.layout.simple_spinner_dropdown_item
        )
        firstItemAsHeader = a.getBoolean(R.styleable.MyxDropdown_hint_as_header, false)
        // With no entries attribute, no popup is built. mPopup stays uninitialized until setData,
        // and setPopupHeight before then throws.
        when (entries) {
            0 -> mEntries = emptyArray()
            else -> {
                mEntries = a.resources.getStringArray(entries)
                createPopup(mEntries, layout)
            }
        }
        a.recycle()
    }

    /**
     * The popup opens only when both the down and the up fall inside the view. A down outside
     * clears the flag, so dragging in from outside does nothing.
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
                if (mDropDownTouchedDown && isInDropDownClickArea(event)) {
                    // Without entries, the touch is still consumed but nothing is shown.
                    return if (!this::mPopup.isInitialized) {
                        true
                    } else {
                        mPopup.show()
                        isEnabled
                    }
                } else if (this::mPopup.isInitialized) {
                    mPopup.dismiss()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun clear() {
        setText("")
        selectedValue = null
        indexSelected = -1
    }

    /**
     * Determines if the MotionEvent is within the click area of the dropdown
     * @param event MotionEvent The touch event to be determined
     * @return Boolean True if it is
     */
    private fun isInDropDownClickArea(event: MotionEvent): Boolean {
        val maxX = 0 + width
        val maxY = 0 + height
        // Coordinates are view-relative, and the strict comparisons leave the exact edges out.
        return (event.x > 0) && (event.x < maxX) && (event.y > 0) && (event.y < maxY)
    }

    fun setData(data: List<String>) {
        mEntries = data.toTypedArray()
        // The popup is rebuilt with the default item layout, not the item_layout attribute.
        createPopup(data.toTypedArray())
    }

    fun setData(data: Array<String>) {
        mEntries = data
        createPopup(data)
    }

    /**
     * Sets the height of the list popup
     * @param h Int The height as int value
     */
    fun setPopupHeight(h: Int) {
        // Requires mPopup, so it must come after setData or an entries attribute.
        mPopup.setHeight(h)
    }

    /**
     * Creates the popup and renders the entries to it
     * @param entries Array<String> The entries as string array
     * @param itemLayout Int The id of an layout to be used instead of the default android default
     */
    private fun createPopup(
        entries: Array<String>,
        itemLayout: Int = android.R.layout.simple_spinner_dropdown_item
    ) {

        /**
         * The adapter used to bind the entries with the listpopupwindow
         */
        mAdapter = when (firstItemAsHeader) {
            // The header text is the hint at the time of creation. A later hint change shows only
            // after the next setData.
            true -> DropdownHeaderAdapter(context, hint.toString(), itemLayout, 0, entries)
            false -> ArrayAdapter(context, itemLayout, entries)
        }
        mPopup = ListPopupWindow(context, attrs).apply {
            // NOT_NEEDED keeps the soft keyboard away while the list is open. Modal means a touch
            // outside dismisses it.
            inputMethodMode = ListPopupWindow.INPUT_METHOD_NOT_NEEDED
            isModal = true
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            anchorView = this@MyxDropdown
            setAdapter(mAdapter)
            setOnItemClickListener { _, _, position, _ ->
                val selected = mAdapter.getItem(position) as String
                // With a header row, the list positions shift by one. For example, position 3
                // becomes index 2 in mEntries.
                val indexSelected = position - (when (firstItemAsHeader) {
                    true -> 1
                    false -> 0
                })
                selectedValue = selected
                setText(selectedValue)
                // This must come after the selectedValue assignment. It overwrites the first-match
                // index from the setter with the clicked position, which matters for duplicate
                // entries.
                this@MyxDropdown.indexSelected = indexSelected
                // Runs after the text and index are updated, so the listener sees the new
                // selection.
                onItemClickListener?.invoke()
                mPopup.dismiss()
            }
        }
    }
}
