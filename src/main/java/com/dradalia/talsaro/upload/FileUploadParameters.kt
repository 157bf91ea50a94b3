/*
 * Collects image, video and file descriptions plus a map of edit paths into one Parcelable upload
 * request. Callers fill it through the add methods, which append and return the same instance so
 * calls can be chained. Images, files and the map go through Java serialization, while videos use
 * VideoInfo.CREATOR. The parcel constructor must read these four values in the exact order
 * writeToParcel writes them. The lookup and has methods then answer queries against the collected
 * data.
 */
package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.google.gson.annotations.SerializedName

class FileUploadParameters : Parcelable {
    @SerializedName(value = "images")
    val images = ArrayList<ImageInfo>()

    @SerializedName(value = "files")
    val files = ArrayList<FileInfo>()

    @SerializedName(value = "videos")
    val videos = ArrayList<VideoInfo>()

    @SerializedName(value = "editOriginPathMap")
    val editOriginPathMap = HashMap<String, String>()

    constructor() : super()

    @Suppress("UNCHECKED_CAST")
    internal constructor(parcel: Parcel) : this() {
        // Read in the same order as writeToParcel writes
        val imageList = parcel.readSerializable() as? ArrayList<ImageInfo>
        // Videos are read as a typed list through VideoInfo.CREATOR, so this call must stay paired
        // with writeTypedList below.
        val videoList = parcel.createTypedArrayList(VideoInfo.CREATOR)
        val fileList = parcel.readSerializable() as? ArrayList<FileInfo>
        // The map is the fourth value read; it is read while building the arguments for addImages,
        // after the three lists above.
        addImages(imageList, parcel.readSerializable() as? HashMap<String, String>)
        addVideos(videoList)
        addFiles(fileList)
    }

    /**
     * A null list is ignored rather than clearing anything, and repeated calls keep appending, so
     * duplicates are allowed.
     */
    fun addFiles(fileBases: ArrayList<FileInfo>?): FileUploadParameters {
        if (null != fileBases) files.addAll(fileBases)

        return this
    }

    fun addImages(imageInfoList: ArrayList<ImageInfo>?, editOriginPathMap: HashMap<String, String>?): FileUploadParameters {
        if (null != imageInfoList) images.addAll(imageInfoList)
        // putAll replaces the value for any key already present, so the last map added wins for a
        // shared key.
        if (null != editOriginPathMap) this.editOriginPathMap.putAll(editOriginPathMap)

        return this
    }

    fun addVideos(videoInfoList: ArrayList<VideoInfo>?): FileUploadParameters {
        if (null != videoInfoList) videos.addAll(videoInfoList)

        return this
    }

    /**
     * A null key returns false without touching the map.
     */
    fun existsEditOriginPath(key: String?): Boolean {
        return if (null != key) editOriginPathMap.containsKey(key) else false
    }

    fun getEditOriginPath(key: String?): String? {
        return if (null != key) editOriginPathMap[key] else null
    }

    fun hasFile() = files.isNotEmpty()

    fun hasImages() = images.isNotEmpty()

    fun hasVideos() = videos.isNotEmpty()

    /**
     * The order is images, videos, files and then the map. Changing it without changing the parcel
     * constructor makes the casts there fail and return null, or read the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(images)
        parcel.writeTypedList(videos)
        parcel.writeSerializable(files)
        parcel.writeSerializable(editOriginPathMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val PARAM_FILE_UPLOAD_PARAMETERS = "fileUploadParameters"
        @JvmField val CREATOR: Parcelable.Creator<FileUploadParameters> = FileUploadParametersCreator()
    }
}
