/*
 * Builds a rounded text-entry box from EditContentsBinding: an edit text, a cancel button that
 * clears it, a background frame and a helper or error text below. Attributes set the input type,
 * IME action, max length, hint and enabled state, and focus changes swap the frame background and
 * show or hide the soft keyboard. Text changes toggle the cancel button and are forwarded to an
 * AfterTextChangedListener, and taps on the edit text reach the click listener. tvContents is
 * cleared on focus and by enable or disable, and filled by setErrorBackground; notGone decides
 * whether an empty helper keeps its space.
 */
package com.dradalia.talsaro.widget

import app.binding.setVisibleIf
import app.config.AppConfig
import app.databinding.EditContentsBinding
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.talsaro.common.ext.toResStyle
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleableIds

class CustomEditContentsView : ConstraintLayout {
    internal val tag = "CustomEditContentsView"

    private val binding: EditContentsBinding
    /**
     * Set through setOnClickListener and also called when the inner edit text sees ACTION_UP.
     */
    var clickListener: OnClickListener? = null

    /**
     * When true, an empty helper text is hidden as INVISIBLE, keeping its space, instead of GONE.
     */
    private var notGone = false

    constructor(context: Context) : super(context) {
        binding = EditContentsBinding.inflate(LayoutInflater.from(context), this, true)
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = EditContentsBinding.inflate(LayoutInflater.from(context), this, true)
        // The single-argument constructor has no attributes to parse: it binds the listeners alone
        // and gets no enable/disable styling.
        parseAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    ) {
        binding = EditContentsBinding.inflate(LayoutInflater.from(context), this, true)
        parseAttributes(context, attrs)
    }

