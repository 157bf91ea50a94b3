/*
 * Runs a multi-stage upload as a queue of step codes. init reads FileUploadParameters from the
 * intent, gets the Kage use case through Hilt, and queues one code for each media kind present,
 * plus the API step for KApiUploadTask. Each uploadNextStep call removes the lowest code and
 * starts that stage, sending only items not yet flagged as uploaded by Kage. An empty queue ends
 * the task with a 200 completion, and the API stage goes to the subclass through childUpload. The
 * uploadedImages, uploadedFiles and uploadedVideos lists are reset at the start of each stage and
 * later drive local cleanup.
 */
package com.dradalia.talsaro.upload

import android.content.Intent
import app.error.UploadCallback
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.util.FileUtil
import dagger.hilt.android.EntryPointAccessors
import com.dradalia.talsaro.TalsaroComponent
import logging.LazyLogFacade
import util.StringHelper
import java.io.File
import java.io.IOException
import java.util.PriorityQueue

/**
 * uploadNextStep is final, so subclasses change only the API stage, through childUpload, and
 * cannot alter the step order.
 */
abstract class FileUploadTask2 : ProgressUploadTask() {
    /**
     * Stays null until init runs; every Kage call goes through a safe call on it.
     */
    internal var kageUseCase: KageUseCase? = null
    var fileParams = FileUploadParameters()
        private set
    /**
     * Filled once in init; each uploadNextStep call removes exactly one code, so the number of
     * codes queued is the number of stages run.
     */
    private val taskQueue = PriorityQueue<Int>()

    /**
     * An empty list reports success at once with that same empty list and never reaches Kage.
     */
    internal fun uploadFileToKage(files: ArrayList<FileInfo>, callback: UploadCallback<ArrayList<FileInfo>, FileInfo>) {
        if (!files.isEmpty()) {
            kageUseCase?.uploadFile(files, callback)
        } else {
            callback.success(files)
        }
    }

    /**
     * The callback is wrapped in DelegatingUploadListener together with the same list. Empty input reports
     * success directly without the wrapper.
     */
    internal fun uploadImageToKage(images: ArrayList<ImageInfo>, callback: UploadCallback<ArrayList<ImageInfo>, ImageInfo>, useAlvolo: Boolean) {
        if (!images.isEmpty()) {
            kageUseCase?.uploadImage(images, DelegatingUploadListener(images, callback), useAlvolo)
        } else {
            callback.success(images)
        }
    }

    /**
     * super.init must run first, because the later steps read params such as taskId and useAlvolo
     * that the base class holds.
     */
    @Throws(IOException::class)
    override fun init(
        service: UploadService, intent: Intent) {
        super.init(service, intent)
        // Without the extra, an empty FileUploadParameters is used, so no media step is queued.
        fileParams = intent.getParcelableExtra("fileUploadParameters") ?: FileUploadParameters()
        val entryPoint = EntryPointAccessors.fromApplication(
            service.applicationContext,
            TalsaroComponent::class.java,
        )
        kageUseCase = entryPoint.kageUseCase
        // Lower codes are polled first: videos, images, files, then the API call
        if (fileParams.hasVideos()) {
            taskQueue.add(4000)
        }
        if (fileParams.hasImages()) {
            taskQueue.add(4001)
        }
        if (fileParams.hasFile()) {
            taskQueue.add(4002)
        }
        val klazz: Class<*> = this.javaClass
        // The check is true when the runtime class is KApiUploadTask or one of its supertypes;
        // only then is the API step queued.
        if (klazz.isAssignableFrom(KApiUploadTask::class.java)) {
            taskQueue.add(4003)
        }
    }

