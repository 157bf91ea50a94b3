package com.dradalia.talsaro.presentation.openboard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleHelper
import app.databinding.ActivityOpenBoardWriteBinding
import app.local.RemoteConfig
import board.cache.AppPreference
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RequestCallbackUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.domain.usecase.PostUploadUseCase
import com.dradalia.talsaro.domain.usecase.UploadCondition
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog
import com.dradalia.talsaro.presentation.popup.OpenBoardDialogFactory
import com.dradalia.talsaro.presentation.popup.SelectItemDialog
import com.dradalia.talsaro.presentation.widget.EditableMediaListView
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import kotlinx.coroutines.launch
import util.StringHelper
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The open board's write screen: a subject, a content text, attached photos and videos, the
 * receiving classes and the sending type (send now, draft, scheduled). It writes a new post, or
 * edits the post ("board_item") or the draft ("draftItem") it is opened with, and hands the post
 * to [PostUploadUseCase], which checks it and starts the upload.
 */
class OpenBoardWriteActivity : OpenBoardWriteActivityBase(), View.OnClickListener {

    companion object {
        /**
         * The content text changed (the write callback's case 0): the confirm menu follows
         * whether there is anything to send.
         */
        fun onTextReceived(activity: OpenBoardWriteActivity): Any {
            activity.invalidateOptionsMenu()
            return Unit
        }
    }

    lateinit var binding: ActivityOpenBoardWriteBinding

    @Inject
    lateinit var classRepository: ClassService

    @Inject
    lateinit var requestClassChildUseCase: RequestCallbackUseCase

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var globalSettingRepository: AppConfigRepository

    @Inject
    lateinit var postUploadUseCase: PostUploadUseCase

    /** The post being written; never null once onCreate has run. */
    var openBoardModel: OpenBoardModel? = null

    /** The draft or scheduled post this screen was opened with, if any. */
    var archiveModel: ArchiveModel? = null

    /** Off while a send is running, so one tap cannot start a second one. */
    var isMenuEnabled = true

    /** The sending type the post goes out by: 0 send now, 1 draft, 2 scheduled (the sending-type row's tab). */
    var targetType: Int
        get() = selectedItemViewRes.coerceAtLeast(0)
        set(value) { selectedItemViewRes = value }

    /** The sending-type row's selected tab (ScheduleSelectionListener): 0, 1 or 2; -1 before the row reports one. */
    var selectedItemViewRes = -1

    /** The receiving classes: their names, the ids of the selected ones, and whether all are. */
    val mClassNameDatas = ArrayList<String>()
    val selected = ArrayList<Long>()
    var isAllSelected = false
    var mAdapter: ClassNameAdapter? = null

    lateinit var scheduleSettingDialog: ScheduleSettingDialog

