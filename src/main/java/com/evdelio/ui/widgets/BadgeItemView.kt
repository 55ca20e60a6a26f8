/*
 * Shows a badge image that opens a popup with its title and description when tapped. Title and
 * description come from XML attributes at construction, and setBadge replaces them. The popup and
 * its binding are built lazily on the first tap, so the text is copied from title and description
 * only once, at that point. Placeholder badges show no popup.
 */
package com.evdelio.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evdelio.core.domain.model.Badge
import com.evdelio.core.domain.model.BadgeType
import com.evdelio.theme.R
import com.evdelio.theme.databinding.MyxPopupBinding
import com.evdelio.ui.badges.badgeDrawable

class BadgeItemView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ImageView(context, attrs, defStyleAttr, defStyleRes) {


    var title: String = ""

    var description: String = ""

    private var isPlaceholder = false

    /**
     * Built only on first access through mPopupWindow, so it reads the title and description
     * current at that moment.
     */
    private val mPopupBinding by lazy {
        val inflter = LayoutInflater.from(context)
        val binding =
            DataBindingUtil.inflate<MyxPopupBinding>(inflter, R.layout.myx_popup, null, false)
        binding.apply {
            myxScoreDialogTitle.apply {
                text = title
                textSize = 13f
            }
            myxScoreDialogHelpText.apply {
                text = description
                gravity = Gravity.CENTER_HORIZONTAL
            }
            // Reading mPopupWindow happens only on click, after the window has been built.
            listener = OnClickListener { mPopupWindow.dismiss() }
        }
    }

    internal val mPopupWindow: PopupWindow by lazy {
        // PopupWindow sizes are in pixels, so the width does not scale with screen density.
        val width = 250
        PopupWindow(mPopupBinding.root, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            // for elevation
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.card))
            elevation = 5f
        }
    }

    init {
        initFromAttributes()
    }

    private fun initFromAttributes() {
        isFocusable = false
        isClickable = true
        val a = context.obtainStyledAttributes(attrs, R.styleable.BadgeItemView)
        description = a.getString(R.styleable.BadgeItemView_description).orEmpty()
        title = a.getString(R.styleable.BadgeItemView_title).orEmpty()
        a.recycle()
        setOnClickListener { showDescription() }
    }

    fun setBadge(badge: Badge, width: Int? = null, height: Int? = null, padding: Int? = null) {
        title = badge.title.orEmpty()
        description = badge.description.orEmpty()
        // Marking the badge as a placeholder makes showDescription return without opening the
        // popup.
        isPlaceholder = badge.slug == BadgeType.placeholder
        val d = badge.badgeDrawable(context)
        // Bounds are set only when both sizes are given; one size alone is ignored.
        if (width != null && height != null) {
            d?.setBounds(0, 0, width, height)
        }
        if (padding !=null) {
            setPadding(padding, padding, padding, padding)
        }
        setImageDrawable(d)
    }

    private fun showDescription() {
        if (isPlaceholder) return
        // Anchors the popup below this view.
        mPopupWindow.showAsDropDown(this)
    }
}
