/*
 * Data-binding adapters for absence rows. They put a parent name into a TextView, a converted
 * absent time into another TextView, and a child's profile image into an ImageView. Layouts reach
 * them through the attributes parentName, absentTime and childProfile.
 */
package com.dradalia.talsaro.autoattd.absent

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.setTextAndShowIfNotNull
import com.dradalia.talsaro.R
import util.DateTimeHelper

object AbsentBindingAdapters {
    @BindingAdapter("parentName")
    @JvmStatic
    fun onParentNameSet(textView: TextView, value: String?) {
        textView.setTextAndShowIfNotNull(value) { it }
    }

    @BindingAdapter("absentTime")
    @JvmStatic
    fun setAbsentTime(textView: TextView, value: String?) {
        // The text is replaced with whatever DateTimeHelper.convertFromHourOfDay3 returns,
        // including for a null value.
        textView.text = DateTimeHelper.convertFromHourOfDay3(value)
    }

    @BindingAdapter("childProfile")
    @JvmStatic
    fun setChildProfile(imageView: ImageView, url: String?) {
        // Glide shows the child placeholder while loading, caches on disk with
        // DiskCacheStrategy.ALL, and crops the image to a circle.
        Glide.with(imageView.context)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.vic_profile_child)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
            )
            .into(imageView)
    }
}
