/*
 * Data-binding adapters for kid-connection rows, each applied when its XML attribute's value
 * changes: a child photo loaded by Glide, a formatted parent name, and a masked key. Null values
 * are handled inside each adapter, so layouts can bind nullable fields directly.
 */
package com.dradalia.talsaro.autoattd.connection

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.setTextAndShowIfNotNull
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import util.StringHelper
import kotlin.jvm.JvmStatic

object KidConnectionBindingAdapters {
	@BindingAdapter("kidConnectionViewHolder_childImage")
	@JvmStatic
	fun onChildImageSet(imageView: ImageView, url: String?) {
		// A placeholder shows while loading; the image is cached on disk in both forms and cropped
		// to a circle.
		Glide.with(imageView.context)
			.load(url)
			.apply(
				RequestOptions()
					.placeholder(DrawableResourceIds.vic_profile_child)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.circleCrop()
			)
			.into(imageView)
	}
	
	@BindingAdapter("kidConnectionViewHolder_parentName")
	@JvmStatic
	fun onParentNameSet(textView: TextView, value: String?) {
		// The lambda formats the name into the talsaro_parent_name string resource.
		textView.setTextAndShowIfNotNull(value) { ViewUtils.getString(StringResourceIds.talsaro_parent_name, it) }
	}
	
	@BindingAdapter("kidConnectionViewHolder_key")
	@JvmStatic
	fun onKeySet(textView: TextView, value: String?) {
		val visibility: Int
		// A null or blank key hides the view but leaves its previous text in place.
		if (value.isNullOrBlank()) {
			visibility = View.GONE
		} else {
			visibility = View.VISIBLE
			// The key is shown only in masked form, as produced by StringHelper.getMaskedString
			// with 6.
			textView.text = StringHelper.getMaskedString(value, 6)
		}
		textView.visibility = visibility
	}
}
