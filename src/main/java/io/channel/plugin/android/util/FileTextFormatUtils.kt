/*
 * Builds localized alt text for a message made only of files, picking a string key by file count
 * and file kind.
 */
package io.channel.plugin.android.util

import android.content.Context
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.util.ResUtils

internal object FileTextFormatUtils {
    fun formatPlainTextMessage(context: Context, files: List<File>): String {
        // An empty list makes both all() checks true and isSingleFile false, so it gets the videos
        // key.
        val isAllVideo = files.all { it.isVideo() }
        val isAllImage = files.all { it.isImage() }
        val isSingleFile = files.size == 1

        val key = when {
            isSingleFile && isAllVideo -> "ch.popup.alt_text.video"
            isSingleFile && isAllImage -> "ch.popup.alt_text.image"
            isSingleFile -> "ch.popup.alt_text.file"
            isAllVideo -> "ch.popup.alt_text.videos"
            isAllImage -> "ch.popup.alt_text.images"
            else -> "ch.popup.alt_text.files"
        }

        val mask = ResUtils.getString(context, key)

        // Only plural masks take the count, so 3 images formats the images mask with 3.
        return if (isSingleFile) mask else mask.format(files.size)
    }
}