    val mEditablePreviewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(), OpenBoardResultHandler(this, 0))

    val grammarLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult(), OpenBoardResultHandler(this, 1))

    val attachedMediaList: EditableMediaListView
        get() = binding.widgetAttachedMediaList

    /** 3101 writes a new post (PostUploadUseCase's `code`). */
    override val writeTargetApi: Int
        get() = 3101

    /** 3104 saves an edited post (its `postCode`). */
    override val modifyTargetApi: Int
        get() = 3104

    val classId: Int
        get() = writeTargetApi

    val targetId: Int
        get() = modifyTargetApi

    val boardTitle: String
        get() = openBoardModel?.title ?: ""

    val images: ArrayList<ImageInfo>
        get() = ArrayList(attachedMediaList.images)

    val videos: ArrayList<VideoInfo>
        get() = ArrayList(attachedMediaList.videos)

    val files: ArrayList<FileInfo>? = null

    val originPaths: HashMap<String, String>? = null

    val storeSentLastOption: HashMap<String, Any>? = null

    override fun getTrackScreenName(): String = "openboard_write"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OpenBoardWriteActivityBindingInflaterClosure(layoutInflater)
        setContentView(binding.root)
        if (isFinishing) return

        // A draft brings its post along; otherwise the post being edited, or a new one: the text
        // left unsent when the screen last stopped (BaseWriteActivity.saveUnsentData), if any.
        archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, intent.getStringExtra(DRAFT_ITEM))
        openBoardModel = archiveModel?.openBoardObject
            ?: CommonClass.fromJSon(OpenBoardModel::class.java, intent.getStringExtra(BOARD_ITEM))
            ?: CommonClass.fromJSon(OpenBoardModel::class.java, userPreference.getBoardSavedUnsentData("open_board", null))
            ?: OpenBoardModel()
        val model = openBoardModel!!
        model.cls?.let { selected.add(it) } ?: model.classes_to?.let { selected.addAll(it) }
        // A post or draft with no class went to the whole centre; a new post starts with none chosen.
        isAllSelected = (archiveModel != null || !model.isNewPost) && model.isCenterPost

        binding.edtSubject.setText(model.title)
        binding.edtContent.setText(model.content)
        binding.btnSpellCheck.tag = false
        binding.btnSpellCheck.visibility =
            if (allInfoUseCase.isEqualCountryCode(Locale.KOREA.country)) View.VISIBLE else View.GONE
        binding.edtContent.addTextChangedListener(ContentTextWatcher(this))
        binding.btnCopy.setOnClickListener(OpenBoardWriteClickListener(this, 0))
        binding.btnSpellCheck.setOnClickListener(OpenBoardWriteClickListener(this, 1))
        binding.includedSelectClasses.root.setOnClickListener(this)
        binding.includedSelectClasses.btnSelectClasses.setOnClickListener(this)

        mAdapter = ClassNameAdapter(this, !isEdit()).also { it.onClickClassItem = OpenBoardWriteCallback(this, 4)::invoke }
        binding.includedSelectClasses.recyclerViewClasses.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.includedSelectClasses.recyclerViewClasses.adapter = mAdapter
        attachedMediaList.init(model.attached_images ?: ArrayList(), model.attached_videos ?: ArrayList(), 50)
        attachedMediaList.onClickAdd = { photos, videos, limit -> AttachmentPickerLauncher(this)(photos, videos, limit) }
        attachedMediaList.onClickShowAll = { images, videos -> OpenBoardListCallback(this, 0)(images, videos) }
        attachedMediaList.onAlertMaxCount = { OpenBoardWriteCallback(this, 2)(it) }
        attachedMediaList.onClickPlayVideo = { OpenBoardWriteCallback(this, 3)(it) }
        attachedMediaList.onClearFocusEdit = OpenBoardWriteActivityInitializeAdapterClosure1x4(this)

        binding.layoutSendingTypeRoot.setSendingTypeListener(ScheduleSelectionListener(this))
        // An edited post is saved as it is (3104): the sending-type row is for new posts and drafts.
        if (isEdit()) binding.layoutSendingTypeRoot.visibility = View.GONE
        scheduleSettingDialog = ScheduleSettingDialog(
            this,
            roleInfoRepository.amIParent(),
            memberInfoRepository.myId,
            centerInfoRepository.isKoreaCenter,
            false,
            false,
            userPreference.getBoardCustomScheduledTime(ArticleHelper.getCurrentActivityType(javaClass.simpleName)),
            OpenBoardWriteCallback(this, 1)::invoke,
        )

        // The class names come from the class list, which is fetched once when none is held; the
        // row then shows the receivers the post or draft was opened with.
        apiCoroutineScope.launch {
            if (classListRepository.getClassNameList(selected).isNullOrEmpty()) {
                OpenBoardWriteActivityApiClassListClosure(this@OpenBoardWriteActivity)(this)
            }
            if (selected.isNotEmpty() || isAllSelected) OpenBoardListCallback(this@OpenBoardWriteActivity, 1)(ArrayList(selected), isAllSelected)
        }
        apiCoroutineScope.launch(block = OpenBoardWriteActivityOnCreateClosure2(this))
        updateUISelectClassesLayout(selected.isEmpty() && !isAllSelected, isEdit())
        // The form as opened is the baseline the back press compares against.
        updateGatheringData(OpenBoardModel())
    }

    /** An existing post is being edited (not a new one, nor a draft). */
    fun isEdit(): Boolean = openBoardModel?.isNewPost == false && archiveModel == null

    fun getEditableMediaListView(): EditableMediaListView = attachedMediaList

    override fun clearFocusEdit() {
        binding.edtSubject.clearFocus()
        binding.edtContent.clearFocus()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_confirm)?.let { item ->
            item.isEnabled = isMenuEnabled
            item.title = when {
                isEdit() -> getString(R.string.finish)
                targetType == 1 -> getString(R.string.save)
                targetType == 2 -> getString(R.string.reservation)
                else -> getString(R.string.send2)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm && isMenuEnabled && !isProgressShowing()) {
            uploadPost()
            return true
        }
        return super.selectOptionsItem(item)
    }

    override fun onClick(v: View) {
        if (v === binding.includedSelectClasses.root || v === binding.includedSelectClasses.btnSelectClasses) {
            if (isEdit()) {
                showAlertToast(R.string.cant_change_class_already_selected)
                return
            }
            // The row opens the receiver dialog while nothing is chosen; the button always does.
            if (v === binding.includedSelectClasses.btnSelectClasses || selected.isEmpty()) showReceiverDialog()
        }
    }

    /**
     * The receiver dialog: a nursery picks classes from the centre's class list, a teacher or a
     * parent their own class or all classes. The choice goes to [OpenBoardListCallback] (case 1).
     */
    private fun showReceiverDialog() {
        val onSelected: (ArrayList<Long>, Boolean) -> Unit = { ids, all -> OpenBoardListCallback(this, 1)(ids, all) }
        if (roleInfoRepository.amINursery()) {
            val classes = classListRepository.cloneList().onEach { it.checked = it.id in selected }
            val labels = arrayOf(
                arrayOf(getString(R.string.open_board_type_select_all_class), getString(R.string.open_board_select_receiver_all_desc)),
                arrayOf(getString(R.string.open_board_select_receiver_each_class), getString(R.string.open_board_select_receiver_each_class_desc)),
            )
            ClassSelectDialog.showOpenBoard(this, classes, isAllSelected, labels, allInfoUseCase.isEqualCountryCode("kr"), onSelected)
        } else {
            val myClass = allInfoUseCase.classTeacherAndParents
            var dialog: SelectItemDialog? = null
            dialog = OpenBoardDialogFactory().showOpenBoard(
                this,
                arrayOf(getString(R.string.open_board_type_teacher_our_class, myClass?.name ?: ""), getString(R.string.open_board_type_select_all_class)),
                arrayOf(getString(R.string.open_board_select_receiver_each_class_desc), getString(R.string.open_board_select_receiver_all_desc)),
                if (isAllSelected) 1 else 0,
            ) { which ->
                // The own class either way; the second choice sends it to all classes.
                onSelected(if (myClass != null) arrayListOf(myClass.getId()) else ArrayList(), myClass != null && which == 1)
                dialog?.dismiss()
            }
        }
    }

    /** The spell check (the click listener's case 1): opens the grammar check on the content. */
    fun onActionClick() {
        val content = binding.edtContent.text.toString()
        if (allInfoUseCase.isEqualCountryCode(Locale.KOREA.country) && content.length >= 2) {
            val intent = Intent(this, GrammarCheckActivity::class.java)
            intent.putExtra("content", content)
            intent.putExtra("fromActivity", javaClass.simpleName)
            grammarLauncher.launch(intent)
        }
    }

    /** Sends the post as a draft (true) or by the selected sending type (false). */
    fun onSendOptionClick(isDraft: Boolean) {
        targetType = if (isDraft) 1 else if (binding.layoutSendingTypeRoot.scheduledTime != null) 2 else 0
        invalidateOptionsMenu()
    }

    fun showSendingTypeToolTip() {
        binding.layoutSendingTypeRoot.checkAndShowTooltip()
    }

    /** Shows the row's "select receiver" label (the write callback's case 5) while no class is chosen. */
    fun updateHelpView() {
        binding.includedSelectClasses.lblSelectClasses.visibility =
            if (selected.isEmpty() && !isAllSelected) View.VISIBLE else View.GONE
    }

    fun updateUISelectClassesLayout(shouldDisableClassItem: Boolean, isEdit: Boolean) {
        binding.includedSelectClasses.root.isEnabled = !isEdit
        binding.includedSelectClasses.root.alpha = if (shouldDisableClassItem) 0.5f else 1f
        updateHelpView()
    }

    /** The receiver dialog's answer: the chosen classes (their ids, named from the class list) and whether all are. */
    fun updateSelectedSendTo(classIds: ArrayList<*>, isAllSelected: Boolean) {
        this.isAllSelected = isAllSelected
        selected.clear()
        classIds.filterIsInstanceTo(selected)
        mClassNameDatas.clear()
        classListRepository.getClassNameList(selected)?.filterNotNullTo(mClassNameDatas)
        updateUISelectClassesLayout(selected.isEmpty() && !isAllSelected, isEdit())
    }

    /** Fills the model from the form, as it is sent. */
    fun updateGatheringData(model: OpenBoardModel) {
        model.center = roleInfoRepository.centerNo
        model.title = StringHelper.removeNullTrim(binding.edtSubject.text.toString())
        model.content = StringHelper.removeNullTrim(binding.edtContent.text.toString())
        // No class list (null) is the whole centre, as OpenBoardModel.isCenterPost reads it.
        model.setClasses_to(if (isAllSelected) null else ArrayList(selected))
    }

    /**
     * The model the upload sends for [apiId]: the post itself for a write (3101) or an edit
     * (3104), otherwise an archive wrapping it (drafts 2401/2402/2404, scheduled 2501/2502, with
     * the scheduled time).
     */
    fun getModel(apiId: Int, calendar: Calendar?): BoardModel {
        val model = openBoardModel ?: OpenBoardModel().also { openBoardModel = it }
        if (apiId == 3101 || apiId == 3104) return model
        return ArchiveModel().apply {
            archiveModel?.let { draft ->
                id = draft.id
                modified = draft.modified
                is_normal = draft.is_normal
            }
            openBoardObject = model
            // The board's archive type, as ArticleHelper names it and the archive list asks for it.
            type = "bbs"
            if (apiId == 2501 || apiId == 2502) scheduled = calendar?.time
        }
    }

    fun shouldDeleteAfterSendImages(): Boolean = false

    fun sendGA(apiId: Int) {
        reportGaEvent("openboard", if (apiId == writeTargetApi) "write" else "modify", "openboard", 0L)
    }

    /** The upload was refused before it started: shows why and lets the user send again. */
    fun failedUploadPost(condition: UploadCondition, scheduledCal: Calendar?) {
        showAlertToast(getString(R.string.error_occurred) + "[" + condition.name + "]")
    }

    /**
     * The upload started: the screen closes and hands its caller what was sent; a saved edit
     * answers 302, as the other write screens do, which the read screen hands on to the list.
     */
    fun onUploadResult(apiId: Int, uuid: String, modelId: Long, openBoardModel: OpenBoardModel) {
        val data = Intent()
        data.putExtra("apiId", apiId)
        data.putExtra("uuid", uuid)
        data.putExtra("id", modelId)
        data.putExtra(BOARD_ITEM, openBoardModel.toJson())
        setResult(if (apiId == modifyTargetApi) 302 else RESULT_OK, data)
        finish()
    }

    private fun uploadPost() {
        isMenuEnabled = false
        invalidateOptionsMenu()
        apiCoroutineScope.launch(block = OpenBoardWriteActivityUploadPostClosure(this))
    }

    override fun buildUnsentData(): String? {
        val model = OpenBoardModel()
        updateGatheringData(model)
        return model.toJson()
    }
}
