/*
 * Runs the screen for writing or editing a lesson report for an education program: a subject, body
 * text, up to 30 photo or video attachments, and a list of attached lesson material files.
 * onCreate inflates the binding, builds the attachment adapter and then fills report from a board
 * item in the intent or from an unsent draft, putting its attachments back into the adapter.
 * updateGatheringData copies the screen state (edit texts, adapter items and the tags on the
 * material rows) into an ActivityReportModel. That snapshot serves three uses: the blankReport
 * baseline, the back-press check and the unsent-draft JSON. Activity-result launchers bring in
 * media from PhotoChooser, corrected text from GrammarCheckActivity and material picks from the
 * favorite-program screens.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.FavoriteProgramList
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.presentation.PhotoChooser
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.ActivityUtil
import util.FileUtils
import com.dradalia.talsaro.widget.ThumbnailAttachmentAdapter

import app.local.RemoteConfig
import app.databinding.ActivityReportWriteBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.AppPreference
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.widget.button.TabButton
import util.NetworkChecker
import util.StringHelper

/**
 * Registers itself as the click listener for all five buttons, so onClick tells them apart by
 * view.
 */
class EducationTopicWriteActivity : EducationTopicWriteHiltActivity(), View.OnClickListener {
    /**
     * Inflated at the start of onCreate; every method that touches views needs it to be set first.
     */
    lateinit var binding: ActivityReportWriteBinding

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var userRepository: UserApi

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var uploadDataUseCase: UploadDataUseCase

    @Inject
    lateinit var favoriteProgramRepository: FavoriteProgramList

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var centerInfoRepository: CenterCache

    /**
     * Parsed from saved state or the "jsonActivityModel" extra; its id becomes report.activity, or
     * -1 when it is null.
     */
    private var activityModel: ActivityModel? = null
    /**
     * Holds the grid1 attachments; when hasVideo() is true, the video is read from index 0.
     */
    lateinit var mAdapter: ThumbnailAttachmentAdapter
    private lateinit var animShow: Animation
    /**
     * Baseline snapshot gathered in onCreate and compared with the current screen on back press.
     */
    private val blankReport = ActivityReportModel()
    /**
     * The report being written; isNewPost picks the title, the menu item, the tracking name and
     * whether a draft is kept.
     */
    var report = ActivityReportModel()
    var isSending = false
    var isGrammarPopupShown = false
    /**
     * True only when onCreate loaded an unsent draft; this stops the second baseline gather at the
     * end of onCreate.
     */
    private var restoredFromDraft = false
    /**
     * -1 means no id; any other value is written into each gathered model through setId.
     */
    var writeId: Long = -1
    /**
     * Taken from the loaded report and written back only when it is non-null.
     */
    var attachedMaterialId: Long? = null

