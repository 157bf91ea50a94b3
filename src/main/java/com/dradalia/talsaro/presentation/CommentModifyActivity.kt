/*
 * Lets the user edit an existing comment and returns the edited result to the screen that opened
 * it. Input arrives as intent extras: the original text, the comment id, an emoticon, video, image
 * and file attachments as JSON, flags that switch the video, photo and file functions on, and a
 * title. initializeData stores these in fields, and initializeViews passes them to the
 * comment-write layout and the multiline edit box. The finish menu item checks the input and
 * returns the new values under the same extra keys; back and home compare the current input with
 * the stored originals and ask before leaving if anything differs. Photo chooser results and
 * emoticon calls are routed into the layout, and emoticon loading starts only when the country
 * code is KR.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import com.google.gson.Gson
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.checkKeyboardShowing
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.EmoticonUseCase
import com.talsaro.domain.datasource.onError
import com.talsaro.domain.datasource.onFailure
import com.talsaro.domain.datasource.onSuccess
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.util.AttachedFileListener
import com.dradalia.talsaro.util.DeletableAttachedFileManager
import com.dradalia.talsaro.widget.comment.CommentInputData
import app.databinding.CommentModifyBinding
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import com.talsaro.emoticon.EmoticonListModel2
import kotlinx.coroutines.launch
import app.binding.AutoLinkBindingAdapter.setAutoLinkMaskOnContent
import logging.LazyLogFacade
import emoticon.EmoticonRepository
import util.StringHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

/**
 * The activity is its own AttachedFileListener, so picked documents come back through
 * onAttachedFile and are forwarded to the comment-write layout.
 */
class CommentModifyActivity : CommentModifyBaseActivity<CommentModifyBinding>(), AttachedFileListener {
    override val bindingInflater: (LayoutInflater) -> CommentModifyBinding get() = CommentModifyActivityBindingInflaterClosure

    /**
     * The original attachments decoded from the intent. They go to the layout on init and are
     * compared with the layout's current data in confirmLeaveIfChanged to detect edits.
     */
    var videoInfo: VideoInfo? = null
    var imageInfos: ArrayList<ImageInfo>? = null
    var fileInfos: ArrayList<FileInfo>? = null
    /**
     * These flags are read from the intent. They enable the matching layout functions and also
     * decide which attachment kinds confirmLeaveIfChanged compares at all.
     */
    private var videoFunctionEnabled = false
    private var photoFunctionEnabled = false
    private var fileFunctionEnabled = false
    lateinit var emoticonRepository: EmoticonRepository
    lateinit var emoticonUseCase: EmoticonUseCase
    lateinit var globalSettingRepository: AppConfigRepository
    lateinit var memberInfoRepository: UserSession
    /**
     * -1 when the caller gave no id. It is sent back unchanged in the result intent.
     */
    private var commentId: Long = 0
    private var emoticonImageInfo: EmoticonDetailImageDomainModel? = null
    /**
     * Used both as the toolbar title and as the title of the leave-confirmation dialog.
     */
    private var title: String? = ""
    /**
     * Holds the original text from the intent, which can be null. confirmLeaveIfChanged compares
     * it with the edited text.
     */
    private var content: String? = ""