    final override fun uploadNextStep() {
        // PriorityQueue hands back the smallest code, so with 4000, 4001 and 4003 queued the order
        // is videos, images, then the API call, whatever order they were added in.
        val step = taskQueue.poll()
        if (step == null) {
            // Reached once every queued stage has been polled; the completion carries status 200
            // and an empty body.
            broadcastCompleted(
                ServerResponse(
                    200,
                    null,
                    "",
                ),
            )
            return
        }
        if (step == 4000) {
            // Reset "already uploaded" lists
            uploadedVideos.clear()
            // Videos that Kage already flagged as uploaded are counted as done again, so a retried
            // task keeps them in uploadedVideos without sending them twice.
            val alreadyUploaded = fileParams.videos.filter{ it ->
                it.isSuccessfullyUploadedFromKage
            }
            LazyLogFacade.v(TAG) { "video_upload already uploaded: $alreadyUploaded" }
            uploadedVideos.addAll(alreadyUploaded)

            val uploadVideo = notSentVideoList
            // With nothing left to send, the method calls itself straight away to move to the next
            // code.
            if (uploadVideo.isEmpty()) {
                uploadNextStep()
            } else {
                for (video in uploadVideo) {
                    // A missing file is only logged and tracked with code 3; the video still stays
                    // in the batch passed to Kage.
                    try {
                        val file = File(video.original_file_path)
                        if (!file.exists()) {
                            throw Exception("no file exist")
                        }
                    } catch (ex: Exception) {
                        LazyLogFacade.e(TAG, ex) {
                            "video_upload => file not found: $video"
                        }
                        UploadErrorTracker.trackFailEvent(params.taskId, 3)
                    }
                }
                // One percentage slot per video, shared by both callbacks, so updateVideoProgress
                // can average across the whole batch.
                val progress = IntArray(uploadVideo.size)
                val uploadListener = VideoUploadCallback(uploadVideo, this, progress)
                val progressListener = VideoUploadCallback2(this, progress)
                // A finished batch sorts the videos and goes on; a Kage error fails the task.
                kageUseCase?.uploadVideo(uploadVideo, uploadListener, progressListener, { CallbackSupplier(this, 1)() }, UploadResultHandler(this, 0))
            }
        } else if (step == 4001) {
            // Reset "already uploaded" lists
            uploadedImages.clear()
            val alreadyUploaded = fileParams.images.filter{ it ->
                it.isSuccessfullyUploadedFromKage
            }
            LazyLogFacade.v(TAG) { "image_upload already uploaded: $alreadyUploaded" }
            uploadedImages.addAll(alreadyUploaded)


            // Upload only Images that are not sent from Kage
            val uploadImages = notSentImageList
            for (image in uploadImages) {
                try {
                    // An image with no original path is treated the same as one whose file does
                    // not exist.
                    val file = File(image.original_file_path ?: throw java.lang.Exception("no file exist"))
                    if (!file.exists()) {
                        throw java.lang.Exception("no file exist")
                    }
                } catch (ex: java.lang.Exception) {
                    LazyLogFacade.e(TAG, ex) { "image_upload => file not found: $image"
                    }
                    UploadErrorTracker.trackFailEvent(params.taskId, 3)
                }
            }
            val responseHandler: UploadCallback<ArrayList<ImageInfo>, ImageInfo> = ImageUploadListener(this)
            // The task-level useAlvolo flag is passed through unchanged to Kage's image upload.
            val useAlvolo = params.useAlvolo
            if (!uploadImages.isEmpty()) {
                // Wrapping the handler with the same list mirrors uploadImageToKage; an empty list
                // skips Kage and calls success directly.
                kageUseCase?.uploadImage(uploadImages, DelegatingUploadListener(uploadImages, responseHandler), useAlvolo)
            } else {
                // no images to be uploaded
                responseHandler.success(uploadImages)
            }
        } else if (step == 4002) {
            // Reset "already uploaded" lists
            uploadedFiles.clear()
            val alreadyUploaded = fileParams.files.filter{ it ->
                it.isSuccessfullyUploadedFromKage
            }
            LazyLogFacade.v(TAG) { "file_upload already uploaded: $alreadyUploaded" }
            uploadedFiles.addAll(alreadyUploaded)
            val uploadFiles = notSentFileList
            val responseHandler: UploadCallback<ArrayList<FileInfo>, FileInfo> = FileUploadListener(this)
            // Files are handed to Kage with FileUploadListener directly, without the delegating
            // wrapper used for images.
            if (!uploadFiles.isEmpty()) {
                kageUseCase?.uploadFile(uploadFiles, responseHandler)
            } else {
                // no files to be uploaded
                responseHandler.success(uploadFiles)
            }
        } else if (step == 4003) {
            // The API stage belongs entirely to the subclass.
            childUpload()
        } else {
            // Any code outside 4000 to 4003 fails the task with status 400.
            val response = ServerResponse(400, null, "not known command")
            broadcastError(null, response)
        }
    }

