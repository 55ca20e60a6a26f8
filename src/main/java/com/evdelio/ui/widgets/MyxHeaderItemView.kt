package com.evdelio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One category of the toolbar header. The active item is drawn selected, in the colour its text
 * colour list gives the selected state.
 */
class MyxHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var active: Boolean = false
        set(value) {
            field = value
            isSelected = value
        }

    fun setTitle(title: String?) {
        text = title
    }
}
