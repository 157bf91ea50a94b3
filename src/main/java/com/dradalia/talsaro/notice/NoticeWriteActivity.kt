/*
 * Runs the screen for writing a new notice or for editing an existing notice or a draft. It
 * gathers the subject, content, comment and homepage options, target classes, photos, a video and
 * files, and hands them to a GatheringDataLoader that sends, saves or schedules the notice.
 * onCreate picks the starting NoticeModel from the "board_item" extra, from stored unsent data or
 * from the saved bundle, then runs its setup steps in a fixed order and snapshots the filled views
 * into originalModel so onBackPressed can detect edits. updateGatheringData copies the views into
 * a model, and getModel returns either noticeItem itself or an ArchiveModel that wraps it. The
 * class adapter, the selection dialogs and validateValues all share the aligned lists
 * selectedClassIds and selectedClassNames and the centerNotice flag.
 */
package com.dradalia.talsaro.notice

import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NoticeWriteBinding
import app.databinding.ClassItemBinding2
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.core.BaseWriteActivity
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.ChildViewFinder
import com.dradalia.talsaro.widget.DateTimePickerDialog
import com.dradalia.talsaro.widget.button.SwitchStatus
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import common.ChildMemberTextHelper
import app.resize.ImageResizer
import ads.request.RemoteConfig
import session.UserSession
import api.ApiCallback
import api.ApiError
import ve.ImageCache
import ve.ImageLoader
import prefs.AppPreferences
import app.prefs.TalsaRoPrefs
import logging.LogFacade
import util.ScreenInfo
import util.StringHelper
import zd.AttachmentsHelper
import zd.PreviewFilesAdapter
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import qf.RequestFocusRunnable
import retrofit2.Call
import retrofit2.Response
import dialog.AlertDialogBuilder
import dialog.AppDialog
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import oi.GrammarRecommendDialog
import oi.NoticeTypeDialog
import oi.NurseryTypeDialog
import dialog.PermissionPrompt
import oi.WriteGuideDialog
import oi.WriteGuideListener
import com.talsaro.common.ext.ViewUtils

/**
 * The activity is its own click, checked-change and loader listener, so one onClick and one
 * onCheckedChanged dispatch on the view or its id for every control wired in setupViews.
 */