    private fun bindListeners() {
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            setFocus(hasFocus)
        }
        // Text 입력 이벤트
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Uses the trimmed contents, so text made only of spaces keeps the cancel button
            // hidden: "  " trims to empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivCancel.setVisibleIf(contents.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable) {
                // The listener gets the untrimmed text, unlike the contents property.
                contentsListener?.onAfterTextChanged(s.toString())
            }
        })
        // Clearing the text runs the watcher again, which hides the cancel button.
        binding.ivCancel.setOnClickListener {
            binding.editText.setText("")
        }
        // Returning false leaves the touch to the edit text, so focus and cursor still work; the
        // click listener fires on the ACTION_UP of every tap.
        binding.editText.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP && clickListener != null) {
                clickListener!!.onClick(this)
            }
            false
        }
    }

    companion object {
        /**
         * Compares against string resources; a value that matches none of them gets the
         * web-edit-text class, the same as the webedittext entry.
         */
        private fun applyInputType(text: AppCompatEditText, inputType: String) {
            if (inputType == getString(StringResourceIds.inputtype_number_demical)) {
                text.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            } else if (inputType == getString(StringResourceIds.inputtype_webedittext)) {
                text.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
            } else if (inputType == getString(StringResourceIds.inputtype_number)) {
                text.inputType = InputType.TYPE_CLASS_NUMBER
            } else if (inputType == getString(StringResourceIds.inputtype_password)) {
                text.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            } else {
                text.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
            }
        }
    }

    fun parseAttributes(context: Context, attrs: AttributeSet?) {
        // bindListeners runs once, before attribute parsing, so the TextWatcher fires once per
        // change.
        bindListeners()
        if (attrs != null) {
            // Declared outside the try so finally can recycle it; it stays null if
            // obtainStyledAttributes throws.
            var ta: TypedArray? = null
            try {
                ta = context.obtainStyledAttributes(
                    attrs,
                    StyleableIds.CustomEditContentsView
                )
                val inputType = ta.getString(StyleableIds.CustomEditContentsView_setInputType)
                val ime = ta.getString(StyleableIds.CustomEditContentsView_setImeOption)
                val isDisable = ta.getBoolean(StyleableIds.CustomEditContentsView_setDisable, false)
                val hint = ta.getString(StyleableIds.CustomEditContentsView_setHint)
                // -1 marks an unset length; any value of 0 or more replaces all filters with one
                // LengthFilter, so 0 blocks all input.
                val maxLength = ta.getInteger(StyleableIds.CustomEditContentsView_setMaxLength, -1)
                if (maxLength > -1) {
                    binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                }
                if (!ime.isNullOrEmpty()) {
                    // "actionNext" gives IME_ACTION_NEXT and any other non-empty value
                    // IME_ACTION_DONE; an absent value keeps the default.
                    if (ime == "actionNext")
                        binding.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                    else
                        binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
                }
                if (!inputType.isNullOrEmpty()) {
                    applyInputType(binding.editText, inputType)
                }
                // One of these always runs when attributes exist, so the style, background and
                // helper text are set either way.
                if (isDisable) {
                    disableEditText()
                } else {
                    enableEditText()
                }
                if (!hint.isNullOrEmpty()) {
                    binding.editText.hint = hint
                }
            } catch (e: Exception) {
                // A failure while reading is printed and dropped; settings applied before it stay.
                e.printStackTrace()
            } finally {
                ta?.recycle()
            }
        }
    }

    fun setTextWatcher(listener: AfterTextChangedListener?) {
        contentsListener = listener
    }

    private var contentsListener: AfterTextChangedListener? = null

    /**
     * Gaining focus also clears the helper text, so an error message disappears when editing
     * resumes.
     */
    fun setFocus(hasFocus: Boolean) {
        focused = hasFocus
        if (hasFocus) {
            // The focused border depends on AppConfig appType: g600 when it is 3, b600 otherwise.
            binding.vEditLayout.setBackgroundResource(
                if (AppConfig.instance.appType == 3) DrawableResourceIds.shape_round_12_white_border_g600
                else DrawableResourceIds.shape_round_12_white_border_b600
            )
            binding.editText.requestFocus()
            binding.editText.showSoftInput()
            updateTvContents()

            // Here the untrimmed text decides the cancel button.
            binding.editText.text?.let {
                binding.ivCancel.setVisibleIf(it.isNotEmpty())
            }
        } else {
            // Losing focus restores the neutral background but leaves the text style and the
            // helper text as they are.
            binding.vEditLayout.setBackgroundResource(DrawableResourceIds.shape_round_12_n10_border_n50)
            binding.editText.clearFocus()
            binding.editText.hideSoftInput()
        }
    }


    private var focused = false

    /**
     * Replaces all existing input filters with a single length filter.
     */
    fun setMaxLength(maxLength: Int) {
        binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun setHint(text: String) {
        binding.editText.hint = text
    }

    fun setNotGone(isNotGone: Boolean) {
        notGone = isNotGone
    }

    /**
     * With notGone, "" gives INVISIBLE and "Wrong" gives VISIBLE; without it, "" gives GONE. An
     * empty argument keeps the previous text, which is hidden either way.
     */
    fun setErrorBackground(contents: String = "") {
        AppStyles.F15RN700.toResStyle(binding.editText)
        binding.vEditLayout.setBackgroundResource(DrawableResourceIds.shape_round_12_white_border_r500)

        if (notGone) {
            binding.tvContents.visibility = if (contents.isEmpty()) View.INVISIBLE else View.VISIBLE
        } else {
            binding.tvContents.visibility = if (contents.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (contents.isNotEmpty()) {
            binding.tvContents.text = contents
        }
    }

    /**
     * Empties the helper text; with notGone it stays VISIBLE but blank, keeping its space.
     */
    private fun updateTvContents() {
        binding.tvContents.text = ""
        if (notGone) {
            binding.tvContents.visibility = View.VISIBLE
        } else {
            binding.tvContents.visibility = View.GONE
        }
    }

    /**
     * Reads the trimmed text; setting it places the cursor after the last character.
     */
    var contents: String
        get() = binding.editText.text.toString().trim()
        set(text) {
            binding.editText.setText(text)
            binding.editText.setSelection(binding.editText.length())
        }

    val editTextView: AppCompatEditText
        get() = binding.editText

    /**
     * Keeps the listener for forwarding edit-text taps and still registers it on the layout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
        super.setOnClickListener(l)
    }

    /**
     * Besides blocking input, this swaps the text style and background and clears the helper text;
     * enableEditText reverses the style and background.
     */
    fun disableEditText() {
        binding.editText.isEnabled = false
        AppStyles.F15RN50.toResStyle(binding.editText)
        binding.vEditLayout.setBackgroundResource(DrawableResourceIds.shape_round_12_n20_border_n40)
        updateTvContents()
    }

    fun enableEditText() {
        binding.editText.isEnabled = true
        AppStyles.F15RN700.toResStyle(binding.editText)
        binding.vEditLayout.setBackgroundResource(DrawableResourceIds.shape_round_12_n10_border_n50)
        updateTvContents()
    }
}
