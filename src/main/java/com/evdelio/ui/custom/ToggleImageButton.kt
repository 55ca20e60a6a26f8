/*
 * An ImageButton that flips between a selected and an unselected image and background. Both pairs
 * come from XML attributes when the button is constructed. Clicks toggle the button only after
 * setOnClickListener has been called, even with null, because the wrapper installed there runs the
 * caller's listener first and then toggle(). The caller's listener therefore sees the state from
 * before the flip. showDisabled locks the button in the unselected look with a gray tint.
 */
package com.evdelio.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.evdelio.theme.R

/**
 * Class that allows for 2 modes of ImageButton functionality. When user taps on
 * one of the two modes, the other mode is displayed and its onClickListener is called.
 */
class ToggleImageButton : ImageButton {

    /**
     * All other constructors chain into this one, so the attributes are read once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        // attrs must be set before initFromAttributes runs, because that method reads it.
        this.attrs = attrs
        initFromAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(context: Context) : this(context, null, 0, 0)

    private lateinit var selectedImage: Drawable
    private lateinit var unselectedImage: Drawable
    private var unselectedBackgroundId: Int = 0
    private var selectedBackgroundId: Int = 0
    var toggle = false
    val attrs: AttributeSet?

    private fun initFromAttributes() {
        // selectedImageId is the id of the resource to display when selected.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleImageButton)
        val selectedImageId = typedArray.getResourceId(R.styleable.ToggleImageButton_selectedImage, -1)
        val unselectedImageId = typedArray.getResourceId(R.styleable.ToggleImageButton_unselectedImage, -1)
        // The background ids default to 0, and setBackgroundResource(0) clears the background.
        selectedBackgroundId = typedArray.getResourceId(R.styleable.ToggleImageButton_selectedBackground,0)
        unselectedBackgroundId = typedArray.getResourceId(R.styleable.ToggleImageButton_unselectedBackground,0)
        // Both image attributes are required. A missing one leaves the id at -1, the drawable
        // lookup then fails, and the button cannot be built.
        selectedImage = ContextCompat.getDrawable(context, selectedImageId)!!
        unselectedImage = ContextCompat.getDrawable(context, unselectedImageId)!!
        setImageDrawable(unselectedImage)
        typedArray.recycle()
    }

    // override setOnClickListener to call our toggle method
    override fun setOnClickListener(newOnClickListener: OnClickListener?) {
        val onClickListener = object : OnClickListener {
            override fun onClick(view: View?) {
                newOnClickListener?.onClick(view)
                this@ToggleImageButton.toggle()
            }
        }
        super.setOnClickListener(onClickListener)
    }

    /**
     * When the button is disabled, calls are ignored and the state is kept. Writing the public
     * toggle field directly changes the state without updating the image or background.
     */
    fun toggle() {
        if (isEnabled)
        {
            toggle = !toggle
            val image = if (toggle) selectedImage else unselectedImage
            setImageDrawable(image)
            setBackgroundResource(if (toggle) selectedBackgroundId else unselectedBackgroundId)
        }
    }

    /**
     * Returns false when disabled, so programmatic clicks neither fire the listener nor toggle the
     * button.
     */
    override fun performClick(): Boolean {
        if (isEnabled)
            return super.performClick()
        else
            return false
    }

    fun showDisabled()
    {
        isEnabled = false
        setImageDrawable(unselectedImage)
        setBackgroundResource(unselectedBackgroundId)
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray))
    }
}
