/*
 * Feeds a spinner-style list whose first entry is a fixed header string placed before the given
 * values, so position 0 is always the header and value i sits at position i + 1. The closed view
 * inflates layoutResource through createViewFromResource, while the open list inflates the
 * platform dropdown item. Both paths end in bindData, which sets the text and styles the header
 * apart from the other rows.
 */
package com.evdelio.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdelio.theme.R

class DropdownHeaderAdapter(context: Context, header: String,
                            private val layoutResource: Int,
                            private val textViewResourceId: Int = 0,
                            values: Array<String>) : ArrayAdapter<String>(context, layoutResource, arrayOf(header) + values) {



    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is given, so layoutResource is inflated only for new rows.
        val view = createViewFromResource(convertView, parent, layoutResource)
        return bindData(getItem(position), view, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The open list uses the platform dropdown layout, not layoutResource; its root is the
        // TextView itself.
        val view: TextView = (convertView ?: LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)) as TextView
        return bindData(getItem(position), view, position)
    }

    private fun createViewFromResource(convertView: View?, parent: ViewGroup, layoutResource: Int): TextView {
        val view: View
        val text: TextView

        val context = parent.context
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(layoutResource, parent, false)
        } else {
            view = convertView
        }

        // Only a ClassCastException is rewrapped here; the RuntimeException for an ID missing from
        // the layout passes through unchanged.
        try {
            if (textViewResourceId == 0) {
                //  If no custom field is assigned, assume the whole resource is a TextView
                text = view as TextView
            } else {
                //  Otherwise, find the TextView field within the layout
                text = view.findViewById<View>(textViewResourceId) as TextView?
                        ?: throw RuntimeException("Failed to find view with ID "
                                + context.resources.getResourceName(textViewResourceId) + " in item layout")
            }
        } catch (ex: ClassCastException) {
            throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", ex)
        }

        return text
    }

    private fun bindData(value: String ?, view: TextView, position: Int): TextView {
        view.text = value
        // Size is set on every bind; the plain float setter takes scaled pixels.
        view.textSize = 12f
        // Both branches set color and focusability because a recycled view may come from a row of
        // the other kind, for example a header view reused at position 3 must lose its header
        // color.
        if(position == 0) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.text_color))
            view.isFocusable = true;
        }else {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
            view.isFocusable = false;
        }
        return view
    }

}
