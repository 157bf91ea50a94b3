/*
 * Deletes content under the cache directory's deleteOnExit subfolder through FileUtils.deleteDir,
 * with a cutoff of now minus one day in epoch milliseconds.
 */
package com.dradalia.talsaro.presentation.main.screen

import kotlinx.coroutines.CoroutineScope
import util.FileUtils
import java.io.File
import java.util.Calendar

internal class MainViewModelClearCacheDirectoryClearJobClosure(
    private val cacheDirectory: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // cutoff time: one day ago
        FileUtils.deleteDir(File(this.cacheDirectory, "deleteOnExit"), Calendar.getInstance()
            .run {
                // Subtracting via DAY_OF_MONTH rolls month and year back, so 1 March becomes the
                // last day of February.
                add(Calendar.DAY_OF_MONTH, -1)
                return@run timeInMillis
            })
    }
}
