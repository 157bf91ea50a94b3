/*
 * Reads, writes and wipes plain-text files in the app's cache directory, logging and swallowing
 * every exception so callers never see a failure.
 */
package com.zenvitec.buzzad.benefit.core.utils

import android.content.Context
import com.zenvitec.booster.internal.library.logger.BuzzLog
import java.io.File
import java.io.FileWriter

internal object FileUtils {
    fun clearCacheDir(context: Context) {
        try {
            // Deletes the cache directory itself along with everything inside it.
            context.cacheDir.deleteRecursively()
        } catch (e: Exception) {
            BuzzLog.d(TAG, "clearCacheDir failed: $e")
        }
    }

    fun readCache(context: Context, filename: String): String {
        try {
            val cache = File(context.cacheDir, filename)
            // A missing file and a failed read both yield an empty string, so callers cannot tell
            // the two apart.
            if (!cache.exists()) {
                return ""
            }

            cache.inputStream().bufferedReader().use { return it.readText() }
        } catch (e: Exception) {
            BuzzLog.d(TAG, "Failed to read cache: $e")
        }

        return ""
    }

    fun writeCache(context: Context, filename: String, content: String) {
        try {
            val cache = File(context.cacheDir, filename)
            if (!cache.exists()) {
                cache.createNewFile()
            }

            // FileWriter opened without append replaces any earlier content of the file rather
            // than adding to it.
            FileWriter(cache).use { writer ->
                writer.write(content)
                writer.flush()
            }
        } catch (e: Exception) {
            BuzzLog.d(TAG, "Failed to save cache: $e")
        }
    }

    private const val TAG = "FileUtils"
}
