/*
 * Commits a staged upload to the API server and turns the outcome into a ServerResponse passed to
 * the base task's report methods. init reads the UploadFile from the intent's ApiUploadParameters
 * extra. Later, childUpload commits it if the task may continue and the file's apiId is positive.
 * It gets the request object through a Hilt entry point, calls commit with postId and this task as
 * callback, and runs the request on a fresh IO coroutine scope. The ApiUploadCallback overrides
 * supply the base class's uploaded lists to that callback. After upload, cleanup deletes a temp
 * file and saves the last-sent options.
 */
package com.dradalia.talsaro.upload

import android.content.Intent
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.dradalia.talsaro.StringResourceIds
import app.di.AppComponent
import dagger.hilt.EntryPoints
import logging.LazyLogFacade
import util.StringHelper
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Upload task that commits an upload file to the API server and reports the result.
 */
class KApiUploadTask: FileUploadTask2(), ApiUploadCallback {

    /**
     * Set only by init from the intent extra; if it stays null or its apiId is not positive,
     * childUpload records failure event 5 and reports nothing.
     */
    var uploadFile: UploadFile? = null

    /**
     * CoroutineExceptionHandler
     */
    val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * Each read builds a new scope without a parent job, so a launched request is not tied to the
     * task and nothing here cancels it.
     */
    val apiCoroutineScope: CoroutineScope
        get() = CoroutineScope(Dispatchers.IO + handler)

    /**
     * Picks the first uploaded image that is not uploadable to the server; if there is none, the
     * target is null and the message shows "null" for name and key.
     */
    override fun sendImageError() {
        val uploadFile: FileBase? = uploadedImages
            .firstOrNull { !it.isUploadableToServer }
        val error = ServerResponse(4102, null, "failed image name : ${uploadFile?.original_file_name}, access key : ${uploadFile?.access_key}")
        reportUploadError(uploadFile, error)
    }

    /**
     * Same 4102 report as for images, but the message carries only the access key.
     */
    override fun sendVideoError() {
        val uploadFile: FileBase? = uploadedVideos
            .firstOrNull { !it.isUploadableToServer }
        val error = ServerResponse(4102, null, "access key : ${uploadFile?.access_key}")
        reportUploadError(uploadFile, error)
    }

    override fun onUploadedImage(): ArrayList<ImageInfo> {
        return uploadedImages
    }

    /**
     * Builds a new list holding one refined-API instance per uploaded video, in the same order.
     */
    override fun onUploadedVideo(): ArrayList<VideoInfo> {
        return ArrayList<VideoInfo>()
            .apply {
                uploadedVideos.forEach {
                    add(it.createRefineApiInstance())
                }
            }
    }

    override fun onUploadedFile(): ArrayList<FileInfo> {
        return uploadedFiles
    }

    @Throws(IOException::class)
    override fun init(service: UploadService, intent: Intent) {
        super.init(service, intent)
        // A missing extra leaves uploadFile as it was.
        intent
            .getParcelableExtra<ApiUploadParameters>("ApiUploadParameters")
            ?.let { uploadFile = it.uploadFile }
    }

    override fun childUpload() {
        try {
            // A stopped task reports code -1 with the localized canceled text instead of sending
            // anything.
            if (!shouldContinue) {
                val error = ServerResponse(-1, null, context.applicationContext.getString(StringResourceIds.canceled))
                reportFailure(null, error)
                return
            }

            this.uploadFile?.takeIf { it.apiId > 0 }?.let { uploadFile ->
                EntryPoints.get(context.applicationContext, TalsaroApiRequestProvider::class.java)
                    .talsaroApiRequest
                    .commit(postId, uploadFile, this)
                    /* commit 에 대한 응답 처리*/
                    .also {
                        val scope = apiCoroutineScope
                        scope.launch {
                            it.apiRequest({ apiResponse ->
                                    LazyLogFacade.debug(logTag()) { "callback.onSuccess" }

                                    val content = apiResponse.body
                                    val code = apiResponse.code
                                    val message = apiResponse.raw.message
                                    // A null body becomes an empty message string rather than
                                    // "null".
                                    val data = content?.let { it.toString() } ?: ""
                                    reportResult(
                                        ServerResponse(
                                            statusCode = code,
                                            statusMessage = message,
                                            message = data
                                        )
                                    )
                                    Unit
                                },
                                { apiError ->
                                    LazyLogFacade.debug(logTag()) { "callback.onFailure" }

                                    // when(true) takes the first true branch, so videos win over
                                    // images and images over files; e.g. a post with one image and
                                    // two videos targets the first video.
                                    val target: FileBase? = when (true) {
                                        fileParams.hasVideos() -> fileParams.videos.firstOrNull()
                                        fileParams.hasImages() -> fileParams.images.firstOrNull()
                                        fileParams.hasFile() -> fileParams.files.firstOrNull()
                                        else -> null
                                    }

                                    // Uses the same failure event 5 as the missing-file and
                                    // exception paths of this method.
                                    UploadErrorTracker.trackFailEvent(params.taskId, 5)
                                    val e = ServerResponse(
                                        statusCode = apiError.code,
                                        statusMessage = (apiError as? HttpErrorResponse)?.errorMessage,
                                        message = getCustomDetailMessage(apiError)
                                    )
                                    LazyLogFacade.info(logTag(), { "callback.onFailure, $e" })
                                    reportUploadError(target, e)

                                    false
                                })
                        }
                    }
            } ?: UploadErrorTracker.trackFailEvent(params.taskId, 5)
        } catch (e: Exception) {
            // Exceptions thrown synchronously here, for example by commit, are logged and tracked,
            // but this method reports no ServerResponse for them.
            LazyLogFacade.error(logTag(), e, { "childUpload failed: $e" })
            UploadErrorTracker.trackFailEvent(params.taskId, 5)
            e.printStackTrace()
        }
    }

    override fun deleteUploadedFilesAfterUpload() {
        super.deleteUploadedFilesAfterUpload()
        if (StringHelper.isNotNull(params.strClearUnSentData)) {
            // For example, a strClearUnSentData of "abc" deletes the app-private file "temp_abc".
            val tepFile = "temp_%s".format(params.strClearUnSentData)
            context.deleteFile(tepFile)
            LazyLogFacade.debug(logTag()) { "tepFile:$tepFile" }
        }

        // A failure while saving the last-sent options is only printed, so this cleanup step never
        // throws.
        try {
            EntryPoints.get(context.applicationContext, AppComponent::class.java)
                .getUserPreference()
                .setHashMapData(params.mapSentLastOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For a 412 response the Last-Modified header is used as detail, otherwise the error message.
     */
    private fun getCustomDetailMessage(e: ApiFailure): String? =
        when (e) {
            is HttpErrorResponse -> when (e.code) {
                // Missing headers or a missing Last-Modified value also fall back to errorMessage.
                412 -> e.headers?.get("Last-Modified") ?: e.errorMessage
                else -> e.errorMessage
            }
            else -> null
        }

}
