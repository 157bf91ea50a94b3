/*
 * Shows one album post with its comment thread, and lets the user write comments now or on a
 * schedule, edit, delete, copy and translate them, and edit or delete the post itself. Each server
 * call launches in apiCoroutineScope, calls one repository method and hands the ApiResult to a
 * success or failure handler object that runs on the main dispatcher. Some of those handlers are
 * built with this activity and can reach its public methods, such as refreshComments,
 * apiCommentList, onAlbumListLoaded and startArchiveActivity. Mutable fields carry state from UI
 * events to later calls: scheduled, scheduledTime and etiquetteShown steer apiCommentWrite, and
 * cmt_id and content must be set before apiCommentDelete or apiCommentModify runs.
 */
package com.dradalia.talsaro.album

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import api.ApiResult
import com.classnote.android.release.R
import com.google.common.primitives.Longs
import com.dradalia.talsaro.presentation.DeliveredAlbumListActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.OnScheduleCallback
import com.dradalia.talsaro.ScheduleHelper
import com.dradalia.talsaro.SomethingWriteActivity
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.album.AlbumListResponse
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.widget.DateTimePickerDialog
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.dradalia.talsaro.archive.ArchiveConstants.IS_FROM_COMMENT_DETAIL
import dialog.AlertDialogBuilder
import dialog.CustomDialog
import dialog.EtiquetteDialogs
import info.InfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.TalsaRoPrefs
import util.DateHelper
import logging.LogFacade
import util.StringHelper
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import viewholder.NoticeDetailViewHolder
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Fills in the hooks of CommentListBaseActivity (date view, content list, view holder binding,
 * options menu) with album-specific behaviour.
 */
class AlbumNormalReadActivity : CommentListBaseActivity() {

    @JvmField
    var scheduledTime: Calendar? = null

    /**
     * True while scheduled-send mode is on, which shows as the lit clock icon. The schedule button
     * toggles it, and updateUI forces it on for parents during etiquette time.
     */
    private var scheduled = false
    /**
     * Makes the etiquette reselect dialog appear at most once per activity instance. After it has
     * been shown, the next tap on write sends the comment.
     */
    private var etiquetteShown = false

    /**
     * Built lazily, so the picker is created on its first show. Its listener receives this
     * activity.
     */
    private val scheduleDialog: DateTimePickerDialog by lazy {
        DateTimePickerDialog(this, listener = ScheduledDateChanged(this))
    }

    /**
     * Falls back to the current time when baseModel or its created date is null.
     */
    override fun setDateView(lblDate: TextView?) {
        val target = Calendar.getInstance()
        target.time = baseModel?.created ?: Date()
        lblDate?.run {
            text = DateHelper.getDateStringOnDetailArticle(context, target)
            setTextColor(ContextCompat.getColor(context, R.color.gray_7))
        }
    }

    /**
     * Builds query parameters and includes classNo and childNo only when they are positive. For
     * example, page "2", classNo 5 and childNo 0 give {page=2, cls=5}.
     */
    override fun loadContentList(page: String?) {
        val param = HashMap<String, String>()
        if (page != null) param["page"] = page
        if (classNo > 0) param["cls"] = classNo.toString()
        if (childNo > 0) param["child"] = childNo.toString()
        // A parent's center is added only when the role exists and its centerNo is not -1, and it
        // is removed again when isCenterFiltered is set, so that flag takes precedence.
        if (InfoManager.amIParent() && InfoManager.myRole != null && InfoManager.myRole.centerNo != -1L) {
            param["center"] = InfoManager.myRole.centerNo.toString()
            if (isCenterFiltered) param.remove("center")
        }

        // Parents fetch by childNo through the children album endpoint. Other roles fetch the
        // center's list by centerId.
        if (InfoManager.amIParent()) {
            apiCoroutineScope.launch {
                when (val result = albumRepository.getChildrenAlbumList(childNo, param)) {
                    is ApiResult.Success -> withContext(Dispatchers.Main, LoadContentListSuccess(result, this@AlbumNormalReadActivity))
                    is ApiResult.Failure -> withContext(Dispatchers.Main, AlbumListFailureHandler(result, this@AlbumNormalReadActivity))
                }
            }
        } else {
            apiCoroutineScope.launch {
                when (val result = albumRepository.getAlbumList(centerId, param)) {
                    is ApiResult.Success -> withContext(Dispatchers.Main, ReloadContentListSuccess(result, this@AlbumNormalReadActivity))
                    is ApiResult.Failure -> withContext(Dispatchers.Main, LoadContentListFailure(result, this@AlbumNormalReadActivity))
                }
            }
        }
    }

