/*
 * Turns file models or URL lists into Android DownloadManager requests saved under the public
 * Downloads folder, then acts on the finished files. init must run first, because the lazy
 * download service and the FileProvider URIs both read appContext. Every download overload ends in
 * the array version, which builds a timestamped, byte-limited name for each URL on an IO coroutine
 * and passes it to downloadWithAbsoluteFile. That method enqueues the request and records its id
 * with a Bundle of url, file name and action in downloadList. execute later opens, shares, sets as
 * wallpaper or checks the completion of a downloaded file, depending on the action code.
 */
package com.dradalia.talsaro.manager

import android.app.Activity
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.FileUtil
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import androidx.core.content.FileProvider
import util.DateHelper
import util.FileUtils
import util.StringHelper

object KDownloadManager {
    private val TAG = javaClass.simpleName + "_KIDS"

    /**
     * The first access resolves the system service through appContext, so touching it before init
     * throws UninitializedPropertyAccessException.
     */
    private val downloadManager by lazy {
        appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    private lateinit var appContext: Context

    const val DOWNLOAD_FOLDER_NAME = ".download"

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * Written from IO coroutines and read in execute, so every access here is wrapped in
     * synchronized on the map itself.
     */
    var downloadList = hashMapOf<Long, Bundle>() //downloadId, data
    /**
     * Action codes travel from download into each Bundle and are switched on in execute; NONE
     * means no follow-up except the gif/jpg/png completion check.
     */
    const val DOWNLOAD_FILE_NONE = -1
    const val DOWNLOAD_FILE_OPEN = 0
    const val DOWNLOAD_FILE_WALLPAPER = 1
    const val DOWNLOAD_FILE_SHARE = 2
    const val DOWNLOAD_FILE_KAKAOTALK = 3
    const val DOWNLOAD_FILE_KAKAOSTORY = 4

    /**
     * ImageInfo and FileInfo need a non-empty original, and VideoInfo needs a non-empty high.
     * Other subtypes, or an empty field, return without a toast or any request. The URL is always
     * originalUrlForDownload.
     */
    fun download(activity: Activity, file: FileBase, action: Int = DOWNLOAD_FILE_NONE) {
        when (file) {
            is ImageInfo -> {
                if (file.original?.isNotEmpty() == true) download(
                    activity, file.originalUrlForDownload,
                    file.getFileName(file.original), FileUtil.ROOT_TALSARO_NAME, action
                )
            }
            is FileInfo -> {
                if (file.original?.isNotEmpty() == true) download(
                    activity, file.originalUrlForDownload,
                    file.getFileName(file.original), FileUtil.ROOT_TALSARO_NAME, action
                )
            }
            is VideoInfo -> {
                if (file.high?.isNotEmpty() == true) download(
                    activity, file.originalUrlForDownload,
                    file.getFileName(file.high), FileUtil.ROOT_TALSARO_NAME, action
                )
            }
        }
    }

    fun download(
        activity: Activity, url: String, fileNameExt: String, talsaroSubDirName: String,
        action: Int = DOWNLOAD_FILE_NONE
    ) {
        download(activity, arrayOf(url), arrayOf(fileNameExt), talsaroSubDirName, action)
    }

    /**
     * Each image goes through the single-URL overload with action NONE, so each one shows its own
     * start toast and launches its own coroutine.
     */
    fun downloadImages(activity: Activity, files: List<ImageInfo>) {
        files.forEach {
            if (it.original?.isNotEmpty() == true) {
                download(
                    activity, it.originalUrlForDownload,
                    it.getFileName(it.original), FileUtil.ROOT_TALSARO_NAME
                )
            }
        }
    }

    /**
     * urlArray and fileNameExtArray are read by the same index. If the name array is shorter, the
     * exception thrown inside the coroutine reaches handler, which only prints it. If
     * lifecycleOwner() yields null, nothing launches after the toast.
     */
    fun download(
        activity: Activity, urlArray: Array<String>, fileNameExtArray: Array<String>, talsaroSubDirName: String,
        action: Int
    ) {
        // Share skips the start toast.
        if (action != DOWNLOAD_FILE_SHARE) ToastPopup.show(activity, StringResourceIds.download_start)

        val handler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

        activity.lifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO + handler) {
            // The map is not cleared here: the download-complete receiver removes each finished
            // id, so ids enqueued by an earlier unfinished call stay matched to their bundle.

            urlArray.forEachIndexed { index, url ->
                val fileNameExt = fileNameExtArray[index]
                val fileExt = FileUtils.getExtFromFileName(fileNameExt)
                val newFileName = FileUtils.getNameFromFileName(fileNameExt)
                // The underscore plus a 17-digit millisecond stamp is 18 bytes. With "jpg" (3
                // bytes), substringByte gets 253 - 21 = 232 as the budget for the base name.
                val subString = "_" + DateHelper.getCurrentDateString("yyyyMMddHHmmssSSS")
                // keep the whole file name within 253 bytes
                val fileNameWithoutExt = with(StringHelper) {
                    newFileName.substringByte(
                        253 - (subString.toByteArray(Charsets.UTF_8).size + fileExt.toByteArray(Charsets.UTF_8).size)
                    )
                }
                // Downloads of the same name started in different milliseconds get different file
                // names.
                val fileName = fileNameWithoutExt + subString

                downloadWithAbsoluteFile(activity, url, fileName, fileExt, talsaroSubDirName, action)
            }
        }
    }


