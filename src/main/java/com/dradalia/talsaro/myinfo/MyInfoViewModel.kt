/*
 * Backs the personal-info screen. init reads an optional type from saved state to jump straight to
 * a change or password-reset screen, then fills the state flows from the stored member session and
 * sets up the toolbar. Click handlers fire navigation events, toggle event-subscription consent
 * through the user API, and run logout. A subscription change updates its flow first and then
 * calls the API on apiCoroutineScope, and a failed call puts the flow back.
 */
package com.dradalia.talsaro.myinfo

import analytics.GoogleAnalyticsTracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.upload.UploadService
import app.config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.core.app.NotificationManagerCompat
import app.talsaro.facade.SessionManager
import util.DateHelper
import util.StringHelper
import app.webview.CookieManager

class MyInfoViewModel(
	private val savedStateHandle: SavedStateHandle,
	private val userRepository: UserApi,
	private val logoutUseCase: SessionManager,
	private val oAuthTokenRepository: TokenStorage,
	private val sendbirdInitializeUseCase: SendBirdInitializeUseCase,
	private val notificationManager: NotificationManagerCompat,
	private val knAlarmManager: AlarmScheduler,
	private val fenvaTroManager: FenvaTroManager,
	private val memberInfoRepository: UserSession,
	private val allInfoUseCase: ChildUseCase,
	private val sendBirdInitializeUseCase: SendBirdInitializeUseCase,
	private val adPopupUseCase: AdPopupUseCase,
	private val context: Context,
) : BaseViewModel() {
	/**
	 ** Basic Functions
	 **/
	fun init() {
		// 1: name, 2: email, 3: phone, 4: reset password
		when (savedStateHandle.remove<Int>("type") ?: -1) {
			// The type is removed from saved state, so it triggers navigation on the first init
			// only; a missing type becomes -1 and, like any value outside 1 to 4, skips
			// navigation.
			1 -> {
				navigateToChangeScreen(1)
			}

			2 -> {
				navigateToChangeScreen(2)
			}

			3 -> {
				navigateToChangeScreen(3)
			}

			4 -> {
				onClickResetPassword()
			}
		}

		// Copies the stored session into the flows; the phone is reformatted with dashes before
		// display.
		memberInfoRepository.get().run {
			userId.value = username
			userName.value = name
			userEmail.value = email
			userPhone.value = StringHelper.addDashPhoneNumber(phone)
			eventTermsSelected.value = subscription
		}

		AppConfig.instance.appType.let {
			// Email stays visible unless appType is 3 and the country code equals kr.
			visibleUserEmail.value = !(it == 3 && allInfoUseCase.isEqualCountryCode("kr"))
		}

		eventTermsVisible.value = !allInfoUseCase.isEqualCountryCode("jp")
		// Event terms are hidden for jp, and then the subscription is not refreshed from the
		// server.
		if (eventTermsVisible.value) {
			getUserInfo()
		}

		userRepository.enableRoleChange()

		updateToolbar(
			StringResourceIds.setting_myinfo,
			ColorResourceIds.tool_bar_font_common,
			ColorResourceIds.tool_bar_background2,
			DrawableResourceIds.vic_back_toolbar,
		)
	}

	/**
	 ** View Models
	 **/
	val userId: MutableStateFlow<String?> = MutableStateFlow(null)
	val userName: MutableStateFlow<String?> = MutableStateFlow(null)
	val userEmail: MutableStateFlow<String?> = MutableStateFlow(null)
	val userPhone: MutableStateFlow<String?> = MutableStateFlow(null)
	val visibleUserEmail: MutableStateFlow<Boolean> = MutableStateFlow(true)
	val eventTermsVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
	val eventTermsSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)

	private fun getUserInfo() {
		apiCoroutineScope.launch {
			userRepository.getUserInfo()
				.suspendOnSuccess {
					// Reads the subscription from the session again after the request succeeds; on
					// failure the value set in init stays.
					eventTermsSelected.value = memberInfoRepository.get().subscription
				}
		}
	}

	fun onClickUserName() {
		navigateToChangeScreen(1)
		GoogleAnalyticsTracker.trackEvent("myInfo", "click", "nameChange")
	}

	fun onClickEmail() {
		navigateToChangeScreen(2)
		GoogleAnalyticsTracker.trackEvent("myInfo", "click", "emailChange")
	}

	fun onClickPhone() {
		navigateToChangeScreen(3)
		GoogleAnalyticsTracker.trackEvent("myInfo", "click", "numberChange")
	}

	/**
	 * Shared by init and the click handlers; the type follows the mapping noted in init, and reset
	 * is passed as null.
	 */
	private fun navigateToChangeScreen(changeType: Int) {
		fireEvent(MoveMyInfoChange(changeType, null))
	}

	fun onClickEventTerms() {
		// The flow is flipped before any request so the switch responds at once; turning it off
		// asks for confirmation first, and cancelling sets it back to true without calling the
		// API.
		eventTermsSelected.value = !eventTermsSelected.value
		GoogleAnalyticsTracker.trackEvent("myInfo", eventTermsSelected.value.let { if (it) "agree" else "disagree" }, "eventAD")
		if (!eventTermsSelected.value) {
			showConfirmDialog(
				0,
				StringResourceIds.confirm_popup_event_benefit_information_for_talsaro,
				confirm = ConfirmAction {
					updateEventSubscription(false)
				},
				cancel = CancelAction(resText = StringResourceIds.cancel) {
					eventTermsSelected.value = true
				},
				null,
				null,
			)
		} else {
			updateEventSubscription(true)
		}
	}

	/**
	 * Runs the request on apiCoroutineScope; each chosen function handles both success and failure
	 * itself.
	 */
	private fun updateEventSubscription(on: Boolean) {
		apiCoroutineScope.launch {
			if (on) {
				apiUserEventAgreeSubscription()
			} else {
				apiUserEventDisagreeSubscription()
			}
		}
	}

	private suspend fun apiUserEventAgreeSubscription() {
		userRepository.updateUserEventAgreeSubscription()
			.suspendOnSuccess {
				onSuccessEventSubscription(true)
			}
			.suspendOnFailure {
				// On failure the switch is put back to off, undoing the optimistic flip from
				// onClickEventTerms.
				loadingCompleted(true)
				eventTermsSelected.value = false
			}
	}

	private suspend fun apiUserEventDisagreeSubscription() {
		userRepository.updateUserEventDisagreeSubscription()
			.suspendOnSuccess {
				onSuccessEventSubscription(false)
			}
			.suspendOnFailure {
				loadingCompleted(true)
				// Restores on, the state held before the user turned it off.
				eventTermsSelected.value = true
			}
	}

	/**
	 * Stores the new consent in the session, records it as an analytics user property and shows a
	 * result dialog.
	 */
	private fun onSuccessEventSubscription(isAgree: Boolean) {
		loadingCompleted(true)
		memberInfoRepository.setSubscription(isAgree)
		GoogleAnalyticsTracker.setUserProperty(
			"\uad11\uace0\uc218\uc2e0\ub3d9\uc758",
			if (isAgree) "\ub3d9\uc758" else "\ube44\ub3d9\uc758",
		)
		// Both branches fill the same template with the current date and time and an action word;
		// disagreeing appends an extra paragraph.
		val content = if (isAgree) {
			ViewUtils.getString(
				StringResourceIds.confirm_popup_event_agree_content,
				DateHelper.getCurrentDateTimeString(),
				ViewUtils.getString(StringResourceIds.process),
			)
		} else {
			ViewUtils.getString(
				StringResourceIds.confirm_popup_event_agree_content,
				DateHelper.getCurrentDateTimeString(),
				ViewUtils.getString(StringResourceIds.Withdrawal),
			) + ViewUtils.getString(StringResourceIds.confirm_popup_event_disagree_extra_content)
		}
		showConfirmDialog(
			StringResourceIds.confirm_popup_event_agree_title,
			content,
			ConfirmAction { },
			null,
			null,
			null,
		)
	}

	/**
	 ** Reset password
	 **/
	fun onClickResetPassword() {
		fireEvent(
			MoveMyInfoChange(
				type = if ("kr".equals(memberInfoRepository.myCountryCode, ignoreCase = true)) {
					3
				} else {
					2
				},
				reset = true,
			),
		)
	}

	/**
	 ** Logout
	 **/
	fun onClickLogout() {
		GoogleAnalyticsTracker.trackEvent("myInfo", "click", "logout")
		// A non-empty upload task list switches both the title and the second content line to the
		// uploading wording.
		val isUploading = UploadService.taskList.isNotEmpty()
		showConfirmDialog(
			title = if (isUploading) {
				ViewUtils.getString(StringResourceIds.change_account_while_uploading_confirm_msg)
			} else {
				ViewUtils.getString(StringResourceIds.logout_confirm_msg)
			},
			content = ViewUtils.getString(StringResourceIds.logout_confirm_desc, memberInfoRepository.userName) +
				"\n" +
				if (isUploading) {
					ViewUtils.getString(StringResourceIds.logout_confirm_while_uploading_desc_1)
				} else {
					ViewUtils.getString(StringResourceIds.logout_confirm_desc_1)
				},
			confirm = ConfirmAction(StringResourceIds.confirm_ok) {
				logout()
			},
			cancel = CancelAction(StringResourceIds.cancel),
		)
		GoogleAnalyticsTracker.trackEvent("popup", "view", "myInfo|logout")
	}

	fun logout() {
		// Trial members skip the session manager: child data, web cookies and stored tokens are
		// cleared here, then the screen finishes with 201.
		if (memberInfoRepository.isTrial()) {
			allInfoUseCase.clear()
			CookieManager.clearCookies { _, _ -> }
			oAuthTokenRepository.clear()
			finish(201)
			return
		}
		// Other members go through the session manager asynchronously.
		localLogout()
	}

	private fun localLogout() {
		apiCoroutineScope.launch {
			// The session manager logs out, then the screen closes with 201 as the trial path does.
			logoutUseCase.logout { finish(201) }
		}
	}

	fun onClickWithdrawal() {
		// Fires the shared WithdrawalEvent instance; no state here changes.
		fireEvent(WithdrawalEvent.INSTANCE)
	}
}
