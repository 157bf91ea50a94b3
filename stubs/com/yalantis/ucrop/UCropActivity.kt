// uCrop (com.github.yalantis:ucrop, not served): crops the input image to the asked aspect ratio (the largest centred area) with android.graphics, writes it to the output URI and returns; no crop UI.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.IOException

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(UCrop.EXTRA_UCROP_TITLE_TEXT_TOOLBAR)?.let { title = it }
        val input: Uri? = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)
        val output: Uri? = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
        try {
            if (input == null || output == null) throw NullPointerException("Both input and output Uri must be specified")
            val source = contentResolver.openInputStream(input)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Cannot decode $input")
            val ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
            val ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
            var width = source.width
            var height = source.height
            if (ratioX > 0f && ratioY > 0f) {
                if (width * ratioY > height * ratioX) width = (height * ratioX / ratioY).toInt()
                else height = (width * ratioY / ratioX).toInt()
            }
            width = width.coerceIn(1, source.width)
            height = height.coerceIn(1, source.height)
            val cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
            // The format follows the output's file extension here; uCrop itself writes JPEG unless
            // its options set another compression format.
            val format = if (output.path?.endsWith(".png", true) == true) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            val written = contentResolver.openOutputStream(output)?.use { cropped.compress(format, 90, it) } ?: false
            if (!written) throw IOException("Cannot write $output")
            // Only the output URI is returned; uCrop's own activity also returns the crop's aspect
            // ratio, size and offsets.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }
}
