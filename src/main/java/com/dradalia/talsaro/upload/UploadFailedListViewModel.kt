/*
 * Lists the failed uploads of one upload type and task, keeps that list in step with live upload
 * events, and runs retry, edit, delete and stop actions on its entries. The view model registers a
 * SingleUploadReceiver when it is built; progress, cancel and error events replace the matching
 * entry, and a completed event reloads the whole list. init must run before loadData or anything
 * that reads the lateinit type. The work runs in coroutines built on viewModelScope with an
 * exception handler that prints stack traces. The class also builds upload notification configs
 * and picks the write screen that matches a stored board model.
 */
package com.dradalia.talsaro.upload

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity
import com.dradalia.talsaro.presentation.core.BaseWriteActivity
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import com.dradalia.talsaro.presentation.education.EducationTopicWriteActivity
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import dagger.hilt.EntryPoints
import app.di.AppComponent
import app.di2.AppComponent as UseCaseComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher
import livedata.Event
import livedata.ListLiveData
import logging.LazyLogFacade

/**
 * The Activity supplies toasts, dialogs, strings, colors and the application context; the receiver
 * passes upload events back through the UploadListener overrides.
 */
class UploadFailedListViewModel(val activity: Activity) :
    AndroidViewModel(activity.application), UploadListener {

    /**
     * Holds this view model, so it is registered in the init block and unregistered in onCleared.
     */
    internal val uploadReceiver = SingleUploadReceiver(this)
    var activityLauncher: ActivityResultLauncher<Intent>? = null

    lateinit var type: UploadFailType
    // The upload task whose failed uploads are listed (the dialog's taskId).
    internal var taskId: Int = 0
    // Set while a retry the list started is running, so further taps and the dialog's cancel
    // listener wait for it.
    var retryingUpload = false
    /**
     * Kept so the list and its callbacks can reach the bottom sheet that shows them.
     */
    internal var dialog: LifecycleBottomSheetDialog? = null
    internal val uploads: ListLiveData<UploadInfo> = ListLiveData()
    /**
     * Written only by showPopupInsteadRetry; observers read it through failedReasonRes.
     */
    private val failedReason = MutableLiveData<Event<Int>>()
    val failedReasonRes: LiveData<Event<Int>>
        get() = failedReason
    /**
     * Receives the stored upload data of an entry just before deleteItem removes it from storage.
     */
    val deleteData = MutableLiveData<ApiUploadTaskInfo?>()

    /**
     * Entry points resolve lazily on first use; uploadDataUseCase below is resolved eagerly during
     * construction instead.
     */
    private val accessors: AppComponent by lazy {
        EntryPoints.get(activity.applicationContext, AppComponent::class.java)
    }
    internal val centerInfoRepository: CenterCache by lazy { accessors.getCenterInfoRepository() }
    internal val allInfoUseCase: ChildUseCase by lazy { accessors.getAllInfoUseCase() }
    internal val roleInfoRepository: UserRoleState by lazy { accessors.getRoleInfoRepository() }
    private val accountInfoRepository: UserSession by lazy { accessors.getMemberInfoRepository() }
    internal val uploadDataUseCase: UploadDataUseCase =
        EntryPoints.get(activity.applicationContext, UseCaseComponent::class.java).uploadDataUseCase

    val data: LiveData<ArrayList<UploadInfo>>
        get() = uploads

    /**
     * Each access builds a new scope, but it shares viewModelScope's Job, so every launch here is
     * cancelled when the view model is cleared.
     */
    val coroutineScope: CoroutineScope
        get() {
            return CoroutineScope(exHandler + this.viewModelScope.coroutineContext)
        }

    /**
     * Declared before the init block, so it exists before the receiver can deliver onCompleted,
     * which launches a coroutine through coroutineScope.
     */
    val exHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * Must be called before loadData, getBoardModel or getNotificationConfig, because they read
     * type.
     */
    fun init(dialog: LifecycleBottomSheetDialog, type: UploadFailType, position: Int) {
        this.dialog = dialog
        this.type = type
        this.taskId = position
        // Clears any retry flag left from an earlier use of this view model.
        retryingUpload = false
        loadData()
    }

    init {
        LazyLogFacade.d("UploadFailedListViewModel", MessageSupplier(11))
        // From here on, upload events can call replaceItem and loadData.
        uploadReceiver.register(activity.applicationContext)
    }

    fun loadData() {
        coroutineScope.launch(block = UploadFailedListViewModelLoadDataClosure(this))
    }

    override fun onStart(context: Context, uploadInfo: UploadInfo) {
        LazyLogFacade.d("UploadFailedListViewModel", getLoggingUploadInfo(uploadInfo, 6))
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        LazyLogFacade.i("UploadFailedListViewModel", getLoggingUploadInfo(uploadInfo, 4))
        // Replaces the entry in place instead of reloading, so progress ticks do not reload the
        // list.
        replaceItem(uploadInfo)
    }

    override fun onCancelled(context: Context, uploadInfo: UploadInfo) {
        LazyLogFacade.d("UploadFailedListViewModel", getLoggingUploadInfo(uploadInfo, 2))
        replaceItem(uploadInfo)
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?) {
        LazyLogFacade.w("UploadFailedListViewModel", getLoggingUploadInfo(uploadInfo, 3))
        if (serverResponse != null) {
            LazyLogFacade.w("UploadFailedListViewModel") { "onError, serverResponse:${serverResponse.statueCode}" }
        }
        replaceItem(uploadInfo)
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?) {
        LazyLogFacade.d("UploadFailedListViewModel", getLoggingUploadInfo(uploadInfo, 5))
        // Reloads the whole list instead of replacing one entry.
        loadData()
    }

    /**
     * A null info, a list that was never loaded, or an uploadId that is not in the list leaves the
     * list unchanged.
     */
    fun replaceItem(info: UploadInfo?) {
        info?.apply {
            val previousList = data.value

            previousList?.forEachIndexed { i, uploadInfo ->
                if (this.uploadId == uploadInfo.uploadId) {
                    // Progress of 80 percent and above marks the item as nonStopUploading before it
                    // replaces the list entry. The percentage is taken from uploadedBytes against
                    // totalBytes.
                    if (this.totalBytes > 0 && this.uploadedBytes.toLong() * 100 >= this.totalBytes.toLong() * 80) {
                        this.isProgressAnimation = true
                    }

                    // Every entry whose uploadId matches is replaced by the incoming object.
                    uploads.set(i, this)
                }
            }
        }
    }

    // 에러 체크 후에러창 보여주거나 재시도 하기
    fun checkErrorAndRetry(uploadInfo: UploadInfo) {
        LazyLogFacade.d("UploadFailedListViewModel", getLoggingUploadInfo(uploadInfo, 7))

        // In trial mode, only a toast is shown and nothing is retried.
        val isTrial = accountInfoRepository.isTrial()
        if (isTrial) {
            Toast.makeText(activity, activity.getString(R.string.not_available_in_trial_mode),
                Toast.LENGTH_SHORT).show()
        } else if (uploadInfo.response != null && uploadInfo.response!!.statueCode == 482) {
            // A response status of 482 shows a dialog instead of retrying. The flags passed are
            // whether the nursery's country is "jp", whether the user is a parent, and whether the
            // user is a nursery or an unknown member. UploadFailedRetryCallback receives the
            // dialog's result.
            ErrorDialog.showDialogError482(activity, R.string.cancel, R.string.retry,
                "jp" == centerInfoRepository.getMyNurseryCountry(), roleInfoRepository.amIParent(),
                roleInfoRepository.amINursery() || accountInfoRepository.amIUnKnown(),
                UploadFailedRetryCallback(this, uploadInfo))
        } else {
            retry(uploadInfo)
        }
    }

    fun retry(uploadInfo: UploadInfo) {
        // The retry and edit closures run in coroutineScope and receive this view model and the
        // entry.
        coroutineScope.launch(block = UploadFailedListViewModelRetryClosure(this, uploadInfo))
    }

    fun edit(uploadInfo: UploadInfo) {
        coroutineScope.launch(block = UploadFailedListViewModelEditClosure(this, uploadInfo))
    }

    internal suspend fun deleteItem(uploadInfo: UploadInfo) {
        // Stops any running transfer before its stored data is read and removed.
        UploadService.stopUpload(uploadInfo.uploadId)
        // Read before deleteUploadData; after the delete there would be nothing to publish.
        // setValue needs the main thread, and viewModelScope's dispatcher is the main one.
        deleteData.value = uploadDataUseCase.getUploadData(uploadInfo.uploadId, uploadInfo.centerId, uploadInfo.classId)
        uploadDataUseCase.deleteUploadData(uploadInfo.uploadId)
    }

    internal fun getBoardModel(item: ApiUploadTaskInfo): BoardModel? {
        // Tries the archive wrapper first, then falls back to parsing the same JSON as the type's
        // own model class. The result is null when neither step yields a BoardModel.
        val archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, item.uploadFile?.modelJson)
        if (archiveModel != null) {
            val archiveObject = archiveModel.getArchiveObject(allInfoUseCase.userNickname2)
            if (archiveObject != null) {
                return archiveObject
            }
        }
        return CommonClass.fromJSon(type.dataModelClass, item.uploadFile?.modelJson) as? BoardModel
    }

    /**
     * A null model matches no branch and gets BaseWriteActivity. A notice flagged as a survey
     * opens the poll writer.
     */
    internal fun getBoardWriteActivity(boardModel: BoardModel?): Class<*> {
        return when (boardModel) {
            is ReportModel -> ReportWriteActivity::class.java
            is NoticeModel ->
                if (boardModel.isSurveyNotice) PollWriteActivity::class.java else NoticeWriteActivity::class.java
            is AlbumModel -> AlbumWriteActivity::class.java
            is MedicationModel -> MedicationWriteActivity::class.java
            is OpenBoardModel -> OpenBoardWriteActivity::class.java
            is ActivityReportModel -> EducationTopicWriteActivity::class.java
            else -> BaseWriteActivity::class.java
        }
    }

    internal fun getNotificationConfig(
        uploadId: String,
        progressMessageRes: Int,
        completedMessageRes: Int
    ): UploadNotificationConfig {
        // Both intents open type.targetClass and differ only in the "failList" extra. Extras alone
        // do not make two PendingIntents distinct, so each one takes its request code from
        // createNotificationId. The OR with the existing flags adds CLEAR_TOP without dropping the
        // other flags.
        val clickIntent = TaskStackBuilder.create(getApplication<Application>())
            .addNextIntentWithParentStack(
                Intent(getApplication<Application>(), type.targetClass).apply {
                    putExtra("failList", false)
                    addFlags(flags or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
            .getPendingIntent(
                KFirebaseMessagingService.createNotificationId(activity.applicationContext),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // Opens the screen with the failure list when the error notification is tapped
        val errorClickIntent = TaskStackBuilder.create(getApplication<Application>())
            .addNextIntentWithParentStack(
                Intent(getApplication<Application>(), type.targetClass).apply {
                    putExtra("failList", true)
                    addFlags(flags or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
            .getPendingIntent(
                KFirebaseMessagingService.createNotificationId(activity.applicationContext),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // The same title and click intent apply to every status, except that errors open the
        // failure list. Notifications clear when tapped.
        val config = UploadNotificationConfig()
        config.setTitleForAllStatuses(type.statusBar).setRingToneEnabled(true)
            .setClickIntentForAllStatuses(clickIntent).setClickIntentForErrorStatus(errorClickIntent)
            .setClearOnActionForAllStatuses(true)

        val progress = config.progress
        progress.largeIconKey = type.statusIcon
        progress.iconResourceID = android.R.drawable.stat_sys_upload
        progress.iconColorResourceID = activity.getColor(R.color.kidsnoteblue)
        progress.message = activity.getString(progressMessageRes)
        // Only the in-progress notification offers a cancel action, and it is bound to this
        // uploadId.
        progress.actions.add(
            UploadNotificationAction(
                R.drawable.ic_cancel,
                activity.getString(R.string.cancel),
                CancelUploadActionProvider.getCancelUploadAction(getApplication(), 1, uploadId)
            )
        )

        val completed = config.completed
        completed.largeIconKey = type.statusIcon
        completed.iconResourceID = R.drawable.ic_check_circle_transparent
        completed.iconColorResourceID = activity.getColor(R.color.kidsnoteblue)
        completed.message = activity.getString(completedMessageRes)

        val cancelled = config.cancelled
        cancelled.largeIconKey = type.statusIcon
        cancelled.iconResourceID = R.drawable.ic_cancel
        cancelled.iconColorResourceID = activity.getColor(R.color.kidsnotered)
        cancelled.message = activity.getString(R.string.cancel)

        val error = config.error
        error.largeIconKey = type.statusIcon
        error.iconResourceID = R.drawable.vic_error_white
        error.iconColorResourceID = activity.getColor(R.color.kidsnotered)
        error.message = activity.getString(R.string.error_occurred)
        return config
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch, so the listener runs only
     * from the confirm button.
     */
    internal fun showDialogErrorPollUpload(activity: Activity, listener: CompletionCallback) {
        ConfirmDialogBuilder().with(activity)
            .title(R.string.upload_fail)
            .content(R.string.aleady_date_cant_push_poll)
            .confirm(R.string.confirm) { listener.onCompleted(it) }.cancelable(false)
            .cancelOnTouchOutside(false).build().show()
    }

    // Returns true when a message is shown for the status code instead of retrying
    internal fun showPopupInsteadRetry(statusCode: Int?): Boolean {
        // 406 and 481 each publish their own message and return true. Any other code, including
        // null, returns false so the caller goes on to retry.
        return when (statusCode) {
            406 -> {
                failedReason.value = Event(R.string.modify_limit_msg)
                true
            }
            481 -> {
                failedReason.value = Event(R.string.modify_end_msg)
                true
            }
            else -> false
        }
    }

    fun delete(uploadInfo: UploadInfo) {
        // Reloads only after the delete finishes, so the reloaded list no longer shows the entry.
        coroutineScope.launch {
            deleteItem(uploadInfo)
            loadData()
        }
    }

    fun deleteAll() {
        coroutineScope.launch {
            // Works on a snapshot of the current list. An empty list deletes nothing but still
            // reloads; a list that was never loaded stops here.
            val previousList = data.value
            if (previousList == null) {
                return@launch
            }
            // Deletes one entry at a time in list order, then reloads once at the end.
            previousList.forEachIndexed { _, uploadInfo ->
                deleteItem(uploadInfo)
            }
            loadData()
        }
    }

    fun stop(uploadInfo: UploadInfo) {
        // Does nothing unless the entry's isSuccess is true. When stopUpload returns false, the
        // entry is deleted and the list reloaded instead.
        if (uploadInfo.isSuccess) {
            if (!UploadService.stopUpload(uploadInfo.uploadId)) {
                delete(uploadInfo)
            }
        }
    }

    override fun onCleared() {
        LazyLogFacade.d("UploadFailedListViewModel", MessageSupplier(12))
        // Uses the same application context the receiver was registered with.
        uploadReceiver.unregister(getApplication<Application>().applicationContext)
    }

    /** The log line of an upload event ([event] names the callback) for [uploadInfo]. */
    internal fun getLoggingUploadInfo(uploadInfo: UploadInfo, event: Int): () -> Any? = {
        val name = when (event) {
            2 -> "onCancelled"
            3 -> "onError"
            4 -> "onProgress"
            5 -> "onCompleted"
            6 -> "onStart"
            else -> "checkErrorAndRetry"
        }
        "$name, uploadId:${uploadInfo.uploadId}, uploaded:${uploadInfo.uploadedBytes}/${uploadInfo.totalBytes}"
    }

    companion object
}
