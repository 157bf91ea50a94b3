/*
 * Describes a comment payload to send, mirroring CommentModel's content and attachment fields
 * under the same snake_case keys but naming the child only by child_id.
 */
package com.talsaro.data.model.comment

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.emoticon.EmoticonDetailImageModel
import java.util.ArrayList

/**
 * Every field defaults to null, and Gson leaves null fields out of its JSON unless it is built
 * with serializeNulls, so only the fields that were set appear.
 */
data class CommentRequest(var content: String? = null,
                          @SerializedName("author_name")
                          var authorName: String? = null,
                          @SerializedName("child_id")
                          var childId: Long? = null,
                          @SerializedName("attached_images")
                          var attachedImages: ArrayList<ImageInfo>? = null,
                          @SerializedName("attached_video")
                          var attachedVideo: VideoInfo? = null,
                          @SerializedName("attached_files")
                          var attachedFiles: ArrayList<FileInfo>? = null,
                          @SerializedName("emoticon_content")
                          var emoticonContent: EmoticonDetailImageModel? = null) : CommonClass()
