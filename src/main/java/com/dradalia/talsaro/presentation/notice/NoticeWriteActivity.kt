/*
 * Runs the screen for writing or editing a notice: it gathers the subject, body, target classes,
 * comment and homepage options, and media and file attachments into a NoticeModel, then passes it
 * to SendingTypeWritingController to be sent, saved or scheduled. onCreate picks the starting
 * model from the saved-state bundle, from an intent "board_item", or from stored unsent data. It
 * then fills selectedClassIds and the views, and takes a snapshot into originalModel.
 * updateGatheringData is the one path from the views back into a model. The back-press change
 * check, getUnsentContent and sending all call it. apiNoticeWrite checks the input and passes
 * several prompts in a fixed order before the upload starts.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.RequestCallbackUseCase
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.usecase.ChildUseCase
import analytics.GoogleAnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleHelper
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.adapter.FileListAdapter2
import com.dradalia.talsaro.draganddrop.DropListener
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.BoardWriteContract
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.presentation.SendingTypeWritingController
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.AlertDialogHolder
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.popup.GuidePopup
import com.dradalia.talsaro.presentation.popup.SelectItemDialog
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.ActivityUtil.copyToClipboard
import com.dradalia.talsaro.util.AttachedFileCallbacks
import com.dradalia.talsaro.util.AttachedFileListener
import com.dradalia.talsaro.util.CountLimitedAttachedFileManager
import com.dradalia.talsaro.widget.AttachmentPickerBuilder
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.button.SwitchStatus
import app.local.RemoteConfig
import app.databinding.NoticeWriteBinding
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import board.cache.AppPreference
import util.StringHelper
import logging.LazyLogFacade

/**
 * Receives view clicks and switch changes for itself, and the BoardWriteContract overrides let the
 * shared write flow read this screen's model, attachments and api ids.
 */
