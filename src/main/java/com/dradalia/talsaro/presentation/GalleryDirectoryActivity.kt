/*
 * Lists the device's media folders, for images or for videos depending on the launching intent,
 * and returns the user's pick to the caller through the activity result. Launch extras are read
 * once in onCreate into videoMode, maxCount and contentQuery, and every later query, picker intent
 * and result payload depends on those fields. Tapping a folder opens MediaSelectActivity, and its
 * non-cancelled result is passed straight back. The special other-app row opens a system chooser
 * instead, and the returned uris are resolved, resized or parsed here before the screen finishes.
 * The folder list is rebuilt on each resume.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.UserSession
import com.talsaro.platform.media.MediaQueryService
import com.talsaro.platform.model.ContentQuery
import com.talsaro.platform.model.PickerDir
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.image.ImageResize
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectActivity
import com.dradalia.talsaro.util.Convert
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FolderListBindingBase
import util.FileUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import board.cache.AppPreference
import util.ImageUtil

/**
 * Hilt injects the three lateinit services before onCreate runs, so they must not be read from
 * field initializers.
 */
@AndroidEntryPoint
class GalleryDirectoryActivity : GalleryDirectoryActivityBase<FolderListBindingBase>() {

    @Inject lateinit var mediaLoader: MediaQueryService
    @Inject lateinit var memberInfoRepository: UserSession
    @Inject lateinit var appPreference: AppPreference

    /**
     * Set from the "videoMode" extra and decides between the video path (setResultVideos) and the
     * image path (attachSelectImage) for external picks.
     */
    private var videoMode = false
    /**
     * Upper bound on selections, forwarded to MediaSelectActivity; it defaults to 1, and only
     * values above 1 allow multi-select in the external chooser.
     */
    private var maxCount = 0
    private var contentQuery: ContentQuery = ContentQuery.Image
    /**
     * Holds the most recent folder load so a later onResume can cancel one that is still running.
     */
    private var directoriesJob: Job? = null
    /**
     * Caller-supplied intent that receives the same result extras and clear-top/single-top flags;
     * it is only modified here, never started.
     */
    private var activityToReturn: Intent? = null

