/*
 * Handles clicks on the join id/password screen, with kind, fixed at construction, choosing
 * between sending the entered values to the fragment's view model and showing a password guide
 * popup.
 */
package com.dradalia.talsaro.presentation.join

import android.view.View
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.PopupDialog

// kind: 0 = next button, otherwise password input guide
class JoinIdPwdClickHandler(val fragment: JoinIdPwdFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            // Both fields are read when the click happens, so the view model gets the text as it
            // is at that moment.
            0 ->  fragment.viewModel.onClickBtnNext(fragment.body().edtUserId.text.toString(), fragment.body().edtPasswordConfirm.text.toString())

            else -> PopupDialog(fragment.requireContext(), DrawableResourceIds.vic_vpn_key, StringResourceIds.dlg_join_password_input_guide_title, StringResourceIds.dlg_join_password_input_guide_message).show()
        }
    }
}