    /**
     * Decodes every intent extra into fields before the views use them. A missing extra leaves the
     * matching field null or false.
     */
    override fun initializeData() {
        super.initializeData()

        intent.getLongExtra("wr_id", -1)
        // Falls back to -1 when the caller supplied no id.
        commentId = intent.getLongExtra(INTENT_PARAM_ID, -1)
        val emoticonJson = intent.getStringExtra(INTENT_PARAM_EMOTICON)
        // Gson parses the emoticon only when its extra is present. Otherwise emoticonImageInfo
        // stays null, which means no emoticon was attached.
        emoticonJson?.let {
            emoticonImageInfo = Gson().fromJson(it, EmoticonDetailImageDomainModel::class.java)
        }

        videoInfo = CommonClass.fromJSon(VideoInfo::class.java, intent.getStringExtra(INTENT_PARAM_VIDEOINFO))
        // The safe cast yields null if the decoded value is not an ArrayList, so the field is
        // either null or a real list.
        imageInfos = CommonClass.fromArrayJson(CommentModifyActivityInitializeDataClosure2().type, intent.getStringExtra(INTENT_PARAM_IMAGEINFOS)) as? ArrayList<ImageInfo>
        fileInfos = CommonClass.fromArrayJson(CommentModifyActivityInitializeDataClosure3().type, intent.getStringExtra(INTENT_PARAM_FILEINFOS)) as? ArrayList<FileInfo>


        // Both coroutines run only for the KR country code, compared ignoring case, so "kr" also
        // qualifies. For any other code neither is started.
        if (memberInfoRepository.myCountryCode.equals("KR", true)) {
            apiCoroutineScope.launch(block = CommentModifyActivityInitCollectClosure(this@CommentModifyActivity))
        }
        if (memberInfoRepository.myCountryCode.equals("KR", true)) {
            apiCoroutineScope.launch(block = CommentModifyActivityInitEmoticonListClosure(this@CommentModifyActivity))
        }


        /*
		 * 전달받은 옵션에 따라 기능표시
		 */videoFunctionEnabled = intent.getBooleanExtra(INTENT_PARAM_VIDEO_FUNCTION, false)
        photoFunctionEnabled = intent.getBooleanExtra(INTENT_PARAM_PHOTO_FUNCTION, false)
        fileFunctionEnabled = intent.getBooleanExtra(INTENT_PARAM_FILE_FUNCTION, false)

    }

    /**
     * Returns an empty string when the caller passed no screen name. The same value is given to
     * the layout in initializeViews.
     */
    override fun getTrackScreenName(): String = intent.getStringExtra("GA_SCREEN_NAME") ?: ""

    override fun initializeViews() {
        /*
		 * set screen data
		 */binding.layoutCommentWrite.init(this@CommentModifyActivity, attachedFilePicker, getTrackScreenName(), emoticonImageInfo, videoInfo?.let { listOf(it) }, imageInfos, fileInfos, NoOpCommentControl(), binding.layoutEmoticonBottomSheet)
        binding.layoutCommentWrite.initUICommentLayout(true, false, false, videoFunctionEnabled, photoFunctionEnabled, fileFunctionEnabled)
        binding.layoutCommentWrite.addCommentFunctionListener(CommentModifyEventHandler(this@CommentModifyActivity))
        // When the layout asks for the keyboard, it is opened on the edit box after a 100 ms
        // delay.
        binding.layoutCommentWrite.onShowKeyboardEventModify = { binding.edtMultiline.showSoftInput(delay = 100L) }

        binding.edtMultiline.checkKeyboardShowing(MultilineKeyboardListener(binding))

        // A missing title becomes an empty string rather than null before it is capitalised for
        // the toolbar.
        title = intent.getStringExtra(INTENT_PARAM_TITLE) ?: ""
        updateUIToolbar(binding.includedToolbar.toolbar, StringHelper.toCapWords(title), ResourceIds2.tool_bar_font_common, ResourceIds2.tool_bar_background1, DrawableResourceIds.btn_title_close_xml)

        /*
		 * set data for edit comment
		 */binding.edtMultiline.setHint(StringResourceIds.comment_enter)
        // content is assigned even when the extra is null. For non-null text such as "hello", the
        // box is filled, the cursor is placed at 5 (the end), links are detected, and the keyboard
        // is opened.
        if (intent.getStringExtra(INTENT_PARAM_CONTENT).also { content = it } != null) {
            binding.edtMultiline.setText(content)
            binding.edtMultiline.setSelection(content?.length ?: 0)
            binding.edtMultiline.requestFocus()
            binding.edtMultiline.setAutoLinkMaskOnContent(Linkify.ALL)
            binding.edtMultiline.showSoftInput(delay = 100)
        }

        mainCoroutineScope.launch(block = CommentModifyActivityInitializeViewsClosure1x7(binding, this@CommentModifyActivity))
    }

