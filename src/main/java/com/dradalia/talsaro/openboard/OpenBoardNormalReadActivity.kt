/*
 * Shows one open board post and its comments in a RecyclerView, on top of OpenBoardBaseActivity,
 * using its boardModel, adapter, commentList, commentPage, centerId and wr_id. loadArticle fetches
 * the post, and onDetailLoaded binds it and starts apiCommentList, which merges each fetched page
 * into commentList, sorts it and hands a copy to the adapter. A send tap goes through onClick to
 * apiCommentWrite, which posts the comment at once via createComment or, when scheduling is on and
 * a time is set, checks the time with ScheduleHelper and stores it through createScheduledComment.
 * Copy, edit, delete and translate start from a long-press menu on a comment, and edits come back
 * through onActivityResult with request code 1. Many requests open a progress popup with
 * queryPopup and close it with closeProgress when the reply arrives.
 */
package com.dradalia.talsaro.openboard

import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.classnote.android.release.R
import databinding.ActivityAlbumNormalReadBinding
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.OnScheduleCallback
import com.dradalia.talsaro.ScheduleHelper
import com.dradalia.talsaro.SomethingWriteActivity
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.network.model.CommentListResponse
import com.dradalia.talsaro.network.model.CommentModel
import com.dradalia.talsaro.network.model.CommentRequest
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardListResponse
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.network.model.translate.TranslateRequest
import com.dradalia.talsaro.widget.DateTimePickerDialog
import com.dradalia.talsaro.widget.ScheduledPrefs
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import constants.IntentKeys
import api.ApiCallback
import api.ApiError
import com.dradalia.talsaro.widget.recyclerview.CommentViewHolder
import viewholder.NoticeDetailViewHolder
import dialog.AlertDialogBuilder
import dialog.AppDialog
import dialog.ErrorDialogHelper
import dialog.EtiquetteDialogs
import session.UserSession
import prefs.AppPreferences
import app.prefs.TalsaRoPrefs
import util.DateHelper
import logging.LogFacade
import util.StringHelper
import util.ThumbAdultImageOptions
import response.PhotoPrintFailResponse
import comparator.CommentComparator
import retrofit2.Call
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Collections
import java.util.Date

class OpenBoardNormalReadActivity : OpenBoardBaseActivity<ActivityAlbumNormalReadBinding>() {

    /**
     * Added to the label of the etiquette popup analytics event that onClick sends when a
     * scheduled comment is cancelled.
     */
    private var type: String = ""

    /**
     * Time picked for a scheduled comment. apiCommentWrite only schedules when this is non-null,
     * and createScheduledComment dereferences it with !!, so it must be set before that runs.
     * onCommentFocusChanged also keeps the scheduled-time row visible while it is non-null.
     */
    @JvmField
    var scheduledTime: Calendar? = null
    /**
     * True while the scheduled-time row is switched on by btn_scheduled_comment. apiCommentWrite
     * uses it to choose between an immediate and a scheduled comment, and updateUI resets it to
     * false during etiquette time.
     */
    private var isScheduled = false
    /**
     * Set once the teacher etiquette dialog has been shown, so the next send tap during etiquette
     * time goes straight to apiCommentWrite instead of showing the dialog again. Nothing in this
     * class sets it back to false.
     */
    private var isShowingEtiquetteNoticeDialog = false

    /**
     * Built lazily, so the date-time picker exists only once scheduling is first used. The same
     * instance is reopened by the scheduled-time row, the toggle button and each failed schedule
     * check.
     */
    private val scheduleDialog: DateTimePickerDialog by lazy {
        DateTimePickerDialog(this, false, ScheduleDateCallback(this))
    }

