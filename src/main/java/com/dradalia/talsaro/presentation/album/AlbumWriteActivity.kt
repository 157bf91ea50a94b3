/*
 * Runs the screen for writing or editing an album post. The user picks children, attaches photos
 * and videos, writes a title and content, and chooses to send now, save or schedule. onCreate
 * loads the album from saved state, from an incoming board item or from stored unsent data. It
 * then builds the controller, dialogs and adapters, and snapshots the form into initialAlbumModel,
 * which onBackPressed compares against. The confirm menu item disables itself and runs
 * checkUploadCondition in a coroutine, which goes through validation, dialogs, media write
 * permission and a grammar popup before handing off to SendingTypeWritingController; any early
 * stop re-enables the item. updateGatheringData turns the form into an AlbumModel for the
 * snapshots, the back check and unsent-content saving.
 */
package com.dradalia.talsaro.presentation.album

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GoogleAnalyticsTracker
import app.article.ArticleHelper
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RequestCallbackUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.FileListAdapter2
import com.dradalia.talsaro.adapter.KidsPhotoAdapter
import com.dradalia.talsaro.draganddrop.DropListener
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.BoardWriteContract
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.presentation.SendingTypeWritingController
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.AlertDialogHolder
import com.dradalia.talsaro.presentation.popup.GuidePopup
import com.dradalia.talsaro.presentation.popup.NurserySelectKidsDialog
import com.dradalia.talsaro.presentation.popup.ResultHolder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.widget.AttachmentPickerBuilder
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.recyclerview.ItemOffsetDecoration
import app.local.RemoteConfig
import app.databinding.ActionSheetBinder
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.AppPreference
import util.StringHelper
import java.util.Locale

/**
 * Acts as the click and checked-change listener for every view wired in onCreate, and supplies the
 * BoardWriteContract hooks (model, attachments, keys, API codes, analytics) that the shared write
 * logic reads.
 */
