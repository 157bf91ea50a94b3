/*
 * Base activity for board editing screens that keeps an unsent draft and cleans up attachment
 * files. A SharedMedia read from the "sharedMedia" intent extra in onCreate or onNewIntent is
 * later fed to a FileListAdapter2 by checkImageUploadSizes and addSharedVideos. Each onStop calls
 * saveUnsentData, which passes getUnsentContent() under getBoardKey() to userPreference. It passes
 * null instead once skipSaveUnsentData has run or mIsGoingToEntryActivity is set, and
 * deleteTempUploadFiles sets that skip flag before it deletes files.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Intent
import android.os.Bundle
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.belvora.SharedMedia
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.FileListAdapter2
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.util.FileUtil
import unsent.UnsentDataSource
import logging.LazyLogFacade
import board.cache.UserPreference
import util.StringHelper
import java.io.File

abstract class BoardEditActivity : TemplateAppCompatActivity(), UnsentDataSource
{
    // Stays null unless an intent carried a SharedMedia extra, and later intents without one keep
    // the earlier value.
    private var sharedMedia: SharedMedia? = null

    // Once true, saveUnsentData passes null content instead of the draft, and nothing here resets
    // it.
    protected var unsentSaveSkipped = false

    // Must be assigned before the first onStop, since saveUnsentData reads it and reading an
    // unassigned lateinit throws.
    lateinit var userPreference: UserPreference

    abstract fun getUnsentContent(): String?

    abstract fun getBoardKey(): String?

    open fun ignoreAttributeForCheckUserChange(boardModel: BoardModel): BoardModel {
        boardModel.tz = null
        return boardModel
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        if (intent != null)
        {
            intent.getSerializableExtra("sharedMedia")?.let {
                if (it is SharedMedia) sharedMedia = it
            }
        }
    }

    override fun onNewIntent(intent: Intent)
    {
        super.onNewIntent(intent)
        intent.getSerializableExtra("sharedMedia")?.let {
            if (it is SharedMedia) sharedMedia = it
        }
    }

    // Final so that every stop saves or clears the draft before the superclass stop runs.
    final override fun onStop()
    {
        saveUnsentData()
        super.onStop()
    }

    fun checkImageUploadSizes(adapterHelper: FileListAdapter2?)
    {
        if (sharedMedia != null && adapterHelper != null)
        {
            closeProgress()

            // Each image's upload size goes to WifiAlertHelper together with the add as a
            // callback, so whether and when the image reaches the adapter is left to that helper.
            sharedMedia!!.sharedImagesInfo.forEach {
                val totalFileSize = adapterHelper.calculateToUploadPhotoSize(it)
                WifiAlertHelper.showIfNecessary(
                    this,
                    getString(StringResourceIds.wifi_alert_sub_title),
                    totalFileSize,
                    StringResourceIds.upload
                ) { adapterHelper.add(it) }
            }
        }
    }

    fun addSharedVideos(adapterHelper: FileListAdapter2?)
    {
        if (sharedMedia != null && adapterHelper != null)
        {
            closeProgress()

            sharedMedia!!.sharedVideosInfo.forEach {
                // A null parse result is still passed to add, and the path assignment below is
                // then skipped.
                val videoInfo = CommonClass.fromJSon(VideoInfo::class.java, it.uriJson) as VideoInfo?
                adapterHelper.add(videoInfo)
                videoInfo?.original_file_path = it.filePath
            }
        }
    }

    override fun clearFocusEdit() { }

    open fun getAttachedFileBaseList(): List<FileBase>? = null

    // Returns true only when removeDamagedAttachment reported a removal and the notice was shown;
    // a null model yields false.
    fun showDamagedAttachmentDialog(boardModel: BoardModel?): Boolean
    {
        if (boardModel == null) { return false }

        val isFileRemovedFromAttachments = boardModel.removeDamagedAttachment()
        if (isFileRemovedFromAttachments)
        {
            ConfirmDialog.show(this, StringResourceIds.dialog_message_removed_damaged_attachment)
            return true
        }
        return false
    }

    fun showDamagedDocumentDialog(boardModel: BoardModel?)
    {
        if (boardModel == null)
        {
            return
        }

        val isDocumentRemovedFromAttachments = boardModel.removeDamagedAttachment()
        if (isDocumentRemovedFromAttachments)
        {
            ConfirmDialog.show(this, StringResourceIds.dialog_message_removed_damaged_attachment_document)
        }
    }

    open fun saveUnsentData()
    {
        if (mIsGoingToEntryActivity || unsentSaveSkipped)
        {
            userPreference.setBoardSavedUnsentData(getBoardKey(), null, null)
            return
        }

        val unsentContent = getUnsentContent()
        // A null-like draft becomes an empty string, so a value rather than null is passed.
        val unsentContent2 = if (StringHelper.isNull(unsentContent)) "" else unsentContent
        userPreference.setBoardSavedUnsentData(getBoardKey(), null, unsentContent2)
    }

    fun skipSaveUnsentData()
    {
        unsentSaveSkipped = true
    }

    // Serializes both models after ignoreAttributeForCheckUserChange and returns true exactly when
    // the JSON strings are equal, for example when the two differ only in tz.
    fun isBoardChanged(initData: BoardModel, newData: BoardModel): Boolean
    {
        val initialDataString = CommonClass.toJson(ignoreAttributeForCheckUserChange(initData))
        val newDataString = CommonClass.toJson(ignoreAttributeForCheckUserChange(newData))

        LazyLogFacade.d(this.TAG) { "initialDataString=$initialDataString" }
        LazyLogFacade.d(this.TAG) { "newDataString=$newDataString" }
        return initialDataString == newDataString
    }

    fun deleteTempUploadFiles()
    {
        // Set first so that later onStop calls pass null instead of the draft.
        skipSaveUnsentData()

        val fileBaseList = getAttachedFileBaseList()
        if (fileBaseList == null || fileBaseList.size < 1) return
        fileBaseList.forEach { f ->
            f.file?.let { file ->
                try {
                    val absolutePath = file.absolutePath
                    // return@let ends work on this file only, and the loop goes on to the next
                    // one.
                    if (!StringHelper.isNotNull(absolutePath)) return@let

                    if (absolutePath.contains(FileUtil.PATH_UPLOAD))
                    {
                        // Delete the file in the upload path.
                        if (file.exists()) {
                            val isDeleted = file.delete()
                            LazyLogFacade.d(this.TAG) { "\"$absolutePath\" is deleted? $isDeleted" }
                        }

                        // Delete its counterpart in the edit path.
                        var tempFilePath = absolutePath.replace(FileUtil.PATH_TALSARO_UPLOAD, FileUtil.PATH_TALSARO_EDIT)
                        // The edit copy's path is the upload path with PATH_TALSARO_UPLOAD swapped
                        // for PATH_TALSARO_EDIT; if that segment is absent, the path is unchanged
                        // and points at the file just deleted.
                        var tempFile = File(tempFilePath)
                        if (tempFile.exists()) {
                            val isDeleted = tempFile.delete()
                            LazyLogFacade.d(this.TAG) { "fileInUploadPath is deleted? \"${tempFile.path}\"$isDeleted" }
                        }

                        // Delete its counterpart in the temp path.
                        tempFilePath = absolutePath.replace(FileUtil.PATH_TALSARO_UPLOAD, FileUtil.PATH_TALSARO_TEMP)
                        tempFile = File(tempFilePath)
                        if (tempFile.exists()) {
                            val isDeleted = tempFile.delete()
                            LazyLogFacade.d(this.TAG) { "fileInUploadPath is deleted? \"${tempFile.path}\"$isDeleted" }
                        }
                    }
                } catch (e: Exception) {
                    // Failures are caught per file inside the loop, so one bad file does not stop
                    // the others being deleted.
                    LazyLogFacade.w(this.TAG, e) { "${e.message}" }
                }
            }
        }
    }
}
