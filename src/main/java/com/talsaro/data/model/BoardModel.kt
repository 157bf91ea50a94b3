/*
 * Holds a board post as Gson-mapped fields: text, author and child details, class name,
 * attachments, an emoticon and a tz string. Derived read-only views turn nulls into empty strings
 * or -1. Subclasses override the open members. initModel clears author and attachment data, and
 * setToNewPost drops the id so that isNewPost becomes true. removeDamagedAttachment prunes local
 * attachments whose files are gone, and equalsContent compares the text fields before deferring to
 * BaseModel.
 */
package com.talsaro.data.model

import androidx.annotation.CallSuper
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.user.UserModel
import com.talsaro.emoticon.EmoticonDetailImageModel
import java.io.File
import java.util.ArrayList
import com.google.gson.annotations.SerializedName
import util.StringHelper

/**
 * Returned by the base getSendingItemCount, meaning the model reports no sending items.
 */
const val HAS_NO_SENDING_ITEM_ON_BOARD = -1

open class BoardModel : BaseModel() {

    @SerializedName("content")
    @JvmField
    var content: String? = null

    /**
     * A null argument stays null rather than being passed to StringHelper.removeNullTrim.
     */
    @JvmName("setContentRemoveNullTrim")
    fun setContentRemoveNullTrim(content: String?) {
        this.content = if (content != null) StringHelper.removeNullTrim(content) else null
    }

    //작성자 정보
    @SerializedName("author")
    @JvmField
    var author: UserModel? = null

    //작성자 정보(이름)
    @SerializedName("author_name")
    @JvmField
    var author_name: String? = null

    //글 작성자의 자녀
    @SerializedName("child_name")
    @JvmField
    var child_name: String? = null

    //글 작성자의 자녀 사진
    @SerializedName("child_picture")
    @JvmField
    var child_picture: ImageInfo? = null

    //클래스이름
    @SerializedName("class_name")
    @JvmField
    var class_name: String?  = null

    //첨부 이미지
    @SerializedName("attached_images")
    @JvmField
    var attached_images: ArrayList<ImageInfo>? = null

    @JvmName("setAttachedImages")
    fun setAttachedImages(attached_images: ArrayList<ImageInfo>?) {
        this.attached_images = attached_images
    }

    //첨부 비디오
    @SerializedName("attached_video")
    @JvmField
    var attached_video: VideoInfo? = null

    @JvmName("setAttachedVideo")
    fun setAttachedVideo(attached_video: VideoInfo?) {
        this.attached_video = attached_video
    }

    //첨부 비디오
    @SerializedName("attached_videos")
    @JvmField
    var attached_videos: ArrayList<VideoInfo>? = null

    @JvmName("setAttachedVideos")
    fun setAttachedVideos(attachedVideos: ArrayList<VideoInfo>?) {
        attached_videos = attachedVideos
    }

    //첨부 파일
    @SerializedName("attached_files")
    @JvmField
    var attached_files: ArrayList<FileInfo>? = null

    /**
     * Lazily replaces a null list with a new empty one and stores it, so items callers add to the
     * result stay in the model.
     */
    open fun getAttached_files(): ArrayList<FileInfo> {
        if (attached_files == null) {
            attached_files = ArrayList()
        }
        return attached_files as ArrayList<FileInfo>
    }

    @JvmName("setAttachedFiles")
    fun setAttachedFiles(attached_files: ArrayList<FileInfo>?) {
        this.attached_files = attached_files
    }

    @SerializedName("emoticon_content")
    @JvmField
    var emoticonContent: EmoticonDetailImageModel? = null //첨부 이모티콘

    @SerializedName("tz")
    @JvmField
    var tz: String? = null

    open fun getSendingItemCount(): Int = HAS_NO_SENDING_ITEM_ON_BOARD

    open val childName: String
        get() = child_name ?: ""

    /**
     * Falls back to the author's real name when author_name is null or empty; for example,
     * author_name "" with author.name "A" gives "A".
     */
    open val authorName: String
        get() = author_name?.ifEmpty { authorRealName } ?: authorRealName

