/*
 * Loads a paged list of notification items, keeps the accumulated result in memory, and publishes
 * it to the UI through LiveData, alongside helpers for row icons, relative time labels and ad
 * board URLs. A load runs in apiCoroutineScope: page 1 replaces the held list, later pages append
 * to it, and the response's next link decides whether more pages remain. After each successful
 * load, the id of the list's first item is saved to two UserPreference values. Callers advance
 * paging with addPage before calling apiLorsaLioList again, and use reLoad to start over from page
 * 1, which a delete also does on either outcome.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.WebView
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import app.config.AppConfig
import app.url.ServiceUrls
import app.url.UrlBuilder
import com.talsaro.data.model.lorsalio.LorsaLioList
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.LorsaLioApi
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.NormalMessage
import util.DateHelper
import util.NetworkChecker
import util.StringHelper
import ads.AdUrlQueryBuilder
import kotlinx.coroutines.launch
import board.cache.UserPreference
import androidx.core.content.ContextCompat
import alarm.AlarmCodeMapper
import java.util.Calendar
import java.util.Date

/**
 * Needs an application Context for drawables and strings, a repository for list and delete calls,
 * and a UserRoleState that isUserProfileIcon casts to MyRoleRepositoryImpl.
 */
class LorsaLioNewViewModel(
    private val appContext: Context,
    private val lorsaLioRepository: LorsaLioApi,
    private val userPreference: UserPreference,
    private val adUrlQuery: AdUrlQueryBuilder,
    private val roleInfoRepository: UserRoleState,
) : BaseViewModel() {

    enum class TabType {
        TAB_LORSALIO,
        TAB_NEWS,
    }

    companion object {
        private val TAG = LorsaLioNewViewModel::class.simpleName
    }

    var newsUrl: String? = ""
    var newsWebView: WebView? = null
    /**
     * Starts on the list tab; nothing in this class changes it, so the screen owns the switching.
     */
    var currentTab = TabType.TAB_LORSALIO
    /**
     * One-based page number sent as the "page" query value; only addPage raises it and only reLoad
     * resets it.
     */
    var page = 1
        private set
    var nonReadPostId: Long = 0
    var offMessage: String? = ""

    /**
     * Receives the accumulated ArrayList itself after every successful load, so observers see all
     * pages so far rather than just the newest one.
     */
    internal val listEvent = MutableLiveData<Any>()

    // Toast
    internal val toastEvent = MutableLiveData<NormalMessage>()
    // Response data
    private val lorsaLioList = ArrayList<LorsaLioModel>()
    /**
     * Id of the first element of the accumulated list after a successful non-empty load; it stays
     * 0 until then.
     */
    var lastestId = 0L
        private set
    /**
     * Taken from the response's next field; null marks the last page, and it also starts as null,
     * so isLastPage reports true before the first load.
     */
    private var nextPageUrl: String? = null
    private var nextCursor: String? = null
    var isLoading = false
    var nonReadPostIds = ArrayList<Long>()

    /**
     * Post-increment returns the old value, so with page at 1 this returns 1 and leaves page at 2.
     */
    fun addPage() = page++

    fun reLoad() {
        page = 1
        // Clearing the next link and setting page to 1 makes the coming success path clear the
        // held list instead of appending a stale page.
        nextPageUrl = null
        nextCursor = null

        apiLorsaLioList()
    }

    fun isLastPage() = nextPageUrl == null

    fun onClickLorsaLio(position: Int, item: LorsaLioModel) {
        fireEvent(ClickLorsaLioEvent(position, item))
    }

    fun onLongClickLorsaLio(item: LorsaLioModel) {
        fireEvent(LongClickLorsaLioEvent(item))
    }

    // Posts a network error toast and returns true when the network is unavailable.
    private fun onFailureNetworkError(): Boolean {
        return if (!NetworkChecker.isNetworkAvailable(appContext)) {
            toastEvent.postValue(NormalMessage(StringResourceIds.msg_error_network))
            true
        } else {
            false
        }
    }

    private fun updateBadgeTimeStamp() {
        // The guard keeps an empty result from writing 0 over the stored values; the same id goes
        // into both preference slots.
        if (lastestId > 0L) {
            userPreference.lorsaLioLastest1 = lastestId
            userPreference.lorsaLioLastest2 = lastestId
        }
    }

    fun apiLorsaLioList() {
        apiCoroutineScope.launch {
            // The flag is raised inside the coroutine and lowered in both the success and failure
            // branches.
            isLoading = true
            val queryParams = HashMap<String, String>()
            queryParams["page"] = page.toString()
            lorsaLioRepository.getLorsaLioList(queryParams).onSuccess { response ->
                val data = response.body as LorsaLioList
                // Page 1 replaces the list while later pages append, so two pages of 20 results
                // leave 40 items in lorsaLioList.
                if (page == 1) {
                    lorsaLioList.clear()
                }
                lorsaLioList.addAll(data.results)
                nextPageUrl = data.next
                if (lorsaLioList.isNotEmpty()) {
                    // Index 0 comes from the page-1 results, because page 1 always clears the list
                    // before adding.
                    lastestId = lorsaLioList[0].id
                }
                updateBadgeTimeStamp()
                listEvent.postValue(lorsaLioList)
                isLoading = false
            }.onFailure {
                isLoading = false
                // The Boolean result is ignored, so a toast appears only when there is no
                // connection, and other failures post nothing.
                onFailureNetworkError()
            }
        }
    }

    fun apiLorsaLioDelete(notiId: Long) {
        apiCoroutineScope.launch {
            // Both outcomes call reLoad, so after a delete attempt the list is fetched again from
            // page 1 whether or not the server accepted it.
            lorsaLioRepository.deleteLorsaLio(notiId).onSuccess {
                reLoad()
            }.onFailure {
                reLoad()
                onFailureNetworkError()
            }
        }
    }

    fun getCompatDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(appContext, drawableId)
    }

    /**
     * The code first goes through AlarmCodeMapper, and the icon is chosen from the resulting
     * target, not from the raw code. If the mapper gives nothing that StringHelper accepts, the
     * result is null. Otherwise any target that matches no branch gets the default drawable, so
     * for example "scheduled_denied" with subCode "poll" gives the notice icon, while an unmatched
     * subCode gives the default.
     */
    fun getIcon(code: String, subCode: String?): Drawable? {
        var result: Drawable? = null
        val target = AlarmCodeMapper.alarmCodeToTarget(code)
        if (StringHelper.isNotNull(target)) {
            when (target) {
                "admission_info_requested" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_noti_admisson)
                }

                "bbs",
                "bbs_comment",
                -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_openboard)
                }

                "album",
                "album_comment",
                -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_album)
                }

                "notice",
                "notice_comment",
                "poll",
                -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_notice)
                }

                "report",
                "report_comment",
                "scheduled_report_failed",
                "scheduled_report_comment_failed",
                "scheduled_report_disabled",
                "scheduled_report_comment_disabled",
                "scheduled_report_denied",
                "scheduled_report_comment_denied",
                -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_report)
                }

                "calendar" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_noti_calendar)
                }

                "medication",
                "scheduled_medication_failed",
                "scheduled_medication_disabled",
                "scheduled_medication_denied",
                -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_medication)
                }

                "meal" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_meal)
                }

                "returnhome" -> {
                    result = getCompatDrawable(DrawableResourceIds.noti_returnhome_sub)
                }

                "absence_parent",
                "absence_faculty",
                "attendance_time_requested",
                "attendance_sign_requested",
                "attendance_created",
                "attendance_modified",
                "attendance",
                "class_attendance_created",
                "adjustment_request",
                "adjustment_report",
                -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_attendance)
                }

                "activity_report" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_activities)
                }

                "partner_post" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_consortium)
                }

                "smart_contract" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_smartcontract)
                }

                "store" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_icon_store)
                }

                "pay" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_academy_payment)
                }

                "interview_center", "interview_parent" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_interview)
                }

                "consent_created", "consent_remind", "consent_modified" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_consent_form)
                }

                "pod_created", "pod_remind" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_pod)
                }

                "coupang_onbd", "coupang_first_purchase_promo" -> {
                    result = getCompatDrawable(DrawableResourceIds.vic_coupang_stamp)
                }

                "scheduled_denied" -> {
                    // Only this target looks at subCode; a null subCode matches no branch and
                    // falls through to the default.
                    when (subCode) {
                        "report",
                        "report_comment",
                        -> {
                            result = getCompatDrawable(DrawableResourceIds.vic_report)
                        }

                        "notice",
                        "notice_comment",
                        "poll",
                        -> {
                            result = getCompatDrawable(DrawableResourceIds.vic_notice)
                        }

                        "album",
                        "album_comment",
                        -> {
                            result = getCompatDrawable(DrawableResourceIds.vic_album)
                        }

                        "bbs",
                        "bbs_comment",
                        -> {
                            result = getCompatDrawable(DrawableResourceIds.vic_openboard)
                        }

                        "medication" -> {
                            result = getCompatDrawable(DrawableResourceIds.vic_medication)
                        }
                    }
                }

                else -> if (KFirebaseMessagingService.isSleepingChildPushTarget(target)) {
                    // 잠든 아이 확인 푸시는 버스 아이콘을 사용한다.
                    result = getCompatDrawable(DrawableResourceIds.vic_bus)
                }
            }

            // 드로어블을 찾지 못한 경우는 기본 이미지로 처리한다.
            if (result == null) {
                result = getCompatDrawable(DrawableResourceIds.noti_talsaro)
            }
        }

        return result
    }


    fun isUserProfileIcon(code: String, subCode : String?): Boolean {
        // The with block calls amINursery and amITeacher on the cast repository, so any other
        // UserRoleState implementation throws ClassCastException here.
        with(roleInfoRepository as MyRoleRepositoryImpl) {
            // Users in any other role always get false, and this check uses the raw code rather
            // than the mapped target that getIcon uses.
            if (amINursery() || amITeacher()) {
                if (code == "report" || code == "report_comment" || code == "bbs_comment") return true
                if (code == "scheduled_report_failed" ||
                    code == "scheduled_report_comment_failed" ||
                    code == "scheduled_report_denied" ||
                    code == "scheduled_report_comment_denied") return true
                // subCode matters only for "scheduled_denied", where "report", "report_comment"
                // and "bbs_comment" return true.
                if (code == "scheduled_denied") {
                    when (subCode) {
                        "report",
                        "report_comment",
                        "bbs_comment",
                        -> {
                            return true
                        }
                    }
                }
                if (code == "medication") return true
                if (code == "returnhome") return true
            }
        }

        return false
    }

    /**
     * Dates from days other than today are formatted with the localized month/day pattern. A time
     * from today becomes "just now" under 60 seconds, whole minutes under one hour, or whole hours
     * under 24 hours, and a future time from today also counts as "just now" because its
     * difference is negative. For example, 90 minutes ago gives 5,400,000 / 3,600,000 = 1 hour
     * ago.
     */
    fun getWroteTime(date: Date): String {
        val now = System.currentTimeMillis()
        val timeDiff = now - date.time
        val modifyTime = date
        // Holds 3,600,000 milliseconds, and hour24 is 86,400,000; both act as the upper bounds of
        // the ranges below.
        val minute60 = 60 * 60 * 1000
        val hour24 = 24 * minute60
        val dateMy = Calendar.getInstance()
        dateMy.time = date
        if (!DateHelper.isToday(dateMy)) {
            return DateHelper.format(date, appContext.getString(StringResourceIds.date_long_Md))
        } else {
            return if (timeDiff < 60000) {
                // 1분 미만
                appContext.getString(StringResourceIds.just_now)
            } else if (timeDiff in 60000..minute60 - 1) {
                // 1시간 미만 - 분 표시
                appContext.getString(StringResourceIds.minute_ago, timeDiff / (60 * 1000))
            } else if (timeDiff in minute60..hour24 - 1) {
                appContext.getString(StringResourceIds.hour_ago, timeDiff / minute60)
            } else {
                // 날짜 표시
                DateHelper.format(modifyTime, appContext.getString(StringResourceIds.date_long_Md))
            }
        }
    }

    fun getBaseUrl(): String {
        // The endpoint path from AppConfig is appended directly to the ads API host with no
        // separator added.
        val baseUrl = ServiceUrls.adsApi + AppConfig.instance.adV2EventBoardEndpoint
        return baseUrl
    }

    /**
     * A null Uri returns an empty string. Otherwise the query of the Uri loses its post_id entry,
     * the ad query builder adds its parameters, and the result is attached to the Uri's simple
     * URL, so "?post_id=5&a=1" keeps a=1 plus whatever addQueryParams adds.
     */
    fun makeUrlString(uri: Uri?): String {
        uri?.let { uri ->
            uri.let {
                var baseUrlString = with(UrlBuilder) { it.getSimpleUrl() }
                val parameterMap = UrlBuilder.getQueryParams(uri)
                parameterMap.remove("post_id")
                val queryParameterMap = adUrlQuery.addQueryParams(parameterMap)
                return UrlBuilder.addParamsToUrl(baseUrlString, queryParameterMap)
            }
        } ?: run {
            return ""
        }
    }
}
