/*
 * Runs the screen for writing or editing an album post. The user picks children, enters a title
 * and a body, attaches photos and a video, and optionally sets homepage options; the post is then
 * sent now, saved, or scheduled through a GatheringDataLoader. onCreate builds albumModel from one
 * of three sources: the intent's board_item JSON, stored unsent data, or the saved instance state.
 * It then binds that model to the views and snapshots the form into gatheringModel, so
 * onBackPressed can tell whether anything changed. updateGatheringData copies view state into a
 * model, and the snapshot, the back-press check and buildDraftJson all use it. Submission runs
 * submitAlbum, then validateValues, then an optional storage-write request, a homepage
 * confirmation and a grammar prompt; each of these can stop the attempt and later start
 * submitAlbum again from the top.
 */
package com.dradalia.talsaro.album

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.core.BaseWriteActivity
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoDetailInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.widget.ChildViewFinder
import com.dradalia.talsaro.widget.DateTimePickerDialog
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import common.ChildMemberTextHelper
import app.resize.ImageResizer
import ads.request.RemoteConfig
import session.UserSession
import cf.AlbumWriteBinding
import dialog.AlertDialogBuilder
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import oi.ChildPickerDialog
import oi.ChildSelectCallback
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import oi.GrammarRecommendDialog
import oi.GroupChildPickerDialog
import oi.GuideCompletedCallback
import oi.GuideDialog
import dialog.PermissionPrompt
import qf.ActivityResultHelper
import u2.ImageLoader
import config.AppPaths
import app.prefs.TalsaRoPrefs
import util.FileUtils
import util.ImageOptions
import logging.LogFacade
import util.StringHelper
import zd.AttachmentsHelper
import java.io.File
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Handles its own clicks and switch changes, and receives GatheringDataLoader callbacks typed to
 * AlbumModel; the base class drives sending through the overridden hooks further down.
 */
