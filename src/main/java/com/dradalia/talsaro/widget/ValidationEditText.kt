/*
 * Shows an edit text's validation state through its right-hand drawable and through an error on a
 * CustomTextInputLayout two levels up. Each text change calls textChangeFunction, then
 * afterTextChangeFunction, then validateFunction, whose result sets isValid and the icon. Focus
 * changes pick between the default, clear and pass icons, and with focus and non-empty text the
 * clear icon always wins. Callers add behaviour only through the set...Function methods.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.dradalia.talsaro.R

class ValidationEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    /**
     * Returns null for valid input or an error message otherwise.
     */
    private var validateFunction: ((String) -> String?)? = null
    private var focusChangeFunction: ((Boolean) -> Unit)? = null
    private var textChangeFunction: (() -> Unit)? = null
    private var afterTextChangeFunction: ((Editable?) -> Unit)? = null
    internal var onTextClearFunction: (() -> Unit)? = null
    var currentIcon: Drawable? = null
    private val passIcon: VectorDrawableCompat?
    val textClearIcon: VectorDrawableCompat?
    private val defaultIcon: VectorDrawableCompat?

    init {
        // A resource id of 0 means the attribute is absent, and that icon stays null, so no
        // drawable is shown in that state.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ValidationEditText)
        passIcon = typedArray.getResourceId(R.styleable.ValidationEditText_validatePassIcon, 0).run {
            if (this != 0) VectorDrawableCompat.create(typedArray.resources, this, null) else null
        }
        textClearIcon = typedArray.getResourceId(R.styleable.ValidationEditText_textClearIcon, 0).run {
            if (this != 0) VectorDrawableCompat.create(typedArray.resources, this, null) else null
        }
        defaultIcon = typedArray.getResourceId(R.styleable.ValidationEditText_defaultIcon, 0).run {
            if (this != 0) VectorDrawableCompat.create(typedArray.resources, this, null) else null
        }
        typedArray.recycle()

        // Losing focus with empty text resets to the default state and returns early, so
        // focusChangeFunction is not called in that case.
        val focusListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setDrawableRightIcon(if (text.isNullOrEmpty()) defaultIcon else textClearIcon)
            } else {
                val editable = text
                if (editable.toString().isEmpty()) {
                    setDefaultOption()
                    return@OnFocusChangeListener
                } else {
                    // isValid comes from the last validation run, not from the current text.
                    setDrawableRightIcon(if (isValid) passIcon else defaultIcon)
                }
            }
            focusChangeFunction?.invoke(hasFocus)
        }
        // As ValidationTextWatcher: each change goes to textChangeFunction, then afterTextChangeFunction,
        // then the text is validated.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { textChangeFunction?.invoke() }
            // afterTextChangeFunction runs before validation, so during that call isValid still
            // reflects the previous text.
            override fun afterTextChanged(editable: Editable?) {
                afterTextChangeFunction?.invoke(editable)
                checkValidation(editable.toString())
            }
        }

        addTextChangedListener(watcher)
        onFocusChangeListener = focusListener
        setOnTouchListener(PickerTouchListener2(this, 2))
        setDefaultOption()
    }

    var isValid: Boolean = false
        private set
    /**
     * Without a validate function nothing changes and isValid keeps its last value.
     */
    fun checkValidation(inputValue: String) {
        validateFunction?.let { validate ->
            val errorMessage = validate(inputValue)
            setErrorAppearance(errorMessage)
        }
    }
    fun setTextChangeFunction(func: (() -> Unit)) {
        textChangeFunction = func
    }
    fun setFocusChangeFunction(func: (Boolean) -> Unit) {
        focusChangeFunction = func
    }
    fun setAfterTextChangeFunction(func: (Editable?) -> Unit) {
        afterTextChangeFunction = func
    }
    fun setOnTextClearFunction(func: () -> Unit) {
        onTextClearFunction = func
    }
    fun setValidateFunction(func: ((String) -> String?)) {
        validateFunction = func
    }
    private fun setDrawableRightIcon(newIcon: Drawable?) {
        // With focus and non-empty text the requested icon is replaced: a valid "abc" asks for
        // passIcon but shows textClearIcon until focus is lost.
        currentIcon = if (this.hasFocus()) if (text.isNullOrEmpty()) newIcon else textClearIcon else newIcon
        setCompoundDrawablesWithIntrinsicBounds(null, null, currentIcon, null)
    }
    /**
     * Also clears any error shown by the grandparent CustomTextInputLayout, if there is one.
     */
    fun setDefaultOption() {
        isValid = false
        setDrawableRightIcon(defaultIcon)
        (this.parent?.parent as? CustomTextInputLayout)?.setErrorMessage(null)
    }
    /**
     * A non-null message marks the field invalid and shows it as the error; null marks it valid
     * and clears the error.
     */
    fun setErrorAppearance(errorMessage: String?) {
        if (errorMessage != null) {
            setDrawableRightIcon(defaultIcon)
            (this.parent?.parent as? CustomTextInputLayout)?.setErrorMessage(errorMessage)
            this.isValid = false
        } else {
            setDrawableRightIcon(passIcon)
            (this.parent?.parent as? CustomTextInputLayout)?.setErrorMessage(null)
            this.isValid = true
        }
    }
}
