/*
 * Lets the user pick a gallery image, crop it with uCrop to the aspect ratio of a required minimum
 * size, check that the crop meets that size, preview it and upload it. Control runs from onCreate
 * to openGallery (request 1), then onActivityResult, then startCrop. The crop result (request 69)
 * goes to handleCropResult, which stores selectedUri and hides the selection layout. Hiding that
 * layout makes the confirm item visible. Confirm copies the crop into the upload folder and sends
 * it, and UploadCallback returns the server's access key, size and file name with RESULT_OK.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import cf.EditImageWithUploadBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import config.AppPaths
import util.FileUtils
import logging.LogFacade
import util.ScreenInfo

class EditImageWithUpload : BaseBindingActivity<EditImageWithUploadBinding>() {
    /**
     * Minimum width and height in pixels, taken from the x and y extras. Each is -1 when its extra
     * is missing.
     */
    private var minWidth: Int = 0
    private var minHeight: Int = 0
    private var aspectRatioX: Float = 0.0f
    private var aspectRatioY: Float = 0.0f
    /**
     * Set only after a crop passes the size check and loads into the preview; savedImageAndUpload
     * reads it.
     */
    private var selectedUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.talsaro_notification_white)

        binding.btnPhoto.setOnClickListener { onSelectPhotoClick(this,it) }

        val toolbar = binding.toolbar
        updateUIToolbar(toolbar, R.string.select_photo, R.color.tool_bar_font3, R.color.tool_bar_background3, R.drawable.vic_back_toolbar3)
        minWidth = this.intent.getIntExtra("x", -1)
        minHeight = this.intent.getIntExtra("y", -1)

        // The ratio is the larger side over the smaller, with the smaller side as 1. For x=1200
        // and y=600 it is 2.0:1, and for x=600 and y=900 it is 1:1.5. Equal sides, including both
        // extras missing, give 1:1.
        when {
            minWidth == minHeight -> {
                this.aspectRatioX = 1.0f
                this.aspectRatioY = 1.0f
            }
            minWidth > minHeight -> {
                this.aspectRatioX = minWidth.toFloat() / minHeight
                this.aspectRatioY = 1.0f
            }
            minWidth < minHeight -> {
                this.aspectRatioX = 1.0f
                this.aspectRatioY = minHeight.toFloat() / minWidth
            }
        }
        if (this.intent.getBooleanExtra("profileEdit", false)) {
            binding.layoutKbInfo.visibility = View.GONE
        }
        binding.lblMinimumResolution.text = this.getString(R.string.minimum_resolution, minWidth, minHeight)
        openGallery()
    }

    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = "android.intent.action.GET_CONTENT"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(Intent.createChooser(intent, this.getString(R.string.select_photo)), 1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a network the upload is skipped, a toast is shown and false is returned without
        // reaching super.
        if (item.itemId == R.ViewIds.menu_confirm) {
            if (ScreenInfo.isNetworkAvailable()) {
                savedImageAndUpload()
            } else {
                showToast(R.string.msg_error_network)
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleCropResult(result: Intent) {
        // The two do-while(false) blocks act as jump targets. A plain break leaves the inner block
        // on success. break@main leaves the outer block when loading the preview throws. Falling
        // through covers a null or too small crop. Every path invalidates the options menu once,
        // so the confirm item follows the new state of layoutSelectPhoto.
        main@do {
            do {
                val resultUri = UCrop.getOutput(result)
                if (resultUri != null && this.checkMinimumDIPOver(resultUri)) {
                    binding.layoutSelectPhoto.visibility = View.GONE

                    try {
                        val cropImageView = binding.ucrop.cropImageView
                        cropImageView.setImageUri(resultUri, null)
                        // The crop view becomes a fixed preview: no rotation or scaling, no frame
                        // or grid, and a dimmed color of 0.
                        binding.ucrop.cropImageView.isRotateEnabled = false
                        binding.ucrop.cropImageView.isScaleEnabled = false
                        binding.ucrop.overlayView.setShowCropFrame(false)
                        binding.ucrop.overlayView.setShowCropGrid(false)
                        binding.ucrop.overlayView.setDimmedColor(0)
                        this.selectedUri = resultUri
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        binding.layoutSelectPhoto.visibility = View.VISIBLE
                        break@main
                    }

                    break
                }

                // Reached for a null crop URI or one below the minimum size. Showing the selection
                // layout keeps confirm hidden and leaves selectedUri unchanged.
                binding.layoutSelectPhoto.visibility = View.VISIBLE
            } while(false)

            this.invalidateOptionsMenu()
            return
        } while(false)

        this.invalidateOptionsMenu()
    }

    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.ViewIds.menu_confirm)
        // isShown is false when the layout or any parent is not visible, so confirm appears only
        // once a crop has been accepted.
        item?.isVisible = binding.layoutSelectPhoto.isShown == false
        return super.onPrepareOptionsMenu(menu)
    }

    private fun startCrop(uri: Uri) {
        // A timestamped name in the cache folder keeps each crop from overwriting an earlier one.
        val destinationFileName = "cover_${System.currentTimeMillis()}.png"
        val options: com.yalantis.ucrop.UCrop.Options = com.yalantis.ucrop.UCrop.Options()
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.talsaro_notification_white))
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white))
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.gray_7))
        options.setToolbarTitle(this.intent.getStringExtra("title"))
        val destinationUri = Uri.fromFile(File(cacheDir, destinationFileName))
        val uc_builder = com.yalantis.ucrop.UCrop.of(uri, destinationUri)
        uc_builder.withAspectRatio(this.aspectRatioX, this.aspectRatioY)
        uc_builder.withOptions(options)
        uc_builder.start(this@EditImageWithUpload)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A null result intent is ignored. An intent without a data URI shows an error toast
            // instead of cropping.
            1 -> {
                data?.let {
                    val resultUri = it.data
                    if (resultUri != null) {
                        startCrop(resultUri)
                    } else {
                        showToast(R.string.error_occurred)
                    }
                }
            }
            // 69 is uCrop's crop request code. Only the presence of data is checked here, not the
            // result code.
            69 -> {
                if (data != null) {
                    handleCropResult(data)
                }
            }
        }

    }

    /**
     * inJustDecodeBounds makes decodeFile fill only outWidth and outHeight, without building
     * pixels. The path comes from uri.path, which fits the file URI that startCrop builds. For
     * example, with a minimum of 800x600, a 1000x500 crop fails on height, logs its size and
     * returns false.
     */
    fun checkMinimumDIPOver(uri: Uri) : Boolean
    {
        val option = BitmapFactory.Options()
        option.outWidth = this.minWidth
        option.outHeight = this.minHeight
        option.inJustDecodeBounds = true
        option.inScaled = false
        BitmapFactory.decodeFile(File(uri.path).absolutePath, option)

        if (option.outWidth < this.minWidth || option.outHeight < this.minHeight) {
            LogFacade.i(this@EditImageWithUpload.TAG, "width=" + option.outWidth + " height=" + option.outHeight)
            return false
        } else {
            return true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    fun savedImageAndUpload() {
        // The progress popup opens before the copy and is closed in fail or when the copy throws;
        // if selectedUri is null, nothing closes it here.
        this.queryPopup()

        if (null != selectedUri) {
            try {
                // The name is the current millis, an underscore and the crop's last path segment,
                // so repeated uploads of one crop get distinct files.
                val fileName = String.format("%d_%s", System.currentTimeMillis(), selectedUri!!.lastPathSegment)
                val directory = FileUtils.getDirectory(this@EditImageWithUpload, AppPaths.PATH_UPLOAD)
                val file = File(directory, fileName)
                FileInputStream(File(this.selectedUri!!.path)).use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        val inputChannel = inputStream.channel
                        val outputChannel = outputStream.channel
                        // One channel call copies the file from offset 0, and use closes both
                        // streams even when it throws.
                        inputChannel.transferTo(0L, inputChannel.size(), outputChannel)
                    }
                }

                val imageInfo = ImageInfo()
                imageInfo.setFile(file)
                imageInfo.original_file_name=file.name
                imageInfo.original_file_path=file.absolutePath
                MyApp.mKage.uploadImage(imageInfo, UploadCallback(imageInfo, this@EditImageWithUpload))
            } catch (ex: IOException) {
                ex.printStackTrace()
                this.closeProgress()
                showToast(R.string.error_occurred)
            }

        }
    }

    /**
     * Carries the upload result back to the activity. fail shows the error text and closes the
     * progress. success copies the server's key, size and dimensions into the local ImageInfo,
     * returns them with the file name as extras, and finishes. Progress updates are ignored, and a
     * null success result does nothing.
     */
    class UploadCallback(val imageInfo: ImageInfo, val upload: EditImageWithUpload) : iKageResponse<ImageInfo, ImageInfo> {
        override fun fail(e: KageException) {
            upload.showToast(e.message.toString())
            upload.closeProgress()
        }

        override fun onProgressUpdate(result: ImageInfo?, isCompleted: Boolean) {
        }

        override fun success(result: ImageInfo?) {
            if (null != result) {
                imageInfo.id = -1
                imageInfo.access_key = result.access_key
                imageInfo.height = result.height
                imageInfo.width = result.width
                imageInfo.file_size = result.file_size

                val intent = Intent()
                intent.putExtra("accessKey", imageInfo.access_key)
                intent.putExtra("width", imageInfo.getWidth())
                intent.putExtra("height", imageInfo.getHeight())
                // file_size goes out as a Long extra, so readers need getLongExtra.
                intent.putExtra("fileSize", imageInfo.file_size.toLong())
                intent.putExtra("fileName", imageInfo.original_file_name)
                upload.setResult(Activity.RESULT_OK, intent)
                upload.finish()
            }
        }
    }

    companion object {
        const val REQUEST_SELECT_PICTURE = 1

        /**
         * Lets the photo button reopen the picker, for example after a rejected crop.
         */
        private fun onSelectPhotoClick(activity: EditImageWithUpload, view: View) {
            activity.openGallery()
        }
    }
}
