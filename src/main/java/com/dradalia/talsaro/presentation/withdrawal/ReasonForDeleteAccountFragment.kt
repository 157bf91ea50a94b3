/*
 * Shows the delete-account reason form, backed by a DeleteAccountViewModel shared across the host
 * activity. On each resume it asks the model for the user id and re-checks the form's conditions.
 * It collects the model's UI events through a ReasonEventCollector. It keeps internal helpers for
 * moving focus, opening the password reset page and dimming the confirm button. On view creation
 * it underlines the find-password link and draws rounded backgrounds.
 */
package com.dradalia.talsaro.presentation.withdrawal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.hideSoftInput
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogHolder
import app.config.AppConfig
import app.url.ServiceUrls
import util.DisplayUtils
import util.RoundBackgroundDrawer
import app.databinding.DeleteAccountReasonBinding

class ReasonForDeleteAccountFragment :
    BaseHiltReasonForDeleteAccountFragment<DeleteAccountReasonBinding, DeleteAccountViewModel>() {

    companion object {}

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        addToBackStack: Boolean
    ) -> DeleteAccountReasonBinding {
        return DeleteAccountReasonBinding::inflate
    }

    /**
     * The model is scoped to the activity, so its state outlives this fragment's view.
     */
    override val viewModel: DeleteAccountViewModel by activityViewModels()

    override fun onDestroyView() {
        // Since the model outlives the view, the entered reason would otherwise stay in it after
        // the view is gone.
        viewModel.clearReasonForDeleteAccount()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // This runs on every resume, so coming back from the web page re-reads the user id and
            // re-evaluates the conditions.
            requireUserId()
            checkAllCondition()
        }
    }

    override suspend fun uiEventCollect() {
        // A new collector wraps this fragment, and collect suspends until the collecting scope is
        // cancelled.
        viewModel.uiEvent.collect(ReasonEventCollector(this))
    }

    internal fun editTextHasFocused(hasFocus: Boolean) {
        if (hasFocus) {
            // The detail reason input is only used with the fourth reason
            if (binding.rbtnReason4.isChecked) {
                // The focus request is deferred by 50 ms instead of being made inside the focus
                // callback.
                delayOnLifecycle(50L) {
                    binding.edtDetailReason.requestFocus()
                }
            }
        } else {
            // Losing focus hides the keyboard and clears focus from both inputs.
            hideSoftInput()
            binding.edtDetailReason.clearFocus()
            binding.edtPassword.clearFocus()
        }
    }

    internal fun goPasswordFindingActivity(userId: String) {
        startActivity(
            Intent(requireActivity(), WebviewActivity::class.java)
                .putExtra(
                    "url",
                    ServiceUrls.getServiceWeb(AppConfig.instance.scheme) +
                        "/account/reset-password?is_mobile=true&username=" + Uri.encode(userId)
                )
                .putExtra("mode", 2)
        )
        // Dialogs are hidden only while the activity is not finishing.
        if (!isFinishing()) {
            ConfirmDialogHolder.Companion.allHide()
        }
    }

    internal fun setAlphaConfirmButton(enabled: Boolean) {
        // Only the alpha changes, with 0.54 dimming the button; its enabled state is left
        // untouched.
        binding.btnConfirmAllConditions.alpha = if (enabled) 1.0f else 0.54f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = binding.root.context
        // An 8 dp corner radius is converted to pixels for the display density.
        val radius = DisplayUtils.convertDpToPx(context, 8.0).toFloat()
        binding.apply {
            viewModel = this@ReasonForDeleteAccountFragment.viewModel
            tvFindPassword.apply {
                val content = SpannableString(getString(R.string.find_password))
                // The underline spans the whole text, from 0 to its length.
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                text = content
            }
            RoundBackgroundDrawer.drawRoundBackground(edtDetailReason, R.color.gray_0, radius)
            // The two checklist panels take the radius in complementary argument positions, while
            // the detail input uses the single-radius form.
            RoundBackgroundDrawer.drawRoundBackground(
                checklistTopBackgroundView,
                R.color.gray_0,
                radius,
                radius,
                0f,
                0f
            )
            RoundBackgroundDrawer.drawRoundBackground(
                checklistBottomBackgroundView,
                R.color.gray_0,
                0f,
                0f,
                radius,
                radius
            )
        }
    }
}
