/*
 * Feeds the weather picker grid. It keeps only items marked shown and pads the list to whole rows
 * of four with blank items. When drawing each cell, it highlights the item whose description
 * matches the activity's selectedWeather, animated when a GIF resource exists, and dims the rest.
 */
package com.dradalia.talsaro.presentation.weather

import adapter.BaseBindingAdapter
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.weather.WeatherItem
import app.databinding.WeatherGridBinding

class WeatherGridAdapter(private val activity: WeatherSelectActivity) : BaseBindingAdapter<WeatherGridBinding, WeatherItem>() {
    override fun setItems(items: List<WeatherItem>) {
        dataList.clear()
        for (i in items) {
            if (i.isShown) dataList.add(i)
        }

        // 마지막 줄을 빈 아이템으로 채워 한 줄 4칸을 맞춘다.
        val remainer = (4 - dataList.size % 4) % 4
        // For 6 shown items, 6 % 4 = 2, so remainer is (4 - 2) % 4 = 2 and two blanks are added.
        // For 8 items the outer % 4 turns 4 into 0, so no empty row is added.
        for (i in remainer downTo 1) dataList.add(WeatherItem("", "", 0))
    }

    override fun setupViewBinding(): WeatherGridBinding {
        return WeatherGridBinding.inflate(activity.layoutInflater)
    }

    override fun bindData(binding: WeatherGridBinding, model: WeatherItem?, position: Int) {
        model?.let {
            binding.lblMenu.text = it.weatherName

            when {
                // Blank padding items have icon 0 and fall to the else branch, which hides the
                // image but keeps its space in the cell.
                it.weatherIcon != 0 -> {
                    // The match ignores case, so the selection key and the item description may
                    // differ in capitalisation.
                    if (it.weatherDescription.equals(activity.selectedWeather, true)) {
                        binding.imgMenu.setAlpha(255)
                        // A null or zero GIF id falls back to the static icon at full opacity.
                        if ((it.weatherGifIcon == null || it.weatherGifIcon == 0).not()) {
                            Glide
                                .with(activity)
                                .asGif()
                                .load(it.weatherGifIcon)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                .into(binding.imgMenu)
                        } else {
                            binding.imgMenu.setImageResource(it.weatherIcon)
                        }
                    } else {
                        binding.imgMenu.setImageResource(it.weatherIcon)
                        // An alpha of 51 out of 255 is about 20% opacity, so unselected icons
                        // appear faint beside the selected one.
                        binding.imgMenu.setAlpha(51)
                    }
                    binding.imgMenu.visibility = View.VISIBLE
                }
                else -> {
                    binding.imgMenu.visibility = View.INVISIBLE
                }
            }
        }
    }
}
