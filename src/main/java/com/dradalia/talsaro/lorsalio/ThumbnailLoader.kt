package com.dradalia.talsaro.lorsalio

import com.bumptech.glide.RequestManager
import com.talsaro.data.model.lorsalio.LorsaLioModel
import app.databinding.ItemLorsaLioListBinding
import com.dradalia.talsaro.util.ImageRequestOptions
import kotlin.jvm.internal.Ref

class ThumbnailLoader(
    source: Any,
    binding: ItemLorsaLioListBinding,
    kind: Int,
) : Function1<RequestManager, Unit> {
    // 0 = video thumbnail, 1 = image thumbnail, otherwise the child's photo URL held in a Ref.ObjectRef
    private val kind: Int
    private val source: Any
    private val binding: ItemLorsaLioListBinding

    init {
        this.kind = kind
        this.source = source
        this.binding = binding
    }

    /**
     * kind 0 and 1 cast source to LorsaLioModel and fill imgThumb; any other kind casts it to
     * Ref.ObjectRef and fills imgKidPhoto, so a source of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(loader: RequestManager) {
        when {
            kind == 0 -> {
                loader.load((source as LorsaLioModel).video.thumbnailUrl)
                    .apply(ImageRequestOptions.DIOListThumbPhoto).into(binding.imgThumb)
            }
            kind == 1 -> {
                loader.load((source as LorsaLioModel).image.thumbnailUrl)
                    .apply(ImageRequestOptions.DIOListThumbPhoto).into(binding.imgThumb)
            }
            else -> {
                // The ref's element may be null, and null is passed on to load as is.
                loader.load((source as Ref.ObjectRef<*>).element as String?)
                    .apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto)
            }
        }
    }
}