    abstract fun childUpload()

    fun updateVideoProgress(
        progress: IntArray,
        index: Int,
        uploadedBytes: Long,
        totalBytes: Long,
        video: VideoInfo?,
    ) {
        // A zero or negative total leaves that video's slot unchanged instead of dividing by zero.
        if (totalBytes > 0) {
            progress[index] = (uploadedBytes * 100 / totalBytes).toInt()
        }
        var calculatedProgress = 0
        for (p in progress) {
            calculatedProgress += p
        }
        // Integer average of all slots: two videos at 50 of 200 bytes (25) and at 100 give (25 +
        // 100) / 2 = 62.
        calculatedProgress /= progress.size
        // The progress event carries a fresh VideoInfo holding only the current video's original
        // path, not the caller's object.
        val currentUploadVideo: FileBase = VideoInfo()
        currentUploadVideo.original_file_path = video?.original_file_path
        broadcastProgress(currentUploadVideo, calculatedProgress, 100, "[[PROGRESS]]")
    }

    /**
     * Built fresh on each read from fileParams.files, keeping only entries Kage has not flagged as
     * uploaded.
     */
    internal val notSentFileList: ArrayList<FileInfo>
        get() {
            val uploadFile = fileParams.files.filter{ it ->
                !it.isSuccessfullyUploadedFromKage
            }
            val list: ArrayList<FileInfo> = ArrayList(uploadFile)
            LazyLogFacade.v(TAG) { "file_upload not sent list: $list" }
            return list
        }