    /**
     * A photo result carries a list of images (or one taken picture), while a video result
     * carries a single file, as PhotoChooser returns them. Other results are ignored.
     */
    private val photoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val data = result.data ?: return@registerForActivityResult
        when (result.resultCode) {
            PhotoChooser.RESULT_TAKE_PHOTO -> CommonClass.fromJSon(ImageInfo::class.java, data.getStringExtra("image"))?.let { addPhotoList(arrayListOf(it)) }
            // A missing extra, a parse failure or a result that is not an ArrayList leaves the
            // attachments unchanged.
            PhotoChooser.RESULT_PICK_PHOTO -> (CommonClass.fromArrayJson(PhotoImagesTypeToken().type, data.getStringExtra("multi")) as? ArrayList<ImageInfo>)?.let { addPhotoList(it) }
            PhotoChooser.RESULT_PICK_VIDEO, PhotoChooser.RESULT_NEED_UPLOAD_VIDEO -> CommonClass.fromJSon(VideoInfo::class.java, data.getStringExtra("video"))?.let { addAttachment(it) }
            else -> {}
        }
    }

    /**
     * On an OK result with a "correct" extra, the whole body text is replaced with the corrected
     * text, and TopicTextWatcher then sees the change.
     */
    private val grammarCheckLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            result.data!!.apply {
                if (hasExtra("correct")) {
                    getStringExtra("correct")?.let { grammar ->
                        binding.edtContent.setText(grammar)
                    } ?: return@registerForActivityResult
                }
            }
        }
    }

    /**
     * After favorites are set up, loading is reopened in normal mode; with a non-empty favorites
     * list it then goes to the list screen.
     */
    private val favoriteSettingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        when (result.resultCode) {
            RESULT_OK -> openEducationProgram(false)
            else -> {}
        }
    }

    /**
     * Results other than OK are dropped; the remaining OK results go to ActivityResultHandler2
     * together with this activity.
     */
    private val favoriteListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        when (result.resultCode) {
            RESULT_OK -> when {
                // An ACTION_EDIT result reopens program loading in editing mode; other OK results
                // carry the picked material.
                result.data != null && Intent.ACTION_EDIT == result.data!!.action -> openEducationProgram(true)
                else -> ActivityResultHandler2(this, 3).onActivityResult(result)
            }
            else -> {
            }
        }
    }

    /**
     * Tracking name depends only on whether the report is new or edited.
     */
    override fun getTrackScreenName(): String = if (report.isNewPost) "교육프로그램_학습내용작성" else "교육프로그램_학습내용수정"

    fun isNewPost(): Boolean = report.isNewPost

    /**
     * Subject is checked before content, so only one message shows. For example, subject " " and
     * content "hi" trims to an empty subject, shows enter_subject and returns false.
     */
    fun validateValues(): Boolean {
        val subject = StringHelper.removeNullTrim(binding.edtSubject.text.toString())
        val content = StringHelper.removeNullTrim(binding.edtContent.text.toString())
        val message = if (StringHelper.isNull(subject)) {
            getString(R.string.enter_subject)
        } else if (StringHelper.isNull(content)) {
            getString(R.string.enter_content)
        } else {
            ""
        }
        return if (message.isNotEmpty()) {
            showAlertToast(message)
            false
        } else {
            true
        }
    }

    /**
     * Builds a fresh model from the screen so it can be compared with the baseline without
     * touching report.
     */
    override fun onBackPressed() {
        val nowReport = ActivityReportModel().also { updateGatheringData(it) }
        // Leaving without confirmation is only allowed when no upload is still pending
        val sent = if (mAdapter.getNotSentImageList().isEmpty()) {
            // A video counts as settled when its slot is null, or when it has no access_key but
            // does have detailinfo.
            if (mAdapter.hasVideo()) {
                val video = mAdapter.getItem(0) as VideoInfo?
                video == null || (StringHelper.isNull(video.access_key) && video.detailinfo != null)
            } else {
                true
            }
        } else {
            false
        }
        // Leaves at once only when isBoardChanged(blankReport, nowReport) returns true and nothing
        // is pending; otherwise it asks first. Both paths delete temp upload files before
        // finishing.
        if (isBoardChanged(blankReport, nowReport) && sent) {
            deleteTempUploadFiles()
            super.onBackPressed()
        } else {
            // The confirmation text differs for a new report and an edit.
            val content =
                if (report.isNewPost) getString(R.string.cancel_editing_confirm_msg) else getString(R.string.cancel_editing_confirm_msg_edit)
            ConfirmDialogBuilder().with(this).title(getActionBarTitle()).content(content).cancel(R.string.cancel)
                .confirm(R.string.confirm_yes).onConfirmed {
                    deleteTempUploadFiles()
                    super.onBackPressed()
                }.build().show()
        }
    }

    /**
     * The base class reads the attachment list straight from the adapter.
     */
    override fun getAttachedFileBaseList(): List<FileBase> = mAdapter.getData()

    fun removeAttachment(attachment: FileBase) {
        mAdapter.remove(attachment)
        updateAttachmentCount()
    }

    /**
     * Adds the file_size of each given big file to the file_size of each adapter image with no
     * access_key; videos and null sizes add nothing. For example, bigFiles of 100 and 200 plus one
     * unkeyed adapter image of 50 gives 350.
     */
    fun getTotalAttachedSize(bigFiles: ArrayList<ImageInfo>?): Double {
        var filePoint = 0.0
        if (!bigFiles.isNullOrEmpty()) {
            for (s in bigFiles) {
                if (s.file_size != null) {
                    filePoint += s.file_size!!.toDouble()
                }
            }
        }
        // Adapter images with an access_key are skipped, so only images not yet uploaded are
        // counted.
        val count = mAdapter.getCount()
        for (i in 0 until count) {
            if (mAdapter.getItem(i) != null) {
                if (mAdapter.getItem(i) is ImageInfo) {
                    val s = mAdapter.getItem(i) as ImageInfo?
                    if (s != null && StringHelper.isNull(s.access_key)) {
                        if (s.file_size != null) {
                            filePoint += s.file_size!!.toDouble()
                        }
                    }
                }
            }
        }
        return filePoint
    }

    override fun onClick(v: View) {
        // Clicks are ignored while finishing or while progress is showing, so one action cannot
        // start twice.
        if (isFinishing || isProgressShowing()) return
        when {
            v == binding.btnCopy -> with(ActivityUtil) {
                this@EducationTopicWriteActivity.copyToClipboard(binding.edtContent.text.toString())
            }

            // Photo picking gets the free slots as maxCount; with 25 items attached it is 5, and
            // at 30 or more a toast shows instead.
            v == binding.btnAddPhoto -> when {
                binding.grid1.getCount() >= MAX_ATTACHMENT_COUNT -> showToast(
                    getString(R.string.attachment_max_count, MAX_ATTACHMENT_COUNT),
                    2,
                )

                else -> {
                    val intent = Intent(this, PhotoChooser::class.java).also { i ->
                        i.putExtra("maxCount", MAX_ATTACHMENT_COUNT - binding.grid1.getCount())
                        i.action = "selet"
                    }
                    photoLauncher.launch(intent)
                }
            }

            // Checks run in order: no network first, then the one-video limit, then the total cap;
            // only when all pass is the chooser opened.
            v == binding.btnAddVideo -> when {
                NetworkChecker.getConnectionType(this) == -1 ->
                    showToast(R.string.msg_error_network, 2)

                mAdapter.hasVideo() -> showToast(R.string.attach_video_count_limit, 2)
                binding.grid1.getCount() >= MAX_ATTACHMENT_COUNT ->
                    showToast(getString(R.string.attachment_max_count, MAX_ATTACHMENT_COUNT), 2)

                else -> {
                    val intent = Intent(this, PhotoChooser::class.java).also { i ->
                        i.action = "video"
                    }
                    photoLauncher.launch(intent)
                    binding.btnAddVideo.animation = animShow
                }
            }

            // This button is matched by id, not by binding reference.
            v.id == R.id.btnLoadEducationProgram -> {
                reportGaEvent("LoadEducation", "Click", CurrentUserHolder.whoAmI(), 0L)
                openEducationProgram(false)
            }

            v == binding.btnSpellCheck -> {
                // Spell check runs only when the button is shown, the country code is "kr" and the
                // body has at least 2 characters; otherwise the click does nothing.
                if (binding.btnSpellCheck.isShown && allInfoUseCase.isEqualCountryCode("kr")) {
                    if (binding.edtContent.text.length >= 2) {
                        Intent(
                            this,
                            GrammarCheckActivity::class.java,
                        ).also { intent ->
                            intent.putExtra("content", binding.edtContent.text.toString())
                            // Sends the caller's simple class name along with the text to check.
                            intent.putExtra("fromActivity", this.javaClass.simpleName)
                            grammarCheckLauncher.launch(intent)
                        }
                        reportGaEvent("spellCheck", "click", "eduprogram", 0L)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportWriteBinding.inflate(layoutInflater)

        // When super.onCreate has left the activity finishing, setup stops before the content view
        // is set.
        if (isFinishing) return
        setContentView(binding.root)

        animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show)

        binding.btnAddPhoto.setOnClickListener(this)
        binding.btnAddVideo.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
        binding.btnLoadEducationProgram.setOnClickListener(this)
        binding.btnSpellCheck.setOnClickListener(this)
        binding.btnLoadEducationProgram.visibility = View.VISIBLE

        binding.btnSpellCheck.tag = false
        with(binding.edtContent) {
            addTextChangedListener(TopicTextWatcher(this@EducationTopicWriteActivity))
        }

        with(binding.includedLesson) {
            layoutLesson.visibility = View.GONE
            layoutLessonFiles.visibility = View.VISIBLE
        }

        // Both adapter callbacks refresh the count label and the button states.
        mAdapter = ThumbnailAttachmentAdapter(
            this@EducationTopicWriteActivity,
            GlideHelper.with(this@EducationTopicWriteActivity),
            { updateAttachmentCount() },
            { updateAttachmentCount() },
        )
        binding.grid1.adapter = mAdapter
        restoredFromDraft = false

        // The saved instance state takes precedence over the intent extra.
        val json = savedInstanceState?.getString(SM_ACTIVITY_MODEL) ?: intent.getStringExtra("jsonActivityModel")
        if (StringHelper.isNotNull(json)) activityModel = CommonClass.fromJSon(ActivityModel::class.java, json)

        // The "item" extra is preferred, with "board_item" as the fallback.
        val boardItem = intent.getStringExtra("item") ?: intent.getStringExtra("board_item")

        // With no board item, the draft stored under "activity_report" is tried. An empty string,
        // a parse error or any exception gives null, and the result is a fresh
        // ActivityReportModel.
        report = if (boardItem == null) {
            // This baseline is gathered before any draft is restored, so it reflects the empty
            // screen.
            updateGatheringData(blankReport)
            // Restore a report that was saved earlier but not sent
            val unsent = try {
                var jstr = userPreference.getBoardSavedUnsentData("activity_report", null)
                LazyLogFacade.d(TAG) { " >> json = $jstr" }
                jstr = if (StringHelper.isNotNull(jstr)) jstr else null
                if (jstr != null) CommonClass.fromJSon(ActivityReportModel::class.java, jstr) else null
            } catch (ex: Exception) {
                null
            }
            unsent?.also { draft ->
                restoredFromDraft = true
                attachedMaterialId = draft.attached_material
                // wr_id is read only when a report was actually loaded.
                writeId = intent.getLongExtra("wr_id", -1)
                draft.attached_video?.let { addAttachment(it) }
                draft.attached_images?.let {
                    addPhotoList(it)
                }
            } ?: ActivityReportModel()
        } else {
            // A board item that fails to parse falls back to a fresh model, without attachments.
            CommonClass.fromJSon(ActivityReportModel::class.java, boardItem)
                ?.also { draft ->
                    attachedMaterialId = draft.attached_material
                    writeId = intent.getLongExtra("wr_id", -1)
                    draft.attached_video?.let { addAttachment(it) }
                    draft.attached_images?.let {
                        addPhotoList(it)
                    }
                } ?: ActivityReportModel()
        }

        // INVISIBLE hides the copy button from parents but keeps its space in the layout.
        binding.btnCopy.visibility = if (roleInfoRepository.amIParent()) View.INVISIBLE else View.VISIBLE

        val titleSource = if (report.isNewPost) R.string.lesson_new else R.string.lesson_edit
        updateUIToolbar(
            binding.includedToolbar.toolbar, toCapWords(titleSource), R.color.tool_bar_font_common,
            R.color.tool_bar_background1, R.drawable.btn_title_close_xml,
        )
        with(binding) {
            // A title equal to the no_name string is shown as an empty subject.
            if (report.title != null && report.title != getString(R.string.no_name)) {
                edtSubject.setText(report.title)
            } else {
                edtSubject.setText("")
            }
            edtContent.setText(report.content)
            mAdapter.notifyDataSetChanged()
        }
        // Builds the material rows from report without scrolling.
        updateUIAfMaterial(false)

        // The spell-check status depends on whether the loaded body is longer than one character.
        binding.btnSpellCheck.setStatus(if (binding.edtContent.length() > 1) 1 else 0)

        if (!allInfoUseCase.isEqualCountryCode("kr")) binding.btnSpellCheck.visibility = View.GONE

        updateAttachmentCount()
        // When no draft was restored, the baseline is gathered again now that the loaded subject,
        // content and attachments are on screen.
        if (!restoredFromDraft) updateGatheringData(blankReport)
        remoteConfig.refreshRemoteConfig()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_report_write, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // New reports show only menu_send and edits only menu_finish; both lead to the same send.
        menu.findItem(R.id.menu_send)?.isVisible = report.isNewPost
        menu.findItem(R.id.menu_finish)?.isVisible = !report.isNewPost
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only activityModel is saved; onCreate reads it back under SM_ACTIVITY_MODEL.
        activityModel?.let { outState.putString(SM_ACTIVITY_MODEL, CommonClass.toJson(it)) }
        super.onSaveInstanceState(outState)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Returns true even when the click is ignored, so the base class does not handle it.
        if (isFinishing || isProgressShowing()) return true
        when (item.itemId) {
            R.id.menu_send,
            R.id.menu_finish,
            -> onSelectedMenuSend()

            else -> return super.selectOptionsItem(item)
        }
        return true
    }

    /**
     * Sends the report (sendPost): validation runs first; invalid input stops before any fields are
     * gathered into report.
     */
    private fun onSelectedMenuSend() {
        // The send runs on the main coroutine scope because it touches views.
        mainCoroutineScope.launch {
            sendPost()
        }
    }

    /**
     * Calls requestInit on target first and then overwrites its fields from the screen. It is used
     * for blankReport, for the back-press snapshot and for report itself before draft JSON is
     * made.
     */
    fun updateGatheringData(target: ActivityReportModel) {
        target.requestInit()
        target.activity = activityModel?.id ?: -1L
        target.center = roleInfoRepository.getCenterNo()
        if (writeId != -1L) {
            target.setId(writeId)
        }
        target.title = StringHelper.removeNullTrim(binding.edtSubject.text.toString())
        target.content = StringHelper.removeNullTrim(binding.edtContent.text.toString())
        // Registers the attachment member names with NullableAdapterFactory before they are set;
        // material_video gets the same call below.
        NullableAdapterFactory.addSerializeNullMembers("attached_video", "attached_images")
        target.setAttachedImages(mAdapter.getImageList())
        // The video is only ever taken from adapter index 0.
        val attVideo = if (mAdapter.hasVideo()) mAdapter.getItem(0) as? VideoInfo else null
        target.setAttachedVideo(attVideo)
        // The author name is filled in only for new reports.
        if (report.isNewPost) target.author_name = allInfoUseCase.getUserNickname2()
        NullableAdapterFactory.addSerializeNullMembers("material_video")
        val materialFiles = ArrayList<FileInfo>()
        val materialImages = ArrayList<ImageInfo>()
        var materialVideo: VideoInfo? = null
        // Material is read back from each row's tag, and only entries with a non-empty access_key
        // are kept. If two rows hold videos, the later one wins. Rows deleted on screen are left
        // out.
        if (binding.includedLesson.layoutLessonFiles.childCount > 0) {
            val countMaterialFiles = binding.includedLesson.layoutLessonFiles.childCount
            for (i in 0 until countMaterialFiles) {
                val file = (binding.includedLesson.layoutLessonFiles.getChildAt(i) as ViewGroup).tag as? FileBase
                if (file != null && StringHelper.isNotNull(file.access_key)) {
                    when (file) {
                        is FileInfo -> materialFiles.add(file)
                        is ImageInfo -> materialImages.add(file)
                        is VideoInfo -> materialVideo = file
                        else -> {}
                    }
                }
            }
        }
        // A null id leaves whatever requestInit put in attached_material.
        attachedMaterialId?.let { target.attached_material = it }
        target.material_files = materialFiles
        target.material_images = materialImages
        target.material_video = materialVideo
    }

    fun addPhotoList(photos: ArrayList<ImageInfo>) {
        mAdapter.addPhotos(photos)
        updateAttachmentCount()
    }

    fun addAttachment(attachment: FileBase) {
        mAdapter.add(attachment)
        updateAttachmentCount()
    }

    /**
     * Rebuilds the rows from report in a fixed order: files first, then images, then the video. A
     * row deleted on screen is gone only until the next rebuild.
     */
    fun updateUIAfMaterial(scrollDown: Boolean) {
        binding.includedLesson.layoutLessonFiles.removeAllViews()
        val materialList = ArrayList<FileBase>()
        if (!(report.material_files.isNullOrEmpty())) materialList.addAll(report.material_files!!)
        if (!(report.material_images.isNullOrEmpty())) materialList.addAll(report.material_images!!)
        report.material_video?.let { materialList.add(it) }

        val root = binding.includedLesson.layoutLessonFiles
        // One listener for all delete icons; each icon's tag holds its row view
        val removeListener = View.OnClickListener { view ->
            binding.includedLesson.layoutLessonFiles.removeView(view.tag as View)
        }
        if (materialList.size >= 1) {
            for (file in materialList) {
                val fileView = View.inflate(this, R.layout.view_file, null) as LinearLayout
                val iconView = fileView.findViewById<ImageView>(R.id.file_icon_image_view)
                val labelView = fileView.findViewById<TextView>(R.id.file_name_text_view)
                val singleActionView = fileView.findViewById<ImageView>(R.id.action_icon_image_view)
                val layoutItem = fileView.findViewById<View>(R.id.layout_item)
                singleActionView.tag = fileView
                with(singleActionView) {
                    setImageResource(R.drawable.vic_delete_round_20dp_n200)
                    setColorFilter(getColor(R.color.n90))
                    setOnClickListener(removeListener)
                }
                layoutItem.setOnClickListener {
                    KDownloadManager.download(this@EducationTopicWriteActivity, file, KDownloadManager.DOWNLOAD_FILE_OPEN)
                }
                val originalFileName = file.original_file_name
                // original_file_name is asserted non-null, so an entry without it throws here.
                val extension = FileUtil.getExtFromFileName(originalFileName!!)
                iconView.setImageResource(FileUtil.getFileIcon(extension))
                labelView.text = originalFileName
                // updateGatheringData reads this tag back as the row's FileBase.
                fileView.tag = file
                root.addView(fileView)
            }
        }

        with(binding) {
            // The lesson section shows only when at least one row exists, and the load button's
            // status is then set to ON.
            if (includedLesson.layoutLessonFiles.childCount < 1) {
                includedLesson.layoutLesson.visibility = View.GONE
            } else {
                includedLesson.layoutLesson.visibility = View.VISIBLE
                btnLoadEducationProgram.setStatus(TabButton.STATUS_ON)
            }
        }
        if (scrollDown) {
            val parentScrollView = findViewById<ScrollView>(R.id.scrollMain)
            // Scrolls to the bottom after a 100 ms delay tied to the lifecycle.
            delayOnLifecycle(100L) {
                parentScrollView?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    fun openEducationProgram(forEditing: Boolean) {
        // With no favorites, normal mode fetches them over the API and editing mode opens the
        // settings screen; with favorites present, it always opens the list.
        if (favoriteProgramRepository.isEmpty()) {
            when (forEditing) {
                false -> apiAsFavoriteProgramList()

                else -> {
                    val intent = Intent(this, ASProgramFavoriteSettingActivity::class.java)
                    favoriteSettingLauncher.launch(intent)
                }
            }
        } else {
            val intent = Intent(this, ASProgramFavoriteListActivity::class.java)
            favoriteListLauncher.launch(intent)
        }
    }

    private fun apiAsFavoriteProgramList() {
        // loadFavoritePrograms runs on the API coroutine scope.
        apiCoroutineScope.launch {
            loadFavoritePrograms()
        }
    }

    fun updateAttachmentCount() {
        val count = mAdapter.getCount()
        binding.layoutThumbnails.visibility = if (count > 0) View.VISIBLE else View.GONE
        // Shows e.g. "3 / 30". One video and two photos give count 3 and photoCount 2, so both
        // buttons get status 2.
        binding.lblAttCount.text = "$count / $MAX_ATTACHMENT_COUNT"
        if (count > 0) {
            val hasVideo = mAdapter.hasVideo()
            binding.btnAddVideo.setStatus(if (hasVideo) 2 else 1)
            val photoCount = count - (if (hasVideo) 1 else 0)
            binding.btnAddPhoto.setStatus(if (photoCount > 0) 2 else 1)
        } else {
            // With no attachments, both buttons are set to OFF and the thumbnail strip is hidden.
            binding.btnAddVideo.setStatus(TabButton.STATUS_OFF)
            binding.btnAddPhoto.setStatus(TabButton.STATUS_OFF)
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun getBoardKey(): String = "activity_report"
    /**
     * Only new reports keep a draft: report is regathered and serialized. Edits return an empty
     * string.
     */
    override fun getUnsentContent(): String {
        return if (report.isNewPost) {
            updateGatheringData(report)
            report.toJson()
        } else {
            ""
        }
    }

    companion object {
        private const val SM_ACTIVITY_MODEL = "mActivityModel"
        /**
         * The cap covers photos and the video together.
         */
        private const val MAX_ATTACHMENT_COUNT = 30
    }
}
