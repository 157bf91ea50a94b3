/*
 * Lets the user pick a photo, crop it to a ratio taken from the requested width and height, and
 * upload the cropped copy. onCreate reads the "x" and "y" extras into the ratio and asks for media
 * permission; once it is granted, it opens PhotoChooser through pickFromGalleryLauncher. A helper
 * closure handles that result and calls startCropActivity, which runs UCrop through cropLauncher.
 * A successful crop sets selectedUri and hides the selection layout, which makes the confirm item
 * visible. Choosing confirm copies the crop into the upload directory and passes it to
 * kageUseCase.uploadImage.
 */
package com.dradalia.talsaro.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.yalantis.ucrop.UCrop
import util.NetworkChecker
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch
import app.databinding.CropImageBinding

class EditImageWithUpload : EditImageWithUploadBase() {
    /**
     * Output URI of the last successful crop; while it is null, confirm skips the copy and the
     * upload.
     */
    private var selectedUri: Uri? = null
    /**
     * Must be assigned before confirm is chosen, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kageUseCase: KageUseCase
    /**
     * Requested size from the "x" and "y" extras, or -1 when an extra is absent; also shown in the
     * minimum-resolution label.
     */
    private var width = 0
    private var height = 0
    /**
     * Ratio passed to UCrop's withAspectRatio; the shorter side is always 1.
     */
    private var aspectX = 0f
    private var aspectY = 0f
    override val bindingInflater: (LayoutInflater) -> CropImageBinding get() =
        CropImageBinding::inflate

