/*
 * Holds the state behind the urgent notice screens: the notices loaded for the user's center, a
 * draft being written, and the notice being read. Public methods either fire a UI event through
 * BaseViewModel or launch a repository request on apiCoroutineScope. Each request's success and
 * failure handlers end the loading indicator and fire the result event. A cap of 100 loaded
 * notices blocks both new writes and modifies. submit decides between write and modify from the
 * draft set by initWriteMode, so that call must come first when editing.
 */
package com.dradalia.talsaro.urgentnotice

import analytics.GoogleAnalyticsTracker
import board.cache.AppPreference
import board.cache.UserPreference
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.urgentnotice.UrgentNotice
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.ExceptionFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onException
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UrgentNoticeApi
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.launch
import util.DateHelper
import com.dradalia.talsaro.urgentnotice.apiUrgentNoticeRead as requestUrgentNoticeRead
import com.dradalia.talsaro.urgentnotice.apiUrgentNoticeWrite as requestUrgentNoticeWrite

class UrgentNoticeViewModel(
    private val pref: AppPreference,
    private val userPreference: UserPreference,
    internal val urgentNoticeRepository: UrgentNoticeApi,
    internal val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState
) : BaseViewModel() {
    /**
     * Checked in goUrgentNoticeWrite and goUrgentNoticeModify: with 100 notices loaded, both fire
     * NoticeLimitExceeded instead of opening the editor.
     */
    private val maxListSize = 100
    /**
     * This one list instance is sent in every UpdateNoticeList event. apiUrgentNoticeList and
     * initList clear it.
     */
    val notices = ArrayList<UrgentNotice>()
    var draftNotice: UrgentNotice? = null
    var currentNotice: UrgentNotice? = null

    /**
     * With no draft, the notice counts as new, so submit writes instead of modifying.
     */
    fun isNewPost() = draftNotice?.isNewPost ?: true

    fun apiUrgentNoticeList() {
        notices.clear()
        // A missing role and a center number of -1 both become null, and both take the empty-list
        // path below.
        val centerNo = roleInfoRepository.myRole?.centerNo?.let { if (it == -1L) null else it }

        if (centerNo == null) {
            // Skip API call if the user is not in a valid center. Just fire empty list.
            fireEvent(UpdateNoticeList(notices))
            return
        }

        // handleListSuccess or handleListFailure ends this loading state.
        loadingStart(-1)
        apiCoroutineScope.launch {
            urgentNoticeRepository.getList(centerNo).onSuccess {
                handleListSuccess(it)
            }.onFailure {
                handleListFailure(it)
            }
        }
    }

    private fun handleListSuccess(response: ApiSuccess<*>) {
        loadingCompleted(true)
        (response.body as? List<*>)?.let {
            notices.addAll(it.filterIsInstance<UrgentNotice>())
        }
        fireEvent(UpdateNoticeList(notices))
    }

    /**
     * The list was cleared before the request, so a failure shows an empty list rather than the
     * previous one.
     */
    private fun handleListFailure(failure: ApiFailure): Boolean {
        loadingCompleted(false)
        fireEvent(UpdateNoticeList(notices))
        return false
    }

    fun updateWrittenData() {
        draftNotice?.let {
            fireEvent(UpdateNoticeData(it))
        }
    }

    fun goWriteNotice(title: CharSequence?, content: CharSequence?) {
        val modifiedNotice = NoticeModel().apply {
            this.title = title.toString()
            this.content = content.toString()
            this.isCommentOn = userPreference.isCommentOnNotice
        }
        fireEvent(GoWriteNotice(modifiedNotice))

        GoogleAnalyticsTracker.trackEvent("emergencyDetail", "click", "sendNotice")
    }

    fun goUrgentNoticeWrite() {
        if (notices.size >= maxListSize)
            fireEvent(NoticeLimitExceeded)
        else
            fireEvent(GoUrgentNoticeWrite(null))


        GoogleAnalyticsTracker.trackEvent("emergency", "click", "writeEmergency")
    }

    /**
     * currentNotice is set by the read request. If it is null, this fires
     * GoUrgentNoticeWrite(null), the same event as a new write. The 100-item limit also applies
     * here.
     */
    fun goUrgentNoticeModify() {
        val r = currentNotice
        if (notices.size >= maxListSize)
            fireEvent(NoticeLimitExceeded)
        else
            fireEvent(GoUrgentNoticeWrite(r))

    }

    fun selectToolTip() {
        fireEvent(SelectToolTip)
    }

    fun checkToolTipVisible() {
        // True only until the tooltip is recorded as shown. closeToolTip sets that flag and then
        // re-checks, so it fires false.
        fireEvent(UpdateToolTipVisible(!pref.hasShownUrgentNoticeTooltip()))
    }

    fun closeToolTip() {
        pref.setHasShownUrgentNoticeTooltip(true)
        checkToolTipVisible()
        GoogleAnalyticsTracker.trackEvent("guide", "close", "emergency")
    }

    fun initWriteMode(s: UrgentNotice?) {
        draftNotice = s
    }

    fun initRead() {
        currentNotice = null
    }

    fun initList() {
        notices.clear()
    }

    fun submit(title: String, content: String) {
        // With no draft, a fresh UrgentNotice is filled in. isNewPost is then true, so it is
        // written.
        val urgentNotice = draftNotice ?: UrgentNotice()

        urgentNotice.title = title
        urgentNotice.content = content

        if (isNewPost()) {
            apiUrgentNoticeWrite(urgentNotice)
        } else {
            // Editing uses the draft's id. Its modified value becomes the precondition sent with
            // the request.
            apiUrgentNoticeModify(urgentNotice.id, urgentNotice)
        }
    }

    fun delete() {
        fireEvent(ConfirmDeletionRequest(currentNotice?.id))
    }

    fun apiUrgentNoticeWrite(urgentNotice: UrgentNotice) {
        // The write request (UrgentNoticeViewModelApiUrgentNoticeWrite) closes the screen on
        // success and reports a refused 101st notice (406) as WriteNotAcceptable.
        apiCoroutineScope.launch {
            requestUrgentNoticeWrite(urgentNotice)
        }
    }

    fun apiUrgentNoticeRead(id: Long) {
        // -1 means there is no notice id, so no request is made.
        if (id == -1L)
            return
        // The read request (UrgentNoticeViewModelApiUrgentNoticeRead) stores the notice and hands
        // it to the read screen through UpdateNoticeData.
        apiCoroutineScope.launch {
            requestUrgentNoticeRead(id)
        }
    }

    fun apiUrgentNoticeDelete(alertId: Int) {
        apiCoroutineScope.launch {
            // Unlike the list request, loading starts inside the coroutine.
            loadingStart(-1)
            urgentNoticeRepository.delete(alertId.toLong()).onSuccess {
                handleDeleteSuccess(it)
            }.onFailure {
                handleDeleteFailure(it)
            }
        }
    }

    private fun handleDeleteSuccess(response: ApiSuccess<*>) {
        loadingCompleted(true)
        fireEvent(DeleteCompleted)
        // Cleared so a later delete or modify no longer refers to the removed notice.
        currentNotice = null
    }

    private fun handleDeleteFailure(failure: ApiFailure): Boolean {
        loadingCompleted(false)
        return false
    }

    fun apiUrgentNoticeModify(alert_id: Int, urgentNotice: UrgentNotice) {
        apiCoroutineScope.launch {
            loadingStart(-1)
            // If the server rejects urgentNotice.modified as stale, it answers 412, which is
            // handled below.
            urgentNoticeRepository.modify(urgentNotice.modified, alert_id.toLong(), urgentNotice).onSuccess {
                handleModifySuccess(it)
            }.onError {
                handleModifyHttpError(alert_id, urgentNotice, it)
            }.onException {
                handleModifyException(it)
            }
        }
    }

    private fun handleModifySuccess(response: ApiSuccess<*>) {
        loadingCompleted(false)
        fireEvent(SubmitCompleted)
    }

    private fun handleModifyHttpError(id: Int, urgentNotice: UrgentNotice, errorResponse: HttpErrorResponse): Boolean {
        loadingCompleted(false)
        // A 404 returns to the notice root. A 412 reports the server's Last-Modified time as local
        // "MM-dd HH:mm:ss" with the id and notice. Any other code returns false and fires no
        // event.
        when (errorResponse.code) {
            404 -> fireEvent(UrgentNoticeRoot)
            412 -> {
                val dateString = errorResponse.headers["Last-Modified"]
                // If the header is missing, the date passed on is null.
                val localDate = if (dateString != null) DateHelper.getLocalDateString(dateString, "MM-dd HH:mm:ss") else null
                fireEvent(ApiPreconditionFail(localDate, id, urgentNotice))
            }
            else -> return false
        }
        return true
    }

    private fun handleModifyException(failure: ExceptionFailure): Boolean {
        // No event is fired here; only the loading state ends.
        loadingCompleted(false)
        return false
    }

}
