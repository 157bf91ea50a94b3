/*
 * Connects the file chooser library to an AttachedFileResultListener. pickAttachedFile creates a
 * FileChooser on the upload folder with this object as its listener. submit passes a picker result
 * to it, and the chooser answers through onFileChosen or onError. Between submit and that
 * callback, pickedUri holds the picked Uri so the FileInfo can record it, and both callbacks reset
 * it to null. If pickAttachedFile has not run, submit stores the Uri but does nothing else.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.R
import filechooser.CategoryFilter
import filechooser.ChosenFile
import filechooser.FileChooser
import filechooser.FileChooserListener
import logging.LazyLogFacade
import util.StringHelper
import java.io.File

class FileChooserHandler(val activity: Activity, val fileResultListener: AttachedFileResultListener) : FileChooserListener {

    /**
     * Evaluates to "FileChooserHandler_KIDS".
     */
    val TAG: String = FileChooserHandler::class.simpleName + "_KIDS"

    // gets a file from file browser
    var fileChooser: FileChooser? = null
    var pickedUri: Uri? = null

    // called when error occures
    override fun onError(message: String?) {
        LazyLogFacade.warn(TAG, ErrorLogMessage(message, 3))

        // show error message on error
        if (message == ERROR_FILE_NOT_EXIST) {
            val error_msg = ViewUtils.getString(R.string.file_not_exist_contents)
            fileResultListener.onError(error_msg)
        } else {
            val error_msg = ViewUtils.getString(R.string.error_occurred)
            fileResultListener.onError(error_msg)
        }

        // set uri to null on error
        pickedUri = null
    }

    // called when file is chosen successfully
    override fun onFileChosen(chosenFile: ChosenFile) {
        LazyLogFacade.debug(TAG, FileErrorMessage(chosenFile, 0))

        val filePath = chosenFile.filePath

        // choose file
        val chosenFileObj = File(filePath)
        val (file_name, file_path, file_size) = Triple(chosenFileObj.name, chosenFileObj.absolutePath, chosenFileObj.length())

        // 존재하지 않는 file이면
        if (!chosenFileObj.exists()) {
            onError(ERROR_FILE_NOT_EXIST)
            return
        }

        // make file info
        val fileInfo = FileInfo()

        if (StringHelper.isNotNull(file_path)) fileInfo.original_file_path = file_path
        fileInfo.setOriginal_file_name(file_name)
        fileInfo.setFile_size(file_size)
        fileInfo.setFile(chosenFileObj)
        // Stores the text "null" when no Uri was captured in submit.
        fileInfo.setFileOriginalUri(pickedUri.toString())
        fileInfo.setOriginUriLoadType(1) // origin uri load type: file chooser

        fileResultListener.fileChosen(fileInfo)

        // init pickedUri
        pickedUri = null
    }

    fun pickAttachedFile() {
        try {
            // Restrict FileChooser to Upload Folder.
            val fileChooserFolder = CategoryFilter(activity)
            fileChooserFolder.setFolderName(FileUtil.PATH_UPLOAD)

            val chooser = FileChooser(activity, FileUtil.PATH_UPLOAD, false)
            chooser.setFileChooserListener(this)
            fileChooser = chooser
        } catch (e: Exception) {
            LazyLogFacade.error(TAG, e) { "pickAttachedFile, Exception:${e.message}" }
        }
    }

    fun submit(requestCode: Int, data: Intent) {
        // Cleared first so that a failed read doesn't leave an earlier pick's Uri behind.
        pickedUri = null

        try {
            pickedUri = data.data
            fileChooser?.submit(requestCode, data)
        } catch (ex: Exception) {
            // Routes exceptions through onError, which shows the generic error and clears
            // pickedUri.
            onError(ex.message)
        }
    }

    companion object {
        const val ERROR_FILE_NOT_EXIST = "error_file_not_exist"
    }
}
