/*
 * Keeps the attachments a user picks, capping each kind by attachType's limits, and starts
 * uploading each new pick at once through KageUseCase so it gets an access_key. init clears all
 * state and loads already attached items, remembering them in the initial lists so that deleting
 * one of them later skips the server. availableSend is true only when every selected video, image
 * and file has an access_key. emitAvailableSend recomputes it after adds, completed uploads and
 * deletes. Items join the selected lists before their upload starts, so availableSend can turn
 * false until their keys arrive.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import app.error.UploadCallback
import com.talsaro.data.enums.AttachType
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.StringHelper

/*****
 * 사용자가 파일을 선택하면 즉시 업로드 되어 access_key를 받아야 함.
 */
class KageUploadImmediateUseCase(val context: Context) {

    //수정 시 기첨부 파일들
    private var initialVideos: MutableList<VideoInfo>? = null
    private var initialImages: MutableList<ImageInfo>? = null
    private var initialFiles: MutableList<FileInfo>? = null

    /**
     * Set by init. Its videoMaxCount, imageMaxCount and fileMaxCount cap the three selected lists.
     */
    internal var attachType: AttachType = AttachType.NONE
    /**
     * These lists hold both the initial items and newly added ones, so the caps count both
     * together.
     */
    val selectedVideos = ArrayList<VideoInfo>()
    val selectedImages = ArrayList<ImageInfo>()
    val selectedFiles = ArrayList<FileInfo>()

    /**
     * Starts true because all() over empty lists is true, so an empty selection counts as
     * sendable.
     */
    private val availableSendFlow = MutableStateFlow(true)
    val availableSend: StateFlow<Boolean>
        get() = availableSendFlow

    /**
     * Built lazily, so KageUseCase is created only on the first upload or delete.
     */
    private val kageUseCase: KageUseCase by lazy {
        KageUseCase(context)
    }

    private val exceptionHandler = KageUploadExceptionHandler(CoroutineExceptionHandler.Key)

    /**********
     * 기본 init [clear]후 첨부 파일 추가.
     */
    fun init(
        attachType: AttachType,
        initialVideos: List<VideoInfo>? = null,
        initialImages: List<ImageInfo>? = null,
        initialFiles: List<FileInfo>? = null
    ) {
        // The type is set before the loops below, so they check the new limits.
        this.attachType = attachType
        clear()

        // The copy keeps every given video, even those past the cap that were not selected. For
        // example, with videoMaxCount 2 and three initial videos, selectedVideos gets the first
        // two while initialVideos keeps all three.
        this.initialVideos = initialVideos?.toMutableList()?.apply {
            forEach { video ->
                if (selectedVideos.size < attachType.videoMaxCount)
                    selectedVideos.add(video)
            }
        }

        // addImage applies the same cap. A list past the cap is cut the same way.
        this.initialImages = initialImages?.toMutableList()?.apply {
            forEach {
                addImage(it)
            }
        }

        this.initialFiles = initialFiles?.toMutableList()?.apply {
            forEach { file ->
                if (selectedFiles.size < attachType.fileMaxCount)
                    selectedFiles.add(file)
            }
        }
    }

    fun emitAvailableSend() {
        // The value is computed on the main thread, where the lists are changed: at once when
        // called there, posted when called from an upload callback on IO, so emits keep the order
        // of the calls and never read the lists while they change.
        CoroutineScope(exceptionHandler + Dispatchers.Main.immediate).launch {
            // This emits true for empty lists. With one image whose access_key is still unset, it
            // emits false.
            availableSendFlow.emit(
                Triple(
                    selectedVideos,
                    selectedImages,
                    selectedFiles
                ).let { triple ->
                    triple.first.all { video ->
                        !StringHelper.isNull(video.access_key)
                    } && triple.second.all { image ->
                        !StringHelper.isNull(image.access_key)
                    } && triple.third.all { file ->
                        !StringHelper.isNull(file.access_key)
                    }
                }
            )
        }
    }

    fun uploadVideo(
        videoInfo: VideoInfo,
        onSuccess: () -> Unit,
        onFail: (KageException) -> Unit
    ) {
        // Because && short-circuits, the video is added only while under the cap. The emit right
        // after can turn availableSend false until the key is set.
        if ((selectedVideos.size < attachType.videoMaxCount && selectedVideos.add(videoInfo))) {
            emitAvailableSend()
            // The second lambda copies the server's access_key onto the caller's videoInfo. The
            // third lambda re-emits before calling onSuccess, so availableSend is current when the
            // caller continues.
            kageUseCase.uploadVideo(
                arrayListOf(videoInfo),
                { _, _, _, _ -> },
                { _, info, _, _ ->
                    videoInfo.access_key = info.access_key
                },
                {
                    emitAvailableSend()
                    onSuccess()
                }
            ) {
                onFail(KageException(it.message))
            }
        } else {
            // The cap is put into the message, e.g. videoMaxCount 3 gives "...number [3]".
            onFail(
                KageException(
                    "Attachments exceed the maximum allowable number [%s]".format(
                        attachType.videoMaxCount
                    )
                )
            )
        }
    }

    fun uploadImage(image: ImageInfo, callback: UploadCallback<ImageInfo, ImageInfo>) {
        if (addImage(image)) {
            emitAvailableSend()
            // The listener gets both the caller's callback and this use case.
            kageUseCase.uploadImage(image, KageImageUploadListener(callback, this))
        } else {
            val e = KageException(
                "Attachments exceed the maximum allowable number [%s]".format(
                    attachType.imageMaxCount
                )
            )

            callback.fail(e)
        }
    }

