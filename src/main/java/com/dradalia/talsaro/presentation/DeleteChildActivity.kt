/*
 * Asks the user to confirm their current password and, when a child number came in the intent, to
 * confirm deleting that child. The complete button checks that the field is not empty and that the
 * session is not in trial mode, then checks the password inside apiCoroutineScope. A successful
 * check opens a confirmation dialog: confirming calls the child-delete API, and cancelling sets
 * result 402 and finishes. Each API call is wrapped by queryPopup before it and closeProgress
 * after it, and outcomes go to DeleteChildResultHandler with tags 0, 1 or 2.
 */
package com.dradalia.talsaro.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View

import javax.inject.Inject

import app.databinding.PasswordConfirmBinding

import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.model.oauth.OAuthModel
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.PasswordTokenUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.DialogBuilder

import kotlinx.coroutines.launch

// 자녀 삭제 전에 현재 비밀번호를 확인하는 화면
class DeleteChildActivity : DeleteChildActivityBase(), View.OnClickListener {
    @Inject
    lateinit var oAuthTokenUseCase: PasswordTokenUseCase

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var childRepository: ChildService
    /**
     * -1 means no child was passed; updateUI reads the real value from the "deleteChildNo" extra,
     * and apiCheckPassword uses it to decide whether to offer deletion.
     */
    var childNo: Long = -1

    override val bindingInflater: (LayoutInflater) -> PasswordConfirmBinding get() = PasswordConfirmBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateUIToolbar(binding.includedToolbar.toolbar, toCapWords(R.string.my_password_title),
            R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        binding.btnComplete.setOnClickListener(this)
        // Limits the password to 20 characters and also applies ViewUtils.filterNotSpace.
        binding.edtCurPwd.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20), ViewUtils.filterNotSpace)
        updateUI()
    }

    /**
     * Runs from onCreate and again after each successful password check, so the title is first
     * reset and then switched to delete_child whenever a child number is present.
     */
    fun updateUI() {
        setActionBarTitle(toCapWords(R.string.my_password_title))
        binding.lblNameTitle.text = memberInfoRepository.getUserName()
        binding.lblPasswordDesc.setText(R.string.user_password_desc)
        binding.edtCurPwd.visibility = View.VISIBLE
        val text = this.getString(R.string.find_password)
        val spannableString = SpannableString("$text")
        spannableString.setSpan(ClickListenerSpan(ClickActionListener(this, 1)), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Re-read on every call; a missing extra leaves -1.
        childNo = intent.getLongExtra("deleteChildNo", -1)
        if (childNo != -1L) {
            setActionBarHome(R.drawable.btn_title_close_xml)
            setActionBarTitle(this.getString(R.string.delete_child))
        }
    }

    override fun onClick(v: View) {
        // Ignores taps while the activity is finishing or a progress popup is showing, which
        // blocks duplicate requests.
        if (!isFinishing && !isProgressShowing()) {
            if (v === binding.btnComplete) {
                var msgAlert = ""
                val curPwd = binding.edtCurPwd.text.toString().trim()
                // Trimming is used only for this emptiness check; the untrimmed text is what gets
                // sent for checking.
                if (curPwd.isEmpty()) {
                    msgAlert = getString(R.string.enter_current_password)
                    binding.edtCurPwd.showSoftInput()
                }
                if (msgAlert.isNotEmpty()) {
                    showAlertToast(msgAlert)
                    return
                }
                // Checked after input validation, so an empty field reports its own message before
                // the trial-mode toast.
                if (memberInfoRepository.isTrial()) {
                    this@DeleteChildActivity.showToast(R.string.not_available_in_trial_mode)
                    return
                }
                apiCoroutineScope.launch {
                    this@DeleteChildActivity.queryPopup(1004)
                    this@DeleteChildActivity.apiCheckPassword(binding.edtCurPwd.text.toString())
                    // Runs only after apiCheckPassword has returned, because that call suspends.
                    this@DeleteChildActivity.closeProgress()
                }
            }
        }
    }

    private suspend fun apiCheckPassword(password: String) {
        val apiResultFlow = oAuthTokenUseCase.checkPassword(password)
        apiResultFlow.suspendOnSuccess {
            // A null body ends the success branch without a dialog or a UI refresh.
            it.body as OAuthModel? ?: return@suspendOnSuccess Unit
            if (childNo != -1L) {
                // The deletion prompt appears only when a child number was supplied; otherwise a
                // correct password just refreshes the UI.
                showDialogDeleteChildPopup({ dialog, _ ->
                    dialog.dismiss()
                    apiCoroutineScope.launch {
                        this@DeleteChildActivity.queryPopup(604)
                        this@DeleteChildActivity.apiDeleteChild()
                        this@DeleteChildActivity.closeProgress()
                    }
                }, { _, _ ->
                    setResult(402)
                    finish()
                })
            }
            updateUI()
        }.onError(DeleteChildResultHandler(this, 0))
    }

    private fun showDialogDeleteChildPopup(
        positiveClickListener: DialogInterface.OnClickListener,
        negativeClickListener: DialogInterface.OnClickListener,
    ) {
        val dialog = DialogBuilder(this)
            .apply {
                setTitle(R.string.delete_child)
                setMessage(R.string.delete_child_popup_desc)
                setPositiveButton(R.string.confirm_yes) { dialog, which -> positiveClickListener.onClick(dialog, which) }
                setNegativeButton(R.string.cancel) { dialog, which -> negativeClickListener.onClick(dialog, which) }
            }
            .create()
        // The dialog can be dismissed with back but not by touching outside it.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private suspend fun apiDeleteChild() {
        // Success goes to the handler tagged 1 and failure to the one tagged 2.
        childRepository.deleteChild(this.childNo)
            .onSuccess(DeleteChildResultHandler(this, 1))
            .onFailure(DeleteChildResultHandler(this, 2))
    }
}
