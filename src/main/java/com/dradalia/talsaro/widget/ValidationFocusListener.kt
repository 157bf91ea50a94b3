/*
 * Focus listener shared by two edit-text kinds. Action 0 drives a CancelAvailableEditText's right
 * icon: the cancel icon while focused, then the valid or invalid icon after validation on blur.
 * Any other action delegates to ValidationEditText.handleFocusChange.
 */
package com.dradalia.talsaro.widget

import android.view.View

import androidx.appcompat.widget.AppCompatEditText

class ValidationFocusListener(
	private val editText: AppCompatEditText,
	private val action: Int
) : View.OnFocusChangeListener {

	override fun onFocusChange(view: View?, hasFocus: Boolean) {
		when (action) {
			0 -> {
				val text = editText as CancelAvailableEditText
				if (hasFocus) {
					val current = text.text
					// While focused, the cancel icon shows unless the text is empty.
					text.rightDrawable = if (current == null || current.isNotEmpty()) text.cancelDrawable else null
					text.validationListener?.onFocusChange(view!!, true)
				} else {
					val listener = text.validationListener
					if (listener != null) {
						listener.onFocusChange(view!!, false)
						// Without a validation listener, no icon is shown after blur.
						// cancelOnTouch then follows the focus state.
						text.isValid = text.validationListener?.onValidate(view, false) ?: true
						text.rightDrawable = if (text.isValid) text.validDrawable else text.invalidDrawable
					} else {
						text.rightDrawable = null
					}
				}
				text.cancelOnTouch = hasFocus
				text.setDrawableIcon()
			}

			else -> (editText as ValidationEditText).handleFocusChange(hasFocus)
		}
	}
}
