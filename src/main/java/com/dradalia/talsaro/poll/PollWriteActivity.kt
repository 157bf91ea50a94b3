/*
 * Runs the screen that writes a new poll notice or edits an existing one, and turns the form into
 * a NoticeModel for sending, saving or scheduling. onCreate picks where the NoticeModel comes
 * from: the saved bundle, the "board_item" extra, or unsent JSON kept in userPreference. It then
 * fills the views through populateFromNotice and records a baseline in initialNotice.
 * updateGatheringData reads the views back into a NoticeModel and the shared survey field.
 * onBackPressed compares that result with the baseline, getUnsentContent serializes it, and
 * trySend runs validateInput before handing it to sendingTypeController. selectedClassIds and
 * selectedClassNames hold the chosen classes, and pollAdapter holds the answer rows whose layout
 * selectTab resets.
 */
package com.dradalia.talsaro.poll

import com.talsaro.common.ext.ActivityResultExtensions.registerForResult
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.checkKeyboardShowing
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
import com.talsaro.data.model.survey.Poll
import com.talsaro.data.model.survey.PollItem
import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.AdapterTouchCallback
import com.dradalia.talsaro.DragListener
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.adapter.FileListAdapter2
import com.dradalia.talsaro.draganddrop.DropListener
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.BoardWriteContract
import com.dradalia.talsaro.presentation.SendingTypeWritingController
import com.dradalia.talsaro.presentation.popup.AlertDialogHolder
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.GuidePopup
import com.dradalia.talsaro.presentation.popup.SelectItemDialog
import com.dradalia.talsaro.util.AttachedFileCallbacks
import com.dradalia.talsaro.util.AttachedFileListener
import com.dradalia.talsaro.util.CountLimitedAttachedFileManager
import com.dradalia.talsaro.widget.AddPictureBottomSheet
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.button.SwitchStatus
import app.local.RemoteConfig
import app.databinding.ActivityPollWriteBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.AppPreference
import util.CalendarHolder
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import app.binding.setVisibleIf

/**
 * The base class and interfaces call back into the overridden get... methods for keys, API
 * numbers, attachments and the model to send. Several of them dereference notice with !!, so
 * notice must be assigned before they run.
 */
class PollWriteActivity : PollWriteActivityBase(), DragListener, BoardWriteContract, AttachedFileListener {
    lateinit var binding: ActivityPollWriteBinding
    /**
     * True only when onCreate rebuilt notice from stored unsent JSON. It then keeps the end of
     * onCreate from gathering initialNotice again, so the restored content does not become part of
     * the baseline.
     */
    private var isRestoredFromUnsent = false
    var isInitialized = true
    internal var isSendEnabled = true
    /**
     * Model being written; null only until onCreate assigns it. getBoardTitle, getFiles,
     * onSaveInstanceState and trySend dereference it with !!.
     */
    var notice: NoticeModel? = null
    val classAdapter = PollWriteAdapter(this)
    private val pagerAdapter = PollTypePagerAdapter(this)
    /**
     * Set when the user confirms the check-your-poll dialog in trySend, so the next pass goes on
     * to send. Cancelling that dialog, or the grammar popup, sets it back to false.
     */
    private var isPollChecked = false
    /**
     * Each updateGatheringData call rebuilds this object's items, result type and end time and
     * passes it to setPoll of the model being gathered. Edit mode replaces it with the loaded
     * notice's survey.
     */
    private var survey = SurveyModel()
    /**
     * Baseline of the form. updateGatheringData fills it in onCreate, and onBackPressed passes it
     * to isBoardChanged together with a freshly gathered model.
     */
    private val initialNotice = NoticeModel()

    lateinit var appPreference: AppPreference
    lateinit var allInfoUseCase: ChildUseCase
    lateinit var centerInfoRepository: CenterCache
    lateinit var classListRepository: ClassRepository
    lateinit var memberInfoRepository: UserSession
    lateinit var noticeRepository: NoticeRepository
    lateinit var roleInfoRepository: UserRoleState
    /**
     * Bundle key under which onSaveInstanceState stores notice as JSON and onCreate reads it back
     * after recreation.
     */
    private val NOTICE_MODEL = "noticeModel"
    internal var isEditMode: Boolean = false

    private var isSpellCheckShown = false

    /**
     * The PollWriteSupplier index decides what each of these lazies produces; the typed getters
     * below only cast the result.
     */
    private val emotionsLazy: Lazy<Any?> = lazy(PollWriteSupplier(this, 10))
    internal val emotions: Array<Drawable>
        get() = emotionsLazy.value as Array<Drawable>
    private val emotionStringsLazy: Lazy<Any?> = lazy(PollWriteSupplier(this, 0))
    internal val emotionStrings: Array<String>
        get() = emotionStringsLazy.value as Array<String>

    /**
     * Kept as the Lazy itself. dnDEventListener delegates to it and is attached to the root and
     * both text fields at the end of onCreate.
     */
    internal val dragListener = lazy {
        PollWriteSupplier(this, 1).invoke() as DropListener
    }

    private val dnDEventListener: DropListener by dragListener

    private val pollAdapterLazy: Lazy<Any?> = lazy(PollWriteSupplier(this, 2))
    val pollAdapter: PollItemAdapter
        get() = pollAdapterLazy.value as PollItemAdapter
    /**
     * Built while the activity is constructed, so it reads pollAdapter at that moment.
     * pollAdapterLazy must stay declared above this line, or it would still be null here.
     * onStartDrag hands view holders to this helper, and onCreate attaches it to the poll
     * RecyclerView.
     */
    private val itemTouchHelper = ItemTouchHelper(AdapterTouchCallback(pollAdapter))

    /**
     * Holds the chosen end year, month, day, hour and minute. updateEndDateView,
     * populateFromNotice, validateInput and updateGatheringData all read these fields.
     */
    val endDateHelper = PollDateState(this) // 마감시간
    private val resultLabelsLazy: Lazy<Any?> = lazy(PollWriteSupplier(this, 3))
    /**
     * Indexes 0, 1 and 2 pair with result_open_type "only_number", "all" and "only_to_admin" in
     * both populateFromNotice and updateGatheringData.
     */
    val resultLabels: Array<String> // 결과 공개
        get() = resultLabelsLazy.value as Array<String>
    /**
     * Makes updateEndDateView show its reminder dialog at most once per activity instance.
     */
    private var isReminderShown: Boolean = false

    /**
     * Set by the guide-popup decision near the end of onCreate. isShowImportPollMsg returns false
     * while it is true.
     */
    private var isGuidePopupShown: Boolean = false

    /**
     * Reads binding, so tabButtons must not be touched before onCreate assigns binding. The order
     * matches pager pages 0, 1 and 2, which updateGatheringData reads as text, date and rating.
     */
    private val tabButtonsLazy = lazy {
        arrayOf(
                binding.includedTabWithRecyclerviewLayout.btnMultiCheck,
                binding.includedTabWithRecyclerviewLayout.btnDate,
                binding.includedTabWithRecyclerviewLayout.btnSatisfaction
        )
    }
    private val tabButtons: Array<Button> by tabButtonsLazy // 선지 타입 선택

    /**
     * Whether txtCommentSub is showing. onCreate sets it when it dims the comment switch for a new
     * post.
     */
    internal var isCommentSubShown = false

