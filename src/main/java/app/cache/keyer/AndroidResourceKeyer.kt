package app.cache.keyer

import coil3.Uri
import coil3.request.Options
import coil3.util.nightMode

class AndroidResourceKeyer : CacheKeyer<Uri> {

    /**
     * Returning null for any other scheme means this keyer supplies no key for that data.
     */
    override fun key(data: Uri, options: Options): String? {
        return if (data.scheme != "android.resource") {
            null
        } else {
            // The night mode is part of the key so themed resources are cached separately.
            val configuration = options.context.resources.configuration
            val nightMode = configuration.nightMode
            "$data:$nightMode"
        }
    }
}
