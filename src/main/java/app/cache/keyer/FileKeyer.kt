/*
 * Builds a cache key for file URIs by appending the file's last-modified time, so an edited file
 * gets a new key. Other URIs, or the option being off, yield null.
 */
package app.cache.keyer

import coil3.Uri
import coil3.filePath
import coil3.request.Options
import coil3.request.addLastModifiedToFileCacheKey
import coil3.util.isFileUri
import okio.Path.Companion.toPath

class FileKeyer : CacheKeyer<Uri> {

    override fun key(data: Uri, options: Options): String? {
        return if (data.isFileUri && options.addLastModifiedToFileCacheKey) {
            // A file URI without a path also yields null.
            data.filePath?.let { filePath ->
                val lastModifiedAtMillis = options.fileSystem.metadata(filePath.toPath()).lastModifiedAtMillis
                "$data-$lastModifiedAtMillis"
            }
        } else {
            null
        }
    }
}