    /*
	 * Override methods
	 */
    override fun getAttachedFileCount(): Int? = 0

    /**
     * After a file is picked, the layout re-opens the keyboard so typing can continue.
     */
    override fun processAfterPickAttachedFile() {
        binding.layoutCommentWrite.onShowKeyboard()
    }

    override fun processBeforePickAttachedFile() {
    }

    /**
     * Hands a picked document to the layout, which then holds it as the comment's document
     * attachment.
     */
    override fun onAttachedFile(fileInfo: FileInfo) {
        binding.layoutCommentWrite.onAttachedDocument(fileInfo)
    }

    /*
	 * Override methods
	 */
    override fun initializeListener() {
    }

    /**
     * The keyboard is hidden first. If the layout's own onBackPressed returns true, it has
     * consumed the press and nothing else happens. Otherwise leaving goes through the change
     * check.
     */
    override fun onBackPressed() {
        binding.edtMultiline.hideSoftInput()
        if (binding.layoutCommentWrite.onBackPressed()) {
            return
        }
        confirmLeaveIfChanged { callSuperOnBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The screen's menu, which includes the finish item handled in selectOptionsItem, is inflated
     * before the superclass adds its own items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_comment_modify, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The layout is torn down before the activity's own destruction runs.
     */
    override fun onDestroy() {
        binding.layoutCommentWrite.onDestroy()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returning true while finishing or while a progress indicator is shown swallows the tap. This
     * keeps a second finish tap from building another result.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (isFinishing || isProgressShowing()) {
            return true
        }

        val adjustedId: Int = item.itemId
        if (adjustedId == android.R.id.home) {
            // Home asks before discarding edits. On confirm, clearAndGoBack clears the layout and
            // leaves.
            confirmLeaveIfChanged { clearAndGoBack(this) }
        } else if (adjustedId == ViewIds.menu_finish) {
            // Trial users only get a toast; nothing is returned and the screen stays open.
            if (memberInfoRepository.isTrial) {
                val message: String = getString(StringResourceIds.not_available_in_trial_mode)
                this.showToast(message)
            } else {
                val content = binding.edtMultiline.text.toString()
                val inputData: CommentInputData = binding.layoutCommentWrite.getCommentInputData()

                // Rejected only when all three are empty together: no text, no attached file and
                // no emoticon. For example, a comment holding only an emoticon passes this check.
                if (StringHelper.isNull(content) && binding.layoutCommentWrite.isExistAttachedFile().not() && inputData.emoticonImageInfo == null) {
                    /*
					 * 댓글내용이 없을 때
					 */showAlertToast(StringResourceIds.please_enter_reply)
                    return true
                } else if (binding.layoutCommentWrite.checkInputData().not()) {
                    /*
					 * 파일업로드가 완료되기 전에 등록했을때
					 */showAlertToast(StringResourceIds.comment_modify_uploading_kage)
                    return true
                }

                /*
				 * 데이터를 만들어서 전달한다.
				 */
                val data = Intent()
                // The result reuses the inbound keys, so the caller can decode it the same way it
                // encoded the request. A missing emoticon, image list or document is put as null.
                data.putExtra(INTENT_PARAM_CONTENT, content)
                data.putExtra(INTENT_PARAM_ID, commentId)

                data.putExtra(INTENT_PARAM_EMOTICON, inputData.emoticonImageInfo?.let { Gson().toJson(it) })
                data.putExtra(INTENT_PARAM_VIDEOINFO, CommonClass.toJson(inputData.videoInfo))
                data.putExtra(INTENT_PARAM_IMAGEINFOS, inputData.imageInfos?.let { CommonClass.toArrayJson(it) })
                // The single document is wrapped in a one-element list, matching the array JSON
                // format read from INTENT_PARAM_FILEINFOS in initializeData.
                data.putExtra(INTENT_PARAM_FILEINFOS, inputData.documentInfo?.let { CommonClass.toArrayJson(arrayListOf(it)) })
                // The caller receives result code 302 together with this intent. The layout is
                // then reset and the keyboard hidden before finishing.
                setResult(302, data)
                binding.layoutCommentWrite.resetCommentLayout("")
                binding.edtMultiline.hideSoftInput()
                finish()
            }
        } else {
            return super.selectOptionsItem(item)
        }
        return true
    }

    /**
     * Runs onConfirm at once when nothing has changed. Otherwise it shows a dialog whose confirm
     * button runs onConfirm, and cancel keeps the user on the screen.
     */
    private fun confirmLeaveIfChanged(onConfirm: () -> Unit) {
        val currentContent = binding.edtMultiline.text.toString()
        // leaves right away when nothing was changed, otherwise asks first
        val keep: Boolean = run check@{
            // The original text is compared with the edited text after it passes through
            // removeNullTrim.
            if (content != StringHelper.removeNullTrim(currentContent)) {
                return@check false
            }
            // The video is compared only when the video function is on. The same applies to photos
            // and files below, so attachments of a disabled kind never count as a change.
            if (videoFunctionEnabled && videoInfo != binding.layoutCommentWrite.getCommentInputData().videoInfo) {
                return@check false
            }
            if (photoFunctionEnabled) {
                val currentImageInfos = binding.layoutCommentWrite.getCommentInputData().imageInfos
                // A null list and an empty list differ here: if the original is null and the
                // current list is empty, null != 0 and the comment is treated as changed.
                if (imageInfos?.size != currentImageInfos?.size) {
                    return@check false
                }
                // Images are compared by position, so the same images in a new order count as a
                // change. For example, [A, B] against [B, A] fails at index 0.
                imageInfos?.forEachIndexed { index, imageInfo ->
                    if (imageInfo != currentImageInfos?.getOrNull(index)) {
                        return@check false
                    }
                }
            }
            if (fileFunctionEnabled) {
                // Only the first original file is compared with the layout's single document. If
                // both are absent, null equals null and the check passes.
                if (fileInfos?.getOrNull(0) != binding.layoutCommentWrite.getCommentInputData().documentInfo) {
                    return@check false
                }
            }
            // As the last expression of the run block, the emoticon comparison becomes the value
            // of keep.
            emoticonImageInfo == binding.layoutCommentWrite.getCommentInputData().emoticonImageInfo
        }

        if (keep) {
            onConfirm()
        } else {
            val message  = ConfirmDialogBuilder()
                    .with(this)
					.title(title)
                    .content(StringResourceIds.comment_modify_writing_leave)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm2) {
                        onConfirm()
                    }
                    .build()
            message.show()
        }
    }

    /**
     * Reaches the base back behaviour without going through this class's override. Calling
     * onBackPressed here would run the change check again.
     */
    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Removes attachments through deleteKageAll and resets the layout before leaving, so the
     * layout holds nothing when the screen closes.
     */
    fun clearAndGoBack(activity: CommentModifyActivity) {
        activity.binding.layoutCommentWrite.deleteKageAll()
        activity.binding.layoutCommentWrite.resetCommentLayout("")
        activity.callSuperOnBackPressed()
    }

    /**
     * Shows a centred, dimmed popup with vertically stacked buttons. Its confirm button runs
     * CommentModifyAction with argument 1.
     */
    internal fun showDialogEmoticonNotHas() {
        PopupBuilder()
                .with(this)
                .imageRes(DrawableResourceIds.emoticon_onboarding)
                .title(StringResourceIds.emoticon_onboarding_title)
                .setCenterTitleGravity(true)
                .description(StringResourceIds.emoticon_onboarding_description)
                .setCenterDescriptionGravity(true)
                .buttonHorizontal(false)
                .useDim(true)
                .cancel(StringResourceIds.default_school_time_secondary_action_title)
                .confirm(StringResourceIds.purchase_main_menu_guide_button) { CommentModifyAction(this, 1).invoke() }
                .build()
                .show()
    }

    /**
     * A confirm-only dialog with no cancel button, shown purely as information.
     */
    internal fun showDialogEmoticonNotRegistServer() {
        ConfirmDialogBuilder()
                        .with(this)
                        .title(StringResourceIds.emoticon_coming_soon_title)
                        .content(StringResourceIds.emoticon_coming_soon_description).confirm(StringResourceIds.confirm2).build().show()
    }


    /**
     * Both steps run in one coroutine in order, so the badge map read for the layout already
     * includes the badge just inserted for this position.
     */
    fun clickEmoticonBadge(emoticonListDomainModel: EmoticonListModel2, position: Int) {
        mainCoroutineScope.launch {
            emoticonUseCase.insertEmoticonBadge(emoticonListDomainModel)
            binding.layoutCommentWrite.updateEmoticonBadgeMap(position, emoticonUseCase.getEmoticonBadgeMap())
        }
    }
    /**
     * isNotAlert defaults to false and is passed to the success, failure and error handlers alike.
     * The list is fetched for the current user's id.
     */
    fun getEmoticonList(isNotAlert: Boolean = false) {
        apiCoroutineScope.launch {
            emoticonUseCase.fetchEmoticonList(memberInfoRepository.userId)
                .onSuccess(CommentModifyActivityGetEmoticonListClosure1x1(this@CommentModifyActivity, isNotAlert))
                .onFailure(CommentModifyActivityGetEmoticonListClosure1x2(isNotAlert))
                .onError(CommentModifyActivityGetEmoticonListClosure1x3(isNotAlert))

        }
    }

    /**
     * Requests the free emoticon for productId and hands a successful result to
     * CommentModifyActivityPostFreeEmoticonClosure1x1.
     */
    fun postFreeEmoticon(productId: Int) {
        apiCoroutineScope.launch {
            emoticonUseCase.postFreeEmoticon(productId)
                .onSuccess(CommentModifyActivityPostFreeEmoticonClosure1x1(this@CommentModifyActivity))
        }
    }

    fun getEmoticonDetail(emoticonListDomainModel: EmoticonListModel2) {
        apiCoroutineScope.launch {
            // A missing emoticon version is sent as an empty string.
            emoticonUseCase.getEmoticonDetailWithImage(emoticonListDomainModel.emoticonId, emoticonListDomainModel.emoticonVersion ?: "")
                .onSuccess(CommentModifyActivityGetEmoticonDetailClosure1x1(this@CommentModifyActivity))
        }
    }

    /*
	 * 			#########################################################
	 * 			#########################################################
	 * 	DATA
	 * 			#########################################################
	 * 			#########################################################
 	 */
    private val attachedFilePicker = DeletableAttachedFileManager(this, this@CommentModifyActivity)
    /**
     * Both launchers are registered as property initializers, which happens while the activity is
     * constructed. The Activity Result API requires registration before the activity reaches
     * STARTED. The handlers differ only by argument: 1 for the browser and 2 for the picker.
     */
    private val browserLauncher = with(ActivityResultExtensions) { registerForResult(StartActivityForResult(), CommentModifyResultHandler(this@CommentModifyActivity, 1)) }
    val pickerLauncher = with(ActivityResultExtensions) { registerForResult(StartActivityForResult(), CommentModifyResultHandler(this@CommentModifyActivity, 2)) }
    /**
     * Nothing opens for a null or empty url, or when KBrowserIntents returns no intent.
     */
    fun openBrowser(url: String?) {
        if (!url.isNullOrEmpty()) {
            val intent = KBrowserIntents().makeIntent(this, url, null, false, null, true)
            if (intent != null) {
                browserLauncher.launch(intent)
            }
        }
    }
    /**
     * Closes the progress indicator and re-opens the keyboard for every result code, then attaches
     * whatever the chooser returned according to resultCode.
     */
    fun setActivityResultByPhotoChooser(result: ActivityResult) {
        LazyLogFacade.d(TAG, ActivityResultFunction(result, 1))
        closeProgress()
        binding.layoutCommentWrite.onShowKeyboard()

        when (result.resultCode) {
            PhotoChooser.RESULT_TAKE_PHOTO -> {
                // A taken photo arrives as one ImageInfo under "image" and is wrapped in a
                // one-element list, so the layout receives the same list form as a multi-pick.
                val imageInfo = CommonClass.fromJSon(ImageInfo::class.java, result.data?.getStringExtra("image"))
                if (imageInfo != null) {
                    LazyLogFacade.d(TAG, ImageInfoFunction(0, imageInfo))
                    binding.layoutCommentWrite.onAttachedPhotos(arrayListOf(imageInfo))
                }
            }

            PhotoChooser.RESULT_PICK_PHOTO -> {
                val images = CommonClass.fromArrayJson(CommentModifyActivitySetActivityResultByPhotoChooserImagesClosure().type, result.data?.getStringExtra("multi")) as ArrayList<ImageInfo>
                // An empty picked list is ignored rather than passed to the layout.
                if (images.isNotEmpty()) {
                    LazyLogFacade.d(TAG) { "[CommentModifyActivity_Comment_attached] images.size : " + images.size }
                    binding.layoutCommentWrite.onAttachedPhotos(images)
                }
            }

            PhotoChooser.RESULT_PICK_VIDEO, PhotoChooser.RESULT_NEED_UPLOAD_VIDEO -> {
                val videoInfo = CommonClass.fromJSon(VideoInfo::class.java, result.data?.getStringExtra("video"))
                LazyLogFacade.d(TAG) { "[CommentModifyActivity_Comment_attached] videoInfo : " + videoInfo?.original_file_name }
                if (videoInfo != null) {
                    binding.layoutCommentWrite.onAttachedVideo(videoInfo)
                    // For RESULT_NEED_UPLOAD_VIDEO, the local path is set after onAttachedVideo,
                    // on the same VideoInfo instance already handed to the layout.
                    if (result.resultCode == PhotoChooser.RESULT_NEED_UPLOAD_VIDEO) {
                        val path = result.data?.getStringExtra("path")
                        LazyLogFacade.d(TAG) { "[CommentModifyActivity_Comment_attached] REQUEST_NEED_UPLOAD_VIDEO_COMMENT filePath : $path" }
                        videoInfo.original_file_path = path
                    }
                }
            }

            PhotoChooser.RESULT_PICK_ERROR -> {
                val data = result.data
                if (data != null) {
                    val errorMessage = data.getStringExtra("error")
                    // A dialog appears only when the chooser sent an error message that passes
                    // StringHelper.isNotNull. Otherwise the error result is dropped silently.
                    if (StringHelper.isNotNull(errorMessage)) {
                        ConfirmDialog.show(this, errorMessage, CommentModifyResultHandler(this, 0))
                    }
                }
            }

            else -> LazyLogFacade.v(TAG, ActivityResultFunction(result, 0))
        }
    }

    /**
     * These keys are shared by the request intent and the result intent. The three function flags
     * and the title are only read from the request.
     */
    companion object {
        const val INTENT_PARAM_CONTENT: String = "content"
        const val INTENT_PARAM_ID: String = "commentId"
        const val INTENT_PARAM_EMOTICON: String = "emoticon"
        const val INTENT_PARAM_VIDEOINFO: String = "videoInfo"
        const val INTENT_PARAM_IMAGEINFOS: String = "imageInfos"
        const val INTENT_PARAM_FILEINFOS: String = "fileInfos"
        const val INTENT_PARAM_VIDEO_FUNCTION: String = "videoFunction"
        const val INTENT_PARAM_PHOTO_FUNCTION: String = "photoFunction"
        const val INTENT_PARAM_FILE_FUNCTION: String = "fileFunction"
        const val INTENT_PARAM_TITLE: String = "title"
    }
}