    private suspend fun downloadWithAbsoluteFile(
        activity: Activity, originalUrl: String, fileName: String, fileExt: String, talsaroSubDirName: String,
        action: Int
    ) {
        // If StringHelper.isNull reports any argument, the method returns without enqueuing or
        // telling the user.
        if (StringHelper.isNull(originalUrl) || StringHelper.isNull(fileName) || StringHelper.isNull(fileExt) ||
            StringHelper.isNull(talsaroSubDirName)
        ) return

        // Files go to the public Downloads directory plus the given subfolder; mkdirs is harmless
        // when the folder already exists.
        val downPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path +
            File.separator + talsaroSubDirName
        File(downPath).mkdirs()

        // Dots in the base name become underscores, so only the final dot separates the extension,
        // e.g. "my.photo_<stamp>" with "jpg" gives "my_photo_<stamp>.jpg".
        val downFile = fileName.replace(".", "_") + "." + fileExt

        val request = DownloadManager.Request(Uri.parse(originalUrl))
        // A failure while setting destination, title or description is logged and reported, but
        // the request still goes on to enqueue.
        try {
            request.setDestinationUri(Uri.fromFile(File(downPath, downFile)))
            request.setTitle(downFile)
            request.setDescription(originalUrl)
        } catch (e: IllegalStateException) {
            LazyLogFacade.report("DownloadManager.Request setOption. url:$originalUrl, fileName:$fileName, fileExt:$fileExt, request:$request")
            e.printStackTrace()
        }

        // setVisibleInDownloadsUi is deprecated, so it is only called below Android Q.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            request.setVisibleInDownloadsUi(false)
        }
        if (StringHelper.isNotNull(fileExt))
            request.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt))
        // The bundle is stored under the returned id so the completion side can recover the url,
        // saved file name and requested action.
        val downloadInfo = Bundle().apply {
            putString("url", originalUrl)
            putString("fileName", downFile)
            putInt("action", action)
        }

        try {
            LazyLogFacade.d(TAG) {
                "download url:$originalUrl, downPath:$downPath, fileName:$fileName, fileExt:$fileExt"
            }
            val downloadId = downloadManager.enqueue(request)
            synchronized(downloadList) { downloadList[downloadId] = downloadInfo }
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException from enqueue gets the settings dialog. It is caught
            // before the generic Exception branch below.
            LazyLogFacade.e(TAG, e) { "enqueue failed: ${e.message}" }
            // The dialog must be built and shown on the main thread.
            withContext(Dispatchers.Main) {
                LazyLogFacade.report("mDownloadManager.enqueue() url:$originalUrl, fileName:$fileName, fileExt:$fileExt, request:$request")
                ConfirmDialogBuilder()
                    .with(activity)
                    .title(StringResourceIds.download_failed)
                    .content(StringResourceIds.enable_download_manager)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm)
                    .onConfirmed {
                        // Tries the downloads provider's app details screen first, then falls back
                        // to the full app list if that screen cannot be opened.
                        try {
                            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:com.android.providers.downloads")
                            })
                        } catch (e: ActivityNotFoundException) {
                            activity.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
                        }
                    }.build()
                    .show()
            }
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "download failed: ${e.message}" }
            // Any other failure is logged, then handed with the activity to a block run on the
            // Main dispatcher.
            withContext(Dispatchers.Main, KDownloadManagerDownloadWithAbsoluteFileClosure6(activity, e))
        }
    }


    /**
     * The MIME type comes from the extension through MimeTypeMap, falling back to
     * "application/<ext>". For example, an unknown "report.xyz" gets "application/xyz". The
     * FileProvider URI is set as data, and for sharing it is also set as EXTRA_STREAM.
     */
    internal fun prepareFileIntent(intent: Intent, f: File, shouldShare: Boolean) =
        f
            .let {
                Pair(
                    MimeTypeMap.getSingleton(),
                    FileUtils.getExtFromFileName(it.name).let { ext ->
                        Pair(
                            ext, "application/$ext"
                        )
                    })
            }
            .let { pair ->
                pair.first.getMimeTypeFromExtension(pair.second.first)
                    ?: pair.second.second
            }
            .run {
                intent.setDataAndType(
                    FileProvider.getUriForFile(appContext, "com.classnote.android.release.GenericFileProvider", f),
                    this
                )
                // setFlags replaces any earlier flags with the read grant; NEW_TASK is then added
                // so a non-activity context can start the intent.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (shouldShare) intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(appContext, "com.classnote.android.release.GenericFileProvider", f)
                )
            }


    /**
     * Returns false only for a null, missing, non-regular or zero-length file. Every other case
     * returns true, even when the action fails and only shows a toast. Unknown action codes do
     * nothing.
     */
    @Suppress("DEPRECATION")
    fun execute(context: Context, file: File?, action: Int): Boolean {
        LazyLogFacade.d(TAG) { "execute action:$action, file:$file" }
        when {
            file == null || !file.exists() || !file.isFile || file.length() == 0L -> return false
            else -> when (action) {
                DOWNLOAD_FILE_OPEN -> {  //file open
                    Intent(Intent.ACTION_VIEW).apply {
                        prepareFileIntent(this, file, false)
                    }.let {
                        try {
                            context.startActivity(it)
                        } catch (e: Exception) {
                            Toast.makeText(context, StringResourceIds.execute_not_installed, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                DOWNLOAD_FILE_WALLPAPER -> {  //wallpaper
                    WallpaperManager.getInstance(context).let {
                        try {
                            // use closes the stream whether setStream succeeds or throws.
                            FileInputStream(file).use { stream -> it.setStream(stream) }
                        } catch (e: Exception) {
                            Toast.makeText(context, StringResourceIds.failed_to_applied_wallpaper, Toast.LENGTH_SHORT).show()
                            // The early return skips the success toast.
                            return true
                        }
                        Toast.makeText(context, StringResourceIds.wallpaper_applied, Toast.LENGTH_SHORT).show()
                    }
                }

                DOWNLOAD_FILE_SHARE -> {
                    Intent(Intent.ACTION_SEND).apply {
                        prepareFileIntent(this, file, true)
                    }.let {
                        try {
                            // The chooser is a separate intent, so it needs NEW_TASK itself to
                            // start from a non-activity context.
                            val chooser = Intent.createChooser(it, context.getString(StringResourceIds.share_talsaro_memory))
                            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(chooser)
                        } catch (e: Exception) {
                            Toast.makeText(context, StringResourceIds.failed_to_share, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                DOWNLOAD_FILE_KAKAOTALK -> {
                    Intent(Intent.ACTION_SEND).apply {
                        // setPackage limits the target to that one app. When it is absent,
                        // startActivity throws and the catch shows the not-installed toast.
                        setPackage("com.kakao.talk")
                        prepareFileIntent(this, file, true)
                    }.let {
                        try {
                            context.startActivity(it)
                        } catch (e: Exception) {
                            Toast.makeText(context, StringResourceIds.kakaotalk_not_installed_or_error, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

                DOWNLOAD_FILE_KAKAOSTORY -> {
                    Intent(Intent.ACTION_SEND).apply {
                        setPackage("com.kakao.story")
                        prepareFileIntent(this, file, true)
                    }.let {
                        try {
                            context.startActivity(it)
                        } catch (e: Exception) {
                            Toast.makeText(context, StringResourceIds.kakaostory_not_installed_or_error, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }

                DOWNLOAD_FILE_NONE -> {
                    // matches needs the whole extension to equal one option, case-sensitively, so
                    // "JPG" or "jpeg" skip the check.
                    FileUtils.getExtFromFileName(file.name).matches(Regex("gif|jpg|png")).let {
                        if (it) {
                            var doneCount = 0
                            // Counts tracked entries whose "status" equals STATUS_SUCCESSFUL.
                            // Bundle.getInt returns 0 for a missing key, so an entry without a
                            // status never counts. An empty map gives 0 == 0 and still shows the
                            // done toast.
                            val total = synchronized(downloadList) {
                                downloadList.keys.forEach {
                                    // The key comes from the map's own key set, and the map is
                                    // locked during the loop, so the entry is present.
                                    val data = downloadList[it]!!
                                    if (data.getInt("status") == DownloadManager.STATUS_SUCCESSFUL) doneCount++
                                }
                                downloadList.size
                            }

                            if (doneCount == total) {
                                Toast.makeText(context, StringResourceIds.download_done, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
        return true
    }
}
