/*
 * Builds and sends one upload request per stored apiId. commit stores the apiId, postId, model
 * JSON and upload callback, and returns this so apiRequest can be called next. apiRequest parses
 * the JSON into the model type for that id and fills its attachments from the callback, which is
 * cast to KApiUploadTask. It then calls the matching repository method and passes the result to
 * the success or failure lambda. The helper builders return null or false when parsing fails or an
 * attachment cannot be uploaded, and apiRequest then returns without sending anything. Some edit
 * paths first register field names with NullableAdapterFactory.addSerializeNullMembers so that
 * null values for those fields are still serialized.
 */
package com.dradalia.talsaro.upload

import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AfterSchoolRepository
import com.talsaro.data.repository.AlbumApi
import com.talsaro.data.repository.DraftBoxRepository
import com.talsaro.data.repository.MedicationApi
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.repository.OpenBoardApi
import com.talsaro.data.repository.ReportApi
import com.talsaro.data.repository.ScheduledService
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import logging.LazyLogFacade
import util.DateHelper
import util.StringHelper

/**
 * Holds one set of request state at a time. All repositories are injected, and allInfoUseCase must
 * be a SessionInfoUseCaseImpl on every path that reads the user nickname.
 */
class TalsaroApiRequest(
    // talsaro api
    private val reportRepository: ReportApi,
    private val draftBoxRepository: DraftBoxRepository,
    private val scheduledRepository: ScheduledService,
    private val noticeRepository : NoticeRepository,
    private val openBoardRepository : OpenBoardApi,
    private val albumRepository: AlbumApi,
    private val afterSchoolRepository: AfterSchoolRepository,
    private val medicationRepository: MedicationApi,
    private val allInfoUseCase: ChildUseCase,
) {

    private val TAG = TalsaroApiRequest::class.java.simpleName
    /**
     * Selects the branch in apiRequest. The default 0 matches no branch, so apiRequest does
     * nothing until commit has set a real id.
     */
    var apiId = 0
    /**
     * Used as the target id only by the notice edit (1404) and open board edit (3104) paths. The
     * other edit paths take the id from the parsed model.
     */
    var postId = 0L
    /**
     * A null or unparseable value makes the builders return null. The medication and activity
     * report paths instead require it to parse.
     */
    var modelJson: String? = null
    /**
     * Set only by commit. Every attachment lookup casts it with as KApiUploadTask?, so it must be
     * a KApiUploadTask or null. When it is null, every attachment lookup yields null.
     */
    private var callback: ApiUploadCallback? = null

    /**
     * Dispatches on apiId. Each branch builds its model, logs it (toString at info level, JSON at
     * debug level), and makes exactly one repository call. Results go to onApiRequestSuccess or
     * onApiRequestFail through the chained suspendOnSuccess and suspendOnFailure calls. An early
     * return calls neither lambda.
     */
    suspend fun apiRequest(onApiRequestSuccess: suspend (ApiSuccess<*>) -> Unit, onApiRequestFail: suspend (ApiFailure) -> Boolean) {
        LazyLogFacade.i(TAG) { "apiRequest apiId:$apiId" }

        when (apiId) {
            // Create report
            1301 -> {
                // The safe cast plus bare return ends the request silently when the JSON does not
                // parse into a ReportModel.
                val report = CommonClass.fromArrayJson(
                    ReportModel::class.java,
                    modelJson
                ) as? ReportModel ?: return

                // A false result means the attachments were rejected. In that case
                // attachBoardFiles may already have sent a video error through the callback.
                if (!attachBoardFiles(report)) return

                LazyLogFacade.i(TAG) { report.toString() }
                LazyLogFacade.d(TAG) { report.toJson() }
                reportRepository.reportCreate(report).suspendOnSuccess(TalsaroApiRequestApiRequestClosure5(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure6(onApiRequestFail))

            }
            // Edit report
            1304 -> {
                val report = CommonClass.fromArrayJson(
                    ReportModel::class.java,
                    modelJson
                ) as? ReportModel ?: return

                if (!attachBoardFiles(report)) return

                // The field name is registered before the update call, so the null attached_video
                // is written into the request body instead of being dropped.
                if (report.isNotAttachedVideo) {
                    NullableAdapterFactory.addSerializeNullMembers("attached_video")
                }

                LazyLogFacade.i(TAG) { report.toString() }
                LazyLogFacade.d(TAG) { report.toJson() }

                // Edit requires a non-null report id in the JSON, because the double-bang throws
                // when it is missing.
                reportRepository.reportUpdate(report.id!!.toLong(), report).suspendOnSuccess(TalsaroApiRequestApiRequestClosure5(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure10(onApiRequestFail))
            }
            // Save For Later
            2402 -> {
                // Returns null on parse failure or on an image or video error. The matching error
                // has already been sent through the callback.
                val archiveModel = archiveModel() ?: return

                LazyLogFacade.i(TAG) { archiveModel.toString() }
                LazyLogFacade.d(TAG) { archiveModel.toJson() }
                draftBoxRepository.createDraftBox(archiveModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure13(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure14(onApiRequestFail))
            }
            // Send
            2401 -> {
                val archiveModel = archiveModel() ?: return

                LazyLogFacade.i(TAG) { archiveModel.toString() }
                LazyLogFacade.d(TAG) { archiveModel.toJson() }

                // Sends an existing archive by its id. This uses the two-argument overload, while
                // the edit-send path below passes a date as well.
                draftBoxRepository.createDraftBoxSend(archiveModel.id.toLong(), archiveModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure21(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure22(onApiRequestFail))
            }
            // Save For Later Edit Send
            2404 -> {
                val archiveModel = archiveModel() ?: return

                if (archiveModel.isNotAttachedVideo) {
                    NullableAdapterFactory.addSerializeNullMembers("attached_video")
                }

                LazyLogFacade.i(TAG) { archiveModel.toString() }
                LazyLogFacade.d(TAG) { archiveModel.toJson() }

                // Passes the archive's modified value, converted by DateHelper.getGMTDateString,
                // ahead of the id and the model.
                draftBoxRepository.createDraftBoxSend(DateHelper.getGMTDateString(archiveModel.modified), archiveModel.id.toLong(), archiveModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure17(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure18(onApiRequestFail))
            }
            // Send to Scheduled
            2501 -> {
                val archiveModel = archiveModel() ?: return

                LazyLogFacade.i(TAG) { archiveModel.toString() }
                LazyLogFacade.d(TAG) { archiveModel.toJson() }

                // Moves an existing archive, identified by its id, to scheduled. It goes through
                // draftBoxRepository rather than scheduledRepository.
                draftBoxRepository.createDraftBoxToScheduled(archiveModel.id.toLong(), archiveModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure29(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure30(onApiRequestFail))
            }
            // Create Scheduled
            2502 -> {
                val archiveModel = archiveModel() ?: return

                LazyLogFacade.i(TAG) { archiveModel.toString() }
                LazyLogFacade.d(TAG) { archiveModel.toJson() }
                // Creates a new scheduled item from the same archive model shape.
                scheduledRepository.createScheduled(archiveModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure25(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure26(onApiRequestFail))
            }
            // Create Notice
            1401 -> {
                // Notice paths skip attachBoardFiles. noticeModel does its own image matching and
                // video check.
                val noticeModel = noticeModel()

                if (noticeModel == null) {
                    return
                }

                LazyLogFacade.i(TAG) { noticeModel.toString() }
                LazyLogFacade.d(TAG) { noticeModel.toJson() }
                noticeRepository.createNotice(noticeModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure33(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure34(onApiRequestFail))
            }
            // Edit Notice
            1404 -> {
                val noticeModel = noticeModel()

                if (noticeModel == null) {
                    return
                } else {
                    if (noticeModel.isNotAttachedVideo) {
                        NullableAdapterFactory.addSerializeNullMembers("attached_video")
                    }

                    // For survey
                    if (noticeModel.survey != null) {
                        if (noticeModel.survey?.expired_datetime == null) {
                            // A survey without an expiry is registered so expired_datetime is
                            // serialized as null on update. A notice without any survey registers
                            // nothing.
                            NullableAdapterFactory.addSerializeNullMembers("expired_datetime")
                        }
                    }

                    LazyLogFacade.i(TAG) { noticeModel.toString() }
                    LazyLogFacade.d(TAG) { noticeModel.toJson() }
                    // Uses the postId given to commit, not an id from the parsed notice.
                    noticeRepository.updateNotice(postId, noticeModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure37(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure38(onApiRequestFail))
                }
            }
            // Create OpenBoard
            3101 -> {
                val openBoardModel = openBoardModel() ?: return

                LazyLogFacade.i(TAG) { openBoardModel.toString() }
                LazyLogFacade.d(TAG) { openBoardModel.toJson() }
                // The open board's center value is converted to Long and used as the first
                // argument for both create and update.
                openBoardRepository.createOpenBoard(openBoardModel.center.toLong(), openBoardModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure41(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure42(onApiRequestFail))
            }
            // Edit OpenBoard
            3104 -> {
                val openBoardModel = openBoardModel() ?: return

                if (openBoardModel.isNotAttachedVideo) {
                    NullableAdapterFactory.addSerializeNullMembers("attached_video")
                }
                LazyLogFacade.i(TAG) { openBoardModel.toString() }
                LazyLogFacade.d(TAG) { openBoardModel.toJson() }
                openBoardRepository.updateOpenBoard(openBoardModel.center.toLong(), postId, openBoardModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure45(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure46(onApiRequestFail))
            }
            // Create Album
            1502 -> {
                val albumModel = albumModel() ?: return

                LazyLogFacade.i(TAG) { albumModel.toString() }
                LazyLogFacade.d(TAG) { albumModel.toJson() }
                albumRepository.createAlbum(albumModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure49(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure50(onApiRequestFail))
            }
            // Edit Album
            1503 -> {
                val albumModel = albumModel() ?: return

                LazyLogFacade.i(TAG) { albumModel.toString() }
                LazyLogFacade.d(TAG) { albumModel.toJson() }

                // The album update takes its target id from the parsed model.
                albumRepository.updateAlbum(albumModel.id.toLong(), albumModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure53(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure54(onApiRequestFail))
            }
            // Create Medication
            1802 -> {
                // Uses a plain cast, unlike the other branches, so the JSON must parse to a
                // MedicationModel. No uploaded attachments are added on this path.
                val medicationModel = CommonClass.fromArrayJson(MedicationModel::class.java, modelJson) as MedicationModel

                LazyLogFacade.i(TAG) { medicationModel.toString() }
                LazyLogFacade.d(TAG) { medicationModel.toJson() }
                medicationRepository.createMedication(medicationModel).suspendOnSuccess(TalsaroApiRequestApiRequestClosure65(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure6(onApiRequestFail))
            }
            // Creates an activity report through afterSchoolRepository.createActivityReport.
            2612 -> {
                val classActivity = CommonClass.fromArrayJson(ActivityReportModel::class.java, modelJson) as ActivityReportModel

                // Attachments are copied straight from the callback without the uploadable filter
                // that attachBoardFiles applies. Only the first uploaded video is kept.
                classActivity.attached_images = (callback as KApiUploadTask?)?.onUploadedImage()
                classActivity.attached_video = (callback as KApiUploadTask?)?.onUploadedVideo()?.firstOrNull()
                classActivity.attached_files = (callback as KApiUploadTask?)?.onUploadedFile()

                val attachedVideo = classActivity.attached_video
                // attached_video is registered as a null member both when no video exists and when
                // the video's access_key is null by StringHelper.isNull. A video with an empty key
                // is still sent.
                if (attachedVideo == null || StringHelper.isNull(attachedVideo.access_key)) {
                    NullableAdapterFactory.addSerializeNullMembers("attached_video")
                }

                LazyLogFacade.i(TAG) { classActivity.toString() }
                LazyLogFacade.d(TAG) { classActivity.toJson() }
                afterSchoolRepository.createActivityReport(params = classActivity).suspendOnSuccess(TalsaroApiRequestApiRequestClosure57(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure58(onApiRequestFail))
            }
            // Updates an activity report. It uses the same attachment handling as 2612 and needs a
            // non-null id in the JSON.
            2615 -> {
                val classActivity = CommonClass.fromArrayJson(ActivityReportModel::class.java, modelJson) as ActivityReportModel

                classActivity.attached_images = (callback as KApiUploadTask?)?.onUploadedImage()
                classActivity.attached_video = (callback as KApiUploadTask?)?.onUploadedVideo()?.firstOrNull()
                classActivity.attached_files = (callback as KApiUploadTask?)?.onUploadedFile()

                val attachedVideo = classActivity.attached_video
                if (attachedVideo == null || StringHelper.isNull(attachedVideo.access_key)) {
                    NullableAdapterFactory.addSerializeNullMembers("attached_video")
                }

                LazyLogFacade.i(TAG) { classActivity.toString() }
                LazyLogFacade.d(TAG) { classActivity.toJson() }
                afterSchoolRepository.updateActivityReport(reportId = classActivity.id!!.toLong(), params = classActivity).suspendOnSuccess(TalsaroApiRequestApiRequestClosure61(onApiRequestSuccess)).suspendOnFailure(TalsaroApiRequestApiRequestClosure62(onApiRequestFail))
            }
            else -> {
            }
        }
    }

    /**
     * Fills a board model's attachments from the callback and returns false when the model is null
     * or a video is unusable. For a NoticeModel, images go through matchImages. Every other model
     * gets fresh copies of only the uploadable images. AlbumModel gets the whole video list and
     * the others get the first video. Example: three uploaded images with one not uploadable leave
     * two copies in attached_images.
     */
    private fun attachBoardFiles(model: BoardModel?) : Boolean {

        if (model  == null) {
            return false
        }

        if (model is NoticeModel) {
            model.matchImages((callback as KApiUploadTask?)?.onUploadedImage())
        } else {
            // 서버에 올릴 수 있는 이미지만 복사
            var imageInfoList = ArrayList<ImageInfo>()
            val originImageInfoList = (callback as KApiUploadTask?)?.onUploadedImage()

            if (originImageInfoList != null) {
                for (imageInfo in originImageInfoList) {
                    if (imageInfo.isUploadableToServer) {
                        // Only access_key, file_size, width, height and original_file_name carry
                        // over to the copy. Other ImageInfo fields keep their defaults.
                        val newImageInfo = ImageInfo()
                        newImageInfo.access_key = imageInfo.access_key
                        newImageInfo.file_size = imageInfo.file_size
                        newImageInfo.width = imageInfo.width
                        newImageInfo.height = imageInfo.height
                        newImageInfo.original_file_name = imageInfo.original_file_name
                        imageInfoList.add(newImageInfo)
                    }
                }
            }

            model.attached_images = imageInfoList
        }

        if (model is AlbumModel) {
            model.attached_videos = (callback as KApiUploadTask?)?.onUploadedVideo()
        } else {
            // Any videos after the first are dropped for non-album models.
            model.attached_video = (callback as KApiUploadTask?)?.onUploadedVideo()?.firstOrNull()
        }
        model.attached_files = (callback as KApiUploadTask?)?.onUploadedFile()

        if (model is AlbumModel) {
            // hasVideoError has already sent the video error when this returns false.
            return !hasVideoError(model.attached_videos)
        } else {
            if (model.attached_video != null) {
                if (StringHelper.isNull(model.attached_video?.access_key)) {
                    // A present video with a null access_key is logged with the user's nickname,
                    // reported through sendVideoError, and rejects the whole request.
                    LazyLogFacade.report("access key null", "album_user NickName:" + (allInfoUseCase as SessionInfoUseCaseImpl).userNickname2)
                    (callback as KApiUploadTask?)?.sendVideoError()
                    return false
                }
            }
        }

        return true
    }

    /**
     * Builds an album for 1502 and 1503. Images, videos and files are taken unfiltered from the
     * callback, and the result is null on parse failure or when any video is not uploadable.
     */
    private fun albumModel(): AlbumModel? {
        val albumModel = CommonClass.fromArrayJson(AlbumModel::class.java, modelJson) as? AlbumModel
                ?: return null

        albumModel.attached_images = (callback as KApiUploadTask?)?.onUploadedImage()
        albumModel.attached_videos = (callback as KApiUploadTask?)?.onUploadedVideo()
        albumModel.attached_files = (callback as KApiUploadTask?)?.onUploadedFile()

        if (hasVideoError(albumModel.attached_videos)) {
            return null
        }

        return albumModel
    }

    /**
     * Returns true and calls sendVideoError once when any video is not uploadable. A null or empty
     * list returns false without calling the callback. Example: two videos, the second not
     * uploadable, give true.
     */
    private fun hasVideoError(videoList: ArrayList<VideoInfo>?): Boolean {
        if (videoList != null) {
            if (videoList.size > 0) {
                val videoResult = videoList.any { video ->
                    !video.isUploadableToServer
                }
                if (videoResult == true) {
                    (callback as KApiUploadTask?)?.sendVideoError()

                    return true
                }
            }
        }
        return false
    }

    /**
     * Builds an archive for the 24xx and 2501/2502 paths. The inner board object for the user's
     * nickname is filled by attachBoardFiles. content is then rewritten from that object as JSON,
     * and initModel is called. After that the archive is checked again for non-uploadable images
     * and videos.
     */
    private fun archiveModel(): ArchiveModel? {

        val archiveModel = CommonClass.fromArrayJson(ArchiveModel::class.java, modelJson) as? ArchiveModel
                ?: return null

        val childInfoUseCase = (allInfoUseCase as SessionInfoUseCaseImpl)

        // A null inner object or rejected attachments make attachBoardFiles return false, and the
        // archive is discarded.
        if (attachBoardFiles((archiveModel).getArchiveObject(childInfoUseCase.userNickname2))) {
            archiveModel.content = archiveModel.getArchiveObjectToJson(childInfoUseCase.userNickname2)
            archiveModel.initModel()
        } else {
            return null
        }

        val archiveObject = archiveModel.getArchiveObject(childInfoUseCase.userNickname2)

        val hasImageError = archiveObject?.attached_images?.any { image ->
            !image.isUploadableToServer} == true
        // The image error is sent through the callback before the null return below. A video error
        // is only checked when no image error was found.
        if (hasImageError == true) {
            (callback as KApiUploadTask?)?.sendImageError()
        }
        if (hasImageError == true) {
            return null
        }
        val hasVideoError = hasVideoError(archiveModel.getArchiveObject(childInfoUseCase.userNickname2)?.attached_videos)

        return if (hasVideoError) {
            null
        } else {
            archiveModel!!
        }
    }

    /**
     * Builds a notice for 1401 and 1404. attached_images is set to an empty list first so
     * matchImages has a list to fill when the JSON had none.
     */
    private fun noticeModel(): NoticeModel? {

        val noticeModel = CommonClass.fromArrayJson(NoticeModel::class.java, modelJson) as? NoticeModel
                ?: return null

        if (noticeModel.attached_images == null) {
            noticeModel.attached_images = ArrayList()
        }
        noticeModel.matchImages((callback as KApiUploadTask?)?.onUploadedImage())

        noticeModel.attached_video = (callback as KApiUploadTask?)?.onUploadedVideo()?.firstOrNull()
        noticeModel.attached_files = (callback as KApiUploadTask?)?.onUploadedFile()


        // The single video is wrapped in a one-element list to reuse hasVideoError. When there is
        // no video, null is passed, which counts as no error.
        if (hasVideoError(noticeModel.attached_video?.let { arrayListOf(it) })) {
            return null
        }

        return noticeModel
    }

    /**
     * Builds an open board post for 3101 and 3104. Images and files are taken unfiltered, and the
     * post is rejected only when its one video is not uploadable.
     */
    private fun openBoardModel(): OpenBoardModel? {

        val openBoardModel = CommonClass.fromArrayJson(OpenBoardModel::class.java, modelJson) as? OpenBoardModel
                ?: return null

        openBoardModel.attached_images = (callback as KApiUploadTask?)?.onUploadedImage()

        // 오픈보드는 video array 가 아님
        openBoardModel.attached_video = (callback as KApiUploadTask?)?.onUploadedVideo()?.firstOrNull()
        openBoardModel.attached_files = (callback as KApiUploadTask?)?.onUploadedFile()

        if (hasVideoError(openBoardModel.attached_video?.let { arrayListOf(it) }) ){
            return null
        }

        return openBoardModel
    }

    /**
     * Overwrites all four request fields from the file and callback, then returns this so
     * apiRequest can be chained directly. Example: commit(5L, file, task).apiRequest(onOk,
     * onFail).
     */
    fun commit(postId: Long, file: UploadFile, onRequestFile: ApiUploadCallback): TalsaroApiRequest {
        this.apiId = file.apiId
        this.postId = postId
        this.modelJson = file.modelJson
        this.callback = onRequestFile
        return this
    }

}