class AlbumWriteActivity : AlbumWriteActivityBase(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, BoardWriteContract {
    /**
     * Assigned in onCreate before anything else touches the views; updateGatheringData, the
     * listeners and the menu callbacks all read views through it, so none of them may run before
     * onCreate.
     */
    lateinit var binding: ActionSheetBinder
    /**
     * The post being written. onCreate replaces it with the restored, incoming or unsent item and
     * falls back to a fresh AlbumModel when loading yields null, so later code dereferences it
     * with !!.
     */
    private var albumItem: AlbumModel? = AlbumModel()
    /**
     * Set only when a board_item extra arrives. With isNewPost it selects the finish menu title
     * and the edit analytics names, and it suppresses the tooltip and the first-time guide.
     */
    private var isEditingExisting = false
    /**
     * Baseline for onBackPressed. Filled once before loading and again, into a fresh model, after
     * loading, unless stored unsent data was restored.
     */
    private var initialAlbumModel = AlbumModel() // 초기 저장 데이터를 저장할 변수
    /**
     * Ids of the chosen children. updateUIBaby writes them onto albumItem and updateGatheringData
     * appends them to every gathered model; an empty list fails the first upload check.
     */
    var selectedChildIds: ArrayList<Long> = arrayListOf()
    /**
     * -1 means no existing post id; only an incoming board_item reads wr_id, and
     * updateGatheringData sets the id only when it is not -1.
     */
    private var writeId: Long = -1
    /**
     * Handed out by reference through getOriginPaths; onCreate replaces it with an empty map.
     */
    private var originPaths: HashMap<String, String> = HashMap()

    /**
     * These lateinit collaborators are read from onCreate onwards, so they must be assigned before
     * onCreate runs or the first access throws UninitializedPropertyAccessException.
     */
    lateinit var allInfoUseCase: ChildUseCase
    lateinit var roleInfoRepository: UserRoleState
    lateinit var classListRepository: ClassRepository
    lateinit var requestClassChildUseCase: RequestCallbackUseCase
    lateinit var enrollmentListRepository: EnrollmentListStore

    lateinit var remoteConfig: RemoteConfig

    lateinit var centerInfoRepository: CenterCache

    lateinit var memberInfoRepository: UserSession

    /**
     * Built in onCreate. checkUploadCondition opens it when the scheduled type has no time, and
     * its confirm listener stores the picked time on the sending-type layout.
     */
    lateinit var scheduleSettingDialog: ScheduleSettingDialog

    /**
     * Set only from a draftItem extra or from the saved bundle. isDraft also needs its is_normal
     * to be non-null, and getModel copies its id, modified time and is_normal onto archive
     * payloads.
     */
    private var draftArchive: ArchiveModel? = null

    private val contentWatcher = AlbumCommentWatcher(this)
    /**
     * Round-trips through the saved bundle under the key mIsLoadedLastAlbum.
     */
    private var isLastReportLoaded = false

    /**
     * Holds the attached images and videos and supplies every count and list used here. It exists
     * only after onCreate creates it, so each use goes through ?. and falls back to 0 or an empty
     * list.
     */
    internal var imageVideoAdapter: FileListAdapter2? = null

    /**
     * Keeps the guide-popup shown count and the grammar-entered flag that checkUploadCondition
     * consults.
     */
    lateinit var appPreference: AppPreference

    // The grammar recommendation popup is offered only once per screen
    private var grammarPopupShown = false

    /**
     * Whether the confirm menu item is enabled. selectOptionsItem clears it before a send attempt.
     * Every early stop in clickConfirm, the upload callback and exceptionHandler set it back and
     * call invalidateOptionsMenu so that onPrepareOptionsMenu re-reads it.
     */
    internal var sendEnabled = true

    /**
     * Created in onCreate with the album item and the draft; checkUploadCondition hands the actual
     * send to it, so no send can start before onCreate.
     */
    private lateinit var sendingTypeController: SendingTypeWritingController

    /**
     * Remembers an accepted homepage confirm, so retries through clickConfirm(true) do not show
     * that dialog again.
     */
    private var isHomepagePostConfirmed = false

    /**
     * Shows the count as, for example, "3/100". The span covers characters 0 until 1, the digits
     * of 3, in the highlight colour; with 0 files the digits use n500.
     */
    private fun updateFileCountLabel() {
        val currentFileCount = imageVideoAdapter?.allFileCount ?: 0

        val totalCount = "/100"

        binding.includedLayoutPhotoSelector.lblItemCount.text =
            StringHelper.makeSpannableString(
                this,
                currentFileCount.toString() + totalCount,
                0,
                currentFileCount.toString().length,
                if (currentFileCount > 0) R.color.color_highlight else R.color.n500
            )

        // Every label refresh also redraws the whole attachment list, including the refresh run
        // from the adapter's own change callback.
        imageVideoAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows at most four selected-child thumbnails; only updateUIBaby fills it.
     */
    private lateinit var selectedKidAdapter: KidsPhotoAdapter
    // 0: send now, 1: save, 2: scheduled
    var sendingType = 0
    /**
     * Mirrors the imgDeleteFile checkbox only to pick analytics names in selectOptionsItem.
     * shouldDeleteAfterSendImages reads the checkbox directly and also requires sendingType 0.
     */
    private var isDeleteFileChecked = false

    /**
     * Launched from checkUploadCondition with MediaStore's write request. On RESULT_OK it restarts
     * the whole check with skipDeleteConfirm true, because the user already accepted the delete
     * popup before the permission prompt. On any other result nothing runs, and the menu was
     * already re-enabled when the check returned false.
     */
    private val mediaWriteLauncher =
        with(ActivityResultExtensions) {
            registerForResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                // Retry the upload once the user allowed modifying the original files
                if (result.resultCode == RESULT_OK) {
                    clickConfirm(true)
                }
            }
        }

    /**
     * Callers pass the current sendingType after onCreate and after preview edits, so the row
     * tracks the chosen type.
     */
    fun setDeleteFileLayoutVisibility(type: Int) {
        // Deleting originals is only offered for immediate sending
        binding.layoutDeleteFile.isVisible = type == 0
    }

    /**
     * Receives the corrected text from GrammarCheckActivity under the key content and replaces the
     * editor text, moving the cursor to the end; any other result code leaves the text as it was.
     */
    private val grammarCheckLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {

                    result.data?.apply {
                        val content = getStringExtra("content")
                        binding.edtContent.apply {
                            setText(content)
                            setSelection(text.length)
                        }
                    }
                }
            }
        }

    /**
     * Syncs the adapter with the JSON arrays that EditablePreviewActivity returns under images and
     * videos. A null list for either kind leaves those attachments unchanged.
     */
    private val previewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    result.data?.let {
                        val images =
                            CommonClass.fromArrayJson(
                                object : TypeToken<ArrayList<ImageInfo>>() {}.type,
                                it.getStringExtra("images")
                            ) as ArrayList<ImageInfo>?
                        val videos =
                            CommonClass.fromArrayJson(
                                object : TypeToken<ArrayList<VideoInfo>>() {}.type,
                                it.getStringExtra("videos")
                            ) as ArrayList<VideoInfo>?
                        // The preview hands back the files it kept: an attached file missing from
                        // its lists was deleted there.
                        if (images != null) {
                            // Works on a copy of the attachments, so removals from the adapter
                            // cannot disturb the loop. With attached [a, b, c] and returned [a,
                            // c], only b is removed.
                            val attachedImages = ArrayList(imageVideoAdapter?.images.orEmpty())
                            for (i in attachedImages.size - 1 downTo 0) {
                                if (images.none { it.equalsForMatch(attachedImages[i]) }) {
                                    imageVideoAdapter?.remove(attachedImages[i])
                                }
                            }
                        }
                        if (videos != null) {
                            // Same copy-then-remove approach for videos.
                            for (v in ArrayList(imageVideoAdapter?.videos.orEmpty())) {
                                if (videos.none { it.equalsForMatch(v) }) {
                                    imageVideoAdapter?.remove(v)
                                }
                            }
                        }
                    }

                    // Runs for any RESULT_OK, even without data, so the count label and the
                    // delete-file row are refreshed whenever the preview closes normally.
                    updateFileCountLabel()
                    setDeleteFileLayoutVisibility(sendingType)
                }
            }
        }

    /**
     * Runs the send gates in order and returns false at the first one that stops: no child, no
     * media, a scheduled type without a time, the delete-after-send confirm, media write
     * permission, the homepage confirm, then the one-time grammar popup. Only when all of them
     * pass does it start the upload through the controller and return true. Retries pass
     * skipDeleteConfirm true, so the delete confirm is not asked twice.
     */
    internal suspend fun checkUploadCondition(skipDeleteConfirm: Boolean): Boolean {
        // Message of the first unmet condition, or null when everything is set
        val errorMessage = if (selectedChildIds.size < 1) {
            getString(R.string.select_kid_please)
        } else if ((imageVideoAdapter?.allFileCount ?: 0) == 0) {
            getString(R.string.err_select_photo_or_video)
        } else if (sendingType == 2) {
            // Opens the schedule dialog while the error toast is shown, so the user can pick a
            // time at once.
            if (binding.layoutSendingTypeRoot.scheduledTime == null) {
                scheduleSettingDialog.show()
                getString(R.string.plz_set_scheduled_time)
            } else {
                null
            }
        } else {
            null
        }
        if (errorMessage != null) {
            showAlertToast(errorMessage)
            return false
        }
        // Closes the keyboard only after the plain checks pass, before any dialog may appear.
        hideSoftInput()
        // On a first attempt, a delete-after-send dialog that ends in anything other than confirm
        // stops the send here.
        if (!skipDeleteConfirm && !showDeleteAfterSendPopupIfNeed()) {
            return false
        }

        // On Android 11+ the user has to grant write access before the originals can be deleted
        if (Build.VERSION.SDK_INT > 29) {
            // Collects only originals whose load type is 2; other attachments skip the
            // write-access check.
            val uris = ArrayList<Uri>()
            val adapter = imageVideoAdapter
            if (adapter != null && shouldDeleteAfterSendImages()) {
                try {
                    uris.addAll(
                        adapter.videos
                            .filter { it.getOriginUriLoadType() == 2 }
                            .map { Uri.parse(it.getFileOriginalUri()) }
                    )
                    uris.addAll(
                        adapter.images
                            .filter { it.getOriginUriLoadType() == 2 }
                            .map { Uri.parse(it.getFileOriginalUri()) }
                    )
                    // A SecurityException from any of these calls jumps to the catch, which asks
                    // for write access to every uri collected so far in one request, not just the
                    // failing one.
                    for (uri in uris) {
                        FileUtil.checkFilePermission(this, uri)
                    }
                } catch (e: SecurityException) {
                    // MediaStore.createWriteRequest needs API 30, which the SDK_INT > 29 check
                    // ensures. The send then waits for mediaWriteLauncher to restart it.
                    val pendingIntent = MediaStore.createWriteRequest(contentResolver, uris)
                    val request = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                    mediaWriteLauncher.launch(request)
                    return false
                }
            }
        }

        // Both new posts and edits of existing items need the homepage confirm, but only until the
        // user has confirmed once on this screen.
        val needHomepageConfirm = (isNewPost() || isEditingExisting) && !isHomepagePostConfirmed
        if (!showHomepagePostConfirmDialogIfNeed(needHomepageConfirm)) {
            return false
        }

        // Content longer than one character qualifies for the grammar offer, the same threshold at
        // which onCreate sets the spell-check button status to 1.
        val hasContent = binding.edtContent.text.length > 1
        val isNewPostItem = albumItem?.isNewPost == true
        if (hasContent && isNewPostItem && !appPreference.hasEnteredGrammarFunction() &&
            remoteConfig.isGrammarRecommendPopupEnable()
        ) {
            // The popup's action retries through clickConfirm(true). Returning false here
            // re-enables the menu meanwhile, and grammarPopupShown stops the retry from reopening
            // the popup.
            if (binding.btnSpellCheck.isVisible && !grammarPopupShown) {
                AlertDialogHolder.show(this, appPreference) { clickConfirm(true) }
                grammarPopupShown = true
                return false
            }
        }

        // The sending-type layout's selected index chooses the kind of send, and the callback
        // given here re-enables the confirm item.
        sendingTypeController.writeWithUploadService(
            binding.layoutSendingTypeRoot.selectedIndex,
            14
        ) {
            sendEnabled = true
            invalidateOptionsMenu()
        }
        return true
    }

    /**
     * Same conditions as the first-time guide in onCreate: a brand-new, non-draft post by a
     * non-trial member that is not an edit.
     */
    fun showSendingTypeToolTip() {
        if (isNewPost() && !isDraft() && !memberInfoRepository.isTrial() && !isEditingExisting) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    /**
     * Returns true without a dialog when originals will not be deleted. Otherwise it suspends
     * until the dialog ends and returns true only for USER_CONFIRM.
     */
    private suspend fun showDeleteAfterSendPopupIfNeed(): Boolean {
        if (!shouldDeleteAfterSendImages()) {
            return true
        }
        val dialog = ConfirmDialogBuilder()
            .with(this)
            .title(R.string.delete_file_after_upload)
            .content(R.string.delete_file_after_upload_content)
            .cancel(R.string.cancel)
            .confirm(R.string.send)
            .build()
        return dialog.suspendShow() == ConfirmDialog.ACTION.USER_CONFIRM
    }

    /**
     * Goes ahead without asking when the homepage block is hidden, its switch is off, no confirm
     * is needed, or the post is only being saved (sendingType 1). Otherwise it suspends on the
     * dialog and stores a confirm in isHomepagePostConfirmed.
     */
    private suspend fun showHomepagePostConfirmDialogIfNeed(needConfirm: Boolean): Boolean {
        if (!binding.includedLayoutHomepage.layoutHomepage.isVisible) {
            return true
        }
        if (!binding.includedLayoutHomepage.switchHomepage.isChecked || !needConfirm || sendingType == 1) {
            return true
        }
        val dialog = ConfirmDialogBuilder()
            .with(this)
            .title(R.string.homepage_option_post)
            .content(R.string.homepage_post_confirm_message)
            .cancel(R.string.cancel)
            .confirm(R.string.send)
            .build()
        if (dialog.suspendShow() == ConfirmDialog.ACTION.USER_CONFIRM) {
            isHomepagePostConfirmed = true
            return true
        }
        return false
    }

    /**
     * Entry point for every send attempt: the menu press passes false, and retries after the write
     * permission or the grammar popup pass true. The check runs on mainCoroutineScope; if it stops
     * early, the confirm item that selectOptionsItem disabled is enabled again.
     */
    private fun clickConfirm(skipDeleteConfirm: Boolean) {
        mainCoroutineScope.launch {
            if (!checkUploadCondition(skipDeleteConfirm)) {
                sendEnabled = true
                invalidateOptionsMenu()
            }
        }
    }

    /**
     * Skipped while finishing. onClick calls it before handling any view, so the keyboard closes
     * on every handled click.
     */
    override fun clearFocusEdit() {
        if (!isFinishing) {
            hideSoftInput()
            binding.edtContent.clearFocus()
        }
    }

    /**
     * Re-enables the confirm menu item whenever an error reaches this hook, so another attempt can
     * be made.
     */
    override fun exceptionHandler(cause: Throwable) {
        sendEnabled = true
        invalidateOptionsMenu()
    }

    /**
     * Wraps the adapter's images in a new ArrayList, so adding to or removing from the returned
     * list leaves the adapter's list alone.
     */
    override fun getAttachedFileBaseList(): MutableList<ImageInfo>? =
        imageVideoAdapter?.images?.let { ArrayList(it) }

    /**
     * Falls back to the no_name string; onCreate treats that same string as an empty title when
     * filling edtSubject.
     */
    override fun getBoardTitle(): String = albumItem?.title ?: getString(R.string.no_name)

    /**
     * Albums carry only images and videos, so this list is always empty.
     */
    override fun getFiles(): ArrayList<FileInfo> = arrayListOf()

    /**
     * Empty until onCreate creates the adapter.
     */
    override fun getImages(): ArrayList<ImageInfo> =
        imageVideoAdapter?.images ?: arrayListOf()

    override fun getVideos(): ArrayList<VideoInfo> =
        imageVideoAdapter?.videos ?: arrayListOf()

    /**
     * For 1502 and 1503, the codes returned by getWriteTargetApi and getModifyTargetApi, the
     * payload is the album item itself, created if missing. Any other code wraps the album in an
     * ArchiveModel of type album. It copies the draft's id, modified time and is_normal when a
     * draft is open. For 2501 and 2502, the codes sendGA reports as schedule, it also adds the
     * chosen scheduled time when one is set.
     */
    override fun getModel(apiName: Int): BoardModel {

        val apiModel: BoardModel
        when (apiName) {
            1502, 1503 -> {
                if (albumItem == null) {
                    albumItem = AlbumModel()
                }
                apiModel = albumItem!!
            }
            else -> {
                val send = ArchiveModel()

                if (isDraft()) {
                    send.setId(draftArchive?.getId())
                    send.setModified(draftArchive?.getModified())
                    send.is_normal = draftArchive?.is_normal
                }

                send.albumObject = albumItem
                send.type = "album"

                if (apiName == 2501 || apiName == 2502) {
                    binding.layoutSendingTypeRoot.scheduledTime?.let {
                        send.scheduled = it.time
                    }
                }
                apiModel = send
            }
        }
        return apiModel
    }

    override fun getNotificationTargetBoard(): String {
        return "album"
    }

    override fun getOriginPaths(): HashMap<String, String> = originPaths

    override fun getTargetDraftKey(): String {
        return "album_draft"
    }

    override fun getTargetScheduledKey(): String {
        return "album_schedule"
    }

    /**
     * Analytics screen name: the write name for new posts and the edit name otherwise; the preview
     * launch appends a suffix to it.
     */
    override fun getTrackScreenName(): String {
        return if (isNewPost()) {
            "앨범_작성"
        } else {
            "앨범_수정"
        }
    }

    /**
     * Clears push and tz before change detection, so those two fields never count as a user edit.
     * It changes and returns the same instance, and any model that is not an AlbumModel throws
     * ClassCastException at the cast.
     */
    override fun ignoreAttributeForCheckUserChange(model: BoardModel): BoardModel {
        val albumModel = model as AlbumModel
        albumModel.setPush(null)
        albumModel.tz = null

        return albumModel
    }

    /**
     * Gathers the current form into a throwaway model and checks it against initialAlbumModel.
     * Unsent images or videos always lead to the confirm dialog. Confirming deletes temporary
     * upload files and finishes with 307 for drafts or 191 otherwise; 191 is also the result when
     * leaving without the dialog.
     */
    override fun onBackPressed() {
        val writingStatus = AlbumModel()
        updateGatheringData(
            writingStatus
        )

        // A null adapter makes this false, which also leads to the dialog.
        val isEmptyImageVideoList =
            imageVideoAdapter?.notSentImageList?.isEmpty() == true &&
                imageVideoAdapter?.notSentVideoList?.isEmpty() == true

        val isContentChanged =
            isBoardChanged(initialAlbumModel, writingStatus)

        // Leaves without asking only when the model is unchanged from the initial snapshot
        // (isBoardChanged is true when the two are equal) and no unsent media remain; otherwise
        // the confirm dialog guards the exit.
        if (isContentChanged && isEmptyImageVideoList) {
            deleteTempUploadFiles()
            setResult(191)
            super.onBackPressed()
        } else {
            // The dialog title repeats the toolbar title, and the message differs for editing an
            // existing post versus a new one.
            val title = binding.includedToolbar.toolbar.title.toString()
            val content = getString(
                if (albumItem != null && !albumItem!!.isNewPost) R.string.cancel_editing_confirm_msg_edit else R.string.cancel_editing_confirm_msg
            )
            ConfirmDialogBuilder()
                .with(this)
                .title(title)
                .content(content)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm_yes)
                .onConfirmed {
                    deleteTempUploadFiles()
                    if (isDraft()) {
                        setResult(307)
                    } else {
                        setResult(191)
                    }
                    super.onBackPressed()
                }
                .build()
                .show()
        }
    }

    /**
     * Turning the homepage switch on shows and checks the push and blur options; turning it off
     * hides and unchecks them. Both option switches share this listener, so that cascade also
     * updates their description texts. imgDeleteFile only updates isDeleteFileChecked and logs
     * when ticked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switchHomepage -> {

                // Scroll down when switch to "on" state
                if (isChecked) {
                    // Only scrolls and logs while resumed, so switches set by code during
                    // onCreate, such as drafts and edits restoring their state, neither scroll nor
                    // report an event.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        // Posted rather than run now, so the scroll executes after this handler
                        // has made the option rows visible.
                        binding.layoutScroll.post(ScrollToBottom(this))

                        reportGaEvent(
                            "albumWrite", "click", "homepageSetting|mb_1:" +
                                CurrentUserHolder.whoAmI(), 0L
                        )
                    }
                }

                binding.includedLayoutHomepageOptionPush.layoutHomePageOptionPush.visibility =
                    if (isChecked) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Keep the blur-layout's visibility identical to the push-layout
                binding.includedLayoutHomepageOptionBlur.layoutHomePageOptionBlur.visibility =
                    if (isChecked) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Keep synced with homepage switch
                binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = isChecked
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = isChecked
            }
            R.id.switchOptionBlur -> {

                binding.includedLayoutHomepageOptionBlur.txtOptionBlurDesc.text =
                    getString(
                        if (isChecked) R.string.homepage_option_blur_on_desc else R.string.homepage_option_blur_desc
                    )
            }
            R.id.switchOptionPush -> {

                binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.text =
                    getString(
                        if (isChecked) R.string.homepage_option_push_on_desc else R.string.homepage_option_push_desc
                    )
            }
            // The checkbox itself drives shouldDeleteAfterSendImages; this field only feeds the
            // analytics names.
            R.id.imgDeleteFile -> {
                if (isChecked) {
                    reportGaEventCustom("albumWrite", "click", "Deletefile", 0L)
                }
                isDeleteFileChecked = isChecked
            }
        }
    }

    /**
     * Ignores clicks while finishing or while progress is shown, and clears editor focus before
     * dispatching on which view was clicked.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) {
            return
        }
        clearFocusEdit()

        if (v === binding.btnCopy) {
            with(ActivityUtil) { copyToClipboard(binding.edtContent.text.toString()) }
        } else if (v === binding.layoutSelectKid) {
            // With no registered children a toast is shown and no picker opens.
            if (allInfoUseCase.getBabyCount() == 0) {
                showToast(R.string.no_registered_kids, 3)
            } else {
                val listener = BabySelectListener(this)

                // Nursery roles in centers that do not use a single class pick children by class
                // through NurserySelectKidsDialog; everyone else picks from the flat child list.
                // Both report through BabySelectListener.
                if (roleInfoRepository.amINursery() && !centerInfoRepository.getAttributesCenter()
                    .useSingleClass
                ) {
                    NurserySelectKidsDialog.show(
                        this,
                        selectedChildIds,
                        enrollmentListRepository,
                        classListRepository,
                        false,
                        listener
                    )
                } else {
                    ResultHolder.show(
                        this,
                        allInfoUseCase.getChildList(),
                        selectedChildIds,
                        null,
                        false,
                        listener
                    )
                }
            }
        } else if (v === binding.btnSpellCheck) {
            if (!binding.btnSpellCheck.isShown ||
                !allInfoUseCase.isEqualCountryCode(Locale.KOREA.country)
            ) {
                // 한국만 맞춤법 검사 동작함
                return
            }

            // Needs at least two characters, the same threshold used for the spell-check button
            // status and the grammar popup.
            if (binding.edtContent.text.length < 2) {
                return
            }

            // GrammarCheckActivity gets the text and this screen's simple class name, and its
            // corrected text comes back through grammarCheckLauncher.
            val i = Intent(this@AlbumWriteActivity, GrammarCheckActivity::class.java)
            i.putExtra("content", binding.edtContent.text.toString())
            i.putExtra("fromActivity", this@AlbumWriteActivity.javaClass.simpleName)
            grammarCheckLauncher.launch(i)

            reportGaEvent("spellCheck", "click", "album", 0L)
        } else if (v === binding.includedLayoutPhotoSelector.lblShowAll) {
            // The preview gets the current images and videos as JSON and returns those kept, which
            // previewLauncher uses to remove the rest.
            val intent = Intent(
                this@AlbumWriteActivity,
                EditablePreviewActivity::class.java
            )
            intent.putExtra(
                "images",
                CommonClass.toArrayJson(imageVideoAdapter?.images)
            )
            intent.putExtra(
                "videos",
                CommonClass.toArrayJson(imageVideoAdapter?.videos)
            )
            intent.putExtra("GA_SCREEN_NAME", "${getTrackScreenName()}_전체보기")
            previewLauncher.launch(intent)
        } else if (v === binding.includedLayoutPhotoSelector.layoutAdd) {
            // At 100 attachments the picker does not open. Below that, it gets the current photo
            // and video counts with the values 100, 5 and 100 as photo, video and total limits.
            if ((imageVideoAdapter?.allFileCount ?: 0) >= 100) {
                ToastPopup.show(
                    this,
                    getString(
                        R.string.attachment_max_count,
                        100
                    ),
                    2
                )
            } else {
                val bottomSheetFragment =
                    AttachmentPickerBuilder(this)
                        .setPhotoPicker(
                            imageVideoAdapter?.images?.size ?: 0,
                            100
                        )
                        .setVideoPicker(
                            imageVideoAdapter?.videos?.size ?: 0,
                            5
                        )
                        .setTotalAttachmentLimit(100)
                        .setPhotoChooserResultCallback { result ->
                            // The chooser hands back one image (501), several (502) or a video
                            // (503, 504) as JSON, as the read screens read them.
                            val files: List<FileBase> = when (result.resultCode) {
                                // A 502 result that does not come back as a list yields no files
                                // instead of failing the cast.
                                501 -> listOfNotNull(CommonClass.fromJSon(ImageInfo::class.java, result.data?.getStringExtra("image")))
                                502 -> (CommonClass.fromArrayJson(object : TypeToken<ArrayList<ImageInfo>>() {}.type, result.data?.getStringExtra("multi")) as? ArrayList<*>)
                                    ?.filterIsInstance<ImageInfo>().orEmpty()
                                503, 504 -> listOfNotNull(CommonClass.fromJSon(VideoInfo::class.java, result.data?.getStringExtra("video")))
                                else -> emptyList()
                            }
                            // Each file goes through addFileToPreview, which refreshes the count
                            // label per file; an unknown result code adds nothing.
                            for (file in files) {
                                addFileToPreview(file)
                            }
                        }
                        .build()

                bottomSheetFragment.show(supportFragmentManager, "bottomSheet")
            }
        }
    }

    /**
     * Sets up in a fixed order. It wires the listeners, takes a first snapshot, then loads the
     * album from the saved bundle, a board_item or stored unsent data. It then creates the
     * controller, dialogs and adapters, fills the fields and homepage switches, and only then
     * takes the final snapshot, unless unsent data was restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActionSheetBinder.inflate(layoutInflater)
        // When already finishing, it returns after inflating but before setContentView, leaving
        // the rest of the setup undone.
        if (isFinishing) {
            return
        }

        setContentView(binding.root)
        binding.btnSpellCheck.tag = false
        binding.edtContent.addTextChangedListener(contentWatcher)


        binding.btnSpellCheck.setOnClickListener(this)
        binding.layoutSelectKid.setOnClickListener(this)

        binding.layoutDeleteFile.setOnClickListener(this)

        binding.btnCopy.setOnClickListener(this)
        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this)
        binding.includedLayoutPhotoSelector.layoutAdd.setOnClickListener(this)
        //!included homepage process
        binding.includedLayoutHomepage.switchHomepage.setOnCheckedChangeListener(
            this
        )
        binding.includedLayoutHomepageOptionBlur.switchOptionBlur.setOnCheckedChangeListener(
            this
        )
        binding.includedLayoutHomepageOptionPush.switchOptionPush.setOnCheckedChangeListener(
            this
        )
        //!included homepage process: END
        binding.imgDeleteFile.setOnCheckedChangeListener(this)

        // Reset before loading, so the first snapshot below sees no children or attachments.
        albumItem = AlbumModel()
        selectedChildIds = ArrayList()
        originPaths = HashMap()

        // Taken while the fields are empty and the adapter does not exist yet. It stays the
        // baseline only when unsent data is restored, so leaving then asks for confirmation.
        updateGatheringData(
            initialAlbumModel
        ) // 초기 데이터 저장

        // Set true when stored unsent album data was restored into albumItem.
        var noneSaved = false
        if (savedInstanceState == null) {
            val itemJson = intent.getStringExtra("board_item")
            if (itemJson == null) {
                // Without a board_item, the last unsent album JSON is restored. A blank value, or
                // any exception while reading or parsing, leaves albumItem null, which then falls
                // back to a new model.
                albumItem = try {
                    val boardSavedUnsentData =
                        userPreference.getBoardSavedUnsentData("album", null)

                    LazyLogFacade.d(TAG) { "BoardSavedUnsentData=[${boardSavedUnsentData}]" }

                    val json = if (StringHelper.isNotNull(boardSavedUnsentData)) boardSavedUnsentData else null
                    if (json != null) CommonClass.fromJSon(
                        AlbumModel::class.java,
                        json
                    ) else null
                } catch (e: Exception) {

                    LazyLogFacade.e(TAG, e) { "BoardSavedUnsentData=[${e.message}]" }
                    null
                }

                if (albumItem != null) {
                    noneSaved = true
                } else {
                    albumItem = AlbumModel()
                }
            } else {
                // With a board_item an existing post is edited: its id comes from wr_id, an
                // optional draftItem JSON becomes draftArchive, and the item's children become the
                // selection.
                albumItem = CommonClass.fromJSon(
                    AlbumModel::class.java,
                    itemJson
                )
                isEditingExisting = true
                selectedChildIds = arrayListOf()
                writeId = intent.getLongExtra("wr_id", -1)
                val json = intent.getStringExtra("draftItem")
                if (StringHelper.isNotNull(json)) {
                    draftArchive = CommonClass.fromJSon(
                        ArchiveModel::class.java,
                        json
                    )
                }

                albumItem?.attached_videos?.let {
                    for (v in it) {
                        addFileToPreview(v)
                    }
                }

                albumItem?.attached_images?.let {
                    for (img in it) {
                        addFileToPreview(img)
                    }
                }

                albumItem?.children?.takeIf { it.isNotEmpty() }?.let { children ->
                    selectedChildIds = children
                    // Outside drafts, ids that getChildByNo cannot resolve are dropped and the
                    // rest are replaced by the resolved child's id. For example, [5, 9] where only
                    // 5 resolves leaves a one-element list.
                    if (!isDraft() && selectedChildIds.isNotEmpty()) {
                        // Keep only ids of children that are still known
                        val childIds = arrayListOf<Long>()
                        for (id in selectedChildIds) {
                            allInfoUseCase.getChildByNo(id)?.let {
                                childIds.add(it.id)
                            }
                        }
                        selectedChildIds = childIds
                    }
                }
            }
        } else {
            // After recreation, the album (with the attachments that onSaveInstanceState put on
            // it) and the draft are read back from the bundle.
            isLastReportLoaded =
                savedInstanceState.getBoolean("mIsLoadedLastAlbum", false)
            albumItem = CommonClass.fromJSon(
                AlbumModel::class.java,
                savedInstanceState.getString("mAlbumItem")
            )
            draftArchive = CommonClass.fromJSon(
                ArchiveModel::class.java,
                savedInstanceState.getString("mArchiveModel")
            )
            albumItem = CommonClass.fromJSon(
                AlbumModel::class.java,
                savedInstanceState.getString("mAlbumItem")
            )
            // updateUIBaby keeps the selected children on the album item.
            albumItem?.children?.let { selectedChildIds = it }
        }
        // Non-parents see the copy button; for parents it is INVISIBLE, which still keeps its
        // space in the layout.
        binding.btnCopy
            .visibility = if (!roleInfoRepository.amIParent()) View.VISIBLE else View.INVISIBLE

        // Ensures a non-null album from here on, which the controller and the !! uses below depend
        // on.
        if (albumItem == null) {
            albumItem = AlbumModel()
        }

        sendingTypeController =
            SendingTypeWritingController(
                this,
                albumItem!!,
                draftArchive,
                this
            )

        // Custom scheduled-time text stored for this screen type; the schedule dialog receives it
        // as timeText.
        val scheduleTime =
            userPreference.getBoardCustomScheduledTime(
                ArticleHelper.getCurrentActivityType(
                    AlbumWriteActivity::class.java.simpleName
                )
            )
        scheduleSettingDialog =
            ScheduleSettingDialog(
                this, useAltSchedule = roleInfoRepository.amIParent(),
                seed = memberInfoRepository.getMyId(), showQuestionMark = centerInfoRepository.isKoreaCenter(),
                timeText = scheduleTime,
                onConfirmListener = { binding.layoutSendingTypeRoot.scheduledTime = it }
            )


        binding.layoutSendingTypeRoot.setSendingTypeListener(SendingTypeListener(this))
        // Created only now, after loading, from albumItem's attachments with the values 100 and 5,
        // the same photo and video limits given to the picker. Its change callback keeps the count
        // label current.
        imageVideoAdapter =
            FileListAdapter2(
                this,
                binding.includedLayoutPhotoSelector.previewList
            ) {
                updateFileCountLabel()
            }.apply {
                init(
                    albumItem?.attached_images,
                    albumItem?.attached_videos,
                    100,
                    5
                )
            }

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            if (albumItem?.isNewPost == true) {
                R.string.album_new
            } else {
                R.string.album_edit
            },
            2
        )

        //!included_layout_send_type
        binding.layoutSendingTypeRoot.isVisible =
            albumItem?.isNewPost == true
        //!included_layout_send_type: END

        //!included_layout_selected_kid:START
        binding.rvKidsPhoto.apply {
            layoutManager = LinearLayoutManager(this@AlbumWriteActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(ItemOffsetDecoration(16))
        }

        selectedKidAdapter = KidsPhotoAdapter(Glide.with(this))
        binding.rvKidsPhoto.adapter = selectedKidAdapter
        // Runs after loading, so the selection is shown and also written back onto albumItem.
        updateUIBaby()
        //!included_layout_selected_kid:END

        //!included_layout_title
        binding.edtSubject.setText(
            if (albumItem?.title != null &&
                albumItem?.title != getString(R.string.no_name)
            ) {
                albumItem!!.title
            } else {
                ""
            }
        )
        //!included_layout_title: END

        // 콘텐츠 작성
        binding.edtContent.setText(albumItem?.content)
        if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {
            binding.edtContent.setHint(R.string.hint_admin_album_write)
        }
        binding.edtContent.hint = AcademyTextUtil.getAcademyText(R.string.hint_admin_album_write)

        // 이미지 리스트
        imageVideoAdapter?.notifyDataSetChanged()

        // Status is 1 for content longer than one character and 0 otherwise, matching the
        // two-character minimum in onClick.
        binding.btnSpellCheck.setStatus(if (binding.edtContent.length() > 1) 1 else 0)

        // Outside Korea the spell-check button is gone, which also makes btnSpellCheck.isVisible
        // false for the grammar popup check.
        if (!allInfoUseCase.isEqualCountryCode(Locale.KOREA.country)) {
            binding.btnSpellCheck.visibility = View.GONE
        }

        updateFileCountLabel()

        // Applies the current sendingType, so the delete-file row starts in line with the chosen
        // type.
        setDeleteFileLayoutVisibility(sendingType)
        // The homepage block starts hidden and is shown only for centers that post to a homepage
        // with a kr country code; all three switches are reset to off first.
        binding.includedLayoutHomepage.layoutHomepage.visibility = View.GONE

        if (centerInfoRepository.isCenterHomePagePost() &&
            allInfoUseCase.isEqualCountryCode("kr")
        ) {
            binding.includedLayoutHomepage.layoutHomepage.visibility = View.VISIBLE
            binding.includedLayoutHomepage.switchHomepage.isChecked = false
            binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = false
            binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = false

            // New posts restore the switches only from a draft. Existing posts restore homepage
            // and blur and hide the push label, description and switch. Setting switchHomepage
            // fires onCheckedChanged, which checks both options, so the assignments after it
            // decide the final blur and push values.
            if (albumItem == null ||
                albumItem!!.isNewPost
            ) {
                if (isDraft()) {
                    binding.includedLayoutHomepage.switchHomepage.isChecked =
                        albumItem?.isShowOnHomepage() ?: false
                    binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked =
                        albumItem?.isPortraitRight() ?: false
                    binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked =
                        albumItem?.isPush() ?: false
                }
            } else {
                binding.includedLayoutHomepage.switchHomepage.isChecked =
                    albumItem?.isShowOnHomepage() ?: false
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked =
                    albumItem?.isPortraitRight() ?: false
                binding.includedLayoutHomepageOptionPush.txtOptionPush.visibility =
                    View.GONE
                binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.visibility =
                    View.GONE
                binding.includedLayoutHomepageOptionPush.switchOptionPush.visibility =
                    View.GONE
            }
        }

        // Snapshot taken after all fields and switches are filled, so back-press compares against
        // the loaded state. It goes into a fresh model: the homepage flags that the first snapshot
        // read while the block was still shown would otherwise stay on it once the block is hidden.
        if (!noneSaved) {
            initialAlbumModel = AlbumModel()
            updateGatheringData(
                initialAlbumModel
            ) // 초기 데이터 저장
        }

        // Refreshes class and child data in the background; the callback ignores the result.
        apiCoroutineScope.launch {
            requestClassChildUseCase.request(true) {}
        }

        remoteConfig.refreshRemoteConfig()

        setTiaraPageInfo(
            if (isDraft()) "albumDraftWrite" else "albumWrite",
            "album"
        )

        // The first-time guide is flagged only while the stored count is below 1, and only for
        // brand-new, non-draft posts by non-trial members. The count is raised before show, which
        // is always called with the flag.
        val guidePopup = GuidePopup()
        val shownGuideCount = appPreference.getShown3GenBoardWriteGuidePopupCount()
        var showGuide = false
        if (shownGuideCount < 1 && isNewPost() && !isDraft() &&
            !memberInfoRepository.isTrial() && !isEditingExisting
        ) {
            appPreference.setShown3GenBoardWriteGuidePopupCount(shownGuideCount + 1)
            showGuide = true
        }
        guidePopup.show(this, 2, showGuide, AlbumWriteTooltipCallback(this))

        // The same two calls run in onNewIntent, so a later intent to this screen is handled the
        // same way.
        checkImageUploadSizes(imageVideoAdapter)
        addSharedVideos(imageVideoAdapter)

        // Dropped files are checked against the values 100 and 5 using live image and video
        // counts, and each one goes through addFileToPreview. The listener is set on the root and
        // on both text fields so that drops on the editors are handled too.
        val layoutDragListener =
            DropListener(
                this,
                100,
                5,
                { imageVideoAdapter?.images?.size ?: 0 },
                { imageVideoAdapter?.videos?.size ?: 0 },
                { it.forEach(::addFileToPreview) },
                { it.forEach(::addFileToPreview) }
            )
        binding.layoutRoot.setOnDragListener(layoutDragListener)
        binding.edtSubject.setOnDragListener(layoutDragListener)
        binding.edtContent.setOnDragListener(layoutDragListener)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Repeats the two media steps from the end of onCreate for each new intent delivered to this
     * screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkImageUploadSizes(imageVideoAdapter)
        addSharedVideos(imageVideoAdapter)
    }

    /**
     * Titles the confirm item by sendingType: 1 save, 2 reservation, anything else send. Its
     * enabled state follows sendEnabled.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_confirm).run {
            isEnabled = sendEnabled
            title = when (sendingType) {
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

            // Editing an existing post always shows finish, whatever the sendingType.
            if (isEditingExisting && !isNewPost()) {
                title = getString(R.string.finish)
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Saves only isLastReportLoaded, the album JSON with its current attachments, and the draft
     * when present. The child selection survives because updateUIBaby stores it on albumItem.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        outState.putBoolean("mIsLoadedLastAlbum", isLastReportLoaded)
        // The picked media go on the album item, from which a recreated screen rebuilds them.
        imageVideoAdapter?.let {
            albumItem?.setAttachedImages(it.images)
            albumItem?.setAttachedVideos(it.videos)
        }
        outState.putString("mAlbumItem", if (albumItem != null) albumItem!!.toJson() else null)
        if (draftArchive != null) {
            outState.putString("mArchiveModel", draftArchive!!.toJson())
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Logs an analytics name built from the delete-file checkbox, edit versus new, and
     * sendingType. Unless progress is showing, it disables the confirm item and starts
     * clickConfirm(false). While progress is showing the event is still logged, and the item falls
     * through to the base handling.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            val analyticsMsg =
                when {
                    isDeleteFileChecked -> {
                        if (isEditingExisting && !isNewPost()) {
                            "앨범_수정_사진삭제ON_완료"
                        } else {
                            when (sendingType) {
                                1 -> "앨범_작성_사진삭제ON_저장"
                                2 -> "앨범_작성_사진삭제ON_예약"
                                else -> "앨범_작성_사진삭제ON_전송"
                            }
                        }
                    }
                    else -> {
                        if (isEditingExisting && !isNewPost()) {
                            "앨범_수정_완료"
                        } else {
                            when (sendingType) {
                                1 -> "앨범_작성_저장"
                                2 -> "앨범_작성_예약"
                                else -> "앨범_작성_전송"
                            }
                        }
                    }
                }
            GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), analyticsMsg)


            if (!isProgressShowing()) {
                sendEnabled = false
                invalidateOptionsMenu()
                clickConfirm(false)

                return true
            }
        }


        return super.selectOptionsItem(item)
    }

    /**
     * Only 1502, 2401, 2402, 2404, 2501 and 2502 are reported, and any other code is ignored. The
     * labels ending in |draft go with 2401, 2404 and 2501.
     */
    override fun sendGA(apiName: Int) {
        when (apiName) {
            1502 -> reportGaEvent(
                "sendNow",
                "send",
                "album",
                0L
            )
            2401 -> reportGaEvent(
                "sendNow",
                "send",
                "album|draft",
                0L
            )
            2402 -> reportGaEvent(
                "draft",
                "send",
                "album",
                0L
            )
            2404 -> reportGaEvent(
                "draft",
                "send",
                "album|draft",
                0L
            )
            2502 -> reportGaEvent(
                "schedule",
                "send",
                "album",
                0L
            )
            2501 -> reportGaEvent(
                "schedule",
                "send",
                "album|draft",
                0L
            )
        }
    }

    /**
     * True only for immediate sending (type 0) with the delete checkbox ticked; both the delete
     * confirm and the write-permission step depend on it.
     */
    override fun shouldDeleteAfterSendImages(): Boolean =
        sendingType == 0 && binding.imgDeleteFile.isChecked

    /**
     * Shows the selection. When it is empty: hidden thumbnails, the placeholder label in n200 and
     * no count. Otherwise: up to four thumbnails and the first child's name with a count of the
     * others, or, for non-parents who picked every distinct child, an all-selected text. It also
     * stores the selection on albumItem.
     */
    override fun updateUIBaby() {
        val list = selectedChildIds
        // Resets the label widths so that the name fills the remaining space and the count wraps
        // its own text.
        val set = ConstraintSet().apply {
            clone(binding.layoutSelectKid)
            constrainWidth(
                binding.lblSelectKid.id,
                ConstraintSet.MATCH_CONSTRAINT
            )
            constrainWidth(
                binding.lblEctCount.id,
                ConstraintSet.WRAP_CONTENT
            )
        }
        set.applyTo(binding.layoutSelectKid)

        if (list.isNotEmpty()) {
            binding.rvKidsPhoto.visibility = View.VISIBLE
            val firstChildId = list[0]
            // If the first id no longer resolves, the method stops here, leaving the labels, the
            // thumbnails and albumItem's children as they were.
            val baby = allInfoUseCase.getChildByNo(firstChildId) ?: return

            val currentBabyEnrollments = allInfoUseCase.getChildList()
            // Counts distinct child ids over all enrollments; for example, enrollments for
            // children 1, 1 and 2 give 2. Selecting exactly that many counts as all selected for
            // non-parents.
            val allBabyCountUniqueValue = if (currentBabyEnrollments.isEmpty()) 0 else arrayListOf<Long>().apply {
                for (enrollment in currentBabyEnrollments) {
                    if (indexOf(enrollment.child) == -1) {
                        add(enrollment.child)
                    }
                }
            }.size

            albumItem?.setChildren(list)
            binding.apply {
                val curSelectedChildList = list.mapNotNull {
                    allInfoUseCase.getChildByNo(it)
                }

                // The fourth thumbnail marks that more children are selected
                val items = curSelectedChildList
                    .take(4)
                    .mapIndexed { index, item ->
                        ChildProfileViewModel(
                            item.picture,
                            index == 3 && list.size > 4
                        )
                    }
                    .toCollection(ArrayList())

                // With 6 children selected, four models are built and only index 3 is flagged;
                // with exactly 4 selected, none is flagged.
                selectedKidAdapter.setData(items)

                lblSelectKid.text = when {
                    roleInfoRepository.amIParent() || list.size != allBabyCountUniqueValue -> {
                        if (list.size > 1) {
                            baby.name
                        } else {
                            baby.name
                        }
                    }
                    else -> {
                        AcademyTextUtil.changeTextChildToMember(
                            R.string.selected_all_psersons_format,
                            allBabyCountUniqueValue
                        )
                    }
                }

                lblEctCount.text = when {
                    roleInfoRepository.amIParent() || list.size != allBabyCountUniqueValue -> {
                        // Gets list.size - 1, for example 2 when three children are selected; a
                        // single child leaves the count empty.
                        if (list.size > 1) {
                            getString(
                                R.string.selected_psersons_format5,
                                list.size - 1
                            )
                        } else {
                            ""
                        }
                    }
                    else -> {
                        ""
                    }
                }

                lblSelectKid.setTextColor(getCompatColor(R.color.n700))
            }
        } else {
            binding.rvKidsPhoto.visibility = View.GONE
            binding.lblSelectKid.text =
                AcademyTextUtil.changeTextChildToMember(R.string.select_kid)
            binding.lblSelectKid.setTextColor(getCompatColor(R.color.n200))
            binding.lblEctCount.text = ""
        }
    }

    /**
     * A draft needs both an archive and a non-null is_normal; an archive whose is_normal is null
     * counts as no draft.
     */
    private fun isDraft(): Boolean {
        return !(draftArchive == null || draftArchive!!.is_normal == null)
    }

    /**
     * Fills the given AlbumModel from the form after requestInit. That covers center and, when
     * positive, class from the role; the existing id; the selected children; trimmed title and
     * content; the attachments; the author name for new posts; and the homepage flags while that
     * block is shown. Both snapshots, onBackPressed and getUnsentContent use it, so all of them
     * compare the same fields.
     */
    override fun updateGatheringData(obj: Any?) {
        val model = obj as AlbumModel
        model.requestInit()
        model.center = roleInfoRepository.getCenterNo()
        if (roleInfoRepository.getMyClassNo() > 0L) {
            model.cls = roleInfoRepository.getMyClassNo()
        }

        if (writeId != -1L) {
            model.setId(writeId)
        }

        // Appends to the model's children list rather than replacing it.
        model.children.addAll(selectedChildIds)
        model.title = StringHelper.removeNullTrim(
            binding.edtSubject.text.toString()
        )
        model.content = StringHelper.removeNullTrim(
            binding.edtContent.text.toString()
        )
        imageVideoAdapter?.let {
            val images = it.images
            // Empty attachment lists are stored as null, never as empty lists.
            model.setAttachedImages(if (images.isEmpty()) null else images)
            val videos = it.videos
            model.setAttachedVideos(if (videos.isEmpty()) null else videos)
        }
        if (model.isNewPost) {
            model.author_name = allInfoUseCase.getUserNickname2()
        }
        if (binding.includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE) {
            model.setPortraitRight(binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked)
            model.setPush(binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked)
            model.setShowOnHomePage(binding.includedLayoutHomepage.switchHomepage.isChecked)
        }
    }

    /**
     * A missing album counts as a new post.
     */
    private fun isNewPost(): Boolean {
        return if (albumItem != null) albumItem!!.isNewPost else true
    }

    /**
     * 1503 here and 1502 below are the codes for which getModel returns the album itself.
     */
    override fun getModifyTargetApi(): Int {
        return 1503
    }

    override fun getTaskApi(): Int {
        return 1500
    }

    override fun getWriteTargetApi(): Int {
        return 1502
    }

    override fun getStoreSentLastOption(): HashMap<String, Any>? {
        return null
    }

    override fun getBoardKey(): String = "album"

    /**
     * Returns null for edits, and for drafts unless the draft's id is exactly -1. Otherwise it
     * returns the gathered form as JSON, with the children replaced by albumItem's list, which
     * updateUIBaby keeps in step with the selection.
     */
    override fun getUnsentContent(): String? {
        // Unsent content is kept only for new posts that were not loaded from a stored draft
        val isEditingNewPost = isNewPost()
        if (!isEditingNewPost) {
            return null
        } else {
            draftArchive?.let {
                val id = it.getId()
                // A null id also returns null; only -1 lets the content through.
                if (id == null || id != -1L) {
                    return null
                }
            }
        }

        val tempSendingData = AlbumModel().also {
            updateGatheringData(it)
        }.apply {
            setChildren(albumItem?.children)
        }
        return tempSendingData.toJson()
    }

    /**
     * Does nothing for a null file or before the adapter exists; otherwise it adds the file and
     * refreshes the count label.
     */
    private fun addFileToPreview(file: FileBase?) {
        imageVideoAdapter?.let {
            file?.let { file2 ->
                it.add(file2)
                updateFileCountLabel()
            }
        }
    }

    companion object
}
