/*
 * Runs the login screen: it wires the id and password fields to a view model shared with the host
 * activity, and it reacts to the one-off events that view model sends through onUiEvent. User
 * input goes from the text fields and buttons into view model calls such as clickLogin, startLogin
 * and longClickLogin. The view model answers with events that update debug labels, open dialogs,
 * start downloads or launch other activities. processIntent reads extras from the launching intent
 * and seeds the view model, while both web view lookups report back through one registered result
 * launcher.
 */
package com.dradalia.talsaro.presentation.login

import android.content.Intent
import android.graphics.Rect
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.FamilyInviteUseCaseImpl
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.LazyProvider
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.FileUtil
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoginFragmentBinding
import util.isNotNull
import app.talsaro.facade.FamilyInviteHelper
import logging.LazyLogFacade
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : HiltLoginFragment<LoginFragmentBinding, LoginViewModel>(), View.OnLongClickListener {

    /**
     * The name is a fixed literal rather than a string resource, so it stays the same whatever the
     * device language.
     */
    final override fun getScreenName(): String {
        return "로그인"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LoginFragmentBinding =
        LoginFragmentBinding::inflate

    /**
     * activityViewModels scopes the view model to the host activity, so it outlives this
     * fragment's view and is shared with other fragments of that activity; it is created lazily on
     * the first read of viewModel.
     */
    private val viewModelDelegate: Lazy<LoginViewModel> = activityViewModels()
    final override val viewModel: LoginViewModel
        get() = viewModelDelegate.value

    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var familyInviteUseCase: FamilyInviteHelper
    @Inject
    lateinit var oAuthTokenRepository: TokenStorage

    /**
     * Registered while the fragment is constructed, because result launchers must be registered
     * before the fragment is started; the find-id and find-password launches both come back
     * through this single callback.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this, 1))

    /**
     * Takes touch coordinates and, only while the id field has focus, clears that focus and hides
     * the keyboard when the touch falls outside both input fields. A touch inside the password
     * field keeps focus, so moving between the two fields does not close the keyboard.
     */
    fun dispatchClickEvent(x: Int, y: Int) {
        // Returns before binding is read when the view is not attached or the screen is finishing.
        if (!isAttachedView() || isFinishing()) return
        if (binding.edtId.isFocused) {
            val rootRect = Rect()
            val rect = Rect()
            // getGlobalVisibleRect fills screen coordinates, so x and y must be given in that same
            // coordinate space for contains to match.
            binding.edtId.getGlobalVisibleRect(rootRect)
            binding.edtPwd.getGlobalVisibleRect(rect)
            if (!rootRect.contains(x, y) && !rect.contains(x, y)) {
                binding.edtId.clearFocus()
                binding.edtId.run {
                    hideSoftInput()
                }
            }
        }
    }

    /** 초기화 **/
    override fun initializeViews() {
        // Handing the view model to the binding lets the layout's data binding expressions read
        // from it.
        binding.viewModel = viewModel

        viewModel.analyticsApiLoggerPopupMain = LoginPopupAdListener(this)

        binding.run {
            edtId.run {
                // setFilters replaces the whole filter array, so any filters declared in the
                // layout are dropped and only the 32-character limit remains.
                setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(32)))
                // Tapping the right-hand drawable empties the id field; returning true marks the
                // touch as consumed.
                setOnDrawableRightClickListener {
                    binding.edtId.setText("")
                    true
                }
                // The Next key moves focus to the password field and puts the cursor after its
                // text; for example a 6-character password gets selection 6, and an empty field
                // gets 0.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_NEXT -> {
                            edtPwd.run {
                                requestFocus()
                                setSelection(text?.length ?: 0)
                            }
                            true
                        }
                        else -> false
                    }
                }
                setOnFocusChangeListener(
                    TrimOnFocusChangeListener()
                )
            }

            edtPwd.run {
                // Qualified with this@LoginFragment because inside binding.run an unqualified
                // viewModel would resolve to the binding's own variable.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_GO -> {
                            this@LoginFragment.viewModel.clickLogin()
                            true
                        }
                        else -> false
                    }
                }
            }

            // Direct taps on the save-password checkbox have no effect; its state is changed from
            // elsewhere.
            chkSavePwd.isClickable = false
        }
        // Runs on every view initialization, so the stored user info is cleared each time the view
        // is rebuilt.
        viewModel.clearUserInfo()
    }

    /** 데이터 Observing **/
    override suspend fun onUiEvent(event: StableConstants) {
        // The when is used as a statement, so any event type not listed here is ignored.
        when (event) {
            is UpdateDebugUIStatus -> {
                binding.run {
                    lblServer.text = event.hostAddr
                    // isInvisible hides a label but keeps its space in the layout, unlike the
                    // isGone used for the branch label below.
                    lblServer.isInvisible = event.isRealServer
                    lblAdsServer.text = event.adsHostAddr
                    lblAdsServer.isInvisible = event.hasDevelopAdsHost.not()
                    lblDebug.visibility = if (event.isDebugMode) View.VISIBLE else View.INVISIBLE
                    tvBranch.text = MyApp.mVersionName
                    // The version name is set, but the label is then removed from the layout, so
                    // it is never visible.
                    tvBranch.isGone = true
                }
            }

            is ShowErrorEvent -> {
                binding.edtId.requestFocus()
            }

            is ShowSchemeLoginEvent -> {
                binding.edtPwd.requestFocus()
            }

            is HideKeyboardEvent -> {
                // For this event a confirm dialog built from the require-login and picture-share
                // strings is shown; the field focus is not touched.
                ConfirmDialogBuilder().with(requireActivity())
                    .title(getString(StringResourceIds.require_login))
                    .content(getString(StringResourceIds.login_picture_share))
                    .confirm(getString(StringResourceIds.login))
                    .build()
                    .show()
            }

            //다운로드 실행
            is Download -> {
                KDownloadManager.download(requireActivity(),
                    event.url,
                    event.fileNameExt,
                    FileUtil.ROOT_TALSARO_NAME,
                    0)
            }

            is ShowDebugModeEvent -> {
                ErrorDialog.showErrorDialog(
                    requireActivity(),
                    this.getString(StringResourceIds.msg_error_network_not_available),
                    getString(StringResourceIds.close),
                    LazyProvider(26))
            }

            is ShowDialogPasswordForgot -> {
                // with(event) makes this refer to the event, which is why this.errorBody reads the
                // event's error body.
                with(event) {
                    // These default to the find-password confirm label and the cancel label; only
                    // the blocked_ip branch changes them.
                    var retry: Int = StringResourceIds.find_forget_password
                    var btn_left_text = StringResourceIds.cancel
                    val err_message = SpannableStringBuilder()
                    var map: HashMap<*, *>? = null
                    try {
                        // A parsed map whose error matches none of the three codes leaves
                        // err_message empty, and the dialog then shows no body text.
                        map = CommonClass.fromJSon(HashMap::class.java, this.errorBody) as? HashMap<*, *>
                        if (map != null) {
                            val error = map["error"] as String?
                            if ("invalid_grant".equals(error, ignoreCase = true)) {
                                err_message.append(getString(StringResourceIds.fail_verify_wrong_id_password) + "\n\n")
                                err_message.append(getString(StringResourceIds.fail_verify_desc))
                            } else if ("blocked_username".equals(error, ignoreCase = true)) {
                                err_message.append(getString(StringResourceIds.fail_verify_over_10_login_1) + "\n\n")
                                err_message.append(getString(StringResourceIds.fail_verify_over_10_login_2) + " ")
                                err_message.append(getString(StringResourceIds.fail_verify_over_10_end_1) + "\n")
                                err_message.append(getString(StringResourceIds.fail_verify_over_10_end_2))
                            } else if ("blocked_ip".equals(error, ignoreCase = true)) {
                                // remaining_time is divided by 60 and rounded up, so 61 gives 2
                                // minutes and 120 gives 2. A missing or non-Double value throws
                                // inside this try, the catch appends the forgot-id text, and
                                // because map is already set the label still becomes loginBlock.
                                val remainingMinutes = Math.ceil((map["remaining_time"] as Double) / 60)
                                retry = -1
                                btn_left_text = StringResourceIds.confirm
                                err_message.append(getString(
                                    StringResourceIds.fail_login_by_ip_block,
                                    remainingMinutes.toInt()))
                            }
                        }
                    } catch (e: Exception) {
                        // On a parse failure the message falls back to the forgot-id question, and
                        // map stays null, so the next block labels the event as a plain login failure.
                        e.printStackTrace()
                        err_message.append(getString(StringResourceIds.forgot_id_question))
                    }

                    try {
                        // When the error body did not parse into a map, the label falls back to
                        // loginFail and the dialog is still shown with the prepared message.
                        val analLabel = if ("blocked_ip" == map?.get("error")) "loginBlock" else "loginFail"
                        ConfirmDialogBuilder().with(requireActivity())
                            .title(StringResourceIds.notification)
                            .content(err_message)
                            .cancel(btn_left_text)
                            .confirm(retry)
                            .onConfirmed { ResetPasswordHandler(this@LoginFragment, analLabel)(it) }
                            .onCancelled { GoogleAnalyticsTracker.trackEvent("popup", "cancel", analLabel) }
                            .cancelOnTouchOutside(false)
                            .build()
                            .show()
                        // The view event is logged only if building and showing the dialog did not
                        // throw.
                        GoogleAnalyticsTracker.trackEvent("popup", "view", analLabel)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is ShowHostListEvent -> {
                ConfirmDialogBuilder().with(requireActivity())
                        .title(StringResourceIds.app_name)
                        .content(StringResourceIds.login_invalid_user).confirm(StringResourceIds.confirm).build().show()
            }

            //저장된 최근 로그인 아이디를 리스트로 표시
            is ShowRecentlyIdListDialog -> {
                val loginData = event.saveTokenIdList

                if (loginData.isEmpty()) {
                    // An empty history shows an alert rather than opening an empty list dialog.
                    ToastPopup.showAlert(requireActivity(), StringResourceIds.no_login_history)
                } else {
                    requireContext().run {
                        val tokenEvent = LoginTokenUpdateCallback(this@LoginFragment)
                        // Deleting an entry in the dialog removes it through the view model, using
                        // both the user name and its token.
                        val saveTokenFn = { userName: String, aToken: String -> viewModel.removeUsername(userName, aToken) }
                        RecentLoginIdDialog(this,
                            loginData,
                            tokenEvent,
                            saveTokenFn)
                            .also {
                                // Kept in a field so that onDestroyView can dismiss the dialog if
                                // it is still showing.
                                saveTokenDialog = it
                                saveTokenDialog!!.show()
                            }
                    }
                }
            }

            is GoFindId -> {
                // Find-id and find-password both open WebviewActivity with the event's url and
                // mode 1, and their results return through activityResultLauncher.
                val intent = Intent(requireActivity(), WebviewActivity::class.java)
                intent.putExtra("url", event.url)
                intent.putExtra("mode", 1)
                activityResultLauncher.launch(intent)
            }

            is GoFindPassword -> {
                val intent = Intent(requireActivity(), WebviewActivity::class.java)
                intent.putExtra("url", event.url)
                intent.putExtra("mode", 1)
                activityResultLauncher.launch(intent)
            }

            is ShowPasswordResetEvent -> {
                // When appType is 3, a coming-soon dialog is shown instead of the trial chooser.
                if (AppConfig.instance.appType == 3) {
                    ConfirmDialog.show(requireActivity(), StringResourceIds.coming_soon_3)
                } else {
                    // Locale equality is exact: Locale.KOREA is ko_KR, so a locale such as plain
                    // ko or ko_US falls through to trialIdsOther.
                    val locale = resources.configuration.locale
                    val trialIds: List<String>? = when (locale) {
                        Locale.KOREA -> AppConfig.instance.trialIdsKr
                        Locale.JAPAN -> AppConfig.instance.trialIdsJp
                        else -> AppConfig.instance.trialIdsOther
                    }
                    // At least three ids are needed because the chooser offers three items and
                    // uses the tapped index directly; picking the third item logs in with
                    // trialIds[2]. A null or shorter list shows a long coming-soon toast instead.
                    if (trialIds == null || trialIds.size < 3) {
                        showToast(StringResourceIds.coming_soon, Toast.LENGTH_LONG, 0)
                    } else {
                        val items = arrayOf<CharSequence>(getString(StringResourceIds.experience_of_parent),
                            getString(StringResourceIds.experience_of_teacher),
                            getString(StringResourceIds.experience_of_nursery))
                        DialogBuilder(ContextThemeWrapper(requireContext(),
                            AppStyles.customDialog_white)).run {
                            setTitle(StringResourceIds.select_trial_mode)
                            setItems(items) { _, which -> viewModel.startLogin(trialIds[which], null) }
                            show()
                        }
                    }
                }
            }

            is ShowLoadingEvent -> {
                // Builds the next screen's intent from the shared media URIs, starts it, and
                // finishes the host activity so that Back does not return to login.
                with(LoginModel.processingTargetActivity(requireContext(),
                    viewModel.sharedMediaUris.value)) intent@{
                    // An intent with no component skips the chain; the landing-popup extra is
                    // added only when the target's class name equals MainActivity's canonical
                    // name.
                    this@intent.component
                        ?.takeIf {
                            MainActivity::class.java.canonicalName == it.className
                        }
                        ?.also {
                            this@intent.putExtra("isAllowedLandingPopup", true)
                        }
                    LazyLogFacade.d(TAG) { "intent = ${this@intent}" }
                    startActivity(this@intent)
                    requireActivity().finish()
                }
            }

            is ShowLoginTokenDialogEvent -> {
                // The same retry dialog is shown for the isNetworkError intent extra in
                // processIntent.
                showNetworkErrorDialog()
            }

            is SetUsername -> {
                binding.edtId.setText(event.username)
            }
        }
    }

    /**
     * Refreshes the debug labels and the UI first, then feeds the view model the shared media, the
     * joining user and the encoded username, and finally shows at most one of the two dialogs.
     */
    fun processIntent(intent: Intent) {
        with(viewModel) {
            this.updateDebugUIStatus()
            this.updateUI()
        }
        val sharedMediaUris = intent.getSerializableExtra("sharedMediaUris")
        // Anything other than an ArrayList becomes null through the safe cast before it reaches
        // the view model.
        viewModel.checkExistSharedMedia(sharedMediaUris as? ArrayList<*>)

        // Global data is cleared before the joining user parsed from JSON is set, so that user
        // starts from empty state.
        intent.getStringExtra("mJoinItem")
            ?.takeIf { it.isNotNull() }
            ?.also { mJoinItemString ->
                viewModel.clearGlobalData()
                viewModel.setJoinUser(CommonClass.fromJSon(UserModel::class.java, mJoinItemString))
            }
        // A non-empty eun value is decoded before it is used as the username; the cast requires
        // the injected helper to be a FamilyInviteUseCaseImpl.
        intent.getStringExtra("eun")
            ?.takeIf { it.length > 0 }
            ?.also { username ->
                viewModel.setUsername((familyInviteUseCase as FamilyInviteUseCaseImpl).decodeEun(username))
            }
        when {
            // requireRetryLogin is checked first, so when both flags are set only the auto-login
            // error dialog appears.
            intent.getBooleanExtra("requireRetryLogin", false) -> {
                ConfirmDialogBuilder().with(requireActivity())
                        .content(StringResourceIds.error_auto_login).confirm(StringResourceIds.confirm).build().show()
            }

            intent.getBooleanExtra("isNetworkError", false) -> {
                showNetworkErrorDialog()
            }
        }
    }

    var saveTokenDialog: RecentLoginIdDialog? = null

    /**
     * Closes the recent-id dialog before the view is destroyed so it is not left open without a
     * view behind it.
     */
    override fun onDestroyView() {
        if (saveTokenDialog?.isShowing == true) {
            saveTokenDialog?.dismiss()
        }
        super.onDestroyView()
    }

    override fun onLongClick(v: View?): Boolean {
        // Only a long press on the login button is consumed; returning false for any other view
        // lets normal long-click handling go on.
        if (v === binding.btnLogin) {
            viewModel.longClickLogin()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified on every resume, including the return from the web view and
        // other activities.
        viewModel.onResume()
    }

    /**
     * Nw Err Case
     */
    fun showNetworkErrorDialog() {
        // Retry hands the dialog result to LoginFragmentCallback with 0, and close offers the way
        // out; both the token-dialog event and the network-error extra lead here.
        ConfirmDialogBuilder().with(requireActivity())
            .content(StringResourceIds.network_error_retry_login_description)
            .confirm(StringResourceIds.retry) { LoginFragmentCallback(this, 0)(it) }
            .cancel(StringResourceIds.close)
            .build()
            .show()
    }
}