    private val folderListAdapter by lazy { GalleryDirectoryAdapter(this) }
    /**
     * Any result other than cancelled is forwarded unchanged and closes this screen as well; on
     * cancel the user stays on the folder list.
     */
    private val mediaSelectLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode != RESULT_CANCELED) {
            setResult(it.resultCode, it.data)
            finish()
        }
    }
    /**
     * Multi-selection arrives as clipData and a single pick as data, so both are collected into
     * one list. For example, three photos give clipData.itemCount 3 and three uris.
     */
    private val otherAppLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            val selectedUris = ArrayList<Uri>()
            val clipData = it.data?.clipData
            if (clipData != null) {
                for (index in 0 until clipData.itemCount) {
                    selectedUris.add(clipData.getItemAt(index).uri)
                }
            } else {
                it.data?.data?.let { uri -> selectedUris.add(uri) }
            }
            // setResultVideos is a suspend function and needs a coroutine. The image path starts
            // its own coroutine inside attachSelectImage.
            if (videoMode) {
                lifecycleScope.launch {
                    setResultVideos(selectedUris)
                }
            } else {
                attachSelectImage(selectedUris)
            }
        }
    }
    /**
     * System back and the title bar's back button both finish with RESULT_CANCELED.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override val bindingInflater: (LayoutInflater) -> FolderListBindingBase
        get() = FolderListBindingBase::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        LazyLogFacade.d(TAG) { "onCreate" }
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorResourceIds.talsaro_notification_white)
        onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
        // These extras must be read before any query runs, because contentQuery drives both the
        // folder query in onResume and the picker's MIME type.
        maxCount = intent.getIntExtra("max_count", 1)
        videoMode = intent.getBooleanExtra("videoMode", false)
        contentQuery = if (videoMode) {
            ContentQuery.Video
        } else {
            ContentQuery.Image
        }

        activityToReturn = intent.getParcelableExtra("ActivityToReturnOnSelection")
        val titleId = if (videoMode) {
            StringResourceIds.add_btn_video
        } else {
            StringResourceIds.add_btn_photo
        }
        binding.includedTitleBar.tvTitle.setText(toCapWords(titleId))
        binding.includedTitleBar.btnBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.includedTitleBar.btnBack.setBackgroundResource(DrawableResourceIds.btn_title_blank_xml)
        binding.includedTitleBar.btnBack.setText(StringResourceIds.cancel)
        binding.includedTitleBar.btnOk.isVisible = false
        binding.rvFolderList.adapter = folderListAdapter
        val layoutManager = WrapLinearLayoutManager(this)
        binding.rvFolderList.layoutManager = layoutManager
        // Folder taps from the adapter are routed to onItemClick, which decides between the
        // external chooser and the in-app selector.
        folderListAdapter.onItemClick = this@GalleryDirectoryActivity::onItemClick
        hideSoftInput()
        // Checks the read-media permission once at start, and reports it if it is not granted.
        lifecycleScope.launch {
            reportReadSomethingPermission()
        }
    }

    override fun onDestroy() {
        folderListAdapter.clearItems()
        super.onDestroy()
        LazyLogFacade.d(TAG) { "onDestroy" }
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt each time the screen returns to the foreground, including after
        // coming back from the selector or the chooser.
        lifecycleScope.launch {
            getDirectories()
        }
    }

    /**
     * Reads the single contentQuery.columnsMediaData column from the first row of the uri's query.
     * It returns null when the uri is null or the resolver yields no cursor, and the cursor is
     * closed by use either way.
     */
    fun queryDataPath(imageUri: Uri?): String? {
        if (null != imageUri) {
            val projections = arrayOf(contentQuery.columnsMediaData)
            val cursor = contentResolver.query(imageUri, projections, null, null, null)
            if (null != cursor) {
                return cursor.use {
                    it.moveToFirst()
                    val columnIndex = it.getColumnIndex(projections[0])
                    val imageSelectedPath = it.getString(columnIndex)
                    LazyLogFacade.d(TAG) { "imageSelectedPath:$imageSelectedPath" }
                    imageSelectedPath
                }
            } else {
                LazyLogFacade.w(TAG) { "queryDataPath. cursor is null. imageUri:$imageUri" }
            }
        }
        return null
    }

    /**
     * Takes a color resource id, and values of zero or below leave the window untouched. When the
     * resolved color is exactly white, the light-status-bar flag is set so the icons stay visible.
     * Any other color resets the flags to SYSTEM_UI_FLAG_VISIBLE.
     */
    public override fun setStatusBarColor(color: Int) {
        if (0 < color) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, color)
            if (ContextCompat.getColor(
                    this,
                    color
                ) == Color.WHITE
            ) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    private fun onItemClick(dir: PickerDir) {
        // Taps are ignored while the list is hidden.
        if (binding.rvFolderList.visibility != View.GONE) {
            // The external-app row is recognised only by its bucket name matching the
            // using_other_photo_app string, so renaming that string or a real folder with the same
            // name changes this branch.
            if (dir.bucketName == getString(StringResourceIds.using_other_photo_app)) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setType(contentQuery.type)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooseIntent = Intent.createChooser(
                    intent,
                    getString(StringResourceIds.using_other_photo_app)
                )
                otherAppLauncher.launch(chooseIntent)
            } else {
                val mediaSelectIntent = Intent(this, MediaSelectActivity::class.java)
                mediaSelectIntent.putExtra("max_count", maxCount)
                // Reads the return intent again from the launching intent; the safe cast gives
                // null if the extra is not an Intent.
                val result = intent.getParcelableExtra<Parcelable>("ActivityToReturnOnSelection") as? Intent
                mediaSelectIntent.putExtra("ActivityToReturnOnSelection", result)
                mediaSelectIntent.putExtra("profileMode", intent.getBooleanExtra("profileMode", false))
                // Bucket name, id and count tell the selector which folder to open and how many
                // items to expect.
                mediaSelectIntent.putExtra("folderName", dir.bucketName)
                mediaSelectIntent.putExtra("id", dir.bucketId)
                mediaSelectIntent.putExtra("count", dir.counter)
                mediaSelectIntent.putExtra("fileName", intent.getStringExtra("fileName"))
                mediaSelectIntent.putExtra("videoMode", intent.getBooleanExtra("videoMode", false))
                mediaSelectLauncher.launch(mediaSelectIntent)
            }
        }
    }

    /**
     * Resolving files and resizing run on apiCoroutineScope; the result is set and the activity
     * finished only on the main thread.
     */
    private fun attachSelectImage(uris: ArrayList<out Uri?>) {
        apiCoroutineScope.launch {
            val bundles = convertBundleList(uris)
            val resizeImageInfo = getResizeImageInfo(bundles)
            val editOriginPathMap = getEditOriginPathMap(bundles)
            LazyLogFacade.d(TAG) { "resizeImageInfo:$resizeImageInfo, editOriginPathMap:$editOriginPathMap" }
            withContext(Dispatchers.Main) {
                // The resized pick goes back as the select screen hands it ("multi"); without one the
                // screen closes as cancelled.
                resizeImageInfo?.let { images ->
                    val resultIntent = Intent()
                    resultIntent.putExtra("multi", CommonClass.toArrayJson(images))
                    resultIntent.putExtra("editOriginPathMap", editOriginPathMap)
                    // The return intent gets the same extras as the result, so a caller that
                    // reopens it sees the pick.
                    activityToReturn?.let {
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        it.putExtras(resultIntent)
                    }
                    setResult(PhotoChooser.RESULT_PICK_PHOTO, resultIntent)
                }
                finish()
            }
        }
    }

    // Resolves each selected uri to a local file and describes it as a bundle; unresolved uris are dropped.
    private fun convertBundleList(uris: ArrayList<out Uri?>): List<Bundle> {
        // Ids come from the uri's position in the input, not the output. For example, uris [a,
        // null, c] produce bundles with _id 0 and 2, since the null is dropped after mapping.
        return uris.mapIndexed { index, uri ->
            val path: String? = if (uri != null) {
                // The media id is taken as the last colon-separated segment of the uri path and
                // looked up by _ID in contentQuery.contentUri. A path ending in ":42" queries id
                // "42". If no row matches, the raw segment itself is kept as the path.
                if (ImageUtil.isGooglePhotosUri(uri)) {
                    LazyLogFacade.d(TAG) { "isGooglePhotosUri. uri:$uri" }
                    val projections = arrayOf(contentQuery.columnsMediaData)
                    try {
                        val file = File(uri.path ?: "")
                        val pathSegments = ArrayList<String>()
                        pathSegments.addAll(file.path.split(":"))
                        var selectedPath: String? = pathSegments[pathSegments.size - 1]
                        contentResolver.query(
                            contentQuery.contentUri,
                            projections,
                            "${MediaStore.MediaColumns._ID}=?",
                            arrayOf(pathSegments[pathSegments.size - 1]),
                            null
                        )?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                selectedPath = cursor.getString(cursor.getColumnIndex(contentQuery.columnsMediaData))
                            }
                            LazyLogFacade.d(TAG) { "selectedPath:$selectedPath" }
                        }
                        selectedPath
                    } catch (e: NullPointerException) {
                        LazyLogFacade.w(TAG) { "convertBundleList. $e" }
                        null
                    }
                } else if (ImageUtil.isGooglePlayPhotosUri(uri)) {
                    LazyLogFacade.d(TAG) { "isGooglePlayPhotosUri. uri:$uri" }
                    // A direct lookup is tried first, and only if it yields null is the uri
                    // rewritten with ImageUtil.getImageUrlWithAuthority and queried again.
                    queryDataPath(uri) ?: run {
                        val imageUrlWithAuthority = ImageUtil.getImageUrlWithAuthority(this, uri)
                        LazyLogFacade.d(TAG) { "imageUrlWithAuthority:$imageUrlWithAuthority" }
                        queryDataPath(Uri.parse(imageUrlWithAuthority))
                    }
                } else if ("content" == uri.scheme) {
                    LazyLogFacade.d(TAG) { "content scheme. uri:$uri" }
                    FileUtils.getPathFromUri(this, uri)
                } else {
                    LazyLogFacade.w(TAG) { "unsupported uri:$uri" }
                    null
                }
            } else {
                null
            }
            // A bundle is built only when the resolved path exists as a file, so stale or
            // unreadable paths vanish from the result instead of failing later.
            var bundle: Bundle? = null
            if (path != null) {
                val id = index.toLong()
                val file = File(path)
                if (file.exists()) {
                    val lastModified = file.lastModified()
                    bundle = Bundle()
                    bundle.putLong("_id", id)
                    bundle.putString("path", file.absolutePath)
                    bundle.putInt("size", file.length().toInt())
                    bundle.putString("originalUri", uri.toString())
                    bundle.putLong("date", lastModified)
                }
            }
            bundle
        }.filterNotNull()
    }

    private fun getDirectories() {
        // A null job gives isCompleted null, which is not true, so the cancel call is a no-op on
        // null. Otherwise an unfinished earlier load is cancelled before a new one starts.
        if (directoriesJob?.isCompleted != true) {
            directoriesJob?.cancel()
        }
        directoriesJob = apiCoroutineScope.launch {
            // With no chunk size the service hands over the whole directory list once.
            var directories: List<PickerDir> = emptyList()
            // directories is filled only by the success callback, so if it never fires the list
            // stays empty and the permission report below runs.
            mediaLoader.getDirectoryList(-1, contentQuery, { directories = it }, {})
            withContext(Dispatchers.Main) {
                // The previous items are captured before clearing and handed to updateTo after the
                // new folders and the external-app row are added.
                val oldItems = folderListAdapter.getItemList()
                folderListAdapter.clearItems()
                folderListAdapter.addItems(directories)
                folderListAdapter.addExternalPhotoApp2()
                folderListAdapter.updateTo(oldItems)
                // An empty folder list is treated as a sign that read access may be missing, so
                // the permission state is reported again.
                if (directories.isEmpty()) {
                    reportReadSomethingPermission()
                }
            }
        }
    }

    /**
     * Maps each bundle's path to its editOriginPath, skipping bundles that lack either key. A
     * duplicate path keeps the last value.
     */
    private fun getEditOriginPathMap(bundles: List<Bundle>): HashMap<String, String> {
        val pathMap = HashMap<String, String>()
        bundles.map { bundle ->
            bundle.getString("editOriginPath")?.let { editOriginPath ->
                bundle.getString("path")?.let { path ->
                    pathMap[path] = editOriginPath
                }
            }
        }
        return pathMap
    }

    private suspend fun getResizeImageInfo(bundles: List<Bundle>) =
        ImageResize.getResizeImageInfo(appPreference.resolutionType, bundles)

    private fun reportReadSomethingPermission() {
        val sdkInt = Build.VERSION.SDK_INT
        // Android 13 (API 33) and above check READ_MEDIA_IMAGES, and older versions check
        // READ_EXTERNAL_STORAGE. Nothing is reported when the permission is granted.
        val granted = if (sdkInt >= 33) {
            PermissionUtil.isGranted(this, "android.permission.READ_MEDIA_IMAGES")
        } else {
            PermissionUtil.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")
        }
        if (!granted) {
            LazyLogFacade.report(
                CrashlyticsKey.READ_SOMETHING_PERMISSION,
                "READ_SOMETHING_PERMISSION",
                arrayOf(
                    if (sdkInt >= 33) {
                        "is READ_MEDIA_IMAGES granted ? $granted"
                    } else {
                        "is READ_EXTERNAL_STORAGE granted ? $granted"
                    },
                    "SDK version : $sdkInt",
                    "model number : ${Build.MODEL}",
                    folderListAdapter.getDirectoriesDriveType()
                ).joinToString()
            )
        }
    }

    private suspend fun setResultVideos(uris: ArrayList<Uri>) {
        val videoInfos = ArrayList<VideoInfo>()
        // Uris that fail to parse are logged and skipped. For example, three picks with one
        // failure give a "multi" list of two, and "video" holds the first successful one.
        uris.forEach { uri ->
            val videoInfo = Convert.parseVideoInfo(uri, this, null) {
                LazyLogFacade.w(TAG) { "parseVideoInfo failed" }
            }
            if (videoInfo != null) {
                videoInfos.add(videoInfo)
            }
        }
        // With nothing parsed the caller gets RESULT_PICK_ERROR and no data. In both branches the
        // screen finishes afterwards.
        if (videoInfos.isEmpty()) {
            setResult(PhotoChooser.RESULT_PICK_ERROR)
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("video", CommonClass.toJson(videoInfos[0]))
            resultIntent.putExtra("multi", CommonClass.toArrayJson(videoInfos))
            activityToReturn?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                it.putExtras(resultIntent)
            }
            setResult(PhotoChooser.RESULT_PICK_VIDEO_CUSTOM, resultIntent)
        }
        finish()
    }
}
