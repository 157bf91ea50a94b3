/*
 * Shows one scheduled report that has not been sent yet and lets the user edit, delete, cancel or
 * send it right away. ReportBaseActivity drives the screen, and this class fills in the
 * scheduled-specific parts: the repository calls, the header binding, the options menu and the two
 * bottom buttons. Each server call runs in apiCoroutineScope. Its Success or Failure result is
 * wrapped in a handler object, which is passed to withContext as the block to run on the main
 * thread. The archive field supplies the id, time and author that every action and the menu rule
 * read.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import databinding.ActivityAlbumNormalReadBinding
import com.bumptech.glide.Glide
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import session.UserSession
import helper.IntentKeys
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import util.DateHelper
import util.ImageOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * 예약 수신장 읽기 (조회, 수정, 삭제)
 */
class ReportScheduledReadActivity : ReportBaseActivity() {

    /**
     * The scheduled item on display. It starts as an empty ArchiveModel, so its id, scheduled time
     * and author hold only defaults until it is replaced.
     */
    var archive = ArchiveModel()

    override fun getTitleResId() = R.string.scheduled_report

    /**
     * Falls back to the current time when no scheduled time is set.
     */
    override fun getScheduledDate(): Date {
        return archive.scheduled ?: Date()
    }

    override fun bindHeaderViews(imageView: ImageView?, dateView: TextView?, headlineView: TextView?, textView: TextView?) {
        // A report written by a parent shows the child's thumbnail. Any other author type shows
        // the author's own picture, each with its own Glide options.
        if (archive.author?.type == "parent") {
            val url = archive.childPictureThumbnail
            imageView?.let { Glide.with(this).load(url).apply(ImageOptions.DIOThumbChild).into(it) }
        } else {
            val url = archive.authorPictureThumbnail
            imageView?.let { Glide.with(this).load(url).apply(ImageOptions.DIOThumbAdult).into(it) }
        }
        // The notice-talk label is only shown or hidden when the center uses notice talk;
        // otherwise its visibility is left as it was.
        if (UserSession.isCenterUseNoticeTalk()) {
            textView?.visibility = if (archive?.reportObject?.is_notice_talk == true) View.VISIBLE else View.GONE
        }
        dateView?.text = IntentKeys.getScheduledGMTDate(this, archive.scheduled)
        dateView?.setTextColor(getCompatColor(R.color.text_draft_schedule_time))
        headlineView?.text = getString(R.string.report_headline, archive.child_name)
    }

    override fun hideTextView(textView: TextView?) {
        textView?.visibility = View.GONE
    }

    override fun isScheduledPage(): Boolean { return true }

    override fun isEditable(): Boolean { return true}