    fun deleteUploadedLocalFiles() {
        for (uploadedImage in uploadedImages) {
            uploadedImage.file?.let { file ->
                val filePath = file.absolutePath
                if (StringHelper.isNotNull(filePath)) {
                    // Only files whose absolute path contains FileUtil.PATH_UPLOAD are removed;
                    // anything elsewhere on disk is left alone.
                    if (filePath.contains(FileUtil.PATH_UPLOAD)) {
                        if (uploadedImage.file.exists()) {
                            try {
                                uploadedImage.file.delete()
                                LazyLogFacade.d(TAG) { "Normal image file deleted: $filePath" }
                            } catch (e: SecurityException) {
                                LazyLogFacade.e(TAG, e) { "Failed to delete image file: $filePath" }
                            }
                        }
                        // The matching temporary copy is found by replacing the upload folder
                        // segment with the temp folder segment in the same path.
                        val tempPath = filePath.replace(FileUtil.PATH_TALSARO_UPLOAD, FileUtil.PATH_TALSARO_TEMP)
                        val tempFile = File(tempPath)
                        if (tempFile.exists()) {
                            try {
                                tempFile.delete()
                                LazyLogFacade.d(TAG) { "Temporary image file deleted: ${tempFile.absolutePath}" }
                            } catch (e: SecurityException) {
                                LazyLogFacade.e(TAG, e) { "Failed to delete temporary image file: ${tempFile.absolutePath}" }
                            }

                        }
                    }
                }
            }
        }

        // Plain files get the same upload-folder check as images but have no temporary copy to
        // remove.
        for (uploadedFile in uploadedFiles) {
            uploadedFile.file?.let { file ->
                val filePath = file.absolutePath
                if (StringHelper.isNotNull(filePath)) {
                    if (filePath.contains(FileUtil.PATH_UPLOAD)) {
                        if (uploadedFile.file.exists()) {
                            try {
                                uploadedFile.file.delete()
                                LazyLogFacade.d(TAG) { "File deleted: $filePath" }
                            } catch (e: SecurityException) {
                                LazyLogFacade.e(TAG, e) { "Failed to delete file: $filePath" }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Any exception here is caught and logged, so cleanup problems never change the upload result.
     */
    override fun deleteUploadedFilesAfterUpload() {
        try {
            // Media and original-file deletion happen only when the task asked for auto delete.
            if (params.autoDeleteSuccessfullyUploadedFiles) {
                // Delete all successfully uploaded videos
                if (fileParams.hasVideos()) {
                    // Videos use kind 0 and images kind 1 in both deleteUploadFolderMedia and
                    // deleteEditMedia.
                    for (video in fileParams.videos) {
                        // Delete the media copied in the Upload folder
                        deleteUploadFolderMedia(video, 0)
                        // Delete the edit media, if it exists
                        if (fileParams.existsEditOriginPath(video.originalFilePath)) {
                            deleteEditMedia(
                                0,
                                fileParams.getEditOriginPath(video.originalFilePath)
                            )
                        }
                    }
                }
                // Delete all successfully uploaded images
                if (fileParams.hasImages()) {
                    for (image in fileParams.images) {
                        // Delete the media copied in the Upload folder
                        deleteUploadFolderMedia(image, 1)
                        // Delete the edit media, if it exists
                        if (fileParams.existsEditOriginPath(image.originalFilePath)) {
                            deleteEditMedia(
                                1,
                                fileParams.getEditOriginPath(image.originalFilePath)
                            )
                        }
                    }
                }
                // Delete all successfully uploaded files
                if (fileParams.hasFile()) {
                    for (file in fileParams.files) {
                        // Files with no original path are skipped; for the rest the original file
                        // itself is deleted.
                        val filePath = file.originalFilePath?.let { File(it) } ?: continue
                        try {
                            // A false return from File.delete is only logged, and the loop moves
                            // on to the next file.
                            if (!filePath.delete()) {
                                LazyLogFacade.d(TAG) {
                                    "Unable to delete file: (${filePath.absolutePath}). Skipping."
                                }
                                continue
                            }
                            LazyLogFacade.d(TAG) { "Deleted file: (${filePath.absolutePath})" }
                        } catch (exc: Exception) {
                            LazyLogFacade.e(TAG, exc) { "Unable to delete file: (${filePath.absolutePath})" }
                        }
                    }
                }
            }
            // Runs whether or not auto delete is set, covering the upload-folder copies tracked in
            // uploadedImages and uploadedFiles.
            deleteUploadedLocalFiles()
        } catch (exc: Exception) {
            LazyLogFacade.e(TAG, exc) { "failed to delete uploaded files." }
            exc.printStackTrace()
        }
    }

    /**
     * Same filter as notSentFileList, built with a loop and logged before returning.
     */
    internal val notSentVideoList: ArrayList<VideoInfo>
        get() {
            val videos: MutableList<VideoInfo?> = ArrayList()
            for (video in fileParams.videos) {
                if (!video.isSuccessfullyUploadedFromKage) {
                    videos.add(video)
                }
            }

            LazyLogFacade.v(TAG) { "video_upload not sent list: $videos" }
            return videos as ArrayList<VideoInfo>
        }

    val notSentImageList: ArrayList<ImageInfo>
        get() {
            val images: MutableList<ImageInfo?> = ArrayList()
            for (image in fileParams.images) {
                if (!image.isSuccessfullyUploadedFromKage) {
                    images.add(image)
                }
            }
            LazyLogFacade.v(TAG) { "image_upload not sent list: $images" }
            return images as ArrayList<ImageInfo>
        }

    /**
     * Filled at the start of each media stage with items already uploaded;
     * deleteUploadedLocalFiles reads uploadedImages and uploadedFiles.
     */
    val uploadedImages = ArrayList<ImageInfo>()
    val uploadedFiles = ArrayList<FileInfo>()
    val uploadedVideos = ArrayList<VideoInfo>()
}
