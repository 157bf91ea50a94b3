/*
 * Holds a board post's author, child, class, attachments and text, with Gson-exposed fields and
 * helpers for editing and display. Null checks drive most accessors: a null id marks a new post,
 * and missing author or child data falls back to empty strings or -1. Subclasses override the open
 * members to change the write screen, the reset steps and the sending count.
 */
package com.dradalia.talsaro.network.model

import com.google.gson.annotations.Expose

import com.dradalia.talsaro.presentation.core.BaseWriteActivity
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.user.UserModel

import util.StringHelper

open class BoardModel : BaseModel() {

    @Expose
    @JvmField
    var author: UserModel? = null
    @Expose
    @JvmField
    var author_name: String? = null
    @Expose
    @JvmField
    var child_name: String? = null
    @Expose
    @JvmField
    var child_picture: ImageInfo? = null
    @Expose
    @JvmField
    var class_name: String? = null
    @Expose
    @JvmField
    var attached_images: ArrayList<ImageInfo>? = null
    @Expose
    @JvmField
    var attached_video: VideoInfo? = null
    @Expose
    @JvmField
    var content: String? = null

    @Expose
    @JvmField
    var tz: String? = null

    open val boardWriteClass: Class<*>
        get() = BaseWriteActivity::class.java

    /**
     * setToNewPost clears id, which makes this return true again.
     */
    open fun isNewPost(): Boolean = id == null

    open fun setToNewPost() {
        id = null
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun initForEditFromUploadFailed(debug: Boolean, tstTimeZone: Boolean = false) {
    }

    override fun equalsContent(model: BaseModel?): Boolean {
        if (model is BoardModel) {
            // String?.equals treats two nulls as equal, so fields left unset on both models still
            // match.
            if (!(this.author_name.equals(model.author_name)
                        && this.child_name.equals(model.child_name)
                        && this.class_name.equals(model.class_name)
                        && this.child_picture?.access_key.equals(model.child_picture?.access_key)
                        && this.content.equals(model.content))
            ) return false
        }
        // Also reached when the other model is not a BoardModel, or when every compared field
        // matches.
        return super.equalsContent(model)
    }

    /**
     * Leaves id and content unchanged.
     */
    open fun initModel() {
        author_name = null
        child_name = null
        child_picture = null
        author = null
        class_name = null
        attached_images = null
        attached_video = null
        tz = null
    }

    /**
     * Base boards report HAS_NO_SENDING_ITEM_ON_BOARD; subclasses may return a real count.
     */
    open fun getSendingItemCount(): Int = HAS_NO_SENDING_ITEM_ON_BOARD

    fun setAttachedVideo(attached_video: VideoInfo?) {
        this.attached_video = attached_video
    }

    // Blank means empty after dropping leading and trailing chars up to ' '
    open val isNotAttachedVideo: Boolean
        get() = (attached_video?.access_key?.trim { it <= ' ' })?.isEmpty() ?: true

    fun setAttachedImages(attached_images: ArrayList<ImageInfo>?) {
        this.attached_images = attached_images
    }

    fun setContentRemoveNullTrim(s: String?) {
        // A null input stays null instead of being cleaned.
        content = s?.let { StringHelper.removeNullTrim(it) }
    }

    /**
     * @return true only when the some datum is removed at least.
     */
    open fun removeDamagedAttachment(): Boolean {
        // Drops images that have no access key and no existing local file; a null list yields
        // false. Example: [keyed, keyless with deleted file] loses its second item and sets the
        // flag to true.
        var doesDatumRemoved = attached_images?.removeAll { !it.hasAccessKey() && it.file?.exists() != true } ?: false

        attached_video?.let {
            if (!it.hasAccessKey() && it.file?.exists() != true) {
                attached_video = null
                doesDatumRemoved = true
            }
        }

        return doesDatumRemoved
    }

    /**
     * -1 stands for no author.
     */
    open val authorId: Long
        get() {
            return author?.id ?: -1
        }

    /**
     * An empty or null author_name falls back to the real name.
     */
    open fun getAuthorName(): String = author_name?.ifEmpty { authorRealName } ?: authorRealName

    open val authorRealName: String
        get() {
            return (author?.name ?: "")
        }

    open val authorPicture: ImageInfo?
        get() {

            return author?.picture
        }

    /**
     * Empty string when the author, picture or thumbnail URL is null.
     */
    open fun getAuthorPictureThumbnail(): String = author?.picture?.getThumbnailUrl() ?: ""

    open val authorType: String
        get() = author?.getType() ?: ""

    open fun getChildName(): String {
        return child_name ?: ""
    }

    open fun getChildPictureThumbnail(): String = child_picture?.getThumbnailUrl() ?: ""
}
