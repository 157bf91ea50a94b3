/*
 * Pairs one MediaStore collection with the column names that a query of it reads, so media code
 * can take a ContentQuery and serve images or videos alike. The class is sealed and has exactly
 * two instances, Image and Video. Each is a singleton whose constructor arguments follow the
 * property order: the collection Uri, the picker MIME type, then the id, data, three date, size,
 * bucket id, bucket name and duration columns. A `when` over ContentQuery that names both objects
 * needs no else branch.
 */
package com.talsaro.platform.model

import android.net.Uri
import android.provider.MediaStore

/**
 * The MediaStore table and column names for one kind of gallery media, and the MIME type a picker
 * intent asks for.
 */
sealed class ContentQuery(
    val contentUri: Uri,
    val type: String,
    val columnsMediaId: String,
    val columnsMediaData: String,
    val columnsMediaDateAdded: String,
    val columnsMediaDateModified: String,
    val columnsMediaDateTaken: String,
    val columnsMediaSize: String,
    val columnsMediaBucketId: String,
    val columnsMediaBucketDisplayName: String,
    val columnsMediaDuration: String,
) {
    /**
     * This is the images collection on external storage, and a picker intent built from it asks
     * for any image subtype.
     */
    object Image : ContentQuery(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        "image/*",
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DURATION,
    )

    /**
     * This is the video counterpart, with the same argument order as Image, so code that reads
     * only through the properties works with either object.
     */
    object Video : ContentQuery(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        "video/*",
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DATE_ADDED,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.DATE_TAKEN,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DURATION,
    )
}
