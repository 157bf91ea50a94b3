/*
 * Reads format details of a video given by URI and manages converted video files under the public
 * Downloads folder. getMediaInfo opens a MediaMetadataRetriever and a MediaExtractor on the same
 * URI. It takes codec and frame rate from the first video track's format, takes the other values
 * from retriever metadata, and releases both before returning. saveVideoFile and deleteVideoFile
 * build the same Downloads/Mediabox/convert path from a video name, and makeFileName produces a
 * timestamped .mp4 name.
 */
package app.video

import text.StringFormatter
import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MediaInfoReader {

    /**
     * Returns null when no track has a MIME type starting with "video/". Otherwise the map always
     * holds all seven keys, and the values taken from the retriever may be null when that metadata
     * is absent.
     */
    fun getMediaInfo(context: Context, uri: Uri): Map<String, String?>? {

        // get media retriever
        val mediaRetriever = MediaMetadataRetriever().also {
            it.setDataSource(context, uri)
        }

        // extract track index
        val mediaExtractor = MediaExtractor().also {
            it.setDataSource(context, uri, null)
        }

        // Local helper that scans tracks in order and returns the first video track index, or -1
        // when none match; a source with zero tracks also gives -1.
        fun findTrackIndex(extractor: MediaExtractor): Int {
            var trackIndex = -1
            val count = extractor.trackCount
            for (iTrack in 0 until count) {
                val mime = extractor.getTrackFormat(iTrack).getString(MediaFormat.KEY_MIME)
                if (mime?.startsWith("video/") == true) {
                    trackIndex = iTrack
                    break
                }
            }
            return trackIndex
        }

        val videoIndex = findTrackIndex(mediaExtractor)

        // Both native objects are released on this early exit as well as on the normal path.
        if (videoIndex < 0) {
            mediaExtractor.release()
            mediaRetriever.release()
            return null
        }

        val outInfoMap = mutableMapOf<String, String?>()
        val videoInputFormat = mediaExtractor.getTrackFormat(videoIndex)

        // get video bitrate param
        val bitrateParam =
            mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)

        // get fps param
        val fpsParam =
            try {
                // When the track format lacks a frame rate, the NullPointerException is caught and
                // 30 is used, so this entry is never null.
                videoInputFormat.getInteger(MediaFormat.KEY_FRAME_RATE)

            } catch (e: NullPointerException) {
                30
            }.toString()

        // get width param
        val widthParam = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)

        // get height param
        val heightParam = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)

        // get rotation-degrees param
        val rotDegrees  = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)

        // get duration param
        val durationParam = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)

        // Falls back to the AVC MIME type if reading the key throws NullPointerException.
        val codecMime =
            try {
                videoInputFormat.getString(MediaFormat.KEY_MIME)
            } catch (e: NullPointerException) {
                MediaFormat.MIMETYPE_VIDEO_AVC
            }

        // save information
        outInfoMap.apply {
            put(MediaFormat.KEY_BIT_RATE, bitrateParam)
            put(MediaFormat.KEY_FRAME_RATE, fpsParam)
            put(MediaFormat.KEY_WIDTH, widthParam)
            put(MediaFormat.KEY_HEIGHT, heightParam)
            put(MediaFormat.KEY_ROTATION, rotDegrees)
            // The retriever's duration string is stored as-is, with no unit conversion.
            put("durationUs", durationParam)
            put("mime", codecMime)
        }

        mediaExtractor.release()
        mediaRetriever.release()
        return outInfoMap
    }

    /**
     * Returns null only when tempFilePath is null. The returned File points at
     * Downloads/Mediabox/convert/videoName; this method creates its parent directories but never
     * writes to that file.
     */
    fun saveVideoFile(context: Context, tempFilePath: String?, videoName: String, isMobile: Boolean?): File? {
        var tempFile = tempFilePath?.let { File(it) } ?: return null

        // create download directory
        val directory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )

        var movieFileCVT = File("$directory/Mediabox/convert", videoName)
        if (!movieFileCVT.exists()) {
            try {
                movieFileCVT.parentFile?.mkdirs()

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Only when isMobile is true is the temp file copied into an app-private file of the same
        // name; false or null skips the copy. MODE_PRIVATE replaces any earlier file with that
        // name.
        if (isMobile == true) {
            context.openFileOutput(videoName, Context.MODE_PRIVATE).use { out ->
                tempFile.inputStream().use { inVal ->
                    val lInt = ByteArray(4096)
                    var len = 0
                    // read returns -1 at end of stream, which ends the loop. len holds each
                    // chunk's byte count, so a short final read writes only the bytes actually
                    // read.
                    while (inVal.read(lInt).also {
                            len = it
                        } > 0) {
                        out.write(lInt, 0, len)
                    }
                }
            }
        }

        return movieFileCVT
    }

    fun deleteVideoFile(videoName: String) {
        // get download directory
        val directory = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )

        // Builds the same path as saveVideoFile, so this removes the file saved under that name; a
        // missing file is silently ignored.
        var movieFileCVT = File("$directory/Mediabox/convert", videoName)
        if (movieFileCVT.exists()) {
            movieFileCVT.delete()
        }

    }

    /**
     * Strips every case-insensitive occurrence of the extension, so "trip.MOV" becomes "trip", and
     * uses "Encoded_file" for a null file. It then appends a local-time stamp whose hh field is on
     * a 12-hour clock with no AM/PM marker.
     */
    fun makeFileName(photoFile: File?): String {
        val name = photoFile?.name?.replace("." + photoFile.extension, "", ignoreCase = true) ?: "Encoded_file"
        val suffix = ".mp4"
        val sdf = SimpleDateFormat("yyyy-MM-dd_hhmmss", Locale.getDefault())
        val formatedDate = sdf.format(Date())

        return StringFormatter.joinParts( name, "_", formatedDate, suffix)
    }
}
