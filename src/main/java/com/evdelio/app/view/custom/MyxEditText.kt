/*
 * Combines an inflated layout into one input with validation feedback: a title, an input field, a
 * message line and a progress bar. Styled attributes are read before inflation because their flags
 * decide title visibility, hint, IME action, text size, icon and whether edits clear the state.
 * changeState paints the border, message and trailing icon green or red. resetState returns them
 * to neutral, and with resetOnChange it runs after every edit. setEnabled forwards the enabled
 * state to the inner field and recolours the title.
 */
package com.evdelio.app.view.custom

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.evdelio.app.R
import com.evdelio.model.extension.afterTextChanged

class MyxEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var withTitle: Boolean = true
    private var withIcon: Boolean = true
    private var resetOnChange: Boolean = true
    private var setTextSize: Boolean = false
    private var icon: Int = 0
    private var title: String = ""
    private var imeOptions: Int = EditorInfo.IME_ACTION_NONE
    var isLoading = false
        set(value) {
            // INVISIBLE rather than GONE keeps the spinner's space reserved, so the layout does
            // not shift when loading toggles.
            loader.visibility = if (value) View.VISIBLE else View.INVISIBLE
            field = value
        }

    var etField: EditText
    private lateinit var tvTitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var loader: ProgressBar

    val attrs: AttributeSet?

    private var greenColor = 0
    private var redColor = 0

    private lateinit var drawable: Drawable

    init {
        // This must come before initFromAttributes, which reads this property rather than the
        // constructor argument.
        this.attrs = attrs
        initFromAttributes()
        // The layout's children are attached to this LinearLayout, so the findViewById calls below
        // resolve against them.
        View.inflate(context, R.layout.edittext_email, this)

        tvTitle = findViewById(R.id.tv_title)
        tvMessage = findViewById(R.id.tv_message)
        etField = findViewById(R.id.et_field)
        loader = findViewById(R.id.progress_bar)

        tvTitle.visibility = if (withTitle) View.VISIBLE else View.GONE
        tvMessage.visibility = View.GONE

        greenColor = ContextCompat.getColor(etField.context, R.color.home_success)
        redColor = ContextCompat.getColor(etField.context, R.color.home_error)

        // Falls back to the default validation icon when icons are off or no icon was given. The
        // icon is shown only once changeState runs with withIcon.
        drawable = ContextCompat.getDrawable(etField.context, if (withIcon && icon != 0) icon else R.drawable.ic_email_validate)!!
        // Wrapping lets DrawableCompat tinting apply on every API level.
        drawable = DrawableCompat.wrap(drawable)

        etField.imeOptions = imeOptions
        etField.hint = title

        if (setTextSize) {
            // The textSize property is set in sp units, so this gives 8sp.
            etField.textSize = 8f
        }

        // Success or error styling then lasts only until the next edit.
        if (resetOnChange) {
            etField.afterTextChanged {
                resetState()
            }
        }
    }

    private fun initFromAttributes() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyxEditText)
        // Styleable indexes are 0 IME options, 1 icon, 2 reset flag, 3 small text, 4 title, 5 icon
        // flag and 6 title flag; the defaults apply when an attribute is absent.
        withTitle = typedArray.getBoolean(6, true)
        withIcon = typedArray.getBoolean(5, true)
        setTextSize = typedArray.getBoolean(3, false)
        resetOnChange = typedArray.getBoolean(2, true)
        imeOptions = typedArray.getInt(0, EditorInfo.IME_ACTION_NONE)
        title = typedArray.getString(4) ?: ""
        icon = typedArray.getResourceId(1, 0)
        typedArray.recycle()
    }

    fun getText(): Editable {
        return etField.text
    }

    val value: String
        get() = getText().toString()

    fun resetState() {
        // Border and message colour go back to neutral. The icon is tinted black but stays
        // attached to the field.
        etField.background = ContextCompat.getDrawable(context, R.drawable.border_edittext)
        tvMessage.setTextColor(ContextCompat.getColor(context, R.color.home_text))
        tvMessage.visibility = View.GONE
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.black))
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
    }

    fun changeState(success: Boolean, message: String?=null) {
        etField.background = ContextCompat.getDrawable(context, if (success) R.drawable.border_edittext_success else R.drawable.border_edittext_error)

        // A null or empty message hides the line; otherwise the line's colour follows success.
        if (!message.isNullOrEmpty()) {
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = message
            tvMessage.setTextColor(if (success) greenColor else redColor)
        } else {
            tvMessage.visibility = View.GONE
        }

        if (withIcon) {
            if (success) {
                DrawableCompat.setTint(drawable, greenColor)
                // SRC_IN replaces the icon's colours with the tint, while MULTIPLY in the error
                // branch blends red into them.
                DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
            } else {
                DrawableCompat.setTint(drawable, redColor)
                DrawableCompat.setTintMode(drawable, PorterDuff.Mode.MULTIPLY)
            }
            // The icon is re-attached at the end position on each call, after tinting, so the new
            // colour shows.
            etField.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    fun addOnTextChange(afterTextChanged: (String) -> Unit) {
        // Adds another listener; the reset listener from init, if any, keeps running too.
        etField.afterTextChanged { afterTextChanged(it) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The wrapper's enabled state does not reach its children on its own, so the inner field
        // is set explicitly.
        etField.isEnabled = enabled
        if (enabled) {
            tvTitle.setTextColor(ContextCompat.getColor(etField.context, R.color.black))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(etField.context, R.color.edittext_border))
        }
    }
}
