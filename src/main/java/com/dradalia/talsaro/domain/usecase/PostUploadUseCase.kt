/*
 * Decides whether a post may be uploaded, builds its upload task, and afterwards removes the draft
 * or scheduled archive it came from. checkUploadPostCondition first calls checkCondition (trial, a
 * one-time etiquette-time block, and a server-time check for scheduled sends), then picks an API
 * code from the button mode and the original archive's state, and builds an ApiUploadTaskInfo that
 * isValidateRequest validates and registers. Once sending begins, afterStartUpload calls
 * deleteArchive and turns its status code into an UploadResult. Two mutable flags on the instance
 * shape every later call, so one instance carries state across uploads.
 */
package com.dradalia.talsaro.domain.usecase

import app.article.ArticleHelper
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.draftbox.isDraftPost
import com.talsaro.data.model.draftbox.isScheduledPost
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.DraftBoxRepository
import com.talsaro.data.repository.ScheduledService
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.upload.ApiUploadTaskInfo
import com.dradalia.talsaro.upload.UploadFile
import logging.LazyLogFacade
import board.cache.UserPreference
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import util.DateHelper

class PostUploadUseCase(
    private val draftBoxRepository: DraftBoxRepository,
    private val scheduledRepository: ScheduledService,
    private val userPreference: UserPreference,
    private val centerInfoRepository: CenterCache,
    private val memberInfoRepository: UserSession,
    private val globalSettingRepository: AppConfigRepository,
    private val roleInfoRepository: UserRoleState,
    private val userRepository: UserApi,
    private val uploadDataUseCase: UploadDataUseCase
) {
    /**
     * Set from outside. When true, afterStartUpload deletes the archive even for a normal or null
     * model, and checkUploadPostCondition treats the original as not normal.
     */
    var needToWriteInNewPostAgain = false
    /**
     * Once set by checkCondition, the etiquette-time check is skipped for the rest of this
     * instance's life, so that failure can be returned at most once.
     */
    private var etiquetteNoticeShown: Boolean = false

    companion object {
    }

    /**
     * Returns the response code of the draft or scheduled deletion, whether it succeeded or
     * failed. A model that is neither draft nor scheduled reports 200 without any request. A null
     * model sends id -1.
     */
    suspend fun deleteArchive(model: ArchiveModel?): Int? {
        val id = model?.id ?: -1L

        // Stays null only if neither callback of the chosen call runs.
        var code: Int? = null
        when {
            model.isDraftPost() -> {
                draftBoxRepository.deleteDraftBox(id).onSuccess {
                    code = it.code
                }.onFailure {
                    code = it.code
                }

            }
            model.isScheduledPost() -> {
                scheduledRepository.deleteScheduled(id).onSuccess {
                    code = it.code
                }.onFailure {
                    code = it.code
                }
            }
            else -> {
                code = 200
            }
        }

        return code
    }

    /**
     * 먼저 쓴 포스트 예약/임시에 등록 포스트 삭제
     * draftBox 포스트를 게시시작하면 삭제
     * scheduled 포스트를 게시시작으로 발행을 시작했으면 삭제 */
    suspend fun afterStartUpload(
        uploadPostData: UploadPostData,
        model: ArchiveModel?
    ): UploadResult {
        var cancelResult: UploadResult = UploadResult.DELETE_ARCHIVE_NO_OPERATION
        // Example: a non-null normal model with the flag false skips deletion and gives
        // NO_ARCHIVE. A non-normal model, or the flag set, always deletes.
        if ((model != null && !model.isNormalStatus) || needToWriteInNewPostAgain) {
            val archiveDeleteStatusCode = deleteArchive(model)
            // A null code keeps DELETE_ARCHIVE_NO_OPERATION, 404 means NOT_FOUND, any 2xx (for
            // example 204) means SUCCESS, and every other code means FAILED.
            when (archiveDeleteStatusCode) {
                null -> {
                }
                404 -> {
                    cancelResult = UploadResult.DELETE_ARCHIVE_NOT_FOUND
                }
                in 200 until 300 -> {
                    LazyLogFacade.debug("SendingTypeWriteCTRL") { "Send Start" }
                    cancelResult = UploadResult.DELETE_ARCHIVE_SUCCESS
                }
                else -> {
                    cancelResult = UploadResult.DELETE_ARCHIVE_FAILED
                }
            }
        } else {
            cancelResult = UploadResult.NO_ARCHIVE
        }

        // After a scheduled send passes, the archive's scheduled time is stored as "HH:mm" for its
        // board type, using "" when the type is null. Later scheduled posts of that type can reuse
        // it.
        if(uploadPostData.condition == UploadCondition.PASS_SCHEDULED) {
            if(uploadPostData.model is ArchiveModel) {
                uploadPostData.model.let {
                    userPreference.setBoardCustomScheduledTime(
                        it.type ?: "",
                        DateHelper.format(it.scheduled, "HH:mm")
                    )
                }
            }
        }

        return cancelResult
    }

    /**
     * Checks run in a fixed order: trial first, then etiquette time (only for parents, and only
     * until the notice has been shown once), then the server-time check for mode 2 alone. Every
     * other mode that passes these checks gets PASS.
     */
    internal suspend fun checkCondition(
        buttonMode: Int,
        centerId: Int?,
        calendar: Calendar
    ): UploadCondition {

        //trial
        if (memberInfoRepository.isTrial()) {
            return UploadCondition.FAILED_IS_TRIAL
        }

        if (!etiquetteNoticeShown) {
            //etiquette time
            if (roleInfoRepository.amIParent() && globalSettingRepository.isEtiquetteTime(calendar)) {
                etiquetteNoticeShown = true
                return UploadCondition.FAILED_IS_ETIQUETTE_TIME
            }
        }

        // mode 2 is the scheduled send
        if (buttonMode == 2) {
            return checkScheduledSendWithServerTime(calendar, centerId)
        }
        return UploadCondition.PASS
    }

    suspend fun checkScheduledSendWithServerTime(calendar: Calendar, centerId: Int?): UploadCondition {
        // Starts as FAILED_SCHEDULED_UNKNOWN, so that value is returned when neither closure
        // replaces it. The reference lets the closures write the result back to this suspend call.
        val resultCondition = AtomicReference<UploadCondition?>(UploadCondition.FAILED_SCHEDULED_UNKNOWN)
        val response = userRepository.getUser()

        response.suspendOnSuccess(
            PostUploadUseCaseCheckScheduledSendWithServerTimeClosure2(calendar, resultCondition, centerId)
        ).suspendOnFailure(
            PostUploadUseCaseCheckScheduledSendWithServerTimeClosure3()
        )

        return resultCondition.get()!!
    }

    // buttonMode: 0 send, 1 draft, 2 scheduled send
    suspend fun <T> checkUploadPostCondition(
        buttonMode: Int,
        code: Int,
        postCode: Int,
        postModel: T,
        original: ArchiveModel?,
        calendar: Calendar,
        centerId: Int?,
        uploadPostTypeInfo: String,
        makeModelByCodeProvider: (Int, Calendar) -> BoardModel
    ): UploadPostData where T : BoardModel {
        // Any condition other than the two pass values returns early with only the condition and
        // calendar. No request id or task is built in that case.
        val condition = checkCondition(buttonMode, centerId, calendar)
        if (condition != UploadCondition.PASS && condition != UploadCondition.PASS_SCHEDULED) {
            return UploadPostData(
                condition = condition,
                scheduledCal = calendar,
            )
        }

        // The same id goes into the task and into the result, so a caller can match the two.
        val requestId = UUID.randomUUID().toString()
        //need to know that it is a draft of normal or not.
        val isDraft = original.isDraftPost()
        // The flag overrides the archive. For example, a normal draft original with
        // needToWriteInNewPostAgain set is not treated as normal.
        val isNormal = original?.is_normal == true && !needToWriteInNewPostAgain
        val isNewPost = postModel.isNewPost

        //choose API code
        val newCode = when (buttonMode) {
            0 -> {
                if (isDraft) {
                    if (isNormal) {
                        2401
                    } else {
                        code
                    }
                } else if(isNewPost) {
                    //new post
                    code
                } else {
                    postCode
                }
            }

            1 ->{
                if(isNormal) {
                    2404
                } else {
                    2402
                }
            }

            2 -> {
                if(isNormal) {
                    2501
                } else {
                    2502
                }
            }

            else -> -1
        }

        // The provider builds the model for the chosen code. Its id is required non-null below.
        val mappingCode = makeModelByCodeProvider(newCode, calendar)
        // The analytics label comes from the menu group: "_draft" is added for 2402/2404,
        // "_schedule" for 2501/2502, and nothing otherwise. "survey" is reported as "poll", and an
        // unknown group gives "".
        val googleAnalyticsType: String = when (newCode) {
            2402, 2404 -> {
                when (ArticleHelper.getGaMenuGroupName(uploadPostTypeInfo)) {
                    "notice" -> "notice_draft"
                    "report" -> "report_draft"
                    "survey" -> "poll_draft"
                    "bbs" -> "bbs_draft"
                    "album" -> "album_draft"
                    "medication" -> "medication_draft"
                    else -> ""
                }
            }
            2502, 2501 -> {
                when (ArticleHelper.getGaMenuGroupName(uploadPostTypeInfo)) {
                    "notice" -> "notice_schedule"
                    "report" -> "report_schedule"
                    "survey" -> "poll_schedule"
                    "bbs" -> "bbs_schedule"
                    "album" -> "album_schedule"
                    "medication" -> "medication_schedule"
                    else -> ""
                }
            }
            else -> {
                when (ArticleHelper.getGaMenuGroupName(uploadPostTypeInfo)) {
                    "notice" -> "notice"
                    "report" -> "report"
                    "survey" -> "poll"
                    "bbs" -> "bbs"
                    "album" -> "album"
                    "medication" -> "medication"
                    else -> ""
                }
            }
        }

        //make apiUploadTaskInfo
        val apiUploadTaskInfo = ApiUploadTaskInfo(
            requestId, //unique ID
            when (newCode) {
                // The activity code depends on the activity type and the code family. Only the
                // five listed types are mapped; any other type, including survey, gives -1.
                2402, 2404 -> {
                    when (ArticleHelper.getCurrentActivityType(uploadPostTypeInfo)) {
                        "notice" -> 2508
                        "report" -> 2504
                        "bbs" -> 2512
                        "album" -> 2510
                        "medication" -> 2505
                        else -> -1
                    }
                }
                2502, 2501 -> {
                    when (ArticleHelper.getCurrentActivityType(uploadPostTypeInfo)) {
                        "notice" -> 2509
                        "report" -> 2506
                        "bbs" -> 2513
                        "album" -> 2511
                        "medication" -> 2507
                        else -> -1
                    }
                }
                else -> {
                    when (ArticleHelper.getCurrentActivityType(uploadPostTypeInfo)) {
                        "notice" -> 1400
                        "report" -> 1300
                        "bbs" -> 3100
                        "album" -> 1500
                        "medication" -> 1806
                        else -> -1
                    }
                }
            },
            mappingCode.id!!
        ).apply {
            // The task carries the chosen code and model, the active center and class, and allows
            // up to three retries.
            uploadFile = UploadFile(newCode, mappingCode)
            setCenterId(centerInfoRepository.activeCenterNo)
            setClassId(roleInfoRepository.myClassNo)
            setMaxRetries(3)
        }

        // This validation also registers the upload data. A false result means nothing was
        // recorded.
        val isValidRequest = isValidateRequest(apiUploadTaskInfo)

        return UploadPostData(
            condition,
            mappingCode,
            apiUploadTaskInfo,
            isValidRequest,
            newCode,
            requestId,
            googleAnalyticsType
        )
    }

    /**
     * Returns false with no side effects when the task's own parameter check fails. Otherwise the
     * task is prepared with the role id, and its upload info is saved together with the role id
     * and role number.
     */
    @Throws(IllegalArgumentException::class)
    suspend fun isValidateRequest(apiUploadTaskInfo: ApiUploadTaskInfo): Boolean {
        val isValidTaskInfo = apiUploadTaskInfo.validateUploadParameters()

        if (!isValidTaskInfo) {
            return false
        }

        val localParentId = roleInfoRepository.role.id

        val localRoleId = roleInfoRepository.role.roleNo

        // Runs before getUploadInfo is read below, so the saved info is taken after preparation.
        apiUploadTaskInfo.prepareUpload(localParentId)

        uploadDataUseCase.updateUploadData(
            null,
            apiUploadTaskInfo.getUploadInfo(),
            localParentId,
            localRoleId
        )

        return true
    }

}
