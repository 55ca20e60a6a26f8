/*
 * Validates height and weight entered in profile forms. The EditText overloads read the field
 * text, treat blank as 0 and delegate to the Int overloads, which hold the accepted ranges. The
 * height reader also clamps inches above 11 and writes the clamped value back into the field.
 */
package com.evdelio.app.util

import android.text.Editable
import android.widget.EditText
import com.evdelio.model.extension.getValue
import com.evdelio.model.extension.toEditable

object ProfileUtil {

    fun checkHeight(feetEditText: EditText, inchesEditText: EditText): Boolean {
        // Blank text counts as 0. Any other text goes straight to toInt.
        val feet = if (feetEditText.getValue().isBlank()) 0 else feetEditText.getValue().toInt()
        var inches = if (inchesEditText.getValue().isBlank()) 0 else inchesEditText.getValue().toInt()

        if (inches > 11) {
            inchesEditText.setText("11")
            // Moves the cursor to the end of the rewritten "11" so the user keeps typing after it.
            inchesEditText.setSelection(inchesEditText.text.length)
            inches = 11
        }

        return checkHeight(feet, inches)
    }

    /**
     * Accepts 4 ft 11 in through 6 ft 8 in inclusive. For example, 4/10 fails the third branch,
     * 6/8 passes and 6/9 fails the fourth branch.
     */
    fun checkHeight(feet: Int, inches: Int): Boolean {
        return when {
            feet < 4 -> false
            feet > 6 -> false
            feet == 4 && inches < 11 -> false
            feet == 6 && inches > 8 -> false
            else -> true
        }
    }

    // This method will return editable if user entered or return 80 as default
    fun getWeightEditable(w: Int?): Editable {
        // Both null and 0 fall back to "80", which is the lowest weight checkWeight accepts.
        w?.let {
            return if (it != 0) it.toString().toEditable() else "80".toEditable()
        }
        return "80".toEditable()
    }

    fun checkWeight(weightEditText: EditText): Boolean {
        val weight = weightEditText.getValue()
        // Input longer than four characters is rejected before parsing, so toInt only sees values
        // that fit in an Int.
        if (weight.length > 4) {
            return false
        }
        val weightInt = if (weight.isBlank()) 0 else weight.toInt()
        return checkWeight(weightInt)
    }

    /**
     * The range is inclusive: 80 and 350 pass, 79 and 351 fail.
     */
    fun checkWeight(weight: Int): Boolean {
        return weight in 80..350
    }

}
