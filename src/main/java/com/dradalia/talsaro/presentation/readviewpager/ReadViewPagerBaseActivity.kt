package com.dradalia.talsaro.presentation.readviewpager

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ReadViewPagerBinding
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.PhotoChooser
import com.dradalia.talsaro.presentation.CommentModifyActivity
import com.dradalia.talsaro.presentation.core.BaseActivity3
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.util.ActivityUtil.copyToClipboard
import com.dradalia.talsaro.util.AttachedFileListener
import com.dradalia.talsaro.util.DeletableAttachedFileManager
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import com.google.gson.Gson
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.usecase.ChildUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import logging.LazyLogFacade

/**
 * Base of the read screens (notice, album, report, medication, education, open board, return
 * home): the pages of pagerAdapter sit in the ViewPager2 of ReadViewPagerBinding, and the events
 * of the screen's ReadViewPagerBaseViewModel go to ReadViewPagerEventHandler.
 */
abstract class ReadViewPagerBaseActivity : BaseActivity3<ReadViewPagerBinding, BaseViewModel>(), AttachedFileListener {

    @Inject
    lateinit var oAuthTokenRepository: TokenStorage

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var globalSettingRepository: AppConfigRepository

    /** The page adapter; screens that build it from one fragment set [fragment] first. */
    abstract val pagerAdapter: ReadViewPagerAdapter2

    /** The archive list that a scheduled comment opens; null where the board has none. */
    open val archiveListClass: Class<*>?
        get() = null

    open val isPageSwipeEnabled: Boolean
        get() = true

    var fragment: Fragment? = null

    /** While a result is pending the swipe refresh treats the page as scrollable and stays off. */
    @JvmField
    var hasPendingResult = false

    var canEditPost = false
    var canDeletePost = false

    val viewPager: ViewPager2
        get() = binding.viewpager

    @JvmField
    val swipeRefreshLayout: Lazy<CustomSwipeRefreshLayout> = lazy { binding.swipeRefresh }

