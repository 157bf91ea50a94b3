/*
 * Hosts the comment input bar: an edit text plus scheduled-send, photo, video, document and
 * emoticon tools, with a horizontal list of attached items. The XML input mode picks write or
 * modify behaviour, and later calls read that choice; init must run before attachment, emoticon
 * and delete handling work, since it builds the adapter and starts the upload use case. Attachment
 * callbacks update the adapter, start uploads and call updateUi, which recomputes whether the send
 * buttons show as selected. The emoticon area swaps with the soft keyboard: it takes the stored
 * keyboard height and the window's soft input mode is switched while it is shown.
 */
package com.dradalia.talsaro.widget.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsaro.common.ext.KeyboardHeightProvider
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.checkKeyboardShowing
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.enums.AttachType
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.usecase.KageUploadImmediateUseCase
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.main.MainDependencyProvider
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.DeletableAttachedFileManager
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet
import app.databinding.CommentWriteLayoutBinding
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel
import com.talsaro.emoticon.EmoticonListModel2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.LazyLogFacade
import board.cache.AppPreference
import util.DisplayUtils
import util.StringHelper
import app.binding.setVisibleIf

class CommentWriteLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the bound views are children of this FrameLayout from
     * construction on.
     */
    val binding = CommentWriteLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved lazily on first use; it holds the emoticon first-click flag and the stored soft
     * keyboard height in dp.
     */
    private val pref: AppPreference by lazy {
        MainDependencyProvider(context, 2).invoke() as AppPreference
    }
    /**
     * Tracks uploads and deletions of attached video, images and files, and exposes availableSend
     * as a flow that init collects.
     */
    private val kageUploadImmediateUseCase: KageUploadImmediateUseCase by lazy {
        MainDependencyProvider(context, 3).invoke() as KageUploadImmediateUseCase
    }

    /**
     * Only used to read the user's country code for isKoreanCountry.
     */
    private val memberInfoRepository: UserSession by lazy {
        MainDependencyProvider(context, 4).invoke() as UserSession
    }

    internal val tag = "CommentWriteLayout"
    /**
     * Defaults to WRITE and is overwritten in the init block from the input_mode XML attribute.
     */
    private var inputMode = CommentInputMode.WRITE
    /**
     * Pixel value of 200 dp, computed once when the view is built.
     */
    val defaultKeyboardHeight = DisplayUtils.dp2px(200.0f)

    /**
     * Set only by setScheduledFunction, which forces it false outside write mode.
     */
    var isScheduledEnabled = false
    private var isPhotoAvailable = false
    private var isVideoAvailable = false
    private var isDocumentAvailable = false
    var screenName: String = ""

    // "댓글작성_" in write mode, empty otherwise
    var commentPrefix: String = ""
    var activity: TemplateAppCompatActivity? = null
    var attachedAdapter: CommentAdapter? = null
    var isDefaultInputValid = true
    var attachedFileManager: DeletableAttachedFileManager? = null
    /**
     * Set by uiUpdateShowKeyboard and cleared by uiUpdateHideKeyboard, so the show/hide layout
     * changes run once per transition.
     */
    private var isKeyboardShown = false
    private var moveControlListener: TouchScrollControl? = null
    var emoticonBottomSheet: EmoticonBottomSheet? = null
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    // UI 업데이트 이벤트
    private var onShowKeyboardEvent: (() -> Unit)? = null
    val glideRequestManager: RequestManager = Glide.with(context)
    var functionListener: CommentActionListener? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * In modify mode, onShowKeyboard invokes this callback instead of opening the soft keyboard.
     */
    var onShowKeyboardEventModify
        get() = onShowKeyboardEvent
        set(value) {
            onShowKeyboardEvent = value
        }

    private val bottomSheetCallback = CommentWriteBottomSheetCallback(this)

    /**
     * Attached to the KeyboardHeightProvider created in init.
     */
    private val heightListener = KeyboardHeightListener(this)

    init {
        // Maps input_mode by enum ordinal: 0 gives WRITE, 1 gives MODIFY, and any other value
        // leaves the WRITE default.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommentWriteLayout)
        val inputModeValue = array.getInt(R.styleable.CommentWriteLayout_input_mode, 0)
        for (mode in CommentInputMode.values()) {
            if (mode.ordinal == inputModeValue) {
                inputMode = mode
            }
        }
        // Must follow the mode loop, because isWriteMode reads inputMode.
        commentPrefix = if (isWriteMode) "댓글작성_" else ""

        binding.layoutEtiquette.isVisible = false
        // Only write mode watches text changes, handles clicks on the edit text and listens for
        // keyboard visibility.
        if (isWriteMode) {
            binding.etComment.addTextChangedListener(CommentWriteTextWatcher(this))
            binding.etComment.setOnClickListener(CommentWriteActionClickListener(this, 5))
            binding.etComment.checkKeyboardShowing(CommentWriteKeyboardListener(this))
        }
        binding.ivScheduledComment1.setOnClickListener(CommentWriteToolClickListener(this, binding, 0))
        binding.ivScheduledComment2.setOnClickListener(CommentWriteToolClickListener(this, binding, 1))
        binding.layoutCommentScheduled.setOnClickListener(CommentWriteActionClickListener(this, 6))
        binding.ivCommentPhoto.setOnClickListener(CommentWriteToolClickListener(this, context, 2))
        binding.ivCommentVideo.setOnClickListener(CommentWriteActionClickListener(this, 0))
        binding.ivCommentDocument.setOnClickListener(CommentWriteActionClickListener(this, 1))
        binding.ivEmoticonDelete.setOnClickListener(CommentWriteActionClickListener(this, 2))
        binding.ivCommentWrite1.setOnClickListener(CommentWriteActionClickListener(this, 3))
        binding.ivCommentWrite2.setOnClickListener(CommentWriteActionClickListener(this, 4))
    }

    /**
     * Sets up dependencies, listeners, the attachment list and the upload use case; a second call
     * returns at once because activity is already set.
     */
    fun init(
        activity: TemplateAppCompatActivity,
        attachedFileManager: DeletableAttachedFileManager? = null,
        screenName: String = "",
        emoticon: EmoticonDetailImageDomainModel? = null,
        videoInfos: List<VideoInfo>? = null,
        imageInfos: List<ImageInfo>? = null,
        fileInfos: List<FileInfo>? = null,
        moveControlListener: TouchScrollControl? = null,
        emoticonBottomSheet: EmoticonBottomSheet? = null
    ) {
        if (this.activity != null) return
        this.activity = activity
        this.attachedFileManager = attachedFileManager
        this.screenName = screenName
        this.moveControlListener = moveControlListener

        // Both emoticon icons emit clicks as flows, throttled so clicks within 500 ms of a handled
        // one are dropped, and collected in the activity's main coroutine scope.
        binding.ivCommentEmoticon.flowClick()
            .throttleFirst(500L)
            .onEach(CommentWriteLayoutInitClosure(screenName, this))
            .launchIn(activity.mainCoroutineScope)
        binding.ivCommentEmoticon2.flowClick()
            .throttleFirst(500L)
            .onEach(CommentWriteLayoutInitClosure2(screenName, this))
            .launchIn(activity.mainCoroutineScope)

        // Only one provider is created per view instance; onDestroy releases it.
        if (keyboardHeightProvider == null) {
            keyboardHeightProvider = KeyboardHeightProvider(activity)
            keyboardHeightProvider?.init()
            keyboardHeightProvider?.heightListener = heightListener
        }

        emoticonBottomSheet?.let {
            this.emoticonBottomSheet = it
            val layoutBottomSheet = it.layoutBottomSheet
            // The sheet starts with zero peek height and is only collapsed to the emoticon area
            // height once that area is shown.
            bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet)
            bottomSheetBehavior?.setPeekHeight(0, true)
            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
            this.moveControlListener?.setTouchControlView(layoutBottomSheet)

            this.emoticonBottomSheet?.initializeListener(
                { CommentWriteFunction1(this, 4)(it) },
                { CommentWriteTask(this, 1).invoke() },
                { CommentWriteFunction1(this, 0)(it) },
                { CommentWriteFunction1(this, 5)(it) },
                { emoticon, position -> CommentWriteFunction2(this, 0)(emoticon, position) },
            )
            this.emoticonBottomSheet?.initializeViews(this.moveControlListener)
            // Sends the current stored keyboard height (316 dp converted to px if none is stored)
            // to the sheet's detail view.
            this.emoticonBottomSheet?.updateEmoticonDetailKeyboardHeight(emoticonAreaHeight)
            delayOnLifecycle(block = CommentWriteLayoutInitBottomSheetBehaviorClosure4(this))
        }

        // The trailing lambda handles removal of one attached item: it deletes the upload through
        // the use case, also drops files from the attached file manager, then recomputes the send
        // state.
        attachedAdapter = CommentAdapter(
            activity,
            moveControlListener,
            0,
            true,
            { selectMode, updated -> CommentWriteFunction2(this, 1)(selectMode, updated) },
            { CommentWriteFunction1(this, 1)(it) },
            { CommentWriteFunction1(this, 2)(it) },
        ) {
            when (it) {
                is VideoInfo -> kageUploadImmediateUseCase.deleteVideo(it)
                is ImageInfo -> kageUploadImmediateUseCase.deleteImage(it)
                is FileInfo -> {
                    kageUploadImmediateUseCase.deleteFile(it)
                    attachedFileManager?.deleteAttachedFile(it)
                }
            }
            updateUi()
        }
        moveControlListener?.setTouchControlView(binding.etComment)

        // The new badge shows until the first emoticon click sets isFirstClickEmoticon.
        visibleEmoticonNewBadge(!pref.isFirstClickEmoticon)

        binding.rvCommentAttached.run {
            addOnScrollListener(CommentWriteScrollListener(moveControlListener))
            adapter = attachedAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }

        // -1 is not a target index, so this refreshes the whole adapter.
        updateVisibleAttachedList(-1)

        emoticonBottomSheet?.emitEmoticon(emoticon)
        // Seeds the use case with any attachments passed in, then keeps collecting availableSend
        // for the lifetime of the activity scope.
        kageUploadImmediateUseCase.init(AttachType.COMMENT, videoInfos, imageInfos, fileInfos)
        kageUploadImmediateUseCase.availableSend
            .onEach(CommentWriteLayoutInitClosure10(this))
            .launchIn(activity.mainCoroutineScope)
    }

    /**
     * The setX calls must come before the divider lines, which read isScheduledEnabled and
     * isAttachedMedia as those calls leave them.
     */
    fun initUICommentLayout(
        isCommentVisible: Boolean,
        selectedScheduledButton: Boolean,
        isScheduledButtonVisible: Boolean = false,
        isAttachedVideo: Boolean = false,
        isAttachedPhoto: Boolean = false,
        isAttachedDocument: Boolean = false
    ) {
        binding.layoutContainer.isVisible = isCommentVisible

        setScheduledSelected(selectedScheduledButton)
        setScheduledFunction(isScheduledButtonVisible)
        setVideoFunction(isAttachedVideo)
        setPhotoFunction(isAttachedPhoto)
        setDocumentFunction(isAttachedDocument)

        // UI Divider
        binding.vDividerAttached.isVisible = (isAttachedMedia || isKoreanCountry) && isScheduledEnabled
        binding.layoutCommentEtcTop.isVisible = isKoreanCountry || isScheduledEnabled
        binding.vDividerTopEmoticon.isVisible = isKoreanCountry && isScheduledEnabled

        // UI Emoticon
        binding.ivCommentEmoticon.isVisible = isKoreanCountry
        binding.ivCommentEmoticon2.isVisible = isKoreanCountry

        // Modify mode hides the text contents and both send buttons, and shows the tool row only
        // when at least one tool is enabled.
        if (this.isWriteMode.not()) {
            binding.layoutCommentEtc.isVisible = isAnyFunctionEnabled

            binding.layoutCommentContents.isGone = true
            binding.ivCommentWrite1.isGone = true
            binding.ivCommentWrite2.isGone = true
        }

        updateUi()
    }

    /**
     * Replaces the text, clears the adapter and the upload use case, removes any selected emoticon
     * and closes the emoticon area.
     */
    fun resetCommentLayout(contents: String) {
        with(binding) {
            etComment.setText(contents)

            attachedAdapter?.resetAdapter()
            kageUploadImmediateUseCase.clear()

            emoticonBottomSheet?.emitEmoticon(null)
            finishEmoticonLayout()

            updateUi()
        }
    }

    private fun setPhotoFunction(isPhotoAvailable: Boolean) {
        this.isPhotoAvailable = isPhotoAvailable
        binding.ivCommentPhoto.isVisible = isPhotoAvailable
    }

    private fun setVideoFunction(isVideoAvailable: Boolean) {
        this.isVideoAvailable = isVideoAvailable
        binding.ivCommentVideo.isVisible = isVideoAvailable
    }

    private fun setDocumentFunction(isDocumentAvailable: Boolean) {
        this.isDocumentAvailable = isDocumentAvailable
        binding.ivCommentDocument.isVisible = isDocumentAvailable
    }

    /**
     * Keeps both emoticon icons in the same selected state.
     */
    internal fun updateEmoticonSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.ivCommentEmoticon.isSelected = true
            binding.ivCommentEmoticon2.isSelected = true

        } else {
            binding.ivCommentEmoticon.isSelected = false
            binding.ivCommentEmoticon2.isSelected = false

        }
    }

    internal fun isAvailableEtcTop(): Boolean = isKoreanCountry || isScheduledEnabled

    /**
     * The first click ever stores the flag and hides the new badge, even when the method returns
     * early below.
     */
    internal fun onClickEmoticon(isSelected: Boolean) {
        if (!pref.isFirstClickEmoticon) {
            pref.isFirstClickEmoticon = true
            visibleEmoticonNewBadge(false)
        }
        if (isSelected) {
            // Hiding the keyboard and notifying the listener happen before the emptiness checks,
            // so they run even when the area does not open.
            binding.etComment.hideSoftInput()
            functionListener?.onClickEmoticonIcon()
        }
        // With no emoticon list loaded, icon selection is left unchanged.
        if (emoticonBottomSheet?.emoticonList?.isEmpty() == true) return

        // Without any owned emoticon, app type 1 stops here
        val hasEmoticon = emoticonBottomSheet?.emoticonList?.any { it.hasEmoticon } == true
        if (!hasEmoticon && AppConfig.instance.appType == 1) return

        // Selecting opens the emoticon area; deselecting goes back to the keyboard (or the
        // modify-mode callback).
        binding.ivCommentEmoticon.isSelected = isSelected
        binding.ivCommentEmoticon2.isSelected = isSelected
        if (isSelected) {
            setEmoticonAreaVisible(true)
        } else {
            onShowKeyboard()
        }
    }

    /**
     * Heights of zero or less are ignored; others are stored in dp, so keyboardHeight later
     * converts back to px for this display.
     */
    fun putKeyboardHeight(height: Int) {
        if (height > 0) {
            pref.setSoftKeyboardHeight(DisplayUtils.px2dp(height))
        }
    }

    /**
     * Both callbacks run from the dialog buttons; dismissal by back or an outside touch calls
     * neither.
     */
    fun showRemoveAttachDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
        ConfirmDialogBuilder()
            .with(activity)
            .title(R.string.emoticon_attached_file_title)
            .content(R.string.emoticon_attached_file_description)
            .confirm(R.string.emoticon_attached_file_using) { onConfirm() }
            .cancel(R.string.cancel) { onCancel() }
            .cancelable(true)
            .cancelOnTouchOutside(true)
            .build()
            .show()
    }

    /**
     * Only offsets at or below zero change the height, which is the slide range below the
     * collapsed state. Example: area 800 px and offset -0.25 give 800 + (-200) = 600 px.
     */
    internal fun updateEmoticonAreaHeight(slideOffset: Float) {
        if (slideOffset <= 0.0f) {
            val height = emoticonAreaHeight + (emoticonAreaHeight * slideOffset).toInt()
            binding.emoticonArea.layoutParams.height = height
            binding.emoticonArea.requestLayout()
        }
    }

    fun updateKeyboardHeightForEmoticon() {
        emoticonBottomSheet?.updateEmoticonDetailKeyboardHeight(emoticonAreaHeight)
    }

    /**
     * False when init has not yet created the adapter.
     */
    fun isExistAttachedFile() = (attachedAdapter?.isExistAttachedFile ?: false)

    val isAttachedMedia: Boolean
        get() = isPhotoAvailable || isVideoAvailable || isDocumentAvailable

    private fun setScheduledFunction(isScheduledEnabled: Boolean) {
        // Scheduling is only possible in write mode, whatever the caller passes.
        this.isScheduledEnabled = isWriteMode && isScheduledEnabled

        binding.groupScheduledComment1.isVisible = this.isScheduledEnabled
        binding.ivScheduledComment2.isVisible = this.isScheduledEnabled
    }

    val isKoreanCountry: Boolean
        get() = memberInfoRepository.getMyCountryCode().equals("KR", true)

    val isWriteMode: Boolean
        get() = inputMode == CommentInputMode.WRITE

    internal fun setDraggable(draggable: Boolean) {
        bottomSheetBehavior?.isDraggable = draggable
    }

    /**
     * With attachments present and media enabled, only isDefaultInputValid counts. In write mode
     * it is true when the trimmed text is non-empty and input is valid, or when an emoticon is
     * selected. Otherwise it is true when input is valid or an emoticon is selected. Example:
     * write mode, blank text and an emoticon selected gives true.
     */
    fun checkInputData(): Boolean {
        val isAvailable = if (isExistAttachedFile() && isAttachedMedia) {
            isDefaultInputValid
        } else if (isWriteMode) {
            !((!StringHelper.isNotNull(StringHelper.removeNullTrim(binding.etComment.text.toString())) ||
                !isDefaultInputValid) && emoticonBottomSheet?.selectedEmoticonImageInfo == null)
        } else {
            !(!isDefaultInputValid && emoticonBottomSheet?.selectedEmoticonImageInfo == null)
        }
        LazyLogFacade.d(tag) { "checkInputData: $isAvailable" }
        return isAvailable
    }

    /**
     * Returns true when the emoticon area was visible, which lets onBackPressed consume the back
     * press; the UI changes themselves run after a 50 ms delay, so they take effect after the
     * method returns.
     */
    fun finishEmoticonLayout(): Boolean {
        return if (isShowEmoticonLayout()) {
            delayOnLifecycle {
                delay(50)
                binding.emoticonArea.isVisible = false
                updateEmoticonSelected(false)
                // Returns the window to resize mode, undoing the ADJUST_NOTHING set when the area
                // opened.
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            true
        } else {
            // When no emoticon area is open, it only hides the keyboard and reports the back press
            // as not handled.
            delayOnLifecycle {
                delay(50)
                binding.etComment.hideSoftInput()
            }
            false
        }
    }

    fun isShowEmoticonLayout() = binding.emoticonArea.visibility == View.VISIBLE

    fun setEmoticonAreaVisible(isVisible: Boolean) {
        // Outside Korea this method does nothing, so the emoticon area never opens there.
        if (isKoreanCountry) {
            binding.emoticonArea.isVisible = isVisible
            if (isVisible) {
                // ADJUST_NOTHING keeps the window from resizing as the keyboard goes away, so the
                // area can take the keyboard's place at the same height.
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                binding.emoticonArea.layoutParams.height = emoticonAreaHeight
                binding.emoticonArea.requestLayout()
                binding.etComment.hideSoftInput()
                // Posted so the sheet collapses after the new area height has been laid out.
                post { collapseEmoticonSheet() }
            } else {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    fun setScheduledSelected(isSelected: Boolean) {
        binding.ivScheduledComment1.isSelected = isSelected
        binding.ivScheduledComment2.isSelected = isSelected

        // The scheduled-time row is shown only while scheduling is selected.
        binding.layoutCommentScheduled.setVisibleIf(isSelected)
    }

    fun setScheduledContents(text: String) {
        // An empty text shows a prompt to set the time; otherwise the text is put into the
        // reservation string.
        binding.tvScheduledTime.text = if (text.isEmpty()) {
            ViewUtils.getString(R.string.plz_set_scheduled_time)
        } else {
            ViewUtils.getString(R.string.send_option_schedule_reservation, text)
        }
    }

    val comment: String?
        get() = binding.etComment.text?.run {
            this.toString().trim().ifEmpty { null }
        }

    /**
     * Attachment types whose tool is disabled are sent as null even if the adapter still holds
     * them.
     */
    fun getCommentInputData(): CommentInputData {
        return CommentInputData(
            StringHelper.removeNullTrim(binding.etComment.text.toString()),
            if (isVideoAvailable) attachedAdapter?.videoInfo else null,
            if (isPhotoAvailable) attachedAdapter?.imageInfos else null,
            if (isDocumentAvailable) attachedAdapter?.documentInfo else null,
            emoticonBottomSheet?.selectedEmoticonImageInfo,
        )
    }

    fun onDestroy() {
        keyboardHeightProvider?.release()
    }

    /**
     * updateTarget: 0 : video, 1: image, 2: document
     */
    fun updateVisibleAttachedList(updateTarget: Int) {
        // Targets 0, 1 and 2 are adapter positions for video, images and document; any other value
        // refreshes every item.
        updateAttachedListVisibility()

        attachedAdapter?.run {
            when (updateTarget) {
                0, 1, 2 -> notifyItemChanged(updateTarget)
                else -> notifyDataSetChanged()
            }
        }
    }

    private fun updateAttachedListVisibility() {
        // Hidden when the adapter is missing, holds nothing, or no attachment tool is enabled.
        binding.layoutCommentAttached.isVisible =
            (attachedAdapter?.isExistAttachedFile ?: false) && isAttachedMedia
    }

    fun addCommentFunctionListener(listener: CommentActionListener) {
        this.functionListener = listener
    }

    /**
     * Returns at once when already shown, so the layout changes below run once per keyboard show.
     */
    fun uiUpdateShowKeyboard() {
        if (isKeyboardShown) {
            isKeyboardShown = true
            return
        }

        if (binding.layoutContainer.isVisible) {
            functionListener?.showKeyboard()

            // The tool row shows when any tool is enabled; otherwise the first send button and,
            // when scheduling is on, the scheduled view take its place.
            binding.layoutCommentEtc.isVisible = isAnyFunctionEnabled
            binding.layoutCommentEtcTop.isGone = true
            binding.ivCommentWrite1.isVisible = isAnyFunctionEnabled.not()
            scheduledCommentTopView.isVisible = if (isAnyFunctionEnabled) false else isScheduledEnabled

            // The field grows to five lines while typing; uiUpdateHideKeyboard shrinks it to one.
            if (binding.etComment.maxLines != 5) {
                binding.etComment.maxLines = 5
            }
            binding.etComment.isVisible = true

            binding.etComment.run {
                // Puts the cursor at the end of the existing text before focusing.
                setSelection(text?.length ?: 0)
                requestFocus()
            }
        }
        isKeyboardShown = true
    }

    fun requestFocusEditText() {
        binding.etComment.requestFocus()
    }

    fun onShowKeyboard() {
        if (isWriteMode) {
            binding.etComment.showSoftInput(delay = 100L)

        } else {
            onShowKeyboardEvent?.invoke()
        }
    }

    fun uiUpdateHideKeyboard() {
        // Only runs its layout changes after a recorded show and while the container is visible,
        // but always resets the flag.
        if (isKeyboardShown && binding.layoutContainer.isVisible) {
            functionListener?.hideKeyboard()

            binding.etComment.clearFocus()
            binding.etComment.text?.run {
                // Collapses to one line only when there is text; an empty field keeps its current
                // line count.
                if (this.isNotEmpty() && binding.etComment.maxLines != 1) {
                    binding.etComment.maxLines = 1
                }
            }
            delayOnLifecycle(block = CommentWriteLayoutUiUpdateHideKeyboardClosure1x1(binding, this))
        }
        isKeyboardShown = false
    }

    fun onBackPressed(): Boolean {
        return finishEmoticonLayout()
    }

    /**
     * Passes the values straight to the adapter; no upload is started here, unlike the onAttachedX
     * methods.
     */
    fun updateCommentAttached(videoInfo: VideoInfo? = null, imageInfos: ArrayList<ImageInfo>? = null, fileInfo: FileInfo? = null) {
        attachedAdapter?.updateComments(videoInfo, imageInfos, fileInfo)
    }

    fun visibleEmoticonNewBadge(isVisible: Boolean) {
        binding.ivCommentEmoticonBadge.isVisible = isVisible
        binding.ivCommentEmoticonBadge2.isVisible = isVisible
    }

    /**
     * Deletes the current video, each image and the document through the use case; the adapter and
     * the attached file manager are left as they are.
     */
    fun deleteKageAll() {
        kageUploadImmediateUseCase.deleteVideo(attachedAdapter?.videoInfo)
        attachedAdapter?.imageInfos?.forEach {
            kageUploadImmediateUseCase.deleteImage(it)
        }
        kageUploadImmediateUseCase.deleteFile(attachedAdapter?.documentInfo)
    }

    fun addEmoticonList(list: List<EmoticonListModel2>, badgeMap: Map<String, String>) {
        LazyLogFacade.d(tag) { "addEmoticonList: $list" }
        emoticonBottomSheet?.updateEmoticonList(list, badgeMap)
    }

    fun setEmoticonDetail(emoticonDetail: EmoticonDetailWithImageDomainModel) {
        LazyLogFacade.d(tag) { "setEmoticonDetail: $emoticonDetail" }
        emoticonBottomSheet?.updateEmoticonDetail(emoticonDetail)
    }

    /**
     * -1 is passed through to the sheet as the default position.
     */
    fun updateEmoticonBadgeMap(position: Int = -1, badgeMap: Map<String, String>) {
        LazyLogFacade.d(tag) { "updateEmoticonBadgeMap: $badgeMap" }
        emoticonBottomSheet?.updateEmoticonBadgeMap(position, badgeMap)
    }

    fun commentEtiquetteVisible(isVisible: Boolean) {
        binding.layoutEtiquette.isVisible = isVisible
    }

    fun showOpenBoardEtiquetteTime(useRenewalEtiquettePopup: Boolean) {
        binding.layoutEtiquette.isShowingForOpenBoard = true
        binding.layoutEtiquette.showIfEtiquetteTime(useRenewalEtiquettePopup)
    }

    private fun collapseEmoticonSheet() {
        binding.etComment.clearFocus()
        bottomSheetBehavior?.setPeekHeight(emoticonAreaHeight, true)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The emoticon area always matches the stored keyboard height, so switching between them keeps
     * the input bar at the same place.
     */
    private val emoticonAreaHeight
        get() = keyboardHeight

    private val keyboardHeight: Int
        get() = DisplayUtils.dp2px(pref.getSoftKeyboardHeight(DEFAULT_EMOTICON_AREA_HEIGHT_DP))

    /**
     * The grouped view is used only when both emoticons and scheduling are on; otherwise it is the
     * single scheduled icon.
     */
    val scheduledCommentTopView: View
        get() = if (isKoreanCountry && isScheduledEnabled) {
            binding.groupScheduledComment1
        } else {
            binding.ivScheduledComment1
        }

    /**
     * Both send buttons show as selected exactly when checkInputData passes.
     */
    fun updateUi() {
        updateAttachedListVisibility()

        val isAvailable = checkInputData()
        with(binding) {
            ivCommentWrite1.isSelected = isAvailable
            ivCommentWrite2.isSelected = isAvailable
        }
    }

    fun isMultiWindowMode(): Boolean {
        return activity?.isInMultiWindowMode ?: false
    }

    /**
     * True when any attachment tool, scheduling, or the Korea-only emoticon tools are available.
     */
    private val isAnyFunctionEnabled: Boolean
        get() = isAttachedMedia || this.isScheduledEnabled || isKoreanCountry

    /**
     * Attaching media clears any selected emoticon first; the video then sits at adapter position
     * 0, and the list refreshes and scrolls there.
     */
    fun onAttachedVideo(videoInfo: VideoInfo) {
        emoticonBottomSheet?.emitEmoticon(null)
        attachedAdapter?.updateVideoInfo(videoInfo)
        kageUploadImmediateUseCase.uploadVideo(
            videoInfo,
            { CommentWriteTask(this, 0).invoke() },
            { CommentWriteFunction1(this, 3)(it) },
        )
        updateVisibleAttachedList(0)
        binding.rvCommentAttached.scrollToPosition(0)
    }

    /**
     * Images use adapter position 1, refreshed and scrolled to after the upload starts.
     */
    fun onAttachedPhotos(imageInfos: ArrayList<ImageInfo>) {
        this.emoticonBottomSheet?.emitEmoticon(null)
        this.attachedAdapter?.updateImageInfos(imageInfos)
        this.kageUploadImmediateUseCase.uploadImage(imageInfos, CommentWriteImageCallback(this), null)

        updateVisibleAttachedList(1)
        binding.rvCommentAttached.scrollToPosition(1)
    }

    /**
     * The single document is wrapped in a list for the upload call and shown at adapter position
     * 2.
     */
    fun onAttachedDocument(fileInfo: FileInfo) {
        emoticonBottomSheet?.emitEmoticon(null)
        attachedAdapter?.updateDocumentInfo(fileInfo)
        kageUploadImmediateUseCase.uploadFile(arrayListOf(fileInfo), CommentWriteFileCallback(this), null)
        updateVisibleAttachedList(2)
        binding.rvCommentAttached.scrollToPosition(2)
    }

    enum class CommentInputMode {
        WRITE, MODIFY
    }

    companion object {
        /**
         * In dp; keyboardHeight uses it when no soft keyboard height has been stored.
         */
        const val DEFAULT_EMOTICON_AREA_HEIGHT_DP = 316f
    }
}
