/*
 * Runs the account password screen in two stages, chosen by the Boolean tag on btnComplete. With
 * the tag false (as set in onCreate), only the current-password field shows, and Complete checks
 * that password through a token request (code 1004). With the tag true, the two new-password
 * fields show, and Complete copies the input into passwordModel and submits the change (code
 * 1001). If the intent carries a deleteChildNo extra, updateUI retitles the screen for child
 * deletion, and request 604 deletes that child and ends with a result code. passwordModel survives
 * recreation as JSON in the saved-state bundle.
 */
package com.dradalia.talsaro

import api.ApiResult
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import databinding.UserPasswordBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.debug.RevokeTokenUseCase
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.user.PasswordModel
import common.PhotoPrintFailResponse
import config.HostConfig
import session.UserSession
import api.ApiCallback
import api.ApiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.talsaro.data.repository.DeviceRepository
import usecase.OAuthGetTokenUseCase
import dialog.AlertDialogBuilder
import dialog.AppDialog
import ui.ViewUtil
import retrofit2.Call
import retrofit2.Response
import util.ScreenInfo
import util.StringHelper
import kotlin.math.ceil

class UserPasswordActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: UserPasswordBinding

    /**
     * Holds the old and new passwords sent by request 1001. It is filled only by
     * updateGatheringData and is serialized in onSaveInstanceState.
     */
    private var passwordModel: PasswordModel = PasswordModel()

    /**
     * Must be assigned before a 1004 request runs, or Kotlin throws
     * UninitializedPropertyAccessException when the coroutine reads it.
     */
    lateinit var oAuthGetTokenUseCase: OAuthGetTokenUseCase
    lateinit var deviceRepository: DeviceRepository

    /**
     * queryPopup runs before the code is matched, and each shown branch calls closeProgress once
     * its outcome is known. Codes other than 1001, 1004 and 604 have no branch.
     */
    fun http_API_Request(targetAPI: Int) {
        queryPopup(targetAPI)

        when (targetAPI) {
            1001 -> {
                // On success the screen closes. On failure only the progress popup closes, so the
                // user stays on the new-password stage and can retry.
                MyApp.mApiService.user_change_password(passwordModel).enqueue(object : ApiCallback<PhotoPrintFailResponse?>(this) {
                    override fun onSuccess(data: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse?>?, call: Call<PhotoPrintFailResponse?>?): Boolean {
                        closeProgress()
                        finish()
                        return false
                    }

                    override fun onFailure(error: ApiError<PhotoPrintFailResponse?>?): Boolean {
                        closeProgress()
                        return false
                    }
                })
            }

            1004 -> {
                lifecycleScope.launch {
                    // The current password is checked by requesting a fresh token with the
                    // password grant for the signed-in username; only success moves the flow on,
                    // and any other result or a thrown exception just closes the progress popup.
                    val tokenResult = try {
                        oAuthGetTokenUseCase.getToken("password", UserSession.getMyUserName(), binding.edtCurPwd.text.toString(), RevokeTokenUseCase.tokenExpiresIn)
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        e.printStackTrace()
                        null
                    }
                    if(tokenResult is ApiResult.Success) {
                        // The success result and this activity go to LoginSuccessContinuation,
                        // which runs on the main dispatcher because it works with the UI.
                        withContext(Dispatchers.Main, LoginSuccessContinuation(tokenResult, this@UserPasswordActivity))
                    } else if(tokenResult is ApiResult.Failure.Error) {
                        withContext(Dispatchers.Main, LoginFailureContinuation(tokenResult, this@UserPasswordActivity))
                    } else {
                        closeProgress()
                    }
                }
            }

            604 -> {
                // Both outcomes finish the screen, so the caller tells them apart only by the
                // result code: 401 after a deletion and 402 after a failure.
                MyApp.mApiService.child_delete(deleteChildNo).enqueue(object : ApiCallback<PhotoPrintFailResponse?>(this) {
                    override fun onFailure(error: ApiError<PhotoPrintFailResponse?>?): Boolean {
                        closeProgress()
                        this@UserPasswordActivity.showToast(R.string.failed_delete_child, 1)
                        setResult(402)
                        finish()
                        return false
                    }

                    override fun onSuccess(data: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse?>?, call: Call<PhotoPrintFailResponse?>?): Boolean {
                        closeProgress()
                        reportGaEvent("deleteChild", "Success", "ChildNo=" + deleteChildNo, 0)
                        this@UserPasswordActivity.showToast(R.string.success_delete_child, 1)
                        setResult(401)
                        finish()
                        return false
                    }
                })
            }
        }
    }

    /**
     * -1 means no child deletion. updateUI reads the real value from the intent extra on every
     * call.
     */
    private var deleteChildNo: Long = -1

    /**
     * Each button forwards to its listener only if that listener is non-null. The dialog can be
     * dismissed with back but not by touching outside it.
     */
    fun showDeleteChildDialog(positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?) {
        val dialogBuilder = AlertDialogBuilder(this)
        dialogBuilder.setTitle(R.string.delete_child)
        dialogBuilder.setMessage(R.string.delete_child_popup_desc)
        dialogBuilder.setPositiveButton(R.string.confirm_yes) { dialogInterface, i -> positiveListener?.onClick(dialogInterface, i) }
        dialogBuilder.setNegativeButton(R.string.cancel_no) { dialogInterface, i -> negativeListener?.onClick(dialogInterface, i) }

        val dialog: Dialog = dialogBuilder.create()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Builds the dialog text from the JSON error body by its "error" value, matched without regard
     * to case. An unrecognised value leaves the text empty but still shows the dialog with the
     * cancel and reset-password buttons.
     */
    fun showPasswordErrorDialog(jsonError: String) {
        var cancelStringID = R.string.cancel
        var confirmStringID = R.string.reset_password

        var text = SpannableStringBuilder()
        var hashMap: HashMap<String?, Any>? = null

        try {
            // Any exception here, such as malformed JSON or a missing or non-Double number, jumps
            // to the outer catch, which shows a fallback question with both buttons.
            hashMap = CommonClass.fromJSon(HashMap::class.java, jsonError) as HashMap<String?, Any>
            val error: String? = hashMap["error"] as String?

            when {
                "invalid_grant".equals(error, ignoreCase = true) -> {
                    // Numbers are cast to Double, so a missing trial_count fails the non-null cast
                    // and takes the fallback path. For example, 3.0 is shown as 3 attempts.
                    val num: Double = hashMap.get("trial_count") as Double

                    // trimIndent drops the blank first and last lines of the raw string, leaving
                    // the message followed by "\n\n", a blank line before the count.
                    text.append("""
                            ${getString(R.string.fail_login_wrong_password)}
                            
                            
                            """.trimIndent())

                    val countString = getString(R.string.fail_input_password_count, num.toInt())
                    // The same formatted count string is passed as both the text and the styled
                    // part, with the kidsnotered colour resource and white.
                    text.append(StringHelper.makeSpannableString(this, countString, R.color.kidsnotered, Color.WHITE, getString(R.string.fail_input_password_count, num.toInt())))
                    text.append("\n")
                    text.append(getString(R.string.fail_login_desc1))
                }

                "blocked_username".equals(error, ignoreCase = true) -> {
                    // remaining_time is in seconds and is rounded up to whole minutes. For
                    // example, 125 gives ceil(2.083) = 3.
                    val num: Double = hashMap.get("remaining_time") as Double

                    text.append("""
                            ${getString(R.string.fail_login_desc_for_user_password, ceil(num / 60.0).toInt())}
                            
                            
                            """.trimIndent())
                }

                "blocked_ip".equals(error, ignoreCase = true) -> {
                    val num: Double = hashMap.get("remaining_time") as Double

                    // Only a single button is shown while the IP is blocked
                    confirmStringID = -1
                    // If formatting the minute message fails, a fallback question is shown
                    // instead, but the single confirm button stays.
                    try {
                        val minuteString = getString(R.string.fail_login_by_ip_block_for_user_password, ceil(num / 60.0).toInt())

                        text.append(minuteString)
                        cancelStringID = R.string.confirm
                    } catch (e: Exception) {
                        e.printStackTrace()
                        cancelStringID = R.string.confirm
                        text.append(getString(R.string.forgot_id_question))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Both button labels are reset because the blocked_ip branch may already have set
            // confirmStringID to -1 before the failure.
            cancelStringID = R.string.cancel
            confirmStringID = R.string.reset_password
            text.append(getString(R.string.forgot_id_question))
        }

        try {
            // hashMap is still null here when parsing threw before assignment; the dialog is then
            // shown with the fallback text built above and the "fail" label.
            val gaLabel = if (hashMap?.get("error") == "blocked_ip") {
                "passwordSetting|block"
            } else {
                "passwordSetting|fail"
            }

            // Confirm opens the reset-password page in WebviewActivity in mode 2, built from
            // MyApp.mHostAddr with the URL-encoded username. Cancel is handled by
            // PasswordPopupCallback with the same label, and the view event is recorded only after
            // show returns. The outer catch swallows any exception here.
            AppDialog.DialogBuilder()
                .with(this)
                .title(R.string.notification)
                .content(text)
                .cancel(cancelStringID)
                .confirm(confirmStringID)
                .onConfirmed { dialog ->
                    val intent = Intent(this@UserPasswordActivity, WebviewActivity::class.java!!)
                    intent.putExtra("url", MyApp.mHostAddr + "/account/find-password?username=" + Uri.encode(UserSession.mNewMemberInfo.username))
                    intent.putExtra("mode", 2)
                    startActivity(intent)

                    reportGaEvent("popup", "reset", gaLabel, 0)
                }
                .onCancelled(PasswordPopupCallback(gaLabel, this))
                .cancelOnTouchOutside(false)
                .build()
                .show()

            reportGaEvent("popup", "view", gaLabel, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A nested class that holds only the listener and forwards span clicks to it, so the spannable
     * keeps no other activity state.
     */
    class FindPasswordSpan(var mListener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(widget: View) { mListener.onClick(widget) }
    }

    /**
     * Trial sessions get a toast and no navigation. Otherwise this opens the same find-password
     * page as the error dialog, but built from HostConfig.getWebHostAddr().
     */
    private fun onFindPasswordClicked(context: UserPasswordActivity, widget: View) {
        if (UserSession.isTrial()) {
            context.showToast(R.string.not_available_in_trial_mode)
            return
        }

        val intent = Intent(context, WebviewActivity::class.java!!)
        intent.putExtra("url", HostConfig.getWebHostAddr() + "/account/find-password?username=" + Uri.encode(UserSession.mNewMemberInfo.username))
        intent.putExtra("mode", 2)
        context.startActivity(intent)
    }

    /**
     * An empty message means the input is valid. Only the first failing check in each stage sets
     * the message, and the offending field is passed to ViewUtil.show.
     */
    private fun validateValues(): Boolean {
        var message = ""

        val curPwd = binding.edtCurPwd.text.toString().trim()
        val newPwd1 = binding.edtNewPwd1.text.toString().trim()
        val newPwd2 = binding.edtNewPwd2.text.toString().trim()
        // The tag is false from onCreate, so the cast holds. A null or non-Boolean tag would throw
        // here.
        val bPasswordReset = binding.btnComplete.tag as Boolean

        if (bPasswordReset) {
            // The checks run in this order: first field empty, second empty, first shorter than 6,
            // the two differ, new equals current. For example, "abc12" fails as too short. All
            // values are trimmed before checking.
            if (newPwd1.isEmpty()) {
                message = getString(R.string.enter_new_password)
                ViewUtil.show(binding.edtNewPwd1)
            } else if (newPwd2.isEmpty()) {
                message = getString(R.string.enter_new_password)
                ViewUtil.show(binding.edtNewPwd2)
            } else if (newPwd1.length < 6) {
                message = getString(R.string.password_is_short)
                ViewUtil.show(binding.edtNewPwd1)
            } else if (newPwd1 != newPwd2) {
                message = getString(R.string.mismatch_two_passwords_to_change)
                ViewUtil.show(binding.edtNewPwd1)
            } else if (curPwd == newPwd1) {
                message = getString(R.string.old_and_new_password_are_same)
                ViewUtil.show(binding.edtNewPwd1)
            }
        } else {
            // The current-password stage checks only that the field is non-empty. The server
            // decides whether the password is correct.
            if (curPwd.isEmpty()) {
                message = getString(R.string.enter_current_password)
                ViewUtil.show(binding.edtCurPwd)
            }
        }

        if (message.isNotEmpty()) { showAlertToast(message); return false }
        return true
    }

    override fun onClick(v: View) {
        // Clicks are ignored while finishing or while progress is showing, so a second tap cannot
        // start a duplicate request.
        if (isFinishing || isProgressShowing()) return

        if (v === binding.btnComplete) {
            val bPasswordReset = binding.btnComplete.tag as Boolean

            if (!validateValues()) return

            if (bPasswordReset) {
                // This must run before request 1001 so that passwordModel carries the values now
                // on screen and not stale or restored ones.
                updateGatheringData()
                http_API_Request(1001)
            } else {
                // The trial check comes after validation, so an empty field is reported before the
                // trial toast.
                if (UserSession.isTrial()) {
                    showToast(R.string.not_available_in_trial_mode)
                    return
                }
                http_API_Request(1004)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UserPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, toCapWords(R.string.my_password_title), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        binding.btnComplete.setOnClickListener(this)
        // The tag must be set before updateUI, which casts it to Boolean.
        binding.btnComplete.tag = false

        val screenFilter: InputFilter = ScreenInfo.filterNotSpace
        // Each password field is capped at 20 characters and also passes through
        // ScreenInfo.filterNotSpace.
        binding.edtCurPwd.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20), screenFilter)
        binding.edtNewPwd1.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20), screenFilter)
        binding.edtNewPwd2.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20), screenFilter)

        if (savedInstanceState != null)
            // Restores the model from the JSON written in onSaveInstanceState under the same key.
            passwordModel = CommonClass.fromJSon<PasswordModel>(PasswordModel::class.java, savedInstanceState.getString("mPasswordItem"))

        updateUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in onCreate.
        outState.putString("mPasswordItem", passwordModel.toJson())
        super.onSaveInstanceState(outState)
    }

    fun updateGatheringData() {
        passwordModel.new_password1 = binding.edtNewPwd1.text.toString().trim()
        passwordModel.new_password2 = binding.edtNewPwd2.text.toString().trim()
        passwordModel.old_password = binding.edtCurPwd.text.toString().trim()
    }

    /**
     * Switches titles, descriptions and field visibility by stage. The find-password link span is
     * rebuilt on each call.
     */
    fun updateUI() {
        val bPasswordReset = binding.btnComplete.tag as Boolean

        if (bPasswordReset) {
            setActionBarTitle(toCapWords(R.string.my_password_title2))
            binding.lblNameTitle.text = UserSession.mNewMemberInfo.username
            binding.lblPasswordDesc.setText(R.string.user_password_desc_1)
            binding.edtCurPwd.visibility = View.GONE
            binding.lblForgot.visibility = View.GONE
            binding.edtNewPwd1.visibility = View.VISIBLE
            binding.edtNewPwd2.visibility = View.VISIBLE
        } else {
            setActionBarTitle(toCapWords(R.string.my_password_title))
            binding.lblNameTitle.text = UserSession.mNewMemberInfo.username
            binding.lblPasswordDesc.setText(R.string.user_password_desc)
            binding.edtCurPwd.visibility = View.VISIBLE
            binding.lblForgot.visibility = View.VISIBLE
            binding.edtNewPwd1.visibility = View.GONE
            binding.edtNewPwd2.visibility = View.GONE
        }

        val text = SpannableString(getString(R.string.find_password))
        text.setSpan(FindPasswordSpan {
            onFindPasswordClicked(this@UserPasswordActivity, it)
        }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.lblForgot.text = text
        // LinkMovementMethod is what lets the ClickableSpan receive taps in the TextView.
        binding.lblForgot.setMovementMethod(LinkMovementMethod.getInstance())

        deleteChildNo = intent.getLongExtra("deleteChildNo", -1)
        // Any extra value other than -1, including 0, enters delete mode. INVISIBLE hides the
        // forgot link but keeps its layout space.
        if (deleteChildNo != -1L) {
            setActionBarHome(R.drawable.btn_title_close_xml)
            setActionBarTitle(getString(R.string.delete_child))
            binding.lblForgot.visibility = View.INVISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
