package com.dradalia.talsaro.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Media store lookups for picked media.
 */
object MediaStoreUtils {

    /**
     * The content URI of the first video in the media store whose display name is [fileName], or
     * null when there is none (or the name is null).
     */
    fun getUriFromVideoFileName(context: Context, fileName: String?): Uri? {
        if (fileName.isNullOrEmpty()) return null
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        context.contentResolver.query(
            collection,
            arrayOf(MediaStore.Video.Media._ID),
            "${MediaStore.Video.Media.DISPLAY_NAME} = ?",
            arrayOf(fileName),
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                return ContentUris.withAppendedId(collection, cursor.getLong(0))
            }
        }
        return null
    }
}
