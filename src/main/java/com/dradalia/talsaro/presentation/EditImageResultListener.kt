/*
 * Handles image activity results for the edit screen, with the branch chosen by type. Type 0 hands
 * a gallery pick to a coroutine on the screen's lifecycle scope. Other types take a uCrop output
 * and check its pixel size against the screen's minimum. The image is then either shown in a
 * locked crop view with its URI kept, or the photo picker is shown again.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.databinding.CropImageBinding
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class EditImageResultListener(val binder: EditImageWithUpload, val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(type){
            0 ->{
                binder.lifecycleScope.launch(block = EditImageWithUploadPickFromGalleryLauncherClosure1x1(binder, result))
            }
            else ->{
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val binding = binder.binding as CropImageBinding
                        val resultUri = UCrop.getOutput(data)
                        if (null != resultUri) {
                            val options = BitmapFactory.Options()
                            options.outWidth = binder.minWidth
                            options.outHeight = binder.minHeight
                            // With inJustDecodeBounds set, decodeFile reads only the size into
                            // outWidth and outHeight, replacing the preset minimums, and sets them
                            // to -1 if decoding fails. For example, a 600x400 image against a
                            // 640x480 minimum fails on width.
                            options.inJustDecodeBounds = true
                            options.inScaled = false
                            BitmapFactory.decodeFile(File(resultUri.path!!).absolutePath, options)
                            // only accept images at least as large as the required crop size
                            if (options.outWidth >= binder.minWidth && options.outHeight >= binder.minHeight) {
                                binding.layoutSelectPhoto.visibility = View.GONE
                                try {
                                    binding.ucrop.cropImageView.setImageUri(resultUri, null)
                                    // Rotation, scaling, frame, grid and dimming are all turned
                                    // off, so the crop view only previews the image.
                                    binding.ucrop.cropImageView.isRotateEnabled = false
                                    binding.ucrop.cropImageView.isScaleEnabled = false

                                    binding.ucrop.overlayView.setShowCropFrame(false)
                                    binding.ucrop.overlayView.setShowCropGrid(false)
                                    binding.ucrop.overlayView.setDimmedColor(Color.TRANSPARENT)

                                    // The URI is stored only if setImageUri did not throw; on an
                                    // exception the picker layout returns and the previous URI
                                    // stays.
                                    binder.imageUriAfterPick = resultUri
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    binding.layoutSelectPhoto.visibility = View.VISIBLE
                                }
                            } else {
                                LazyLogFacade.info(binder.TAG) { "checkMinimumDIPOver() width=" + options.outWidth + " height=" + options.outHeight }
                                binding.layoutSelectPhoto.visibility = View.VISIBLE
                            }
                        } else {
                            binding.layoutSelectPhoto.visibility = View.VISIBLE
                        }
                        // Runs whenever result data exists, so the menu is refreshed whether the
                        // image was accepted or not.
                        binder.invalidateOptionsMenu()
                    }
                }
            }
        }
    }
}