class NoticeWriteActivity : BaseWriteActivity<NoticeModel>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener, GatheringDataLoader.GatheringDataListener<NoticeModel> {
    /**
     * Shows the chosen target classes as a horizontal row of chips; in center-notice mode it shows
     * one label instead of one chip per class.
     */
    inner class ClassAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val layoutInflater = layoutInflater
            val view = layoutInflater.inflate(R.layout.item_class, parent, false)
            return ClassViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Center-notice mode always shows one item, even when selectedClassIds holds every
            // class id; otherwise there is one item per selected id, which relies on
            // selectedClassNames having the same length.
            return if (centerNotice) 1 else selectedClassIds.size
        }

        /**
         * Ids are plain positions and shift whenever an item is removed, which is why the row is
         * refreshed with notifyDataSetChanged.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ClassViewHolder).onBindViewHolder(holder)
        }
    }

    /**
     * Binds one chip and handles taps on it, which remove that class from the selection.
     */
    inner class ClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val classBinding: ClassItemBinding2

        init {
            classBinding = ClassItemBinding2.bind(itemView)
            // The handler receives the outer activity and this holder's binding so it can edit the
            // shared selection lists.
            classBinding.layoutClassName.setOnClickListener { onClassItemClick(this@NoticeWriteActivity, classBinding, it) }
        }

        /**
         * Either leaves center-notice mode entirely or removes one class, then redraws the whole
         * row.
         */
        private fun onClassItemClick(
            activity: NoticeWriteActivity,
            zc: ClassItemBinding2,
            v: View
        ) {
            // Tapping the single center-notice chip drops every selection and shows the select
            // prompt again, so the user starts over with no target.
            if (activity.centerNotice) {
                activity.centerNotice = false
                activity.selectedClassNames.clear()
                activity.selectedClassIds.clear()
                activity.updateUISelectClassesLayout(true)
            } else {
                // The chip is matched by its displayed name, and the same index is removed from
                // both lists, which only works while they stay in the same order. Example: names
                // ["A","B"] and ids [3,7]; tapping "B" gives pos 1 and leaves ["A"] and [3]. With
                // duplicate names, indexOf picks the first one.
                val pos = activity.selectedClassNames.indexOf(zc.lblClassName.text.toString())
                // Removal is allowed only for new posts.
                if (activity.isNewPost() && pos != -1 && pos < activity.selectedClassNames.size) {
                    activity.selectedClassNames.removeAt(pos)
                    activity.selectedClassIds.removeAt(pos)

                    // Once the last class is gone, the select prompt is shown again.
                    if (activity.selectedClassIds.isEmpty()) {
                        activity.updateUISelectClassesLayout(true)
                    }
                }
            }
            activity.classAdapter.notifyDataSetChanged()
        }

        /**
         * A getter that is read only for its effect: reading it greys the chip, drops its icon and
         * stops it from taking clicks.
         */
        private val isDisabledStyle: Unit
            private get() {
                val a = classBinding
                a.lblClassName.setTextColor(getCompatColor(R.color.gray_6))
                a.lblClassName.setCompoundDrawables(null, null, null, null)
                a.layoutClassName.isClickable = false
            }

        /**
         * layoutPosition is -1 when the holder has no laid-out position, and in that case nothing
         * is bound.
         */
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val pos = holder.layoutPosition
            if (pos == -1) {
                return
            } else {
                if (centerNotice) {
                    classBinding.lblClassName.setText(resources.getString(resourceManager.getResId(R.string.notice_type_nursery)))
                } else if (selectedClassNames.size > pos) {
                    classBinding.lblClassName.setText(selectedClassNames[pos])
                }

                // Existing posts and drafts get the disabled look, so their targets cannot be
                // changed from the row.
                if (!isNewPost() || isDraft()) {
                    isDisabledStyle
                }
            }
        }
    }

    /**
     * Gather modes 1401 and 1404, the values of writeTargetApi and modifyTargetApi, return
     * noticeItem itself and create an empty one if it is null. Every other mode wraps noticeItem
     * in a new ArchiveModel typed "notice".
     */
    override fun getModel(gatherMode: Int): BoardModel {
        val boardModel: BoardModel
        if (gatherMode == 1401 || gatherMode == 1404) {
            if (noticeItem == null) {
                noticeItem = NoticeModel()
            }
            boardModel = noticeItem!!
        } else {
            val archive = ArchiveModel()
            boardModel = archive
            // For a draft, the archive keeps the existing entry's id, modified value and
            // is_normal, so the save refers to that entry rather than a blank one.
            if (isDraft()) {
                boardModel.setId(archiveModel?.getId())
                archive.setModified(archiveModel?.getModified())
                archive.is_normal = archiveModel?.is_normal
            }
            archive.setNoticeObject(noticeItem)
            archive.type = "notice"
            // Modes 2501 and 2502, the codes sendGA reports as "schedule", also copy the picked
            // time in milliseconds; when no time is picked, the field stays unset.
            if (gatherMode == 2501 || gatherMode == 2502) {
                val scheduledDate = binding.layoutSendingTypeRoot.getScheduledTime()
                if (scheduledDate != null) {
                    archive.setScheduled(scheduledDate.getTime())
                }
            }
        }
        return boardModel
    }

    override fun getUnsentDataKey(): String {
        return "notice_unsent_data"
    }

    override fun getDraftJsonForRecovery(): String? {
        // Recovery JSON is produced only for new posts with no archive entry or one whose id
        // equals -1. Every other case returns null.
        if (!isNewPost()) return null
        if (archiveModel != null && (archiveModel!!.getId() == null || archiveModel!!
                .getId().toLong() != -1L)
        ) {
            return null
        }
        // A fresh model is filled from the current views, so the JSON holds what is on screen
        // rather than what noticeItem held.
        val model = NoticeModel()
        updateGatheringData(model)
        return model.toJson()
    }

    override val trackScreenName: String
        get() {
            return "Notice Write"
        }

    override fun updateUIBaby() {}
    /**
     * Copies the form into the given model after requestInit. onCreate and loadNoticeOrNew pass
     * originalModel to take the change snapshot, and onBackPressed and getDraftJsonForRecovery
     * pass throwaway models.
     */
    override fun updateGatheringData(model: NoticeModel) {
        val b = binding
        model.requestInit()
        model.center = UserSession.getCenterNo()
        model.title = StringHelper.removeNullTrim(binding.edtSubject.text.toString())
        model.content = StringHelper.removeNullTrim(binding.edtContent.text.toString())
        // Only ON counts as comments on; DIMMED, the undecided state set by updateSwitchStatus, is
        // treated as off here.
        val commentStatus = b.switchComment.getStatus()

        model.setCommentOn(commentStatus == SwitchStatus.Status.ON)
        model.setCenterNotice(centerNotice)

        // Homepage flags are written only while that section is visible; otherwise the model keeps
        // whatever requestInit gave it.
        if (b.includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE) {
            model.setShowOnHomePage(b.includedLayoutHomepage.switchHomepage.isChecked)
            model.setPortraitRight(b.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked)
            model.setPush(b.includedLayoutHomepageOptionPush.switchOptionPush.isChecked)
        }

        // Target classes are sent only for new posts that are not center notices and have a
        // noticeItem; center notices and edits send null.
        if (model.isNewPost()) {
            model.author_name = UserSession.getUserNickname2()
            if (model.isCenterNotice() || noticeItem == null) {
                model.setClasses_to(null)
            } else {
                model.setClasses_to(selectedClassIds)
            }
        } else
            model.setClasses_to(null)
        // Attachment fields are not set at all before setupPhotoSelector has run, and an empty
        // image list becomes null. Files fall back to an empty list while the files adapter does
        // not exist yet.
        if (photoSelector != null) {
            val images = photoSelector!!.getImages()
            model.setAttachedImages(if (images != null && images.isNotEmpty()) images else null)
            val video = if (photoSelector!!.hasVideo()) photoSelector!!.getVideo() else null
            model.setAttachedVideo(video)
        }
        model.setAttached_files(previewFilesAdapter?.getFiles() ?: ArrayList())
    }

    private lateinit var binding: NoticeWriteBinding
    /**
     * True when the notice targets the whole center instead of picked classes; it switches the
     * adapter to a single item and makes updateGatheringData send classes_to as null.
     */
    private var centerNotice: Boolean = false
    /**
     * chooserType and the next field are only saved and restored with the instance state in this
     * screen.
     */
    private var chooserType = 0
    private var mediaPath: String? = null
    /**
     * Read from the "urgentNotice" extra in apiNoticeWrite; when it is set, the loader is given a
     * special completion message.
     */
    private var urgentNotice: Boolean = false
    private var photoSelector: AttachmentsHelper? = null
    private var previewFilesAdapter: PreviewFilesAdapter? = null
    private var imageLoader: ImageLoader? = null
    /**
     * Set by updateSwitchStatus when no stored comment choice exists; the first toggle of the
     * comment switch then shows the tip once and clears the flag.
     */
    private var showCommentTip: Boolean = false
    /**
     * Limits the grammar recommendation popup to once per screen instance, so the next send tap
     * goes through.
     */
    private var grammarPopupShown: Boolean = false
    /**
     * Parsed from the "draftItem" extra; isDraft tests only whether its is_normal value is
     * non-null.
     */
    private var archiveModel: ArchiveModel? = null
    /**
     * Holds the sending option from SendingTypeLayout: 1 titles the menu "save", 2 titles it
     * "reservation" and needs a scheduled time, and any other value titles it "send".
     */
    private var sendingType = 0
    private lateinit var scheduleDialog: DateTimePickerDialog
    private lateinit var sendingTypeController: GatheringDataLoader<NoticeModel>
    /**
     * Tells onCreate whether to retake the originalModel snapshot after the views are filled; when
     * true, the earlier snapshot is kept.
     */
    var isRestoredUnsentData = false

    /**
     * Set once the homepage confirmation is accepted, so canEditHomepage turns false and the
     * repeated apiNoticeWrite pass skips the dialog.
     */
    private var homepageConfirmed = false
    /**
     * True when the screen opened with a "board_item" extra; it suppresses the write guide and the
     * sending tooltip and, for existing posts, changes the menu title to "finish".
     */
    private var editingExisting = false

    /**
     * Replaced in onCreate; after onCreate, most code assumes it is non-null and uses !!.
     */
    private var noticeItem: NoticeModel? = NoticeModel()
    /**
     * Snapshot of the form at start, compared with the current form in onBackPressed to decide
     * whether to ask before leaving.
     */
    private val originalModel = NoticeModel()

    /**
     * Kept index-aligned with selectedClassNames, and ClassViewHolder removes the same index from
     * both. In center-notice mode it may hold every id while the name list holds one label.
     */
    private val selectedClassIds = ArrayList<Long>()

    private val selectedClassNames = ArrayList<String>()
    private val classAdapter = ClassAdapter()
    /**
     * Controls whether the send menu item is enabled; it is cleared while a send runs and set
     * again by the loader's callback.
     */
    private var sendEnabled = true
    private val resourceManager = ChildMemberTextHelper.getInstance()

    // Warns about the length limit and updates the spell check and copy buttons as the content changes
    private val contentTextWatcher: TextWatcher = object : TextWatcher {
        // Runs after every edit, and from 5000 characters on each further edit repeats the limit
        // toast. For Korean accounts, the spell-check button drops to status 0 below 2 characters;
        // otherwise it goes to 1 unless its tag shows that corrections were applied. Example:
        // after a correction the tag is true and the status is 2, typing keeps it at 2, and
        // deleting down to 1 character resets both tag and status.
        override fun afterTextChanged(editable: Editable?) {
            val length = editable?.length ?: 0
            if (length >= 5000) {
                showAlertToast(getString(R.string.input_message_length_limit, 5000))
            }
            val b = binding
            if (UserSession.isEqualCountryCode(Locale.KOREA.country)) {
                if (length < 2) {
                    b.btnSpellCheck.tag = false
                    b.btnSpellCheck.setStatus(0)
                } else if (!(binding.btnSpellCheck.tag as Boolean)) {
                    b.btnSpellCheck.tag = false
                    b.btnSpellCheck.setStatus(1)
                }
            }
            // The copy button works only while there is content.
            b.btnCopy.setStatus(if (length > 0) 1 else 0)
            b.btnCopy.isClickable = length > 0
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Rebuilds noticeItem and the target ids from the JSON saved under "mNoticeItem". A center
     * notice selects every cached class for nursery users, or only the class from getMyClass
     * otherwise, and adds one center label. Other notices take their ids from classes_to.
     */
    private fun restoreFromBundle(bundle: Bundle) {
        noticeItem = CommonClass.fromJSon(NoticeModel::class.java, bundle.getString("mNoticeItem"))
        if (noticeItem != null) {
            if (noticeItem!!.isCenterNotice()) {
                if (UserSession.amINursery()) {
                    for (classModel in UserSession.mNewClassList) {
                        selectedClassIds.add(classModel.id)
                    }
                } else {
                    val classModel = UserSession.getMyClass()
                    if (classModel != null && classModel.id != null) {
                        selectedClassIds.add(classModel.id.toLong())
                    }
                }
                selectedClassNames.add(
                    resources.getString(
                        resourceManager.getResId(
                            R.string.notice_type_nursery
                        )
                    )
                )
            } else {
                if (noticeItem!!.classes_to != null) {
                    selectedClassIds.addAll(noticeItem!!.classes_to!!)
                }
            }
        } else {
            // With no saved JSON, a fresh model starts with the stored comment choice, read under
            // key "1" with default true; getStoreSentLastOption fills the same key.
            noticeItem = NoticeModel()
            noticeItem!!.setCommentOn(
                AppPreferences.getInstance().getBoolean(
                    "1",
                    true
                )
            )
        }
    }

    /**
     * Parses the JSON from getUnsentDataJson; a parse failure is printed and returns null, which
     * loadNoticeOrNew treats as nothing saved.
     */
    private fun loadUnsentData(): NoticeModel? {
        var unsentNotice: NoticeModel? = null
        try {
            val jsonString = getUnsentDataJson()
            LogFacade.d(
                TAG,
                "restoreUnsentData, jsonString:$jsonString"
            )
            val model = CommonClass.fromJSon(NoticeModel::class.java, jsonString)
            unsentNotice = model
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return unsentNotice
    }

    /**
     * Lets a teacher choose between their own class and the whole center, with the current mode
     * preselected (index 1 for a center notice). The chosen ids and the center flag come back
     * through the passed function.
     */
    private fun showClassTypeDialog(p_: (ArrayList<Long>, Boolean) -> Unit) {
        val myClass: ClassModel? = UserSession.getMyClass()
        val typeNames = arrayOf("", "")
        // A missing or blank class name appears as an empty string in the first option.
        val myClassName = if (myClass != null && myClass.name != null && myClass.name.trim { it <= ' ' }.isNotEmpty()) myClass.name else ""
        typeNames[0] = getString(R.string.notice_type_teacher_our_class, myClassName)
        typeNames[1] = getString(resourceManager.getResId(R.string.notice_type_teacher_full))
        NoticeTypeDialog.showNotice(
            this, typeNames, if (centerNotice) 1 else 0,
            ClassSelectListener(myClass, this@NoticeWriteActivity, p_)
        )
    }

    /**
     * Shows the comment-option explanation only on the first switch change after
     * updateSwitchStatus set showCommentTip.
     */
    private fun showCommentOptionTip() {
        if (showCommentTip) {
            showCommentTip = false
            val dialog = AppDialog.DialogBuilder().with(this)
                .title(R.string.comment_option_tip_title)
                .content(R.string.comment_option_tip_message)
                .confirm(R.string.confirm)
                .build()
            dialog.show()
        }
    }

    /**
     * Passes whether the guide is due, then shows the sending tooltip once the guide reports
     * completion.
     */
    private fun showWriteGuide() {
        WriteGuideDialog.show(
            this, 1, shouldShowWriteGuide(),
            object : WriteGuideListener {
                override fun onCompleted() {
                    showSendingTooltip()
                }
            })
    }

    /**
     * The first eligible call raises the stored counter from 0 to 1 and returns true, so later
     * screens get false. Drafts, edits, trial users and items opened for editing are excluded and
     * leave the counter untouched.
     */
    private fun shouldShowWriteGuide(): Boolean {
        val key = TalsaRoPrefs.getInstance()
            .getInt("shown_3gen_board_write_guide_popup_count_archive", 0)

        if (key < 1 && isNewPost() && !isDraft() && !UserSession.isTrial() && !editingExisting) {
            TalsaRoPrefs.getInstance()
                .putInt("shown_3gen_board_write_guide_popup_count_archive", key + 1)
                .apply()
            return true
        }
        return false
    }

    /**
     * For centers set to a single class, the class picker and its dividers are hidden and the
     * notice becomes a center notice aimed at every class in mNewClassList.
     */
    private fun setupSingleClassMode() {
        if (UserSession.getAttributesCenter().useSingleClass) {
            binding.includedSelectClasses.layoutSelectClasses.visibility = View.GONE
            binding.div1.visibility = View.GONE
            binding.div2.visibility = View.GONE
            centerNotice = true
            selectedClassIds.addAll(UserSession.mNewClassList.map { it.id })
        }
    }

    /**
     * The selector callback updates the "count/50" label and hides "show all" when the selector is
     * empty or holds only the video. Example: count 1 with video hides it, and count 2 with video
     * shows it.
     */
    private fun setupPhotoSelector() {
        photoSelector = AttachmentsHelper(
            this,
            binding.includedLayoutPhotoSelector.previewList,
            { count: Int, hasVideo: Boolean ->
                binding.includedLayoutPhotoSelector.lblShowAll.visibility =
                    if (count > 0 && !(count == 1 && hasVideo)) View.VISIBLE else View.GONE
                binding.includedLayoutPhotoSelector.lblItemCount.text = String.format(
                    "%d/%d",
                    count,
                    50
                )
            }
        )
        // The selector starts from noticeItem's images and video, so this must run after onCreate
        // has settled noticeItem; 50 matches the label's maximum.
        photoSelector!!.init(noticeItem?.attached_images, noticeItem?.attached_video, 50)
        val b = binding
        b.includedSelectClasses.recyclerViewClasses.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL,
            false
        )
        b.includedSelectClasses.recyclerViewClasses.adapter = classAdapter
        // The files section and its divider appear only while at least one file is attached, and
        // the label shows "count/5".
        previewFilesAdapter = PreviewFilesAdapter(
            this,
            true, object : PreviewFilesAdapter.FilesCountListener {
                override fun onFilesCountChanged(count: Int) {
                    ViewUtils.setVisibleIf(
                        binding.includedLayoutPreviewFiles.root,
                        count > 0
                    )
                    ViewUtils.setVisibleIf(
                        binding.includedLayoutPreviewFilesDividerView.root,
                        count > 0
                    )
                    binding.includedLayoutPreviewFiles.previewFilesCountTextView.text =
                        String.format(
                            Locale.getDefault(), "%d/%d", count,
                            5
                        )
                }

                override fun onFileClick(file: FileInfo) {}
            })
        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.adapter =
            previewFilesAdapter
        previewFilesAdapter?.init(noticeItem?.attached_files)
    }

    /**
     * Existing posts lose the sending-type bar and the class picker; drafts that already have
     * targets get the picker locked as well.
     */
    private fun setupViews() {
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            if (isNewPost()) R.string.notice_new else R.string.notice_edit,
            2
        )

        if (isNewPost()) {
            if (isDraft() && selectedClassIds.isNotEmpty()) {
                disableSelectClassesLayout()
            }
        } else {
            invalidateOptionsMenu()
            hideSendingTypeLayout()
            disableSelectClassesLayout()
        }

        val b = binding
        // The watcher casts the spell-check tag to Boolean, and the tag is set to false a few
        // lines below, before fillContent puts any text in.
        b.edtContent.addTextChangedListener(contentTextWatcher)
        // Parents get INVISIBLE rather than GONE, so the copy button keeps its space in the
        // layout.
        b.btnCopy.visibility = if (!UserSession.amIParent()) View.VISIBLE else View.INVISIBLE
        b.btnCopy.setOnClickListener(this)
        b.btnSpellCheck.setTag(false)
        b.btnSpellCheck.setOnClickListener(this)
        b.includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this)

        b.includedSelectClasses.layoutSelectClasses.setOnClickListener(this)
        b.includedSelectClasses.btnSelectClasses.setOnClickListener(this)
        b.switchComment.setOnCheckedChangeListener(this)

        b.includedLayoutHomepage.switchHomepage.setOnCheckedChangeListener(this)
        b.includedLayoutHomepageOptionBlur.switchOptionBlur.setOnCheckedChangeListener(this)
        b.includedLayoutHomepageOptionPush.switchOptionPush.setOnCheckedChangeListener(this)
        b.includedLayoutHomepage.layoutHomepage.visibility = View.GONE

        // The homepage section appears only for Korean accounts allowed to post to the center
        // homepage, and every switch starts unchecked.
        if (UserSession.isCenterHomePagePost() && UserSession.isEqualCountryCode("kr")) {
            b.includedLayoutHomepage.layoutHomepage.visibility = View.VISIBLE
            b.includedLayoutHomepage.switchHomepage.setChecked(false)
            b.includedLayoutHomepageOptionBlur.switchOptionBlur.setChecked(false)
            b.includedLayoutHomepageOptionPush.switchOptionPush.setChecked(false)
            if (!isNewPost()) {
                // The homepage switch is set first because its listener copies its state into the
                // blur and push switches; the following lines then restore the saved option
                // values. Edits hide the push option.
                b.includedLayoutHomepage.switchHomepage.setChecked(if (noticeItem != null) noticeItem!!.isShowOnHomepage() else false)
                b.includedLayoutHomepageOptionBlur.switchOptionBlur.setChecked(if (noticeItem != null) noticeItem!!.isPortraitRight() else false)
                b.includedLayoutHomepageOptionPush.switchOptionPush.visibility = View.GONE
                b.includedLayoutHomepageOptionPush.txtOptionPush.visibility = View.GONE
                b.includedLayoutHomepageOptionPush.txtOptionPushDesc.visibility = View.GONE
            } else if (isDraft()) {
                // Drafts restore all three saved values, push included.
                b.includedLayoutHomepage.switchHomepage.setChecked(if (noticeItem != null) noticeItem!!.isShowOnHomepage() else false)
                b.includedLayoutHomepageOptionBlur.switchOptionBlur.setChecked(if (noticeItem != null) noticeItem!!.isPortraitRight() else false)
                b.includedLayoutHomepageOptionPush.switchOptionPush.setChecked(if (noticeItem != null) noticeItem!!.isPush() else false)
            }
        }

        val fileListView = binding.includedLayoutPreviewFiles.previewFilesRecyclerView
        fileListView.layoutManager = WrapLinearLayoutManager(this)
        fileListView.addItemDecoration(TopSpacingDecoration())
    }

    /**
     * Handles the choice from the video action list built in onClick, where index 0 is "resend
     * video" and index 1 is "delete".
     */
    private fun onVideoActionSelected(
        itemView: View,
        af: FileBase,
        activity: NoticeWriteActivity,
        dialog: DialogInterface,
        which: Int
    ) {
        val btnDelete = ChildViewFinder.get(itemView, R.id.btnDelVideo)
        val btnResend = ChildViewFinder.get(itemView, R.id.btnNotiVideo)
        val imgStatus = ChildViewFinder.get(itemView, R.id.imgStatus) as ImageView?
        when (which) {
            0 -> {
                // For a video, resend hides the resend button and swaps the status icon; for any
                // other file type, the whole notice is sent again through apiNoticeWrite.
                if (af is VideoInfo) {
                    MyApp.mKage.offset_up()
                    if (btnResend != null) {
                        btnResend.visibility = View.GONE
                    }
                    if (imgStatus != null) {
                        imgStatus.setImageResource(R.drawable.btn_icon_video_delete)
                    }
                } else {
                    activity.apiNoticeWrite()
                }
            }
            // Delete reuses the row's own delete button, so that button's handler does the
            // removal.
            1 -> if (btnDelete != null) {
                btnDelete.performClick()
            }
            else -> {}
        }
    }

    /**
     * Clicks are ignored while the activity is finishing or the progress dialog is shown.
     */
    override fun onClick(v: View) {
        if (isFinishing) return
        if (isProgressShowing()) return
        val b = binding
        if (v === b.btnCopy) {
            MyApp.copyToClipboard(this, binding.edtContent.text.toString())
        } else if (v.id == R.id.imgStatus) {
            // Video row buttons carry the row view as their tag, and the row carries its VideoInfo
            // under the layoutRootView key.
            val view = v.tag as View
            val af = view.getTag(R.id.layoutRootView) as VideoInfo
            // With status -3 and a failed last result, the resend prompt opens first, and the
            // checks below still run afterwards.
            if (!KageFileManager.mLastResult && KageFileManager.getStatus() == -3) {
                val btnResend = ChildViewFinder.get(view, R.id.btnNotiVideo)
                btnResend?.performClick()
            }

            // Status -1 opens a preview of the local file if there is one, else of the streaming
            // URL for "video_high.mp4" under the video's access key; only the streaming case goes
            // through PermissionPrompt first. Any other status triggers the row's delete button.
            if (KageFileManager.getStatus() == -1) {
                val localUri = if (af.detailinfo != null && af.detailinfo.localUri != null)
                    af.detailinfo.localUri else Uri.parse(
                    KageFileManager.getStreamingURL(
                        af.access_key,
                        "video_high.mp4"
                    )
                )
                val intent = Intent(this, PreviewMovieActivity::class.java)
                intent.putExtra("uri", localUri.toString())
                intent.putExtra("already_upload", true)
                if (af.detailinfo != null && af.detailinfo.localUri != null) {
                    startActivityForResult(intent, 100)
                } else {
                    PermissionPrompt.showIfNecessary(
                        this,
                        R.string.play
                    ) { startActivityForResult(intent, 100) }
                }
            } else {
                val btnDelete = ChildViewFinder.get(view, R.id.btnDelVideo)
                btnDelete?.performClick()
            }
        } else if (v.id == R.id.btnNotiVideo) {
            val view = v.tag as View
            val af = view.getTag(R.id.layoutRootView) as FileBase
            val noticeStrings = arrayOf<CharSequence>(
                getString(R.string.resend_video), getString(R.string.delete)
            )
            val activity: NoticeWriteActivity = this
            AlertDialogBuilder(this)
                .setItems(noticeStrings) { dialog: DialogInterface, which: Int ->
                    onVideoActionSelected(
                        view,
                        af,
                        activity,
                        dialog,
                        which
                    )
                }
                .create()
                .show()
        } else if (v === b.includedLayoutPhotoSelector.lblShowAll) {
            // Opens the image editor with the current images as JSON; its result comes back under
            // request code 5 and rebuilds the selector.
            val intent = Intent(this, EditablePreviewActivity::class.java).apply {
                putExtra("images", CommonClass.toArrayJson(photoSelector?.getImages()))
                putExtra("imageCount", photoSelector?.getImages()?.size ?: 0)
            }
            startActivityForResult(intent, 5)
        } else if (v === b.includedSelectClasses.layoutSelectClasses || v === b.includedSelectClasses.btnSelectClasses) {
            // Targets can change only on new posts or in single-class centers. Tapping the row
            // opens the picker only when nothing is selected, while the button always opens it.
            if (isNewPost() || UserSession.getAttributesCenter().useSingleClass) {
                if (v === b.includedSelectClasses.btnSelectClasses || selectedClassIds.isEmpty()) {
                    selectClasses()
                }
            } else {
                showAlertToast(R.string.cant_change_class_already_selected)
            }
        } else if (v === b.btnSpellCheck) {
            // Spell check runs only for Korean accounts with a visible button and at least 2
            // characters; the corrected text comes back under request code 500.
            if (binding.btnSpellCheck.isShown == true && UserSession.isEqualCountryCode(
                    Locale.KOREA.country
                )
            ) {
                if (binding.edtContent.text.length < 2) return
                val spellCheckIntent = Intent(this, GrammarCheckActivity::class.java).apply {
                    putExtra("content", binding.edtContent.text.toString())
                    putExtra("fromActivity", javaClass.simpleName)
                }
                startActivityForResult(spellCheckIntent, 500)
                reportGaEvent("spellCheck", "click", "notice", 0)
            }
        }
    }

    /**
     * The label counts all attached items, not only images.
     */
    private fun updatePhotoCount() {
        binding.includedLayoutPhotoSelector.lblItemCount.text = String.format(
            "%d/%d",
            photoSelector?.getAllFileCount() ?: 0,
            50
        )
        photoSelector?.notifyDataSetChanged()
    }

    /**
     * Hides the picker button and prompt and stops clicks, which locks the current targets.
     */
    fun disableSelectClassesLayout() {
        val b = binding
        b.includedSelectClasses.lblSelectClasses.visibility = View.GONE
        b.includedSelectClasses.btnSelectClasses.visibility = View.GONE
        b.includedSelectClasses.btnSelectClasses.isClickable = false
        b.includedSelectClasses.layoutSelectClasses.isClickable = false
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switchComment -> {
                // Changing the comment switch also leaves the undecided DIMMED state, which
                // validateValues would otherwise reject.
                showCommentOptionTip()
                binding.txtCommentSub.visibility = View.GONE
                binding.switchComment.setStatus(
                    if (isChecked) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
                )
            }

            R.id.switchHomepage -> {
                // Scrolling and the analytics event happen only while the screen is resumed, so
                // checks restored by setupViews during onCreate trigger neither. The scroll is
                // posted so it runs after the option rows become visible.
                if (isChecked && lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding.layoutScroll.post { scrollToBottom(this@NoticeWriteActivity) }
                    reportGaEvent(
                        "noticeWrite",
                        "click",
                        "homepageSetting|mb_1:" + UserSession.whoAmI(),
                        0
                    )
                }
                binding.includedLayoutHomepageOptionPush.layoutHomePageOptionPush.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                binding.includedLayoutHomepageOptionBlur.layoutHomePageOptionBlur.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                // The blur and push options follow the homepage switch, turning on and off with
                // it.
                binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = isChecked
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = isChecked
            }

            R.id.switchOptionBlur -> binding.includedLayoutHomepageOptionBlur.txtOptionBlurDesc.text =
                getString(
                    if (isChecked) R.string.homepage_option_blur_on_desc else R.string.homepage_option_blur_desc
                )

            R.id.switchOptionPush -> binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.text =
                getString(
                    if (isChecked) R.string.homepage_option_push_on_desc else R.string.homepage_option_push_desc
                )
        }
    }

    /**
     * Setup runs in this order: choose the starting model, fetch classes if none are cached, build
     * the loader, the views and the attachments, fill the text, then take the originalModel
     * snapshot.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NoticeWriteBinding.inflate(layoutInflater)
        // If the activity is already finishing after super.onCreate, setup stops before the
        // content view is set.
        if (isFinishing) {
            return
        } else {
            setContentView(binding.root)
        }
        initImageCache()
        isRestoredUnsentData = intent.getBooleanExtra("urgentNotice", false)
        noticeItem = NoticeModel()
        // On a fresh start, no "board_item" extra means the screen restores unsent data or starts
        // empty. With the extra, the item goes through initEditModel and the draft extras are
        // read.
        if (savedInstanceState == null) {
            val model =
                CommonClass.fromJSon(NoticeModel::class.java, intent.getStringExtra("board_item"))
            noticeItem = model
            if (model == null) {
                loadNoticeOrNew()
                setupSingleClassMode()
            } else {
                editingExisting = true
                initEditModel(model)
                readDraftExtras()
            }
            // Existing posts are told up front that edits send no push.
            if (!isNewPost()) {
                showAlertToast(R.string.no_push_in_case_modify)
            }
        } else {
            restoreFromBundle(savedInstanceState)
        }

        // When no classes are cached, the list is fetched asynchronously; in that case
        // readDraftExtras has already matched ids against an empty list.
        if (UserSession.mNewClassList.size <= 0) {
            apiClassList()
        }
        if (noticeItem == null) noticeItem = NoticeModel()
        // initializeData needs the final noticeItem and archiveModel, so it runs after both are
        // settled. fillContent runs after setupViews so the text watcher finds the spell-check tag
        // already set.
        initializeData()
        setupViews()
        setupPhotoSelector()
        fillContent()
        updateSwitchStatus()
        // When isRestoredUnsentData is false, the snapshot is retaken from the filled views, so an
        // untouched form counts as unchanged. In the loadNoticeOrNew path the flag is true only
        // when unsent data was found; the snapshot taken there before filling is then kept, and
        // back asks for confirmation.
        if (!isRestoredUnsentData) updateGatheringData(originalModel)
        if (intent.getBooleanExtra("lorsalio", true)) {
            if (UserSession.amINursery() || UserSession.amITeacher()) ImageResizer.requestClassChildInfo()
        }
        RemoteConfig.refreshRemoteConfig()
        setTiaraPageInfo(if (isDraft()) "noticeDraftWrite" else "noticeWrite", "notice")
        showWriteGuide()
    }

    /**
     * With no stored comment choice under key "1", a new post starts with the switch DIMMED and a
     * hint, which forces an explicit choice before sending; otherwise the switch shows
     * noticeItem's flag.
     */
    private fun updateSwitchStatus() {
        val b = binding
        val contains = AppPreferences.getInstance().contains("1")
        if (isNewPost() && !contains) {
            b.switchComment.setStatus(SwitchStatus.Status.DIMMED)
            b.txtCommentSub.visibility = View.VISIBLE
            showCommentTip = true
        } else {
            b.txtCommentSub.visibility = View.GONE
            b.switchComment.setStatus(
                if (noticeItem!!.isCommentOn()) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
            )
        }
        // Spell check starts enabled (status 1) only with at least 2 characters, and it is hidden
        // entirely outside Korea.
        b.btnSpellCheck.setStatus(if (b.edtContent.length() > 1) 1 else 0)
        if (!UserSession.isEqualCountryCode(Locale.KOREA.country)) {
            b.btnSpellCheck.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        if (imageLoader != null) {
            imageLoader!!.clearMemCache()
            imageLoader!!.closeCache()
        }
        super.onDestroy()
    }

    /**
     * Pausing lets pending image work stop early and flushes the cache; onResume clears the
     * early-exit flag again, and onDestroy clears the memory cache and closes the cache.
     */
    protected override fun onPause() {
        super.onPause()
        if (imageLoader != null) {
            imageLoader!!.setPauseWork(false)
            imageLoader!!.setExitTasksEarly(true)
            imageLoader!!.flushCache()
        }
    }

    protected override fun onResume() {
        super.onResume()
        if (imageLoader != null) {
            imageLoader!!.setExitTasksEarly(false)
        }
    }

    /**
     * Saves noticeItem as it currently stands, without reading the views; restoreFromBundle reads
     * it back under "mNoticeItem".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mNoticeItem", noticeItem!!.toJson())
        outState.putInt("chooser_type", chooserType)
        outState.putString("media_path", mediaPath)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (savedInstanceState.containsKey("chooser_type")) {
            chooserType = savedInstanceState.getInt("chooser_type")
        }
        if (savedInstanceState.containsKey("media_path")) {
            mediaPath = savedInstanceState.getString("media_path")
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Leaves without asking only when the form matches originalModel and nothing is waiting to
     * upload; otherwise a confirm dialog is shown first. Both paths clear unsent data, set result
     * 191 and call cancel on MyApp.mKage.
     */
    override fun onBackPressed() {
        val model1 = NoticeModel()
        updateGatheringData(model1)
        // isEmptyVideo also requires isEmptyImage, so it is true only when the selector exists and
        // both its unsent image list and its unsent video are empty; a null selector always leads
        // to the dialog.
        val isEmptyImage = photoSelector != null && photoSelector!!.getNotSentImageList() != null && photoSelector!!
            .getNotSentImageList()!!.isEmpty()

        val isEmptyVideo = isEmptyImage && (photoSelector != null && photoSelector!!.isEmptyNotSentVideo())

        if (hasNoChanges(originalModel, model1) && isEmptyVideo) {
            clearUnsentData()
            setResult(191)
            super.onBackPressed()
            MyApp.mKage.cancel()
        } else {
            val title = binding.includedToolbar.toolbar.title.toString()
            val confirmMsg = if (isNewPost()) {
                getString(R.string.cancel_editing_confirm_msg)
            } else {
                getString(R.string.cancel_editing_confirm_msg_edit)
            }
            val dialog = AppDialog.DialogBuilder().with(this)
                .title(title)
                .content(confirmMsg)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes) { val1: String? ->
                    clearUnsentData()
                    setResult(191)
                    super@NoticeWriteActivity.onBackPressed()
                    MyApp.mKage.cancel()
                }.build()
            dialog.show()
        }
    }

    /**
     * Choosing an option in the sending-type bar stores it in sendingType and retitles the menu,
     * and the picker writes its chosen time back into the bar.
     */
    private fun initializeData() {
        sendingTypeController = GatheringDataLoader(this, noticeItem!!, archiveModel, this)

        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.Listener {
            override fun onItemSelected(sendingType: Int) {
                this@NoticeWriteActivity.sendingType = sendingType
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                // A stored time that is no longer valid at the current moment is cleared, together
                // with the picker's temporary selection, before the picker opens.
                if (!scheduleDialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.getScheduledTime())) {
                    binding.layoutSendingTypeRoot.setScheduledTime(null)
                    scheduleDialog.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleDialog.show()
            }
        })
        // Assigned after the listener is attached; the listener uses it only on later taps.
        scheduleDialog = DateTimePickerDialog(this) { dateTime: Calendar? ->
            binding.layoutSendingTypeRoot.setScheduledTime(
                dateTime
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The send item is enabled according to sendEnabled and titled according to sendingType, while
     * edits of an existing post always read "finish".
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val itemSend = menu.findItem(R.id.menu_confirm)
        itemSend.setEnabled(sendEnabled)
        val s = when (sendingType) {
            1 -> {
                getString(R.string.save)
            }

            2 -> {
                getString(R.string.reservation)
            }

            else -> {
                getString(R.string.send2)
            }
        }
        itemSend.setTitle(s)
        if (editingExisting && !isNewPost()) {
            val close = getString(R.string.finish)
            itemSend.setTitle(close)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * A send is ignored while progress is showing, so repeated taps do not start a second one.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm && !isProgressShowing()) {
            apiNoticeWrite()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Request code 500 carries both media results (501 to 505, or 0 to just refresh) and the
     * spell-check result with RESULT_OK; request code 5 returns edited images.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 500) {
            if (resultCode == 0) {
                photoSelector?.notifyDataSetChanged()
            } else {
                var fileSize = 0.0
                // Images are sized first so PermissionPrompt can take the upload size into
                // account, and the image is added only from its callback.
                if (resultCode == 501) {
                    val imageInfo = CommonClass.fromJSon(
                        ImageInfo::class.java,
                        data!!.getStringExtra("image")
                    )
                    closeProgress()
                    if (imageInfo != null) {
                        fileSize = photoSelector?.calculateToUploadPhotoSize(imageInfo) ?: fileSize
                        PermissionPrompt.showIfNecessary(
                            this,
                            fileSize,
                            R.string.upload
                        ) { addAttachedFile(imageInfo) }
                    }
                } else if (resultCode == 502) {
                    val listType = ImageInfoArrayListType().type
                    val imageInfoList = CommonClass.fromArrayJson(
                        listType,
                        data!!.getStringExtra("multi")
                    )
                    // Only ImageInfo elements are kept, and an empty result adds nothing and shows
                    // no prompt.
                    if (imageInfoList is ArrayList<*>) {
                        val images = ArrayList<ImageInfo>()
                        for (o in imageInfoList) {
                            if (o is ImageInfo) {
                                images.add(o)
                            }
                        }
                        if (!images.isEmpty()) {
                            fileSize = photoSelector?.calculateToUploadPhotoSize(images) ?: fileSize
                            PermissionPrompt.showIfNecessary(
                                this,
                                fileSize,
                                R.string.upload,
                                UploadImagesAction(images, this)
                            )
                        }
                    }
                } else if (resultCode == 503 || resultCode == 504) {
                    // Video results are added at once; for 504, the "path" extra is then set on
                    // the same object.
                    val videoInfo =
                        CommonClass.fromJSon(
                            VideoInfo::class.java,
                            data?.getStringExtra("video")
                        )
                    addAttachedFile(videoInfo)
                    if (resultCode == 504 && videoInfo != null) {
                        videoInfo.original_file_path = data?.getStringExtra("path")
                    }
                } else if (resultCode == 505) {
                    // Error results without data are ignored, and a blank message shows nothing.
                    if (data == null) {
                        return
                    }
                    val errorMsg = data.getStringExtra("error")
                    if (errorMsg != null && errorMsg.trim { it <= ' ' }.isNotEmpty()) {
                        AppDialog.show(this, errorMsg)
                    }
                }
            }
        }

        // RESULT_OK (-1) matches none of the media codes above, so only this block acts on a
        // spell-check return.
        if (resultCode == Activity.RESULT_OK && requestCode == 500 && data != null) {
            val correct: CharSequence? = data.getStringExtra("correct")
            val idx = data.getSerializableExtra("index") as? HashMap<*, *>

            try {
                if (correct == null || correct.trim { it <= ' ' }
                        .isEmpty()
                ) {
                    return
                }
                // Each entry of "index" maps a start offset to an end offset, and that range is
                // colored blue; for example {0=3} colors characters 0 to 2. A blank correction
                // returns early and skips the closeProgress below.
                val style = SpannableStringBuilder(correct)
                idx?.forEach { (key, value) ->
                    val a = key as Int
                    val b = (value as Number).toInt()
                    style.setSpan(
                        ForegroundColorSpan(
                            Color.rgb(
                                13,
                                111,
                                220
                            )
                        ), a, b, 0
                    )
                }

                // Tag true with status 2 tells the text watcher to leave the button alone when the
                // corrected text is set next.
                if (idx != null) {
                    binding.btnSpellCheck.setTag(true)
                    binding.btnSpellCheck.setStatus(2)
                }

                binding.edtContent.setText(style)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        closeProgress()

        // The edited image list replaces the selector contents and keeps the current video; a
        // result that is not a list passes null.
        if (resultCode == Activity.RESULT_OK && requestCode == 5 && data != null && photoSelector != null) {
            val parsed =
                CommonClass.fromArrayJson(ImageInfoListType().type, data.getStringExtra("images"))
            val images: ArrayList<ImageInfo>? = if (parsed is ArrayList<*>) {
                val list = ArrayList<ImageInfo>()
                for (o in parsed) {
                    if (o is ImageInfo) {
                        list.add(o)
                    }
                }
                list
            } else {
                null
            }
            photoSelector!!.init(images, photoSelector?.getVideo(), 50)
        }
    }

    /**
     * Push is set to null before the base class receives the model.
     */
    override fun ignoreAttributeForCheckUserChange(boardModel: NoticeModel): NoticeModel {
        boardModel.setPush(null)
        return super.ignoreAttributeForCheckUserChange(boardModel) as NoticeModel
    }

    /**
     * Draft status depends only on archiveModel having an is_normal value, not on its id.
     */
    private fun isDraft(): Boolean = archiveModel?.is_normal != null

    /**
     * 1401 and 1404 are the gather modes for which getModel returns noticeItem directly.
     */
    override val writeTargetApi: Int
        get() = 1401
    override val modifyTargetApi: Int
        get() = 1404
    override val taskApi: Int
        get() = 1400
    override val targetDraftKey: String
        get() = "notice_draft"
    override val targetScheduledKey: String
        get() = "notice_schedule"
    override val notificationTargetBoard: String
        get() = "notice"
    override val originPaths: HashMap<String, String>?
        get() = null

    /**
     * Relies on onCreate having made noticeItem non-null.
     */
    override val boardTitle: String
        get() = noticeItem!!.title

    /**
     * Falls back to an empty list before the selector exists.
     */
    override val images: ArrayList<ImageInfo>
        get() = photoSelector?.getImages() ?: ArrayList()

    override val video: VideoInfo?
        get() = photoSelector?.getVideo()

    override fun shouldDeleteAfterSendImages(): Boolean {
        return false
    }

    /**
     * Runs its checks in order: field validation, homepage confirmation, a one-time grammar
     * suggestion and trial mode. Each check can stop the send, and the confirmation calls back
     * into this method.
     */
    fun apiNoticeWrite() {
        if (!validateValues()) return
        if (binding.includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE) {
            // Saves (sendingType 1) skip the confirmation. After confirming, homepageConfirmed
            // makes canEditHomepage false, so the repeated call passes this block instead of
            // looping.
            if (binding.includedLayoutHomepage.switchHomepage.isChecked && canEditHomepage() && sendingType != 1) {
                showHomepagePostConfirmDialog(this, object : CompletionCallback {
                    override fun onCompleted(msg: String?) {
                        apiNoticeWrite()
                    }

                    override fun onCancelled(cancelled: Boolean) {
                    }
                })
                return
            }
        }
        // The grammar popup is offered only for new posts with at least 2 characters, when the
        // stored flag shows the grammar feature was never opened, remote config enables it and the
        // button is visible. Its callback runs onClick on the spell-check button, and this send is
        // dropped until the next tap.
        if (binding.edtContent.text.length > 1 && isNewPost()) {
            val useRemoteConfig = RemoteConfig.getInstance()
            val pref = TalsaRoPrefs.getInstance().getBoolean(
                "hasEnteredGrammerFunction",
                false
            )
            if (!pref && useRemoteConfig.isGrammarRecommendPopupEnable
                && binding.btnSpellCheck.visibility == View.VISIBLE
            ) {
                if (!grammarPopupShown) {
                    GrammarRecommendDialog.show(this) { onClick(binding.btnSpellCheck) }
                    grammarPopupShown = true
                    return
                }
            }
        }
        if (UserSession.isTrial()) {
            showToast(R.string.not_available_in_trial_mode)
            return
        }
        urgentNotice = intent.getBooleanExtra("urgentNotice", false)
        // The progress dialog and the disabled menu item block repeat sends until the loader's
        // callback turns sending back on.
        showProgress(R.string.progress_sending, false)
        sendEnabled = false
        invalidateOptionsMenu()
        if (urgentNotice) sendingTypeController.setCompleteMessage(R.string.urgent_notification_to_notice)
        sendingTypeController.writeWithUploadService(
            binding.layoutSendingTypeRoot.getSelectedIndex(),
            14
        ) {
            sendEnabled = true
            invalidateOptionsMenu()
        }
    }

    /**
     * Each loader mode code maps to one event name and label, and unlisted codes report nothing.
     */
    override fun sendGA(sendingType: Int) {
        when (sendingType) {
            1401 -> {
                reportGaEvent("sendNow", "send", "notice", 0)
                reportTiaraEvent("sendNow", "click")
            }

            2404 -> {
                reportGaEvent("draft", "send", "notice|draft", 0)
                reportTiaraEvent("draft", "click")
            }

            2401 -> {
                reportGaEvent("sendNow", "send", "notice|draft", 0)
                reportTiaraEvent("sendNow", "click")
            }

            2402 -> {
                reportGaEvent("draft", "send", "notice", 0)
                reportTiaraEvent("draft", "click")
            }

            2501 -> {
                reportGaEvent("schedule", "send", "notice|draft", 0)
                reportTiaraEvent("schedule", "click")
            }

            2502 -> {
                reportGaEvent("schedule", "send", "notice", 0)
                reportTiaraEvent("schedule", "click")
            }

            else -> {}
        }
    }

    /**
     * With no noticeItem, the screen counts as a new post.
     */
    private fun isNewPost(): Boolean {
        return noticeItem?.isNewPost() ?: true
    }

    /**
     * True only before the homepage confirmation is accepted, and only for new posts or items
     * opened from "board_item".
     */
    private fun canEditHomepage(): Boolean {
        return (isNewPost() || editingExisting) && !homepageConfirmed
    }

    /**
     * A null callback means no dialog. Confirming records the confirmation before calling back, so
     * the callback's repeated apiNoticeWrite sees it.
     */
    fun showHomepagePostConfirmDialog(activity: Activity?, callback: CompletionCallback?) {
        if (callback == null) return

        val builder = AppDialog.DialogBuilder().with(activity)
            .title(R.string.homepage_option_post)
            .content(R.string.homepage_post_confirm_message)
            .cancel(R.string.cancel)
            .confirm(R.string.send)
            .onConfirmed { s: String? ->
                homepageConfirmed = true
                callback.onCompleted(null)
            }
            .onCancelled(CancelHandler(callback))
        val dialog = builder.build()
        dialog.show()
    }

    /**
     * Both dialogs return a list of ids and a center flag. The listener replaces both lists and
     * then fills names by looking up each id in mNewClassList, so an id missing there gets no
     * name.
     */
    private fun selectClasses() {
        val listener = { selectedClassList: ArrayList<Long>, isCenterNotice: Boolean ->
            centerNotice = isCenterNotice
            selectedClassIds.clear()
            selectedClassNames.clear()
            if (selectedClassList.isNotEmpty()) {
                selectedClassIds.addAll(selectedClassList)
                updateUISelectClassesLayout(false)
            } else {
                updateUISelectClassesLayout(true)
            }

            for (selectedId in selectedClassIds) {
                for (classModel in UserSession.mNewClassList) {
                    if (selectedId == classModel.id) {
                        selectedClassNames.add(classModel.name)
                    }
                }
            }
            classAdapter.notifyDataSetChanged()
        }

        if (UserSession.amINursery()) {
            showNurseryClassDialog(listener)
        } else {
            showClassTypeDialog(listener)
        }
    }

    /**
     * ArrayList.clone copies only the list, so checked is set on the same ClassModel objects that
     * mNewClassList holds: true for selected ids and false for all others. Example: selection [3]
     * over ids 1, 3 and 5 marks only 3.
     */
    private fun getClassListWithChecked(): ArrayList<ClassModel> {
        val clonedList = UserSession.mNewClassList.clone() as ArrayList<ClassModel>
        for (model in clonedList) {
            model.checked = false
            if (!selectedClassIds.isEmpty()) {
                for (id in selectedClassIds) {
                    if (model.id == id) {
                        model.checked = true
                        break
                    }
                }
            }
        }

        return clonedList
    }

    /**
     * Offers a center-wide choice or a per-class choice, each with a detail string, and passes in
     * the current selection and mode.
     */
    private fun showNurseryClassDialog(listener: (ArrayList<Long>, Boolean) -> Unit) {
        val typeNames = arrayOf(
            intArrayOf(
                resourceManager.getResId(R.string.notice_type_nursery),
                resourceManager.getResId(R.string.notice_type_nursery_detail)
            ),
            intArrayOf(
                R.string.notice_type_each_class,
                R.string.notice_type_each_class_detail
            )
        )
        NurseryTypeDialog.showNotice(
            this, getClassListWithChecked(), centerNotice, typeNames,
            SelectedClassesCallback(listener)
        )
    }

    /**
     * Setting the content fires the text watcher, which updates the copy and spell-check buttons.
     */
    private fun fillContent() {
        val b = binding
        b.edtSubject.setText(noticeItem?.title)
        b.edtContent.setText(noticeItem?.content)
        b.edtContent.setHint(R.string.hint_admin_notice_write)
        resourceManager.noticeWriteHint(b.edtContent)
    }

    /**
     * Despite the parameter name, true shows the "select classes" prompt with the highlighted
     * button, and false hides the prompt. Non-new posts always lose the button and its clicks.
     */
    fun updateUISelectClassesLayout(hide: Boolean) {
        val b = binding.includedSelectClasses
        if (hide) {
            b.lblSelectClasses.visibility = View.VISIBLE
            b.btnSelectClasses.setBackgroundResource(R.drawable.button_rounded_kidsnotered)
        } else {
            b.lblSelectClasses.visibility = View.GONE
            b.btnSelectClasses.setBackgroundResource(R.drawable.shape_notice_select_class_button)
        }
        if (!isNewPost()) {
            b.btnSelectClasses.visibility = View.GONE
            b.layoutSelectClasses.isClickable = false
            b.btnSelectClasses.isClickable = false
        }
    }

    /**
     * Reads the draft archive from the "draftItem" extra, then rebuilds the target selection from
     * the loaded notice.
     */
    private fun readDraftExtras() {
        val draftItem = intent.getStringExtra("draftItem")
        if (draftItem != null && draftItem.trim { it <= ' ' }.isNotEmpty()) {
            val json = draftItem
            archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, json)
        }
        // A center notice sets centerNotice and selects every cached class for nursery users, or
        // only getMyClassNo() when that is not -1, together with one center label.
        if (noticeItem != null && noticeItem!!.isCenterNotice()) {
            centerNotice = true
            if (UserSession.amINursery()) {
                for (classItem in UserSession.mNewClassList) {
                    selectedClassIds.add(classItem.id)
                }
                selectedClassNames.add(
                    resources.getString(
                        resourceManager.getResId(
                            R.string.notice_type_nursery
                        )
                    )
                )
            } else if (UserSession.getMyClassNo() != -1L) {
                selectedClassNames.add(
                    resources.getString(
                        resourceManager.getResId(R.string.notice_type_nursery)
                    )
                )
                selectedClassIds.add(UserSession.getMyClassNo())
            }
        } else {
            // Otherwise the ids come from cls and classes_to, and the loop keeps only ids found in
            // mNewClassList, adding each name as it goes so both lists stay aligned. Example: ids
            // [3,7] with only class 3 known give ids [3] and one name, and an empty class list
            // removes every id.
            if (noticeItem != null && noticeItem!!.cls != null) {
                selectedClassIds.add((noticeItem!!.cls).toLong())
            }
            if (noticeItem != null && noticeItem!!.classes_to != null) {
                selectedClassIds.addAll(noticeItem!!.classes_to!!)
            }

            val iter = selectedClassIds.iterator()
            while (iter.hasNext()) {
                val id = iter.next()
                var check = false
                for (classModel in UserSession.mNewClassList) {
                    if (classModel.id != null && id == classModel.id.toLong()) {
                        selectedClassNames.add(classModel.name)
                        check = true
                    }
                }
                if (!check) iter.remove()
            }
        }
    }

    /**
     * Stores the comment choice under key "1", the key that updateSwitchStatus and the new-model
     * defaults read.
     */
    override fun getStoreSentLastOption(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["1"] = if (noticeItem != null) noticeItem!!.isCommentOn() else false
        return hashMap
    }

    /**
     * Returns images only; the video and the files are not part of this list.
     */
    override fun getAttachedFileBaseList(): ArrayList<FileBase>? {
        if (photoSelector != null && photoSelector!!.getImages() != null) {
            return java.util.ArrayList<FileBase>(photoSelector!!.getImages())
        }
        return null
    }

    /**
     * Snapshots originalModel before the views are filled, then tries the unsent data; only a
     * successful parse sets isRestoredUnsentData.
     */
    private fun loadNoticeOrNew() {
        updateGatheringData(originalModel)
        isRestoredUnsentData = false
        noticeItem = loadUnsentData()
        if (noticeItem == null) {
            noticeItem = NoticeModel()
            noticeItem!!.setCommentOn(
                AppPreferences.getInstance().getBoolean(
                    "1",
                    true
                )
            )
        } else {
            isRestoredUnsentData = true
        }
    }

    /**
     * Null files, and calls made before the selector exists, are ignored.
     */
    internal fun addAttachedFile(file: FileBase?) {
        if (photoSelector != null && file != null) {
            photoSelector!!.add(file)
            updatePhotoCount()
        }
    }

    /**
     * Checks run in order and only the first problem is reported: no targets, undecided comment
     * option, blank subject, blank content, then scheduling without a time. A blank field also
     * gets focus, and a missing time opens the picker.
     */
    private fun validateValues(): Boolean {
        var toastMsg = ""
        if (selectedClassIds.isEmpty()) {
            toastMsg = getString(R.string.select_class_please)
        } else if (binding.switchComment.getStatus() === SwitchStatus.Status.DIMMED) {
            toastMsg = getString(R.string.select_comment_option)
        } else {
            val regex: CharSequence = Regex("\\p{Z}").replace(binding.edtSubject.text.toString(), "")
            if (regex.trim { it <= ' ' }.isEmpty()) {
                toastMsg = getString(R.string.enter_subject)
                val edtSubject = binding.edtSubject
                edtSubject.postDelayed(RequestFocusRunnable(edtSubject, 1), 0L)
            } else {
                val regex2: CharSequence = Regex("\\p{Z}").replace(binding.edtContent.text.toString(), "")
                if (regex2.trim { it <= ' ' }.isEmpty()) {
                    toastMsg = getString(R.string.enter_content)
                    val edtContent = binding.edtContent
                    edtContent.postDelayed(RequestFocusRunnable(edtContent, 1), 0L)
                } else if (sendingType == 2
                    && binding.layoutSendingTypeRoot.getScheduledTime() == null) {
                    toastMsg = getString(R.string.plz_set_scheduled_time)
                    scheduleDialog.show()
                }
            }
        }
        if (toastMsg.isNotEmpty()) {
            showAlertToast(toastMsg)
        }
        return toastMsg.isEmpty()
    }

    /**
     * Sets up the thumbnail loader with twice as many threads as cores, for example 16 for 8
     * cores, and a cache config named "fast_thumbs" with memory caching off.
     */
    private fun initImageCache() {
        imageLoader = ImageLoader(baseContext)
        imageLoader!!.setParallelThreadedExecution(ScreenInfo.getNumCores() * 2)
        val cacheParams = ImageCache.ImageCacheConfig(baseContext, "fast_thumbs")
        cacheParams.memoryCacheEnabled = false
        cacheParams.total_images_in_phone = imageLoader!!.getTotalNoOfImagesInPhone(this)
        imageLoader!!.setImageCache(cacheParams)
    }

    /**
     * Loads the center's classes 500 per page into UserSession.mNewClassList. The first page
     * (previous below 1) clears the list, each page appends, and while next is positive the same
     * callback requests that page. Example: three pages fill the list over three calls, and
     * progress closes only after the third; a failure also closes it.
     */
    fun apiClassList() {
        queryPopup(2100)
        val centerNo = UserSession.getCenterNo()
        val arguments = HashMap<String, Any>()
        arguments["page"] = 1
        arguments["page_size"] = 500
        MyApp.mApiService.class_list(centerNo, arguments)
            .enqueue(object : ApiCallback<ClassListResponse>(this) {
                override fun onSuccess(
                    response: ClassListResponse?,
                    res: Response<ClassListResponse>,
                    call: Call<ClassListResponse>
                ): Boolean {
                    if (response != null) {
                        if (response.previous < 1) UserSession.mNewClassList.clear()
                        UserSession.mNewClassList.addAll(response.results)
                        if (response.next > 0) {
                            arguments.let { it["page"] = response.next }
                            MyApp.mApiService.class_list(centerNo, arguments).enqueue(this)
                            return true
                        }
                    }
                    closeProgress()
                    return false
                }

                override fun onFailure(error: ApiError<ClassListResponse>): Boolean {
                    closeProgress()
                    return false
                }
            })
    }

    /**
     * Scrolls the form to its end so the newly shown homepage options are visible.
     */
    private fun scrollToBottom(activity: NoticeWriteActivity) {
        activity.binding.layoutScroll.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Uses the same exclusions as the write guide, but without the stored counter.
     */
    private fun showSendingTooltip() {
        if (!isNewPost() || isDraft() || UserSession.isTrial() || editingExisting) return
        binding.layoutSendingTypeRoot.checkAndShowTooltip()
    }

    /**
     * Hides the sending-type bar and zeroes the notice layout's margins; the cast requires that
     * layout's params to be FrameLayout.LayoutParams.
     */
    private fun hideSendingTypeLayout() {
        binding.layoutSendingTypeRoot.visibility = View.GONE
        var layoutParams = binding.layoutNotice.layoutParams
        val params = layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        binding.layoutNotice.layoutParams = params
    }

    companion object
}
