/*
 * Runs one filter pass as a suspend block. It shows progress unless the original is being
 * previewed, filters on the IO dispatcher, then closes progress and shows the result. Only
 * non-original results are reported to PhotoEditorActivity.
 */
package com.dradalia.talsaro

import android.graphics.Bitmap
import android.widget.ImageView
import com.classnote.android.release.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qe.FilterEffects

internal class FilterEffectCoroutine(
    private val isOriginal: Boolean,
    private val activity: PhotoEditorActivity,
    private val type: FilterEffects.FilterType,
    private val bitmap: Bitmap,
    private val view: ImageView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isOriginal) {
            activity.showProgress(R.string.progress_progressing, false)
        }
        val processedBitmap = withContext(Dispatchers.IO) {
            filterBitmapCoroutine(type, bitmap)
        }

        // Runs even when the filter returned null, so the dialog is dismissed for unmatched types
        // too.
        activity.closeProgress()

        processedBitmap ?.let {
            view.setImageBitmap(processedBitmap)
            if (!isOriginal) {
                activity.onFilterProcessed(processedBitmap);
            }
        }
    }
}
