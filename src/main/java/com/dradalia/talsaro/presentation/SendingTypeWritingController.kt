/*
 * Sends a post written on the hosting screen, as a regular post, a draft-box save or a scheduled
 * send, and then closes the screen with a result code. writeWithUploadService picks an api id from
 * the send type and the archive flags, runs the trial and etiquette-time checks, and for scheduled
 * sends checks the time first; then startUpload builds an ApiUploadTaskInfo, records it through
 * the use case and starts the upload service. finishWithResult turns that api id into an activity
 * result, but first sends non-normal archives (or re-writes) through apiDeleteArchive, which calls
 * finishWithResult again in preview mode. needToWriteInNewPostAgain and etiquettePopupShown are
 * shared state across these calls.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.widget.Toast
import analytics.GoogleAnalyticsTracker
import app.article.ArticleHelper
import board.cache.UserPreference
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.DraftBoxRepository
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.ScheduledService
import com.talsaro.data.repository.SettingRepositoryImpl
import com.talsaro.data.repository.UserApi
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.presentation.core.BaseWriteActivity
import com.dradalia.talsaro.presentation.core.BoardEditActivity
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ClassroomDialogs
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.upload.ApiUploadTaskInfo
import com.dradalia.talsaro.upload.UploadFile
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import com.dradalia.talsaro.TalsaroComponent
import app.di.AppComponent
import dagger.hilt.EntryPoints
import util.DateHelper
import java.util.Calendar
import java.util.UUID

/**
 * mActivity supplies the coroutine scope, the progress dialog, setResult and finish;
 * uploadInterface supplies the models, api ids, media lists and notification keys for each upload.
 */
