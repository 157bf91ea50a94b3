/*
 * Backs an admin join screen: it turns the center type ids from AppConfig into display models and
 * tears down session state on local logout. The constructor reads the "type" argument from the
 * saved state once. initCenterSupportList fills the shared listCenterSupport list. It calls
 * isInduceClassNotePopup for each academy entry. localLogout works asynchronously and reports only
 * through events fired on success, so the screen must be collecting events before calling it.
 */
package com.dradalia.talsaro.presentation.join

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.join.CenterSupportModel
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.config.AppConfig
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.launch
import app.talsaro.facade.SessionManager
import app.local.RemoteConfig
import util.ScreenUtils
import androidx.core.app.NotificationManagerCompat
import app.webview.CookieManager

class JoinAdminNewViewModel(
    savedStateHandle: SavedStateHandle,
    private val logoutUseCase: SessionManager,
    private val remoteConfig: RemoteConfig,
    private val notificationManager: NotificationManagerCompat,
    private val knAlarmManager: AlarmScheduler,
    private val fenvaTroManager: FenvaTroManager,
    private val memberInfoRepository: UserSession,
    private val adPopupUseCase: AdPopupUseCase,
    private val sendBirdInitializeUseCase: SendBirdInitializeUseCase,
    /** Context for [DebugToast] (cookie clear debug toast). */
    private val context: Context
) : BaseViewModel() {

    /**
     * Holds the models built by initCenterSupportList. It is exposed as a mutable list, so
     * whatever the screen adapter holds sees each rebuild in place.
     */
    val listCenterSupport: MutableList<CenterSupportModel> = mutableListOf()
    /**
     * Falls back to -1 when the "type" key is absent. It is not re-read from the saved state after
     * construction.
     */
    var userType: Int = savedStateHandle.get<Int>("type") ?: -1

    fun isInduceClassNotePopup(): Boolean {
        val remote = remoteConfig.isEnableInduceClassNotePopup()
        // The country check repeats the remote flag. The result is true only when the flag is on
        // and the stored country code matches "KR" in any letter case; for example "kr" with the
        // flag on gives true, and a null code gives false.
        val countryOk = remote && "KR".equals(memberInfoRepository.getMyCountryCode(), ignoreCase = true)
        return remote && countryOk
    }

    /**
     * Clears the list first, so calling this again rebuilds the list instead of appending
     * duplicates. The order of the result follows the configured id order.
     */
    fun initCenterSupportList() {
        listCenterSupport.clear()
        // An id outside the ten known strings still yields an entry, with empty name and
        // description text and the nursery icon.
        val ids = AppConfig.instance.centerSupportType
        listCenterSupport.addAll(
            ids.map { id ->
                val name = when (id) {
                    "nursery" -> ViewUtils.getString(StringResourceIds.daycare_center)
                    "academy" -> ViewUtils.getString(StringResourceIds.academy)
                    "school" -> ViewUtils.getString(StringResourceIds.school)
                    "home_visit_care" -> ViewUtils.getString(StringResourceIds.home_visit_care)
                    "tutoring" -> ViewUtils.getString(StringResourceIds.tutoring)
                    "after_school" -> ViewUtils.getString(StringResourceIds.after_school)
                    "day_night_care" -> ViewUtils.getString(StringResourceIds.day_night_care)
                    "sanatorium" -> ViewUtils.getString(StringResourceIds.sanatorium)
                    "pet_kindergarten" -> ViewUtils.getString(StringResourceIds.pet_kindergarten)
                    "kindergarten" -> ViewUtils.getString(StringResourceIds.kindergarten)
                    else -> ""
                }
                // Uses the same id keys as the name lookup. An id added to one when block must
                // also be added to the other, or its description falls back to empty text.
                val description = when (id) {
                    "nursery" -> ViewUtils.getString(StringResourceIds.daycare_center_descriptions)
                    "academy" -> ViewUtils.getString(StringResourceIds.academy_descriptions)
                    "school" -> ViewUtils.getString(StringResourceIds.school_descriptions)
                    "home_visit_care" -> ViewUtils.getString(StringResourceIds.home_visit_care_descriptions)
                    "tutoring" -> ViewUtils.getString(StringResourceIds.tutoring_descriptions)
                    "after_school" -> ViewUtils.getString(StringResourceIds.after_school_descriptions)
                    "day_night_care" -> ViewUtils.getString(StringResourceIds.day_night_care_descriptions)
                    "sanatorium" -> ViewUtils.getString(StringResourceIds.sanatorium_descriptions)
                    "pet_kindergarten" -> ViewUtils.getString(StringResourceIds.pet_kindergarten_descriptions)
                    "kindergarten" -> ViewUtils.getString(StringResourceIds.kindergarten_descriptions)
                    else -> ""
                }
                // Only pet_kindergarten is flagged new. Only academy can be a dedicated app entry,
                // and only when the popup check passes and the device locale is Korean. For
                // example, ids ["academy", "school"] give two models, and only the first can have
                // isDedicatedApp true.
                CenterSupportModel(
                    kind = id,
                    centerName = name,
                    centerDescription = description,
                    isNew = id == "pet_kindergarten",
                    isDedicatedApp = id == "academy" && isInduceClassNotePopup() && ScreenUtils.isLocaleKorean,
                    icon = when (id) {
                        "nursery" -> DrawableResourceIds.vic_join_admin_nursery
                        "academy" -> DrawableResourceIds.vic_join_admin_academy
                        "pet_kindergarten" -> DrawableResourceIds.vic_join_admin_pet_kindergarten
                        "kindergarten" -> DrawableResourceIds.vic_join_admin_kindergarten
                        else -> DrawableResourceIds.vic_join_admin_nursery
                    }
                )
            }
        )
    }

    /**
     * Nothing is cleared and no event fires when the logout callback reports failure.
     */
    fun localLogout() {
        apiCoroutineScope.launch {
            logoutUseCase.logout { success ->
                if (success) {
                    // 체험판 사용자가 로그아웃되는 경우, NotificationManager 및 AlarmManager 초기화하지 않음
                    if (!memberInfoRepository.isTrial()) {
                        notificationManager.cancelAll()
                        knAlarmManager.cancelAlarm()
                    }

                    // The callback receives the tokens read while clearing cookies, and they are
                    // passed only to the debug toast.
                    CookieManager.clearCookies { authToken, jwtToken ->
                        DebugToast().showDebugToast(context, authToken, jwtToken)
                    }
                    fenvaTroManager.shutdown()
                    // Both the main and the ending ad popup state are cleared, so neither shows
                    // for the next user.
                    adPopupUseCase.clearMain()
                    adPopupUseCase.clearEnding()
                    sendBirdInitializeUseCase.deAuthSendBird()
                    // UnauthorizedEvent is fired last, after channel talk, ad popups and SendBird
                    // have been torn down: the screen's collector answers 401 and closes.
                    fireEvent(UnauthorizedEvent.INSTANCE)
                }
            }
        }
    }
}
