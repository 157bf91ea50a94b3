/*
 * Handles the keyboard Done action on an invite input field. When the typed text is non-empty, it
 * hides the before layout, shows the after layout with that text as the phone number, and hides
 * the soft keyboard on the input view. Empty text and any other action change nothing.
 */
package com.dradalia.talsaro.presentation.invite

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.talsaro.common.ext.hideSoftInput
import app.databinding.InviteInputBinding

class InviteEditorActionListener(
    val resultBinding: InviteInputBinding,
    val inputView: InviteInputView2
) :
    OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.text.toString().let {
                if (it.isNotEmpty()) {
                    resultBinding.layoutBefore.visibility = View.GONE
                    resultBinding.layoutAfter.visibility = View.VISIBLE
                    resultBinding.tvPhoneNumber.text = it
                    inputView.hideSoftInput()
                }
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after this one.
        return false
    }
}
