/*
 * Each read builds new options that cache decoded resources on disk and skip the memory cache.
 */
package ads

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object ImageRequestOptions {
    val requestOption: RequestOptions get() = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)

}