    /**
     * Each gallery result is handed, with this activity, to a closure object run in
     * lifecycleScope, so the permission check and crop start happen in a coroutine.
     */
    internal val pickFromGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
       lifecycleScope.launch(block = EditImageWithUploadPickFromGalleryLauncherClosure1x1(this@EditImageWithUpload, result))
    }

    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _result ->
        _result ?: return@registerForActivityResult
        if (_result.resultCode == RESULT_OK) {
            // A successful crop records the output URI and takes the photo selection layout off
            // screen, so the confirm menu item shows; the upload waits until it is chosen.
            selectedUri = UCrop.getOutput(_result.data!!)
            binding.layoutSelectPhoto.visibility = View.GONE
            invalidateOptionsMenu()
        } else if (_result.resultCode == UCrop.RESULT_ERROR) {
            // On a crop error the result data and its error are asserted non-null before the
            // message is shown.
            val error = UCrop.getError(_result.data!!)!!
            Toast.makeText(this, error.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setStatusBarColor(ResourceIds2.talsaro_notification_white)
        binding?.let{
            it.btnPhoto.setOnClickListener {
                pickFromGallery()
            }
        }
        val toolbar = binding.toolbar
        updateUIToolbar(
            toolbar = toolbar,
            titleStrId = StringResourceIds.select_photo,
            titleColor = ResourceIds2.tool_bar_font3,
            appbarBackgroundColor = ResourceIds2.tool_bar_background3,
            homeAsUpIndicatorResId = DrawableResourceIds.vic_back_toolbar3
        )
        // Example: x=1200 and y=600 take the width>height branch, giving aspectX=2.0 and
        // aspectY=1.0; 600 and 1200 give 1.0 and 2.0.
        width = intent.getIntExtra("x", -1)
        height = intent.getIntExtra("y", -1)
        // This branch also covers the case where both extras are missing, since both are then -1,
        // which gives a 1:1 crop.
        if(width == height){
            aspectX = 1.0f
            aspectY = 1.0f
        } else if(width > height){
            aspectX = width.toFloat() / height
            aspectY = 1.0f
        } else if(width < height){
            aspectX = 1.0f
            aspectY = height.toFloat() / width
        }
        // In profile editing the layoutKbInfo section is hidden.
        if (intent.getBooleanExtra("profileEdit", false)) {
            binding?.let{
                it.layoutKbInfo.visibility = View.GONE
            }
        }
        binding?.let{
            it.lblMinimumResolution.text = getString(StringResourceIds.minimum_resolution, width, height)
        }
        lifecycleScope.launch {
            // Android 13 and later use the separate image and video media permissions; older
            // versions use READ_EXTERNAL_STORAGE.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            // The chooser opens as soon as permission is granted, and refusing permission closes
            // the activity.
            PermissionUtil.requestPermission(
                this@EditImageWithUpload,
                permissions,
                getString( StringResourceIds.require_permisison_upload_image),
                onGranted = {
                    pickFromGallery()
                },
                onDenied = {
                    finish()
                })
        }
    }

    internal fun pickFromGallery() {
        val intent = Intent(
            this,
            PhotoChooser::class.java
        )
        // The "single_photo" action is the only data this intent gives PhotoChooser.
        intent.action = "single_photo"
        pickFromGalleryLauncher.launch(intent)

    }

    internal fun startCropActivity(uri: Uri) {
        // Each crop writes a new cache file named "cover_" plus the current milliseconds, so
        // earlier crops are not overwritten.
        val filename = "cover_" + System.currentTimeMillis() + ".png"
        val options = UCrop.Options().apply {
            setStatusBarColor(ContextCompat.getColor(this@EditImageWithUpload, ResourceIds2.talsaro_notification_white))
            setToolbarColor(ContextCompat.getColor(this@EditImageWithUpload, ResourceIds2.white))
            setToolbarWidgetColor(ContextCompat.getColor(this@EditImageWithUpload, ResourceIds2.gray_7))
            // Here intent is still the activity's launching intent; the local intent below is
            // declared later.
            setToolbarTitle(intent.getStringExtra("title"))
        }

        val ucrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, filename))).apply {
            withAspectRatio(aspectX,aspectY)
            withOptions(options)
        }

        val intent = ucrop.getIntent(this@EditImageWithUpload)
        // Launch the activity whose result will be propagated to
        // this calling Activity.
        cropLauncher.launch(intent)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.dradalia.talsaro.MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The confirm item shows only once the selection layout is off screen;
        // invalidateOptionsMenu after a crop makes this run again.
        val item = menu.findItem(com.dradalia.talsaro.ViewIds.menu_confirm)
        item?.let {
            it.isVisible = !binding.layoutSelectPhoto.isShown
        }
        return super.onPrepareOptionsMenu(menu)
    }


    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            com.dradalia.talsaro.ViewIds.menu_confirm -> {
                // Without a network the handler shows an error and returns false, so neither the
                // copy nor the upload runs.
                if (!NetworkChecker.isNetworkAvailable(this)) {
                    showToast( com.dradalia.talsaro.StringResourceIds.msg_error_network)
                    return false
                }
                queryPopup()
                if (selectedUri != null) {
                    try {
                        // Example: a crop saved as cover_X.png is copied as "<current
                        // millis>_cover_X.png".
                        val filename = selectedUri!!.run {
                            String.format(
                                "%d_%s",
                                System.currentTimeMillis(), lastPathSegment
                            )
                        }
                        val upload_file = File(FileUtil.getDirectory(this@EditImageWithUpload, FileUtil.PATH_UPLOAD),filename)
                        val file: File = File(selectedUri!!.path)
// Path of the file.
                        FileInputStream(file).use { inputStream ->
                            FileOutputStream(upload_file).use { outputStream ->
                                val inputChannel = inputStream.channel
                                val outputChannel = outputStream.channel
                                // Copies the whole file channel to channel; both streams are
                                // closed by use even if the copy throws.
                                inputChannel.transferTo(0, inputChannel.size(), outputChannel)
                            }
                        }
                        val filebase = ImageInfo().apply {
                            this.file = upload_file
                            this.original_file_name = upload_file.name
                            this.original_file_path = upload_file.absolutePath
                        }

                        // The callback receives the same ImageInfo that describes the uploaded
                        // copy.
                        kageUseCase.uploadImage(filebase as ImageInfo, EditImageUploadCallback(filebase,this))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                return super.selectOptionsItem(item)
            }
            else -> return super.selectOptionsItem(item)
        }
    }
}