    /**
     * Created on first use through PollWriteSupplier, like sendingTypeController below.
     * validateInput shows it when a scheduled send has no time.
     */
    private val scheduleDialogLazy = lazy { PollWriteSupplier(this, 5).invoke() as ScheduleSettingDialog }
    internal val scheduleSettingDialog: ScheduleSettingDialog by scheduleDialogLazy
    private val sendingTypeControllerLazy: Lazy<Any?> = lazy(PollWriteSupplier(this, 6))
    private val sendingTypeController: SendingTypeWritingController
        get() = sendingTypeControllerLazy.value as SendingTypeWritingController
    /**
     * True when the poll targets the whole centre rather than chosen classes. updateGatheringData
     * then sends a null class list.
     */
    var isCenterNotice = false
    /**
     * onClassItemClick finds a class by its name's index in selectedClassNames and removes the
     * same index from both lists. Outside centre-notice mode, the two lists must therefore line up
     * entry for entry.
     */
    val selectedClassIds = ArrayList<Long>()
    val selectedClassNames = ArrayList<String>()
    /**
     * Set only when a notice arrives together with a "draftItem" extra. hasDraft and getModel read
     * it, and getUnsentContent returns null once it carries an id other than -1.
     */
    internal var draftModel: ArchiveModel? = null
    /**
     * Default only. onCreate replaces it from remote config, passing the poll_item_default integer
     * as the fallback, and populateFromNotice caps a new post's loaded answers at this count.
     */
    var maxPollItemCount = 10

    private var fileAdapter: FileListAdapter? = null
    var photoAdapter: FileListAdapter2? = null // 사진&동영상
    /**
     * Taken from remote config in onCreate. When false, the photo selector is hidden and the
     * change-type dialog uses its other wording.
     */
    var isPhotoAttachmentEnabled: Boolean = false

    lateinit var remoteConfig: RemoteConfig

    private var photoBottomSheet: AddPictureBottomSheet? = null

    override fun updateUIBaby() {}

    override fun shouldDeleteAfterSendImages(): Boolean {
        return false
    }

