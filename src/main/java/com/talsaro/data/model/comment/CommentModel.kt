/*
 * Carries one comment read through Gson, with snake_case keys mapped by SerializedName, plus two
 * helpers that resolve the author from either the nested author object or the flat author fields.
 */
package com.talsaro.data.model.comment

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.user.UserModel
import com.talsaro.emoticon.EmoticonDetailImageModel
import java.util.ArrayList
import java.util.Date
import util.StringHelper

data class CommentModel(
        var id: Long? = null,
        var created: Date? = null,
        var author: UserModel? = null,
        @SerializedName("author_name")
        var authorName: String? = null,
        var content: String? = null,
        var child: ChildModel? = null,
        @SerializedName("attached_images")
        var attachedImages: ArrayList<ImageInfo>? = null,
        @SerializedName("attached_video")
        var attachedVideo: VideoInfo? = null,
        @SerializedName("attached_files")
        var attachedFiles: ArrayList<FileInfo>? = null,
        @SerializedName("images_count")
        var imagesCount: Int? = null,
        @SerializedName("author_id")
        var authorId: Long? = null,
        @SerializedName("emoticon_content")
        var emoticonContent: EmoticonDetailImageModel? = null
) : CommonClass() {

    /**
     * Properties declared in the body are left out of the data class equals, hashCode, copy and
     * toString, which use only the constructor parameters.
     */
    var post_id: Long? = null
    var is_staff: Boolean? = null
    var modify = false
    var delete = false

    fun getValidAuthorId() : Long{
         // The nested author's id wins over the flat authorId; when neither is present the result
         // is -1.
         return when{
            author?.id != null -> author!!.id!!.toLong()
            authorId != null -> authorId!!.toLong()
             else -> -1
        }
    }

    fun getValidAuthorName() : String{
        // Here the flat authorName wins, the reverse of the id order, and an empty string is
        // returned when no name passes StringHelper.isNotNull.
        return when{
            StringHelper.isNotNull(authorName) -> authorName!!
            author != null && StringHelper.isNotNull(author!!.name) -> author!!.name!!
            else -> ""
        }
    }
}
