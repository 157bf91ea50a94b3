/*
 * Shows one scheduled or failed comment stored in the archive, next to a preview of the post it
 * was written on. onCreate parses the ArchiveModel JSON from the intent, then the CommentModel
 * JSON inside its content. By the archive type it starts coroutines that load the schedule and the
 * original notice, album or report, and sets screenType, which names the analytics page and the GA
 * event. updateCommentUI fills the comment area, while updateAlbumUI, updateNoticeUI and
 * updateReportUI all write into the same layoutOriginalBoard views and hide the ones they do not
 * use. The toolbar's delete item opens showCheckConfirmDialog, whose listener receives the
 * toggle's checked state as text.
 */
package com.dradalia.talsaro.archive

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.PostReadUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import android.content.Intent
import com.dradalia.talsaro.widget.comment.CommentAdapter
import app.databinding.ScheduledCommentDetailBinding
import app.databinding.ScheduledCommentToggleBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.article.ArticleHelper
import util.DateTimeHelper
import util.DisplayUtils
import util.StringHelper
import app.binding.setVisibleIf

class ScheduledCommentDetailActivity :
    ScheduledCommentDetailActivityBase<ScheduledCommentDetailBinding>() {
    companion object {
        const val MAX_EMS_ON_CHILD_NAME: Int = 5

		const val ICON_SIZE_ON_COMMENT_DETAIL: Double = 14.0
		const val SINGLE_LINE: Int = 1
		const val INCLUSIVE_START_INDEX: Int = 0
		const val EXCLUSIVE_END_INDEX : Int = 6
		const val START_MARGIN: Int = 4
    }

    override val bindingInflater: (LayoutInflater) -> ScheduledCommentDetailBinding = {
        ScheduledCommentDetailBinding.inflate(it)
    }

    /**
     * Lazy, so the helper is built on first use, once the activity instance exists, rather than
     * during construction.
     */
    val glideHelper: GlideHelper by lazy { GlideHelper.of(this@ScheduledCommentDetailActivity) }
    /**
     * Both models are assigned in onCreate before any update method runs; reading either earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mArchiveModel: ArchiveModel
    lateinit var mCommentModel: CommentModel
    /** The read screen of the commented post, which the archive list puts under ORIGINAL_BOARD_CLASS_NAME. */
    val classType by lazy { intent.extras?.getSerializable(ArchiveConstants.ORIGINAL_BOARD_CLASS_NAME) as? Class<*> }

    /**
     * Stays empty for any archive type other than the three handled in onCreate, so the page name
     * then becomes just "ScheduleCommentDetail".
     */
    internal var screenType : String= ""

    @Inject
    lateinit var scheduledCommentUseCase: PostReadUseCase

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var centerInfoRepository: CenterCache

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.scheduled_comment)

        // A missing or unparsable extra falls back to a default ArchiveModel, and the comment
        // likewise falls back to an empty CommentModel, so neither lateinit stays unset.
        mArchiveModel = CommonClass.fromJSon(
            ArchiveModel::class.java, intent.getStringExtra(ArchiveConstants.ARCHIVE_DATA)
        ) ?: ArchiveModel()
        mCommentModel = CommonClass.fromJSon(CommentModel::class.java, mArchiveModel.content)
            ?: CommentModel()

        // Without a type there is nothing to load, so the screen closes; the return keeps the
        // loaders and the analytics call below from running.
        if (mArchiveModel.type == null) {
            finish()
            return
        }

		// The schedule is loaded for every typed archive, before and independently of the
		// type-specific loader started below.
		apiCoroutineScope.launch { loadSchedule() }

        when (mArchiveModel.type) {
			"notice_comment" -> {
                    queryPopup()
                    apiCoroutineScope.launch { loadNotice() }
					// "survey" is chosen only when the extra exists and is true; otherwise a
					// notice comment counts as "notice".
					screenType = if (intent.hasExtra("isSurveyNotice") && intent.getBooleanExtra("isSurveyNotice", false)) "survey" else "notice"
            }
			"album_comment" -> {
                queryPopup()
                apiCoroutineScope.launch { loadAlbum() }
				screenType = "album"
            }
			"report_comment" -> {
                queryPopup()
                apiCoroutineScope.launch {
                    loadReport()
                }
				screenType = "report"
            }
        }

		// For example, an "album_comment" archive gives page "albumScheduleCommentDetail" with
		// section "album".
		setTiaraPageInfo(page = "${screenType}ScheduleCommentDetail", section = screenType)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The shared confirm menu item is retitled here, so it acts as the delete button that
        // selectOptionsItem handles.
        menu.findItem(R.id.menu_confirm).setTitle(R.string.delete)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            // The arguments after activity are positional: title, message, the toggle's label,
            // then the "no" button text. ScheduledCommentDeleteListener receives the result.
            showCheckConfirmDialog(
                activity = this,
                R.string.delete_scheduled_comment,
                R.string.do_you_want_to_delete_comment,
                R.string.copy_comment,
                R.string._no,
                ScheduledCommentDeleteListener(this)
            )
            // The event is logged when the dialog opens, not when the deletion is confirmed.
            reportGaEvent("scheduleDetail", "delete", "${screenType}Comment", 0)


            return true
        }
        return super.selectOptionsItem(item)
    }

    @JvmField
    val activityResultLauncher =
        registerForActivityResult(StartActivityForResult(), ArchiveRefreshListener(this))

    fun updateAlbumUI(model: AlbumModel?) {
        binding.tvSeeOriginal.text = getString(R.string.see_original_album_board)
        val layoutOriginalBoard = binding.layoutOriginalBoard
        layoutOriginalBoard.imgChild.visibility = View.GONE
        layoutOriginalBoard.tagTextAreaLayout.visibility = View.GONE
        layoutOriginalBoard.boardTextAreaLayout.visibility = View.GONE
        // With no album, only the empty-origin placeholder stays visible in the preview card.
        if (model == null) {
            layoutOriginalBoard.emptyOrigin.visibility = View.VISIBLE
            layoutOriginalBoard.boardTitle.visibility = View.GONE
            layoutOriginalBoard.boardDate.visibility = View.GONE
            layoutOriginalBoard.lblBoardAuthor.visibility = View.GONE
            layoutOriginalBoard.imgPreview.visibility = View.GONE
        } else {
            layoutOriginalBoard.emptyOrigin.visibility = View.GONE
            layoutOriginalBoard.boardTitle.text =
                model.title?.takeIf { !it.isBlank() } ?: getString(R.string.no_name)
            val calendar = Calendar.getInstance()
            calendar.time = model.created
            layoutOriginalBoard.boardDate.text =
                DateTimeHelper.format(calendar, getString(R.string.dateformat_MdE))
            layoutOriginalBoard.imgPreview.visibility = View.VISIBLE
            // Preview priority is the video thumbnail, then the first attached image; with
            // neither, the preview image is hidden.
            if (model.attached_video?.thumbnailUrl != null) {
                glideHelper.safeGlide(ArchiveTaskCallback(3, model, layoutOriginalBoard))
            } else if ((model.attached_images?.size ?: 0) > 0) {
                val info = model.attached_images!![0]
                // Local files have no access key yet, so their own path is used for the preview
                val path = if (info.access_key == null) info.file.absolutePath else info.thumbnailUrl
                if (path!!.isEmpty()) {
                    return
                }
                glideHelper.safeGlide(ImageLoadAction(path, layoutOriginalBoard, 0))
            } else {
                layoutOriginalBoard.imgPreview.visibility = View.GONE
            }
            layoutOriginalBoard.lblBoardAuthor.text = model.author_name
        }
        layoutOriginalBoard.root.setOnClickListener(ReportOriginalClickListener(this, 1))
    }

    fun updateCommentUI() {
        // The text view is hidden for null or empty content, so an emoticon-only comment leaves no
        // blank gap.
        binding.tvContents.isVisible = !mCommentModel.content.isNullOrEmpty()
        binding.tvContents.text = mCommentModel.content
        val emoticonUrl = mCommentModel.emoticonContent?.url?.takeIf { it.length > 0 }
        if (emoticonUrl != null) {
            binding.ivEmoticonImage.isVisible = true
            glideHelper.safeGlide(ArchiveTaskCallback(5, emoticonUrl, binding))
        } else {
            binding.ivEmoticonImage.isVisible = false
        }
        // Each callback checks isFinishing before starting an activity or showing a toast, so taps
        // that arrive while the screen closes do nothing.
        val adapter = CommentAdapter(
            this, null, 1, false,
            { position, images ->
                if (!isFinishing) {
                    startActivity(PhotoDetailIntentBuilder().newIntent(this, images, position, null, "", "", false))
                }
            },
            { info ->
                if (!isFinishing) {
                    // A missing streaming URL cannot be played, so a toast appears instead of the
                    // preview screen.
                    if (StringHelper.isNull(info.streamingUrl)) {
                        ToastPopup.show(this, R.string.cant_play_video, 3)
                    } else {
                        val intent = Intent(this, PreviewMovieActivity::class.java)
                        intent.putExtra("uri", info.streamingUrl)
                        intent.putExtra("already_upload", true)
                        // The cast requires the injected ChildUseCase to be a
                        // SessionInfoUseCaseImpl; any other implementation makes it throw
                        // ClassCastException.
                        intent.putExtra(
                            "isAllowedDownload",
                            (allInfoUseCase as SessionInfoUseCaseImpl).isDownloadPhotoVideo()
                        )
                        intent.putExtra("GA_MENU_NAME", "")
                        intent.putExtra("GA_SCREEN_NAME", "")
                        // The preview is started only through the Wi-Fi check, so the start may be
                        // deferred until the user confirms.
                        WifiAlertHelper.showIfNecessary(this, R.string.play) {
                            startActivity(intent)
                        }
                    }
                }
            },
            { info ->
                if (!isFinishing) {
                    val originalUrlForDownload = info.originalUrlForDownload
                    // The link is opened only for an http or https URL longer than three
                    // characters; otherwise a toast tells why nothing downloads.
                    if (originalUrlForDownload != null && originalUrlForDownload.length > 3 &&
                        originalUrlForDownload.startsWith("http")
                    ) {
                        FileUtil.linkForMaterialFileBase(this, info, 3, true)
                    } else {
                        // A null status picks the "undelivered" message; any other status gets the
                        // generic download failure.
                        ToastPopup.show(
                            this,
                            if (info.status == null) R.string.download_failed_as_undelivered else R.string.download_failed,
                            3
                        )
                    }
                }
            }
        )
        // Nested scrolling and prefetch are turned off for the attachment list inside this screen.
        binding.rvCommentAttached.isNestedScrollingEnabled = false
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        manager.isItemPrefetchEnabled = false
        manager.initialPrefetchItemCount = 0
        binding.rvCommentAttached.layoutManager = manager
        binding.rvCommentAttached.adapter = adapter
        // Only the first attached file is passed; getOrNull gives null when the list is empty, and
        // attachedFiles may be null as well.
        adapter.updateComments(
            mCommentModel.attachedVideo,
            mCommentModel.attachedImages,
            mCommentModel.attachedFiles?.getOrNull(0)
        )
        // Visibility is read after updateComments so that it reflects the attachments just set.
        binding.rvCommentAttached.isVisible = adapter.isExistAttachedFile
        adapter.notifyDataSetChanged()
        // The failure title, retry button and border appear only for a comment whose status is not
        // normal.
        binding.tvTitle.isVisible = !mArchiveModel.isNormalStatus
        binding.tvConfirm.isVisible = !mArchiveModel.isNormalStatus
        binding.layoutHorizontalBorder.isVisible = !mArchiveModel.isNormalStatus
        if (mArchiveModel.isNormalStatus) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set
            // explicitly to a square of ICON_SIZE_ON_COMMENT_DETAIL dp converted to pixels; the
            // failure branch instead uses the intrinsic-bounds variant.
            val iconSize = DisplayUtils.convertDpToPx(this, ICON_SIZE_ON_COMMENT_DETAIL)
            val drawable = ContextCompat.getDrawable(this, R.drawable.vic_schedule_color_highlight)
                ?.apply { setBounds(0, 0, iconSize, iconSize) }
            val tvDate = binding.tvDate
            tvDate.setCompoundDrawables(drawable, null, null, null)
            tvDate.setTextColor(ContextCompat.getColor(this, R.color.text_draft_schedule_time))
            tvDate.text = ArticleHelper.getScheduledGMTDate(mArchiveModel.scheduled)
        } else {
            val tvDate = binding.tvDate
            tvDate.setCompoundDrawablesWithIntrinsicBounds(
                with(ViewUtils) { tvDate.getCompatDrawable(R.drawable.vic_list_fail) }, null, null, null
            )
            tvDate.setTextColor(ContextCompat.getColor(this, R.color.kidsnotered))
            tvDate.text = getString(R.string.send_error)
            binding.tvConfirm.setOnClickListener(ArchiveClickListener(binding, 2))
        }
    }

    fun updateNoticeUI(model: NoticeModel?) {
        binding.tvSeeOriginal.text = getString(R.string.see_original_notice_board)
        val layoutOriginalBoard = binding.layoutOriginalBoard
        layoutOriginalBoard.imgChild.visibility = View.GONE
        layoutOriginalBoard.boardTextAreaLayout.visibility = View.GONE
        if (model == null) {
            layoutOriginalBoard.emptyOrigin.visibility = View.VISIBLE
            layoutOriginalBoard.tagTextAreaLayout.visibility = View.GONE
            layoutOriginalBoard.boardTitle.visibility = View.GONE
            layoutOriginalBoard.lblBoardAuthor.visibility = View.GONE
            layoutOriginalBoard.imgPreview.visibility = View.GONE
            layoutOriginalBoard.boardDate.visibility = View.GONE
        } else {
            layoutOriginalBoard.emptyOrigin.visibility = View.GONE
            layoutOriginalBoard.tagTextAreaLayout.visibility = View.VISIBLE
            layoutOriginalBoard.lblClassName.text = model.class_name ?: ""
            val japanAcademy = allInfoUseCase.isJapanAcademy()
            // The first matching branch wins: for example, a center notice with a survey at a
            // Japan academy shows poll_type_academy, while a class notice with a class name and no
            // survey shows notice_a_class.
            layoutOriginalBoard.lblNoticeType.text = when {
                model.isCenterNotice() && model.survey != null && japanAcademy -> getString(R.string.poll_type_academy)
                model.isCenterNotice() && model.survey != null -> getString(R.string.poll_type_nursery)
                model.isCenterNotice() && japanAcademy -> getString(R.string.notice_all_class_academy)
                model.isCenterNotice() -> getString(R.string.notice_all_class)
                model.class_name != null && model.survey != null -> getString(R.string.poll)
                model.class_name != null -> getString(R.string.notice_a_class)
                model.survey != null -> getString(R.string.survey_type_class)
                else -> getString(R.string.notice_type_class)
            }
            if (model.class_name != null) {
                // Posted to the tag area so the adjuster runs on a later main-thread pass, after
                // the labels hold their new text.
                layoutOriginalBoard.tagTextAreaLayout.post(LabelWidthAdjuster(layoutOriginalBoard))
            } else {
                layoutOriginalBoard.lblClassName.visibility = View.GONE
            }
            layoutOriginalBoard.boardTitle.text = model.title
            layoutOriginalBoard.boardTextAreaLayout.visibility = View.GONE
            val calendar = Calendar.getInstance()
            calendar.time = model.created
            layoutOriginalBoard.boardDate.text =
                DateTimeHelper.format(calendar, getString(R.string.dateformat_MdE))
            layoutOriginalBoard.imgPreview.visibility = View.VISIBLE
            // A survey notice always shows the fixed vote image, even when it has attachments.
            if (model.isSurveyNotice()) {
                layoutOriginalBoard.imgPreview.setImageResource(R.drawable.vic_img_list_vote)
            } else if (model.attached_video?.thumbnailUrl != null) {
                glideHelper.safeGlide(ArchiveTaskCallback(4, model, layoutOriginalBoard))
            } else if ((model.attached_images?.size ?: 0) > 0) {
                val info = model.attached_images!![0]
                val path = if (info.access_key == null) info.file.absolutePath else info.thumbnailUrl
                if (path!!.isEmpty()) {
                    return
                }
                glideHelper.safeGlide(ImageLoadAction(path, layoutOriginalBoard, 1))
            } else {
                layoutOriginalBoard.imgPreview.visibility = View.GONE
            }
            layoutOriginalBoard.lblBoardAuthor.text = model.author_name
        }
        layoutOriginalBoard.root.setOnClickListener(ReportOriginalClickListener(this, 2))
    }

    fun updateReportUI(model: ReportModel?) {
        binding.tvSeeOriginal.text = getString(R.string.see_original_report_board)
        val layoutOriginalBoard = binding.layoutOriginalBoard
        layoutOriginalBoard.tagTextAreaLayout.visibility = View.GONE
        layoutOriginalBoard.boardTitle.visibility = View.GONE
        if (model == null) {
            layoutOriginalBoard.emptyOrigin.visibility = View.VISIBLE
            layoutOriginalBoard.imgChild.visibility = View.GONE
            layoutOriginalBoard.lblBoardAuthor.visibility = View.GONE
            layoutOriginalBoard.imgPreview.visibility = View.GONE
            layoutOriginalBoard.boardDate.visibility = View.GONE
        } else {
            layoutOriginalBoard.emptyOrigin.visibility = View.GONE
            layoutOriginalBoard.imgChild.visibility = View.VISIBLE
            glideHelper.safeGlide(ArchiveTaskCallback(2, this, layoutOriginalBoard))
            // The label depends on role. For a nursery user, a report sent from the center reads
            // as the sent-report label under single-class use, or else as the archive's class
            // name; any other report reads as written by the parent. A user who is neither nursery
            // nor teacher sees the academy-adjusted direction text.
            layoutOriginalBoard.boardClassName.text = if (roleInfoRepository.amINursery()) {
                if (model.isSentFromCenter()) {
                    if (centerInfoRepository.attributesCenter.useSingleClass) {
                        getString(R.string.report_scheduled_comment_detail_sent_report)
                    } else {
                        mArchiveModel.class_name ?: ""
                    }
                } else {
                    getString(R.string.article_written_by_parent, mArchiveModel.child_name)
                }
            } else if (roleInfoRepository.amITeacher() && model.isSentFromCenter()) {
                getString(R.string.report_scheduled_comment_detail_sent_report)
            } else if (roleInfoRepository.amITeacher()) {
                getString(R.string.article_written_by_parent, mArchiveModel.child_name)
            } else if (model.isSentFromCenter()) {
                AcademyTextUtil.getAcademyText(R.string.from_nursery_to_home)
            } else {
                AcademyTextUtil.getAcademyText(R.string.from_home_to_nursery)
            }
            // The child's name is only shown to staff for reports sent from the center
            layoutOriginalBoard.boardChildName.text = model.child_name?.takeIf {
                (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) && model.isSentFromCenter()
            } ?: ""
            // The divider between class and child name is shown only when a child name was
            // written.
            layoutOriginalBoard.boardDivider.setVisibleIf(!layoutOriginalBoard.boardChildName.text.isBlank())
            layoutOriginalBoard.boardTextAreaLayout.post(BoardWidthAdjuster(layoutOriginalBoard, this))
            // The report stores its date as "yyyy-MM-dd", which is reformatted to the same
            // month-day-weekday pattern used for albums and notices.
            layoutOriginalBoard.boardDate.text = DateTimeHelper.convertFormat(
                model.date_written, "yyyy-MM-dd", getString(R.string.dateformat_MdE)
            )
            layoutOriginalBoard.imgPreview.visibility = View.GONE
            layoutOriginalBoard.lblBoardAuthor.text = model.author_name
        }
        layoutOriginalBoard.root.setOnClickListener(ReportOriginalClickListener(this, 0))
    }

	fun showCheckConfirmDialog(
		activity: Activity, @StringRes title: Int?, @StringRes content: Int?,
		@StringRes checkContent: Int, @StringRes cancel: Int = -1,
		listener: CompletionCallback, @StringRes confirm: Int = R.string._yes,
		confirmBold: Boolean = false, @ColorRes resColorConfirm: Int = R.color.kidsnoteblue
	) {
		// The dialog is not shown once the activity is finishing.
		if (activity.isFinishing) return
        // This local binding shadows the activity's binding within this method; every view below
        // belongs to the dialog.
        val binding = ScheduledCommentToggleBinding.inflate(layoutInflater)

        val alertDialog = DialogBuilder(activity).setView(binding.root).show()
        with(ActivityUtil) { alertDialog.setWidth(94) }
        if (title != null) {
			binding.lblTitle.text = AcademyTextUtil.changeTextChildToMember(title)
        } else {
            binding.lblTitle.visibility = View.GONE
        }

		if (content != null) {
			binding.lblContent.text = AcademyTextUtil.changeTextChildToMember(content)
        }
        binding.toggleText.text = alertDialog.context.getString(checkContent)
        binding.toggleText.setOnClickListener(ArchiveClickListener(binding, 1))
        // The default cancel of -1, or any non-positive id, hides the "no" button.
        if (cancel > 0) {
            binding.lblNo.text = alertDialog.context.getString(cancel)
        } else {
            binding.lblNo.visibility = View.GONE
        }
        binding.lblNo.setOnClickListener(DialogCancelClickListener(listener, alertDialog))
        val confirmText = alertDialog.context.getString(confirm)
        // Bold confirm text applies only when the "no" button is visible and confirmBold is set;
        // otherwise the plain string is used.
        val confirmEtc = if (binding.lblNo.visibility == View.VISIBLE && confirmBold) {
            StringHelper.makeSpannableString(confirmText, Typeface.BOLD, confirmText)
        } else {
            confirmText
        }
        binding.lblYes.text = confirmEtc
        binding.lblYes.setTextColor(ContextCompat.getColor(alertDialog.context, resColorConfirm))
        binding.lblYes.setOnClickListener {
            // The toggle's state goes to the listener as "true"/"false" before the dialog closes.
            listener.onCompleted(binding.toggleBtn.isChecked.toString())
            alertDialog.dismiss()
        }
        // Back dismisses the dialog and reaches the listener through DialogCancelListener, but a
        // touch outside it does not cancel it.
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnCancelListener(DialogCancelListener(listener, alertDialog))
    }
}
