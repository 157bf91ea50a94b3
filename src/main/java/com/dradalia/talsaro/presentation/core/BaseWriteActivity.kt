/*
 * Base for post-writing screens: it picks up media shared into the app, keeps a draft through
 * UserPreference and returns the upload result to the caller. A SharedMedia value read from the
 * launching or any later intent feeds showUploadWarningForPhotos and addSharedVideos, which fill
 * an EditableMediaListView. Every onStop saves the draft that the subclass builds in
 * buildUnsentData, or clears it once skipSaveUnsentData has been set. deleteUploadedFiles sets
 * that flag before removing files, so the stop that follows finishing the screen clears the draft
 * instead of rebuilding it.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Intent
import android.os.Bundle
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.model.belvora.SharedMedia
import com.talsaro.data.model.belvora.SharedVideo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.presentation.widget.EditableMediaListView
import com.dradalia.talsaro.util.FileUtil
import util.StringHelper
import unsent.UnsentDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import board.cache.UserPreference
import logging.LazyLogFacade
import java.io.File
import javax.inject.Inject

abstract class BaseWriteActivity<T> : TemplateAppCompatActivity(), UnsentDataSource {

    @Inject
    lateinit var userPreference: UserPreference

    /**
     * Once true, nothing here sets it back, so each later saveUnsentData clears the stored draft.
     */
    @JvmField
    var skipSaveUnsentData = false

    /**
     * Stays null until an intent carries a SharedMedia under "sharedMedia"; both media helpers
     * return at once while it is null.
     */
    @JvmField
    var sharedMedia: SharedMedia? = null

    open val writeTargetApi: Int = -1
    open val modifyTargetApi: Int = -1

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            // A missing extra or one of another type leaves the previous value in place.
            val intentExtra: Any? = getIntent().getSerializableExtra("sharedMedia")
            if (intentExtra is SharedMedia) {
                sharedMedia = intentExtra
            }
        }
    }

    @Override
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A newer share replaces the held media, but an intent without one keeps the earlier
        // media.
        val intentExtra: Any? = intent.getSerializableExtra("sharedMedia")
        if (intentExtra is SharedMedia) {
            sharedMedia = intentExtra
        }
    }

    fun deleteUploadedFiles() {
        // The flag is set before anything else, even when there are no files, so the next onStop
        // clears the draft.
        skipSaveUnsentData()
        var files: MutableList<FileBase>? = getAttachedFileBaseList()

        // With a null or empty list from getAttachedFileBaseList, nothing is deleted.
        if (files == null || files.size < 1) return

        for (fileBase in files) {
            val file: File = fileBase.file ?: continue

            try {
                val originalFilePath = file.absolutePath

                // Only files whose path contains PATH_UPLOAD are touched, along with their edit
                // and temp counterparts.
                if (StringHelper.isNotNull(originalFilePath) && originalFilePath.contains(FileUtil.PATH_UPLOAD)) {
                    if (file.exists()) {
                        val deleted: Boolean = file.delete()
                        LazyLogFacade.d(TAG) {
                            "uploadedIntentFile($originalFilePath) deleted: $deleted"
                        }
                    }

                    // The edit copy's path swaps PATH_TALSARO_UPLOAD for PATH_TALSARO_EDIT; if the
                    // path lacks PATH_TALSARO_UPLOAD, replace returns it unchanged, so this names
                    // the original file, which is already gone and is skipped.
                    val editFile = File(originalFilePath.replace(FileUtil.PATH_TALSARO_UPLOAD, FileUtil.PATH_TALSARO_EDIT))

                    if (editFile.exists()) {
                        val deleted: Boolean = editFile.delete()
                        LazyLogFacade.d(TAG) {
                            "uploadedIntentFile(${editFile.absolutePath}) deleted: $deleted"
                        }
                    }
                    // Derived the same way, with PATH_TALSARO_TEMP in place of
                    // PATH_TALSARO_UPLOAD.
                    val tempFile = File(originalFilePath.replace(FileUtil.PATH_TALSARO_UPLOAD, FileUtil.PATH_TALSARO_TEMP))
                    if (tempFile.exists()) {
                        val deleted: Boolean = tempFile.delete()
                        LazyLogFacade.d(TAG) {
                            "uploadedIntentFile(${tempFile.absolutePath}) deleted: $deleted"
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure on one file is logged and the loop moves on to the next file.
                LazyLogFacade.w(TAG, e) {
                    "${e.message}"
                }
            }
        }
    }

    /**
     * The default of null means no attachments, so deleteUploadedFiles deletes nothing unless a
     * subclass overrides this.
     */
    open fun getAttachedFileBaseList(): MutableList<FileBase>? {
        return null
    }

    /**
     * The draft text stored on stop; when StringHelper.isNull reports it empty, an empty string is
     * stored instead.
     */
    abstract fun buildUnsentData(): String?

    suspend fun doUploadLastAction(
            targetApi: Int,
            url: String?,
            contentTargetId: Long,
            model: OpenBoardModel?,
    ) {
        // setResult and finish run on the main thread, so callers may invoke this from a
        // background coroutine.
        withContext(Dispatchers.Main) {
            doUploadLastAction2(this@BaseWriteActivity, url, contentTargetId, targetApi, model)
        }
    }

    /**
     * The upload's last step, on the main thread: the screen closes and hands its caller what was
     * written (the API id, the content's id and address, and the open-board post when there is one).
     */
    private fun doUploadLastAction2(
            activity: BaseWriteActivity<T>,
            url: String?,
            contentTargetId: Long,
            targetApi: Int,
            model: OpenBoardModel?,
    ) {
        val data = Intent()
        data.putExtra("apiId", targetApi)
        data.putExtra("id", contentTargetId)
        data.putExtra("url", url)
        // The board item is added only when a model is given, stored as its JSON under BOARD_ITEM.
        model?.let { data.putExtra(BOARD_ITEM, it.toJson()) }
        activity.setResult(RESULT_OK, data)
        activity.finish()
    }

    open fun saveUnsentData() {
        var unsentData: String? = null
        // Leaving for the entry screen or a set skip flag stores null under "open_board", which
        // replaces any earlier draft.
        if (mIsGoingToEntryActivity || skipSaveUnsentData) {
            userPreference.setBoardSavedUnsentData("open_board", null, null)
        } else {
            unsentData = buildUnsentData()
            if (StringHelper.isNull(unsentData)) {
                unsentData = ""
            }
            userPreference.setBoardSavedUnsentData("open_board", null, unsentData)
        }
    }

    fun skipSaveUnsentData() {
        this.skipSaveUnsentData = true
    }

    /**
     * Final so that no subclass can bypass the draft save, which runs before the platform's stop
     * handling.
     */
    final override fun onStop() {
        saveUnsentData()
        super.onStop()
    }

    fun showUploadWarningForPhotos(preview: EditableMediaListView) {
        if (sharedMedia == null) {
            return
        }
        val images: MutableList<ImageInfo>? = sharedMedia?.sharedImagesInfo
        if (images != null) {
            // The image is added only from inside the callback handed to
            // WifiAlertHelper.showIfNecessary, along with its computed upload size.
            for (image in images) {
                val uploadSize: Double = preview.calculateToUploadPhotoSize(image)

                WifiAlertHelper.showIfNecessary(this@BaseWriteActivity, getString(R.string.wifi_alert_sub_title), uploadSize, R.string.upload) {
                    preview.add(image)
                }
            }
        }
    }

    fun addSharedVideos(preview: EditableMediaListView) {
        if (sharedMedia == null) {
            return
        }
        val sharedVideos: List<SharedVideo>? = sharedMedia?.sharedVideosInfo
        if (sharedVideos != null) {
            var videoMedia: FileBase?
            for (video in sharedVideos) {
                // Each video's uriJson is parsed as a VideoInfo; a null result leaves that video
                // out.
                videoMedia = CommonClass.fromJSon(VideoInfo::class.java, video.uriJson)

                if (videoMedia != null) {
                    // The shared file path is kept on the media item before it is added to the
                    // preview.
                    videoMedia.original_file_path = video.filePath
                    preview.add(videoMedia)
                }
            }
        }
    }

    @Override
    override fun clearFocusEdit() {
        // do nothing
    }
}
