/*
 * Shows a grid of device photos, optionally limited to one media bucket, and lets the user pick up
 * to a remaining quota of them, either for upload or, in profile mode, for a single square crop.
 * loadImage scans MediaStore on an IO coroutine and hands each existing file, as a Bundle with
 * size, path, uri, date and id, to main-thread tasks. GalleryAdapter binds those bundles and
 * toggles them in selectedItems, whose order is the pick order. Confirming sends the bundles
 * through a size prompt into submitSelection and the resizer, while the editor and crop activities
 * come back through onActivityResult. The folder's scroll position is saved in onDestroy and
 * restored in onCreate.
 */
package com.dradalia.talsaro

import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.BaseColumns
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import cf.ActivityGallerySelectBinding
import cf.GalleryItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import cd.UriPathResolver
import fg.ImageInfo2
import app.resize.ImageResizer
import androidx.databinding.BindingAdapter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dialog.AlertDialogBuilder
import dialog.PermissionPrompt
import config.AppPaths
import app.prefs.TalsaRoPrefs
import yg.ImageInfoParcel
import util.DateHelper
import logging.LogFacade
import util.ScreenInfo
import ve.ImageCache
import ve.ImageLoader
import zg.PickerManager

class GallerySelectActivity : BaseBindingActivity<ActivityGallerySelectBinding>(),
    AdapterView.OnItemClickListener {

    private lateinit var imageFetcher: ImageLoader
    /**
     * Intent passed on to the photo editor unchanged; this activity never starts it itself.
     */
    private var activityToReturnOnSelection: Intent? = null
    private var folderName: String? = null
    /**
     * Media bucket to list; 0 means the query below has no bucket filter and lists every image.
     */
    private var bucketId: Long = 0
    /**
     * Photos the caller already holds; counts against maxCount, so only maxCount - curCount new
     * picks are allowed.
     */
    private var curCount: Int = 0
    private var maxCount: Int = 0
    private var totalCount: Int = 0
    private var resolutionType: Int = 0
    private lateinit var mAdapter: GalleryAdapter
    private var firstVisiblePosition: Int = 0
    /**
     * Adapter position of the photo open in the full view, which the large checkbox toggles.
     */
    private var selectedPosition: Int = 0
    private var scrollPosition = 0
    /**
     * Set just before a tap changes the grid so the next onScroll skips one date label update;
     * onScroll clears it again.
     */
    private var suppressScrollUpdate = false
    /**
     * The MediaStore scan, kept so that leaving with back can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Picked photo bundles in tap order; the order gives the 1-based badge numbers and each
     * image's selectedIndex.
     */
    private val selectedItems = ArrayList<Bundle>()

    /**
     * Orders newest first: for dates 100 and 200, date2 - date1 > 0 gives 1, so the bundle dated
     * 100 sorts after the one dated 200.
     */
    private val dateComparator = Comparator<Bundle> { o1, o2 ->
        val date1 = o1.getLong("date")
        val date2 = o2.getLong("date")
        if (date2 - date1 > 0) 1 else if (date2 - date1 == 0L) 0 else -1
    }

    /**
     * Turns picked bundles into parcels for the resizer; a null or empty list only shows the
     * "select a photo" toast.
     */
    private fun submitSelection(list: ArrayList<Bundle>?) {
        if (!list.isNullOrEmpty()) {
            val images = ArrayList<ImageInfoParcel>()
            // Maps each edited photo's path to the editOriginPath stored in its bundle; bundles
            // without that key add no entry.
            val editPathList = hashMapOf<String?, String?>()

            list.forEach { bundle ->
                val imageInfoParcel = ImageInfoParcel().apply {
                    uri = Uri.parse(bundle.getString("originalUri"))
                    imageInfo = ImageInfo2(bundle.getString("path"))
                    // Index by position in the list, so the first tapped photo gets 0 and the
                    // third gets 2.
                    selectedIndex = list.indexOf(bundle)
                }
                images.add(imageInfoParcel)

                if (bundle.getString("editOriginPath") != null) {
                    editPathList[bundle.getString("path")] = bundle.getString("editOriginPath")
                }
            }
            startResize(images, editPathList)
        } else {
            showToast(R.string.select_photo_please, -1, 1)
        }
    }

    /**
     * Reads the caller's limits and bucket from the intent, wires the buttons, restores the saved
     * scroll, then builds the loader and adapter and starts the scan; loadImage runs last because
     * the scan feeds mAdapter and needs imageFetcher ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarColor(R.color.talsaro_notification_white)

        intent.run {
            activityToReturnOnSelection = getParcelableExtra("ActivityToReturnOnSelection")
            curCount = getIntExtra("cur_count", 0)
            // Defaults to 1, so a caller that gives no max_count allows a single photo.
            maxCount = getIntExtra("max_count", 1)
            folderName = getStringExtra("folderName") ?: ""
            bucketId = getLongExtra("id", 0)
            totalCount = getIntExtra("count", 0)
        }

        binding.includedTitleBar.btnOk.setOnClickListener { onUploadClick() }
        binding.includedTitleBar.btnBack.setOnClickListener { handleBack() }
        binding.btnQuality.setOnClickListener { showQualityMenu() }
        binding.btnPhotoEdit.setOnClickListener { onEditClick() }
        binding.btnBigCheckBox.apply {
            visibility = View.GONE
            setOnClickListener { toggleBigCheckBox() }
        }
        binding.lblPhotoDate.visibility = View.INVISIBLE
        binding.lblSelectedCount.text = "$curCount / $maxCount"

        binding.fullView.visibility = View.INVISIBLE
        binding.fullImageView.run {
            visibility = View.INVISIBLE
            setOnClickListener { hideFullView() }
        }
        binding.prgLoadingFullImage.visibility = View.INVISIBLE

        // The saved scroll position is reused only when the last opened folder has the same name,
        // ignoring case; otherwise the grid starts at 0.
        if (TalsaRoPrefs.getInstance().getString("galleryLastFolderName", "")
                .equals(folderName, true)
        ) {
            scrollPosition = TalsaRoPrefs.getInstance().getInt("galleryLastScrolledPosition",
                0)
        }
        binding.gridView.run {
            setSelection(scrollPosition)
            setOnItemClickListener(this@GallerySelectActivity)
            // Any drag shows the date label; returning false leaves the touch to the grid for
            // normal scrolling.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    binding.lblPhotoDate.visibility = View.VISIBLE
                }
                false
            }
        }

        // Keeps the floating date label in step with the first visible photo while scrolling and
        // hides it once the grid stops.
        binding.gridView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView?,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int,
            ) {
                view ?: return

                firstVisiblePosition = view.getFirstVisiblePosition()

                if (totalItemCount > 0) {
                    // A tap sets suppressScrollUpdate, so the onScroll that follows its
                    // notifyDataSetChanged leaves the label alone; the flag is cleared either way
                    // so only that one callback is skipped.
                    if (!suppressScrollUpdate) {
                        updateDateLabel(firstVisiblePosition)
                    }
                    suppressScrollUpdate = false
                }
            }

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                // Loader work pauses only during a fling and resumes for touch scroll or idle;
                // this runs before the null check so it still happens when view is null.
                imageFetcher.setPauseWork(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)

                view ?: return

                when (scrollState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> hideDateLabel()
                    AbsListView.OnScrollListener.SCROLL_STATE_FLING,
                    AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL,
                    -> {
                        firstVisiblePosition = view.getFirstVisiblePosition()
                        updateDateLabel(firstVisiblePosition)
                    }
                }
            }
        })

        // Profile mode picks one photo for cropping, so the counter, OK and edit controls are
        // hidden.
        if (intent.getBooleanExtra("profileMode", false)) {
            binding.run {
                lblSelectedCount.visibility = View.INVISIBLE
                includedTitleBar.btnOk.visibility = View.INVISIBLE
                btnPhotoEdit.visibility = View.GONE
            }
        }

        setupImageFetcher()

        mAdapter = GalleryAdapter()
        binding.gridView.adapter = mAdapter

        updateUIResolution()

        // Started after the adapter is attached so that photos found by the scan have a list to go
        // into.
        loadImage()
    }

    /**
     * Builds the thumbnail loader with twice as many parallel threads as cores, for example 16 on
     * an 8-core device, and sizes its memory cache from the heap.
     */
    private fun setupImageFetcher() {
        imageFetcher = ImageLoader(baseContext)
        imageFetcher.setParallelThreadedExecution(ScreenInfo.getNumCores() * 2)

        val cacheParams = ImageCache.ImageCacheConfig(baseContext, "fast_thumbs")
        // Heap limit in megabytes: a 256 MB heap gives 256 > 21 and a 25% memory cache, while a 16
        // MB heap gets 10%.
        val heapSize = Runtime.getRuntime().maxMemory() / (1024 * 1024).toFloat()
        imageFetcher.setImageCache(cacheParams.apply {
            if (heapSize > 21) this.setMemCacheSizePercent(0.25f) else this.setMemCacheSizePercent(0.1f)
            this.total_images_in_phone = imageFetcher.getTotalNoOfImagesInPhone(this@GallerySelectActivity)
        })
    }

    /**
     * A first back closes the full view; a second cancels the scan and returns RESULT_CANCELED.
     */
    private fun handleBack() {
        if (binding.fullImageView.visibility == View.VISIBLE) {
            hideFullView()
        } else {
            loadJob?.cancel()
            setResult(RESULT_CANCELED, null)
            this.finish()
        }
    }

    /**
     * Toggles the photo open in the full view in or out of the selection, with the same quota as a
     * thumbnail tap.
     */
    private fun toggleBigCheckBox() {
        suppressScrollUpdate = true

        (mAdapter.getItem(selectedPosition) as Bundle?)?.let { bundle ->
            if (selectedItems.contains(bundle)) {
                binding.btnBigCheckBox.isChecked = false
                selectedItems.remove(bundle)
            } else {
                // With maxCount 5 and curCount 2 only 3 picks fit, so a fourth is refused and the
                // box is set back to unchecked.
                if (selectedItems.size >= maxCount - curCount) {
                    binding.btnBigCheckBox.isChecked = false
                    val msg = this.getString(R.string.attachment_max_count_photo, maxCount)
                    this.showAlertToast(msg)
                    return
                }

                binding.btnBigCheckBox.isChecked = true
                selectedItems.add(bundle)
            }
            mAdapter.notifyDataSetChanged()
            binding.lblSelectedCount.text = "${curCount + selectedItems.size} / $maxCount"
        }
    }

    /**
     * Sums the byte sizes stored in the bundles and lets PermissionPrompt decide, from that total,
     * whether to ask before submitting.
     */
    private fun onUploadClick() {
        var fileSize = 0
        selectedItems.forEach {
            fileSize += it.getInt("size")
        }

        val msg = this.getString(R.string.wifi_alert_sub_title)

        PermissionPrompt.showIfNecessary(this, msg, fileSize.toDouble(), R.string.upload) {
            submitSelection(selectedItems)
        }
    }

    /**
     * Passes the picked bundles to the photo editor; its result comes back under request code 502.
     */
    private fun onEditClick() {
        if (selectedItems.isNotEmpty()) {
            val editIntent = Intent(this, PhotoEditorActivity::class.java).apply {
                putParcelableArrayListExtra("fileInfoList", selectedItems)
                putExtra("ActivityToReturnOnSelection", activityToReturnOnSelection)
            }
            startActivityForResult(editIntent, 502)
        } else {
            showToast(R.string.select_photo_please, -1, 1)
        }
    }

    // Inserts a loaded photo in date order and refreshes the grid only when it may be visible
    internal fun addItem(bundle: Bundle) {
        // Inserts at the bundle's date position rather than appending. A redraw runs only when the
        // grid has no layout yet (lastVisiblePosition is -1) or the last visible row is within 20
        // of the end: with row 30 visible and 45 items it refreshes, with 100 items it waits.
        mAdapter.sortedInsert(bundle, dateComparator)
        val currentPosition = binding.gridView.lastVisiblePosition
        val count = mAdapter.count
        if (currentPosition < 0 || currentPosition + 20 >= count) {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Tells the user that no crop editor could be started and offers a store link, which closes
     * the dialog after the launch attempt.
     */
    private fun showNoEditorDialog() {
        val layout = View.inflate(this, R.layout.dialog_viewer_link, null)
        val builder = AlertDialogBuilder(this).apply {
            setTitle(R.string.notification)
            setView(layout)
            setNegativeButton(R.string.close) { _, _ -> }
        }

        val dialog: AlertDialog = builder.create().apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            show()
        }

        val body = layout.findViewById<TextView>(R.id.lblBody1).apply {
            setText(R.string.no_editor_installed)
        }
        val icon = layout.findViewById<ImageView>(R.id.imgAppIcon).apply {
            setImageResource(R.drawable.editor_quickpic)
            // The listener returns early if the activity is finishing; otherwise a failed store
            // launch shows a toast instead of crashing.
            setOnClickListener { view ->
                if (isFinishing) return@setOnClickListener
                try {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.alensw.PicFolder")))
                } catch (e: Exception) {
                    this@GallerySelectActivity.showAlertToast(R.string.playstore_not_installed_or_error)
                }
                dialog.dismiss()
            }
        }

        val name = layout.findViewById<TextView>(R.id.lblAppName).apply {
            text = "QuickPic"
        }
    }

    /**
     * Shows the date of the photo at the given position as yyyy.MM.dd, but keeps the label hidden
     * while the full view is showing.
     */
    private fun updateDateLabel(firstVisibleIndex: Int) {
        (mAdapter.getItem(firstVisibleIndex) as Bundle?)?.let { bundle ->
            val date = Date(bundle.getLong("date"))
            binding.lblPhotoDate.text = SimpleDateFormat("yyyy.MM.dd").format(date)
            binding.lblPhotoDate.visibility = View.VISIBLE

            // Checked after the label is made visible so it never shows over the full view.
            if (binding.fullView.isShown)
                binding.lblPhotoDate.visibility = View.INVISIBLE
        }
    }

    /**
     * Lets the user pick original or cropped resolution for the next submit; the choice is kept
     * only in resolutionType and not saved to preferences.
     */
    private fun showQualityMenu() {
        PopupMenu(this@GallerySelectActivity, binding.btnQuality).apply {
            menuInflater.inflate(R.menu.resolution, this.menu)

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_resolution_orig,
                    R.id.menu_resolution_crop,
                    -> {
                        // Original maps to 2 and crop to 1, the same values updateUIResolution
                        // reads from preferences.
                        resolutionType = if (item.itemId == R.id.menu_resolution_orig)
                            2
                        else
                            1

                        binding.btnQuality.text = item.title
                    }
                }
                true
            }

            show()
        }
    }

    /**
     * Closes the full view and hides and unchecks the large checkbox; the selection itself is not
     * changed.
     */
    private fun hideFullView() {
        binding.fullView.visibility = View.INVISIBLE
        binding.fullImageView.visibility = View.INVISIBLE
        binding.btnBigCheckBox.apply {
            this.isChecked = false
            this.visibility = View.GONE
        }
    }

    /**
     * Handles the crop result (0) and the photo editor result (502).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            0 -> { // crop
                if (resultCode == RESULT_OK) {
                    // The crop writes to the profile folder under the caller's fileName extra; if
                    // no file appears there the activity ends as canceled.
                    val outputFile = File(AppPaths.PATH_TALSARO_PROFILE + intent.getStringExtra("fileName"))
                    if (!outputFile.exists()) {
                        setResult(RESULT_CANCELED)
                        finish()
                        return
                    }

                    // Wraps the cropped file as a single image entry and returns it as JSON under
                    // "multi"; a crop that does not return RESULT_OK leaves the activity open.
                    val info: FileBase = ImageInfo()
                    info.original_file_path = outputFile.absolutePath
                    info.setFile(outputFile)
                    info.setFile_size(outputFile.length())
                    info.setOriginal_file_name(outputFile.name)
                    info.mFileType = 1

                    val fileInfoList = ArrayList<FileBase>()
                    fileInfoList.add(info)

                    val resultIntent = Intent().apply {
                        putExtra("multi", CommonClass.toArrayJson(fileInfoList))
                    }

                    setResult(resultCode, resultIntent)
                    finish()
                    return
                }
            }

            // Bundles coming back from the editor go through the same size prompt and
            // submitSelection as the OK button; a missing list extra returns without doing
            // anything.
            502 -> {
                if (data == null) {
                    setResult(requestCode, null)
                    finish()
                    return
                }

                val list = data.getParcelableArrayListExtra<Bundle>("fileInfoList") ?: return
                var fileSize = 0
                list.forEach {
                    fileSize += it.getInt("size")
                }

                val msg = this.getString(R.string.wifi_alert_sub_title)
                PermissionPrompt.showIfNecessary(this, msg, fileSize.toDouble(), R.string.upload) {
                    submitSelection(list)
                }
            }
        }
    }

    /**
     * Asks an external crop activity for a 1:1 crop, reading the photo through a FileProvider uri
     * with read permission and writing the result into the profile folder.
     */
    private fun startCropIntent(path: String?) {
        val cropIntent = Intent("com.android.camera.action.CROP")

        cropIntent.apply {
            val photoURI: Uri = FileProvider.getUriForFile(this@GallerySelectActivity,
                "com.classnote.android.release.GenericFileProvider",
                File(path))

            setDataAndType(photoURI, "image/*")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            putExtra("crop", true)
            putExtra("scale", true)
            putExtra("aspectX", 1)
            putExtra("aspectY", 1)
            putExtra("return-data", false)
            putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(File(AppPaths.PATH_TALSARO_PROFILE + intent.getStringExtra("fileName")))
            )
        }

        try {
            // A missing crop handler throws here, which opens the "no editor" dialog.
            startActivityForResult(cropIntent, 0) // 0 : crop
        } catch (e: Exception) {
            showNoEditorDialog()
        }
    }

    /**
     * Shows popup 10004 and hands the parcels, the edited-path map and resolutionType to
     * ImageResizer, which reports back through ResultCallback.
     */
    private fun startResize(
        imageInfoList: ArrayList<ImageInfoParcel>?,
        editedPhotoOriginalPath: HashMap<String?, String?>,
    ) {
        if (!imageInfoList.isNullOrEmpty()) {
            queryPopup(10004)
            ImageResizer.resizingImageTask(ResultCallback(editedPhotoOriginalPath, this),
                imageInfoList,
                resolutionType)
        } else {
            this.showToast(R.string.select_photo_please, -1, 1)
        }
    }

    /**
     * The isInitialized checks guard against onCreate having failed before these were built; the
     * first visible position is saved as the scroll position for this folder.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogFacade.v(TAG, "loadImages to cancel")

        if (::mAdapter.isInitialized) {
            mAdapter.clearItems()
        }

        if (::imageFetcher.isInitialized) {
            imageFetcher.run {
                clearMemCache()
                closeCache()
            }
        }
        scrollPosition = firstVisiblePosition

        TalsaRoPrefs.run {
            getInstance().putInt("galleryLastScrolledPosition", scrollPosition)
            getInstance().putString("galleryLastFolderName", folderName)
            getInstance().commit()
        }
    }

    /**
     * imageFetcher must already exist here, since onCreate builds it; loading is set to exit early
     * and the cache is flushed while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        imageFetcher.run {
            setPauseWork(false)
            setExitTasksEarly(true)
            flushCache()
        }
    }

    /**
     * Undoes the early exit that onPause set, so loading goes on again.
     */
    override fun onResume() {
        super.onResume()
        imageFetcher.setExitTasksEarly(false)
    }

    override fun onBackPressed() {
        handleBack()
    }

    override fun onItemClick(parent: AdapterView<*>?, arg1: View, position: Int, id: Long) {
    }

    /**
     * Reads the saved resolution, default 1 (crop), and sets the quality button text to match; any
     * value other than 2 shows the crop label.
     */
    fun updateUIResolution() {
        resolutionType = TalsaRoPrefs.getInstance().getInt("mResolutionType", 1)

        binding.btnQuality.text = this.getString(if (resolutionType == 2) R.string.resolution_orig else R.string.resolution_crop)
    }

    // Loading photo files
    private fun loadImage() {
        // Runs on IO in lifecycleScope, so the scan ends when the activity is destroyed; every
        // bundle is handed to the main thread before use.
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            val selection: String?
            val selectionArgs: Array<String>?
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            // Bucket 0 gives a null selection, which queries every external image; any other id
            // filters on BUCKET_ID.
            if (bucketId.toString() == "0") {
                selection = null
                selectionArgs = null
            } else {
                selectionArgs = arrayOf(bucketId.toString())
                selection = MediaStore.Images.ImageColumns.BUCKET_ID + " = ?"
            }

            // Sorted by _ID descending, so newer MediaStore rows come first; use closes the cursor
            // even when the scan throws.
            contentResolver.query(uri,
                null,
                selection,
                selectionArgs,
                BaseColumns._ID + " DESC")
                .use {
                    // A failure on one row skips only that row; the scan goes on with the next
                    // one.
                    try {
                        if (it != null) {
                            if (it.moveToFirst()) {
                                do {
                                    try {
                                    val path = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))

                                    val id = it.getInt(it.getColumnIndex(MediaStore.Images.Media._ID))
                                    val originUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        "" + id)

                                    // Paths that PickerManager rejects are skipped before any file
                                    // access.
                                    if (PickerManager.excludeLocalFile(path)) continue

                                    val filePath = UriPathResolver.getPath(this@GallerySelectActivity,
                                        originUri)

                                    val file = File(filePath)

                                    // Rows whose resolved file is missing are only logged; size is
                                    // the file length cut to Int.
                                    if (file.exists()) {
                                        val bundle = Bundle().apply {
                                            putInt("size", file.length().toInt())
                                            putString("path", filePath)
                                            putString("originalUri", originUri.toString())
                                            putLong("date", resolveTimestamp(id, it, file))
                                            putLong("_id", id.toLong())
                                        }
                                        // Each photo gets its own main-thread task, so the grid
                                        // fills while the scan goes on.
                                        launch(Dispatchers.Main,
                                            block = RestoreStateTask(this@GallerySelectActivity, bundle))
                                    } else {
                                        LogFacade.i(TAG, "file not exist=$originUri")
                                    }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } while (it.moveToNext())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            // Launched after the cursor is closed, so it runs after the whole scan has finished or
            // failed.
            launch(Dispatchers.Main, block = RefreshAdapterTask(this@GallerySelectActivity))
        }
    }

    /**
     * Gives the newest of date taken, date added and date modified; index is not used.
     */
    private fun resolveTimestamp(
        index: Int,
        it: Cursor,
        file: File,
    ): Long {
        val dateTakenMs = it.getLong(it.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN))
        val dateAddedMs = it.getLong(it.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED))
        val dateModifiedMs =
            it.getLong(it.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED))

        // Falls back to the file's own timestamp when every media date looks unset
        val fileLastModified: Long = if (dateTakenMs < minDate!! &&
            dateAddedMs < minDate &&
            dateModifiedMs < minDate
        ) {
            file.lastModified()
        } else {
            0
        }
        // The file's lastModified counts only when all three media dates are before minDate;
        // otherwise it is 0 and cannot win the maximum.
        return dateTakenMs.coerceAtLeast(dateAddedMs)
            .coerceAtLeast(dateModifiedMs.coerceAtLeast(fileLastModified))
    }

    /**
     * Limit in milliseconds used by resolveTimestamp to treat media dates as unset.
     */
    private val minDate: Long? = DateHelper.parse("1970-01-30", "yyyy-MM-dd")!!.time

    private fun hideDateLabel() {
        binding.lblPhotoDate.visibility = View.INVISIBLE
    }

    /**
     * Runs LoadFullPhotoTask for the path on the main thread.
     */
    fun loadFullPhoto(path: String) {
        lifecycleScope.launch(Dispatchers.Main, block = LoadFullPhotoTask(path, this@GallerySelectActivity))
    }

    /**
     * Binds one grid cell per photo bundle; each cell's views take the adapter position as their
     * id so their click listeners can find the bundle again.
     */
    inner class GalleryAdapter : BindingAdapter<GalleryItemBinding, Bundle>() {
        override fun setupViewBinding(): GalleryItemBinding {
            return GalleryItemBinding.inflate(layoutInflater)
        }

        /**
         * Listeners are set again on every bind, so they always use the position this view now
         * shows.
         */
        override fun bindData(itemBinding: GalleryItemBinding, data: Bundle?, position: Int) {
            itemBinding.imgThumb1.setOnClickListener(View.OnClickListener { v ->
                val bundle = getItem(v.id) ?: return@OnClickListener

                // The notifyDataSetChanged below would move the date label, so the next onScroll
                // update is skipped.
                suppressScrollUpdate = true

                // In profile mode a tap opens the crop instead of changing the selection.
                if (intent.getBooleanExtra("profileMode", false)) {
                    startCropIntent(bundle.getString("path"))
                } else {
                    // 선택된 사진들을 관리 할 리스트에 추가
                    if (selectedItems.contains(bundle)) {
                        selectedItems.remove(bundle)
                    } else {
                        // Same quota as the large checkbox: selectedItems may hold at most
                        // maxCount - curCount bundles.
                        if (selectedItems.size >= maxCount - curCount) {
                            val msg = this@GallerySelectActivity.getString(R.string.attachment_max_count_photo, maxCount)
                            this@GallerySelectActivity.showAlertToast(msg)
                            return@OnClickListener
                        }

                        val filePath = bundle.getString("path")
                        // A bundle whose path is blank is never added, though the grid and counter
                        // still refresh.
                        if (filePath != null && filePath.trim { it <= ' ' }.isNotEmpty()) {
                            selectedItems.add(bundle)
                        }
                    }

                    mAdapter.notifyDataSetChanged()
                    binding.lblSelectedCount.text =
                        "${curCount + selectedItems.size} / ${maxCount}"

                    hideDateLabel()
                }
            })

            // Shows the tapped photo in the full view
            itemBinding.imgMagnify.setOnClickListener { v ->
                val bundle = getItem(v.id) ?: return@setOnClickListener

                // Stored so the large checkbox toggles this photo.
                selectedPosition = v.id
                binding.prgLoadingFullImage.visibility = View.VISIBLE
                binding.fullView.visibility = View.VISIBLE

                imageFetcher.loadImageConcurrently(bundle.getString("path"),
                    selectedPosition,
                    binding.fullImageView)

                binding.fullImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.fullImageView.visibility = View.VISIBLE

                if (!intent.getBooleanExtra("profileMode", false)) {
                    binding.btnBigCheckBox.apply {
                        this.visibility = View.VISIBLE
                        // 다른 뷰 위로 올려야 선택 할 수 있음
                        this.bringToFront()
                        // The checkbox starts from whether this photo is already picked.
                        this.isChecked = selectedItems.contains(bundle)
                    }
                }

                // Forces a non-null path; the bundle found above was looked up at the same
                // position.
                loadFullPhoto((mAdapter.getItem(v.id) as Bundle?)?.getString("path")!!)
                hideDateLabel()
            }

            // These ids are what getItem(v.id) reads in the listeners above.
            itemBinding.imgMagnify.id = position
            itemBinding.imgThumb.visibility = View.GONE

            itemBinding.imgThumb1.run {
                id = position
                visibility = View.VISIBLE
            }

            // The badge shows 1-based pick order, so the second photo tapped shows "2".
            if (selectedItems.contains(data)) {
                itemBinding.lblIndex.run {
                    text = "${selectedItems.indexOf(data) + 1}"
                    visibility = View.VISIBLE
                }

                itemBinding.imgSelected.run {
                    // The overlay takes the thumbnail's current height, which is 0 until that view
                    // has been laid out.
                    layoutParams.height = itemBinding.imgThumb1.height
                    visibility = View.VISIBLE
                }
            } else {
                itemBinding.lblIndex.visibility = View.GONE
                itemBinding.imgSelected.visibility = View.GONE
            }

            // Thumbnails are loaded by Glide from the file path with every disk cache strategy,
            // not by imageFetcher.
            if (data != null && data.containsKey("path")) {
                Glide
                    .with(itemBinding.imgThumb1.context)
                    .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(data.getString("path")) //당겨오는 str경로가 바이트라면 그냥 byte[]를 로드해도 됨
                    .into(itemBinding.imgThumb1)
            }
        }
    }

    companion object
}
