/*
 * Binds the report header row: the writer name, the data-binding variables for the item, and a
 * weather icon loaded through Glide. The unread-alarm click listener is attached once, when the
 * holder is created. The weather icon's listener is replaced on every bind because it captures the
 * current item's weather data. An animated GIF id is preferred for the icon and the static icon id
 * is the fallback, with 0 meaning no image in both cases.
 */
package com.dradalia.talsaro.presentation.report

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import app.databinding.ItemBoardReportHeaderBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import util.ImageOptions
import com.bumptech.glide.request.RequestOptions
import util.StringHelper

class ReportHeaderViewHolder(
    adapter: ReportReadAdapter,
    itemBinding: ItemBoardReportHeaderBinding,
    val onClickUnreadAlarm: Function1<Any, Any>,
    val onClickWeather: Function1<Any, Any>
) : CoroutineViewHolder(itemBinding.root) {
    val binding: ItemBoardReportHeaderBinding = itemBinding

    init {
        val textView = binding.tvAlarm
        val fragment = adapter.readFragment

        textView.setOnClickListener(
            ReportClickListener(6, this, fragment)
        )
    }

    fun onBindViewHolder(glide: RequestManager, item: ReportHeaderState?) {
        binding.requestManager = glide
        binding.imageOption = ImageOptions
        binding.item = item

        item?.let {
            val itemView = this.binding.root
            var imageModel: Number?

            this.binding.tvWriterName.text = with(StringHelper) {
                it.writerName.toEllipsizedMiddleOfName(
                    itemView.resources.getInteger(IntegerIds.limit_len_writer)
                )
            }

            val weatherItem = it.weatherItem.value

            imageModel = weatherItem.weatherGifIcon

            // A GIF id of 0 counts as absent, so validImageModel is null both when the id is null
            // and when it is 0, and the static icon path runs instead.
            val validImageModel = imageModel?.let { iconId ->
                if (iconId.toInt() == 0) {
                    null
                } else {
                    iconId
                }
            }

            if (validImageModel != null) {
                // AUTOMATIC lets Glide pick the disk caching strategy from the data source of the
                // resource.
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                val handled = glide.asGif()
                    .load(validImageModel.toInt())
                    .apply(options)
                    .into(this.binding.ivWeather)

                if (handled != null) {
                    // The GIF request was set up, so the static icon is skipped.
                } else {
                    imageModel = weatherItem.weatherIcon

                    if (imageModel!!.toInt() == 0) {
                        imageModel = null
                    }
                    if (imageModel != null) {
                        glide
                            .load(imageModel.toInt())
                            .apply(RequestOptions())
                            .into(this.binding.ivWeather)
                    }
                }
            } else {
                // weatherIcon must not be null here, since the !! assertion throws otherwise. A
                // value of 0 starts no new load into ivWeather.
                imageModel = weatherItem.weatherIcon

                if (imageModel!!.toInt() == 0) {
                    imageModel = null
                }
                if (imageModel != null) {
                    glide
                        .load(imageModel.toInt())
                        .apply(RequestOptions())
                        .into(this.binding.ivWeather)
                }
            }

            // Rebuilt on each bind so the click passes the weather item of the row now shown, not
            // the one from an earlier binding.
            this.binding.ivWeather.setOnClickListener(
                ReportClickListener(5, this, weatherItem)
            )
        }
    }
}
