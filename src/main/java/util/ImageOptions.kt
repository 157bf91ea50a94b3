package util

import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.util.ImageRequestOptions

/**
 * The thumbnail request options under the name the list screens use, read either as a property
 * or through its get function; each is a fresh copy from ImageRequestOptions.
 */
object ImageOptions {

    @JvmStatic fun getDIOThumbChild(): RequestOptions = ImageRequestOptions.DIOThumbChild
    @JvmStatic fun getDIOThumbAdult(): RequestOptions = ImageRequestOptions.DIOThumbAdult
    @JvmStatic fun getDIOThumbPhoto(): RequestOptions = ImageRequestOptions.DIOThumbPhoto
    @JvmStatic fun getDIOListThumbPhoto(): RequestOptions = ImageRequestOptions.DIOListThumbPhoto

    val DIOThumbChild: RequestOptions @JvmName("dioThumbChild") get() = getDIOThumbChild()
    val DIOThumbAdult: RequestOptions @JvmName("dioThumbAdult") get() = getDIOThumbAdult()
    val DIOThumbPhoto: RequestOptions @JvmName("dioThumbPhoto") get() = getDIOThumbPhoto()
}
