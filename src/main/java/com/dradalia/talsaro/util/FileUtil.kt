package com.dradalia.talsaro.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.docToView.DocumentConvertViewCompanion
import com.dradalia.talsaro.manager.KDownloadManager
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import logging.LazyLogFacade
import util.FileUtils
import util.FileUtils.isAudioFileType
import util.FileUtils.isDocumentFileType
import util.FileUtils.isImageFileType
import util.FileUtils.isStreamingVideoFileType

/**
 * The app's folders under its external files dir (upload, edit, temp, sign, cache, font) and the
 * file actions the screens share: icons by extension, MediaStore paths and deletes, saving a
 * bitmap or a base64 data uri, share uris, and opening or downloading an attached file.
 */
object FileUtil {
    private const val TAG = "FileUtil"
    private const val FILE_PROVIDER_AUTHORITY = "com.classnote.android.release.GenericFileProvider"

    const val ROOT_TALSARO_NAME = "Talsaro"
    const val PATH_UPLOAD = ".upload"
    private const val PATH_EDIT = ".edit"
    private const val PATH_TEMP = ".temp"
    private const val PATH_SIGN = ".sign"
    private const val PATH_CACHE = ".cache"
    private const val PATH_FONT = ".font"

    lateinit var appContext: Context

    val talsaroRootName: String
        get() = ROOT_TALSARO_NAME

    private val rootPath: String
        get() = "${appContext.getExternalFilesDir(null)!!.path}/$talsaroRootName/"

    @JvmStatic
    val PATH_TALSARO_UPLOAD: String
        get() = "$rootPath$PATH_UPLOAD/"

    @JvmStatic
    val PATH_TALSARO_EDIT: String
        get() = "$rootPath$PATH_EDIT/"

    @JvmStatic
    val PATH_TALSARO_TEMP: String
        get() = "$rootPath$PATH_TEMP/"

    @JvmStatic
    val PATH_TALSARO_SIGN: String
        get() = "$rootPath$PATH_SIGN/"

    @JvmStatic
    val PATH_TALSARO_CACHE: String
        get() = "$rootPath$PATH_CACHE/"

    @JvmStatic
    val PATH_TALSARO_FONT: String
        get() = "$rootPath$PATH_FONT/"

    /** Keeps the application context for the paths and makes the app's folders. */
    @JvmStatic
    fun initTalsaroDirectory(context: Context) {
        appContext = context.applicationContext
        LazyLogFacade.d(TAG) { "initTalsaroDirectory, root:$rootPath" }
        listOf(PATH_UPLOAD, PATH_EDIT, PATH_TEMP, PATH_SIGN, PATH_CACHE, PATH_FONT).forEach {
            getDirectory(context, it)
        }
    }

    /** The folder [name] under the app's root folder, made when missing. */
    @JvmStatic
    fun getDirectory(context: Context, name: String): File {
        val root = File(context.applicationContext.getExternalFilesDir(null), talsaroRootName)
        return File(root, name).apply { if (!exists()) mkdirs() }
    }

    @JvmStatic
    fun getExtFromFileName(fileName: String?): String {
        if (fileName.isNullOrEmpty()) return ""
        val name = fileName.substring(fileName.lastIndexOf('/') + 1)
        val dot = name.lastIndexOf('.')
        return if (dot != -1) name.substring(dot + 1) else ""
    }

    /** The round icon for a file of extension [ext]. */
    @JvmStatic
    fun getFileIcon(ext: String?): Int {
        val e = ext.orEmpty()
        return when {
            e.isImageFileType -> DrawableResourceIds.vic_image_circle_28dp
            e.isStreamingVideoFileType || e.isAudioFileType -> DrawableResourceIds.vic_play_circle_28dp
            e.isDocumentFileType -> DrawableResourceIds.vic_document_circle_28dp
            else -> DrawableResourceIds.vic_etc_circle_28dp
        }
    }

    /** The attachment icon for a file of extension [ext]. */
    @JvmStatic
    fun getFileIconNew(ext: String?): Int {
        val e = ext.orEmpty()
        return when {
            e.isImageFileType -> DrawableResourceIds.vic_attached_image
            e.isStreamingVideoFileType || e.isAudioFileType -> DrawableResourceIds.vic_attached_video
            e.isDocumentFileType -> DrawableResourceIds.vic_attached_document
            else -> DrawableResourceIds.vic_attached_etc
        }
    }

