/*
 * Shows a scheduled notice or survey in read-only detail mode, filling the hooks of
 * NoticeDetailActivity with schedule-specific data. apiNoticeRead loads the item through
 * scheduledRepository in apiCoroutineScope and hands the result to a continuation object on the
 * main thread. The menu and bottom buttons lead to delete, modify, cancel or send-now flows; each
 * shows a confirmation dialog before its request runs. Modify and cancel are offered only while
 * the scheduled time is still ahead, and otherwise end the screen with result 310. The audience
 * and kind label comes from a product of the prime codes in the companion object.
 */
package com.dradalia.talsaro.notice

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.ApiResult
import com.bumptech.glide.Glide
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.queryPopup
import session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import util.DateHelper
import util.ImageOptions
import yi.ServerTime
import java.util.Calendar
import java.util.Date

class NoticeScheduledReadActivity : NoticeDetailActivity() {
    @JvmField
    var mArchiveItem = ArchiveModel()

    /**
     * Assigned only in onCreate, to "survey" or "notice", and passed as the label of every GA
     * event; reading it before onCreate runs throws UninitializedPropertyAccessException.
     */
    private lateinit var type: String

    override fun getTitleResId(): Int {
        return R.string.scheduled_notice
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    override fun hasSubmitButton(): Boolean {
        return false
    }

    /**
     * Removes the SPECIFIC_CLASS factor, for example 21 (SPECIFIC_CLASS * SURVEY) becomes 7
     * (SURVEY) and 15 becomes 5, so a class notice with no resolvable class name falls through to
     * a generic label.
     */
    private fun resolveNoticeType(rawType: Int): Int {
        return if (isMultipleOfThree(rawType)) {
            rawType / 3
        } else {
            rawType
        }
    }

    /**
     * Among the companion codes only SPECIFIC_CLASS contains the factor 3, so this test tells
     * whether a type product targets a specific class.
     */
    private fun isMultipleOfThree(value: Int): Boolean = value % 3 == 0

    /**
     * Both known branches return Unit, and .let { true } turns them into a handled result; any
     * other id leaves early with false.
     */
    override fun handleMenuItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_delete -> showDeleteDialog()
            R.id.menu_edit -> showModifyDialog()
            else -> return false
        }.let { true }
    }

    private fun showDeleteDialog() {
        DialogBuilder.Builder()
            .with(this)
            .content(R.string.ask_delete_scheduled)
            .cancel(R.string.cancel)
            .confirm(R.string.delete) { confirmDelete() }
            .build()
            .show()

        // The analytics events are sent as soon as the dialog is shown, not when the user
        // confirms.
        reportGaEvent("scheduleDetail", "delete", type, 0L)
        reportTiaraEvent("delete", "click")
    }

    override fun updateMenuItems(menu: Menu?) {
        // 원장(대표)은 모든 스케줄을 수정/삭제할 수 있음.
        // 선생님은 자신이 작성한 스케줄만 수정/삭제할 수 있음.
        var isShow = true
        if (!UserSession.amINursery()) {
            // For non-nursery users a missing author hides both items, the same as an author whose
            // id differs from the current user.
            isShow = mArchiveItem.author != null && UserSession.getMyId() == mArchiveItem.author!!.id
        }

        // A null menu is ignored; the edit item's title is replaced with the modify string each
        // time the menu is updated.
        menu?.let {
            val modifyItem = it.findItem(R.id.menu_edit)
            modifyItem.setTitle(R.string.modify)
            modifyItem.isVisible = isShow
            it.findItem(R.id.menu_delete).isVisible = isShow
        }
    }

    override fun bindNotice(noticeModel: NoticeModel) {
        super.bindNotice(noticeModel)
        // The list is cleared even for non-survey notices, so they end with no attached images;
        // surveys collect only the images of the first survey item's questions.
        attachedImages.clear()

        val survey = noticeModel.survey
        if (survey != null) {
            val surveyItems = survey.survey_items?.takeIf { it.isNotEmpty() }?.first()
            val questions = surveyItems?.items ?: ArrayList()
            val surveyImages = questions.mapNotNull { it.attached_image }
            attachedImages.addAll(surveyImages)
        }
    }

    private fun confirmDelete() {
        apiCoroutineScope.launch {

            // Deletion is keyed by mArchiveItem.id, while modify, cancel, send and read use wr_id;
            // only a successful result is passed on to the main thread.
            val result = scheduledRepository.scheduledDelete(mArchiveItem.id.toLong())
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, DeleteSuccessContinuation(result, this@NoticeScheduledReadActivity))
            }
        }
    }

    private fun showModifyDialog() {
        if (DateHelper.isAfter(mArchiveItem.scheduled ?: Date(), Date())) {
            DialogBuilder.Builder()
                .with(this)
                .title(R.string.ask_modify_scheduled_article_title)
                .content(R.string.ask_modify_scheduled_article_descriptions)
                .cancel(R.string.cancel)
                .confirm(R.string.modify) { confirmModify() }
                .build()
                .show()

            reportGaEvent("scheduleDetail", "edit", type, 0L)
            reportTiaraEvent("edit", "click")
        } else {
            DialogBuilder.showNoCancelable(
                this,
                R.string.timed_out_scheduled_article_descriptions
            )
            {
                // Result code 310 is set for the caller, then the screen closes once the user
                // dismisses the non-cancelable dialog.
                setResult(310)
                finish()

            }
        }
    }

    private fun confirmModify() {
        apiCoroutineScope.launch {

            // Modify converts the scheduled item into a draft; success and failure each get their
            // own continuation on the main thread.
            val result = scheduledRepository.scheduledToDraftCreate(wr_id)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ModifySuccessContinuation(result, this@NoticeScheduledReadActivity))
            }

            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, ModifyFailureContinuation(result, this@NoticeScheduledReadActivity))

            }
        }
    }


    /**
     * Fills the survey block with the time left before the survey closes, using server time rather
     * than device time.
     */
    override fun bindSurveyHolder(holder: NoticeDetailList.NoticeDetailAdapter.SurveyHolder) {
        val surveyModel = currentNotice()?.survey ?: SurveyModel()

        var remainingTimeText: String? = null

        // Both the expiry time and the server time are needed; if either is missing, the whole
        // poll detail section is hidden.
        if (surveyModel.expired_datetime != null && ServerTime.getInstance().time != null) {
            val now = ServerTime.getInstance().time
            // A. 종료 일시가 지금보다 나중인 경우
            if (DateHelper.isAfter(surveyModel.expired_datetime, now)) {
                // Example: expiry 30 hours ahead gives diffHour 30, which shows the day_left text
                // with 1; 5 hours gives hour_before_end with 5; under one hour switches to a
                // minute count.
                val diffHour = DateHelper.getHourDiff(now.time, surveyModel.getExpiredMilliTime())
                if (diffHour >= 24) {
                    // 1) 남은 시간이 하루 이상
                    remainingTimeText = getString(R.string.day_left, (diffHour / 24))
                } else if (diffHour in 1..23) {
                    // 2) 남은 시간이 하루 미만이고 한 시간 이상
                    remainingTimeText = getString(R.string.hour_before_end, diffHour)
                } else if (diffHour < 1) {
                    // 3) 남은 시간이 한 시간 미만
                    val diffMinute = DateHelper.getMinuteDiff(now.time, surveyModel.getExpiredMilliTime())
                    remainingTimeText = getString(R.string.minute_before_end, diffMinute)
                }
                // Whichever remaining-time text was chosen is placed inside the closed_hours_ago
                // format string.
                holder.lblExpireTime.text = getString(R.string.closed_hours_ago, remainingTimeText)
            } else {
                // B. 종료 일시가 지금보다 이전인 경우
                holder.lblExpireTime.setTextColor(getCompatColor(R.color.gray_7))
                holder.lblExpireTime.text = DateHelper.format(
                    currentNotice()?.survey?.expired_datetime,
                    getString(R.string.date_survey_end_time)
                )
            }

            // Completed counts are removed with GONE, while the not-completed count is set to
            // INVISIBLE below, which keeps its layout space.
            holder.lblCompletedCount.visibility = View.GONE
            holder.imgCompletedCountMore.visibility = View.GONE

            holder.layoutPollDetailInfo.visibility = View.VISIBLE
        } else {
            holder.layoutPollDetailInfo.visibility = View.GONE
        }

        holder.lblNotCompletedCount.visibility = View.INVISIBLE
        holder.imgNotCompletedCountMore.visibility = View.INVISIBLE
    }

    /**
     * Author data comes from mArchiveItem rather than from the loaded notice.
     */
    override fun bindAuthorViews(txtName: TextView?, imgPicture: ImageView?, txtTime: TextView?) {
        txtName?.text = mArchiveItem.authorName

        val pictureUrl: String?
        if (mArchiveItem.author?.type == "parent") {
            pictureUrl = mArchiveItem.childPictureThumbnail
            if (imgPicture != null) {
                Glide.with(this).load(pictureUrl).apply(ImageOptions.DIOThumbChild).into(imgPicture)
            }
        } else {
            pictureUrl = mArchiveItem.authorPictureThumbnail
            if (imgPicture != null) {
                Glide.with(this).load(pictureUrl).apply(ImageOptions.DIOThumbAdult).into(imgPicture)
            }
        }

        val time = Calendar.getInstance()
        // A missing scheduled time falls back to the current moment, so the time label is still
        // filled.
        time.time = mArchiveItem.scheduled ?: Date()
        if (txtTime != null) {
            txtTime.text =
                DateHelper.getDateStringOnScheduledDetailArticle(txtTime.context, time)

            txtTime.setTextColor(ContextCompat.getColor(txtTime.context, R.color.text_draft_schedule_time))
        }
    }

    /**
     * Example: a center survey for a Japanese academy gives ALL_CLASSES * JAPAN_ACADEMY = 22,
     * times SURVEY = 154, which selects poll_type_academy; a non-center notice with neither cls
     * nor classes_to stays DEFAULT * NOTICE = 5 and gets notice_type_class.
     */
    override fun bindTypeLabel(txtControl: TextView?, txtType: TextView?) {
        // The type code is the audience code multiplied by the notice kind code.
        var nType = DEFAULT
        if (currentNotice()?.isCenterNotice() == true) {
            nType = when {
                UserSession.isEqualCountryCode("jp") &&
                        UserSession.hasCenterTypeAcademy() -> {
                    ALL_CLASSES * JAPAN_ACADEMY
                }
                else -> {
                    ALL_CLASSES
                }
            }
        } else {
            if (currentNotice()?.cls != null) {
                nType = SPECIFIC_CLASS
            } else if (currentNotice()?.classes_to != null) {
                nType = SPECIFIC_CLASS
            }
        }

        // isSurveyNotice is null only when no notice is loaded, and the DEFAULT factor then leaves
        // nType unchanged.
        nType = when (currentNotice()?.isSurveyNotice) {
            true -> SURVEY
            false -> NOTICE
            else -> DEFAULT
        }.times(nType)

        var newCustomClsNm: String? = null
        val newClassNames = UserSession.mNewClassList
        // The class name is looked up only when the SPECIFIC_CLASS factor is present and the
        // session holds a class list.
        if (newClassNames != null && isMultipleOfThree(nType)) {
            // 다수의 반으로 보낸 알림장은 첫번 째 반 이름으로 표시.
            val classesTo = currentNotice()?.let { notice -> notice.cls?.let { listOf(it) } ?: notice.classes_to } ?: emptyList()
            newCustomClsNm =
                newClassNames
                    .firstOrNull { classesTo.contains(it.id) }
                    ?.getName()
        }

        val clsName = newCustomClsNm ?: ""
        // Without a class name, a class survey of 21 becomes 7 and shows survey_type_class instead
        // of a label with a blank name.
        nType = when {
            clsName.isBlank() -> {
                resolveNoticeType(nType)
            }
            else -> nType
        }

        txtType?.text = when (nType) {
            ALL_CLASSES * NOTICE -> getString(R.string.notice_all_class)
            SPECIFIC_CLASS * NOTICE -> "$clsName ${getString(R.string.notice_a_class)}"
            ALL_CLASSES * SURVEY -> getString(R.string.poll_type_nursery)
            ALL_CLASSES * JAPAN_ACADEMY * SURVEY -> getString(R.string.poll_type_academy)
            ALL_CLASSES * JAPAN_ACADEMY * NOTICE -> getString(R.string.notice_all_class_academy)
            SPECIFIC_CLASS * SURVEY -> "$clsName ${getString(R.string.poll)}"
            SURVEY -> getString(R.string.survey_type_class)
            else -> getString(R.string.notice_type_class)
        }

        // The control label is always hidden on this screen.
        txtControl?.visibility = View.GONE
    }

    override fun updateUI() {
        val notice = currentNotice() ?: return

        // The adapter is cleared before init so that a repeated load does not append the notice
        // rows twice.
        detailAdapter()?.clear()
        detailAdapter()?.init(notice)
        invalidateOptionsMenu()

        if (notice.isSurveyNotice) {
            toolbar?.setTitle(R.string.scheduled_poll)
        } else {
            toolbar?.setTitle(R.string.scheduled_notice)
        }

        invalidateOptionsMenu()

        // Approved users get the edit layout with its shadow in place of the comment layout; for
        // other users these views are left as they are.
        if (UserSession.isUserApproved()) {
            binding.layoutComment.root.visibility = View.GONE
            binding.viewEditLayoutShadow.visibility = View.VISIBLE
            binding.layoutEdit.root.visibility = View.VISIBLE
        }
    }

    /**
     * The superclass handles the click first; btnStart then opens the cancel flow and btnEnd the
     * send-now flow.
     */
    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.btnStart -> showCancelDialog()
            R.id.btnEnd -> showSendDialog()
        }
    }

    /**
     * Uses the same rule as modify: cancelling is allowed only before the scheduled time,
     * otherwise the timed-out dialog returns result 310.
     */
    protected fun showCancelDialog() {
        if (DateHelper.isAfter(mArchiveItem.scheduled ?: Date(), Date())) {
            DialogBuilder.Builder()
                .with(this)
                .title(R.string.ask_cancel_scheduled)
                .content(R.string.ask_cancel_scheduled_desc)
                .cancel(R.string.close)
                .confirm(R.string.scheduled_cancel)
                .onConfirmed { confirmCancel() }
                .build()
                .show()

            reportGaEvent("scheduleDetail", "cancel", type, 0L)
            reportTiaraEvent("cancel", "click")
        } else {
            DialogBuilder.showNoCancelable(
                this,
                R.string.timed_out_scheduled_article_descriptions
            ) {
                setResult(310)
                finish()
            }
        }
    }

    private fun confirmCancel() {
        apiCoroutineScope.launch {

            // Cancelling calls the same draft-conversion request as modify, but hands the result
            // to the cancel continuations.
            val result = scheduledRepository.scheduledToDraftCreate(wr_id)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, CancelSuccessContinuation(result, this@NoticeScheduledReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, CancelFailureContinuation(result, this@NoticeScheduledReadActivity))
            }
        }
    }

    private fun showSendDialog() {
        DialogBuilder.Builder()
            .with(this)
            .content(R.string.ask_cancel_scheduled_and_send)
            .cancel(R.string.close)
            .confirm(R.string.send_now) { confirmSend() }
            .build()
            .show()

        reportGaEvent("scheduleDetail", "send", type, 0L)
        reportTiaraEvent("sendNow", "click")
    }

    private fun confirmSend() {
        apiCoroutineScope.launch {

            // Send-now posts wr_id with an empty ArchiveSend body and runs without checking the
            // scheduled time.
            val result = scheduledRepository.scheduledSend(wr_id, ArchiveSend())
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, SendSuccessHandler(result, this@NoticeScheduledReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, SendFailureContinuation(result, this@NoticeScheduledReadActivity))
            }
        }
    }

    override fun apiNoticeRead() {
        // queryPopup runs on the calling thread before the request is launched; the read result
        // then reaches ReadSuccessContinuation or ReadFailureContinuation on the main thread.
        queryPopup()
        apiCoroutineScope.launch {

            val result = scheduledRepository.getScheduledRead(wr_id)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ReadSuccessContinuation(result, this@NoticeScheduledReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, ReadFailureContinuation(result, this@NoticeScheduledReadActivity))
            }
        }
    }

    /**
     * The survey extra decides the page info and the type used by later GA events; a missing extra
     * counts as a notice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // tiara tracker
        if (intent.hasExtra("isSurveyNotice") && intent.getBooleanExtra(
                "isSurveyNotice", false)) {
            setTiaraPageInfo("surveyDetail", "survey")
            type = "survey"
        } else {
            setTiaraPageInfo("noticeDetail", "notice")
            type = "notice"
        }
    }

    /**
     * DEFAULT is 1 and the other codes are distinct primes, so each product of audience and kind
     * factors uniquely and maps to exactly one label in bindTypeLabel.
     */
    companion object {
        const val DEFAULT = 1
        const val ALL_CLASSES = 2
        const val SPECIFIC_CLASS = 3
        const val NOTICE = 5
        const val SURVEY = 7
        const val JAPAN_ACADEMY = 11
    }
}
