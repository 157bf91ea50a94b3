/*
 * Copies each picked image into the upload folder on a background thread, then turns every copy
 * under the size limit into an ImageInfo and returns the collected list as JSON to PhotoChooser.
 * doInBackground hands each copy to the main thread through publishProgress, where
 * onProgressUpdate filters it and appends it to the shared imageInfos list. onPostExecute then
 * closes the progress view and finishes the chooser.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import config.AppPaths
import java.io.File
import util.HashUtils
import logging.LogFacade

class ImageUploadTask2 internal constructor(private val bundles: ArrayList<Bundle>?, private val chooser: PhotoChooser, private val imageInfos: ArrayList<ImageInfo>) : AsyncTask<Void, ImageInfo, String>() {

    override fun doInBackground(vararg params: Void): String? {
        // bundles must not be null, since the !! throws otherwise; the first failed copy returns
        // an error message and skips the remaining bundles, but images already published stay in
        // imageInfos.
        for (bundle in bundles!!) {
            val path = bundle.getString("path")!!
            val newPath = HashUtils.copyFile(path, AppPaths.PATH_TALSARO_UPLOAD)

            if (newPath == null) {
                return chooser.getString(R.string.copy_file_failed)
            } else {
                val imageInfo = ImageInfo()
                imageInfo.original_file_path = bundle.getString("ori_path")
                imageInfo.setFile(File(newPath.absolutePath))

                publishProgress(imageInfo)
            }
        }
        return null
    }

    override fun onPostExecute(errorMsg: String?) {
        chooser.closeProgress()
        LogFacade.i(chooser.TAG, "postExecute=" + imageInfos.size)
        if (errorMsg != null) {
            chooser.showToast(errorMsg, 3)
        }

        // The result is sent with the images gathered so far even when an error message was shown.
        val intent = Intent()
        intent.putExtra("multi", CommonClass.toArrayJson(imageInfos))
        chooser.setResultAndFinish(502, intent)
    }

    override fun onProgressUpdate(vararg info: ImageInfo) {

        // 30 MB upload limit
        if (info[0].file.length() >= 31457280L) {
            chooser.showToast(R.string.upload_image_fail_maxsize, 3)
        } else {
            val imageInfo = ImageInfo()
            imageInfo.setFile(info[0].file)
            imageInfo.setFile_size(imageInfo.file.length())
            imageInfo.setOriginal_file_name(imageInfo.file.name)
            imageInfo.original_file_path = info[0].original_file_path
            imageInfo.mFileType = 1
            imageInfo.uploadStatus = 0

            imageInfos.add(imageInfo)
        }
    }
}