class SendingTypeWritingController(
    val mActivity: TemplateAppCompatActivity,
    private val mRequestModel: BoardModel,
    val archiveModel: ArchiveModel? = null,
    private val uploadInterface: BoardWriteContract
) {

    /**
     * When true, finishWithResult always goes through archive deletion, and isNormalArchive is
     * false, so send types 1 and 2 pick 2402 and 2502 instead of 2404 and 2501.
     */
    var needToWriteInNewPostAgain = false

    /**
     * Set only after the reselect dialog has been shown, so a second send attempt on the same
     * controller skips the etiquette-time check and uploads.
     */
    private var etiquettePopupShown: Boolean = false // 매너 다시예약 팝업을 보여준적이 있는지
    /**
     * Read once in startUpload as the notification's completion text, so changing it affects only
     * uploads started afterwards.
     */
    var completeMessage = StringResourceIds.upload_complete

    // The graph's accessors, for this helper that is built by hand rather than injected.
    private val appComponent: AppComponent by lazy { EntryPoints.get(mActivity.applicationContext, AppComponent::class.java) }
    /**
     * Lazy, so the graph is resolved on first use, when the activity's application context is
     * available; each repository is fetched at most once per controller.
     */
    private val draftBoxRepository: DraftBoxRepository by lazy { (appComponent as TalsaroComponent).draftBoxRepository.get() as DraftBoxRepository }
    private val scheduledRepository: ScheduledService by lazy { (appComponent as TalsaroComponent).scheduledRepository.get() as ScheduledService }
    private val userPreference: UserPreference by lazy { appComponent.getUserPreference() }
    private val centerRepository: CenterInfoRepositoryImpl by lazy { appComponent.getCenterInfoRepository() as CenterInfoRepositoryImpl }
    private val roleRepository: MyRoleRepositoryImpl by lazy { appComponent.getRoleInfoRepository() as MyRoleRepositoryImpl }
    private val friendRepository: MemberInfoRepositoryImpl by lazy { appComponent.getMemberInfoRepository() as MemberInfoRepositoryImpl }
    private val settingRepository: SettingRepositoryImpl by lazy { appComponent.getGlobalSettingRepository() as SettingRepositoryImpl }
    private val userRepository: UserApi by lazy { appComponent.getUserRepository() }
    /**
     * Comes from a second entry point interface, separate from appComponent.
     */
    private val uploadDataUseCase: UploadDataUseCase by lazy {
        EntryPoints.get(mActivity.applicationContext, app.di2.AppComponent::class.java).uploadDataUseCase
    }

    /**
     * isPreviewMode is true only when called back from apiDeleteArchive; it skips the analytics
     * event and the archive-delete branch, so the second pass falls through to plain result
     * mapping instead of deleting again.
     */
    fun finishWithResult(resultCode: Int, data: Intent, isPreviewMode: Boolean) {
        LazyLogFacade.d(TAG) {
            "resultCode $resultCode, isPreviewMode $isPreviewMode, needToWriteInNewPostAgain $needToWriteInNewPostAgain"
        }
        if (!isPreviewMode) {
            uploadInterface.sendGA(resultCode)
        }

        LazyLogFacade.v(mActivity.TAG) { "archiveModel = $archiveModel" }

        // result codes: 301 write done, 302 rewrite done, 307 draft box changed, 308 scheduled box changed
        if ((this.archiveModel != null && !this.archiveModel.isNormalStatus || needToWriteInNewPostAgain) && !isPreviewMode) {
            //write to note archive for clear db
            apiDeleteArchive(resultCode, data)
            return
        } else if (resultCode == uploadInterface.writeTargetApi || resultCode == uploadInterface.modifyTargetApi) {
            // The caller is told 301 for a new post and 302 for an edited one, whichever of the
            // two target ids came in.
            val resultCodeTemp = if (!mRequestModel.isNewPost) 302 else 301
            mActivity.setResult(resultCodeTemp, data)
        } else if (resultCode == 2402) {
            data.putExtra("archiveChangedListAfterUpload", "draft")
            data.putExtra("sendingItemCount", mRequestModel.getSendingItemCount())
            mActivity.setResult(307, data)
        } else if (resultCode == 2404) {
            data.putExtra("archiveChangedListAfterUpload", "draft")
            mActivity.setResult(307, data)
        } else if (resultCode == 2401) {
            mActivity.setResult(301, data)
        } else if (resultCode == 2502) {
            data.putExtra("archiveChangedListAfterUpload", "scheduled")
            data.putExtra("sendingItemCount", mRequestModel.getSendingItemCount())
            mActivity.setResult(308, data)
        } else if (resultCode == 2501) {
            data.putExtra("archiveChangedListAfterUpload", "archiveType")
            mActivity.setResult(308, data)
        }
        // Codes matching no branch, such as -1 or a taskApi id, still finish the screen, with
        // whatever result was set before or the activity default.
        mActivity.finish()
    }

    /**
     * Deletes the archive this post came from, then finishes through finishWithResult in preview
     * mode. Runs on the activity's api scope, so completion is asynchronous.
     */
    private fun apiDeleteArchive(resultCode: Int, data: Intent) {
        fun onSuccessDelete() {
            LazyLogFacade.d(TAG) { "archive deleted" }
            // Clears the saved unsent data under the "report" key, whatever board is being
            // written.
            userPreference.setBoardSavedUnsentData("report", null, null)
            // If the activity is already finishing, nothing more is done, not even closing the
            // progress dialog.
            if (!mActivity.isFinishing) {
                mActivity.closeProgress()
                if (mActivity is BoardEditActivity) {
                    mActivity.skipSaveUnsentData()
                } else if (mActivity is BaseWriteActivity<*>) {
                    mActivity.skipSaveUnsentData()
                }
                finishWithResult(resultCode, data, true)
            }
        }

        // A 404 shows a dialog that finishes the screen without setting a result. Any other
        // failure still finishes with the mapped result, as if the delete had worked.
        fun onFailureDelete(code: Int): Boolean {
            LazyLogFacade.w(TAG) { "archive delete failed: $code" }
            mActivity.closeProgress()
            // 404: the archive was already written and deleted elsewhere
            if (code == 404) {
                ConfirmDialogBuilder()
                    .with(mActivity)
                    .title(StringResourceIds.notification)
                    .content(StringResourceIds.already_write_and_deleted_article)
                    .confirm(StringResourceIds.confirm)
                    .onConfirmed { mActivity.finish() }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
                return true
            }
            finishWithResult(resultCode, data, true)
            return false
        }

        mActivity.apiCoroutineScope.launch {
            // Without an archive id, or when the archive is neither draft nor scheduled, the
            // coroutine ends without deleting or finishing the screen.
            val archiveId = archiveModel?.id ?: return@launch
            when {
                // Draft takes precedence: an archive with both is_normal and status set is deleted
                // from the draft box.
                isDraftPost -> draftBoxRepository.deleteDraftBox(archiveId)
                isScheduledPost -> scheduledRepository.deleteScheduled(archiveId)
                else -> return@launch
            }.suspendOnSuccess {
                onSuccessDelete()
            }.suspendOnFailure {
                onFailureDelete(it.code)
            }
        }
    }

    /**
     * Needs is_normal to be exactly true; null or false, or the re-write flag, make it false.
     */
    private val isNormalArchive: Boolean
        get() = this.archiveModel?.is_normal == true && !needToWriteInNewPostAgain

    /**
     * A post counts as a draft when is_normal is present at all, whatever its value.
     */
    private val isDraftPost: Boolean
        get() = archiveModel?.is_normal != null

    private val isScheduledPost: Boolean
        get() = archiveModel?.status != null

    /**
     * onUploadCancelled tells the caller that this attempt stopped before the upload started, so
     * it can restore its own UI.
     */
    fun writeWithUploadService(
        sendType: Int, maxScheduledDate: Int?,
        onUploadCancelled: (() -> Unit)? = null
    ) {
        if (friendRepository.isTrial) {
            Toast.makeText(
                    mActivity,
                    mActivity.getString(
                            StringResourceIds.not_available_in_trial_mode
                ),
                    Toast.LENGTH_SHORT
                ).show()
            onUploadCancelled?.invoke()
            return
        }
        // sendType 0: regular post, 1: draft box, 2: scheduled send
        val apiId = when (sendType) {
            // Editing an archived post: a normal archive sends as 2401, otherwise as a fresh
            // write.
            0 -> if (archiveModel?.is_normal != null) {
                if (isNormalArchive) {
                    2401
                } else {
                    uploadInterface.writeTargetApi
                }
            } else if (mRequestModel.isNewPost) {
                uploadInterface.writeTargetApi
            } else {
                uploadInterface.modifyTargetApi
            }
            1 -> if (isNormalArchive) 2404 else 2402
            2 -> if (isNormalArchive) 2501 else 2502
            else -> -1
        }

        // Progress is closed before the checks below, so every abort path leaves no dialog open.
        mActivity.closeProgress()

        // This local shadows the constructor archiveModel and reads the model uploadInterface
        // builds for apiId; its scheduled value feeds the etiquette check and the scheduled-time
        // check.
        val archiveModel: ArchiveModel? = uploadInterface.getModel(apiId) as? ArchiveModel
        val scheduledCal = DateHelper.getCalendar(
            DateHelper.format(
                archiveModel?.scheduled, "yyyy-MM-dd'T'HH:mm:ss"
            ), "yyyy-MM-dd'T'HH:mm:ss"
        )

        if (friendRepository.isTrial) {
            mActivity.showToast(StringResourceIds.not_available_in_trial_mode)
            return
        }

        // Applies only to the parent role and only once per controller; when the scheduled time
        // falls in etiquette hours the reselect dialog is shown and this attempt is aborted.
        if (!etiquettePopupShown && roleRepository.amIParent()) {
            if (settingRepository.isEtiquetteTime(scheduledCal)) {
                GoogleAnalyticsTracker.trackEvent("popup", "view", "manner | noticeTime")
                val isRenewal = centerRepository.getAttributesCenter().useRenewalEtiquettePopup
                val isDnd = settingRepository.doNotDisturb

                ClassroomDialogs.showReselectDialog(
                    mActivity, isRenewal, isDnd, scheduledCal
                )
                onUploadCancelled?.invoke()
                etiquettePopupShown = true
                return
            }
        }
        // The five callbacks are, in order, schedulable, past time, invalid time, beyond the
        // maximum date, and server error; only the first uploads.
        if (sendType == 2) {
            mActivity.apiCoroutineScope.launch {
                checkScheduledSendWithServerTime(
                    scheduledCal,
                    maxScheduledDate,
                    { startUpload(apiId, onUploadCancelled) },
                    {
                        mActivity.closeProgress()
                        onUploadCancelled?.invoke()
                    },
                    {
                        mActivity.closeProgress()
                        onUploadCancelled?.invoke()
                    },
                    {
                        LazyLogFacade.w(mActivity.TAG) { "maxScheduledDate $maxScheduledDate" }
                        onUploadCancelled?.invoke()
                    },
                    { onUploadCancelled?.invoke() }
                )
            }
        } else {
            mActivity.apiCoroutineScope.launch {
                startUpload(apiId, onUploadCancelled)
            }
        }
    }

    /**
     * The user fetch only gates on the server being reachable; the times are compared with the
     * device clock. Order matters: null, then past, then the limit. Example: maxScheduledDate 30
     * and a time 31 days out calls onExceedMaxDate; a null maxScheduledDate means no upper limit.
     */
    private suspend fun checkScheduledSendWithServerTime(
        scheduledCal: Calendar?,
        maxScheduledDate: Int?,
        onSchedulable: suspend () -> Unit,
        onPastTime: suspend () -> Unit,
        onInvalidTime: suspend () -> Unit,
        onExceedMaxDate: suspend () -> Unit,
        onServerError: suspend () -> Unit
    ) {
        userRepository.getUser().suspendOnSuccess {
            val now = Calendar.getInstance()
            when {
                scheduledCal == null -> onInvalidTime()
                scheduledCal.before(now) -> onPastTime()
                maxScheduledDate != null && scheduledCal.after(
                    (now.clone() as Calendar).apply { add(Calendar.DATE, maxScheduledDate) }
                ) -> onExceedMaxDate()
                else -> onSchedulable()
            }
        }.suspendOnFailure {
            onServerError()
        }
    }

    private suspend fun startUpload(apiId: Int, onUploadCancelled: (() -> Unit)?) {
        // Must run before getModel so the model reflects the latest gathered form data.
        uploadInterface.updateGatheringData(mRequestModel)
        // A new id per upload, used as the task id, the notification id, and the "uuid" extra
        // returned to the caller.
        val requestID = UUID.randomUUID().toString()
        val uploadModel: BoardModel = uploadInterface.getModel(apiId)
        // The model's id must be non-null here, or the !! at the task constructor throws before
        // anything is queued.
        val key = uploadModel.id
        var delegateApiTarget: Int
        // 2402/2404: draft write/modify, 2502/2501: scheduled write/modify
        if (apiId == 2402
            || apiId == 2404
        ) {
            delegateApiTarget =
                when (ArticleHelper.getCurrentActivityType(mActivity)) {
                    "notice" -> 2508
                    "report" -> 2504
                    "bbs" -> 2512
                    "album" -> 2510
                    "medication" -> 2505
                    else -> -1
                }
        } else if (apiId == 2502
            || apiId == 2501
        ) {
            delegateApiTarget =
                when (ArticleHelper.getCurrentActivityType(mActivity)) {
                    "notice" -> 2509
                    "report" -> 2506
                    "bbs" -> 2513
                    "album" -> 2511
                    "medication" -> 2507
                    else -> -1
                }
        } else {
            // Regular sends use the board's own task api.
            delegateApiTarget = uploadInterface.taskApi
        }

        val uploadInfo = ApiUploadTaskInfo(
            requestID, delegateApiTarget, key!!
        )
        // The file keeps the original apiId while the task info carries the delegate target, so
        // both are available to the service.
        uploadInfo.uploadFile = UploadFile(apiId, uploadModel)
        uploadInfo.setCenterId(centerRepository.activeCenterNo)
        uploadInfo.setClassId(roleRepository.myClassNo)
        uploadInfo.setMaxRetries(3)
        val targetActivity = mActivity
        var msgStringId = StringResourceIds.uploading
        val completeStringId = completeMessage
        val targetCategory: String
        // The same choice of draft, scheduled or board as above decides where the notification
        // leads.
        targetCategory =
            if (apiId == 2502 || apiId == 2501) {
                uploadInterface.targetScheduledKey
            } else if (apiId == 2402 || apiId == 2404) {
                uploadInterface.targetDraftKey
            } else {
                uploadInterface.notificationTargetBoard
            }
        uploadInfo.setNotificationConfig(targetActivity.getNotificationConfig(
            requestID, targetCategory, msgStringId, completeStringId
        ))
        uploadInfo.setClearUnsentData(mActivity.localClassName)
        uploadInfo.setTitle(uploadInterface.boardTitle)
        uploadInfo.addPhotos(uploadInterface.images, uploadInterface.originPaths)
        uploadInfo.addVideos(uploadInterface.videos)
        uploadInfo.addFiles(uploadInterface.files)
        uploadInfo.addStoreSentLastOption(uploadInterface.storeSentLastOption)
        uploadInfo.setAutoDeleteSuccessfullyUploadedFiles(
            uploadInterface.shouldDeleteAfterSendImages())
        // On invalid parameters the service is not started and the screen stays open, so the
        // unsent content is kept; the caller is told the upload was cancelled.
        if (!uploadInfo.validateUploadParameters()) {
            Toast.makeText(
                mActivity, mActivity.getString(
                    StringResourceIds.error_occurred
                ) + "[992]", Toast.LENGTH_SHORT
            ).show()
            onUploadCancelled?.invoke()
            return
        } else {
            val userId = roleRepository.role.id
            val roleId = roleRepository.role.roleNo
            // Order matters: prepareUpload runs before getUploadInfo reads the info, that info is
            // saved through the use case, and only then does the service start.
            uploadInfo.prepareUpload(userId)

            val originalUploadInfo = uploadInfo.getUploadInfo()

            uploadDataUseCase.updateUploadData(
                null, originalUploadInfo, userId, roleId
            )

            uploadInfo.startUploadService(mActivity)
        }
        // The uuid lets the caller match this result to the running upload; album uploads also
        // return the post id as a Long.
        val uploadIntent = Intent()
        uploadIntent.putExtra("uuid", requestID)
        if (ArticleHelper.getCurrentActivityType(mActivity) == "album") {
            uploadIntent.putExtra(
                "wr_id",
                uploadInterface.getModel(apiId).id
                    .toLong()
            )
        }
        // Passed with preview false, so a non-normal archive or re-write is deleted before the
        // screen finishes.
        finishWithResult(apiId, uploadIntent, false)
        // Runs whichever branch finishWithResult took, including when deletion is still pending.
        if (mActivity is BoardEditActivity) {
            mActivity.skipSaveUnsentData()
        } else if (mActivity is BaseWriteActivity<*>) {
            mActivity.skipSaveUnsentData()
        }
    }

    companion object {

        /**
         * Used for this class's own logs; some messages use the activity's tag instead.
         */
        private const val TAG = "SendingTypeWriteCTRL"
    }
}