class NoticeWriteActivity :
    Hilt_NoticeWriteActivity(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    BoardWriteContract,
    AttachedFileListener {
    /**
     * Inflated in onCreate before any view is touched, so every member that reads views must run
     * after onCreate has started.
     */
    lateinit var binding: NoticeWriteBinding

    /**
     * In this class, chooserType and mediaPath are only written to and read back from the
     * instance-state bundle.
     */
    var chooserType = 0
    var mediaPath: String? = null
    /**
     * Read again from the "urgentNotice" intent extra on each send; when true, the controller's
     * completeMessage is replaced before the upload starts.
     */
    var isUrgent = false
    /**
     * Holds the picked images and videos; it is null until onCreate builds it, so the getters
     * below fall back to empty lists.
     */
    var mediaAdapter: FileListAdapter2? = null

    var fileAdapter: FileListAdapter? = null

    /**
     * Set in onCreate for a new post when the user has no stored comment preference; the first
     * toggle of switchComment shows the tip dialog once and clears this flag.
     */
    var commentTipPending = false

    /**
     * Lets the grammar recommendation popup interrupt sending at most once for each activity
     * instance.
     */
    var isGrammarPopupShown = false

    /**
     * Parsed from the "draftItem" extra; isEditingDraft only checks whether its is_normal is
     * non-null.
     */
    var draftModel: ArchiveModel? = null

    /**
     * 2 gives the menu title reservation, 1 gives save, and any other value gives send;
     * apiNoticeWrite also reads it for the scheduled-time and homepage checks.
     */
    var sendingType = 0

    lateinit var scheduleSettingDialog: ScheduleSettingDialog

    lateinit var sendingTypeController: SendingTypeWritingController

    /**
     * When true, onCreate skips the second snapshot into originalModel, so the snapshot stays the
     * empty form and restored content counts as different on back press.
     */
    var isRestoredUnsentData = false

    /**
     * Checked in apiNoticeWrite; while false, a checked homepage switch sends the user through the
     * homepage confirm dialog first.
     */
    var isHomepageSent = false
    /**
     * Set when the intent carried a "board_item"; it hides the guide popup and tooltip, and for
     * edits it turns the menu title into finish.
     */
    var openedFromExisting = false

    var attachmentManager: CountLimitedAttachedFileManager? = null

    /**
     * Marks a notice for the whole center; it is copied into the model by setCenterNotice and
     * makes updateGatheringData leave classes_to null.
     */
    var centerNotice = false

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var classRepository: ClassService

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var requestClassChildUseCase: RequestCallbackUseCase

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    /**
     * Working model that onCreate may replace several times; many members use model!!, so onCreate
     * ensures it is non-null before building the controller.
     */
    private var model: NoticeModel? = NoticeModel()
    /**
     * Snapshot of the form as first shown, which onBackPressed compares with a fresh gather.
     */
    val originalModel: NoticeModel = NoticeModel()

    /**
     * A null model counts as a new post.
     */
    val isNewPost: Boolean
        get() = model?.isNewPost ?: true

    /**
     * Target class ids; when empty, apiNoticeWrite refuses to send. selectedClassNames holds
     * display labels and is filled only on some onCreate paths.
     */
    val selectedClassIds: ArrayList<Long> = ArrayList()
    val selectedClassNames: ArrayList<String?> = ArrayList()
    val classAdapter: ClassListAdapter = ClassListAdapter(this)

    var sendEnabled = true

    /**
     * Wraps apiNoticeWrite so that of calls within 2000 ms, only the first runs, on
     * mainCoroutineScope.
     */
    val throttledPostConfirm =
        throttleFirst(
            2000L,
            mainCoroutineScope,
        ) {
            apiNoticeWrite()
        }

    /**
     * Launchers are registered while the activity is being constructed, as
     * registerForActivityResult requires before the activity starts; index 0 tells the shared
     * handler that the preview screen returned.
     */
    val previewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            NoticeWriteResultHandler(this, 0),
        )

    /**
     * Same handler type with index 1, for results from the grammar check screen.
     */
    val grammarLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            NoticeWriteResultHandler(this, 1),
        )

    val contentTextWatcher = NoticeWriteTextWatcher(this)

    override fun getModifyTargetApi(): Int = 1404

    override fun getOriginPaths(): HashMap<String, String>? = null

    /**
     * Throws if model is null.
     */
    override fun getBoardTitle(): String = model!!.title

    /**
     * Api ids 1401 and 1404 (the ids returned by getWriteTargetApi and getModifyTargetApi) get the
     * live model, and one is created if it is null. Any other id gets a new ArchiveModel of type
     * "notice" that wraps the model.
     */
    override fun getModel(apiId: Int): BoardModel {
        val noticeModel: BoardModel =
            when (apiId) {
                1401, 1404 -> {
                    model ?: NoticeModel().also { model = it }
                }

                else -> {
                    val draftModel =
                        ArchiveModel().apply {
                            // Draft identity fields are carried only when an existing draft is
                            // being edited, so a new draft goes out without id, modified or
                            // is_normal.
                            if (isEditingDraft()) {
                                id = this@NoticeWriteActivity.draftModel?.id
                                modified = this@NoticeWriteActivity.draftModel?.modified
                                is_normal = this@NoticeWriteActivity.draftModel?.is_normal
                            }
                            noticeObject = this@NoticeWriteActivity.model
                            type = "notice"
                            // Only api ids 2501 and 2502 carry the scheduled time; if the picker
                            // has no time, scheduled is left unset.
                            if (apiId == 2501 || apiId == 2502) {
                                binding.layoutSendingTypeRoot.scheduledTime?.let { scheduled = it.time }
                            }
                        }

                    draftModel
                }
            }

        return noticeModel
    }

    override fun shouldDeleteAfterSendImages(): Boolean = false

    fun isEditingDraft(): Boolean = draftModel?.is_normal != null

    override fun getNotificationTargetBoard(): String = "notice"

    override fun getTargetDraftKey(): String = "notice_draft"

    override fun getTargetScheduledKey(): String = "notice_schedule"

    // Unsent data is only kept for new posts that are not tied to an existing draft
    override fun getUnsentContent(): String? {
        // Edits never keep unsent data, and neither do drafts with a real id; an id of -1L is
        // treated as not tied to a draft.
        if (!isNewPost) return null
        val draft = draftModel
        if (draft != null && draft.id != -1L) return null
        // Builds a fresh model from the current views rather than serialising the working model.
        return NoticeModel().also { updateGatheringData(it) }.toJson()
    }

    override fun getStoreSentLastOption(): HashMap<String, Any> =
        hashMapOf<String, Any>("1" to (model?.isCommentOn ?: false))

    /**
     * Chooses between two fixed tracking screen names, one for new posts and one for edits.
     */
    override fun getTrackScreenName(): String = if (isNewPost) "\uacf5\uc9c0\uc0ac\ud56d_\uacf5\uc9c0\uc0ac\ud56d\uc791\uc131" else "\uacf5\uc9c0\uc0ac\ud56d_\uacf5\uc9c0\uc0ac\ud56d\uc218\uc815"

    override fun getImages(): ArrayList<ImageInfo> =
        mediaAdapter?.images ?: arrayListOf()

    /**
     * Changes the passed object in place, clearing push and tz, and returns it; an argument that
     * is not a NoticeModel throws ClassCastException.
     */
    override fun ignoreAttributeForCheckUserChange(model: BoardModel): BoardModel {
        val attributes = model as NoticeModel
        attributes.push = null
        attributes.tz = null
        return attributes
    }

    override fun getVideos(): ArrayList<VideoInfo> =
        mediaAdapter?.videos ?: arrayListOf()

    /**
     * Reads the model's files, not the fileAdapter's, and throws if model is null.
     */
    override fun getFiles(): ArrayList<FileInfo>? = model!!.attached_files
    override fun getTaskApi(): Int = 1400
    override fun getWriteTargetApi(): Int = 1401
    /**
     * Null, not zero, until the file adapter exists.
     */
    override fun getAttachedFileCount(): Int? = fileAdapter?.attachedFiles?.size
    /**
     * Returns a new list so callers cannot change the adapter's own image list through it.
     */
    override fun getAttachedFileBaseList(): List<ImageInfo>? =
        mediaAdapter?.images?.let { ArrayList(it) }

    override fun onAttachedFile(fileInfo: FileInfo) {
        fileAdapter?.updateUIAttachedFile(fileInfo)
    }

    fun showSendingTypeToolTip() {
        // The sending-type tooltip appears only for brand-new posts that are not drafts, not trial
        // accounts and not opened from an existing item.
        if (isNewPost && !isEditingDraft() && !memberInfoRepository.isTrial() && !openedFromExisting) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    /**
     * 스마트폰 백키 이벤트
     */
    override fun onBackPressed() {
        // collect current model
        val tmpModel = NoticeModel()
        // Gathers the current views into a throwaway model so originalModel is not changed.
        updateGatheringData(tmpModel)

        // True only when the adapter exists and both not-sent lists are non-null and empty; a null
        // list gives false and leads to the dialog.
        val imageList =
            mediaAdapter?.let {
                it.notSentImageList?.isEmpty() == true &&
                    it.notSentVideoList?.isEmpty() == true
            } == true

        // Leaves at once only when isBoardChanged(originalModel, tmpModel) returns true and no
        // media is waiting; in every other case the user must confirm.
        if (isBoardChanged(originalModel, tmpModel) && imageList) {
            deleteTempUploadFiles()
            // Result code 191 is set on both exit paths, right after temporary uploads are
            // deleted.
            setResult(191)
            super.onBackPressed()
        } else {
            // The dialog title reuses the toolbar title, so it reads new or edit to match the
            // screen.
            val title = binding.includedToolbar.toolbar.title.toString()
            val content =
                if (isNewPost) getString(R.string.cancel_editing_confirm_msg) else
                    getString(R.string.cancel_editing_confirm_msg_edit)
            ConfirmDialogBuilder()
                .with(this)
                .title(title)
                .content(content)
                .cancel(
                    R.string.cancel,
                )
                .confirm(
                    R.string.confirm_yes,
                ) {
                    deleteTempUploadFiles()
                    setResult(191)
                    // super@NoticeWriteActivity calls the parent's back handling from inside the
                    // lambda, so this override and its dialog do not run again.
                    super@NoticeWriteActivity.onBackPressed()
                }
                .build()
                .show()
        }
    }

    /**
     * Used for edits and for drafts that already have classes; it hides the selector button and
     * label and makes the whole row ignore clicks.
     */
    fun disableSelectClassesLayout() {
        with(binding.includedSelectClasses) {
            lblSelectClasses.visibility = View.GONE
            btnSelectClasses.visibility = View.GONE
            btnSelectClasses.isClickable = false
            layoutSelectClasses.isClickable = false
        }
    }

    override fun clearFocusEdit() {
        // Does nothing while finishing, so the keyboard is not touched on a closing window.
        if (isFinishing) return
        hideSoftInput()
        binding.edtContent.clearFocus()
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val id = buttonView.id
        if (id == R.id.switchComment) {
            // The comment tip shows only on the first toggle after onCreate set the flag.
            if (commentTipPending) {
                commentTipPending = false

                ConfirmDialogBuilder()
                    .with(this)
                    .title(R.string.comment_option_tip_title)
                    .content(R.string.comment_option_tip_message)
                    .confirm(R.string.confirm)
                    .build()
                    .show()
            }
            // Any toggle replaces the DIMMED status with ON or OFF, and that is what lets
            // apiNoticeWrite get past its comment check.
            binding.txtCommentSub.visibility = View.GONE
            binding.switchComment.status = if (isChecked) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
        } else if (id == R.id.switchHomepage) {
            // The lifecycle check keeps the isChecked assignments made in onCreate, before the
            // resumed state, from scrolling the page or sending an analytics event.
            if (isChecked && lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.layoutScroll.post(NoticeWriteScrollTask(this))
                reportGaEvent("noticeWrite", "click", "homepageSetting|mb_1:${CurrentUserHolder.whoAmI()}", 0L)
            }
            (if (isChecked) View.VISIBLE else View.GONE).also {
                binding.includedLayoutHomepageOptionPush.layoutHomePageOptionPush.visibility = it
                binding.includedLayoutHomepageOptionBlur.layoutHomePageOptionBlur.visibility = it
            }
            // Setting the sub-switches calls this listener again with their ids, which refreshes
            // their description texts.
            binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = isChecked
            binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = isChecked
        } else if (id == R.id.switchOptionBlur) {
            binding.includedLayoutHomepageOptionBlur.txtOptionBlurDesc.text = getString(
                if (isChecked) R.string.homepage_option_blur_on_desc else R.string.homepage_option_blur_desc,
            )
        } else if (id == R.id.switchOptionPush) {
            binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.text = getString(
                if (isChecked) R.string.homepage_option_push_on_desc else R.string.homepage_option_push_desc,
            )
        }
    }

    override fun onClick(v: View) {
        if (isFinishing) return

        if (isProgressShowing()) return

        if (v === binding.btnCopy) {
            copyToClipboard(binding.edtContent.text.toString())
        } else if (v === binding.includedLayoutPhotoSelector.lblShowAll) {
            // The preview gets the current images and videos as JSON; its result comes back
            // through the handler with index 0.
            val intent = Intent(this, EditablePreviewActivity::class.java)
            intent.putExtra("images", CommonClass.toArrayJson(mediaAdapter?.images))
            intent.putExtra("videos", CommonClass.toArrayJson(mediaAdapter?.videos))
            intent.putExtra("GA_SCREEN_NAME", getTrackScreenName() + "_\uc804\uccb4\ubcf4\uae30")
            previewLauncher.launch(intent)
        } else if (v === binding.includedLayoutPhotoSelector.layoutAdd) {
            // imageCount keeps the real count only from 50 up, so 49 files gives 0 and opens the
            // picker, while 50 gives 50 and shows the limit toast.
            val imageCount = mediaAdapter?.takeIf { it.allFileCount >= 50 }?.allFileCount ?: 0

            if (imageCount >= 50) {
                PopupToastHelper.show(this, getString(R.string.attachment_max_count, 50), 2)
                return
            }

            // The picker is told the current counts, with up to 50 photos, 1 video and 50 items in
            // total; its result arrives through the callback with index 6.
            AttachmentPickerBuilder(this)
                .setPhotoPicker(
                    mediaAdapter?.images?.size ?: 0,
                    50,
                ).setVideoPicker(
                    mediaAdapter?.videos?.size ?: 0,
                    1,
                ).setTotalAttachmentLimit(50)
                .setPhotoChooserResultCallback(NoticeWriteCallback2(this, 6))
                .build()
                .show(supportFragmentManager, "bottomSheet")
        } else if (v === binding.includedSelectClasses.layoutSelectClasses || v === binding.includedSelectClasses.btnSelectClasses) {
            // Targets cannot change once a post exists, or in centers that use a single class.
            if (!isNewPost || centerInfoRepository.attributesCenter.useSingleClass) {
                showAlertToast(R.string.cant_change_class_already_selected)
                return
            }

            // The dialog opens from the button, or from the row only while nothing is selected; a
            // row tap with a selection does nothing.
            if (v === binding.includedSelectClasses.btnSelectClasses || selectedClassIds.isEmpty()) {
                val listener = ClassSelectionCallback(this, 0)

                // Nursery users get two notice-type rows plus the class list, with classes checked
                // from selectedClassIds.
                if (roleInfoRepository.amINursery()) {
                    val itemsArray =
                        arrayOf(
                            arrayOf(
                                AcademyTextUtil.getAcademyText(R.string.notice_type_nursery),
                                AcademyTextUtil.getAcademyText(R.string.notice_type_nursery_detail),
                            ),
                            arrayOf(
                                getString(R.string.notice_type_each_class),
                                getString(R.string.notice_type_each_class_detail),
                            ),
                        )

                    val updatedList = classListRepository.cloneList()

                    // Every class is unchecked first, then checked if its id is in
                    // selectedClassIds; for example, ids [3, 7] check exactly classes 3 and 7.
                    for (model in updatedList) {
                        model.checked = false

                        if (selectedClassIds.isNotEmpty()) {
                            for (classNo in selectedClassIds) {
                                val modelId = model.id
                                if (modelId != null && modelId == classNo) {
                                    model.checked = true
                                    break
                                }
                            }
                        }
                    }

                    // The dialog's result goes through a ClassSelectionCallback with index 1 that
                    // wraps the index-0 callback built above.
                    ClassSelectDialog.showNotice(
                        this@NoticeWriteActivity,
                        updatedList,
                        centerNotice,
                        itemsArray,
                        ClassSelectionCallback(listener, 1),
                    )
                } else {
                    // Other users choose between their own class, whose name is blank when there
                    // is no class or name, and the whole center; centerNotice preselects item 1.
                    val myClass = allInfoUseCase.myClass
                    val names: Array<String?> = arrayOfNulls(2)
                    names[0] =
                        getString(
                            R.string.notice_type_teacher_our_class,
                            if (myClass != null && StringHelper.isNotNull(myClass.name)) myClass.name else "",
                        )
                    names[1] = AcademyTextUtil.getAcademyText(R.string.notice_type_teacher_full)

                    SelectItemDialog(this@NoticeWriteActivity, 0, names as Array<String>, null, if (centerNotice) 1 else 0).apply {
                        onItemClick = { NoticeActionCallback(5, this@NoticeWriteActivity, this)(it) }
                        onItemSelected = { whichButton ->
                            // The class is sent whichever button was pressed; only button 1 marks a
                            // center notice. Without a class the list is empty and the flag false.
                            val selectedClassIdList = ArrayList<Long?>()
                            if (myClass != null) selectedClassIdList.add(myClass.id)
                            val isCenterNotice = myClass != null && whichButton == 1
                            reportGaEventCustom(
                                "noticeWrite",
                                "click",
                                if (isCenterNotice) "centerNotice" else "individualNotice",
                                0L,
                            )
                            listener(selectedClassIdList, isCenterNotice)
                            // OK does not close the dialog by itself.
                            dismiss()
                        }
                        show()
                    }
                }
            }
        } else if (v === binding.btnSpellCheck) {
            // The spell check runs only when the button is shown and the country code matches
            // Korea's, and only for content of at least 2 characters.
            if (!binding.btnSpellCheck.isShown || !allInfoUseCase.isEqualCountryCode(Locale.KOREA.country)) return
            if (binding.edtContent.text.length >= 2) {
                val i = Intent(this, GrammarCheckActivity::class.java)
                i.putExtra("content", binding.edtContent.text.toString())
                i.putExtra("fromActivity", NoticeWriteActivity::class.java.simpleName)
                grammarLauncher.launch(i)

                reportGaEvent("spellCheck", "click", "notice", 0L)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NoticeWriteBinding.inflate(layoutInflater)
        // Stops before setContentView when the activity is already finishing.
        if (isFinishing) return
        setContentView(binding.root)

        // The flag starts false and is set below only when unsent data is restored.
        isRestoredUnsentData = false

        model = NoticeModel()
        // Local aliases for the same two lists, so additions here change the fields.
        val selectedClassNames = selectedClassNames
        val selectedClassNumbers = selectedClassIds
        // There are three starting paths: a new launch with a "board_item" extra, a new launch
        // without one (restore unsent data or start blank), and a recreation from the
        // "mNoticeItem" bundle entry.
        if (savedInstanceState == null) {
            val boardItem = CommonClass.fromJSon(NoticeModel::class.java, intent.getStringExtra("board_item"))
            model = boardItem

            if (boardItem == null) {
                // This snapshot is taken before the views are filled, so it holds the empty form;
                // it is retaken at the end of onCreate unless unsent data was restored.
                updateGatheringData(originalModel)

                isRestoredUnsentData = false
                model =
                    run {
                        try {
                            // Unsent data is read from userPreference under "notice"; a value that
                            // StringHelper.isNotNull rejects is dropped, and a parse failure is
                            // printed and treated as no data.
                            var unsentData: String? = userPreference.getBoardSavedUnsentData("notice", null).also {
                                LazyLogFacade.d(TAG) { "restoreUnsentData, jsonString:$it" }
                            }
                            if (!StringHelper.isNotNull(unsentData)) unsentData = null
                            unsentData?.let { CommonClass.fromJSon(NoticeModel::class.java, it) }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            null
                        }
                    }
                // With nothing restored, the comment switch starts from the user's saved comment
                // preference.
                if (model == null) {
                    model = NoticeModel()

                    model!!.isCommentOn = userPreference.isCommentOnNotice
                } else {
                    isRestoredUnsentData = true
                }

                // In single-class centers the class selector and its dividers are hidden, the post
                // becomes a center notice, and every class id from the repository is preselected.
                if (centerInfoRepository.attributesCenter.useSingleClass) {
                    // 1개 체계니까 반선택 막음
                    binding.includedSelectClasses.layoutSelectClasses.visibility = View.GONE
                    binding.div1.visibility = View.GONE
                    binding.div2.visibility = View.GONE
                    centerNotice = true
                    classListRepository.classIdList?.let {
                        selectedClassNumbers.addAll(
                            it,
                        )
                    }
                }
            } else {
                openedFromExisting = true

                val draftItem = intent.getStringExtra("draftItem")
                if (StringHelper.isNotNull(draftItem)) {
                    draftModel = CommonClass.fromJSon(ArchiveModel::class.java, draftItem)
                }

                // An existing center notice targets all classes for nursery users, or the user's
                // own class when myClassNo is not -1; both cases get the nursery notice-type
                // label.
                if (model != null && model!!.isCenterNotice) {
                    centerNotice = true

                    if (roleInfoRepository.amINursery()) {
                        classListRepository.classIdList?.let { selectedClassNumbers.addAll(it) }
                        selectedClassNames.add(AcademyTextUtil.getAcademyText(R.string.notice_type_nursery))
                    } else if (roleInfoRepository.myClassNo != -1L) {
                        selectedClassNames.add(
                            AcademyTextUtil.getAcademyText(R.string.notice_type_nursery),
                        )
                        selectedClassNumbers.add(roleInfoRepository.myClassNo)
                    }
                } else {
                    // Otherwise ids come from cls and classes_to, the repository's matching
                    // classes give the names, and removeIf then filters the ids with a predicate
                    // built from those classes' ids.
                    model?.let {
                        it.cls?.let { cls ->
                            selectedClassNumbers.add(cls.toLong())
                        }
                    }
                    model?.let { it.classes_to?.let { it1 -> selectedClassNumbers.addAll(it1) } }
                    classListRepository
                        .getList(selectedClassNumbers)
                        ?.let {
                            selectedClassNames.addAll(it.map { it.name })
                            selectedClassNumbers.removeIf(
                                FunctionPredicate(NoticeReadLambda(it.map { model -> model.id }.toSet(), 2)),
                            )
                        }
                }
            }

            // Editing an existing post shows a toast at every fresh start.
            if (!isNewPost) {
                showAlertToast(R.string.no_push_in_case_modify)
            }
        } else {
            // After recreation, only the model comes back from the bundle; center notices rebuild
            // their ids from the repository or the user's class, and others use classes_to.
            model = CommonClass.fromJSon(NoticeModel::class.java, savedInstanceState.getString("mNoticeItem"))
            if (model != null) {
                if (model!!.isCenterNotice) {
                    if (roleInfoRepository.amINursery()) {
                        classListRepository.classIdList?.let {
                            selectedClassNumbers.addAll(
                                it,
                            )
                        }
                    } else {
                        val myClass = allInfoUseCase.myClass
                        if (myClass != null && myClass.id != null) selectedClassNumbers.add(myClass.id.toLong())
                    }
                    selectedClassNames.add(AcademyTextUtil.getAcademyText(R.string.notice_type_nursery))
                } else {
                    if (model!!.classes_to != null) selectedClassNumbers.addAll(model!!.classes_to)
                }
            } else {
                model = NoticeModel()
                model!!.isCommentOn = userPreference.isCommentOnNotice
            }
        }

        // When the class repository is empty, the class list is fetched in the background after
        // queryPopup(2100), and the closure receives the result.
        apiCoroutineScope.launch {
            if (classListRepository.isEmpty()) {
                queryPopup(2100)
                classRepository.fetchClassList(NoticeWriteActivityOnCreateClosure1x1(this@NoticeWriteActivity))
            }
        }

        // Ensures a non-null model before the !! uses that follow.
        if (model == null) {
            model = NoticeModel()
        }

        // The controller is built with the model object that exists at this point, along with any
        // draft.
        sendingTypeController =
            SendingTypeWritingController(
                this,
                model!!,
                draftModel,
                this,
            )
        binding.layoutSendingTypeRoot.setSendingTypeListener(NoticeWriteScheduleListener(this))

        val userPreferenceVal = userPreference
        // The custom scheduled time is looked up by this screen's activity type and passed to the
        // schedule dialog.
        val customScheduledTime = userPreferenceVal.getBoardCustomScheduledTime(ArticleHelper.getCurrentActivityType(NoticeWriteActivity::class.java.simpleName))

        // apiNoticeWrite opens this dialog when a reservation has no time; its callback uses index
        // 3.
        scheduleSettingDialog =
            ScheduleSettingDialog(
                this,
                roleInfoRepository.amIParent(),
                memberInfoRepository.myId,
                centerInfoRepository.isKoreaCenter,
                false,
                false,
                customScheduledTime,
                NoticeWriteCallback2(this, 3),
            )

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            if (isNewPost) {
                R.string.notice_new
            } else {
                R.string.notice_edit
            },
            2,
        )
        // A draft that already has classes locks the selector; edits hide the sending-type bar,
        // remove the notice layout's margins and lock the selector.
        if (isNewPost) {
            if (isEditingDraft() && selectedClassNumbers.isNotEmpty()) disableSelectClassesLayout()
        } else {
            // Redraws the menu so onPrepareOptionsMenu can set the edit title.
            invalidateOptionsMenu()
            binding.layoutSendingTypeRoot.visibility = View.GONE

            (binding.layoutNotice.layoutParams as FrameLayout.LayoutParams).apply {
                setMargins(0, 0, 0, 0)
                binding.layoutNotice.layoutParams = this
            }

            disableSelectClassesLayout()
        }

        binding.edtContent.addTextChangedListener(contentTextWatcher)
        // Parents get INVISIBLE rather than GONE, so the copy button's space stays in the layout.
        binding.btnCopy.visibility =
            if (!roleInfoRepository.amIParent()
            ) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        binding.btnCopy.setOnClickListener(this)
        binding.btnSpellCheck.tag = false
        binding.btnSpellCheck.setOnClickListener(this)

        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this)
        binding.includedLayoutPhotoSelector.layoutAdd.setOnClickListener(this)
        binding.includedSelectClasses.layoutSelectClasses.setOnClickListener(this)
        binding.includedSelectClasses.btnSelectClasses.setOnClickListener(this)
        binding.switchComment.setOnCheckedChangeListener(this)

        binding.includedLayoutHomepage.switchHomepage.setOnCheckedChangeListener(this)
        binding.includedLayoutHomepageOptionBlur.switchOptionBlur.setOnCheckedChangeListener(this)
        binding.includedLayoutHomepageOptionPush.switchOptionPush.setOnCheckedChangeListener(this)
        // The homepage section is shown only when the center allows homepage posts and the country
        // code is "kr"; all three switches are reset first.
        binding.includedLayoutHomepage.layoutHomepage.visibility = View.GONE
        if (centerInfoRepository.isCenterHomePagePost &&
            allInfoUseCase.isEqualCountryCode("kr")
        ) {
            binding.includedLayoutHomepage.layoutHomepage.visibility = View.VISIBLE

            // The listeners are already attached, so these assignments run onCheckedChanged, but
            // the lifecycle check there skips the scroll and the analytics event.
            binding.includedLayoutHomepage.switchHomepage.isChecked = false
            binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = false
            binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = false

            // Edits restore the saved homepage and blur values and hide the push option; drafts
            // restore all three switches.
            if (!isNewPost) {
                binding.includedLayoutHomepage.switchHomepage.isChecked =
                    model?.isShowOnHomepage ?: false
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked =
                    model?.isPortraitRight ?: false

                binding.includedLayoutHomepageOptionPush.switchOptionPush.visibility = View.GONE
                binding.includedLayoutHomepageOptionPush.txtOptionPush.visibility = View.GONE
                binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.visibility = View.GONE
            } else if (isEditingDraft()) {
                binding.includedLayoutHomepage.switchHomepage.isChecked =
                    model?.isShowOnHomepage ?: false
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked =
                    model?.isPortraitRight ?: false

                binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked =
                    model?.isPush ?: false
            }
        }

        mediaAdapter = FileListAdapter2(this, binding.includedLayoutPhotoSelector.previewList, NoticeWriteCallback2(this, 2))
        // The adapter starts with the model's images, the single video wrapped in a list, and a
        // limit of 50.
        mediaAdapter!!.init(model?.attached_images, model?.attached_video?.let { arrayListOf(it) }, 50)
        binding.includedSelectClasses.recyclerViewClasses.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.includedSelectClasses.recyclerViewClasses.adapter = classAdapter
        attachmentManager = CountLimitedAttachedFileManager(this, this)
        fileAdapter = FileListAdapter(this, true, NoticeWriteFileListener(this))
        fileAdapter!!.init(model?.attached_files)
        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.layoutManager = WrapLinearLayoutManager(this)
        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.adapter = fileAdapter
        binding.edtSubject.setText(model?.title)
        binding.edtContent.setText(model?.content)
        binding.edtContent.hint = AcademyTextUtil.getAcademyText(R.string.hint_admin_notice_write)

        val commentOnNotice = userPreference.containCommentOnNotice()
        // Until the user has a stored comment preference, a new post starts with a DIMMED switch
        // that apiNoticeWrite refuses, which forces an explicit choice.
        if (isNewPost && !commentOnNotice) {
            binding.switchComment.status = SwitchStatus.Status.DIMMED

            binding.txtCommentSub.visibility = View.VISIBLE
            commentTipPending = true
        } else {
            binding.txtCommentSub.visibility = View.GONE
            binding.switchComment.status = if (model!!.isCommentOn) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
        }

        // Status 1 once the content has more than one character, else 0.
        binding.btnSpellCheck.setStatus(if (binding.edtContent.length() > 1) 1 else 0)

        if (!allInfoUseCase.isEqualCountryCode(Locale.KOREA.country)) {
            binding.btnSpellCheck.visibility = View.GONE
        }

        // Restored unsent data skips this snapshot, so the empty-form snapshot from earlier stays
        // in place.
        if (!isRestoredUnsentData) {
            updateGatheringData(originalModel)
        }

        apiCoroutineScope.launch(block = NoticeWriteActivityOnCreateClosure2(this))
        remoteConfig.refreshRemoteConfig()

        setTiaraPageInfo(if (isEditingDraft()) "noticeDraftWrite" else "noticeWrite", "notice")

        val guidePopupCount = appPreference.shown3GenBoardWriteGuidePopupCount
        // The guide popup is allowed at most once per install, and the counter is raised before
        // showing; GuidePopup.show is still called with the flag and the tooltip listener.
        val showGuidePopup = guidePopupCount < 1 && isNewPost && !isEditingDraft() && !memberInfoRepository.isTrial() && !openedFromExisting
        if (showGuidePopup) {
            appPreference.shown3GenBoardWriteGuidePopupCount = guidePopupCount + 1
        }
        GuidePopup().show(this, 1, showGuidePopup, SendingTypeToolTipListener(this))

        // Handles images and videos shared in through the intent.
        checkImageUploadSizes(mediaAdapter)
        addSharedVideos(mediaAdapter)

        // The drop listener reads live counts from the adapter and adds dropped images and videos
        // to it; the same listener is attached to the root view and both text fields.
        val dragListener =
            DropListener(
                this,
                50,
                0,
                { mediaAdapter?.itemCount ?: 0 },
                { mediaAdapter?.videos?.size ?: 0 },
                { images -> images.forEach { mediaAdapter?.add(it) } },
                { videos -> videos.forEach { mediaAdapter?.add(it) } },
            )
        binding.layoutRootView.setOnDragListener(dragListener)
        binding.edtSubject.setOnDragListener(dragListener)
        binding.edtContent.setOnDragListener(dragListener)
    }

    override fun updateUIBaby() {
    }

    /**
     * nonSelected shows the prompt label and the highlighted button; for edits the button is
     * always hidden and clicks are turned off.
     */
    fun updateUISelectClassesLayout(nonSelected: Boolean) {
        with(binding.includedSelectClasses) {
            if (nonSelected) {
                lblSelectClasses.visibility = View.VISIBLE
                btnSelectClasses.setBackgroundResource(R.drawable.button_rounded_kidsnotered)
            } else {
                lblSelectClasses.visibility = View.GONE
                btnSelectClasses.setBackgroundResource(R.drawable.shape_notice_select_class_button)
            }
            if (!isNewPost) {
                btnSelectClasses.visibility = View.GONE
                layoutSelectClasses.isClickable = false
                btnSelectClasses.isClickable = false
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Runs the same shared-media handling as onCreate when the running activity gets another
        // intent.
        checkImageUploadSizes(mediaAdapter)
        addSharedVideos(mediaAdapter)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)
        // Stays disabled after apiNoticeWrite clears sendEnabled, so the menu cannot start a
        // second send.
        item.isEnabled = sendEnabled

        item.title =
            when (sendingType) {
                2 -> {
                    getString(
                        R.string.reservation,
                    )
                }

                1 -> {
                    getString(
                        R.string.save,
                    )
                }

                else -> {
                    getString(R.string.send2)
                }
            }

        // Edits of an item opened from the intent always show finish, whatever sendingType is.
        if (openedFromExisting && !isNewPost) {
            item.title = getString(R.string.finish)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun sendGA(apiId: Int) {
        // Maps each api id to an analytics action and label; unknown ids send nothing.
        when (apiId) {
            1401 -> reportGaEvent("sendNow", "send", "notice", 0L)
            2404 -> reportGaEvent("draft", "send", "notice|draft", 0L)
            2401 -> reportGaEvent("sendNow", "send", "notice|draft", 0L)
            2402 -> reportGaEvent("draft", "send", "notice", 0L)
            2501 -> reportGaEvent("schedule", "send", "notice|draft", 0L)
            2502 -> reportGaEvent("schedule", "send", "notice", 0L)
        }
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            // Sends one of four fixed event names: one for finishing an edit, and one each for
            // save, reservation and send.
            GoogleAnalyticsTracker.reportEvent(
                getTrackScreenName(),
                if (openedFromExisting && !isNewPost) {
                    "\uacf5\uc9c0\uc0ac\ud56d_\uacf5\uc9c0\uc0ac\ud56d\uc218\uc815_\uc644\ub8cc"
                } else {
                    when (sendingType) {
                        1 -> "\uacf5\uc9c0\uc0ac\ud56d_\uacf5\uc9c0\uc0ac\ud56d\uc791\uc131_\uc800\uc7a5"
                        2 -> "\uacf5\uc9c0\uc0ac\ud56d_\uacf5\uc9c0\uc0ac\ud56d\uc791\uc131_\uc608\uc57d"
                        else -> "\uacf5\uc9c0\uc0ac\ud56d_\uacf5\uc9c0\uc0ac\ud56d\uc791\uc131_\uc804\uc1a1"
                    }
                },
            )

            // While progress is showing, the click falls through to super instead of sending
            // again.
            if (!isProgressShowing()) {
                apiNoticeWrite()
                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    fun apiNoticeWrite() {
        // The checks run in order and only the first failure is reported; for example, no classes
        // with an empty subject shows only the select-class message.
        val error =
            when {
                selectedClassIds.isEmpty() -> {
                    getString(R.string.select_class_please)
                }

                binding.switchComment.status == SwitchStatus.Status.DIMMED -> {
                    getString(R.string.select_comment_option)
                }

                // Removing \p{Z} strips Unicode space separators, including no-break spaces, so a
                // subject made only of spaces counts as empty.
                StringHelper
                    .isNull(
                        binding.edtSubject.text.toString().replace("\\p{Z}".toRegex(), ""),
                    ) -> {
                    binding.edtSubject.showSoftInput()
                    getString(R.string.enter_subject)
                }

                StringHelper
                    .isNull(
                        binding.edtContent.text.toString().replace("\\p{Z}".toRegex(), ""),
                    ) -> {
                    binding.edtContent.showSoftInput()
                    getString(R.string.enter_content)
                }

                // A reservation without a time opens the schedule dialog and also shows the error
                // toast.
                sendingType == 2
                    && binding.layoutSendingTypeRoot.scheduledTime == null -> {
                    scheduleSettingDialog.show()
                    getString(R.string.plz_set_scheduled_time)
                }

                else -> {
                    ""
                }
            }

        // An empty string means every check passed.
        if (error.isNotEmpty()) {
            showAlertToast(error)
            return
        }

        hideSoftInput()
        // A visible, checked homepage switch on a new post or one opened from the intent, not yet
        // confirmed and not being saved (type 1), stops here for the confirm dialog.
        if (binding.includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE) {
            if (binding.includedLayoutHomepage.switchHomepage.isChecked &&
                (isNewPost || openedFromExisting) &&
                !isHomepageSent &&
                sendingType != 1
            ) {
                showHomepagePostConfirmDialog(
                    this@NoticeWriteActivity,
                    NoticeWriteCompletionListener(this@NoticeWriteActivity),
                )
                return
            }
        }

        // The grammar recommendation interrupts a new post once, only while the spell-check button
        // is visible, the user has never used the grammar feature and remote config enables it.
        if (binding.edtContent.text.length > 1 && isNewPost && !appPreference.hasEnteredGrammarFunction() && remoteConfig.isGrammarRecommendPopupEnable()) {
            if (binding.btnSpellCheck.visibility == View.VISIBLE && !isGrammarPopupShown) {
                AlertDialogHolder.show(
                    this@NoticeWriteActivity,
                    appPreference,
                    NoticeWriteCallback2(this, 4),
                )
                isGrammarPopupShown = true
                return
            }
        }

        // Trial accounts are stopped only after the earlier prompts have passed.
        if (memberInfoRepository.isTrial()) {
            showToast(R.string.not_available_in_trial_mode)
            return
        }

        isUrgent = intent.getBooleanExtra("urgentNotice", false)
        // The progress display and the disabled menu block any re-entry through onClick and
        // selectOptionsItem.
        showProgress(R.string.progress_sending, false)
        sendEnabled = false
        invalidateOptionsMenu()

        if (isUrgent) {
            sendingTypeController.completeMessage = R.string.urgent_notification_to_notice
        }

        // Passes the selected sending-type index and 14 to the controller, with
        // NoticeWriteCallback index 1 run on completion.
        sendingTypeController.writeWithUploadService(
            binding.layoutSendingTypeRoot.selectedIndex,
            14,
            { NoticeWriteCallback(this, 1).invoke() },
        )
    }

    fun showHomepagePostConfirmDialog(
        activity: Activity,
        listener: CompletionCallback?
    ) {
        // A null listener shows no dialog at all.
        if (listener == null) return

        // Confirm goes through NoticeActionCallback with index 6, and cancel goes straight to
        // listener.onCancelled.
        ConfirmDialogBuilder()
            .with(activity)
            .title(R.string.homepage_option_post)
            .content(R.string.homepage_post_confirm_message)
            .cancel(R.string.cancel)
            .confirm(R.string.send)
            .onConfirmed { NoticeActionCallback(6, this, listener)(it) }
            .onCancelled { listener.onCancelled(it) }
            .build()
            .show()
    }

    override fun getBoardKey(): String = "notice"

    override fun updateGatheringData(obj: Any?) {
        // The cast throws for anything but a NoticeModel; requestInit runs before any field is
        // copied from the views.
        val model = obj as NoticeModel
        val b = binding

        model.apply {
            requestInit()
        }.apply {
            center = roleInfoRepository.centerNo
            title =
                StringHelper.removeNullTrim(
                    binding.edtSubject.text.toString(),
                )
            content =
                StringHelper.removeNullTrim(
                    binding.edtContent.text.toString(),
                )
            isCommentOn = (b.switchComment.status == SwitchStatus.Status.ON)

            setCenterNotice(this@NoticeWriteActivity.centerNotice)

            // Homepage fields are copied only when the section is visible; otherwise they keep
            // whatever requestInit left.
            if (b.includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE) {
                setShowOnHomePage(b.includedLayoutHomepage.switchHomepage.isChecked)
                isPortraitRight = b.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked
                isPush = b.includedLayoutHomepageOptionPush.switchOptionPush.isChecked
            }
            // Author name and target classes are set only for new posts; center notices and edits
            // always get null classes_to.
            if (isNewPost) {
                author_name = allInfoUseCase.userNickname2

                if (!isCenterNotice && this@NoticeWriteActivity.model != null) {
                    setClasses_to(selectedClassIds)
                } else {
                    setClasses_to(null)
                }
            } else {
                setClasses_to(null)
            }

            // Images are set only when the adapter has any, and only the first video is kept, as a
            // single attached video.
            mediaAdapter?.let { mediaAdapter ->
                setAttachedImages(mediaAdapter.takeIf { it.hasImage() }?.images)

                // for now, video picker only allows 1
                setAttachedVideo(
                    mediaAdapter
                        .takeIf { it.hasVideos() }
                        ?.videos
                        ?.firstOrNull(),
                )
            }

            // Files come from the file adapter, or an empty list when it is null.
            setAttachedFiles(fileAdapter?.attachedFiles ?: arrayListOf())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the model as JSON under "mNoticeItem", which onCreate reads back on recreation;
        // throws if model is null.
        outState.putString("mNoticeItem", model!!.toJson())
        outState.putInt("chooser_type", chooserType)
        outState.putString("media_path", mediaPath)

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Each value is restored only when its key is present, so the current values stay
        // otherwise.
        if (savedInstanceState.containsKey("chooser_type")) {
            chooserType = savedInstanceState.getInt("chooser_type")
        }

        if (savedInstanceState.containsKey("media_path")) {
            mediaPath = savedInstanceState.getString("media_path")
        }

        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun processBeforePickAttachedFile() {
        clearFocusEdit()
    }

    override fun processAfterPickAttachedFile() {
        AttachedFileCallbacks.processAfterPickAttachedFile(this)
    }

    fun addAttachedFile(fileBase: FileBase?) {
        // Does nothing when the adapter or the file is missing.
        if (mediaAdapter == null || fileBase == null) return

        mediaAdapter!!.add(fileBase)

        val totalFileCount: Int = mediaAdapter?.allFileCount ?: 0

        // Writes the count as "n/50", with the span over n's digits; for example, 3 files gives
        // "3/50" with "3" in the highlight color, and 0 files uses n500.
        binding.includedLayoutPhotoSelector.lblItemCount.text =
            StringHelper.makeSpannableString(
                this,
                "$totalFileCount/50",
                0,
                totalFileCount.toString().length,
                if (totalFileCount > 0) R.color.color_highlight else R.color.n500,
            )

        mediaAdapter?.notifyDataSetChanged()
    }

    companion object
}