    private val modifyCommentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ReadViewPagerActivityResultHandler(this, 0).invoke(it)
        }

    /** Started by the pages to pick photos or a video for a comment. */
    val photoChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReadViewPagerPhotoChooserCallback(this))

    /** Picks the documents attached to a comment (the pages' comment layouts); built with the activity, as it registers its launcher. */
    val attachedFileManager = DeletableAttachedFileManager(this, this)

    override fun getAttachedFileCount(): Int? = 0

    override fun processBeforePickAttachedFile() {
    }

    override fun processAfterPickAttachedFile() {
        (fragment as? ReadViewPagerBaseFragment<*, *>)?.commentWriteLayout?.onShowKeyboard()
    }

    /** The picked document goes to the view model's comment draft, as the picked photos do. */
    override fun onAttachedFile(fileInfo: FileInfo) {
        (viewModel as? ReadViewPagerBaseViewModel)?.addCommentDocument(fileInfo)
    }

    override val bindingInflater: (LayoutInflater) -> ReadViewPagerBinding
        get() = ReadViewPagerBaseActivityBindingInflater

    override fun initializeViews() {
        LazyLogFacade.d(TAG) { "[read_viewpager] init" }
        setSupportActionBar(binding.includedToolbar.toolbar)
        viewPager.adapter = pagerAdapter
        // The post's own page (1) is shown first: a pager left on page 0 reported it as a swipe to
        // the previous post, which the view model then loaded in place of the one opened.
        moveToCurrentPage(false)
        viewPager.isUserInputEnabled = isPageSwipeEnabled
        viewPager.registerOnPageChangeCallback(ReadViewPagerPageChangeCallback(this))
        swipeRefreshLayout.value.setCanChildScrollUpCallback(SwipeRefreshChildScrollUpChecker(this))
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.filterIsInstance<StableConstants>().collect(ReadViewPagerEventHandler(this))
    }

    /**
     * Picker results by code: 501 one image, 502 several images, 503 and 504 a video (504 with its
     * local path), 505 an error message. The media go to the view model's comment draft.
     */
    fun setActivityResultByPhotoChooser(result: ActivityResult) {
        closeProgress()
        val readViewModel = viewModel as? ReadViewPagerBaseViewModel ?: return
        val data = result.data
        when (result.resultCode) {
            PhotoChooser.RESULT_TAKE_PHOTO -> CommonClass.fromJSon(ImageInfo::class.java, data?.getStringExtra("image"))?.let {
                readViewModel.addCommentPhotos(arrayListOf(it))
            }
            PhotoChooser.RESULT_PICK_PHOTO -> {
                @Suppress("UNCHECKED_CAST")
                val images = CommonClass.fromArrayJson(ImageInfoArrayListToken().type, data?.getStringExtra("multi")) as? ArrayList<ImageInfo>
                if (!images.isNullOrEmpty()) readViewModel.addCommentPhotos(images)
            }
            PhotoChooser.RESULT_PICK_VIDEO, PhotoChooser.RESULT_NEED_UPLOAD_VIDEO -> CommonClass.fromJSon(VideoInfo::class.java, data?.getStringExtra("video"))?.let {
                if (result.resultCode == PhotoChooser.RESULT_NEED_UPLOAD_VIDEO) it.original_file_path = data?.getStringExtra("path")
                readViewModel.addCommentVideo(it)
            }
            PhotoChooser.RESULT_PICK_ERROR -> {
                val errorMessage = data?.getStringExtra("error")
                if (!errorMessage.isNullOrEmpty()) {
                    AlertDialog.Builder(this).setMessage(errorMessage).setPositiveButton(StringResourceIds.confirm, null).show()
                }
            }
        }
    }

    companion object {
        private const val TAG = "ReadViewPagerBaseActivity"

        @JvmStatic
        fun delayOnMoveCurrentPage(activity: ReadViewPagerBaseActivity, smoothScroll: Boolean) {
            // Posted so the adapter has laid out its pages before the move.
            activity.delayOnLifecycle(100L) { activity.moveToCurrentPage(smoothScroll) }
        }

        /**
         * Lays the tips page over the read screen, once. Its OK button closes it and marks the tips as
         * shown and dismissed under the view model's TAG, where the read screens look them up.
         */
        @JvmStatic
        fun showTipLayoutIfNeed(activity: ReadViewPagerBaseActivity, onClosed: () -> Unit) {
            if (activity.isFinishing || activity.findViewById<View>(ViewIds.layoutTipPageView) != null) return
            val tip = activity.layoutInflater.inflate(LayoutResourceIds.activity_popup_tip_pagerview, null)
            activity.addContentView(tip, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            tip.findViewById<View>(ViewIds.button_tip_ok).setOnClickListener {
                (tip.parent as? ViewGroup)?.removeView(tip)
                (activity.viewModel as? ReadViewPagerBaseViewModel)?.let { readViewModel ->
                    readViewModel.pref.setShownTipsPageView(readViewModel.TAG, true)
                    readViewModel.pref.setShownTipsPageViewDismiss(readViewModel.TAG, true)
                }
                onClosed()
            }
        }

        @JvmStatic
        fun showContentOptionPopup(activity: ReadViewPagerBaseActivity, content: String) {
            AlertDialog.Builder(activity)
                .setItems(arrayOf(activity.getString(StringResourceIds.comment_copy)), CopyToClipboardListener(activity, content))
                .create()
                .apply { setCanceledOnTouchOutside(true) }
                .show()
        }

        /** The options are matched by label, since modify and delete are offered only where allowed. */
        @JvmStatic
        fun showCommentOptionPopup(activity: ReadViewPagerBaseActivity, menuList: ArrayList<String>, comment: CommentModel) {
            val readViewModel = activity.viewModel as? ReadViewPagerBaseViewModel
            val text = comment.content.orEmpty()
            AlertDialog.Builder(activity)
                .setItems(menuList.toTypedArray()) { _, which ->
                    when (menuList[which]) {
                        activity.getString(StringResourceIds.comment_copy) -> activity.copyToClipboard(text)
                        activity.getString(StringResourceIds.comment_modify) -> readViewModel?.onClickEditComment(text, comment)
                        activity.getString(StringResourceIds.comment_delete) -> readViewModel?.onClickDeleteComment(comment)
                        activity.getString(StringResourceIds.comment_translate) -> readViewModel?.onClickTranslateComment(text)
                    }
                }
                .create()
                .apply { setCanceledOnTouchOutside(true) }
                .show()
        }

        @JvmStatic
        fun startActivityForModifyComment(activity: ReadViewPagerBaseActivity, wrId: Long, currentText: String, comment: CommentModel) {
            val readViewModel = activity.viewModel as? ReadViewPagerBaseViewModel
            val intent = Intent(activity, CommentModifyActivity::class.java)
            intent.putExtra("wr_id", wrId)
            intent.putExtra(CommentModifyActivity.INTENT_PARAM_TITLE, activity.getString(StringResourceIds.comment_modify))
            intent.putExtra(CommentModifyActivity.INTENT_PARAM_ID, comment.id ?: -1L)
            intent.putExtra(CommentModifyActivity.INTENT_PARAM_CONTENT, currentText)
            comment.emoticonContent?.let { intent.putExtra(CommentModifyActivity.INTENT_PARAM_EMOTICON, Gson().toJson(it)) }
            comment.attachedVideo?.let { intent.putExtra(CommentModifyActivity.INTENT_PARAM_VIDEOINFO, Gson().toJson(it)) }
            comment.attachedImages?.let { intent.putExtra(CommentModifyActivity.INTENT_PARAM_IMAGEINFOS, Gson().toJson(it)) }
            comment.attachedFiles?.let { intent.putExtra(CommentModifyActivity.INTENT_PARAM_FILEINFOS, Gson().toJson(it)) }
            if (readViewModel != null) {
                intent.putExtra(CommentModifyActivity.INTENT_PARAM_VIDEO_FUNCTION, readViewModel.isCommentVideoFunction())
                intent.putExtra(CommentModifyActivity.INTENT_PARAM_PHOTO_FUNCTION, readViewModel.isCommentPhotoFunction())
                intent.putExtra(CommentModifyActivity.INTENT_PARAM_FILE_FUNCTION, readViewModel.isCommentDocumentFunction())
            }
            intent.putExtra("GA_MENU_NAME", activity.GA_MENU_NAME)
            activity.modifyCommentLauncher.launch(intent)
        }

        /** Opens the board's archive list on the given tab; parents send their child, parents and teachers their class. */
        @JvmStatic
        fun startArchiveActivity(
            activity: ReadViewPagerBaseActivity,
            sendingItemCount: Int,
            archiveType: String,
            selectedChild: Long,
            selectedClass: Long,
            amIParent: Boolean,
            amITeacher: Boolean,
        ) {
            val archiveClass = activity.archiveListClass ?: return
            val intent = Intent(activity, archiveClass)
            intent.putExtra("sendingItemCount", sendingItemCount)
            intent.putExtra("archiveType", archiveType)
            if (amIParent) intent.putExtra("child_id", selectedChild)
            if (amIParent || amITeacher) intent.putExtra("class_id", selectedClass)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun restartApp(activity: ReadViewPagerBaseActivity) {
            val intent = Intent(activity, EntryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
