/*
 * Shows error messages in a separate TextView added under a TextInputLayout, and uses the built-in
 * error only to switch the field into its error look. setErrorMessage shows or hides that view and
 * sets or clears a blank built-in error along with it.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.dradalia.talsaro.StyleableIds
import androidx.core.content.ContextCompat
import util.DisplayUtils
import kotlin.jvm.JvmOverloads

class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : TextInputLayout(context, attrs, defStyle) {

    private val errorView = TextView(context)

    init {
        errorView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val a = context.obtainStyledAttributes(
            attrs, StyleableIds.CustomTextInputLayout
        )
        val errorMessage = a.getString(StyleableIds.CustomTextInputLayout_errorMessage)
        errorView.text = errorMessage ?: ""

        // Defaults to 12sp converted to pixels; the size is then set in pixels so it is not scaled
        // a second time.
        val errorTextSize = a.getDimensionPixelSize(
            StyleableIds.CustomTextInputLayout_errorTextSize,
            DisplayUtils.sp2px(this.context, 12f)
        )
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, errorTextSize.toFloat())

        val errorIcon = a.getResourceId(StyleableIds.CustomTextInputLayout_errorIcon, 0)
        errorView.setCompoundDrawablesWithIntrinsicBounds(
            if (errorIcon == 0) null else ContextCompat.getDrawable(context, errorIcon), null, null, null
        )
        errorView.compoundDrawablePadding = DisplayUtils.dp2px(4)

        // A colour of 0 counts as unset, so the view keeps its theme text colour; fully
        // transparent black cannot be chosen.
        val errorTextColor = a.getColor(StyleableIds.CustomTextInputLayout_errorTextColor, 0)
        a.recycle()
        val colorMessage: Int? =
            if (errorTextColor == 0) null else errorTextColor

        if (colorMessage != null) errorView.setTextColor(colorMessage)

        // Appended after the existing children of the vertical layout, so it sits below the input.
        addView(errorView)
        // A blank error turns on the built-in error support, and clearing it at once starts the
        // field in its normal look.
        error = " "
        error = null
        // INVISIBLE rather than GONE keeps the space, so the field's height does not change when a
        // message appears.
        errorView.visibility = INVISIBLE
    }

    fun setErrorMessage(errorMessage: String?) {
        if (errorMessage != null) {
            errorView.text = errorMessage
            // The built-in error is a single space, so the error look applies while the text
            // appears only in errorView; an empty string also takes this branch.
            error = " "
            errorView.visibility = VISIBLE
        } else {
            error = null
            errorView.visibility = INVISIBLE
        }
    }
}