    /**
     * Returns at once while baseModel is null. Otherwise it rebinds the adapter to the album and
     * then shows the comment bar only for approved users who are not viewing a past album and
     * whose center allows album comments, or who are nursery users. In any other case the comment
     * bar views are left as they are.
     */
    protected fun updateUI() {
        val albumItem = baseModel ?: return
        // The adapter is cleared before init so that a repeated read does not stack the same rows
        // twice.
        commentAdapter?.clear()
        commentAdapter?.init(albumItem)
        // Asks for the menu to be rebuilt so that updateOptionsMenu checks authorship against the
        // newly loaded baseModel.
        invalidateOptionsMenu()

        val b = binding
        if (InfoManager.isUserApproved()
            && !intent.getBooleanExtra("pastAlbum", false)
            && (InfoManager.mNewCenterInfo.isAllowedOptionAlbumComment || InfoManager.amINursery())
        ) {
            b.layoutComment.root.visibility = View.VISIBLE
            b.viewEditLayoutShadow.visibility = View.GONE
            b.layoutEdit.root.visibility = View.GONE

            b.layoutComment.btnScheduledComment.visibility = View.VISIBLE

            // During etiquette time, a parent's comment is switched into scheduled mode up front.
            // The time row and the etiquette notice stay hidden until the input gains focus.
            if (InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                b.layoutComment.layoutScheduledTime.visibility = View.GONE
                b.layoutComment.etiquetteLayout.visibility = View.GONE
                scheduled = true
                b.layoutComment.btnScheduledComment.setImageResource(R.drawable.vic_access_time_on)
                // On focus, it shows the time row (only while scheduled) and the etiquette notice.
                // On blur, it hides the time row only when no time has been picked, so a picked
                // time stays visible.
                b.layoutComment.edtComment.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        if (scheduled) {
                            b.layoutComment.layoutScheduledTime.visibility = View.VISIBLE
                        }
                        b.layoutComment.etiquetteLayout.visibility = View.VISIBLE
                        // Posted to the next main-thread turn, so focus is requested after the
                        // views that were just shown.
                        b.layoutComment.edtComment.post { b.layoutComment.edtComment.requestFocus() }
                    } else {
                        if (scheduledTime == null) {
                            b.layoutComment.layoutScheduledTime.visibility = View.GONE
                        }
                        b.layoutComment.etiquetteLayout.visibility = View.GONE
                    }
                }
            } else {
                // Outside etiquette handling, focusing the input shows a warning toast when there
                // is no role, the center disallows album comments, or the intent marks a past
                // album.
                b.layoutComment.edtComment.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus && (InfoManager.myRole == null || !InfoManager.mNewCenterInfo.isAllowedOptionAlbumComment || intent.getBooleanExtra("pastAlbum", false))) {
                        showAlertToast(R.string.comment_not_allowed_ignore_admin)
                    }
                }
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.album_details
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, comment: CommentModel?) {
        (holder as CommentViewHolder).onBindViewHolder(comment, this)
    }

    /**
     * The header row gets a load-more callback. It advances commentPage only while it is below
     * commentPageCount and fetches without reset, so the new page is appended. For example, page 2
     * of 3 becomes 3 and is fetched, while page 3 of 3 does nothing.
     */
    override fun onBindHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).setWidthMatchParent(true)
        (holder as NoticeDetailViewHolder).onBindViewHolder(
            {
                if (commentPage < commentPageCount) {
                    commentPage++
                    apiCommentList(false)
                }
            },
            position,
            commentPage,
            commentPageCount
        )
    }

    override fun hasOptionsMenu(): Boolean {
        return true
    }

    /**
     * Returns true for the two items it handles and false for any other, so other menu items are
     * left to other handlers.
     */
    override fun onOptionsMenuItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == R.id.menu_delete) {
            // Parents and other roles see different confirmation texts. The text is rendered as
            // HTML before it goes into the dialog.
            val msg = if (InfoManager.amIParent()) {
                getString(R.string.delete_cornfirm_msg)
            } else {
                getString(R.string.memo_delete_cornfirm_msg_for_teacher_kr)
            }
            CustomDialog.DialogBuilder()
                .with(this)
                .warning()
                .title(R.string.delete_warning_album)
                .content(HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .cancel(R.string.cancel)
                .confirm(R.string.delete)
                .onConfirmed { apiAlbumDelete() }
                .build()
                .show()
            true
        } else if (id == R.id.menu_edit) {
            // Request code 0 is not handled in onActivityResult here, so its result goes to the
            // superclass.
            val intent = Intent(this@AlbumNormalReadActivity, AlbumWriteActivity::class.java)
            intent.putExtra("wr_id", wr_id)
            intent.putExtra("board_item", baseModel?.toJson())
            startActivityForResult(intent, 0)
            true
        } else {
            false
        }
    }

    /**
     * Edit and delete are visible to nursery users and to the post's author. Opening the screen
     * from comment detail hides them for everyone; for example, an author who arrives through
     * comment detail sees neither.
     */
    override fun updateOptionsMenu(menu: Menu?) {
        var visible = InfoManager.amINursery()
            || baseModel?.let { it.authorId == InfoManager.getMyId() } ?: false

        if ((this.intent.getBooleanExtra(IS_FROM_COMMENT_DETAIL, false))) {
            visible = false
        }

        menu?.run {
            findItem(R.id.menu_edit).setTitle(R.string.modify)
            findItem(R.id.menu_edit).isVisible = visible
            findItem(R.id.menu_delete).isVisible = visible
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("albumDetail", "album")
    }

    /**
     * Request code 1 comes from startCommentModify. Result 302 with extras applies the edited
     * comment, result 302 without extras reloads the album, and any other result for request 1 is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            when (resultCode) {
                302 -> if (data != null && data.extras != null) {
                    // cmt_id becomes -1 when the result carries no cm_id.
                    this.cmt_id = data.getLongExtra("cm_id", -1)
                    this.content = data.getStringExtra("comment")
                    apiCommentModify()
                } else {
                    apiAlbumRead()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fetches the album by wr_id. The handlers receive this activity to apply the result.
     */
    override fun apiAlbumRead() {
        queryPopup()
        apiCoroutineScope.launch {
            when (val result = albumRepository.getAlbumRead(wr_id)) {
                is ApiResult.Success -> withContext(Dispatchers.Main, AlbumReadSuccessHandler(result, this@AlbumNormalReadActivity))
                is ApiResult.Failure -> withContext(Dispatchers.Main, AlbumReadFailureHandler(result, this@AlbumNormalReadActivity))
            }
        }
    }

    /**
     * Reached only through the confirm button of the delete dialog in onOptionsMenuItemSelected.
     */
    private fun apiAlbumDelete() {
        queryPopup()
        apiCoroutineScope.launch {
            when (val result = albumRepository.albumDelete(wr_id)) {
                is ApiResult.Success -> withContext(Dispatchers.Main, AlbumDeleteSuccessHandler(result, this@AlbumNormalReadActivity))
                is ApiResult.Failure -> withContext(Dispatchers.Main, AlbumDeleteFailureHandler(result, this@AlbumNormalReadActivity))
            }
        }
    }

    /**
     * Uses the content and cmt_id that onActivityResult stores just before calling it.
     */
    private fun apiCommentModify() {
        queryPopup()
        apiCoroutineScope.launch {
            val request = CommentRequest(this@AlbumNormalReadActivity.content)
            when (val result = albumRepository.albumCommentUpdate(wr_id, this@AlbumNormalReadActivity.cmt_id, request)) {
                is ApiResult.Success -> withContext(Dispatchers.Main, CommentModifySuccessHandler(result, this@AlbumNormalReadActivity))
                is ApiResult.Failure -> withContext(Dispatchers.Main, CommentModifyFailureHandler(result, this@AlbumNormalReadActivity))
            }
        }
    }

    /**
     * The superclass handles the click first, and then this class dispatches on the view id.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btnWriteComment -> {
                // Text that is blank after StringHelper.removeNullTrim and trimming of control and
                // space characters counts as empty, so a reply made only of spaces gets the toast.
                if (StringHelper.removeNullTrim(binding.layoutComment.edtComment.text.toString())?.trim { it <= ' ' }.isNullOrEmpty()) {
                    showAlertToast(R.string.please_enter_reply)
                } else if (!etiquetteShown
                    && InfoManager.amIParent()
                    && InfoManager.mSettingModel.isEtiquetteTime(scheduledTime)
                ) {
                    reportGaEvent("popup", "view", "manner | albumTime", 0L)
                    EtiquetteDialogs.showReselectDialog(this, scheduledTime) {
                        scheduleDialog.show()
                    }
                    etiquetteShown = true
                } else {
                    apiCommentWrite()
                }
            }
            // The current visibility of the time row decides the direction of the toggle. Turning
            // on opens the picker. Turning off clears the flag and icon but leaves scheduledTime
            // as it is.
            R.id.btn_scheduled_comment -> {
                val layoutComment = binding.layoutComment
                if (layoutComment.layoutScheduledTime.visibility == View.GONE) {
                    scheduled = true
                    layoutComment.layoutScheduledTime.visibility = View.VISIBLE
                    layoutComment.btnScheduledComment.setImageResource(R.drawable.vic_access_time_on)
                    scheduleDialog.show()
                } else {
                    scheduled = false
                    layoutComment.layoutScheduledTime.visibility = View.GONE
                    layoutComment.btnScheduledComment.setImageResource(R.drawable.vic_access_time)
                    showToast(R.string.schedule_was_canceled)
                    // Switching scheduling off during etiquette time shows parents the etiquette
                    // dialog.
                    if (InfoManager.amIParent() && InfoManager.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                        reportGaEvent("popup", "view", "manner | album", 0L)
                        EtiquetteDialogs.showParentDialog(this@AlbumNormalReadActivity)
                    }
                }
            }
            R.id.layout_scheduled_time -> {
                scheduleDialog.show()
            }
            // Guava's Longs.toArray turns the children list into a long array. A null list is
            // passed as an empty array.
            R.id.layoutSelectedKids -> {
                val intent = Intent(this@AlbumNormalReadActivity, DeliveredAlbumListActivity::class.java)
                val kidsNoList = baseModel?.children ?: ArrayList()
                intent.putExtra("children", Longs.toArray(kidsNoList))
                startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * Long-pressing a comment's text opens an action list; any other long press goes to the
     * superclass. The view's tag must hold the CommentModel.
     */
    override fun onLongClick(v: View): Boolean {
        if (v.id == R.id.lblComment) {
            val menuList = ArrayList<String>()
            menuList.add(getString(R.string.comment_copy))
            val comment = v.tag as CommentModel
            // Copy is always offered first. Modify and delete appear only when the comment's own
            // flags allow them.
            if (comment.modify) menuList.add(getString(R.string.comment_modify))
            if (comment.delete) menuList.add(getString(R.string.comment_delete))
            if (InfoManager.isEnableTranslateMethod()) menuList.add(getString(R.string.comment_translate))

            // The selected entry is matched by comparing its label with the resource strings, so
            // the four labels have to differ for each action to be reached.
            val alertDialog = AlertDialogBuilder(this)
                .setItems(menuList.toTypedArray()) { _, which ->
                    val selected = menuList[which]
                    if (selected == getString(R.string.comment_copy)) {
                        MyApp.copyToClipboard(this, (v as TextView).text.toString())
                    } else if (selected == getString(R.string.comment_modify)) {
                        startCommentModify(v, comment)
                    } else if (selected == getString(R.string.comment_delete)) {
                        confirmCommentDelete(comment)
                    } else if (selected == getString(R.string.comment_translate)) {
                        translateComment(v)
                    }
                }
                .create()

            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
            return true
        }
        return super.onLongClick(v)
    }

    /**
     * Copies comments.results and passes the copy to the adapter; reset is handed on to
     * updateComments. When asked, it then scrolls to the first row of view type 5.
     */
    fun refreshComments(reset: Boolean, scrollToBottom: Boolean) {
        val adapter = commentAdapter
        if (adapter != null) {
            // keeps null entries, drops anything that is not a comment
            val list = (comments?.results?.clone() as? ArrayList<*>)?.filterIsInstance<CommentModel?>() as ArrayList<CommentModel?>
            adapter.updateComments(list, reset)
        }
        if (scrollToBottom) {
            scrollToPositionByType(5)
        }
    }

    /**
     * Requests the page held in commentPage. The handler receives reset, which decides between
     * replacing the list and appending to it.
     */
    fun apiCommentList(reset: Boolean) {
        val param = HashMap<String, Int>()
        param["page"] = commentPage
        apiCoroutineScope.launch {
            when (val result = albumRepository.getAlbumCommentList(wr_id, param)) {
                is ApiResult.Success -> withContext(Dispatchers.Main, CommentListSuccessHandler(result, this@AlbumNormalReadActivity, reset))
                is ApiResult.Failure -> withContext(Dispatchers.Main, CommentListFailureHandler(result, this@AlbumNormalReadActivity))
            }
        }
    }

    /**
     * Request code 1 links this screen to the modify branch of onActivityResult. The current text
     * of the view is sent along as content.
     */
    private fun startCommentModify(view: View, comment: CommentModel) {
        val intent = Intent(this@AlbumNormalReadActivity, SomethingWriteActivity::class.java)
        intent.putExtra("title", getString(R.string.comment_modify))
        intent.putExtra("comment", comment.toJson())
        intent.putExtra("wr_id", wr_id)
        intent.putExtra("cmt_id", comment.id.toLong())
        intent.putExtra("content", (view as TextView).text.toString())
        startActivityForResult(intent, 1)
    }

    /**
     * cmt_id is set only when the user confirms, just before apiCommentDelete reads it.
     */
    private fun confirmCommentDelete(comment: CommentModel) {
        CustomDialog.DialogBuilder()
            .with(this)
            .title(this.toCapWords(R.string.delete))
            .content(R.string.comment_delete_confirm_msg)
            .cancel(R.string.cancel)
            .confirm(R.string.delete)
            .onConfirmed {
                this@AlbumNormalReadActivity.cmt_id = comment.id.toLong()
                apiCommentDelete()
            }
            .build()
            .show()
    }

    /**
     * The target language comes from the translateLang preference. A null or blank value falls
     * back to the device language, so a stored "  " translates into the device language.
     */
    private fun translateComment(view: View) {
        val tickerText = (view as TextView).text.toString()
        var targetLang = TalsaRoPrefs.getInstance().getString("translateLang", "")
        if (targetLang != null && targetLang.trim { it <= ' ' }.isEmpty()) targetLang = null
        if (targetLang == null) targetLang = InfoManager.getDeviceLanguage()

        val param = HashMap<String, String>()
        param["target"] = targetLang

        apiCoroutineScope.launch {
            when (val result = translateRepository.translateText(TranslateRequest(tickerText), param)) {
                is ApiResult.Success -> withContext(Dispatchers.Main, TranslateCommentSuccess(result, this@AlbumNormalReadActivity))
                is ApiResult.Failure -> withContext(Dispatchers.Main, TranslateCommentFailure(result, this@AlbumNormalReadActivity))
            }
        }
    }

    /**
     * Has three outcomes. In scheduled mode with a time, ScheduleHelper checks the time against
     * server time first. In scheduled mode without a time, it shows a toast. Otherwise it posts
     * the comment at once when the content is not empty.
     */
    private fun apiCommentWrite() {
        val commentRq = CommentRequest()
        commentRq.content = StringHelper.removeNullTrim(binding.layoutComment.edtComment.text.toString())
        commentRq.author_name = InfoManager.getUserNicknameWithTitle()

        if (scheduled) {
            // The field is copied into a local so it can be smart-cast to non-null inside the
            // callback setup.
            val scheduledTime = scheduledTime
            if (scheduledTime != null) {
                ScheduleHelper.doIfScheduledSendAvailableWithServerTime(
                    this, scheduledTime, 14,
                    object : OnScheduleCallback {
                        override fun onPassed() {
                            reportGaEvent("comment", "schedule", "album", 0L)
                            reportTiaraEvent("comment_schedule", "click")
                            apiScheduledCommentWrite(commentRq.content)
                        }

                        // A plain failure closes the progress view.
                        override fun onFailed() {
                            closeProgress()
                        }

                        // Each time-check failure closes progress, shows the reason and reopens
                        // the picker, so the user can choose again.
                        override fun until10MinFailed() {
                            closeProgress()
                            showAlertToast(R.string.cant_be_set_before_ten)
                            scheduleDialog.show()
                        }

                        override fun onFutureFailed() {
                            closeProgress()
                            showAlertToast(R.string.cant_be_scheduled_after_14_days)
                            scheduleDialog.show()
                        }

                        override fun onPastFailed() {
                            closeProgress()
                            showAlertToast(R.string.cant_be_set_before_current)
                            scheduleDialog.show()
                        }
                    })
                // Returns so the immediate-send path below is not reached; the callback now owns
                // the outcome.
                return
            }
        }

        // In scheduled mode, reaching this point means scheduledTime was null.
        if (scheduled && scheduledTime == null) {
            showAlertToast(R.string.plz_set_scheduled_time)
        } else {
            // Empty content sends nothing, and only closes a progress view if one is showing.
            if (commentRq.content.isNotEmpty()) {
                queryPopup()
                reportGaEvent("comment", "send", "album", 0L)
                reportTiaraEvent("comment_sendNow", "click")

                apiCoroutineScope.launch {
                    when (val result = albumRepository.albumCommentCreate(wr_id, commentRq)) {
                        is ApiResult.Success -> withContext(Dispatchers.Main, CommentWriteSuccessHandler(result, this@AlbumNormalReadActivity))
                        is ApiResult.Failure -> withContext(Dispatchers.Main, CommentWriteFailureHandler(result, this@AlbumNormalReadActivity))
                    }
                }
            } else if (isProgressShowing()) {
                closeProgress()
            }
        }
    }

    private fun apiCommentDelete() {
        queryPopup()
        apiCoroutineScope.launch {
            when (val result = albumRepository.albumCommentDelete(wr_id, cmt_id)) {
                is ApiResult.Success -> withContext(Dispatchers.Main, CommentDeleteSuccessHandler(result, this@AlbumNormalReadActivity))
                is ApiResult.Failure -> withContext(Dispatchers.Main, CommentDeleteFailureHandler(result, this@AlbumNormalReadActivity))
            }
        }
    }

    /**
     * Wraps the comment, as JSON, inside an ArchiveModel of type album_comment with the scheduled
     * date. It is called only from onPassed, inside the branch where scheduledTime was non-null,
     * which the !! below relies on. The success handler also receives archiveModel.
     */
    private fun apiScheduledCommentWrite(content: String) {
        queryPopup()
        val comment = CommentModel()
        comment.content = content
        comment.post_id = baseModel?.id
        comment.author_name = InfoManager.getUserNicknameWithTitle()

        val archiveModel = ArchiveModel()
        archiveModel.type = "album_comment"
        archiveModel.setScheduled(scheduledTime!!.time)
        archiveModel.content = comment.toJson()

        apiCoroutineScope.launch {
            when (val result = scheduledRepository.scheduledCreate(archiveModel)) {
                is ApiResult.Success -> withContext(Dispatchers.Main, ScheduledCommentWriteSuccessHandler(result, archiveModel, this@AlbumNormalReadActivity))
                is ApiResult.Failure -> withContext(Dispatchers.Main, ScheduledCommentWriteFailureHandler(result, this@AlbumNormalReadActivity))
            }
        }
    }

    /**
     * Parents pass the id of the selected child and their class number. Teachers pass only the
     * class number, and other roles pass neither.
     */
    fun startArchiveActivity(sendingItemCount: Int, archiveType: String) {
        val childrenId = if (InfoManager.amIParent()) InfoManager.getSelectedChild().id else InfoManager.getSelectedChildNo()
        val myClassNo = InfoManager.getMyClassNo()

        val intent = Intent(this@AlbumNormalReadActivity, AlbumArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", sendingItemCount)
        intent.putExtra("archiveType", archiveType)
        if (InfoManager.amIParent()) intent.putExtra("child_id", childrenId)
        if (InfoManager.amIParent() || InfoManager.amITeacher()) intent.putExtra("class_id", myClassNo)
        startActivity(intent)
    }

    /**
     * Does nothing when there is no adapter or layout manager, or when the adapter reports no
     * position for the type (a negative position).
     */
    private fun scrollToPositionByType(type: Int) {
        if (commentAdapter != null) {
            val layoutManager = binding.listView.layoutManager
            if (layoutManager != null) {
                val position = commentAdapter?.getFirstPositionByType(type) ?: -1
                if (position >= 0) {
                    layoutManager.scrollToPosition(position)
                }
            }
        }
    }

    /**
     * Collects the album ids in response order, passes them to updatePaging with the previous and
     * next cursors, and then closes progress.
     */
    fun onAlbumListLoaded(albumListResponse: AlbumListResponse) {
        LogFacade.v(TAG, "API_ALBUM_LIST - onSuccess")
        val ids = ArrayList<Long>()
        for (album in albumListResponse.results) {
            ids.add(album.id)
        }
        updatePaging(albumListResponse.previous, albumListResponse.next, ArrayList(ids))
        closeProgress()
    }
}