    /**
     * Read by isShowImportPollMsg together with three other conditions.
     */
    var isImportPollPending: Boolean = false

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: android.text.Editable?) {
            // Sets the spell-check button's status from content length: "a" gives status 0 and
            // "ab" gives 1.
            binding.btnSpellCheck.setStatus(if (s!!.length > 1) {
                1
            } else {
                0
            })
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun getBoardKey(): String = "poll"

    override fun getTargetDraftKey(): String {
        return "poll_draft"
    }

    /**
     * The modify and write numbers, 1404 and 1401, are the two that getModel sends as the notice
     * itself rather than wrapped in an ArchiveModel.
     */
    override fun getModifyTargetApi(): Int {
        return 1404
    }

    /**
     * Throws if notice is still null, like getFiles below.
     */
    override fun getBoardTitle(): String {
        return notice!!.title
    }

    override fun getTaskApi(): Int {
        return 1400
    }

    override fun getWriteTargetApi(): Int {
        return 1401
    }

    override fun getFiles(): java.util.ArrayList<FileInfo>? {
        return notice!!.attached_files
    }

    override fun getTargetScheduledKey(): String {
        return "poll_schedule"
    }

    override fun getImages(): java.util.ArrayList<ImageInfo> {
        // Starts from the photo-selector images, or from a new empty list when there are none.
        val images = photoAdapter?.images?.takeIf { it.isNotEmpty() } ?: arrayListOf()
        // Images attached to poll items that have text are sent as well
        repeat(pollAdapter.size()) { position ->
            val item = pollAdapter.get(position)
            // Rows with blank text are skipped, so an image on such a row is not sent;
            // validateInput also rejects such rows.
            if (item == null || !StringHelper.isNotNull(item.content)) return@repeat
            item.attached_image?.let { images.add(it) }
        }
        return images
    }

    override fun getUnsentContent(): String? {
        // Only new posts produce unsent content. Edits return null, and so does a draft whose id
        // is anything but -1.
        if (!isNewPost) return null
        draftModel?.let { if (it.id != -1L) return null }

        // Gathers the current form into a fresh NoticeModel and returns that model as JSON.
        return NoticeModel().apply {
            survey = SurveyModel()
            updateGatheringData(this)
        }.toJson()
    }

    override fun getVideos(): java.util.ArrayList<VideoInfo> {
        // Empty list while the photo adapter has not been created.
        return photoAdapter?.videos ?: java.util.ArrayList()
    }

    override fun onAttachedFile(fileInfo: FileInfo) {
        fileAdapter?.updateUIAttachedFile(fileInfo)
    }

    /**
     * For 1401 and 1404 this returns notice itself. Any other API number wraps notice in an
     * ArchiveModel of type "notice", which carries the draft's id, modified and is_normal when
     * hasDraft is true. Only 2501 and 2502, which sendGA reports as "schedule", also copy the
     * scheduled time.
     */
    override fun getModel(apiId: Int): BoardModel {
        val model: BoardModel
        if (apiId != 1401 && apiId != 1404) {
            val archiveModel = ArchiveModel()
            model = archiveModel
            if (hasDraft()) {
                model.id = draftModel?.id
                model.modified = draftModel?.modified
                archiveModel.is_normal = draftModel?.is_normal
            }
            archiveModel.noticeObject = notice
            archiveModel.type = "notice"
            if (apiId == 2501 || apiId == 2502) {
                val scheduledTime = binding.layoutSendingTypeRoot.scheduledTime
                archiveModel.scheduled = scheduledTime?.time
            }
        } else {
            model = notice!!
        }
        return model
    }

    /**
     * position must be 0, 1 or 2; anything else throws on tabButtons. Every tab is coloured
     * unchecked, then the chosen one is coloured checked, and the pager moves to it.
     */
    fun selectTab(position: Int) {
        val checkedColor = getCompatColor(ColorResourceIds.color_essential)
        val uncheckedColor = getCompatColor(ColorResourceIds.n200)

        tabButtons[0].setTextColor(uncheckedColor)
        tabButtons[1].setTextColor(uncheckedColor)
        tabButtons[2].setTextColor(uncheckedColor)
        tabButtons[position].setTextColor(checkedColor)

        with(binding.includedTabWithRecyclerviewLayout) {
            viewPager.currentItem = position
        }

        // Rebuilds the answer rows from scratch, so whatever was typed is dropped. Positions 0 and
        // 1 get three rows of that type plus a trailing row of type -1; position 2 gets five rows
        // of type 2.
        with(pollAdapter) {
            clear()

            repeat(3) {
                add(position)
            }

            if (position == 2) {
                add(position)
                add(position)
            } else {
                add(-1)
            }

            notifyDataSetChanged()
        }

    }

    var sendingType: Int = 0 // 작성중 상태.임시저장 상태. 예약 상태.

    override fun getNotificationTargetBoard(): String = "poll"

    /**
     * Records the comment switch value under key "1".
     */
    override fun getStoreSentLastOption(): HashMap<String, Any?> {
        val record = HashMap<String, Any?>()
        record["1"] = notice!!.isCommentOn
        return record
    }

    /**
     * True only for a new post whose import message was never shown, with an import pending and no
     * guide popup shown in this activity.
     */
    internal fun isShowImportPollMsg(): Boolean =
            isNewPost && !appPreference.hasShownImportPollMsg() && isImportPollPending && !isGuidePopupShown

    /**
     * month is zero-based, as Calendar.set expects, and the time of day stays at the current clock
     * time from getInstance. The row becomes type 1, the type selectTab uses for position 1.
     */
    fun onClickDateContent(position: Int, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        pollAdapter.replace(position, PollItem(calendar.time, 1))
        pollAdapter.notifyDataSetChanged()
    }

    internal fun showAddOnlyPictureBottomSheetDialog() {
        // The sheet is found or created at the end of onCreate; until then photoBottomSheet is
        // null and this does nothing.
        photoBottomSheet?.show(supportFragmentManager, "FRAGMENT_TAG_ADD_ONLY_PICTURE_BOTTOM_SHEET_DIALOG")
    }

    fun showSendingTypeToolTip() {
        // The tooltip appears only for a new post that is not a draft, not an edit and not from a
        // trial account.
        if (isNewPost && !hasDraft() && !memberInfoRepository.isTrial && !isEditMode) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPollWriteBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, StringResourceIds.create_poll)
        // The resource integer is the fallback handed to remote config, which may return a
        // different row limit.
        val default = resources.getInteger(IntegerIds.poll_item_default)
        maxPollItemCount = remoteConfig.getCountPollItemMax(default)
        isPhotoAttachmentEnabled = remoteConfig.isPhotoAttachmentOfPollEnable()

        // On first creation notice comes from the intent or stored data; after recreation only
        // notice is read back from the bundle.
        if (savedInstanceState == null) {
            // A null result from the "board_item" extra means a brand-new poll.
            notice = CommonClass.fromJSon(NoticeModel::class.java, intent.getStringExtra("board_item"))

            if (notice == null) {
                // The baseline is gathered now, before any restored content reaches the views.
                updateGatheringData(initialNotice)
                isRestoredFromUnsent = false

                // Any exception while reading or parsing the stored JSON is logged and treated as
                // no unsent data, and a fresh model is built instead.
                val unsentNotice = try {
                    val json = userPreference.getBoardSavedUnsentData("poll", null)
                    LazyLogFacade.d(TAG) { "-- Unsent content -- \n$json\n-- Unsent content --" }
                    json.takeIf { StringHelper.isNotNull(it) }?.let {
                        CommonClass.fromJSon(NoticeModel::class.java, it)
                    }
                } catch (e: java.lang.Exception) {
                    LazyLogFacade.w(TAG, e) { "Failed to load unsent data of Poll, so Recreated new one." }
                    null
                }

                notice = unsentNotice
                if (unsentNotice == null) {
                    // Fresh model, with the comment setting taken from the user's preference.
                    notice = NoticeModel().apply {
                        setCommentOn(userPreference.isCommentOnNotice())
                    }
                    survey = SurveyModel()
                } else {
                    isRestoredFromUnsent = true
                }

                // For a centre that uses a single class, class selection is hidden and the post
                // goes to the centre. Every known class id is pre-selected, so validateInput's
                // empty-class check passes.
                if (centerInfoRepository.attributesCenter.useSingleClass) {
                    binding.includedSelectClassedLayout.layoutSelectClasses.visibility = View.GONE
                    binding.div1.visibility = View.GONE
                    isCenterNotice = true
                    classListRepository.classIdList?.run {
                        selectedClassIds.addAll(this)
                    }
                }
            } else {
                // Any notice passed in the intent, published or draft, puts the screen in edit
                // mode.
                isEditMode = true
                val draftItem = intent.getStringExtra("draftItem")

                if (StringHelper.isNotNull(draftItem)) {
                    draftModel = CommonClass.fromJSon(ArchiveModel::class.java, draftItem)
                }

                // survey now refers to the loaded notice's survey, which later updateGatheringData
                // calls rewrite.
                survey = notice!!.survey

                // Centre-wide notice: the nursery role selects all class ids under one label. Any
                // other role selects only its own class, or nothing when myClassNo is -1.
                if (notice != null && notice!!.isCenterNotice) {
                    isCenterNotice = true
                    if (roleInfoRepository.amINursery()) {
                        classListRepository.classIdList?.apply {
                            selectedClassIds.addAll(this)
                        }
                        selectedClassNames.add(AcademyTextUtil.getAcademyText(StringResourceIds.notice_type_nursery))
                    } else if (roleInfoRepository.myClassNo != -1L) {
                        selectedClassIds.add(roleInfoRepository.myClassNo)
                        selectedClassNames.add(AcademyTextUtil.getAcademyText(StringResourceIds.notice_type_nursery))
                    }
                } else if (notice != null) {
                    // cls is used when set; classes_to only when cls is null.
                    if (notice!!.cls != null) {
                        selectedClassIds.add(notice!!.cls)
                    } else if (notice?.classes_to != null) {
                        selectedClassIds.addAll(notice!!.classes_to)
                    }
                    // Names come from the classes the repository finds for these ids. The ids are
                    // then filtered with a predicate built from the ids the repository returned.
                    classListRepository.getList(selectedClassIds)?.apply {
                        selectedClassNames.addAll(this.map { it.name })
                        val classIdSet = this.map { it.id }.toSet()
                        selectedClassIds.removeIf(FunctionalPredicate(PollSelectionFunction(classIdSet, 0)))
                    }
                }
            }

            // Editing a published poll first shows the no_push_in_case_modify notice.
            if (!isNewPost) {
                ConfirmDialogBuilder().with(this)
                                .title(StringResourceIds.modify_poll)
                                .content(StringResourceIds.no_push_in_case_modify).confirm(StringResourceIds.confirm_yes).build().show()
            }
        } else {
            // Only notice comes back from the bundle; the other fields keep their declared
            // defaults.
            notice = CommonClass.fromJSon(NoticeModel::class.java, savedInstanceState.getString(NOTICE_MODEL))
        }

        binding.layoutSendingTypeRoot.run {
            setSendingTypeListener(PollWriteScheduleListener(this@PollWriteActivity))
        }

        binding.btnSpellCheck.tag = false
        // The copy button is hidden for parent accounts.
        binding.btnCopy.setVisibleIf(!roleInfoRepository.amIParent())
        val recyclerviewSelectedClasses = binding.includedSelectClassedLayout.recyclerViewClasses
        recyclerviewSelectedClasses.apply {
            layoutManager = LinearLayoutManager(this@PollWriteActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = classAdapter
        }

        binding.includedSubjectWithContentLayout.apply {
            edtContent.addTextChangedListener(textWatcher)
            val content = notice?.content ?: ""
            edtContent.setText(content)
        }

        binding.includedTabWithRecyclerviewLayout.apply {
            viewPager.adapter = pagerAdapter
            recyclerView.layoutManager = WrapLinearLayoutManager(this@PollWriteActivity)
            recyclerView.adapter = pollAdapter
            // The tabs follow the pager, so currentItem is what updateGatheringData and
            // validateInput read as the poll type.
            layoutTab.setupWithViewPager(viewPager)

            recyclerView.addItemDecoration(
                    DividerItemDecoration(this@PollWriteActivity, DividerItemDecoration.VERTICAL).apply {
                val divider = this@PollWriteActivity.getCompatDrawable(DrawableResourceIds.line_divider_gray1)
                if (divider != null) {
                    setDrawable(divider)
                }
            })
            // Enables drag reordering of rows; onStartDrag forwards each drag to this helper.
            itemTouchHelper.attachToRecyclerView(recyclerView)
        }

        if (!appPreference.hasShownImportPollMsg()) {
            // Starts the survey-list request only while the import message has not yet been shown.
            apiCoroutineScope.launch(block = PollWriteActivityApiSurveyListClosure(this))
        }

        // New posts and drafts fill the views from notice. A draft that already has classes keeps
        // them fixed.
        if (isNewPost) {
            binding.includedToolbar.toolbar.setTitle(StringResourceIds.create_poll)
            populateFromNotice(notice!!)

            if (hasDraft() && selectedClassIds.isNotEmpty()) {
                disableClassSelection()
            }
        } else {
            binding.includedSubjectWithContentLayout.lblCallRecentPoll.visibility = View.GONE
            binding.includedToolbar.toolbar.setTitle(StringResourceIds.modify_poll)
            invalidateOptionsMenu()

            // Edits drop the layout's margins, hide the sending-type row and lock the class
            // choice.
            val layout = binding.layoutPoll
            val parameters = layout.layoutParams as FrameLayout.LayoutParams
            parameters.setMargins(0, 0, 0, 0)
            layout.layoutParams = parameters
            binding.layoutSendingTypeRoot.visibility = View.GONE
            disableClassSelection()
            populateFromNotice(notice!!)

            // Once a poll has started, the subject, type and result options are locked, and only
            // the rows already filled are kept.
            if (notice?.isStartedPoll == true) {
                updateClassSelectionState(false)

                with(binding.includedSubjectWithContentLayout) {
                    edtSubject.keyListener = null
                    edtSubject.isEnabled = false
                    lblCallRecentPoll.visibility = View.GONE
                    edtSubject.setTextColor(getCompatColor(ResourceIds2.gray_6_5))
                }

                binding.includedTabWithRecyclerviewLayout.layoutType.visibility = View.GONE
                val adapter = pollAdapter
                // The last row is the type -1 row that selectTab appends for text and date polls.
                // It is removed, then one blank row before it. Example: rows "A", "B", "",
                // trailing become "A", "B". Rating polls have no such row, so nothing is removed.
                val lastPollItem = adapter.get(adapter.itemCount - 1)

                if (lastPollItem!!.type_int == -1) {
                    adapter.remove(adapter.itemCount - 1)
                    if (!isNewPost && notice?.isStartedPoll == true) {
                        val item = adapter.get(adapter.itemCount - 1)
                        if (StringHelper.isNull(item!!.content)) {
                            adapter.remove(adapter.itemCount - 1)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

                with(binding.includedPollBottomLayout) {
                    // Result display, multiple choice and signature stay fixed once the poll has
                    // started.
                    lblWayToShowResult.isEnabled = false
                    switchMultiChoose.isEnabled = false
                    switchSign.isEnabled = false

                    wayToShowResultTextView.setTextColor(getCompatColor(ResourceIds2.n50))
                    lblWayToShowResult.setTextColor(getCompatColor(ColorResourceIds.n200))
                    lblMultiChoose.setTextColor(getCompatColor(ResourceIds2.n50))
                    lblSign.setTextColor(getCompatColor(ResourceIds2.n50))
                }
            }
        }

        binding.includedLayoutPhotoSelector.root.setVisibleIf(isPhotoAttachmentEnabled)

        binding.includedSelectClassedLayout.layoutSelectClasses.setOnClickListener(PollWriteClickListener2(this, 1))

        // Opens the class dialog when the finger lifts and returns false, so the button still
        // receives the touch itself.
        binding.includedSelectClassedLayout.btnSelectClasses.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                this@PollWriteActivity.showTypeSelectDialog()
            }
            return@setOnTouchListener false
        }

        binding.includedSubjectWithContentLayout.lblCallRecentPoll.setOnClickListener(PollWriteClickListener2(this, 6))

        binding.includedTabWithRecyclerviewLayout.apply {
            btnMultiCheck.setOnClickListener(PollWriteClickListener2(this@PollWriteActivity, 7))
            btnDate.setOnClickListener(PollWriteClickListener2(this@PollWriteActivity, 8))
            btnSatisfaction.setOnClickListener(PollWriteClickListener2(this@PollWriteActivity, 9))
        }

        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener(PollWriteClickListener2(this, 10))
        binding.includedLayoutPhotoSelector.layoutAdd.setOnClickListener(PollWriteClickListener2(this, 11))

        binding.includedPollBottomLayout.apply {
            lblWayToShowResult.setOnClickListener(PollWriteClickListener2(this@PollWriteActivity, 12))
            switchEndDate.setOnClickListener(PollWriteClickListener2(this@PollWriteActivity, 13))
            lblEndDate.setOnClickListener(PollWriteClickListener2(this@PollWriteActivity, 2))
            lblEndTime.setOnClickListener(PollWriteClickListener2(this@PollWriteActivity, 3))
        }

        binding.btnSpellCheck.setOnClickListener(PollWriteClickListener2(this, 4))

        binding.btnCopy.setOnClickListener(PollWriteClickListener2(this, 5))

        with(binding.includedPollBottomLayout) {
            switchComment.setOnCheckedChangeListener(PollWriteCheckedListener(this@PollWriteActivity, 0))
            switchEndDate.setOnCheckedChangeListener(PollWriteCheckedListener(this@PollWriteActivity, 1))
        }

        binding.includedLayoutPhotoSelector.previewList.apply {
            // Loads the notice's photos and its single video, wrapped in a list, under the 50-file
            // cap.
            photoAdapter = FileListAdapter2(this@PollWriteActivity, this) { PollWriteCallback(this@PollWriteActivity, 5)(it) }.apply {
                init(notice?.attached_images, notice?.attached_video?.let { java.util.ArrayList<VideoInfo>().apply { this.add(it) } }, MAX_IMAGE_UPLOAD_COUNT)
            }
        }

        initAttachedFileManager()

        fileAdapter = FileListAdapter(this, true, PollWriteFileListener(this)).apply {
            init(notice?.attached_files)
        }
        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.adapter = fileAdapter
        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.layoutManager = WrapLinearLayoutManager(this)

        binding.includedSubjectWithContentLayout.edtSubject.onFocusChangeListener = PollWriteFocusListener(this, 0)

        binding.includedSubjectWithContentLayout.edtContent.onFocusChangeListener = PollWriteFocusListener(this, 1)

        binding.layoutRoot.checkKeyboardShowing(PollKeyboardListener(this))

        // For a new post whose user has no stored comment preference, the comment switch starts
        // dimmed. validateInput refuses to send until the user turns it on or off.
        val isCommentOnIntroedPoll = userPreference.containCommentOnNotice()
        if (
            notice?.isNewPost == true
            && !isCommentOnIntroedPoll) {
            binding.includedPollBottomLayout.run {
                switchComment.status = SwitchStatus.Status.DIMMED
                txtCommentSub.visibility = View.VISIBLE
            }
            isCommentSubShown = true
        } else {
            binding.includedPollBottomLayout.txtCommentSub.visibility = View.GONE
            binding.includedPollBottomLayout.switchComment.run {
                status = if (notice?.isCommentOn == true) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
            }
            binding.btnSpellCheck.run {
                setStatus(if (binding.includedSubjectWithContentLayout.edtContent.length() > 1) 1 else 0)
            }
        }

        // 맞춤법 검사기능은 한국 지역에서만 제공
        val nation = Locale.KOREA.country
        if (allInfoUseCase.isEqualCountryCode(nation).not()) {
            binding.btnSpellCheck.visibility = View.GONE
        }

        // The baseline is gathered again from the filled views, unless the content came from
        // unsent data.
        if (!isRestoredFromUnsent) {
            updateGatheringData(initialNotice)
        }

        pollAdapter.notifyDataSetChanged()

        // Page info is reported as draft write, edit or write, in that order of precedence.
        if (hasDraft()) {
            setTiaraPageInfo("surveyDraftWrite", "survey")
        } else if (isEditMode) {
            setTiaraPageInfo("surveyEdit", "survey")
        } else {
            setTiaraPageInfo("surveyWrite", "survey")
        }

        // The guide popup appears only while the stored count is below 1, and only for a new post
        // that is not a draft, not an edit and not from a trial account. Showing it bumps the
        // count, so it is shown once, and sets isGuidePopupShown for isShowImportPollMsg.
        val guidePopupCount = appPreference.shown3GenBoardWriteGuidePopupCount
        GuidePopup().show(this, 1, (guidePopupCount < 1 && isNewPost && hasDraft().not() && memberInfoRepository.isTrial.not() && !isEditMode).apply {
            if (this) {
                appPreference.shown3GenBoardWriteGuidePopupCount = guidePopupCount + 1
                isGuidePopupShown = true
            } else {
                isGuidePopupShown = false
            }
        }, PollWriteTooltipListener(this))

        // The same DropListener goes on the root and both text fields, so a drop is handled
        // wherever it lands.
        binding.layoutRoot.setOnDragListener(dnDEventListener)
        binding.includedSubjectWithContentLayout.edtSubject.setOnDragListener(dnDEventListener)
        binding.includedSubjectWithContentLayout.edtContent.setOnDragListener(dnDEventListener)

        (supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_ADD_ONLY_PICTURE_BOTTOM_SHEET_DIALOG") as? AddPictureBottomSheet
                ?: AddPictureBottomSheet()).apply {
            // After recreation the fragment manager may still hold the sheet under this tag. It is
            // reused and rewired to this activity and its photo launcher; otherwise a new sheet is
            // created.
            activity = this@PollWriteActivity
            this.photoChoiceLauncher = this@PollWriteActivity.photoChoiceLauncher
            photoBottomSheet = this
        }
    }

    /**
     * The nursery role gets a class-picker dialog with centre and per-class rows. Other roles get
     * two rows: their own class, or the whole centre. Both dialogs report through
     * ClassSelectionCallback.
     */
    fun showTypeSelectDialog() {
        val onTypeSelected = ClassSelectionCallback(this)
        if (roleInfoRepository.amINursery()) {
            val items = arrayOf(
                    arrayOf(
                            AcademyTextUtil.getAcademyText(StringResourceIds.poll_type_nursery), AcademyTextUtil.getAcademyText(StringResourceIds.poll_type_nursery_detail)),
                    arrayOf(getString(StringResourceIds.poll_type_each_class), getString(StringResourceIds.poll_type_each_class_detail)))

            // Marks each class as checked when its id is in selectedClassIds and as unchecked
            // otherwise; map is used only for this side effect.
            val classes = classListRepository.cloneList().apply {
                map {
                    it.checked = false

                    if (selectedClassIds.isNotEmpty()) {
                        selectedClassIds.forEach { classNo ->
                            if (it.id == classNo) {
                                it.checked = true
                                return@forEach
                            }
                        }
                    }
                }
            }

            ClassSelectDialog.showPoll(this, classes, isCenterNotice, items, onTypeSelected)

        } else {
            val curClass = allInfoUseCase.myClass
            val items = arrayOf("", "")
            // A missing class or a blank class name puts an empty name into the first row.
            val installClassName = getString(StringResourceIds.poll_type_teacher_our_class,
                    if (curClass != null && StringHelper.isNotNull(curClass.name)) curClass.name else "")
            items[0] = installClassName
            items[1] = AcademyTextUtil.getAcademyText(StringResourceIds.poll_type_teacher_full)

            // Row 1 is preselected in centre-notice mode and row 0 otherwise.
            val dialog = SelectItemDialog(this, 0, items, null, if (isCenterNotice) 1 else 0)
            dialog.onItemClick = {
                // Japanese users are told first that the poll goes to every parent.
                if (allInfoUseCase.isEqualCountryCode("jp")) {
                    ConfirmDialogBuilder().with(this)
                        .title(StringResourceIds.notice_send_to_all_parent_title)
                        .content(StringResourceIds.notice_send_to_all_parent)
                        .confirm(StringResourceIds.confirm)
                        .cancel(StringResourceIds.close, PollSelectionFunction(dialog, 1))
                        .build()
                        .show()
                }
            }
            dialog.onItemSelected = { index ->
                // Either row sends the teacher's own class; only the second one counts as selected.
                var isSelected = false
                val checkedList: ArrayList<Long> = arrayListOf()
                curClass?.let {
                    // Without an own class, checkedList stays empty and isSelected stays false.
                    checkedList.add(it.id)
                    isSelected = index == 1
                }
                onTypeSelected.invoke(checkedList, isSelected)
            }

            dialog.show()
        }
    }

    /**
     * A tap on a selected class: in centre-notice mode it leaves that mode and clears every
     * class; otherwise a new post drops the tapped class from both parallel lists.
     */
    fun onClassItemClick(holder: PollWriteViewHolder) {
        if (isCenterNotice) {
            isCenterNotice = false
            selectedClassNames.clear()
            selectedClassIds.clear()
            updateClassSelectionState(true)
        } else {
            // The lookup goes by displayed name, so two classes with the same name resolve to the
            // first one.
            val name = holder.binding.lblClassName.text.toString()
            val index = selectedClassNames.indexOf(name)
            // Only new posts may drop classes. Removing the last one shows the select prompt
            // again.
            if (isNewPost && index != -1 && index < selectedClassNames.size) {
                selectedClassNames.removeAt(index)
                selectedClassIds.removeAt(index)
                if (selectedClassIds.isEmpty()) {
                    updateClassSelectionState(true)
                }
            }
        }
        classAdapter.notifyDataSetChanged()
    }

    /**
     * true shows the select prompt with the highlighted button, and false hides it. For edits the
     * button is also hidden and made unclickable, whatever the argument.
     */
    fun updateClassSelectionState(isSelected: Boolean) {
        binding.run {
            if (isSelected) {
                includedSelectClassedLayout.lblSelectClasses.visibility = View.VISIBLE
                includedSelectClassedLayout.btnSelectClasses.setBackgroundResource(DrawableResourceIds.button_rounded_kidsnotered)
            } else {
                includedSelectClassedLayout.lblSelectClasses.visibility = View.GONE
                includedSelectClassedLayout.btnSelectClasses.setBackgroundResource(DrawableResourceIds.shape_notice_select_class_button)
            }

            if (!isNewPost) {
                //수정 일 경우 반/클래스를 변경할 수 없다.!
                includedSelectClassedLayout.run {
                    btnSelectClasses.visibility = View.GONE
                    layoutSelectClasses.isClickable = false
                    btnSelectClasses.isClickable = false
                }
            }
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun processAfterPickAttachedFile() {
        AttachedFileCallbacks.processAfterPickAttachedFile(this)
    }

    /**
     * Focus is cleared, and the keyboard hidden, before the picker opens.
     */
    override fun processBeforePickAttachedFile() {
        clearFocusEdit()
    }

    /**
     * Created in onCreate through initAttachedFileManager and null before then.
     */
    var attachedFileManager: CountLimitedAttachedFileManager? = null

    private fun initAttachedFileManager() {
        attachedFileManager = CountLimitedAttachedFileManager(this, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // sendingType 1 labels the button save, 2 reservation, and anything else send. The button
        // stays disabled once trySend has turned isSendEnabled off.
        menu.findItem(ViewIds.menu_confirm).setTitle(when(sendingType) {
            1 -> StringResourceIds.save
            2 -> StringResourceIds.reservation
            else -> StringResourceIds.send2
        }).isEnabled = isSendEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Taps while a progress indicator is showing fall through to the base class.
        if (item.itemId == ViewIds.menu_confirm && !isProgressShowing()) {
            trySend()
            return true
        }

        return super.selectOptionsItem(item)
    }

    /**
     * Shows the end-date block only while the end-date switch is checked. Defaults come from the
     * scheduled time when one is set, otherwise from initEndDate, so each time the block is shown
     * any earlier choice is reset.
     */
    fun updateEndDateView() {
        val hidden: Boolean = !binding.includedPollBottomLayout.switchEndDate.isChecked
        if (hidden) {
            binding.includedPollBottomLayout.layoutEndDate.visibility = View.GONE
        } else {
            binding.layoutPoll.run {
                binding.includedPollBottomLayout.layoutEndDate.visibility = View.VISIBLE

                val scheduledTime = binding.layoutSendingTypeRoot.scheduledTime

                if (scheduledTime != null) {
                    endDateHelper.initScheduleEndDate(scheduledTime)
                } else {
                    endDateHelper.initEndDate()
                }

                val endDateCal = Calendar.getInstance()
                endDateCal.set(endDateHelper.endYear, endDateHelper.endMonth, endDateHelper.endDay)
                binding.includedPollBottomLayout.lblEndDate.text = DateTimeHelper.format(endDateCal, getString(StringResourceIds.date_short_yMdE))
                // Hour and minute first become a four-digit 24-hour string; for example 9 and 5
                // give "0905", which convertFromHourOfDay turns into the displayed time.
                binding.includedPollBottomLayout.lblEndTime.text = with(DateTimeHelper) { String.format("%02d%02d", endDateHelper.endHour, endDateHelper.endMin).convertFromHourOfDay() }

                if (!isReminderShown && this@PollWriteActivity.isNewPost) {
                    isReminderShown = true
                    ConfirmDialogBuilder().with(this@PollWriteActivity).content(StringResourceIds.reminding_poll_msg).confirm(StringResourceIds.confirm_yes).build().show()
                }
            }
        }
    }

    /**
     * Null input is ignored. The label reads "count/50" with the count part coloured: 3 files give
     * "3/50" with the one character "3" highlighted, and 0 files use the neutral colour.
     */
    fun addAttachedFile(baseModel: FileBase?) {
        if (baseModel == null)
            return

        photoAdapter?.add(baseModel)
        val allFileCount = photoAdapter?.allFileCount ?: 0
        binding.includedLayoutPhotoSelector.lblItemCount.text = StringHelper.makeSpannableString(this@PollWriteActivity,
                "$allFileCount/$MAX_IMAGE_UPLOAD_COUNT", 0, allFileCount.toString().length,
                if (allFileCount > 0) ColorResourceIds.color_highlight else ColorResourceIds.n500)
        photoAdapter?.notifyDataSetChanged()
    }

    /**
     * Unlike updateClassSelectionState, this also hides the prompt and paints the row white.
     */
    fun disableClassSelection() {
        binding.includedSelectClassedLayout.run {
            layoutSelectClasses.isClickable = false
            btnSelectClasses.visibility = View.GONE
            btnSelectClasses.isClickable = false
            lblSelectClasses.visibility = View.GONE
            layoutSelectClasses.setBackgroundColor(getCompatColor(ColorResourceIds.white))
        }
    }

    /**
     * Gathers the form into a new model and compares it with the baseline. If isBoardChanged
     * returns true, subject and content are blank and no poll row has text, the screen calls
     * skipSaveUnsentData, sets result 191 and closes at once. Otherwise a confirm dialog, worded
     * for a new post or an edit, does the same when the user answers yes.
     */
    override fun onBackPressed() {
        val newNotice = NoticeModel()
        updateGatheringData(newNotice)

        val noticeEquals = isBoardChanged(initialNotice, newNotice)

        if (noticeEquals && !StringHelper.isNotNull(binding.includedSubjectWithContentLayout.edtSubject.text.toString()) && !StringHelper.isNotNull(binding.includedSubjectWithContentLayout.edtContent.text.toString())) {
            var hasPollContent = false
            repeat(pollAdapter.size()) {
                if (hasPollContent) return@repeat
                // Each row is dereferenced with !!, so a null row would throw here.
                val e = pollAdapter.get(it)
                if (StringHelper.isNotNull(e!!.content)) {
                    hasPollContent = true
                }
            } // repeat

            if (!hasPollContent) {// 조건이 모두 참
                skipSaveUnsentData()
                setResult(191)
                super.onBackPressed()
                return
            }
        }

        val cancelMsg = getString(if (notice?.isNewPost == true) StringResourceIds.cancel_editing_confirm_msg else StringResourceIds.cancel_editing_confirm_msg_edit)
        ConfirmDialogBuilder().with(this).title(binding.includedToolbar.toolbar.title.toString()).content(cancelMsg)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm_yes) {
                    skipSaveUnsentData()
                    setResult(191)
                    super.onBackPressed()
                }
                .build()
                .show()
    }

    /**
     * Only notice is saved, and it must be non-null at this point.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(NOTICE_MODEL, notice!!.toJson())
        super.onSaveInstanceState(outState)
    }

    /**
     * Any move gesture hides the keyboard and clears focus before the event is dispatched.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            this@PollWriteActivity.currentFocus?.run {
                this@PollWriteActivity.hideSoftInput(0)
                clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Sets title and content only when they are non-blank, but always reinitializes both
     * attachment adapters. With no survey it returns right after the attachments.
     */
    fun populateFromNotice(noticeNotNull: NoticeModel) {
        noticeNotNull.apply {

            if (StringHelper.isNotNull(title)) binding.includedSubjectWithContentLayout.edtSubject.setText(title)
            if (StringHelper.isNotNull(content)) binding.includedSubjectWithContentLayout.edtContent.setText(content)

            photoAdapter?.init(attached_images, attached_video?.let { v -> arrayListOf(v) }, MAX_IMAGE_UPLOAD_COUNT)
            fileAdapter?.init(attached_files)
        }

        val surveyNN = noticeNotNull.survey ?: return

        surveyNN.apply {
            // An unknown or blank result type leaves the label unchanged.
            if (StringHelper.isNotNull(result_open_type)) {
                if (result_open_type.equals("only_number", ignoreCase = true)) {
                    binding.includedPollBottomLayout.lblWayToShowResult.text = resultLabels[0]
                } else if (result_open_type.equals("all", ignoreCase = true)) {
                    binding.includedPollBottomLayout.lblWayToShowResult.text = resultLabels[1]
                } else if (result_open_type.equals("only_to_admin", ignoreCase = true)) {
                    binding.includedPollBottomLayout.lblWayToShowResult.text = resultLabels[2]
                }
            }

            if (expired_datetime != null) {
                binding.includedPollBottomLayout.switchEndDate.isChecked = true
                binding.includedPollBottomLayout.layoutEndDate.visibility = View.VISIBLE

                endDateHelper.run {
                    initEndDate()

                    val cal = Calendar.getInstance()

                    if (!this@PollWriteActivity.isNewPost)
                    // 수정모드일때만 DB에서 불러온 time값을 적용한다.
                        with(cal) {
                            time = expired_datetime
                            initWithCal(this)
                        }

                    // cal is reset from the helper's fields, so the label shows the helper's date
                    // whichever branch ran above.
                    cal.set(endYear, endMonth, endDay)

                    binding.includedPollBottomLayout.lblEndDate.text = DateHelper.format(cal.time, StringResourceIds.date_short_yMdE, -1)
                    binding.includedPollBottomLayout.lblEndTime.text = with(DateTimeHelper) { String.format("%02d%02d", endHour, endMin).convertFromHourOfDay() }
                }
            } else {
                binding.includedPollBottomLayout.switchEndDate.isChecked = false
                binding.includedPollBottomLayout.layoutEndDate.visibility = View.GONE
            }

            binding.includedPollBottomLayout.switchSign.isChecked = isRequiredSign()

            // Only the first survey item is read. Its type picks the tab, which clears the rows,
            // and its answers are written into rows starting at index 0.
            if (survey_items.isNotEmpty()) {
                val item = survey_items[0]
                val type = if ("text".equals(item.type, ignoreCase = true)) {
                    0
                } else if ("date".equals(item.type, ignoreCase = true)) {
                    1
                } else if ("rating".equals(item.type, ignoreCase = true)) {
                    2
                } else {
                    0 // 알수없는 타입이면 기본설정
                }

                selectTab(type)

                // New posts keep at most maxPollItemCount answers, so 12 stored answers with a
                // limit of 10 load 10. Edits load every answer.
                val actualCount = if (this@PollWriteActivity.isNewPost) {
                    item.items.size.coerceAtMost(maxPollItemCount)
                } else {
                    item.items.size
                }

                // Rating polls (type 2) set no rows and keep the five fixed rows that selectTab
                // created.
                repeat(actualCount) { i: Int ->
                    when (type) {
                        0 -> pollAdapter.set(i, PollItem(item.items[i].text, item.items[i].attached_image, type))
                        1 -> pollAdapter.set(i, PollItem(item.items[i].date, type))
                    }
                }

                pollAdapter.notifyDataSetChanged()
                binding.includedPollBottomLayout.switchMultiChoose.isChecked = item.allow_multiple_selection
            }
        }
    }

    fun hideKeyboard() {
        val editTextInfoRootView = currentFocus
        editTextInfoRootView?.run {
            hideSoftInput(0)
            binding.layoutRoot.requestFocus()
        }
    }

    override fun clearFocusEdit() {
        if (!isFinishing) {
            hideSoftInput()
            binding.includedSubjectWithContentLayout.edtContent.clearFocus()
        }
    }

    /**
     * A draft counts only when draftModel has a non-null is_normal, not merely when draftModel
     * exists.
     */
    internal fun hasDraft(): Boolean {
        return draftModel?.is_normal != null
    }

    /**
     * True while notice is null, so code that runs before onCreate assigns notice treats the
     * screen as a new post.
     */
    val isNewPost: Boolean
        get() = notice?.isNewPost ?: true

    /**
     * Returns one of two fixed screen names, chosen by isNewPost.
     */
    override fun getTrackScreenName(): String =
            if (isNewPost) "\uacf5\uc9c0\uc0ac\ud56d_\ud22c\ud45c\uc791\uc131" else "\uacf5\uc9c0\uc0ac\ud56d_\ud22c\ud45c\uc218\uc815"

    /**
     * Registered while the activity is constructed, because the Activity Result API needs
     * launchers registered before the activity starts. Each launcher forwards its result to
     * PollWriteCallback with its own index.
     */
    val imageLauncher = registerForResult(StartActivityForResult()) { PollWriteCallback(this, 7)(it) }

    private val photoChoiceLauncher = registerForResult(StartActivityForResult()) { PollWriteCallback(this, 6)(it) }

    val videoLauncher = registerForResult(StartActivityForResult()) { PollWriteCallback(this, 8)(it) }

    val fileLauncher = registerForResult(StartActivityForResult()) { PollWriteCallback(this, 0)(it) }

    // Ignores repeated send requests within 2 seconds
    val throttleFirstSendClick = throttleFirst(2000L, mainCoroutineScope) { trySend() }

    /**
     * Validates first. For a new post, a confirm dialog stops the send until the user confirms,
     * and confirming runs trySend again from the top, so validation repeats. Next, a new post with
     * more than one character of content can get the spell-check popup instead of being sent. This
     * needs a user who has never entered the grammar feature, the remote flag on and the button
     * visible. It shows once per activity and resets isPollChecked, so the confirm dialog returns
     * on the next attempt.
     */
    fun trySend() {
        if (!validateInput(true)) return

        if (notice?.isNewPost == true && !isPollChecked) {
            ConfirmDialogBuilder().with(this)
                    .title(StringResourceIds.checking_poll)
                    .content(StringResourceIds.check_poll_plz)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.send)
                    .onConfirmed {
                        isPollChecked = true
                        trySend()
                    }
                    .onCancelled {
                        isPollChecked = false
                    }
                    .build()
                    .show()
            return  // 조건에 맞지 않아 write 호출 되지 않은 경우(ex. 컨펌 다이얼로그)
        } else if (binding.includedSubjectWithContentLayout.edtContent.text.length > 1 && isNewPost && appPreference.hasEnteredGrammarFunction().not() && remoteConfig.isGrammarRecommendPopupEnable()) {
            if (binding.btnSpellCheck.visibility == View.VISIBLE && !isSpellCheckShown) {
                AlertDialogHolder.show(this, appPreference) { PollWriteCallback(this, 14)(it) }
                isSpellCheckShown = true
                isPollChecked = false
                return
            }
        }

        // The menu button is disabled before gathering, and onPrepareOptionsMenu reads
        // isSendEnabled, so further taps do nothing while the upload runs.
        isSendEnabled = false
        invalidateOptionsMenu()

        // The form is copied into notice itself, which getModel then sends or wraps.
        updateGatheringData(notice!!)
        sendingTypeController.writeWithUploadService(binding.layoutSendingTypeRoot.selectedIndex, 14) { PollWriteSupplier(this, 9)() }
    }

    /**
     * With isValidateMode true, the checks run in order; the first failure shows a toast or dialog
     * and returns false, and passing them all returns true. With false, it only answers whether
     * anything was entered. It returns true on the first non-blank subject, content or filled poll
     * row, and otherwise false without showing anything.
     */
    fun validateInput(isValidateMode: Boolean): Boolean {

        if (selectedClassIds.isEmpty() && isValidateMode) {
            showAlertToast(StringResourceIds.select_class_please)
            return false
        }

        // The trim drops every leading and trailing character at or below a space, control
        // characters included.
        val subject = binding.includedSubjectWithContentLayout.edtSubject.text.toString().trim { it <= ' ' }
        if (StringHelper.isNotNull(subject)) {
            if (!isValidateMode) {
                return true
            }
        } else if (isValidateMode) {
            showAlertToast(StringResourceIds.enter_subject_poll);
            binding.includedSubjectWithContentLayout.edtSubject.showSoftInput()
            return false
        }

        val content = binding.includedSubjectWithContentLayout.edtContent.text.toString().trim { it <= ' ' }
        if (StringHelper.isNotNull(content)) {
            if (!isValidateMode) {
                return true
            }
        } else if (isValidateMode) {
            showAlertToast(StringResourceIds.enter_content_poll); binding.includedSubjectWithContentLayout.edtContent.showSoftInput(); return false
        }


        // Rating polls have fixed rows, so the row checks apply only to text and date.
        if (!(binding.includedTabWithRecyclerviewLayout.viewPager.currentItem == 2)) {
            var questions = 0
            var imgCount = 0

            // Rows with text count as answers; rows with no text but an image add to imgCount.
            // Example: "A", an image-only row, then "B" give questions 2 and imgCount 1, which
            // fails with exist_only_picture_on_item.
            repeat(pollAdapter.size()) { i: Int ->
                if(StringHelper.isNotNull(pollAdapter.getContent(i)))
                    questions++
                else {
                    val item = pollAdapter.get(i)
                    item?.run {
                        if (attached_image != null) imgCount += 1
                    }
                }
            }

            // Fewer than two filled answers fails.
            if (questions < 2) {
                if (isValidateMode) {
                    showAlertToast(StringResourceIds.type_item); return false
                }
            }

            if (imgCount > 0) {
                if (isValidateMode) {
                    showAlertToast(StringResourceIds.exist_only_picture_on_item); return false
                }
            }

            if (questions != 0) {
                if (!isValidateMode) {
                    return true
                }
            }
        }

        // A scheduled send without a chosen time fails and opens the schedule dialog.
        if (sendingType == 2) {

            if (binding.layoutSendingTypeRoot.scheduledTime == null) {
                //No Scheduled time.
                if (isValidateMode) {
                    showAlertToast(StringResourceIds.plz_set_scheduled_time); scheduleSettingDialog.show(); return false
                }
            }
        }

        // isValidEndDate shows its own dialogs, so no toast is shown here.
        if (binding.includedPollBottomLayout.switchEndDate.isChecked && isValidateMode) {
            var isValid = isValidEndDate(endDateHelper.endYear, endDateHelper.endMonth, endDateHelper.endDay,
                    endDateHelper.endHour, endDateHelper.endMin)
            if (!isValid) {
                return false
            }
        }

        // A dimmed comment switch means the user has not chosen yet, so sending waits for that
        // choice.
        if (binding.includedPollBottomLayout.switchComment.status == SwitchStatus.Status.DIMMED) {
            if (isValidateMode) {
                showAlertToast(StringResourceIds.select_comment_option); return false
            }
        }

        return isValidateMode
    }

    /**
     * Compares the chosen end with a reference time: CalendarHolder's latestCalendar, or the
     * scheduled time for a scheduled send. endCalendar keeps the seconds and milliseconds of the
     * current clock.
     */
    fun isValidEndDate(year: Int, month: Int, day: Int, hour: Int, minute: Int): Boolean {
        var latestCalendar = CalendarHolder.getInstance().latestCalendar
        val endCalendar = Calendar.getInstance()
        endCalendar.set(year, month, day, hour, minute)

        // A scheduled post closes relative to its scheduled time
        if (sendingType == 2) {
            val scheduledTime = binding.layoutSendingTypeRoot.scheduledTime
            if (scheduledTime != null) {
                latestCalendar = scheduledTime
            }
        }

        // For scheduled sends, an end earlier than the scheduled time is rejected with its own
        // dialog.
        if (endCalendar.before(latestCalendar) && sendingType == 2) {
            ConfirmDialogBuilder().with(this).content(StringResourceIds.poll_end_date_earlier_than_scheduled).confirm(StringResourceIds.confirm_yes).build().show()
            return false
        }

        val minuteDiff = DateHelper.getMinuteDiffNonAbs(latestCalendar.timeInMillis, endCalendar.timeInMillis)
        val dayDiff = DateHelper.getDayDiff(latestCalendar, endCalendar)
        // Accepts an end more than 60 minutes after the reference and less than 30 days away. An
        // end 90 minutes later passes; 45 minutes or 40 days falls through to the deadline dialog.
        if (minuteDiff > 60L && dayDiff < 30L) {
            return true
        }

        // Confirm and cancel both go to PollWriteEndDateListener, with indexes 0 and 1. This call
        // returns false at once, so the current send stops here whatever the user picks.
        val deadlineResultHandler = PollWriteEndDateListener(this)
        ConfirmDialogBuilder().with(this).content(StringResourceIds.poll_deadline)
                .confirm(StringResourceIds.confirm_yes, PollWriteCallbackHandler(deadlineResultHandler, 0))
                .onCancelled(PollWriteCallbackHandler(deadlineResultHandler, 1))
                .build()
                .show()
        return false
    }

    /**
     * obj must be a NoticeModel, or the cast throws. requestInit runs first; then the centre,
     * class list, title, content, attachments, author and survey are written.
     */
    override fun updateGatheringData(obj: Any?) {
        val model = obj as NoticeModel
        model.requestInit()
        model.center = roleInfoRepository.centerNo
        model.setCenterNotice(isCenterNotice)
        // Centre notices send a null class list; otherwise the live selectedClassIds list is
        // passed.
        model.setClasses_to(if (model.isCenterNotice) null else selectedClassIds)

        val subject = binding.includedSubjectWithContentLayout.edtSubject.text.toString().trim { it <= ' ' }
        // A blank field keeps the model's existing title or content instead of clearing it.
        model.setTitle(subject.takeIf { StringHelper.isNotNull(it) } ?: model.getTitle())
        val content = binding.includedSubjectWithContentLayout.edtContent.text.toString().trim { it <= ' ' }
        model.content = content.takeIf { StringHelper.isNotNull(it) } ?: model.content

        model.setAttachedImages(photoAdapter?.takeIf { it.hasImage() }?.images)
        // Only the first video is kept.
        model.setAttachedVideo(photoAdapter?.takeIf { it.hasVideos() }?.videos?.firstOrNull())
        model.setAttachedFiles(fileAdapter?.attachedFiles ?: java.util.ArrayList())
        // New posts take the author name from the user nickname; edits keep the stored author.
        model.author_name = if (model.isNewPost) allInfoUseCase.userNickname2 else model.author_name

        // The pager position picks the type: 0 text, 1 date, 2 rating. Any other position gives
        // null, and then no row is added because neither date nor text matches.
        val type = when (binding.includedTabWithRecyclerviewLayout.viewPager.currentItem) {
            0 -> "text"
            1 -> "date"
            2 -> "rating"
            else -> null
        }

        // survey_items is replaced with a single Poll on every call, so items from earlier calls
        // never pile up.
        survey.survey_items = arrayListOf(Poll(type, false).apply { items = java.util.ArrayList() })
        if (!"rating".equals(type, ignoreCase = true)) {
            for (i in 0 until pollAdapter.size()) {
                // Blank rows are skipped; date rows keep only their date, and text rows keep their
                // text and image.
                if (StringHelper.isNull(pollAdapter.getContent(i))) continue
                val item = if ("date".equals(type, ignoreCase = true)) {
                    PollItem(pollAdapter.get(i)!!.date)
                } else if ("text".equals(type, ignoreCase = true)) {
                    PollItem(pollAdapter.get(i)!!.content, pollAdapter.get(i)!!.attached_image, 0)
                } else {
                    continue
                }
                survey.survey_items[0].items.add(item)
            }
        }

        val resultLabel = binding.includedPollBottomLayout.lblWayToShowResult.text.toString().takeIf { StringHelper.isNotNull(it) }
        // The label maps back to a result type: resultLabels[0] gives "only_number" and
        // resultLabels[1] gives "all". Any other non-blank label gives "only_to_admin", and a
        // blank label keeps the previous value.
        survey.result_open_type = if (resultLabel != null) {
            if (resultLabel.equals(resultLabels[0], ignoreCase = true)) "only_number"
            else if (resultLabel.equals(resultLabels[1], ignoreCase = true)) "all"
            else "only_to_admin"
        } else {
            survey.result_open_type
        }

        // The end time comes from the helper with seconds and milliseconds zeroed, so hour 9 and
        // minute 5 give exactly 09:05:00.000. It is null when the switch is off.
        survey.expired_datetime = if (binding.includedPollBottomLayout.switchEndDate.isChecked) {
            Calendar.getInstance().apply {
                set(endDateHelper.endYear, endDateHelper.endMonth, endDateHelper.endDay, endDateHelper.endHour, endDateHelper.endMin, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
        } else {
            null
        }
        survey.survey_items[0].allow_multiple_selection = binding.includedPollBottomLayout.switchMultiChoose.isChecked
        survey.required_sign = binding.includedPollBottomLayout.switchSign.isChecked
        model.setIs_comment_on(binding.includedPollBottomLayout.switchComment.isChecked)
        model.setPoll(survey)
    }

    /**
     * Request codes not listed here report nothing.
     */
    override fun sendGA(writeRequestCode: Int) {
        when (writeRequestCode) {
            1401 -> reportGaEvent("sendNow", "send", "survey", 0L)
            2404 -> reportGaEvent("draft", "send", "survey|draft", 0L)
            2401 -> reportGaEvent("sendNow", "send", "survey|draft", 0L)
            2402 -> reportGaEvent("draft", "send", "survey", 0L)
            2501 -> reportGaEvent("schedule", "send", "survey|draft", 0L)
            2502 -> reportGaEvent("schedule", "send", "survey", 0L)
        }
    }

    override fun getOriginPaths(): java.util.HashMap<String, String>? {
        return null
    }

    /**
     * Null while no file adapter exists.
     */
    override fun getAttachedFileCount(): Int? {
        return fileAdapter?.attachedFiles?.size
    }

    /**
     * The wording depends on whether photo attachment is enabled. Confirming calls selectTab,
     * which replaces every answer row.
     */
    fun showChangeTypeConfirm(position: Int) {
        val changeConfirmMessage = getString(
                if (isPhotoAttachmentEnabled) StringResourceIds.changing_type_confirm_with_enable_photo_attachment
                else StringResourceIds.changing_type_confirm_with_disable_photo_attachment)

        ConfirmDialogBuilder().with(this)
                .title(StringResourceIds.create_poll)
                .colorTitle(ResourceIds2.gray_10)
                .content(changeConfirmMessage)
                .colorContent(ColorResourceIds.gray_8)
                .cancel(StringResourceIds.cancel)
                .colorCancel(ColorResourceIds.gray_8)
                .confirm(StringResourceIds.confirm_yes)
                .colorConfirm(ColorResourceIds.kidsnoteblue)
                .onConfirmed { selectTab(position) }
                .build()
                .show()
    }

    companion object {
        /**
         * Cap on photos plus video in the selector, and the number after the slash in the count
         * label.
         */
        private const val MAX_IMAGE_UPLOAD_COUNT = 50
    }

}
