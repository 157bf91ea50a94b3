/*
 * Describes a file upload. Files, photos and videos are collected into one FileUploadParameters,
 * which writeToIntent adds to the intent after the base task's extras. taskClass names
 * FileUploadTask2 as the class to run.
 */
package com.dradalia.talsaro.upload

import android.content.Intent
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo

open class FileUploadTask(uuid: String?) : UploadTask2(uuid) {
    val uploadParams: FileUploadParameters = FileUploadParameters()
    fun addFiles(files: ArrayList<FileInfo>?) {
        uploadParams.addFiles(files)
    }

    fun addPhotos(photos: ArrayList<ImageInfo>?, editedUrlWithSequence: HashMap<String, String>?) {
        uploadParams.addImages(photos, editedUrlWithSequence)
    }

    fun addVideos(videos: ArrayList<VideoInfo>?) {
        uploadParams.addVideos(videos)
    }

    override fun taskClass(): Class<*> {
        return FileUploadTask2::class.java
    }

    override fun writeToIntent(intent: Intent) {
        // The super call first writes taskClass and taskParameters. This override then adds the
        // file parameters under their own key.
        super.writeToIntent(intent)
        intent.putExtra("fileUploadParameters", uploadParams)
    }
}
