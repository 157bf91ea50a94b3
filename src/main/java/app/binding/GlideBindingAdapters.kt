/*
 * Glide adapters that load an ImageView through a RequestManager supplied by the layout, so
 * requests follow that manager's lifecycle. setGlideImage needs all three attributes and picks
 * preset options from an integer code, for example 3 gives DIOThumbChild and 0 gives plain
 * options. setGlideGifImage loads a GIF resource with automatic disk caching.
 */
package app.binding

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import com.bumptech.glide.request.RequestOptions

@BindingAdapter(value = ["requestManager", "imageOption", "imageUrl"], requireAll = true)
fun ImageView.setGlideImage(
        requestManager: RequestManager,
        option: Int,
        imageUrl: String?
) {
    // The option number picks one of the preset request options; anything else uses plain options.
    val requestOption = when (option) {
        1 -> ImageRequestOptions.DIOThumbPhoto
        2 -> ImageRequestOptions.DIOListThumbPhoto
        3 -> ImageRequestOptions.DIOThumbChild
        4 -> ImageRequestOptions.DIOThumbAdult
        5 -> ImageRequestOptions.DIOThumbMeal
        6 -> ImageRequestOptions.DIOGalleryImage
        7 -> ImageRequestOptions.DIOBoardImage
        else -> RequestOptions()
    }
    // imageUrl may be null and is handed to load unchanged.
    requestManager
            .load(imageUrl)
            .apply(requestOption)
            .into(this)
}


@BindingAdapter(value = ["requestManager", "gifRes"], requireAll = true)
fun ImageView.setGlideGifImage(
        requestManager: RequestManager,
        @DrawableRes gifRes: Int
) {
    // A non-positive resource id starts no request, so the previous image stays.
    if (gifRes > 0) {
        requestManager
                .asGif()
                .load(gifRes)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(this)
    }
}