class AlbumWriteActivity : BaseWriteActivity<AlbumModel>(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    GatheringDataLoader.GatheringDataListener<AlbumModel> {
    /**
     * Inflated at the start of onCreate. Every handler and updateGatheringData read views through
     * it, so none of them may run before onCreate.
     */
    private lateinit var binding: AlbumWriteBinding
    /**
     * Draft or scheduled-box entry, parsed from the "draftItem" extra or from saved state. A
     * non-null is_normal on it makes isDraft true, and its id decides whether buildDraftJson
     * stores unsent data.
     */
    private var archiveModel: ArchiveModel? = null
    /**
     * Only carried across recreation here, through onSaveInstanceState and restoreInstanceState.
     */
    private var isLoadedLastReport = false
    /**
     * The post being edited. It can become null when a JSON parse fails, so onCreate swaps in a
     * fresh AlbumModel before sendingTypeController is built from it.
     */
    private var albumModel: AlbumModel? = AlbumModel()
    /**
     * Baseline of the form, taken in onCreate. onBackPressed compares a fresh gather against it to
     * decide whether to ask before leaving.
     */
    private var gatheringModel: AlbumModel = AlbumModel()
    /**
     * Selected child ids. onCreate and resolveChildIds replace the list, while the picker callback
     * clears and refills it in place. updateGatheringData and validateValues dereference it with
     * !!, so it is kept non-null.
     */
    private var childIds: ArrayList<Long>? = ArrayList()
    /**
     * Null until onCreate builds it, after the intent has been processed, so helpers that touch
     * attachments check it first.
     */
    private var previewAdapter: AttachmentsHelper? = null
    /**
     * Post id from the "wr_id" extra; -1 means none, and updateGatheringData sets the model id
     * only for other values.
     */
    private var wrId: Long = -1
    /**
     * Set once the grammar recommendation dialog has been shown, so the next submit attempt in
     * this instance passes that check.
     */
    private var grammarPopupShown = false
    /**
     * Set from SendingTypeLayout's selected position. It picks the menu title, turns on the
     * scheduled-time check for 2, and skips the homepage confirmation for 1.
     */
    private var sendingType = 0 // 0 : 지금 전송, 1: 임시저장, 2: 예약 전송
    /**
     * Created in onCreate once albumModel is known to be non-null; submitAlbum hands it the final
     * write.
     */
    private lateinit var sendingTypeController: GatheringDataLoader<AlbumModel>
    /**
     * Set when the user confirms the homepage dialog, so shouldShowHomepageConfirm returns false
     * when submitAlbum runs again.
     */
    private var homepagePosted = false
    private lateinit var scheduleDialog: DateTimePickerDialog
    /**
     * True whenever a board_item extra was supplied (an existing post or a draft-box item). It
     * hides the guide and tooltip and can change the menu title to finish.
     */
    private var isDraftOpened = false
    /**
     * Maps upload copies to original paths. It is filled from "editOriginPathMap" after images are
     * edited, and an entry is dropped when its upload copy is deleted; getOriginPaths hands out
     * this same map.
     */
    private var originPaths = HashMap<String, String>()
    /**
     * False while a write is running; onPrepareOptionsMenu disables the confirm item with it, and
     * the write callback turns it back on.
     */
    private var sendEnabled = true

    /**
     * Runs on every edit of the body, including setText calls from bindAlbumFields and from
     * grammar results, and recomputes the copy and spell-check buttons.
     */
    private val contentWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence, start: Int, count: Int, after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val currentLength: Int = s?.length ?: 0
            // Only warns and does not trim the text. The toast repeats on each edit while the
            // length stays at 5000 or more, for example at 5000 or 5001 but not at 4999.
            if (currentLength >= 5000) {
                val str: String = getString(R.string.input_message_length_limit, 5000)
                showAlertToast(str)
            }

            // Only for the Korean country code. A tag of true means a grammar correction was
            // applied. Under 2 characters the tag is reset and the button is set to status 0. From
            // 2 characters on, status 1 is set only while the tag is false, so corrected text
            // keeps status 2. The Boolean cast relies on onCreate setting the tag before this
            // watcher is attached.
            if (UserSession.isEqualCountryCode(Locale.KOREA.getCountry())) {
                if (currentLength < 2) {
                    binding.btnSpellCheck.tag = false
                    binding.btnSpellCheck.setStatus(0)
                } else {
                    if (!(binding.btnSpellCheck.tag as Boolean)) {
                        binding.btnSpellCheck.tag = false
                        binding.btnSpellCheck.setStatus(1)
                    }
                }
            }

            // The copy button is active and clickable only when the body holds at least one
            // character.
            val state = if (currentLength > 0) 1 else 0
            binding.btnCopy.setStatus(state)
            binding.btnCopy.setClickable(currentLength > 0)
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed. The result of the system write request goes to onWriteAlbumResultSucceeded.
     */
    private val resultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        ActivityResultHelper.registerForResult(
            this,
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result -> onWriteAlbumResultSucceeded(result) }

    /**
     * RESULT_OK starts submitAlbum again from validation. Any other result unchecks
     * delete-original, so the next attempt skips the write request entirely.
     */
    private fun onWriteAlbumResultSucceeded(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            submitAlbum()
        } else {
            // 저장 공간에서 삭제 옵션 해제
            binding.imgDeleteFile.setChecked(false)
            reportGaEvent("albumWrite", "view", "Deletefile\u3163authDenied_off", 0L)
        }
    }

    /**
     * Taps are ignored while finishing or while progress is shown. Video row views carry their
     * root layout as the tag, and the root's R.id.layoutRootView tag holds the FileBase; the
     * branches below unpack both.
     */
    override fun onClick(v: View) {
        if (isFinishing) return
        if (isProgressShowing()) return

        if (v === binding.btnCopy) {
            MyApp.copyToClipboard(this, binding.edtContent.getText().toString())
        } else if (v.getId() == R.id.imgStatus) {
            val parent: View = v.getTag() as View
            val fileBase: VideoInfo =
                parent.getTag(R.id.layoutRootView) as VideoInfo
            if (!KageFileManager.mLastResult && KageFileManager.getStatus() == -3) {
                val btnNotiVideo = ChildViewFinder.get(parent, R.id.btnNotiVideo)
                btnNotiVideo?.performClick()
            } else if (KageFileManager.getStatus() == -1) {
                val detailInfo: VideoDetailInfo? = fileBase.detailinfo
                // A local URI from detailinfo is used when present. Otherwise the streaming URL is
                // built from access_key with the "video_high.mp4" name, and only that streaming
                // case goes through PermissionPrompt before the preview starts.
                var uri = if ((detailInfo != null && detailInfo.localUri != null)) detailInfo.localUri else null
                if (uri == null) {
                    uri = Uri.parse(
                        KageFileManager.getStreamingURL(
                            fileBase.access_key,
                            "video_high.mp4"
                        )
                    )
                }
                val intent: Intent = Intent(this, PreviewMovieActivity::class.java)
                intent.putExtra("uri", uri.toString())
                intent.putExtra("already_upload", true)
                if (detailInfo != null && detailInfo.localUri != null) {
                    startActivityForResult(intent, 100)
                } else {
                    PermissionPrompt.showIfNecessary(
                        this, R.string.play
                    ) { startActivityForResult(intent, 100) }
                }
            } else {
                val btnDelVideo = ChildViewFinder.get(parent, R.id.btnDelVideo)
                btnDelVideo?.performClick()
            }
        } else if (v.getId() == R.id.btnNotiVideo) {
            val rootLayout: View = v.getTag() as View
            val fileBase: FileBase =
                rootLayout.getTag(R.id.layoutRootView) as FileBase
            // Item order matters: index 0 is resend and index 1 is delete, and onVideoMenuSelected
            // switches on that index.
            val items = arrayOf<CharSequence>(
                getString(R.string.resend_video), getString(R.string.delete)
            )
            val activity: AlbumWriteActivity = this

            AlertDialogBuilder(activity)
                .setItems(
                    items,
                    DialogInterface.OnClickListener { di: DialogInterface?, which: Int ->
                       onVideoMenuSelected(rootLayout, fileBase, activity, di, which)
                    }).create().show()
        } else if (v.getId() == R.id.btnDelVideo) {
            // 동영상 삭제
            val rootLayout: View = v.getTag() as View
            val fileBase: FileBase =
                rootLayout.getTag(R.id.layoutRootView) as FileBase

            val animation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.fade_out)
            v.setAnimation(animation)

            // A video without detailinfo is removed at once. Otherwise the uploader is cancelled
            // first, and a confirmation appears only when status is -1 and the duration exceeds
            // 30000 ms. For example, 45000 ms asks first, while 20000 ms removes the video
            // immediately.
            if (fileBase is VideoInfo) {
                val detailinfo = fileBase.detailinfo ?: run {
                    removeFileIfPresent(fileBase)
                    return
                }
                MyApp.mKage.cancel() // 업로더 취소
                val duration: Long = detailinfo.duration
                if (KageFileManager.getStatus() == -1 && duration > TimeUnit.SECONDS.toMillis(
                        30
                    )
                ) {
                    val activity: AlbumWriteActivity = this

                    val dlg: AlertDialog = AlertDialogBuilder(this)
                        .setTitle(R.string.delete_video_title)
                        .setIcon(R.drawable.toast_popup_error)
                        .setPositiveButton(
                            R.string.delete,
                            DialogInterface.OnClickListener { dialog, which ->
                                // 삭제
                                onDeleteVideoConfirmed(activity, fileBase, dialog, which)
                            }).setNegativeButton(R.string.cancel,
                            DialogInterface.OnClickListener { dialog, which ->
                                // 무시
                                // Ignored
                                onCancelNoOp(dialog, which)
                            }).create()
                    // Back dismisses the dialog, but a touch outside it does not.
                    dlg.setCancelable(true)
                    dlg.setCanceledOnTouchOutside(false)
                    dlg.show()
                } else {
                    removeFileIfPresent(fileBase)
                }
            } else {
                // A non-video item is removed only when status is -1 or mLastResult is true;
                // otherwise the tap does nothing. For an image whose file path contains
                // AppPaths.PATH_UPLOAD, the local copy is deleted and its original_file_path entry
                // is dropped from originPaths.
                if (KageFileManager.getStatus() == -1
                    || KageFileManager.mLastResult
                ) {
                    if (fileBase is ImageInfo) {
                        val file: File? = fileBase.file
                        if (file != null && file.getAbsolutePath()
                                .contains(AppPaths.PATH_UPLOAD)
                        ) {
                            file.delete()
                            originPaths.remove(fileBase.original_file_path)
                            LogFacade.i(TAG, "delete file=" + file.getAbsolutePath())
                        }
                    }

                    removeFile(fileBase)
                }
            }
        } else if (v === binding.layoutSelectKid) {
            showEnrollmentListDialog()
        } else if (v === binding.btnSpellCheck) {
            // Needs the button on screen, the Korean country code and a body of at least 2
            // characters. The outcome returns under request code 500 in onActivityResult.
            if (binding.btnSpellCheck.isShown && UserSession.isEqualCountryCode(Locale.KOREA.getCountry())) {
                if (binding.edtContent.getText().length >= 2) {
                    val intent: Intent = Intent(this, GrammarCheckActivity::class.java)
                    intent.putExtra("content", binding.edtContent.getText().toString())
                    // This passes the activity's simple name.
                    intent.putExtra("fromActivity", this.javaClass.simpleName)
                    startActivityForResult(intent, 500)
                    reportGaEvent("spellCheck", "click", "album", 0)
                }
            }
        } else if (v === binding.includedLayoutPhotoSelector.lblShowAll) {
            // Images go over as a JSON array plus their count, and a count of 0 is sent when there
            // are none. Request code 5 replaces the adapter's images with what the preview screen
            // returns.
            val intent: Intent = Intent(this, EditablePreviewActivity::class.java)
            val images: ArrayList<ImageInfo>? = previewAdapter?.images
            intent.putExtra("images", CommonClass.toArrayJson(images))
            val imageCount: Int = if ((images != null)) images.size else 0
            intent.putExtra("imageCount", imageCount)
            startActivityForResult(intent, 5)
        }
    }

    /**
     * Index 0 resends. For a VideoInfo this calls offset_up on MyApp.mKage, hides the notice
     * button and switches the status icon. Any other FileBase goes through menu_confirm in
     * onOptionsItemSelected, which runs submitAlbum. Index 1 reuses the delete button's own click
     * path.
     */
    private fun onVideoMenuSelected(
        rootLayout: View,
        fileBase: FileBase,
        activity: AlbumWriteActivity,
        di: DialogInterface?,
        which: Int
    ) {
        val btnDelVideo = ChildViewFinder.get(rootLayout, R.id.btnDelVideo)
        val btnNotiVideo = ChildViewFinder.get(rootLayout, R.id.btnNotiVideo)
        val status = ChildViewFinder.get(rootLayout, R.id.imgStatus) as ImageView?
        when (which) {
            0 -> {
                // KageFileManager
                if (fileBase is VideoInfo) {
                    MyApp.mKage.offset_up()
                    btnNotiVideo?.setVisibility(View.GONE)
                    status?.setImageResource(R.drawable.btn_icon_video_delete)
                } else {
                    val menuItem = activity.binding
                        .includedToolbar
                        .toolbar
                        .getMenu()
                        .findItem(R.id.menu_confirm)
                    activity.onOptionsItemSelected(menuItem)
                }
            }

            1 -> {

                if (btnDelVideo != null) btnDelVideo.performClick()
            }
        }
    }

    /**
     * Routes by view id. The option switches have this same listener, so setting them from here
     * also refreshes their description texts.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val id: Int = buttonView.getId()
        if (id == R.id.imgDeleteFile) {
            if (isChecked) {
                reportGaEventCustom("albumWrite", "click", "Deletefile", 0L)
            }
        } else if (id == R.id.switchHomepage) {

            // Scrolling and the analytics event happen only while RESUMED, so the setChecked calls
            // made in onCreate neither scroll nor report.
            if (isChecked && lifecycle.currentState === Lifecycle.State.RESUMED) {
                // Posted, so the scroll runs after the option rows made visible below have been
                // laid out.
                binding.layoutScroll.post { scrollToBottom(this) }

                reportGaEvent(
                    "albumWrite",
                    "click",
                    "homepageSetting|mb_1:" + UserSession.whoAmI(),
                    0
                )
            }

            binding.includedLayoutHomepageOptionPush.layoutHomePageOptionPush.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
            binding.includedLayoutHomepageOptionBlur.layoutHomePageOptionBlur.setVisibility(if (isChecked) View.VISIBLE else View.GONE)

            // Both options follow the homepage switch. Any code that restores a stored blur or
            // push value must therefore set it after the homepage switch, or this line overwrites
            // it.
            binding.includedLayoutHomepageOptionPush.switchOptionPush.setChecked(isChecked)
            binding.includedLayoutHomepageOptionBlur.switchOptionBlur.setChecked(isChecked)
        } else if (id == R.id.switchOptionBlur) {
            binding.includedLayoutHomepageOptionBlur.txtOptionBlurDesc.setText(getString(if (isChecked) R.string.homepage_option_blur_on_desc else R.string.homepage_option_blur_desc))
        } else if (id == R.id.switchOptionPush) {
            binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.setText(getString(if (isChecked) R.string.homepage_option_push_on_desc else R.string.homepage_option_push_desc))
        }
    }

    /**
     * The setup order matters: listeners are attached before the model is bound, previewAdapter is
     * created after the intent is processed, and the snapshot is retaken only after all fields are
     * set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AlbumWriteBinding.inflate(layoutInflater)

        // When the activity is already finishing, this returns before setContentView and skips the
        // rest of setup.
        if (isFinishing) return

        setContentView(binding.getRoot())

        // Must come before the watcher is attached, because afterTextChanged casts this tag to
        // Boolean.
        binding.btnSpellCheck.setTag(false)
        binding.edtContent.addTextChangedListener(contentWatcher)

        binding.btnSpellCheck.setOnClickListener(this)
        binding.layoutSelectKid.setOnClickListener(this)
        binding.layoutDeleteFile.setOnClickListener(this)

        binding.btnCopy.setOnClickListener(this)

        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this)

        binding.includedLayoutHomepage.switchHomepage.setOnCheckedChangeListener(this)
        binding.includedLayoutHomepageOptionBlur.switchOptionBlur.setOnCheckedChangeListener(this)
        binding.includedLayoutHomepageOptionPush.switchOptionPush.setOnCheckedChangeListener(this)

        binding.imgDeleteFile.setOnCheckedChangeListener(this)

        albumModel = AlbumModel()
        childIds = ArrayList()

        originPaths = HashMap()
        var hasRestoredModel = false

        // Set items
        updateGatheringData(gatheringModel)
        if (savedInstanceState == null) {
            // A board_item extra means an existing post or a draft-box item. Without it this is a
            // new post, and stored unsent data is tried first.
            var strFile = getIntent().getStringExtra("board_item")

            if (strFile == null) {
                // 임시 저장된 데이터 불러오기
                albumModel = restoreUnsentData()
                if (albumModel != null) {
                    hasRestoredModel = true
                } else {
                    // 기본 데이터 생성
                    albumModel = AlbumModel()
                }
            } else {
                albumModel = CommonClass.fromJSon(AlbumModel::class.java, strFile)
                setBoardModel(albumModel)

                isDraftOpened = true
                // 임시보관함에서 연 것이면, 기존 동영상 등을 붙여준다.
                childIds = ArrayList()
                // Passed on to the model id by updateGatheringData; -1 when the extra is missing.
                wrId = getIntent().getLongExtra("wr_id", -1)

                val itemName: String = "draftItem"
                strFile = getIntent().getStringExtra(itemName)
                // A blank or whitespace-only draftItem leaves archiveModel unset.
                if (strFile != null && !strFile.trim { it <= ' ' }.isEmpty()) {
                    archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, strFile)
                }
                // 동영상첨부
                val video: FileBase? = albumModel?.attached_video
                if (video != null) {
                    video.mFileType = 0
                    addFile(video)
                }
                // 이미지첨부
                val images: ArrayList<ImageInfo>? = albumModel?.attached_images
                if (images != null) {
                    for (fb in images) {
                        fb.mFileType = 1
                        addFile(fb)
                    }
                }
                // 아이 선택 목록
                val viewType: ArrayList<Long>? = albumModel?.children
                // Only a non-empty children list replaces childIds. resolveChildIds then maps each
                // id through UserSession.getChildByNo and keeps child.id, dropping ids it cannot
                // find.
                val hasChildIds = viewType != null && viewType.size != 0
                if (hasChildIds) {
                    childIds = viewType
                    resolveChildIds()
                }
            }
        } else {
            // restore from savedInstanceState
            restoreInstanceState(savedInstanceState)
            albumModel = CommonClass.fromJSon(
                AlbumModel::class.java,
                savedInstanceState.getString("mAlbumItem")
            )
            // updateUIBaby keeps the selected children on the album model.
            albumModel?.children?.let { childIds = it }
        }

        // INVISIBLE rather than GONE, so parents keep the button's space in the layout.
        binding.btnCopy.setVisibility(if (UserSession.amIParent()) View.INVISIBLE else View.VISIBLE)

        if (albumModel == null) {
            // 모델을 살려낼 수 없을 경우 기본 데이터 생성
            albumModel = AlbumModel()
        }

        // albumModel is non-null here because of the check just above.
        sendingTypeController = GatheringDataLoader(this, albumModel!!, archiveModel, this)

        scheduleDialog = DateTimePickerDialog(
            this,
            onDateSet = { calendar -> binding.layoutSendingTypeRoot.setScheduledTime(calendar) }
        )

        binding.layoutSendingTypeRoot.setSendingTypeListener(object :
            SendingTypeLayout.SendingTypeListener {
            // The selected position becomes sendingType, and invalidateOptionsMenu retitles the
            // confirm item to match.
            override fun onItemSelected(position: Int) {
                sendingType = position
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                // A stored time that is no longer valid against the current time is cleared, and
                // the dialog's selection is reset before it opens.
                if (!scheduleDialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.getScheduledTime())) {
                    binding.layoutSendingTypeRoot.setScheduledTime(null)
                    scheduleDialog.setTemporarySelectedItemByViewRes(-1)
                }

                scheduleDialog.show()
            }
        })

        // 이미지 기능
        previewAdapter = AttachmentsHelper(
            this,
            binding.includedLayoutPhotoSelector.previewList
        ) { count, isDownloadProcessCanceled ->
            binding.includedLayoutPhotoSelector.lblShowAll.setVisibility(if (count <= 0 || count == 1 && isDownloadProcessCanceled) View.GONE else View.VISIBLE)
            binding.includedLayoutPhotoSelector.lblItemCount.setText(
                String.format(
                    "%d/%d",
                    count,
                    100
                )
            )
        }
        // Seeds the adapter from the model's images and video with a limit of 100; this covers all
        // three ways onCreate can load albumModel.
        previewAdapter?.init(
            albumModel?.attached_images,
            albumModel?.attached_video,
            100
        )

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        // New posts get the "new" title and edits get the "edit" title; the sending-type selector
        // below follows the same test.
        val titleId =
            if (albumModel?.isNewPost() == true) R.string.album_new else R.string.album_edit
        updateUIToolbar(toolbar, titleId, 2)

        binding.layoutSendingTypeRoot.setVisibility(if (albumModel?.isNewPost() == true) View.VISIBLE else View.GONE)
        // updateUIBaby also writes the resolved selection back onto albumModel. bindAlbumFields
        // fills the text fields, which fires contentWatcher.
        updateUIBaby()
        bindAlbumFields()
        notifyPreviewChanged()
        updateSpellCheckButton()
        updateItemCount()

        // The block is hidden by default and shown only for center homepage posting in "kr". While
        // it is hidden, updateGatheringData writes no homepage flags.
        binding.includedLayoutHomepage.layoutHomepage.setVisibility(View.GONE)
        if (UserSession.isCenterHomePagePost() && UserSession.isEqualCountryCode("kr")) {
            binding.includedLayoutHomepage.layoutHomepage.setVisibility(View.VISIBLE)

            // 초기에 모두 false 상태로 만들어 놓고, 새글 여부에 따라 변경
            binding.includedLayoutHomepage.switchHomepage.setChecked(false)
            binding.includedLayoutHomepageOptionBlur.switchOptionBlur.setChecked(false)
            binding.includedLayoutHomepageOptionPush.switchOptionPush.setChecked(false)

            if (albumModel?.isNewPost() == false) {
                // 수정인 경우
                binding.includedLayoutHomepage.switchHomepage.setChecked(
                    albumModel?.isShowOnHomepage() ?: false
                )
                // Blur is restored after the homepage switch because checking that switch forces
                // both options to its own value.
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.setChecked(
                    albumModel?.isPortraitRight() ?: false
                )
                // 수정의 경우 푸시 수정 불가
                binding.includedLayoutHomepageOptionPush.switchOptionPush.setVisibility(View.GONE)
                binding.includedLayoutHomepageOptionPush.txtOptionPush.setVisibility(View.GONE)
                binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.setVisibility(View.GONE)
            } else if (isDraft) {
                // 임시저장한 글을 연 경우
                binding.includedLayoutHomepage.switchHomepage.setChecked(
                    albumModel?.isShowOnHomepage() ?: false
                )
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.setChecked(
                    albumModel?.isPortraitRight() ?: false
                )
                // Only a reopened draft restores push; for an edited post the push row is hidden.
                binding.includedLayoutHomepageOptionPush.switchOptionPush.setChecked(
                    albumModel?.isPush() ?: false
                )
            }
        }

        // The snapshot is taken again after fields are bound, so the loaded content counts as
        // unchanged. A restored unsent model keeps the empty snapshot, so backing out prompts
        // before discarding it. The retake goes into a fresh model, so homepage flags from the
        // first snapshot don't stay on it once the homepage block is hidden.
        if (!hasRestoredModel) {
            gatheringModel = AlbumModel()
            updateGatheringData(gatheringModel)
        }
        // AlarmCenter의 데이터를 업데이트 할 필요가 있는지 확인
        if (getIntent().getBooleanExtra("lorsalio", true)) {
            if (UserSession.amINursery() || UserSession.amITeacher()
            ) {
                // 원아 정보를 갱신한다.
                ImageResizer.requestClassChildInfo()
            }
        }

        RemoteConfig.refreshRemoteConfig()

        // Drafts and plain writes report different page names.
        setTiaraPageInfo(
            if (isDraft) "albumDraftWrite" else "albumWrite",
            "album"
        )

        showGuideThenTooltip()
    }

    /**
     * shouldShowWriteGuide is evaluated once here and bumps a stored counter. The sending-type
     * tooltip waits until the guide reports completion.
     */
    private fun showGuideThenTooltip() {
        GuideDialog.show(
            this,
            2, shouldShowWriteGuide(),
            object : GuideCompletedCallback {
                override fun onCompleted() {
                    showSendingTypeTooltip()
                }
            }
        )
    }

    /**
     * Uses the same conditions as the guide, minus the counter: a new post, not a draft, not a
     * trial user, and not opened from board_item.
     */
    private fun showSendingTypeTooltip() {
        val shouldShowTooltip =
            isNewPost() && !isDraft && !UserSession.isTrial() && !isDraftOpened

        if (shouldShowTooltip) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    /**
     * Keys match onSaveInstanceState; a missing "mArchiveModel" string is handed to the parser as
     * null.
     */
    private fun restoreInstanceState(savedInstanceState: Bundle) {
        isLoadedLastReport = savedInstanceState.getBoolean("mIsLoadedLastReport", false)
        albumModel = CommonClass.fromJSon(
            AlbumModel::class.java,
            savedInstanceState.getString("mAlbumItem")
        )
        archiveModel = CommonClass.fromJSon(
            ArchiveModel::class.java,
            savedInstanceState.getString("mArchiveModel")
        )
    }

    /**
     * Any exception yields null and the log line. A null parse result also fails the non-null cast
     * and ends in the catch. onCreate then falls back to a fresh AlbumModel.
     */
    private fun restoreUnsentData(): AlbumModel? {
        var result: AlbumModel? = null

        try {
            val jsonStr = loadUnsentJson()
            LogFacade.d(
                TAG,
                "restoreUnsentData, jsonString:$jsonStr"
            )
            result = CommonClass.fromJSon(
                AlbumModel::class.java,
                jsonStr
            ) as AlbumModel
        } catch (e: Exception) {
            LogFacade.e(TAG, e.message)
            result = null
        }

        return result
    }

    /**
     * Unsent data is stored only for brand-new posts not tied to an archive entry. A null
     * archiveModel counts as not tied, so plain new posts are stored too.
     */
    override fun buildDraftJson(): String? {
        if (!isNewPost()) return null
        if (archiveModel != null && archiveModel?.id != -1L) return null

        // The payload comes from the live views through updateGatheringData. Its children are then
        // set from albumModel.children, which updateUIBaby keeps in step with the selection.
        val model = AlbumModel()
        updateGatheringData(model)
        model.setChildren(albumModel?.children)
        return model.toJson()
    }

    /**
     * The current form is gathered into a fresh model and compared with gatheringModel. Leaving
     * without a prompt also needs the adapter to report no unsent images and no unsent video.
     */
    override fun onBackPressed() {
        val model = AlbumModel()
        updateGatheringData(model)
        val noMoreTarget: Boolean =
            (previewAdapter != null) && previewAdapter?.getNotSentImageList()?.isEmpty() == true &&
                    true == previewAdapter?.isEmptyNotSentVideo()
        // When nothing changed, unsent data is cleared, the activity finishes with result 191, and
        // the uploader is cancelled after super.onBackPressed.
        if (isUnchanged(gatheringModel, model) && noMoreTarget) {
            clearUnsentData()

            setResult(191)
            super.onBackPressed()
            MyApp.mKage.cancel()
        } else {
            // The dialog reuses the toolbar title. A null model counts as a new post when picking
            // the message.
            val title: String = binding.includedToolbar.toolbar.getTitle().toString()
            val content: String =
                getString(if (albumModel == null || albumModel?.isNewPost() == true) R.string.cancel_editing_confirm_msg else R.string.cancel_editing_confirm_msg_edit)
            DialogBuilder.Builder()
                .with(this)
                .title(title)
                .content(content)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes)
                .onConfirmed(fun(_: String?) {
                    clearUnsentData()

                    // After confirmation, draft-box entries finish with 307 and keep the uploader
                    // running. Other entries finish with 191 and cancel it.
                    if (isDraft) { // 임시저장함에서 진입한 경우
                        setResult(307)
                        super.onBackPressed()
                    } else {
                        setResult(191)
                        super.onBackPressed()
                        MyApp.mKage.cancel()
                    }
                })
                .build()
                .show()
        }
    }

    /**
     * Request 500 handles result codes 501 to 505; a cancel only refreshes the adapter.
     * closeProgress then runs for every request. A second pass applies grammar corrections for
     * RESULT_OK on 500 and replaces the image list for RESULT_OK on 5.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 500) {
            if (resultCode != Activity.RESULT_CANCELED) {
                when (resultCode) {
                    501 -> {
                        val strImageInfo: String? = intent!!.getStringExtra("image")
                        val info: ImageInfo? =
                            CommonClass.fromJSon(
                                ImageInfo::class.java,
                                strImageInfo
                            )

                        closeProgress()

                        if (info != null) {
                            // The estimated upload size goes to PermissionPrompt, and addFile runs
                            // as its callback once the prompt allows it.
                            var bytes = 0.0
                            if (previewAdapter != null) {
                                bytes = previewAdapter?.calculateToUploadPhotoSize(
                                    info
                                )!!
                            }
                            PermissionPrompt.showIfNecessary(
                                this,
                                bytes,
                                R.string.upload
                            ) { addFile(info) }
                        }
                    }

                    502 -> {
                        // Elements that are not ImageInfo are dropped, and a result that is not a
                        // list leaves imageList null, which skips the upload prompt.
                        val typeToken: Type = ImageListTypeToken().type
                        val list: Any? = CommonClass.fromArrayJson(
                            typeToken,
                            intent!!.getStringExtra("multi")
                        )
                        val imageList: ArrayList<ImageInfo>?
                        if (list is ArrayList<*>) {
                            imageList = ArrayList()
                            for (tmp in list) {
                                if (tmp is ImageInfo) {
                                    imageList.add(tmp)
                                }
                            }
                        } else {
                            imageList = null
                        }

                        // Original paths from the editor are merged into originPaths, so later
                        // deletion and sending can map upload copies back.
                        val originPathMap: Any? = intent.getSerializableExtra("editOriginPathMap")
                        val hashMap: HashMap<String, String>? =
                            if (originPathMap is HashMap<*, *>) originPathMap as HashMap<String, String>? else null
                        if ((hashMap != null) && hashMap.isNotEmpty()) {
                            originPaths.putAll(hashMap)
                        }

                        if ((imageList != null) && imageList.isNotEmpty()) {
                            var bytes = 0.0
                            if (previewAdapter != null) {
                                bytes = previewAdapter?.calculateToUploadPhotoSize(
                                    imageList
                                )!!
                            }

                            // Adding the images happens in AddImagesAction, which runs once the
                            // prompt allows it.
                            PermissionPrompt.showIfNecessary(
                                this, bytes, R.string.upload, AddImagesAction(imageList, this)
                            )
                        }
                    }

                    504 -> {
                        // add original path
                        val strVideoInfo: String? = intent?.getStringExtra("video")
                        val video: VideoInfo? =
                            CommonClass.fromJSon(
                                VideoInfo::class.java,
                                strVideoInfo
                            )

                        addFile(video)

                        video?.original_file_path = intent?.getStringExtra("path")
                    }

                    503 -> {
                        val info: FileBase? = CommonClass.fromJSon(
                            VideoInfo::class.java, intent?.getStringExtra("video")
                        )

                        addFile(info)
                    }

                    // A missing intent ends onActivityResult here, before closeProgress. A blank
                    // message shows no dialog.
                    505 -> {
                        // error 메시지 노출.
                        if (intent == null) {
                            return
                        }
                        val errorMessage = intent.getStringExtra("error")
                        if (errorMessage != null && !errorMessage.trim { it <= ' ' }
                                .isEmpty()) {
                            DialogBuilder.show(this, errorMessage)
                        }
                    }
                }
            } else {
                previewAdapter?.notifyDataSetChanged()
            }
        }

        closeProgress()

        // Each indexMap key is a start offset and its value an end offset, colored rgb(13, 111,
        // 220). For example, {3: 7} colors characters 3 to 6 of the corrected text. When the map
        // is present, tag true and status 2 are set before setText, so contentWatcher keeps status
        // 2.
        if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            if (intent != null) {
                val correct: String? = intent.getStringExtra("correct")
                val obj: Any? = intent.getSerializableExtra("index")
                val indexMap: HashMap<Int, Int>?
                if (obj is HashMap<*, *>) {
                    indexMap = obj as HashMap<Int, Int>
                } else {
                    indexMap = null
                }

                // setSpan rejects out-of-range offsets with an exception. The catch then prints
                // it, and the body keeps its old text.
                try {
                    if ((correct != null) && !correct.trim { it <= ' ' }.isEmpty()) {
                        val builder: SpannableStringBuilder = SpannableStringBuilder(correct)
                        var i: Int
                        var span: ForegroundColorSpan
                        if (indexMap != null) {
                            for (index in indexMap.keys) {
                                i = indexMap.get(index)!!
                                span = ForegroundColorSpan(Color.rgb(13, 111, 220))
                                builder.setSpan(span, index, i, 0)
                            }
                            binding.btnSpellCheck.setTag(true)
                            binding.btnSpellCheck.setStatus(2)
                        }

                        binding.edtContent.setText(builder)
                    } else {
                        // 리턴된 값이 없으면 종료
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 5) {
            if (intent != null) {
                val adapter: AttachmentsHelper? = previewAdapter
                if (adapter != null) {
                    val typeToken: Type = ReadOnlyImageListTypeToken().type
                    val list: Any? = CommonClass.fromArrayJson(
                        typeToken,
                        intent.getStringExtra("images")
                    )

                    val imageList: ArrayList<ImageInfo>?
                    if (list is ArrayList<*>) {
                        imageList = ArrayList()
                        for (tmp in list) {
                            if (tmp is ImageInfo) {
                                imageList.add(tmp)
                            }
                        }
                    } else {
                        imageList = null
                    }

                    // Only the images are replaced; the current video is passed back in unchanged.
                    adapter.init(imageList, adapter.video, 100)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This is saved under the same key it is restored from, "mIsLoadedLastReport".
        outState.putBoolean("mIsLoadedLastReport", isLoadedLastReport)
        // The picked media go on the album model, from which a recreated screen rebuilds them.
        previewAdapter?.let {
            albumModel?.setAttachedImages(it.images)
            albumModel?.setAttachedVideo(if (it.hasVideo()) it.video else null)
        }
        // Saved after the attachments are copied onto the model, so restoreInstanceState gets them
        // back from this one JSON string.
        outState.putString("mAlbumItem", albumModel?.toJson())
        val archiveModel: ArchiveModel? = archiveModel
        if (archiveModel != null) {
            outState.putString("mArchiveModel", archiveModel.toJson())
        }
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Disabled while a write runs. The title follows sendingType: 2 is reservation, 1 is save, and
     * anything else is send. A post opened from board_item that is not new shows finish instead.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item: MenuItem = menu.findItem(R.id.menu_confirm)
        item.isEnabled = sendEnabled

        item.title = when (sendingType) {
            2 -> getString(R.string.reservation)
            1 -> getString(R.string.save)
            else -> getString(R.string.send2)
        }

        if (isDraftOpened && !isNewPost()) {
            // 임시 저장함에서 진입했을 경우에는 완료하기
            item.title = getString(R.string.finish)
        }

        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * Does nothing without a callback. Confirming sets homepagePosted before the callback, so the
     * submitAlbum it starts skips this dialog. Cancelling goes through CancelledCallback.
     */
    private fun showHomepagePostConfirmDialog(
        activity: Activity,
        callback: CompletionCallback?
    ) {
        if (callback == null) {
            return
        }

        DialogBuilder.Builder()
            .with(activity)
            .title(R.string.homepage_option_post)
            .content(R.string.homepage_post_confirm_message)
            .cancel(R.string.cancel)
            .confirm(R.string.send)
            .onConfirmed(fun(_: String?) {
                homepagePosted = true
                callback.onCompleted(null)
            })
            .onCancelled(CancelledCallback(callback))
            .build().show()
    }

    /*
     * BaseWriteActivity 추상 메서드 구현
     */
    override fun ignoreAttributeForCheckUserChange(model: AlbumModel): AlbumModel {
        model.setPush(null)
        return super.ignoreAttributeForCheckUserChange(model) as AlbumModel
    }

    /**
     * requestInit runs first. Then center is set, class only when it is above 0, and the id only
     * when wrId is set. childIds are appended, and the title and body go through removeNullTrim.
     */
    override fun updateGatheringData(model: AlbumModel) {
        model.requestInit()

        model.center = UserSession.getCenterNo()
        if (UserSession.getMyClassNo() > 0) {
            model.cls = UserSession.getMyClassNo()
        }

        if (wrId != -1L) {
            model.setId(wrId)
        }

        // children
        model.children.addAll(childIds!!)
        // title
        val etSubject: EditText = binding.edtSubject
        model.title = StringHelper.removeNullTrim(etSubject.getText().toString())
        // content
        val etContent: EditText = binding.edtContent
        model.content = StringHelper.removeNullTrim(etContent.getText().toString())
        // attached images, video
        val adapter: AttachmentsHelper? = previewAdapter
        if (adapter != null) {
            val imageList: ArrayList<ImageInfo>? = adapter.images
            // An empty image list is stored as null, and the video is set only when the adapter
            // holds one; otherwise it is null.
            val images: ArrayList<ImageInfo>? =
                if ((imageList == null || imageList.isEmpty())) null else imageList
            model.setAttachedImages(images)

            var video: VideoInfo? = null
            if (adapter.hasVideo()) video = adapter.video
            model.setAttachedVideo(video)
        }

        // author name
        if (model.isNewPost()) {
            model.author_name = UserSession.getUserNickname2()
        }

        // Homepage related
        if (binding.includedLayoutHomepage.layoutHomepage.getVisibility() == View.VISIBLE) {
            model.setPortraitRight(
                (binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked)
            )
            model.setPush(binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked)
            model.setShowOnHomePage(binding.includedLayoutHomepage.switchHomepage.isChecked)
        }
    }

    /**
     * Fixed keys and API codes for the base class. getModel returns albumModel itself only for
     * 1502 and 1503, the write and modify codes.
     */
    override fun getUnSentKey(): String {
        return "album_unsent_data"
    }

    override fun getModifyTargetApi(): Int {
        return 1503
    }

    override fun getWriteTargetApi(): Int {
        return 1502
    }

    override fun getNotificationTargetBoard(): String {
        return "album"
    }

    /**
     * This screen supplies no last-sent options.
     */
    override fun getStoreSentLastOption(): HashMap<String, Any>? {
        return null
    }

    override fun getTrackScreenName(): String {
        return "Album Write"
    }

    override fun getTargetDraftKey(): String {
        return "album_draft"
    }

    override fun getTargetScheduledKey(): String {
        return "album_schedule"
    }

    /**
     * The constraint set is reset on every call: the label gets width 0 and the count wraps its
     * content. The same set is handed to EllipsizeLayoutListener for multi-child labels.
     */
    override fun updateUIBaby() {
        val babyCodeList: ArrayList<Long>? = childIds
        val set = ConstraintSet()
        set.clone(binding.layoutSelectKid)
        set.constrainWidth(binding.lblSelectKid.getId(), 0)
        set.constrainWidth(binding.lblEctCount.getId(), ConstraintSet.WRAP_CONTENT)
        set.applyTo(binding.layoutSelectKid)

        // 선택된 아기가 없음
        if ((babyCodeList == null) || babyCodeList.isEmpty()) {
            binding.imgKidPhoto.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.imgKidPhoto.getContext(),
                    R.drawable.vic_profile_child
                )
            )
            binding.lblSelectKid.setText(R.string.select_kid)
            binding.lblEctCount.setText("")
            ChildMemberTextHelper.getInstance().changeTextChildToMember(binding.lblSelectKid)
        } else {
            // When the first child can't be found, no view changes and albumModel.children stays
            // as it was.
            val baby: ChildModel? = UserSession.getChildByNo(babyCodeList[0])
            if (baby != null) {
                val picture: ImageInfo? = baby.picture
                val photo: String? = picture?.getThumbnailUrl()

                // 아기 타이틀 삽입
                var allBabyCount = 0

                if (!UserSession.getChildList().isEmpty()) {
                    val codes: ArrayList<Long?> = ArrayList()
                    var item: EnrollmentModel?

                    for (i in UserSession.getChildList().indices) {
                        item = UserSession.getChildList().get(i)

                        if (codes.indexOf(item.child) == -1) {
                            codes.add(item.child)
                        }
                    }
                    allBabyCount = codes.size
                }

                this.albumModel?.setChildren(babyCodeList)

                // Parents, or any partial selection, see the first child's photo and name, plus "N
                // more" when more than one is picked. Others who selected every child see the
                // "all" text with the default icon. For example, a teacher picking 3 of 3 sees all
                // 3, while 2 of 3 shows the first name plus 1.
                if (UserSession.amIParent() || babyCodeList.size != allBabyCount) {
                    if (babyCodeList.size > 1) {
                        ImageLoader.with(this)
                            .load(photo)
                            .apply(ImageOptions.getDIOThumbChild())
                            .into(binding.imgKidPhoto)

                        binding.lblSelectKid.setText(baby.name)
                        binding.lblEctCount.setText(
                            getString(R.string.selected_psersons_format5, babyCodeList.size - 1)
                        )
                        binding.lblSelectKid.getViewTreeObserver()
                            .addOnPreDrawListener(
                                EllipsizeLayoutListener(binding, set, this)
                            )
                    } else {
                        ImageLoader.with(this)
                            .load(photo)
                            .apply(ImageOptions.getDIOThumbChild())
                            .into(binding.imgKidPhoto)

                        binding.lblSelectKid.setText(baby.name)
                        binding.lblEctCount.setText("")
                    }
                } else {
                    binding.imgKidPhoto.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.imgKidPhoto.getContext(),
                            R.drawable.vic_profile_child
                        )
                    )
                    binding.lblSelectKid.text =
                        getString(R.string.selected_all_psersons_format, allBabyCount)
                    binding.lblEctCount.text = ""
                    ChildMemberTextHelper.getInstance().changeTextChildToMember(binding.lblSelectKid)
                }
            }
        }
    }

    /**
     * Handles the positive button of the long-video dialog and removes the file through the given
     * activity.
     */
    private fun onDeleteVideoConfirmed(
        activity: AlbumWriteActivity,
        fileBase: FileBase,
        dialog: DialogInterface?,
        which: Int
    ) {
        activity.removeFileIfPresent(fileBase)
    }

    /**
     * Handles the negative button; the dialog dismisses on its own and nothing else happens.
     */
    private fun onCancelNoOp(dialog: DialogInterface?, which: Int) {
    }

    private fun notifyPreviewChanged() {
        previewAdapter?.notifyDataSetChanged()
    }

    /**
     * A null albumModel counts as a new post.
     */
    private fun isNewPost(): Boolean {
        return (albumModel?.isNewPost() ?: true)
    }

    private val isDraft: Boolean
        // 현재 작성화면이 임시저장 상태인지, 신규 상태인지, 예약발송 상태인지 체크
        get() = archiveModel?.is_normal != null

    private fun removeFile(file: FileBase?) {
        previewAdapter?.remove(file)
        updateItemCount()
    }

    /**
     * Does nothing for a null file or before previewAdapter exists; otherwise it adds the file and
     * refreshes the count label.
     */
    fun addFile(file: FileBase?) {
        if ((previewAdapter != null) && (file != null)) {
            previewAdapter?.add(file)
            updateItemCount()
        }
    }

    private fun removeFileIfPresent(file: FileBase?) {
        if (file == null) {
            return
        }

        removeFile(file)
    }

    /**
     * Shows the adapter's total as "count/100", with 0 when there is no adapter, then refreshes
     * the list.
     */
    private fun updateItemCount() {
        binding.includedLayoutPhotoSelector.lblItemCount.setText(
            String.format(
                "%d/%d",
                previewAdapter?.allFileCount ?: 0,
                100
            )
        )

        previewAdapter?.notifyDataSetChanged()
    }

    private fun bindAlbumFields() {
        val edtSubject: EditText = binding.edtSubject
        // A null title, or one equal to the no_name string, shows as an empty field, so the
        // placeholder that getBoardTitle returns never appears as typed text.
        val title: String =
            if (albumModel == null || albumModel?.title == null || albumModel?.title == getString(R.string.no_name)) "" else (albumModel?.title!!)
        edtSubject.setText(title)

        val edtContent: EditText = binding.edtContent
        edtContent.setText(albumModel?.content)
        if (UserSession.amINursery() || UserSession.amITeacher()) {
            binding.edtContent.setHint(R.string.hint_admin_album_write)
        }
        // The nursery/teacher hint is set first, and albumWriteHint runs after it on the same
        // field.
        ChildMemberTextHelper.getInstance().albumWriteHint(binding.edtContent)
    }

    private fun updateSpellCheckButton() {
        // Status 0 for 0 or 1 characters and 1 otherwise, matching the contentWatcher threshold;
        // the button is hidden outside Korea.
        binding.btnSpellCheck
            .setStatus(if ((binding.edtContent.getText().length <= 1)) 0 else 1)
        if (!UserSession.isEqualCountryCode(Locale.KOREA.getCountry())) {
            binding.btnSpellCheck.setVisibility(View.GONE)
        }
    }

    /**
     * Skipped for drafts and for an empty selection. Otherwise childIds is replaced by the list of
     * found child.id values, so unknown ids disappear.
     */
    private fun resolveChildIds() {
        if (isDraft) {
            return
        }

        val localIds = childIds
        if ((localIds == null) || localIds.isEmpty()) {
            return
        }

        val remoteIds: ArrayList<Long> = ArrayList()
        for (localId in localIds) {
            val child: ChildModel? = UserSession.getChildByNo(localId)
            if (child != null) {
                remoteIds.add(child.id)
            }
        }

        childIds = remoteIds
    }

    override fun getTaskApi(): Int {
        return 1500
    }

    private fun showEnrollmentListDialog() {
        // 자녀가 없을 경우 경고 처리.
        if (UserSession.getBabyCount() == 0) {
            showToast(R.string.no_registered_kids, 3)
            return
        }

        val callback: ChildSelectCallback<Long> = object : ChildSelectCallback<Long> {
            // The list is cleared and refilled in place, so code holding the same list sees the
            // new selection; updateUIBaby then redraws it.
            override fun onCompleted(selectedIds: ArrayList<Long>) {
                childIds?.clear()
                childIds?.addAll(selectedIds)
                updateUIBaby()
            }

            override fun onCancelled(tabIndex: Boolean) {
            }
        }

        // Non-nursery users, or centers using a single class, get the flat picker over the full
        // child list; other nursery users get the grouped picker.
        if (!UserSession.amINursery() || UserSession.getAttributesCenter().useSingleClass) {
            ChildPickerDialog.show(
                this,
                UserSession.getChildList(),
                childIds,
                null,
                false,
                callback
            )
        } else {
            GroupChildPickerDialog.show(
                this,
                childIds,
                false,
                callback
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // MyApp.intentResumeBundle is cleared after its file list is handed over, so a later
        // resume does not process it again.
        val b = MyApp.intentResumeBundle
        if ((b != null) && (b.getParcelableArrayListExtra<Parcelable?>("fileInfoList") != null)) {
            val intent = Intent()
            intent.putParcelableArrayListExtra(
                "fileInfoList",
                b.getParcelableArrayListExtra<Parcelable?>("fileInfoList")
            )
            onActivityResult(1, Activity.RESULT_OK, intent)
            MyApp.intentResumeBundle = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        // While progress is shown, the confirm item falls through to the base handler instead of
        // submitting.
        if (id == R.id.menu_confirm && !isProgressShowing()) {
            submitAlbum()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each early return ends this attempt. The storage, homepage and grammar steps can each start
     * submitAlbum again later, and it reruns from validation every time.
     */
    private fun submitAlbum() {
        // 값 체크 단계
        if (!validateValues()) return

        // Runs above API 29, and only when delete-original is checked. It collects the URIs of
        // attachments whose originUriLoadType is 2 and checks each one. A SecurityException leads
        // to a MediaStore write request for the whole list, whose result returns through
        // resultLauncher.
        if (Build.VERSION.SDK_INT > 29) {
            val uriList: ArrayList<Uri> = ArrayList()
            val adapter: AttachmentsHelper? = previewAdapter
            if (adapter != null) {
                if (binding.imgDeleteFile.isChecked) {
                    try {
                        if (adapter.hasVideo()) {
                            val videoInfo: VideoInfo? = adapter.video
                            if ((videoInfo != null) && (videoInfo.originUriLoadType == 2)) {
                                val videoUri: Uri =
                                    Uri.parse(videoInfo.fileOriginalUri)
                                uriList.add(videoUri)
                            }
                        }
                        if (adapter.hasImage()) {
                            val images: ArrayList<ImageInfo> =
                                adapter.images
                            for (imageInfo in images) {
                                if (imageInfo.originUriLoadType == 2) {
                                    val imageUri: Uri =
                                        Uri.parse(imageInfo.fileOriginalUri)
                                    uriList.add(imageUri)
                                }
                            }
                        }

                        if (!uriList.isEmpty()) {
                            for (savedUri in uriList) {
                                FileUtils.checkFilePermission(
                                    this,
                                    savedUri
                                )
                            }
                        }
                    } catch (e: SecurityException) {
                        // 원본 파일 쓰기 권한 요청
                        val pendingIntent: PendingIntent =
                            MediaStore.createWriteRequest(
                                this.contentResolver,
                                uriList
                            )

                        resultLauncher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
                        return
                    }
                }
            }
        }
        // 홈페이지 관련 팝업 노출(홈페이지 게시를 선택한 경우에만 노출, 임시 저장 시에는 노출 안 함)
        run {
            // The confirmation needs the visible homepage block, a checked homepage switch, no
            // earlier confirmation on a new or opened post, and a mode other than save (1).
            if ((binding.includedLayoutHomepage.layoutHomepage.getVisibility() == View.VISIBLE) && (binding.includedLayoutHomepage.switchHomepage.isChecked && shouldShowHomepageConfirm() && sendingType != 1)) {
                showHomepagePostConfirmDialog(
                    this,
                    object : CompletionCallback {
                        override fun onCompleted(message: String?) {
                            submitAlbum()
                        }

                        override fun onCancelled(tabIndex: Boolean) {
                        }
                    })
                return
            }
        }

        // The grammar prompt needs a new post with a body longer than 1 character. It also needs a
        // user who has never entered the grammar feature and the remote flag switched on. The
        // spell-check button must be visible and the prompt not yet shown. The dialog's action
        // opens the spell check, and this attempt stops.
        if (binding.edtContent.getText().length > 1) {
            if (albumModel != null && (albumModel?.isNewPost() == true)) {
                val config = RemoteConfig.getInstance()
                val pref = TalsaRoPrefs.getInstance()
                val hasEntered = pref.getBoolean("hasEnteredGrammerFunction", false)
                if (!hasEntered && config.isGrammarRecommendPopupEnable) {
                    if (binding.btnSpellCheck.visibility == View.VISIBLE && !grammarPopupShown) {
                        GrammarRecommendDialog.show(this) {
                            onClick(binding.btnSpellCheck)
                        }
                        grammarPopupShown = true
                        return
                    }
                }
            }
        }

        // The flag is cleared before the write, and the completion callback turns it back on and
        // refreshes the menu.
        sendEnabled = false

        sendingTypeController.writeWithUploadService(
            binding.layoutSendingTypeRoot.getSelectedIndex(),
            14
        ) {
            sendEnabled = true
            invalidateOptionsMenu()
        }
    }

    /**
     * The try/finally shows the toast for the first failure only. The checks run in order: a child
     * is selected, at least one file is attached, and a scheduled time is set for mode 2. With no
     * child and no file, only the child message appears.
     */
    private fun validateValues(): Boolean {
        var strError: String? = null
        // 값 체크
        try {
            // 아이 선택 여부
            if (childIds!!.size < 1) {
                strError = getString(R.string.select_kid_please)
                return false
            }


            // 비어 있는 데이터 체크
            if ((previewAdapter == null || (previewAdapter?.allFileCount ?: 0) == 0)) {
                strError = getString(R.string.err_select_photo_or_video)
                return false
            }


            // 예약 전송 시간 체크
            if (sendingType == 2) {
                val scheduledTime: Calendar? = binding.layoutSendingTypeRoot.getScheduledTime()

                if (scheduledTime == null) {
                    strError = getString(R.string.plz_set_scheduled_time)
                    // Besides the toast, the picker opens so a time can be chosen right away.
                    scheduleDialog.show()
                    return false
                }
            }

            return true
        } finally {
            if (strError != null) showAlertToast(strError)
        }
    }

    /**
     * Returns true at most while the stored count is below 1, and bumps the count when it does, so
     * the guide shows once for new, non-draft, non-trial posts not opened from board_item.
     */
    private fun shouldShowWriteGuide(): Boolean {
        val key = "shown_3gen_board_write_guide_popup_count_archive"
        val pref = TalsaRoPrefs.getInstance()
        val applicable = pref.getInt(key, 0)

        if (applicable < 1 && isNewPost() && !isDraft && !UserSession.isTrial() && !isDraftOpened) {
            pref.putInt(key, applicable + 1).apply()
            return true
        }
        return false
    }

    /**
     * 1502 reports as a plain album send. 2401, 2404 and 2501 report with the "album|draft" label.
     * 2402 and 2502 report under the plain label, and other codes report nothing.
     */
    override fun sendGA(targetAPI: Int) {
        when (targetAPI) {
            1502 -> {
                reportGaEvent("sendNow", "send", "album", 0)
                reportTiaraEvent("sendNow", "click")
            }

            2402 -> {
                reportGaEvent("draft", "send", "album", 0)
                reportTiaraEvent("draft", "click")
            }

            2502 -> {
                reportGaEvent("schedule", "send", "album", 0)
                reportTiaraEvent("schedule", "click")
            }

            2401 -> {
                reportGaEvent("sendNow", "send", "album|draft", 0)
                reportTiaraEvent("sendNow", "click")
            }

            2404 -> {
                reportGaEvent("draft", "send", "album|draft", 0)
                reportTiaraEvent("draft", "click")
            }

            2501 -> {
                reportGaEvent("schedule", "send", "album|draft", 0)
                reportTiaraEvent("schedule", "click")
            }

            else -> return
        }
    }

    /**
     * Never returns null; an empty list stands in when there is no adapter or no images.
     */
    override fun getImages(): ArrayList<ImageInfo> {
        val images: ArrayList<ImageInfo>? = previewAdapter?.images
        return images ?: ArrayList()
    }

    override fun getVideo(): VideoInfo? {
        return previewAdapter?.video
    }

    override fun getBoardTitle(): String {
        return albumModel?.title ?: getString(R.string.no_name)
    }

    /**
     * Only images are included, copied into a new FileBase list; the video is left out, and null
     * comes back without an adapter or images.
     */
    override fun getAttachedFileBaseList(): ArrayList<FileBase>? {
        if (previewAdapter != null) {
            val images: ArrayList<ImageInfo>? = previewAdapter?.images
            if (images != null) {
                return ArrayList<FileBase>(images)
            }
        }

        return null
    }

    /**
     * 1502 and 1503 return albumModel itself, creating it if null. Other targets wrap albumModel
     * in a new ArchiveModel of type "album". Drafts carry over id, modified and is_normal, and
     * 2501 or 2502 add the scheduled time when one is set.
     */
    override fun getModel(sendingTarget: Int): BoardModel {
        when (sendingTarget) {
            1503, 1502 -> {
                if (null == albumModel) {
                    albumModel = AlbumModel()
                }
                return albumModel as BoardModel
            }

            else -> {}
        }

        val archiveModel: ArchiveModel = ArchiveModel()

        /* 전송 하려는 임시저장함 게시물의 model data */
        if (isDraft) {
            archiveModel.setId(this.archiveModel?.id)
            archiveModel.setModified(this.archiveModel?.modified)
            archiveModel.is_normal = this.archiveModel?.is_normal
        }

        archiveModel.setAlbumObject(albumModel)
        archiveModel.type = "album"

        /* 전송 하려는 예약발송함 게시물의 model data */
        if (sendingTarget == 2501 || sendingTarget == 2502) {
            val time: Calendar? = binding.layoutSendingTypeRoot.getScheduledTime()
            if (time != null) {
                archiveModel.setScheduled(time.time)
            }
        }

        return archiveModel
    }

    /**
     * Follows the delete-original checkbox, the same one that starts the storage-write request in
     * submitAlbum.
     */
    override fun shouldDeleteAfterSendImages(): Boolean {
        return binding.imgDeleteFile.isChecked
    }

    /**
     * Returns the live map, so changes made by the caller show up here.
     */
    override fun getOriginPaths(): HashMap<String, String> {
        return originPaths
    }

    private fun scrollToBottom(activity: AlbumWriteActivity) {
        activity.binding.layoutScroll.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * True for new posts, and for any post opened with board_item, until the user confirms once.
     * An edit opened through board_item therefore still asks.
     */
    private fun shouldShowHomepageConfirm(): Boolean {
        return (isNewPost() || isDraftOpened) && !homepagePosted
    }

    companion object
}
