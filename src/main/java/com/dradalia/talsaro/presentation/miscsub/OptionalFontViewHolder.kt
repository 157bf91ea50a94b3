/*
 * Row holder for a downloadable font. bind shows the font's name image, and sets its selection
 * radio button and download icon from the validity callback, while updateProgress changes the same
 * views during a download. Clicks forward the row's current adapter position to the shared click
 * callback.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.View
import androidx.core.view.isVisible
import app.databinding.SettingOptionalFontBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.font.FontModel
import com.dradalia.talsaro.DrawableResourceIds
import logging.LazyLogFacade
import java.util.Locale

class OptionalFontViewHolder(
    private val adapter: FontListAdapter,
    private val binding: SettingOptionalFontBinding,
    private val onClickListener: (Int) -> Any?,
    private val isValidFont: (Int) -> Any?,
    private val getSelectedPosition: () -> Any?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        adapter.fragment.throttleClick(
            binding.layoutOptionalFont
        ) { onClickListener(bindingAdapterPosition) }
    }

    fun bind(glide: RequestManager) {
        val item: FontModel? = adapter.getItem(bindingAdapterPosition)

        binding.apply {
            item
                ?.run {
                    if (code == "10001") {
                        // Clearing first cancels any Glide load still pending on this recycled
                        // view, so that load cannot overwrite the local drawable.
                        glide.clear(tvFontName)
                        tvFontName.setImageResource(DrawableResourceIds.vic_font_jisoo_ssaem)
                    } else {
                        glide
                            .load(
                                if (Locale.US.language
                                        .equals(Locale.getDefault().language, ignoreCase = true)
                                ) enImageUrl else imageUrl
                            )
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                            .into(tvFontName)
                    }
                }

            val isValid = isValidFont(bindingAdapterPosition) as Boolean
            rbSelected.apply {
                visibility = if (isValid) View.VISIBLE else View.GONE
                this.isChecked = (getSelectedPosition() as Number).toInt() == bindingAdapterPosition
            }

            // The radio button was just made visible exactly when isValid is true, so the download
            // icon shows only for fonts that are not valid.
            ivFontDownload.visibility = if (isValid || rbSelected.isVisible) View.GONE else View.VISIBLE
            viewProgress.visibility = View.GONE

            executePendingBindings()
        }
    }

    fun updateProgress(kind: Int, state: Int, progress: Int) {
        val position = bindingAdapterPosition

        // Ignores updates meant for another position, since this holder may have been rebound to a
        // different row.
        if (kind == position) {

            LazyLogFacade.d(adapter.fragment.TAG) { "updateProgress: $position, $progress" }

            val isValid: Boolean = isValidFont(position) as Boolean
            // State 1 means a download is under way: with progress 40 and an invalid font, the bar
            // shows 40, the icon and radio button hide, and the root is made non-clickable.
            val inProgress = state == 1

            binding.apply {
                root.isClickable = !inProgress
                viewProgress.progress = progress
                viewProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
                ivFontDownload.visibility =
                    if (isValid || inProgress) View.GONE else View.VISIBLE
                rbSelected.visibility = if (isValid) View.VISIBLE else View.GONE
            }
        }
    }
}
