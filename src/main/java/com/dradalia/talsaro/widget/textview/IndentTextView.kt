package com.dradalia.talsaro.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StyleableIds
import app.databinding.IndentTextViewBinding
import util.DisplayUtils
import util.StringHelper

/**
 * A custom view that displays indented text with a bullet point-like number.
 *
 * This view can display text with or without HTML formatting, with customizable
 * colors and text sizes.
 *
 * @constructor Creates an IndentTextView with the specified context and styling.
 *
 * @param context The Context in which the view is running, through which it can access
 *                the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a
 *                   style resource that supplies default values for the view.
 */
class IndentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * View binding for accessing layout components.
     */
    private val binding: IndentTextViewBinding = IndentTextViewBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding must stay
     * above this block or the views below would not exist yet.
     */
    init {
        // Obtain and apply attributes from XML
        context.obtainStyledAttributes(attrs, StyleableIds.IndentTextView).run {
            // recycle() sits in finally so the TypedArray is released even if reading an attribute
            // throws.
            try {
                // Check if the text should be parsed as HTML
                val isHtml = getBoolean(StyleableIds.IndentTextView_indent_text_html, false)

                // Get the delimiter between number and text
                val indentDelimiter = getString(StyleableIds.IndentTextView_indent_delimiter) ?: ". "

                // Get the bullet type (not currently used in implementation)
                val bulletType = getInt(StyleableIds.IndentTextView_bullet_type, 0)

                // Get the indented text content
                val indentText = getString(StyleableIds.IndentTextView_indent_text)
                // The text is applied only when indent_text is given. Its split uses the XML
                // delimiter, which defaults to ". ".
                indentText?.let { 
                    setIndentedText(it, indentDelimiter, isHtml) 
                }

                // Set text size (default to 1dp if not specified)
                val textSize = getDimension(
                    StyleableIds.IndentTextView_indent_text_size,
                    DisplayUtils.dp2px(1).toFloat()
                )

                // Apply text size to both number and description text views
                binding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // Without indent_text_size both views fall back to 1dp, so layouts are expected to
                // set a size.
                binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                // If HTML is not used, set text color
                if (!isHtml) {
                    // In HTML mode the color attribute is not read, and both views keep their
                    // layout colors.
                    val textColor = getColor(
                        StyleableIds.IndentTextView_indent_text_color,
                        ContextCompat.getColor(context, ResourceIds2.n200)
                    )
                    binding.tvNum.setTextColor(textColor)
                    binding.tvDesc.setTextColor(textColor)
                }
            } finally {
                // Always recycle the TypedArray to avoid memory leaks
                recycle()
            }
        }
    }

    /**
     * Sets the indented text with optional HTML formatting.
     *
     * @param text The text to display
     * @param delimiter The delimiter between number and description (e.g., ". ")
     * @param isHtml Whether the text contains HTML formatting
     */
    fun setIndentedText(text: CharSequence, delimiter: String, isHtml: Boolean) {
        // Find the last delimiter at or before position 3
        val index = text.lastIndexOf(delimiter, 3, false)
        // If the delimiter is not found, the whole text goes to tvDesc and tvNum keeps whatever it
        // showed before.
        var textIndex = 0
        
        // If delimiter is found, split the text into number and description
        if (index != -1) {
            // Set the number part (including delimiter)
            binding.tvNum.text = text.subSequence(0, index + delimiter.length).toString()
            // Update text index to start after the delimiter
            textIndex = index + delimiter.length
        }

        // Set the description part, with HTML formatting if enabled
        binding.tvDesc.text = if (isHtml) {
            // Only the description is parsed as HTML. The number part is always set as plain text.
            HtmlCompat.fromHtml(
                text.subSequence(textIndex, text.length).toString(), 
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            // Example: "12. Apples" with ". " has the delimiter at index 2, so tvNum gets "12. "
            // and tvDesc gets "Apples". The delimiter must start at index 3 or earlier.
            text.subSequence(textIndex, text.length).toString()
        }
    }

    /**
     * Sets the gravity of the description text.
     *
     * @param gravity The gravity value (e.g., Gravity.START, Gravity.END, Gravity.CENTER)
     */
    fun setDescriptionGravity(gravity: Int) {
        binding.tvDesc.gravity = gravity
    }

    /**
     * Sets the text with the specified delimiter.
     * Automatically detects if the text contains HTML.
     *
     * @param content The text to display
     * @param delimiter The delimiter between number and description (default is ". ")
     */
    fun setText(content: CharSequence, delimiter: String = ". ") {
        // HTML detection looks at the whole content, number part included.
        setIndentedText(content, delimiter, StringHelper.isHtml(content.toString()))
    }

    /**
     * Sets the text color for both number and description text views.
     *
     * @param color The color value (ARGB)
     */
    fun setTextColor(color: Int) {
        binding.tvNum.setTextColor(color)
        binding.tvDesc.setTextColor(color)
    }

    /**
     * Sets the text color using a color resource ID.
     *
     * @param colorRes The color resource ID
     */
    fun setTextColorRes(colorRes: Int) {
        // The color is resolved against the root view's context, so it follows that context's
        // theme and configuration.
        binding.tvNum.setTextColor(ContextCompat.getColor(rootView.context, colorRes))
        binding.tvDesc.setTextColor(ContextCompat.getColor(rootView.context, colorRes))
    }

    /**
     * Sets the text size in SP (scale-independent pixels).
     *
     * @param textSize The text size in SP
     */
    fun setTextSize(textSize: Int) {
        // SP values scale with the user's font size setting.
        binding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
    }

    /**
     * Sets the text size, applied as raw pixels.
     *
     * @param textSize The text size in pixels
     */
    fun setTextSizeDp(textSize: Int) {
        // The value is applied as pixels with no dp conversion, so callers must convert
        // beforehand.
        binding.tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        binding.tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    companion object
}