    /**
     * Returns false for null or when the list is full, and in both cases nothing is added.
     */
    fun addImage(image: ImageInfo?): Boolean =
        image != null && (selectedImages.size < attachType.imageMaxCount && selectedImages.add(image))

    /**
     * Items past the cap are skipped one by one rather than rejecting the batch. With
     * imageMaxCount 10 and 8 selected, passing 4 images adds and uploads the first 2. The listener
     * gets both the full imageList and the uploaded subset.
     */
    fun uploadImage(
        imageList: ArrayList<ImageInfo>,
        callback: UploadCallback<ArrayList<ImageInfo>, ImageInfo>,
        onEach: ((String) -> Unit)? = null
    ) {
        val uploadItems = arrayListOf<ImageInfo>()

        imageList.forEach { image ->
            if (addImage(image)) {
                uploadItems.add(image)
            }
        }

        // Fails only when not a single image fit.
        if (uploadItems.isNotEmpty()) {
            emitAvailableSend()
            kageUseCase.uploadImage(
                uploadItems, KageImageListUploadListener(
                    callback,
                    imageList,
                    uploadItems,
                    onEach,
                    this
                )
            )
        } else {
            callback.fail(
                KageException(
                    "Attachments exceed the maximum allowable number [%s]".format(
                        attachType.imageMaxCount
                    )
                )
            )
        }
    }

    /**
     * Uses the same per-item capping as the image batch, with fileMaxCount as the limit.
     */
    fun uploadFile(fileList: ArrayList<FileInfo>, callback: UploadCallback<ArrayList<FileInfo>, FileInfo>, onEach: ((String) -> Unit)?) {
        val uploadItems = arrayListOf<FileInfo>()

        fileList.forEach { file ->
            if (selectedFiles.size < attachType.fileMaxCount && selectedFiles.add(file)) {
                uploadItems.add(file)
            }
        }

        if (uploadItems.isNotEmpty()) {
            emitAvailableSend()

            // Only uploadItems are passed here, while the listener gets both lists.
            kageUseCase.uploadFile(
                uploadItems,
                KageFileListUploadListener(callback, fileList, uploadItems, onEach, this)
            )
        } else {
            callback.fail(
                KageException(
                    "Attachments exceed the maximum allowable number [%s]".format(
                        attachType.fileMaxCount
                    )
                )
            )
        }
    }

    /**
     * Only local state is reset. Nothing is emitted, and server copies and running uploads are
     * left as they are.
     */
    fun clear() {
        initialVideos = null
        initialImages = null
        initialFiles = null

        selectedVideos.clear()
        selectedImages.clear()
        selectedFiles.clear()
    }

    fun deleteImage(imageInfo: ImageInfo?) {
        LazyLogFacade.d(TAG, KageUploadImmediateAction(this, 0))

        imageInfo?.let {
            // A remove that returns false means the item was not selected, so neither the server
            // delete nor an emit happens.
            if (selectedImages.remove(it).not()) {
                return@let
            }

            // Items absent from initialImages, or any item when there is none, were added in this
            // session and are deleted on the server. Initial items are only dropped locally.
            // Matching relies on ImageInfo equality.
            if (initialImages?.contains(it) != true) {
                deleteFromServer(it)
            } else {
                emitAvailableSend()
            }
        }

        LazyLogFacade.d(TAG, KageUploadImmediateAction(this, 3))

    }

    fun deleteFile(fileInfo: FileInfo?) {
        LazyLogFacade.d(TAG, KageUploadImmediateAction(this, 4))

        fileInfo?.let {
            if (selectedFiles.remove(it).not()) {
                return@let
            }

            // Same rule as for images, using initialFiles.
            if (initialFiles?.contains(it) != true) {
                deleteFromServer(it)
            } else {
                emitAvailableSend()
            }
        }

        LazyLogFacade.d(TAG, KageUploadImmediateAction(this, 5))
    }

    fun deleteVideo(videoInfo: VideoInfo?) {
        LazyLogFacade.d(TAG, KageUploadImmediateAction(this, 6))

        videoInfo?.let {
            if (selectedVideos.remove(it).not()) {
                return@let
            }

            if (initialVideos?.contains(it) != true) {
                // Called with no argument before the server delete, so which upload it stops is
                // decided inside KageUseCase.
                kageUseCase.uploadVideoCancel()

                deleteFromServer(it)
            } else {
                emitAvailableSend()
            }
        }

        LazyLogFacade.d(TAG, KageUploadImmediateAction(this, 7))
    }

    private fun deleteFromServer(fileInfo: FileBase) {
        LazyLogFacade.d(TAG, DeleteKageAction(fileInfo, 1))

        // Without an access_key there is nothing to delete on the server. The list still changed,
        // so availableSend is recomputed.
        if (fileInfo.access_key != null) {
            kageUseCase.deleteKage(
                fileInfo,
                { KageUploadImmediateAction(this, 2).invoke() },
                { KageUploadCallback(this, 1).invoke(it) }
            )
        } else {
            LazyLogFacade.d(TAG) { "[Failed to delete kage] access_key is null." }

            emitAvailableSend()
        }
    }

    companion object {
        /**
         * Tag for every log call in this class.
         */
        private const val TAG = "KageUploadImmediateManager"
    }
}
