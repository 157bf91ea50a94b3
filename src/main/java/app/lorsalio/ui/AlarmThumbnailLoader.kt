package app.lorsalio.ui

import app.databinding.ItemLorsaLioListBinding
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.dradalia.talsaro.util.ImageRequestOptions

/**
 * Loads the video thumbnail (tag 0) or the image thumbnail (any other tag) of an
 * alarm center item into its list binding.
 */
class AlarmThumbnailLoader(
    val model: LorsaLioModel,
    val holder: ItemLorsaLioListBinding,
    val tag: Int,
) : (Any?) -> Unit {
    /**
     * Tag 0 picks the video thumbnail; every other tag falls back to the image thumbnail, so an
     * unknown tag still loads an image.
     */
    override fun invoke(p1: Any?) {
        when (tag) {
            // Both thumbnails use the same list options and target view; only the source URL
            // differs.
            0 -> (p1 as RequestManager).load(model.video.thumbnailUrl).apply(ImageRequestOptions.DIOListThumbPhoto).into(holder.imgThumb)
            else -> (p1 as RequestManager).load(model.image.thumbnailUrl).apply(ImageRequestOptions.DIOListThumbPhoto).into(holder.imgThumb)
        }
    }
}