    /**
     * Returns early when the base class has no report data yet. Otherwise it rebuilds the comment
     * list from scratch and invalidates the menu, so prepareOptionsMenu runs again against the
     * current archive author.
     */
    override fun updateUI() {
        val report = getReportData() ?: return
        commentAdapter?.clear()
        commentAdapter?.init(report)
        invalidateOptionsMenu()

        // Approved users who did not open the screen with the pastReport extra get the edit bar in
        // place of the comment input. For everyone else the layout is left unchanged.
        if (UserSession.isUserApproved() && !intent.getBooleanExtra("pastReport", false) ) { //승인된 사용자에게 수정 영역 노출
            getBinding<ActivityAlbumNormalReadBinding>().run {
                layoutComment.root.visibility = View.GONE
                viewEditLayoutShadow.visibility = View.VISIBLE
                layoutEdit.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the query map, leaving out blank or missing values. For example, paging "2", a
     * written date of " ", child 5 and class 3 for a parent whose class should be skipped gives
     * {page=2, child=5}. Ids of zero or less are never sent.
     */
    override fun loadContentList(paging: String?) {
        val map = HashMap<String, String>()
        paging?.let { map["page"] = it }
        if (getWrittenDate()?.trim()?.isNotEmpty() == true) {
            map["date_written"] = "${getWrittenDate()}"
        }
        val cid = getClassId()
        val child = getChildId()
        if(child > 0L) map["child"] = "${child}"
        if (cid > 0L) {
            map["cls"] = "${cid}"
            if (UserSession.amIParent() && shouldSkipClass()) {
                map.remove("cls")
            }
        }
        apiCoroutineScope.launch {
            val result = getScheduledRepository().getScheduledList(map, "report,report_comment")
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, LoadContentListSuccess(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
            // The two result checks are separate, so a result that is neither Success nor Failure
            // reaches no handler.
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, LoadContentListFailure(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
        }
    }

    override fun requestReportRead() {
        apiCoroutineScope.launch {
            // queryPopup is called inside the coroutine before the read request is sent for wr_id.
            queryPopup()
            val result = getScheduledRepository().getScheduledRead(wr_id)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ApiReportReadSuccess(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, ApiReportReadFailure(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
        }
    }

    /**
     * 수정하기
     */
    private fun editScheduled() {
        // Editing is only offered while the scheduled time is still after the current time. A
        // missing time is replaced with the current time before the comparison.
        if(DateHelper.isAfter(archive.scheduled?:  Date(), Date())){
             DialogBuilder.Builder().with(this)
                 .title(R.string.ask_modify_scheduled_article_title)
                 .content(R.string.ask_modify_scheduled_article_descriptions)
                 .cancel(R.string.cancel).confirm(R.string.modify)
                 .onConfirmed { onConfirmModify() }
                 .build().show()
        }else{
            DialogBuilder.showNoCancelable(this, R.string.timed_out_scheduled_article_descriptions) {
                // Result code 310 tells the calling screen that the scheduled time has passed,
                // before this screen closes.
                setResult(310) //예약시간 지난 글
                finish()
            }
        }
        // Analytics are logged as soon as edit is tapped, on both branches and before any dialog
        // is answered.
        reportGaEvent("scheduleDetail", "edit", "report", 0)
        reportTiaraEvent("edit", "click")
    }

    private fun onConfirmModify() {
        apiCoroutineScope.launch {
            // Modify and cancel send the same request, which turns the scheduled item into a
            // draft. Only the handlers they pass the result to differ.
            val result = getScheduledRepository().scheduledToDraftCreate(archive.id.toLong() )
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ConfirmModifySuccess(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, ConfirmModifyFailure(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
        }
    }

    private fun showDeleteConfirm() {
        DialogBuilder.Builder()
            .with(this)
            .content(R.string.ask_delete_scheduled)
            .cancel(R.string.close)
            .confirm(R.string.delete)
            .onConfirmed { onConfirmDelete() }
            .build().show()

        // Logged when the dialog opens, not when deletion is confirmed.
        reportGaEvent("scheduleDetail", "delete", "report", 0)
        reportTiaraEvent("delete", "click")
    }

    private fun onConfirmDelete() {
        apiCoroutineScope.launch {
            // Only a Success result is passed on; any other result ends the coroutine without
            // updating the UI.
            val result = getScheduledRepository().scheduledDelete(archive.id.toLong() )
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ConfirmDeleteSuccess(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
        }
    }

    override fun showCancelConfirm() {
        DialogBuilder.Builder()
            .with(this)
            .title(R.string.ask_cancel_scheduled)
            .content(R.string.ask_cancel_scheduled_desc)
            .cancel(R.string.close)
            .confirm(R.string.scheduled_cancel)
            .onConfirmed { onConfirmCancel() }
            .build().show()

        reportGaEvent("scheduleDetail", "cancel", "report", 0)
        reportTiaraEvent("cancel", "click")
    }

    private fun onConfirmCancel() {
        apiCoroutineScope.launch {
            val result = getScheduledRepository().scheduledToDraftCreate(archive.id.toLong() )
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ConfirmCancelSuccess(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, ConfirmCancelFailure(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
        }
    }

    private fun showSendConfirm() {
        DialogBuilder.Builder()
            .with(this)
            .content(R.string.ask_cancel_scheduled_and_send)
            .cancel(R.string.close)
            .confirm(R.string.send_now)
            .onConfirmed { onConfirmSend() }
            .build().show()
        reportGaEvent("scheduleDetail", "send", "report", 0)
        reportTiaraEvent("sendNow", "click")
    }

    private fun onConfirmSend() {
        apiCoroutineScope.launch {
            // Sends the item now with a default ArchiveSend body.
            val result = getScheduledRepository().scheduledSend(archive.id.toLong(), ArchiveSend())
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ConfirmSendSuccessHandler(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, ConfirmSendFailureHandler(result,
                        this@ReportScheduledReadActivity
                    )
                )
            }
        }
    }

    /**
     * Returns true only for the edit and delete items it handles, so any other item is left for
     * other handlers.
     */
    override fun onOptionsMenuItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menu_delete -> {
                showDeleteConfirm()
                true
            }
            R.id.menu_edit -> {
                editScheduled()
                true
            }
            else -> false
        }
    }

    /**
     * Nursery users always see edit and delete. Other users see them only when their id matches
     * the archive author's id, so a missing author hides both items.
     */
    override fun prepareOptionsMenu(menu: Menu?) {
        // 원장/교사이거나 작성자 본인일 때만 수정/삭제 메뉴 노출
        val isAuthor = UserSession.amINursery() || archive.author?.let { UserSession.myId == it.id } == true
        // With a null menu nothing is changed. Otherwise both menu items are expected to exist,
        // since findItem's result is used directly.
        if (menu != null) {
            val item = menu.findItem(R.id.menu_edit)
            item.setTitle(R.string.modify)
            item.isVisible = isAuthor
            menu.findItem(R.id.menu_delete).isVisible = isAuthor
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("reportScheduleDetail","report")
    }

    override fun onClick(view: View) {
        // The base click handling runs first. After it, the end button asks to send now and the
        // start button asks to cancel the schedule.
        super.onClick(view)
        when(view.id){
            R.id.btnEnd-> showSendConfirm()
            R.id.btnStart-> showCancelConfirm()
        }
    }

}
