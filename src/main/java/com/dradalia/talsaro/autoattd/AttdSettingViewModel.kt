/*
 * Backs the auto-attendance settings screen. reload() marks the use case dirty and starts
 * reloadCoroutine on apiCoroutineScope. The center-info and child-count loads fire update events
 * and set private flags (hasUniqueKey, noCenterSupportChildren, noConnectedChildren). The click
 * handlers read these flags to choose between a navigation event and a confirm dialog. subScheme
 * holds a shortcut taken from deep-link path arguments, and dialogs opened for that shortcut reset
 * it through clearSubScheme.
 */
package com.dradalia.talsaro.autoattd

import analytics.GoogleAnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.attendance.connection.KidConnectionCountResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.usecase.AttdSettingUseCase
import com.talsaro.data.usecase.CenterSupportSystemUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ClosedAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * attdSettingUseCase is internal rather than private, so other code in the module can reach the
 * same use case instance.
 */
class AttdSettingViewModel(
    internal val attdSettingUseCase: AttdSettingUseCase,
    private val centerSupportSystemUseCase: CenterSupportSystemUseCase,
    private val centerInfoRepository: CenterCache,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    // qr 코드 바로가기챠트 subScheme
    // 0=centerAuthenticationKey
    // 1=childcareVisitingReading
    // 2=companySetting
    // 3=deviceSetting
    // 4=childTagSetting
    // 5=attendNotifications
    var subScheme: Int

    /**
     * Set only by reloadCenterInfo; until that load succeeds it stays false, so
     * onClickKidConnectionManagement shows the register-key dialog.
     */
    private var hasUniqueKey: Boolean = false

    /**
     * Evaluated once at construction; onClickManTag asks the repository again instead of reading
     * this field.
     */
    val isKoreaNurseryCenter: Boolean = centerInfoRepository.isKoreaNurseryCenter()

    /**
     * True when the count response reports total == 0, or when the count request fails.
     */
    private var noCenterSupportChildren: Boolean = false

    /**
     * True when linked == 0 or the count request fails; validateConnectedChildren reads it.
     */
    private var noConnectedChildren: Boolean = false

    /**
     * Set to true only by swipeRefresh; in this class it is set back to false only on the failure
     * paths of reloadCenterInfo.
     */
    var swipeLoading : MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        attdSettingUseCase.initClassIds()
        // -1 means no shortcut is pending; subScheme has no initializer, so it must be assigned
        // here.
        subScheme = -1 // qr 코드 바로가기챠트 subScheme 초기 설정
    }

    /**
     * Only args[1] is read, so a list of fewer than two items is ignored. For example, ["x",
     * "readerID"] gives 3, while ["x", "foo"] or an empty segment leaves the current value
     * unchanged.
     */
    fun setSubScheme(args: List<String>?) {
        if (args != null && args.size > 1) {
            val subPath = args[1]

            if (subPath.isNotEmpty()) {
                when (subPath) {
                    "centerKey" -> {subScheme = 0}
                    "childcare" -> {subScheme = 1}
                    "partner" -> {subScheme = 2}
                    "readerID" -> {subScheme = 3}
                    "tagChild" -> {subScheme = 4}
                    "absence" -> {subScheme = 5}
                }
            }
        }
    }

    /**
     * Passed as the confirm or closed action of shortcut-triggered dialogs, so the pending
     * shortcut is dropped once the dialog is dismissed.
     */
    internal fun clearSubScheme() {
        if (subScheme != -1) {
            subScheme = -1
        }
    }

    fun reload() {
        // The use case is marked dirty before the loads start.
        attdSettingUseCase.cacheIsDirty = true

        // reload returns at once; results reach the screen only through the events fired by the
        // loads.
        apiCoroutineScope.launch { reloadCoroutine(this@AttdSettingViewModel) }
    }

    /** The centre's key and the linked children's count (reloadCoroutine's last loads); each flag is set when its load succeeds. */
    internal suspend fun reloadCenterInfo(isSuccessCenterInfo: Ref.BooleanRef, isSuccessKidConnectionManage: Ref.BooleanRef) {
        // A null model fires UpdateCenterServiceSystemInfo(false) and leaves isSuccessCenterInfo
        // false. A present model with a null or empty unique_key still counts as a success but
        // sets hasUniqueKey to false.
        centerSupportSystemUseCase.getCenterInfo { model ->
            LazyLogFacade.v(TAG) { "******************** 4 -1 >> $this" }

            if (model != null) {
                val uniqueKey = model.unique_key
                hasUniqueKey = uniqueKey != null && uniqueKey.isNotEmpty()
                fireEvent(UpdateCenterServiceSystemInfo(hasUniqueKey))
                isSuccessCenterInfo.element = true
            } else {
                swipeLoading.value = false
                fireEvent(UpdateCenterServiceSystemInfo(false))
                hasUniqueKey = false
            }
        }

        // If the request succeeds with a null body, no event fires, both child flags keep their
        // previous values, and isSuccessKidConnectionManage stays false.
        centerSupportSystemUseCase.getChildCareChildrenCount()
            .onSuccess { result ->
                val body = result.body as KidConnectionCountResponse?
                if (body != null) {
                    LazyLogFacade.v(TAG) { "******************** 5 -1 >> $result" }
                    fireEvent(UpdateKidConnectionManagement(body.linked))
                    // Example: total 5 and linked 0 give noCenterSupportChildren false and
                    // noConnectedChildren true. Kid-connection management then opens, but the
                    // notification and absence clicks show the empty-connected dialog.
                    noCenterSupportChildren = body.total == 0
                    noConnectedChildren = body.linked == 0
                    isSuccessKidConnectionManage.element = true
                }
            }
            .onFailure { error ->
                LazyLogFacade.v(TAG) { "******************** 5 -2 >> $error" }
                swipeLoading.value = false
                fireEvent(UpdateKidConnectionManagement(0))
                noCenterSupportChildren = true
                noConnectedChildren = true
                // 404 is treated as handled
                error.code == 404
            }
    }

    fun chooseTagRegisterType(registerAll: Boolean, isCameraPossibleDevice: Boolean) {
        if (registerAll) {
            // Passes the ids of children that have no tag, as a LongArray, for bulk registration.
            fireEvent(MoveRegChildTagAll(attdSettingUseCase.hasNoneTagChildren.map { it.id }.toLongArray()))
        } else {
            if (isCameraPossibleDevice) {
                fireEvent(MoveManChildTag())
            } else {
                fireEvent(MoveManChildTag())
            }
        }
    }

    /**
     * Returns false after showing the dialog, and the caller then fires no navigation; confirming
     * the dialog clears subScheme.
     */
    private fun validateConnectedChildren(): Boolean {
        return if (noConnectedChildren) {
            showConfirmDialog(
                StringResourceIds.empty_connected_children_popup_title,
                StringResourceIds.empty_connected_children_popup_content,
                ConfirmAction(StringResourceIds.confirm) { clearSubScheme() },
            )
            false
        } else {
            true
        }
    }

    /**
     * These result handlers reload whether or not changed is true; only onResultSelectPartner
     * checks it.
     */
    fun onResultKidConnection(changed: Boolean) {
        reload()
    }

    fun onResultReaderAdd(changed: Boolean) {
        reload()
    }

    fun onResultTagAdd(changed: Boolean) {
        reload()
    }

    fun onResultSelectPartner(changed: Boolean) {
        // A toast and a reload happen only when the partner actually changed.
        if (changed) {
            showToast(StringResourceIds.attd_show_confirm_toast_message, 1)

            reload()
        }
    }

    fun onResultUniqueKey(changed: Boolean) {

        reload()
    }

    /**
     * Uses the same Korea-center check that onClickEAttdSettingGuide uses as its guard.
     */
    fun isVisibleEAttendanceSettingGuide(): Boolean = centerInfoRepository.isKoreaCenter()

    fun onClickAttendanceNotificationSetting() {
        if (validateConnectedChildren()) {
            fireEvent(MoveAttendanceNotificationSettingEvent.INSTANCE)
        }
    }

    fun onClickCenterAuthenticationKey() {
        fireEvent(MoveCenterAuthenticationKeyEvent.INSTANCE)
    }

    fun onClickEAttdSettingGuide() {
        if (!centerInfoRepository.isKoreaCenter()) {
            return
        }

        // Compares only language codes, ignoring case, so any Korean-language default locale takes
        // the web-view event.
        if (Locale.KOREA.language.equals(Locale.getDefault().language, ignoreCase = true)) {
            fireEvent(
                MoveAttdSettingWebView("https://links.example/tstQ")
            )
        } else {
            fireEvent(
                MoveAttdSettingGuide("https://links.example/tsp2")
            )
        }
    }

    fun onClickKidConnectionManagement() {
        // Checks run in order: a missing unique key wins over an empty children count. Only the
        // first dialog clears subScheme on confirm.
        if (hasUniqueKey.not()) {
            showConfirmDialog(
                StringResourceIds.checking_register_unique_key_popup_title,
                StringResourceIds.checking_register_unique_key_popup_content,
                ConfirmAction(StringResourceIds.confirm) { clearSubScheme() },
            )
        } else if (noCenterSupportChildren) {
            showConfirmDialog(
                StringResourceIds.empty_center_support_system_children_popup_title,
                StringResourceIds.empty_center_support_system_children_popup_content,
                ConfirmAction(StringResourceIds.confirm),
            )
        } else {
            fireEvent(MoveKidConnectionManagementEvent.INSTANCE)
        }
    }

    fun onClickManReader() {
        GoogleAnalyticsTracker.trackEvent("deviceSetting", "click", "autoAttd")
        fireEvent(MoveManReaderEvent.INSTANCE)
    }

    fun onClickManTag() {
        GoogleAnalyticsTracker.trackEvent("childTagSetting", "click", "autoAttd")
        // The saved flag is read and then removed, so it applies to one click only.
        val isSelectedChildTagRegistered =
            savedStateHandle.get<Boolean>("isSelectedChildTagRegistered")
        savedStateHandle.remove<Boolean>("isSelectedChildTagRegistered")

        val hasTagChild = attdSettingUseCase.hasTagChildren

        // The first matching branch wins. Children that already have tags go straight to tag
        // management, even if no child is certified. The saved flag is consulted only after the
        // certification check.
        when {
            hasTagChild.isNotEmpty() -> {
                fireEvent(MoveManChildTag(isSelectedChildTagRegistered))
            }

            attdSettingUseCase.hasCertifiedChild().not() &&
                    centerInfoRepository.isKoreaNurseryCenter() -> {
                showConfirmDialog(
                    StringResourceIds.attd_setting_no_certified_child_title,
                    StringResourceIds.attd_setting_no_certified_child,
                    ConfirmAction(StringResourceIds.confirm_ok),
                    null,
                    ClosedAction { clearSubScheme() }
                )
            }

            isSelectedChildTagRegistered != null -> {
                fireEvent(MoveManChildTag(isSelectedChildTagRegistered))
            }

            else -> {
                GoogleAnalyticsTracker.trackEvent("quickMode", "view", "childTagSetting")
                fireEvent(ShowChooseTagRegisterTypeEvent.INSTANCE)
            }
        }
    }

    fun onClickNotifyAbsenceToParent() {
        if (validateConnectedChildren()) {
            fireEvent(MoveNotifyAbsenceToParentEvent.INSTANCE)
        }
    }

    fun onClickSelectPartner() {
        GoogleAnalyticsTracker.trackEvent("companySetting", "click", "autoAttd")
        // Passes the partner id currently held by the use case so the selector can start from it.
        fireEvent(MoveSelectPartner(attdSettingUseCase.centerSelectedPartnerId))
    }

    fun onResultTagAddAll(isAllowCheckFaceRecognition: Boolean) {
        if (isAllowCheckFaceRecognition) {
            fireEvent(MoveManChildTag())
        } else {
            fireEvent(MoveManChildTag())
        }
    }

    /**
     * Sets the same dirty flag as reload, but starts no loads.
     */
    fun release() {
        // 초기화
        attdSettingUseCase.cacheIsDirty = true
    }

    fun swipeRefresh() {
        // Set before reload so the indicator is already showing while the loads run.
        swipeLoading.value = true
        reload()
    }

    companion object

}