    open val authorRealName: String
        get() = author?.name ?: ""

    open val authorType: String
        get() = author?.type ?: ""

    /**
     * Returns -1 when there is no author.
     */
    open val authorId: Long
        get() = author?.getId() ?: -1

    open val authorPicture: ImageInfo?
        get() = author?.picture

    open val authorPictureThumbnail: String
        get() = (author?.picture?.thumbnailUrl) ?: ""

    open val childPictureThumbnail: String
        get() = (child_picture?.thumbnailUrl) ?: ""

    /**
     * Leaves content, child_name and the id untouched; only author, media and tz fields are reset.
     */
    open fun initModel() {
        author = null
        author_name = null
        child_picture = null
        class_name = null

        attached_images = null
        attached_video = null
        attached_videos = null
        attached_files = null
        emoticonContent = null
        tz = null
    }

    /**
     * True while id is null; setToNewPost restores that state.
     */
    open val isNewPost: Boolean
        get() = id == null

    /**
     * True when there is no single attached video, or when StringHelper.isNull holds for its
     * access_key.
     */
    open val isNotAttachedVideo: Boolean
        get() = StringHelper.isNull(attached_video?.access_key)

    fun asString(): String = CommonClass.toJson(this)

    /**
     * Empty hook for subclasses; the base class ignores every argument.
     */
    open fun initForEditFromUploadFailed(isUploadedPost: Boolean, isInvalidStatus: Boolean = false, amIParent: Boolean, assignNo: Long? = null) {}

    open fun setToNewPost() {
        id = null
    }

    @CallSuper
    override fun equalsContent(obj: BaseModel?): Boolean {
        // Fields are compared only when obj is a BoardModel. Child pictures match by access_key
        // alone, so two null pictures match. Any mismatch returns false before BaseModel's check
        // runs.
        if (obj is BoardModel) {
            if (!((author_name == obj.author_name)
                    && (child_name == obj.child_name)
                    && (class_name == obj.class_name)
                    && (child_picture?.access_key == obj.child_picture?.access_key)
                    && (content == obj.content))) {
                return false
            }
        }

        return super.equalsContent(obj)
    }

    /**
     * Returns true if anything was removed. Lists are pruned in place with removeAll. The single
     * attached_video is dropped when it has no access key, no existing file and no existing
     * original file.
     */
    open fun removeDamagedAttachment(): Boolean {
        var isDamaged = false

        // Uses or, not ||, so the removeAll on the right still runs when isDamaged is already
        // true; the same holds for each later list.
        isDamaged = isDamaged or (attached_images?.removeAll { isImageDamaged(it) } ?: false)

        attached_video?.let {
            val isOriginalFileExists= it.original_file_path?.let { File(it).exists() } ?: false
            if (!it.hasAccessKey() && it.file?.exists() != true && !isOriginalFileExists) {
                isDamaged = true
                attached_video = null
            }
        }

        isDamaged = isDamaged or (attached_videos?.removeAll { isVideoDamaged(it) } ?: false)

        isDamaged = isDamaged or (attached_files?.removeAll { isFileDamaged(it) } ?: false)

        return isDamaged
    }

    companion object {

        /**
         * Images with an access key are always kept; others need an existing local file.
         */
        private fun isImageDamaged(image: ImageInfo): Boolean {
            return !image.hasAccessKey() && image.file?.exists() != true
        }

        // 원본 경로가 없는 비디오는 손상으로 보지 않는다
        private fun isVideoDamaged(video: VideoInfo) : Boolean {
            // A null path does not count as missing, so a video without original_file_path is kept
            // even with no local file. For example, file absent and path null give false. Access
            // keys are not consulted for these videos.
            val isOriginalFileMissing = video.original_file_path?.let { !File(it).exists() } ?: false
            return video.file?.exists() != true && isOriginalFileMissing
        }

        private fun isFileDamaged(file: FileInfo): Boolean {
            return !file.hasAccessKey() && file.file?.exists() != true
        }

    }
}
