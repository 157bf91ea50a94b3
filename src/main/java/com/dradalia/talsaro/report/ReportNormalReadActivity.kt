/*
 * Displays one report with its paged comment list, a comment box that can send now or at a chosen
 * time, and menus to edit or delete the report and to copy, modify, delete or translate a comment.
 * Each server call launches on apiCoroutineScope, usually shows queryPopup, calls reportRepository
 * or translateRepository, and hands a Success or Failure ApiResult to a matching handler object
 * run on Dispatchers.Main with this activity passed in. When a report loads, onReportLoaded
 * fetches its comments and, for a report not yet read by this user outside trial mode, confirms
 * the read. Shared fields such as currentPage, totalPage, commentId and commentContent are set
 * before the api call that reads them. isScheduledComment and scheduledCalendar together decide
 * whether a written comment is sent now, scheduled or refused.
 */
package com.dradalia.talsaro.report

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.classnote.android.release.R
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.OnScheduleCallback
import com.dradalia.talsaro.ScheduleHelper
import com.dradalia.talsaro.SomethingWriteActivity
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportListResponse
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.widget.DateTimePickerDialog
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import constants.IntentKeys
import dialog.CommonAlertDialogBuilder
import dialog.CommonDialog
import dialog.EtiquetteDialogs
import holder.CommentMoreViewHolder
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import info.InfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPreferences
import api.ApiResult
import app.talsaro.facade.SessionManager
import usecase.RevokeTokenUseCase
import util.AppUtils
import util.DateHelper
import util.ImageOptions
import util.StringHelper
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class ReportNormalReadActivity : ReportReadBaseActivity() {

    /**
     * Set in bindReadStatus even when the view stays hidden, so onClick can disable and gray it
     * after sending a read push.
     */
    internal var readStatusView: TextView? = null
    /**
     * Set once the etiquette reselect dialog has been shown; nothing in this class clears it, so
     * later taps on the write button skip that check and go straight to apiCommentWrite.
     */
    private var etiquetteShown = false
    /**
     * Chosen send time for a scheduled comment; null means none chosen. apiCommentWrite refuses a
     * scheduled comment while it is null, and apiScheduledCommentWrite dereferences it with !!, so
     * it must be set before that method runs.
     */
    internal var scheduledCalendar: Calendar? = null
    /**
     * Turned on and off by the btn_scheduled_comment toggle, and forced on in updateUI for parents
     * during etiquette time.
     */
    private var isScheduledComment = false
    /**
     * Must be assigned before localLogout runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logoutUseCase: SessionManager
    lateinit var revokeTokenUseCase: RevokeTokenUseCase

    // Loads the next page of comments
    private val moreClickListener = View.OnClickListener {
        // The guard stops at the last page: with currentPage 2 and totalPage 3 it moves to page 3
        // and loads it, while at page 3 a click does nothing. The request always passes false, so
        // a page load is never treated as a direct comment.
        if (currentPage < totalPage) {
            currentPage = currentPage + 1
            apiCommentList(false)
        }
    }

    /**
     * Created on first use and then reused for every show call in this activity; its listener
     * receives this activity.
     */
    private val dateTimePickerDialog by lazy {
        DateTimePickerDialog(this, listener = ScheduledDateSetter(this))
    }

    private fun scrollToFirstOfType(viewType: Int) {
        // Falls back to -1 when there is no adapter or no item of that type, and then nothing
        // scrolls.
        val position = readAdapter?.getFirstPositionByType(viewType) ?: -1
        if (position >= 0) {
            val layoutManager = binding.listView.layoutManager
            // The !! throws if the list has no layout manager when a matching item exists.
            layoutManager!!.scrollToPosition(position)
        }
    }

    private fun showReportDeleteDialog() {
        // Parents and other roles see different confirm texts; fromHtml with flag 0 renders any
        // markup in the string resource.
        val message = if (InfoManager.amIParent()) {
            getString(R.string.delete_cornfirm_msg)
        } else {
            getString(R.string.memo_delete_cornfirm_msg_for_teacher_kr)
        }
        CommonDialog.Builder().with(this).warning()
            .title(R.string.delete_warning_report)
            .content(HtmlCompat.fromHtml(message, 0))
            .cancel(R.string.cancel)
            .confirm(R.string.delete) { apiReportDelete() }
            .build().show()
    }

    /**
     * Collects the ids of the reports in one list page, in response order, and passes them to
     * setPageIds with the previous and next page links; an empty page gives an empty id list.
     */
    internal fun updatePageIds(response: ReportListResponse) {
        val list = ArrayList<Long>()
        for (model in response.results) {
            list.add(model.id)
        }
        setPageIds(response.previous, response.next, list)
    }

    /**
     * Either choice leaves the screen: confirming logs out through localLogout, and cancelling
     * restarts the app.
     */
    internal fun showForbiddenDialog() {
        CommonDialog.Builder().with(this)
            .title(R.string.check_post)
            .content(R.string.error_network_forbidden_error_scheme)
            .cancel(R.string.cancel)
            .confirm(R.string.logout) { localLogout() }
            .onCancelled { AppUtils.restartTalsaroApplication(this) }
            .build().show()
    }

    internal fun refreshComments(resetList: Boolean, scrollToComment: Boolean) {
        val adapter = readAdapter
        if (adapter != null) {
            // Copies the current comment results into a new list before handing it to the adapter,
            // so the adapter does not share the response's own list.
            val comments = (commentListResponse?.results?.clone() as? ArrayList<*>)
                ?.filterIsInstance<CommentModel?>() as ArrayList<CommentModel?>
            adapter.updateComments(comments, resetList)
        }
        if (scrollToComment) {
            // Scrolls to the first adapter item of view type 5, and only when the caller asks for
            // it.
            scrollToFirstOfType(5)
        }
    }

    private fun apiCommentWrite() {
        // Blank input does nothing here; onClick already shows a toast for empty text before
        // calling this method.
        val content = StringHelper.removeNullTrim(binding.layoutComment.edtComment.text.toString())
        if (content.length > 0) {
            val scheduled = isScheduledComment
            // Three cases: scheduled with a time goes to the scheduled path, scheduled without a
            // time shows a toast and sends nothing, and anything else sends at once. The analytics
            // events are reported before the request starts.
            if (scheduled && scheduledCalendar != null) {
                reportGaEvent("comment", "schedule", "report", 0L)
                reportTiaraEvent("comment_schedule", "click")
                apiScheduledCommentWrite(content)
            } else if (scheduled && scheduledCalendar == null) {
                showAlertToast(R.string.plz_set_scheduled_time)
            } else {
                reportGaEvent("comment", "send", "report", 0L)
                reportTiaraEvent("comment_sendNow", "click")
                apiDefaultCommentWrite(content)
            }
        }
    }

    internal fun startArchiveActivity(sendingItemCount: Int, archiveType: String?) {
        // Parents use the selected child's id, other roles use getSelectedChildNo, but only
        // parents put it in the intent as child_id.
        val childNo = if (InfoManager.amIParent()) InfoManager.getSelectedChild().id else InfoManager.getSelectedChildNo()
        val myClassNo = InfoManager.getMyClassNo()
        val archiveIntent = Intent(this, ReportArchiveListActivity::class.java)
        archiveIntent.putExtra("sendingItemCount", sendingItemCount)
        archiveIntent.putExtra("archiveType", archiveType)
        if (InfoManager.amIParent()) {
            archiveIntent.putExtra("child_id", childNo)
        }
        // class_id is added for parents and teachers only, so other roles start the archive list
        // with just sendingItemCount and archiveType.
        if (InfoManager.amIParent() || InfoManager.amITeacher()) {
            archiveIntent.putExtra("class_id", myClassNo)
        }
        startActivity(archiveIntent)
    }

    private fun apiScheduledCommentWrite(content: String) {
        // The progress popup opens before the time check, so each failure callback below closes it
        // again.
        queryPopup()
        // The comment is serialized to JSON and stored as the content of an ArchiveModel of type
        // report_comment, together with the chosen send time.
        val comment = CommentModel()
        comment.content = content
        comment.post_id = reportItem?.id
        comment.author_name = InfoManager.getUserNicknameWithTitle()
        val archive = ArchiveModel()
        archive.type = "report_comment"
        archive.setScheduled(scheduledCalendar!!.time)
        archive.content = comment.toJson()
        // Checks scheduledCalendar against server time with the limit 14. Only onPassed sends
        // anything; the three timing failures show their own toast and reopen the picker so the
        // user can pick again.
        ScheduleHelper.doIfScheduledSendAvailableWithServerTime(this, scheduledCalendar, 14, object : OnScheduleCallback {
            override fun onFutureFailed() {
                closeProgress()
                showAlertToast(R.string.cant_be_scheduled_after_14_days)
                dateTimePickerDialog.show()
            }

            override fun onPastFailed() {
                closeProgress()
                showAlertToast(R.string.cant_be_set_before_current)
                dateTimePickerDialog.show()
            }

            override fun until10MinFailed() {
                closeProgress()
                showAlertToast(R.string.cant_be_set_before_ten)
                dateTimePickerDialog.show()
            }

            // A generic failure closes the progress popup.
            override fun onFailed() {
                closeProgress()
            }

            override fun onPassed() {
                // ScheduledCreateHandler is the coroutine block itself and receives the archive
                // built above.
                apiCoroutineScope.launch(block = ScheduledCreateHandler(this@ReportNormalReadActivity, archive))
            }
        })
    }

    private fun apiTranslateText(text: String) {
        // Falls back to the device language when no translation language is saved
        val targetLang = AppPreferences.getInstance().getString("translateLang", "")
            ?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }
            ?: InfoManager.getDeviceLanguage()
        // A saved value that is only whitespace also falls back to the device language. The
        // language goes in the target query parameter and the text in the request body.
        val query = HashMap<String, String>()
        query["target"] = targetLang
        apiCoroutineScope.launch {
            val result = translateRepository.translateText(TranslateRequest(text), query)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, TranslateSuccessHandler(result, this@ReportNormalReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, TranslateFailureHandler(result, this@ReportNormalReadActivity))
            }
        }
    }

    // Only staff see the read state, and only on reports not written by a parent
    protected fun canShowReadStatus(): Boolean {
        if (!InfoManager.amIParent()) {
            if (reportItem?.author != null) {
                // The check ignores case, and a null authorType does not count as parent, so such
                // a report still shows its read state to staff.
                if (!"parent".equals(reportItem?.authorType, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The holder must be both a BaseViewHolder and a CommentMoreViewHolder, or a cast throws. It
     * receives the more listener and the current and total page numbers.
     */
    override fun onBindMoreViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).setWidthMatchParent(true)
        (holder as CommentMoreViewHolder).onBindViewHolder(moreClickListener, position, currentPage, totalPage)
    }

    override fun onOptionItemClicked(item: MenuItem): Boolean {
        // Only delete is handled here; other items return false.
        if (item.itemId == R.id.menu_delete) {
            showReportDeleteDialog()
            return true
        }
        return false
    }

    override fun onMenuPrepared(menu: Menu?) {
        var editable = false
        // Editable for nursery users or the writer, except when the screen was opened from a
        // comment detail. Edit and delete always share the same visibility, and the edit item is
        // relabeled with the modify text.
        if ((InfoManager.amINursery() || isWriter) && !intent.getBooleanExtra(IntentKeys.IS_FROM_COMMENT_DETAIL, false)) {
            editable = true
        }
        if (menu != null) {
            menu.findItem(R.id.menu_edit).setTitle(R.string.modify)
            menu.findItem(R.id.menu_edit).isVisible = editable
            menu.findItem(R.id.menu_delete).isVisible = editable
        }
    }

    override fun onReportLoaded(reportModel: ReportModel) {
        super.onReportLoaded(reportModel)
        // The extra is removed after first use, so any later onReportLoaded call for this intent
        // loads comments with false.
        if (intent.getBooleanExtra("isDirectComment", false)) {
            intent.removeExtra("isDirectComment")
            apiCommentList(true)
        } else {
            apiCommentList(false)
        }
        // read_by_me being null or false both count as unread; trial users never send a read
        // confirm.
        if (reportItem?.read_by_me != true && !InfoManager.isTrial()) {
            apiReportReadConfirm()
        }
    }

    override fun onModifyClicked() {
        val writeIntent = Intent(this, ReportWriteActivity::class.java)
        writeIntent.putExtra("board_item", reportItem?.toJson())
        writeIntent.putExtra("pastReport", intent.getBooleanExtra("pastReport", false))
        // Request code 0 is not handled in this class's onActivityResult, so the result goes to
        // super.
        startActivityForResult(writeIntent, 0)
    }

    override fun bindReadStatus(view: TextView?) {
        val model = reportItem ?: return
        // Hidden first, so the view stays hidden whenever canShowReadStatus is false. If there is
        // no report, the method returns before touching the view.
        view?.visibility = View.GONE
        readStatusView = view
        if (canShowReadStatus()) {
            val readByParent = model.read_by_parent
            if (readByParent != null && readByParent.date_read != null) {
                view?.text = getString(R.string.read)
                view?.visibility = View.VISIBLE
                view?.setCompoundDrawablesWithIntrinsicBounds(null, null, getCompatDrawable(R.drawable.ic_clock), null)
                // The tag records the state as a Boolean: false for read, true for unread.
                view?.tag = false
            } else {
                view?.setText(R.string.unread)
                view?.visibility = View.VISIBLE
                view?.setCompoundDrawablesWithIntrinsicBounds(null, null, getCompatDrawable(R.drawable.ic_bell_xml), null)
                view?.tag = true
            }
        }
    }

    override fun bindHeader(profileView: ImageView?, dateView: TextView?, headlineView: TextView?, extraView: TextView?) {
        // A report written by a parent shows the child's thumbnail with child image options; any
        // other report shows the author's thumbnail. Unlike canShowReadStatus, this comparison is
        // case sensitive.
        if ("parent" == reportItem?.authorType) {
            val thumbnail = reportItem?.childPictureThumbnail
            if (profileView != null) {
                Glide.with(this).load(thumbnail).apply(ImageOptions.getDIOThumbChild()).into(profileView)
            }
        } else {
            val thumbnail = reportItem?.authorPictureThumbnail
            if (profileView != null) {
                Glide.with(this).load(thumbnail).apply(ImageOptions.getDIOThumbAdult()).into(profileView)
            }
        }
        if (dateView != null) {
            // A created value of null is passed to DateHelper.format as it is; -1 means no time
            // resource is given.
            dateView.text = DateHelper.format(reportItem?.created, R.string.date_long_MdE, -1)
        }
        if (headlineView != null) {
            headlineView.text = getString(R.string.report_headline, reportItem?.child_name)
        }
    }

    override fun loadContentList(page: String?) {
        val query = HashMap<String, String>()
        // tz is always sent; page only when given, date_written only when not blank, and child and
        // cls only when above zero.
        val tz = TimeZone.getDefault().id
        query["tz"] = tz
        if (page != null) {
            query["page"] = page
        }
        if (!dateWritten?.trim { it <= ' ' }.isNullOrEmpty()) {
            // The value is sent as stored, without the trimming used in the check.
            query["date_written"] = dateWritten.toString()
        }
        val classNo = classId
        val childNo = childId
        if (childNo > 0L) {
            query["child"] = childNo.toString()
        }
        if (classNo > 0L) {
            query["cls"] = classNo.toString()
            // A parent viewing child-only lists drops cls again. For example, a parent with
            // childId 12, classId 4 and isChildOnly true sends tz and child=12 but no cls.
            if (InfoManager.amIParent() && isChildOnly) {
                query.remove("cls")
            }
        }
        // Parents load from the children endpoint keyed by childNo; other roles load the center
        // list keyed by getCenterNo, with separate handler classes.
        if (InfoManager.amIParent()) {
            apiCoroutineScope.launch {
                val result = reportRepository.getChildrenReportList(childNo, query)
                if (result is ApiResult.Success) {
                    withContext(Dispatchers.Main, LoadContentListSuccessHandler(result, this@ReportNormalReadActivity))
                }
                if (result is ApiResult.Failure) {
                    withContext(Dispatchers.Main, LoadContentListFailureHandler(result, this@ReportNormalReadActivity))
                }
            }
        } else {
            apiCoroutineScope.launch {
                val result = reportRepository.getReportList(InfoManager.getCenterNo(), query)
                if (result is ApiResult.Success) {
                    withContext(Dispatchers.Main, LoadContentListRetrySuccessHandler(result, this@ReportNormalReadActivity))
                }
                if (result is ApiResult.Failure) {
                    withContext(Dispatchers.Main, LoadContentListRetryFailureHandler(result, this@ReportNormalReadActivity))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the comment-modify screen opened from onLongClick, and only result
        // code 302 is acted on.
        if (requestCode == 1) {
            if (resultCode != 302) {
                return
            }
            // A result with no extras reloads the whole report instead of updating a comment.
            if (data == null || data.extras == null) {
                apiReportRead()
                return
            }
            // commentId and commentContent must be set here before apiCommentModify reads them; a
            // missing cm_id becomes -1.
            commentId = data.getLongExtra("cm_id", -1L)
            commentContent = data.getStringExtra("comment")
            apiCommentModify()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View) {
        // The base class handles the click first, then this method adds its own cases.
        super.onClick(v)
        when (v.id) {
            R.id.btnAlarm -> {
                if (reportItem == null) {
                    return
                }
                // A read report only shows a toast with the read date and time followed by the
                // read label, with no network call. An unread report sends a push instead.
                if (reportItem?.read_by_parent != null && reportItem?.read_by_parent?.date_read != null) {
                    reportGaEvent(GA_MENU_NAME, "click", "read|mb_1:" + InfoManager.whoAmI(), 0L)
                    showToast(
                        StringBuilder()
                            .append(DateHelper.format(reportItem?.read_by_parent?.date_read, R.string.date_short_yMd, R.string.time_short))
                            .append(' ')
                            .append(getString(R.string.read))
                            .toString()
                    )
                } else {
                    // Disabled before the push request; nothing in this class enables it again.
                    readStatusView?.isEnabled = false
                    readStatusView?.setTextColor(getCompatColor(R.color.gray_3))
                    apiSendPush()
                    reportGaEvent(GA_MENU_NAME, "click", "unread|mb_1:" + InfoManager.whoAmI(), 0L)
                }
            }
            R.id.btnWriteComment -> {
                val text = StringHelper.removeNullTrim(binding.layoutComment.edtComment.text.toString())
                if (text?.trim { it <= ' ' }.isNullOrEmpty()) {
                    showAlertToast(R.string.please_enter_reply)
                    return
                }
                // Parents are warned once when writing during etiquette hours
                if (!etiquetteShown && InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(scheduledCalendar)) {
                    reportGaEvent("popup", "view", "manner | noticeTime", 0L)
                    EtiquetteDialogs.showReselectDialog(this, scheduledCalendar) { dateTimePickerDialog.show() }
                    etiquetteShown = true
                    return
                }
                apiCommentWrite()
            }
            R.id.btn_scheduled_comment -> {
                // A visible time row means scheduled mode is on. Turning it off does not clear
                // scheduledCalendar; apiCommentWrite ignores it while isScheduledComment is false.
                if (binding.layoutComment.layoutScheduledTime.visibility == View.GONE) {
                    isScheduledComment = true
                    binding.layoutComment.layoutScheduledTime.visibility = View.VISIBLE
                    binding.layoutComment.btnScheduledComment.setImageResource(R.drawable.vic_access_time_on)
                    dateTimePickerDialog.show()
                } else {
                    isScheduledComment = false
                    binding.layoutComment.layoutScheduledTime.visibility = View.GONE
                    binding.layoutComment.btnScheduledComment.setImageResource(R.drawable.vic_access_time)
                    showToast(R.string.schedule_was_canceled)
                    // After a cancel, parents in etiquette time are warned that the comment will
                    // go out now.
                    if (InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                        reportGaEvent("popup", "view", "manner | notice", 0L)
                        EtiquetteDialogs.showParentDialog(this)
                    }
                }
            }
            // Tapping the time row reopens the picker to change the chosen time.
            R.id.layout_scheduled_time -> dateTimePickerDialog.show()
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("reportDetail", "report")
    }

    override fun onLongClick(v: View): Boolean {
        // The long-pressed label's tag must hold its CommentModel, or the cast throws. Modify and
        // delete appear only when the comment allows them, and translate only when translation is
        // enabled.
        if (v.id == R.id.lblComment) {
            val menuList = ArrayList<String>()
            menuList.add(getString(R.string.comment_copy))
            val comment = v.tag as CommentModel
            if (comment.modify) {
                menuList.add(getString(R.string.comment_modify))
            }
            if (comment.delete) {
                menuList.add(getString(R.string.comment_delete))
            }
            if (InfoManager.isEnableTranslateMethod()) {
                menuList.add(getString(R.string.comment_translate))
            }
            val builder: AlertDialog.Builder = CommonAlertDialogBuilder(this)
            // The selection is matched by comparing label text, so the menu labels must be
            // distinct. Copy, modify and translate use the label's displayed text, not
            // comment.content.
            builder.setItems(menuList.toTypedArray()) { _, which ->
                val selected = menuList[which]
                if (selected == getString(R.string.comment_copy)) {
                    MyApp.copyToClipboard(this, (v as TextView).text.toString())
                } else if (selected == getString(R.string.comment_modify)) {
                    val writeIntent = Intent(this, SomethingWriteActivity::class.java)
                    writeIntent.putExtra("title", getString(R.string.comment_modify))
                    writeIntent.putExtra("comment", comment.toJson())
                    writeIntent.putExtra("wr_id", reportItem?.id)
                    writeIntent.putExtra("cmt_id", comment.id.toLong())
                    writeIntent.putExtra("content", (v as TextView).text.toString())
                    // Request code 1 sends the edited comment back through onActivityResult.
                    startActivityForResult(writeIntent, 1)
                } else if (selected == getString(R.string.comment_delete)) {
                    CommonDialog.Builder().with(this)
                        .title(toCapWords(R.string.delete))
                        .content(R.string.comment_delete_confirm_msg)
                        .cancel(R.string.cancel)
                        .confirm(R.string.delete) {
                            // commentId is set just before apiCommentDelete reads it.
                            commentId = comment.id.toLong()
                            apiCommentDelete()
                        }
                        .build().show()
                } else if (selected == getString(R.string.comment_translate)) {
                    apiTranslateText((v as TextView).text.toString())
                }
            }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            return true
        }
        return super.onLongClick(v)
    }

    /**
     * Returns early when no report is loaded; otherwise it rebuilds the adapter from the report
     * and invalidates the options menu, so onMenuPrepared runs again.
     */
    override fun updateUI() {
        if (reportItem == null) {
            return
        }
        readAdapter?.clear()
        readAdapter?.init(reportItem)
        invalidateOptionsMenu()
        with(binding) {
            // The comment box appears only for approved users on a current report when the center
            // allows report comments or the user is nursery; otherwise this method leaves its
            // visibility unchanged.
            if (InfoManager.isUserApproved() && !intent.getBooleanExtra("pastReport", false)
                && (InfoManager.mNewCenterInfo.isAllowedOptionReportComment() || InfoManager.amINursery())
            ) {
                layoutComment.root.visibility = View.VISIBLE
                layoutComment.btnScheduledComment.visibility = View.VISIBLE
                // For parents in etiquette time, scheduled mode is forced on and the time row and
                // notice stay hidden until the field gains focus.
                if (InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                    layoutComment.layoutScheduledTime.visibility = View.GONE
                    layoutComment.etiquetteLayout.visibility = View.GONE
                    isScheduledComment = true
                    layoutComment.btnScheduledComment.setImageResource(R.drawable.vic_access_time_on)
                    layoutComment.edtComment.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            if (isScheduledComment) {
                                // The time row reappears only while still in scheduled mode, and
                                // the focus request is posted to run after this focus change.
                                layoutComment.layoutScheduledTime.visibility = View.VISIBLE
                            }
                            layoutComment.etiquetteLayout.visibility = View.VISIBLE
                            layoutComment.edtComment.post { layoutComment.edtComment.requestFocus() }
                        } else {
                            // Losing focus hides the time row only when no time has been chosen
                            // yet.
                            if (scheduledCalendar == null) {
                                layoutComment.layoutScheduledTime.visibility = View.GONE
                            }
                            layoutComment.etiquetteLayout.visibility = View.GONE
                        }
                    }
                } else {
                    // Nursery users can reach this branch while center comments are off; they then
                    // see this toast when the field gains focus.
                    layoutComment.edtComment.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus && (InfoManager.myRole == null || !InfoManager.mNewCenterInfo.isAllowedOptionReportComment()
                                    || intent.getBooleanExtra("pastReport", false))
                        ) {
                            showAlertToast(R.string.comment_not_allowed_ignore_admin)
                        }
                    }
                }
            }
        }
    }

    private fun localLogout() {
        apiCoroutineScope.launch {
            // Revoking the token finishes before logout starts, because both calls run in order
            // inside one coroutine.
            revokeTokenUseCase.revokeToken(null)
            val deviceId = MyApp.mDeviceId
            logoutUseCase.logout(deviceId, LoginRedirect(this@ReportNormalReadActivity))
        }
    }

    private fun apiCommentModify() {
        apiCoroutineScope.launch {
            queryPopup()
            // Uses the commentId and commentContent set in onActivityResult, with wr_id as the
            // report.
            val result = reportRepository.reportCommentUpdate(wr_id, commentId, CommentRequest(commentContent))
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, CommentModifySuccessHandler(result, this@ReportNormalReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, CommentModifyFailureHandler(result, this@ReportNormalReadActivity))
            }
        }
    }

    private fun apiDefaultCommentWrite(content: String) {
        apiCoroutineScope.launch {
            queryPopup()
            val request = CommentRequest()
            request.content = content
            // The author name comes from the current user's nickname with title.
            request.author_name = InfoManager.getUserNicknameWithTitle()
            val result = reportRepository.reportCommentCreate(wr_id, request)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, CommentWriteSuccessHandler(result, this@ReportNormalReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, CommentWriteFailureHandler(result, this@ReportNormalReadActivity))
            }
        }
    }

    private fun apiReportReadConfirm() {
        apiCoroutineScope.launch {
            queryPopup()
            // Called from onReportLoaded only for a report this user has not read.
            val result = reportRepository.reportReadConfirm(wr_id)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ReadConfirmSuccessHandler(result, this@ReportNormalReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, ReadConfirmFailureHandler(result, this@ReportNormalReadActivity))
            }
        }
    }

    private fun apiSendPush() {
        apiCoroutineScope.launch {
            queryPopup()
            // Sent from the unread branch of the btnAlarm click.
            val result = reportRepository.reportReadPush(wr_id)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, SendPushSuccessHandler(result, this@ReportNormalReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, SendPushFailureHandler(result, this@ReportNormalReadActivity))
            }
        }
    }

    override fun getHeaderDate(): Date {
        // Falls back to the current time when there is no report or no created date.
        return reportItem?.created ?: Date()
    }

    override fun getTitleRes(): Int {
        return R.string.memo_details
    }

    override fun isCommentable(): Boolean {
        return true
    }

    override fun isDownloadable(): Boolean {
        return false
    }

    override fun onBindCommentViewHolder(holder: RecyclerView.ViewHolder, model: CommentModel?) {
        (holder as CommentViewHolder).onBindViewHolder(model, this)
    }

    fun apiCommentDelete() {
        apiCoroutineScope.launch {
            queryPopup()
            // Depends on commentId having been set by the delete confirm in onLongClick.
            val result = reportRepository.reportCommentDelete(wr_id, commentId)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, CommentDeleteSuccessHandler(result, this@ReportNormalReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, CommentDeleteFailureHandler(result, this@ReportNormalReadActivity))
            }
        }
    }

    fun apiCommentList(isDirectComment: Boolean) {
        apiCoroutineScope.launch {
            queryPopup()
            val query = HashMap<String, Int>()
            // The page sent is currentPage, so moreClickListener increments it before calling;
            // isDirectComment only goes to the success handler.
            query["page"] = currentPage
            val result = reportRepository.getReportCommentList(wr_id, query)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, CommentListSuccessHandler(result, this@ReportNormalReadActivity, isDirectComment))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, CommentListFailureHandler(result, this@ReportNormalReadActivity))
            }
        }
    }

    fun apiReportDelete() {
        apiCoroutineScope.launch {
            queryPopup()
            // Started from the confirm button of the report delete dialog.
            val result = reportRepository.reportDelete(wr_id)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, DeleteSuccessHandler(result, this@ReportNormalReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, DeleteFailureHandler(result, this@ReportNormalReadActivity))
            }
        }
    }

    override fun getTrackScreenName(): String {
        return "Memo Detail"
    }

    override fun apiReportRead() {
        apiCoroutineScope.launch {
            queryPopup()
            // Also used by onActivityResult to reload the report when the modify result has no
            // extras.
            val result = reportRepository.getReportRead(wr_id)
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ReadSuccessHandler(result, this@ReportNormalReadActivity))
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, ReadFailureHandler(result, this@ReportNormalReadActivity))
            }
        }
    }
}