    override fun getTitleResId(): Int = R.string.open_board_details
    override fun isCommentEnabled(): Boolean = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("openboardDetails", "openboard")
    }

    /**
     * Casts the same holder to both BaseViewHolder and NoticeDetailViewHolder, so any holder
     * routed here must be both types or the cast throws. The load-more listener and the current
     * and maximum comment page go to the holder so it can show paging state.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).setWidthMatchParent(true)
        (holder as NoticeDetailViewHolder).onBindViewHolder(
            loadMoreListener, position, commentPage, commentMaxPage
        )
    }

    override fun bindCommentViewHolder(holder: RecyclerView.ViewHolder, comment: CommentModel?) {
        (holder as CommentViewHolder).onBindViewHolder(comment, this)
    }

    /**
     * Fills the author row from boardModel. Every field read is null-safe, so a missing model
     * leaves the name and picture unset and dates the header with the current time.
     */
    override fun bindAuthorHeader(avatar: TextView?, pic: NetworkCustomRoundedImageView?, other: TextView?) {
        avatar?.text = boardModel?.authorName
        val imageUrl = boardModel?.authorPicture?.thumbnailUrl

        // Only the exact authorType "parent" gets the child thumbnail options. Any other value,
        // including null, uses the adult options.
        if ("parent" == boardModel?.authorType) {
            pic?.setImageUrl(imageUrl, ThumbAdultImageOptions.getDIOThumbChild3())
        } else {
            pic?.setImageUrl(imageUrl, ThumbAdultImageOptions.getDIOThumbAdult3())
        }

        val calendar = Calendar.getInstance()
        calendar.time = boardModel?.created ?: Date()
        if (other != null) {
            other.text = DateHelper.getDateStringOnDetailArticle(other.context, calendar)
            other.setTextColor(ContextCompat.getColor(other.context, R.color.gray_7))
        }
    }

    override fun hideView(other: TextView?) {
        other?.setVisibility(View.GONE)
    }


    /**
     * Edit and delete are shown only to a nursery user or the post's author, and are always hidden
     * when the screen was opened with IS_FROM_COMMENT_DETAIL set to true. A null menu is ignored.
     */
    override fun onPrepareMenu(menu: Menu?) {
        val isEdit =
            (UserSession.amINursery() || isMyPost) && !intent.getBooleanExtra(IntentKeys.IS_FROM_COMMENT_DETAIL, false)

        if (menu != null) {
            menu.findItem(R.id.menu_edit).title = getString(R.string.modify)
            menu.findItem(R.id.menu_edit).isVisible = isEdit
            menu.findItem(R.id.menu_delete).isVisible = isEdit
        }
    }

    override fun updateUI() {

        // Without a loaded post nothing is rebuilt, and the menu and comment box stay as they
        // were.
        val model = boardModel ?: return

        // Clears and refills the adapter from the model, so the post items are recreated each time
        // this runs.
        adapter?.clear()
        adapter?.init(model)
        invalidateOptionsMenu()
        toolbar?.setTitle(R.string.open_board_details)

        invalidateOptionsMenu()

        binding.let {
            // The comment box is only configured for approved users. For anyone else its
            // visibility is left as the layout defines it.
            if (UserSession.isUserApproved()) {
                it.layoutComment.root.visibility = View.VISIBLE
                it.viewEditLayoutShadow.visibility = View.GONE
                it.layoutEdit.root.visibility = View.GONE
                it.layoutComment.btnScheduledComment.visibility = View.GONE

                // During etiquette time, the scheduled-time row and the etiquette notice are
                // hidden and scheduling is turned off. The focus listener set below shows them
                // again once the comment box gains focus.
                if (UserSession.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                    it.layoutComment.layoutScheduledTime.visibility = View.GONE
                    it.layoutComment.etiquetteLayout.visibility = View.GONE
                    it.layoutComment.etiquetteLayout.setShowingForOpenBoard(true)
                    it.layoutComment.etiquetteLayout.showIfEtiquetteTime()

                    isScheduled = false
                    it.layoutComment.btnScheduledComment.setImageResource(R.drawable.vic_access_time_on)
                    it.layoutComment.edtComment.setOnFocusChangeListener { _, hasFocus ->
                        onCommentFocusChanged(it, hasFocus)
                    }
                }
            }
        }
    }

    /**
     * Binds the post before loading comments. The adapter rebuild in updateUI and the comment
     * merge in apiCommentList both read boardModel.
     */
    override fun onDetailLoaded(data: OpenBoardModel) {
        super.onDetailLoaded(data)
        bindBoardModel(data)

        // The isDirectComment extra is removed after its first use. A later reload then requests
        // comments with fromNewComment false, and only this first load passes true to the adapter.
        if (intent.getBooleanExtra("isDirectComment", false)) {
            intent.removeExtra("isDirectComment")
            apiCommentList(true)
        } else {
            apiCommentList(false)
        }

        closeProgress()
    }

    // ------------------------------------------------------------------------------------------
    // [ EVENTS ]
    // ------------------------------------------------------------------------------------------

    override fun onLongClick(v: View): Boolean {
        // Only comment text views with id lblComment get the menu, and their tag must hold the
        // CommentModel or the cast throws. Copy is always offered. Modify and delete follow the
        // comment's own flags, and translate follows the session setting.
        if (v.id == R.id.lblComment) {
            val items = ArrayList<String>()
            items.add(getString(R.string.comment_copy))

            val comment = v.tag as CommentModel
            if (comment.modify) items.add(getString(R.string.comment_modify))
            if (comment.delete) items.add(getString(R.string.comment_delete))
            if (UserSession.isEnableTranslateMethod()) items.add(getString(R.string.comment_translate))

            // The items list is passed on to onCommentMenuItemSelected, which matches the tapped
            // entry by its label, because indices shift with the optional entries.
            AlertDialogBuilder(this).apply {
                setItems(items.toTypedArray()) { _, which ->
                    onCommentMenuItemSelected(items, v, comment, which)
                }
                create().apply {
                    setCanceledOnTouchOutside(true)
                    show()
                }
            }
            return true
        }
        return super.onLongClick(v)
    }

    /**
     * Handed to every NoticeDetailViewHolder in onBindItemViewHolder, so a tap there loads the
     * next comment page.
     */
    private val loadMoreListener = View.OnClickListener { v -> onLoadMoreClick(v) }

    /**
     * Returning true marks the edit and delete items as handled. Any other item returns false.
     */
    override fun onOptionsItemClicked(mi: MenuItem): Boolean {
        when (mi.itemId) {
            R.id.menu_edit -> {
                openWriteArticle()
                return true
            }

            R.id.menu_delete -> {
                showDeleteArticleDialog()
                return true
            }

            else -> return false
        }
    }

    override fun onClick(v: View) {
        // The base class handles the click first, and then this method checks the ids it knows.
        super.onClick(v)
        when (v.id) {
            R.id.btnWriteComment -> {
                val comment = StringHelper.removeNullTrim(binding.layoutComment.edtComment.text.toString())
                // removeNullTrim output is trimmed again, dropping every char at or below a space,
                // so a comment made only of spaces or control chars is refused with an alert.
                if (comment.trim { it <= ' ' }.isEmpty()) {
                    showAlertToast(R.string.please_enter_reply)
                    return
                }

                // During etiquette time, the first send tap only shows the teacher dialog and
                // returns. Because the flag stays set, a second tap sends the comment.
                if (!isShowingEtiquetteNoticeDialog && UserSession.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {
                    // 에티켓 시간일 때 선생님용 다이얼로그 표시
                    EtiquetteDialogs.showTeacherDialog(this)
                    isShowingEtiquetteNoticeDialog = true
                    return
                }
                apiCommentWrite()
            }

            R.id.layout_scheduled_time -> {
                scheduleDialog.show()
            }

            R.id.btn_scheduled_comment -> {
                // Toggles scheduling by the row's visibility. When hidden, scheduling is switched
                // on and the picker opens. When visible, scheduling is switched off, a toast
                // confirms it, and during etiquette time an analytics event is sent and the parent
                // dialog shown. scheduledTime keeps its value, but apiCommentWrite ignores it
                // while isScheduled is false.
                if (binding.layoutComment.layoutScheduledTime.visibility == View.GONE) {
                    isScheduled = true
                    binding.layoutComment.layoutScheduledTime.visibility = View.VISIBLE
                    binding.layoutComment.btnScheduledComment.setImageResource(R.drawable.vic_access_time_on)
                    scheduleDialog.show()
                } else {
                    isScheduled = false
                    binding.layoutComment.layoutScheduledTime.visibility = View.GONE
                    binding.layoutComment.btnScheduledComment.setImageResource(R.drawable.vic_access_time)

                    showToast(R.string.schedule_was_canceled)

                    if (UserSession.mSettingModel.isEtiquetteTime(Calendar.getInstance())) {

                        reportGaEvent("popup", "view", "manner | $type", 0L)

                        EtiquetteDialogs.showParentDialog(this)
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // [ API ]
    // ------------------------------------------------------------------------------------------

    override fun loadArticle() {
        // Fetches the post by centerId and wr_id. A successful reply goes to onDetailLoaded, which
        // binds it and loads the comments. A null body is ignored.
        queryPopup()
        val call = MyApp.mApiService.open_board_read(centerId, wr_id)

        // API_OPEN_BOARD_READ
        call.enqueue(object : ApiCallback<OpenBoardModel>(this, centerId) {

            override fun onSuccess(model: OpenBoardModel?, response: Response<OpenBoardModel>?, call: Call<OpenBoardModel>): Boolean {
                if (model != null) {
                    onDetailLoaded(model)
                }
                return false
            }

            override fun onFailure(err: ApiError<OpenBoardModel>?): Boolean {
                // 알림센터에서 들어왔고 403일 때
                val _itemIdOnLorsaLio = intent.getLongExtra("_itemIdOnLorsaLio", 0)
                if (err != null && _itemIdOnLorsaLio > 0 && err.code == 403) {
                    ErrorDialogHelper.showDialogError403(this@OpenBoardNormalReadActivity,
                            IntentResultFinisher(this@OpenBoardNormalReadActivity))
                    return true
                }
                return handleReadFailure(err)
            }

        })

    }

    /**
     * Loads the board list only to find the neighbouring posts. page is sent only when non-null,
     * and cls only when classId is positive.
     */
    override fun loadContentList(page: String?) {
        val params = HashMap<String, String>()
        if (page != null) params["page"] = page
        if (classId > 0) {
            params["cls"] = classId.toString()
        }

        MyApp.mApiService.open_board_list(centerId, params).enqueue(
                createOpenBoardListCallback()
        )
    }

    private fun createOpenBoardListCallback(): ApiCallback<OpenBoardListResponse> {
        return object : ApiCallback<OpenBoardListResponse>(this) {
            override fun onSuccess(model: OpenBoardListResponse, res: Response<OpenBoardListResponse>, call: Call<OpenBoardListResponse>): Boolean {
                LogFacade.v(TAG, "API_OPEN_BOARD_LIST - onSuccess")

                // Passes the previous and next links and the ids of the listed posts, so results
                // with ids 5 and 7 become the list [5, 7].
                updateArticleNavigation(model.previous, model.next, ArrayList(model.results.map { it.id }))

                closeProgress()
                return false
            }

            override fun onFailure(err: ApiError<OpenBoardListResponse>): Boolean {
                LogFacade.v(TAG, "API_OPEN_BOARD_LIST - onFailure")
                closeProgress()
                return true
            }
        }
    }

    /**
     * Posts a comment immediately under the user's nickname. A child_id is attached only for
     * parent users.
     */
    private fun createComment(cm_content: String) {
        queryPopup()
        val param = CommentRequest()
        param.content = cm_content
        param.author_name = UserSession.getUserNickname2()

        // Child Id
        if (UserSession.amIParent()) param.child_id = UserSession.getSelectedChildNo()

        MyApp.mApiService.open_board_comment_create(centerId, wr_id, param).enqueue(object : ApiCallback<CommentModel>(this) {

            override fun onSuccess(model: CommentModel?, response: Response<CommentModel>?, call: Call<CommentModel>?): Boolean {
                // 텍스트를 비우고
                binding.layoutComment.edtComment.setText("")

                // After a successful post, comments reload from page 1 with fromNewComment true.
                // The progress popup opened here is closed by the apiCommentList callback.
                commentPage = 1
                apiCommentList(true)

                // 근무시간 팝업
                showDialogWorkTimeIfNecessary()
                setChanged(true)
                return false
            }

            override fun onFailure(err: ApiError<CommentModel>): Boolean {
                closeProgress()
                LogFacade.i(TAG, "[fail] CommentModel Error=" + err.message)
                return false
            }
        })
    }

    /**
     * Saves the comment as a scheduled archive item of type bbs_comment. The CommentModel is
     * stored as JSON in the archive content instead of being posted to the board. Callers must
     * have set scheduledTime.
     */
    private fun createScheduledComment(cm_content: String) {
        queryPopup()
        val comment = CommentModel()
        comment.content = cm_content
        comment.post_id = wr_id
        comment.author_name = UserSession.getUserNickname2()

        val archiveRequestModel = ArchiveModel()
        archiveRequestModel.type = "bbs_comment"

        archiveRequestModel.scheduled = scheduledTime!!.time
        archiveRequestModel.content = comment.toJson()

        MyApp.mApiService.scheduled_create(archiveRequestModel).enqueue(object : ApiCallback<PhotoPrintFailResponse>(this) {

            override fun onSuccess(model: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse>?, call: Call<PhotoPrintFailResponse>?): Boolean {
                // Remembers the scheduled hour and minute per archive type, so a time of 14:30 is
                // stored as "14:30".
                AppPreferences.getInstance().putString(ScheduledPrefs.getCustomScheduledPrefKey(archiveRequestModel.type), DateHelper.format(archiveRequestModel.scheduled, "HH:mm")).apply()

                showToast(R.string.comment_reserved)
                binding.layoutComment.edtComment.setText("")

                // When the screen was not started for a result, it opens the scheduled archive
                // list. Otherwise it returns result code 308 to its caller. The screen finishes in
                // both cases.
                if (callingActivity == null) {
                    startArchiveActivity(0, "scheduled")
                } else {
                    setResult(308)
                }
                finish()
                return true
            }

            override fun onFailure(err: ApiError<PhotoPrintFailResponse>?): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Request code 1 is the comment edit opened by openCommentModify, and only result code 302 is
     * acted on. A reply without extras reloads the whole post. Otherwise the edited text and cm_id
     * (default -1) are stored in commentContent and commentId for updateComment to send. Any other
     * request code, including 0 from openWriteArticle, goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                if (resultCode != 302) {
                    return
                }
                if (data == null || data.extras == null) {
                    loadArticle()
                    return
                }

                commentId = data.getLongExtra("cm_id", -1)
                commentContent = data.getStringExtra("comment")
                updateComment()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sends the text in the comment box. Blank text does nothing here, because onClick has already
     * warned about it.
     */
    fun apiCommentWrite() {
        val comment = StringHelper.removeNullTrim(binding.layoutComment.edtComment.text.toString())
        if (comment.isNotEmpty()) {
            // A scheduled comment is checked against server time with the 14 limit that goes with
            // the cant_be_scheduled_after_14_days message. Only onPassed stores it, and each
            // time-range failure explains the rule and reopens the picker so another time can be
            // chosen.
            if (isScheduled && scheduledTime != null) {
                ScheduleHelper.doIfScheduledSendAvailableWithServerTime(
                    this,
                    scheduledTime!!,
                    14,
                    object : OnScheduleCallback {
                        override fun onPassed() {
                            createScheduledComment(comment)
                        }

                        // A general failure closes the progress popup. The text in the comment
                        // box stays as it is.
                        override fun onFailed() {
                            closeProgress()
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

                        override fun until10MinFailed() {
                            closeProgress()
                            showAlertToast(R.string.cant_be_set_before_ten)
                            scheduleDialog.show()
                        }
                    }
                )
            } else if (isScheduled && scheduledTime == null) {
                showAlertToast(R.string.plz_set_scheduled_time)
            } else {
                createComment(comment)
            }
        }
    }

    /**
     * For parents the child id comes from the selected child object, and for others from
     * getSelectedChildNo, but only parents put child_id in the intent. class_id is added for
     * parents and teachers.
     */
    private fun startArchiveActivity(count: Int, archiveType: String) {
        val selected_child_id =
            if (UserSession.amIParent()) UserSession.getSelectedChild().id else UserSession.getSelectedChildNo()
        val selected_class_id = UserSession.getMyClassNo()

        val intent = Intent(this, OpenBoardArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", count)
        intent.putExtra("archiveType", archiveType)

        if (UserSession.amIParent()) intent.putExtra("child_id", selected_child_id)
        if (UserSession.amIParent() || UserSession.amITeacher()) intent.putExtra(
            "class_id",
            selected_class_id
        )

        startActivity(intent)
    }

    /**
     * Sends commentContent for commentId, both filled in by onActivityResult.
     */
    private fun updateComment() {
        queryPopup()
        val builder = CommentRequest(commentContent)
        MyApp.mApiService.open_board_comment_update(centerId, wr_id, commentId, builder)
                .enqueue(object : ApiCallback<CommentModel>(this) {

                    override fun onFailure(err: ApiError<CommentModel>?): Boolean {
                        LogFacade.i(TAG, "[fail] CommentModel Error=" + (err?.message ?: "Unknown error"))
                        closeProgress()
                        return false
                    }

                    override fun onSuccess(model: CommentModel, response: Response<CommentModel>?, call: Call<CommentModel>): Boolean {

                        // Rather than reloading, the cached comment with the returned id gets the
                        // new content, and the adapter is refreshed without the new-comment flag
                        // and without scrolling.
                        LogFacade.i(TAG, "[Success] CommentModel Success=" + model.authorName)
                        //modify comment data
                        this@OpenBoardNormalReadActivity.commentList?.results?.let { results ->
                            results.filter { it.id == model.id }
                                    .forEach { it.content = model.content }
                        }

                        // Comment 리스트 갱신
                        refreshCommentList(false, false)

                        closeProgress()
                        showDialogWorkTimeIfNecessary()
                        return false
                    }
                })
    }

    /**
     * Deletes the comment whose id showDeleteCommentDialog stored in commentId. On success,
     * comments reload from page 1 and the post is marked changed, and the apiCommentList callback
     * closes the progress popup.
     */
    private fun apiCommentDelete() {
        queryPopup()
        MyApp.mApiService.open_board_comment_delete(centerId, wr_id, commentId).enqueue(object : ApiCallback<String>(this) {

            override fun onSuccess(data: String?, response: Response<String>?, call: Call<String>?): Boolean {
                commentPage = 1

                apiCommentList(
                        false
                )
                setChanged(true)
                return false
            }

            override fun onFailure(err: ApiError<String>?): Boolean {
                if (err != null) LogFacade.i(TAG, "[fail] comment_delete Error=" + err.message)
                closeProgress()
                return false
            }

        })
    }

    /**
     * Fetches comment page commentPage and merges it into commentList.
     */
    fun apiCommentList(fromNewComment: Boolean) {
        val params = HashMap<String, Int>()
        params["page"] = commentPage

        MyApp.mApiService.open_board_comment_list(centerId, wr_id, params).enqueue(object : ApiCallback<CommentListResponse>(this) {

            override fun onSuccess(model: CommentListResponse, response: Response<CommentListResponse>?, call: Call<CommentListResponse>): Boolean {

                var scrollToComments = true
                // A reply with previous below 1 is the first page, so the cached list is replaced
                // with an empty one and the view does not scroll. Later pages keep the cache and
                // scroll to the comments, unless a pull-to-refresh is running.
                if (model.previous < 1) {
                    commentList = CommentListResponse()
                    scrollToComments = false
                } else if (binding.SwipeRefresh.isRefreshing) {
                    scrollToComments = false
                }

                // The total count comes from the server reply, and the post's num_comments is set
                // from it, so the header count follows the server, not the number of loaded items.
                commentList?.let {
                    it.count = model.count
                }
                boardModel?.let {
                    it.num_comments = commentList?.count
                }

                // The new page is inserted at the front and then the whole list is sorted with
                // CommentComparator, so the final order depends on the comparator, not on
                // insertion. For example, with page 1 cached, a page 2 reply with previous 1 adds
                // its items to page 1's before sorting.
                commentList?.results?.let {
                    it.addAll(0, model.results)
                }
                commentList?.next = model.next
                nextCommentPage = commentList!!.next

                Collections.sort(commentList!!.results, CommentComparator())

                refreshCommentList(fromNewComment, scrollToComments)

                closeProgress()

                // The refresh spinner is stopped only after the scroll decision above, which reads
                // isRefreshing.
                if (binding.SwipeRefresh.isRefreshing) {
                    binding.SwipeRefresh.isRefreshing = false
                }

                return false
            }

            override fun onFailure(err: ApiError<CommentListResponse>?): Boolean {
                closeProgress()
                return false
            }

        })
    }

    /**
     * Gives the adapter a copy of the results list filtered to CommentModel entries. The comment
     * objects stay shared, but later list changes here do not alter the adapter's list.
     */
    private fun refreshCommentList(fromNewComment: Boolean, scrollToComments: Boolean) {

        adapter?.let {
            it.updateComments(
                (commentList?.results?.clone() as? ArrayList<*>)?.filterIsInstance<CommentModel?>() as ArrayList<CommentModel?>,
                fromNewComment
            )
        }

        if (scrollToComments) {
            scrollToItemType(5)
        }
    }

    /**
     * Does nothing when there is no adapter or no item of that view type (position -1).
     */
    private fun scrollToItemType(itemType: Int) {

        if (adapter == null) {
            return
        }

        val position = adapter?.getFirstPositionByType(itemType) ?: -1

        if (position >= 0) {
            binding.listView.layoutManager!!.scrollToPosition(position)
        }
    }

    // ------------------------------------------------------------------------------------------
    // [ HANDLER / CALLBACK ]
    // ------------------------------------------------------------------------------------------

    protected fun openWriteArticle() {
        // A loaded post that is not a center post and has no to_class cannot be edited, and a
        // toast explains why.
        if (boardModel != null && boardModel?.isCenterPost() == false && boardModel?.to_class == null) {
            showToast(R.string.cant_modify_calendar_item, 3)
            return
        }

        // The post JSON is sent under both board_item and item. Request code 0 is not handled in
        // onActivityResult here, so its result goes to the base class.
        val intent = Intent(this@OpenBoardNormalReadActivity, OpenBoardWriteActivity::class.java)
        intent.putExtra("board_item", boardModel?.toJson())
        intent.putExtra("item", boardModel?.toJson())
        startActivityForResult(intent, 0)
    }

    private fun showDeleteArticleDialog() {
        AppDialog.DialogBuilder().with(this)
            .delete()
            .title(R.string.open_board_delete)
            .content(R.string.delete_cornfirm_msg)
            .onConfirmed {
                deleteOpenBoard()
            }.build().show()
    }

    /**
     * Deletes the post. On success it returns result code 303 with the post id as wr_id and
     * finishes.
     */
    private fun deleteOpenBoard() {
        queryPopup()
        MyApp.mApiService.open_board_delete(centerId, wr_id).enqueue(object : ApiCallback<String>(this) {

            override fun onSuccess(data: String?, response: Response<String>?, call: Call<String>?): Boolean {
                val intent = Intent()
                intent.putExtra("wr_id", boardModel?.id)
                setResult(303, intent)

                finish()
                return false
            }

            // A 404 means the post is already gone, so a dialog that cannot be dismissed tells the
            // user, and its confirm runs DeletedNoticeListener. Other errors return false.
            override fun onFailure(err: ApiError<String>): Boolean {
                closeProgress()

                // 이미 삭제됨
                if (err.code == 404) {
                    AppDialog.DialogBuilder()
                        .with(this@OpenBoardNormalReadActivity)
                        .content(R.string.deleted_notice_item)
                        .confirm(R.string.confirm_ok)
                        .onConfirmed(
                            DeletedNoticeListener(this@OpenBoardNormalReadActivity))
                        .cancelable(false)
                        .cancelOnTouchOutside(false)
                        .build()
                        .show()
                } else {
                    return false
                }

                return true

            }


        })
    }

    private fun onCommentMenuItemSelected(items: ArrayList<String>, v: View, comment: CommentModel, which: Int) {

        // Matches by label because indices vary. For a comment that allows delete but not modify,
        // with translate on, the items are copy, delete and translate, so which = 1 picks delete.
        val menu = items[which]

        if (menu == getString(R.string.comment_copy)) {
            MyApp.copyToClipboard(this, (v as TextView).text.toString())
        } else if (menu == getString(R.string.comment_modify)) {
            openCommentModify(v, comment)
        } else if (menu == getString(R.string.comment_delete)) {
            showDeleteCommentDialog(comment)
        } else if (menu == getString(R.string.comment_translate)) {
            translateComment(v)
        }
    }

    private fun translateComment(v: View) {

        // The target language is the translateLang preference, unless it is empty or only
        // whitespace, in which case the device language is used.
        val deviceLanguage = UserSession.getDeviceLanguage()
        val translate_language = if (TalsaRoPrefs.getInstance().getString("translateLang", "")?.trim { it <= ' ' }.isNullOrEmpty()) {
            deviceLanguage
        } else {
                TalsaRoPrefs.getInstance().getString("translateLang", "")
            }

        // Translates the text as shown in the tapped view, not the comment model's content.
        val translate_text = (v as TextView).text.toString()
        val params = hashMapOf("target" to translate_language)

        MyApp.mApiService.translate_text(TranslateRequest(translate_text), params).enqueue(
                object : ApiCallback<TranslateModel>(this) {
                    override fun onSuccess(model: TranslateModel?, response: Response<TranslateModel>?, call: Call<TranslateModel>?): Boolean {
                        AppDialog.DialogBuilder().with(this@OpenBoardNormalReadActivity)
                                .title(R.string.this_is_translation_result)
                                .content(model?.translateText?.translatedText as CharSequence?)
                                .confirm(R.string.confirm)
                                .build().show()

                        return false
                    }

                    override fun onFailure(err: ApiError<TranslateModel>): Boolean {
                        var errMsg = getString(R.string.fail_translate_api)
                        // HTTP 413 gets a message about the text being too long. Any other failure
                        // gets the general translation error.
                        if (err.code == HttpURLConnection.HTTP_ENTITY_TOO_LARGE) errMsg = getString(R.string.fail_translate_char_too_large)
                        showToast(errMsg, 3)
                        closeProgress()
                        return false
                    }
                }
        )
    }

    /**
     * Opens the comment editor with request code 1, so its reply is handled by the request-code-1
     * branch of onActivityResult.
     */
    private fun openCommentModify(v: View, comment: CommentModel) {
        val intent = Intent(this@OpenBoardNormalReadActivity, SomethingWriteActivity::class.java)
        intent.putExtra("title", getString(R.string.comment_modify))
        intent.putExtra("comment", comment.toJson())
        intent.putExtra("wr_id", wr_id) // 댓글 쓰기에 넣어줄
        intent.putExtra("cmt_id", comment.id.toLong()) // 수정할
        intent.putExtra("content", (v as TextView).text.toString())

        startActivityForResult(intent, 1)
    }

    /**
     * commentId is set only when the user confirms, right before apiCommentDelete reads it, so
     * cancelling leaves the stored id unchanged.
     */
    private fun showDeleteCommentDialog(comment: CommentModel) {
        AppDialog.DialogBuilder().with(this)
            .title(toCapWords(R.string.delete))
            .content(R.string.comment_delete_confirm_msg)
            .cancel(R.string.cancel)
            .confirm(R.string.delete)
            .onConfirmed {
                commentId = comment.id.toLong()
                apiCommentDelete()
            }.build().show()
    }

    /**
     * Loads the next page only while the current page is below the maximum. For example, on page 2
     * of 3 a tap fetches page 3, and on page 3 of 3 it does nothing.
     */
    private fun onLoadMoreClick(v: View) {

        if (commentPage < commentMaxPage) {
            commentPage = commentPage + 1
            apiCommentList(
                    false
            )
        }
    }

    /**
     * On focus, the scheduled-time row shows only if scheduling is on, while the etiquette notice
     * always shows. On losing focus, the row hides only when no time was picked, so a chosen time
     * stays visible.
     */
    private fun onCommentFocusChanged(binding: ActivityAlbumNormalReadBinding, hasFocus: Boolean) {
        if (hasFocus) {
            if (isScheduled) {
                binding.layoutComment.layoutScheduledTime.visibility = View.VISIBLE
            }
            binding.layoutComment.etiquetteLayout.visibility = View.VISIBLE

            // Posted to the edit box's queue, so the focus request runs after the current focus
            // event has finished.
            binding.layoutComment.edtComment.post {
                focusCommentEdit(binding)
            }
        } else {
            if (scheduledTime == null) {
                binding.layoutComment.layoutScheduledTime.visibility = View.GONE
            }
            binding.layoutComment.etiquetteLayout.visibility = View.GONE
        }
    }

    private fun focusCommentEdit(binding: ActivityAlbumNormalReadBinding) {
        binding.layoutComment.edtComment.requestFocus()
    }

}