    @JvmStatic
    fun getMimeTypeFromUri(uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT && ::appContext.isInitialized) {
            appContext.contentResolver.getType(uri)?.let { return it }
        }
        val ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).ifEmpty { getExtFromFileName(uri.path) }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase(Locale.ROOT))
    }

    /** The file path that MediaStore holds for [uri], or null when it holds none. */
    @JvmStatic
    fun getMediaStoreEntryPathApi29(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        @Suppress("DEPRECATION")
        val column = MediaStore.MediaColumns.DATA
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(column)
                if (index != -1) return cursor.getString(index)
            }
        }
        return null
    }

    /**
     * Opens [uri] for writing to learn whether the app may change it: a SecurityException (no
     * write grant) reaches the caller, which then asks the user.
     */
    @JvmStatic
    fun checkFilePermission(activity: Activity, uri: Uri) {
        try {
            activity.contentResolver.openFileDescriptor(uri, "w")?.close()
        } catch (e: FileNotFoundException) {
            LazyLogFacade.e(TAG, e) { FileNotFoundMessage(e, 3).invoke().toString() }
        }
    }

    /** Deletes [file]'s MediaStore entry ([fileType] a FileBase.FILE_TYPE_*); true when one went. */
    @JvmStatic
    fun deleteFileFromMediaStore(resolver: ContentResolver, file: File, fileType: Int): Boolean {
        val collection = when (fileType) {
            FileBase.FILE_TYPE_VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            FileBase.FILE_TYPE_IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        @Suppress("DEPRECATION")
        val deleted = resolver.delete(collection, "${MediaStore.MediaColumns.DATA}=?", arrayOf(file.absolutePath))
        return deleted > 0
    }

    /** Saves [bitmap] to the shared pictures as [fileName].[ext]; true when it was written. */
    @JvmStatic
    fun bitmapFileSave(context: Context, bitmap: Bitmap, fileName: String?, ext: String?): Boolean {
        val extension = ext?.takeIf { it.isNotEmpty() }?.lowercase(Locale.ROOT) ?: "png"
        val format = if (extension == "jpg" || extension == "jpeg") Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        val displayName = "${fileName?.takeIf { it.isNotEmpty() } ?: System.currentTimeMillis().toString()}.$extension"
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/$extension"
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$talsaroRootName")
                }
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                val descriptor = resolver.openFileDescriptor(uri, "w")
                if (descriptor == null) {
                    LazyLogFacade.e(TAG) { "bitmapFileSave(), openFileDescriptor is Null" }
                    return false
                }
                descriptor.use {
                    FileOutputStream(it.fileDescriptor).use { out -> if (!bitmap.compress(format, 100, out)) return false }
                }
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), talsaroRootName)
                if (!dir.exists()) dir.mkdirs()
                val file = FileUtils.getUniqueFile(File(dir, displayName)) ?: return false
                FileOutputStream(file).use { out -> if (!bitmap.compress(format, 100, out)) return false }
            }
            LazyLogFacade.d(TAG) { "bitmapFileSave(), done" }
            return true
        } catch (e: FileNotFoundException) {
            LazyLogFacade.e(TAG, e) { FileNotFoundMessage(e, 1).invoke().toString() }
        } catch (e: IOException) {
            LazyLogFacade.e(TAG, e) { FileErrorMessage(e, 1).invoke().toString() }
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { FileExceptionMessage(e, 1).invoke().toString() }
        }
        return false
    }

    /**
     * Writes the body of a base64 data uri ("data:image/png;base64,...") to a file in the cache
     * folder that is deleted when the app exits; null when it has no type or does not decode.
     */
    @JvmStatic
    fun saveToCacheDeleteOnExitPath(context: Context, base64DataUri: String): File? {
        val fileExt = FileUtils.getFileTypeInBase64DataUri(base64DataUri)
        if (fileExt == null) {
            LazyLogFacade.e(TAG) { "saveToCacheDeleteOnExitPath(), fileExt is Null" }
            return null
        }
        val bytes = try {
            Base64.decode(FileUtils.getBodyInBase64DataUri(base64DataUri), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            LazyLogFacade.e(TAG, e) { "saveToCacheDeleteOnExitPath(), Base64.decode Fail" }
            return null
        }
        return try {
            val destFile = File(context.cacheDir, "${System.currentTimeMillis()}.$fileExt")
            FileOutputStream(destFile).use { it.write(bytes) }
            destFile.deleteOnExit()
            LazyLogFacade.d(TAG) { DebugMessageSupplier(0, AtomicReference<Any?>(destFile)).invoke().toString() }
            destFile
        } catch (e: FileNotFoundException) {
            LazyLogFacade.e(TAG, e) { FileNotFoundMessage(e, 2).invoke().toString() }
            null
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { FileExceptionMessage(e, 2).invoke().toString() }
            null
        }
    }

    /** Content uris of the app's file provider for [files], to hand to another app. */
    @JvmStatic
    fun toUris(files: List<File>, context: Context): ArrayList<Uri> =
        files.mapTo(ArrayList()) { FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, it) }

    /** Downloads the video at [url] into the app's folder, named [fileName] or "video_high.mp4". */
    @JvmStatic
    fun linkForVideoDownload(activity: Activity, url: String?, fileName: String?) {
        if (url.isNullOrEmpty()) return
        KDownloadManager.download(activity, url, fileName ?: "video_high.mp4", ROOT_TALSARO_NAME, KDownloadManager.DOWNLOAD_FILE_NONE)
    }

    /**
     * Opens an attached file: a document goes to the document viewer when [useDocumentViewer] is
     * set ([fileType] and [boardId] say whose file it is), which shows its pages, or that the
     * server is still converting it (with a refresh), or that it failed; anything else is
     * downloaded and opened.
     */
    @JvmStatic
    @JvmOverloads
    fun linkForMaterialFileBase(
        activity: Activity,
        file: FileBase,
        fileType: Int,
        useDocumentViewer: Boolean = false,
        boardId: Long = -1L
    ) {
        val url = file.originalUrlForDownload
        LazyLogFacade.d(TAG) { DebugMessageSupplier(1, AtomicReference<Any?>(url)).invoke().toString() }
        if (useDocumentViewer && file is FileInfo &&
            getExtFromFileName(file.original_file_name).isDocumentFileType
        ) {
            DocumentConvertViewCompanion.startActivity(activity, file.toJson(), fileType, boardId)
        } else {
            KDownloadManager.download(activity, file, KDownloadManager.DOWNLOAD_FILE_OPEN)
        }
    }
}
