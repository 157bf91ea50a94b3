/*
 * Starts uploads and deletions of images, files and videos on the IO dispatcher and reports the
 * outcome through callbacks. Each public method gets its worker use case from the Hilt entry point
 * on the application context, then launches it in a new coroutine scope made of the shared
 * exception handler plus Dispatchers.IO. Image and file uploads pass per-item results to
 * onProgressUpdate. When the worker finishes, they decide success by checking every item in the
 * list, not by the error they are given. The single-image upload forwards to the list version, and
 * the volatile cancelled flag is cleared by uploadVideo and set by uploadVideoCancel.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import app.error.KageError
import app.error.UploadCallback
import app.url.ServiceUrls
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.StringResourceIds
import dagger.hilt.EntryPoints
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.FileUtils

class KageUseCase(
    val context: Context,
) {
    @Volatile
    var cancelled: Boolean = false

    /**
     * Despite its name this is a CoroutineExceptionHandler, not a scope. Each launch below adds it
     * to Dispatchers.IO, so an uncaught throwable in a launched coroutine goes to
     * exceptionHandler.
     */
    private val scope =
        CoroutineExceptionHandler { _, throwable ->
            exceptionHandler(throwable)
        }

    /**
     * Only logs the throwable at warning level and calls none of the upload callbacks.
     */
    internal fun exceptionHandler(throwable: Throwable) {
        LazyLogFacade.w("<KAGE_UPLOAD>", throwable) { "exceptionHandler : ${throwable.message}" }
    }

    /**
     * Returns the launched Job so the caller can cancel it. For an empty list it returns null and
     * calls success at once, without fetching the worker.
     */
    fun uploadImage(
        imageList: ArrayList<ImageInfo>,
        callback: UploadCallback<ArrayList<ImageInfo>, ImageInfo>,
        useAlvolo: Boolean = true,
    ): Job? {
        if (imageList.isNotEmpty()) {
            // Fetched on the caller's thread before the coroutine is launched.
            val uploadUseCase =
                EntryPoints
                    .get(context.applicationContext, KageUseCaseProvider::class.java)
                    .kageImageUploadUseCase
            // A new scope per call, so cancelling the returned Job affects only this upload.
            return CoroutineScope(scope + Dispatchers.IO).launch {
                uploadUseCase(
                    imageList,
                    {
                        // Runs for each item the worker reports. The uploaded state is read from
                        // the item itself, not from a separate status value.
                        val isSuccess = it.isSuccessfullyUploadedFromKage()
                        LazyLogFacade.v("<KAGE_UPLOAD>") {
                            "updateStatus, isSuccess:$isSuccess, getImageUrl:${it.imageUrl}"
                        }
                        callback.onProgressUpdate(
                            it,
                            isSuccess,
                        )
                    },
                    { error ->
                        LazyLogFacade.v("<KAGE_UPLOAD>") { "finish, imageList:${imageList.size}" }
                        // Success depends on every item, not on error. If all items report
                        // uploaded, success is called even when error is non-null. If one of three
                        // items failed, the whole list goes to fail.
                        val isSuccess = imageList.all { it.isSuccessfullyUploadedFromKage() }
                        LazyLogFacade.v("<KAGE_UPLOAD>") { "finish, isSuccess:$isSuccess" }
                        if (isSuccess) {
                            callback.success(imageList)
                        } else {
                            // Maps the worker's code to a user message. For example, code 500
                            // gives the failed_upload_image text followed by " [500]". A null
                            // error with an unfinished item gives an empty message. Codes 415 and
                            // 997 each have their own string.
                            val message =
                                when (error?.code) {
                                    null -> ""
                                    415 -> context.getString(StringResourceIds.kage_error_unsupported_type)
                                    997 -> context.getString(StringResourceIds.msg_error_network)
                                    else -> context.getString(StringResourceIds.failed_upload_image) + " [${error?.code}]"
                                }
                            val e = KageException(message)
                            callback.fail(e)
                            // Runs after fail, so the callback is told first. The report contains
                            // the raw code and message, which appear as the text "null" when error
                            // is null.
                            LazyLogFacade.report(
                                CrashlyticsKey.KAGE_UPLOAD,
                                "kage-exception on Image Upload",
                                "errorCode : ${error?.code}",
                                "message : ${error?.message}",
                            )
                        }
                    },
                    useAlvolo,
                )
            }
        }
        // Reached only for an empty list, because the non-empty branch returns the Job.
        callback.success(imageList)
        return null
    }

    /**
     * Follows the list image upload's flow but returns no Job, so a file upload cannot be
     * cancelled through this method.
     */
    fun uploadFile(
        fileList: ArrayList<FileInfo>,
        callback: UploadCallback<ArrayList<FileInfo>, FileInfo>,
    ) {
        if (fileList.isNotEmpty()) {
            val uploadUseCase =
                EntryPoints
                    .get(context.applicationContext, KageUseCaseProvider::class.java)
                    .kageFileUploadUseCase
            CoroutineScope(scope + Dispatchers.IO).launch {
                uploadUseCase(
                    fileList,
                    {
                        val isSuccess = it.isSuccessfullyUploadedFromKage()
                        // Lowercased only to build the log URL below. It changes neither the item
                        // nor what the callback receives.
                        val extension = FileUtils.getExtFromFileName(it.original_file_name).lowercase(Locale.getDefault())
                        LazyLogFacade.v("<KAGE_UPLOAD>") {
                            // Built inside the log lambda, used only for the log line.
                            val getFileUrl = "${ServiceUrls.kageApi}/dn/${it.access_key}/etc.$extension"
                            "updateStatus, isSuccess:$isSuccess,getFileUrl:$getFileUrl"
                        }
                        callback.onProgressUpdate(
                            it,
                            isSuccess,
                        )
                    },
                    { error ->
                        LazyLogFacade.v("<KAGE_UPLOAD>") { "finish, fileList:${fileList.size}" }
                        // As with images, success depends only on the uploaded state of every
                        // item.
                        val isSuccess = fileList.all { it.isSuccessfullyUploadedFromKage() }
                        LazyLogFacade.v("<KAGE_UPLOAD>") { "finish, isSuccess:$isSuccess" }
                        if (isSuccess) {
                            callback.success(fileList)
                        } else {
                            // Unlike the image path, the message for other codes has no code
                            // suffix. For example, 500 gives only the failed_upload_image text.
                            val message =
                                when (error?.code) {
                                    null -> ""
                                    415 -> context.getString(StringResourceIds.kage_error_unsupported_type)
                                    997 -> context.getString(StringResourceIds.msg_error_network)
                                    else -> context.getString(StringResourceIds.failed_upload_image)
                                }
                            val e = KageException(message)
                            callback.fail(e)
                            LazyLogFacade.report(
                                CrashlyticsKey.KAGE_UPLOAD,
                                "kage-exception on File Upload",
                                "errorCode : ${error?.code}",
                                "message : ${error?.message}",
                            )
                        }
                    },
                )
            }
        } else {
            // An empty list succeeds immediately, without fetching the worker or launching a
            // coroutine.
            callback.success(fileList)
        }
    }

    /**
     * Returns nothing, so the Job from the list version is dropped. Its empty-list shortcut never
     * applies here because the list always holds one item.
     */
    fun uploadImage(
        image: ImageInfo,
        callback: UploadCallback<ImageInfo, ImageInfo>,
        useAlvolo: Boolean = true,
    ) {
        val imageList: ArrayList<ImageInfo> = arrayListOf()
        imageList.add(image)
        // Wraps the single image in a one-item list and forwards every callback, success() with
        // the image itself (the list's one item, uploaded in place).
        this.uploadImage(
            imageList,
            object : UploadCallback<ArrayList<ImageInfo>, ImageInfo> {
                override fun onProgressUpdate(
                    fileInfo: ImageInfo,
                    isSuccess: Boolean,
                ) {
                    callback.onProgressUpdate(fileInfo, isSuccess)
                }

                override fun success(fileList: ArrayList<ImageInfo>) {
                    // Ignores the list it receives and returns the caller's own image object, the
                    // same object the worker handled.
                    callback.success(image)
                }

                override fun fail(throwable: KageException) {
                    callback.fail(throwable)
                }
            },
            useAlvolo,
        )
    }

    /**
     * Does nothing when file.access_key is null, not even a callback, because the worker runs only
     * inside let.
     */
    fun deleteKage(
        file: FileBase,
        onSuccess: (() -> Unit)? = null,
        onFailure: ((Int) -> Unit)? = null,
    ) {
        val deleteUseCase =
            EntryPoints
                .get(context.applicationContext, KageUseCaseProvider::class.java)
                .kageDeleteUseCase
        CoroutineScope(scope + Dispatchers.IO).launch {
            LazyLogFacade.v("<KAGE_UPLOAD>") { "deleteKage $file, access_key : ${file.access_key}" }
            // On success, onSuccess runs before access_key is cleared, so the callback still sees
            // the old key. On failure the key is kept, and the int code goes to both onFailure and
            // the crash report.
            file.access_key?.let { accessKey ->
                deleteUseCase(
                    accessKey = accessKey,
                    onFinished = {
                        onSuccess?.invoke()
                        file.access_key = null
                    },
                    onFailed = {
                        onFailure?.invoke(it)

                        val message =
                            "kage-exception on Delete Kage"
                        LazyLogFacade.report(
                            CrashlyticsKey.KAGE_DELETE,
                            message,
                            "code: $it",
                        )
                    },
                )
            }
        }
    }

    /**
     * Launches the video worker through KageUseCaseUploadVideoClosure, passing this instance along
     * with the callbacks. It returns no Job, so the cancelled flag is the only cancel hook this
     * class offers.
     */
    fun uploadVideo(
        videoList: ArrayList<VideoInfo>,
        onUpdateProgress: ((Int, String, Long, Long) -> Unit),
        onUpdateStatus: (Int, VideoInfo, Boolean, String) -> Unit,
        onSuccess: (() -> Unit),
        onFailure: ((KageError) -> Unit),
    ) {
        // Cleared before launching, so a cancel from an earlier upload does not carry over to this
        // one.
        cancelled = false
        val useCase =
            EntryPoints
                .get(context.applicationContext, KageUseCaseProvider::class.java)
                .kageVideoUploadUseCase
        CoroutineScope(scope + Dispatchers.IO).launch(
            block =
                KageUseCaseUploadVideoClosure(
                    useCase,
                    videoList,
                    onUpdateProgress,
                    this,
                    onUpdateStatus,
                    onSuccess,
                    onFailure,
                ),
        )
    }

    /**
     * Only sets the flag and cancels no coroutine itself. The next uploadVideo call clears it
     * again.
     */
    fun uploadVideoCancel() {
        cancelled = true
    }

    companion object
}
