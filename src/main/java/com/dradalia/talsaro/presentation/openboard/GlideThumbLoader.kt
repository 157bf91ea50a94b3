/*
 * Wraps one Glide load as a function of a RequestManager: kind 0 loads the url into the row
 * thumbnail with DIOListThumbPhoto options, and any other kind loads it into the writer thumbnail
 * with DIOThumbAdult options.
 */
package com.dradalia.talsaro.presentation.openboard

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.OpenBoardListItemBinding

/**
 * Class module: GlideThumbLoader
 * Role: Safely loads thumbnails with Glide in the list item.
 */
class GlideThumbLoader(
    private val url: String?,
    private val binding: OpenBoardListItemBinding,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0 -> {
                // The cast throws if the argument is not a RequestManager, so callers must pass
                // one.
                val requestManager = p1 as RequestManager
                requestManager.load(url)
                    .apply(ImageRequestOptions.DIOListThumbPhoto)
                    .into(binding.imgThumb)
            }
            else -> {
                val requestManager = p1 as RequestManager
                requestManager.load(url)
                    .apply(ImageRequestOptions.DIOThumbAdult)
                    .into(binding.imgWriterThumb)
            }
        }

        return Unit
    }
}
