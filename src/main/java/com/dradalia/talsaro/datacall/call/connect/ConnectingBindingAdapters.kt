/*
 * Data-binding adapters that let layouts set a profile image, a profile name line and call-state
 * text through XML attributes. Each adapter is declared with requireAll, so it runs only when
 * every one of its attributes is bound.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.enums.CallType
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import kotlin.jvm.JvmStatic

object ConnectingBindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["profile_picture", "profile_is_parent_target"], requireAll = true)
    fun setProfilePicture(view: ImageView, url: String?, isParentTarget: Boolean) {
        // Glide loads the URL with a circular crop and caches both the source and the transformed
        // image on disk. While the image loads, or when the URL is null, the placeholder is shown:
        // the child drawable for a parent target and the adult drawable otherwise.
        Glide.with(view.context)
                .load(url)
                .apply(
                        RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(if (isParentTarget) DrawableResourceIds.vic_profile_child else DrawableResourceIds.vic_profile_adult)
                                .circleCrop()
                )
                .into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["profile_name", "profile_name_title"], requireAll = true)
    fun setProfileName(view: TextView, name: String?, title: String?) {
        // Null parts print as "null". Name "A" with title "B" gives "A B", and with a null title
        // it gives "A null".
        view.text = String.format("%s %s", name, title)
    }

    @JvmStatic
    @BindingAdapter(value = ["call_type"], requireAll = true)
    fun setCallStateByType(view: TextView, type: CallType?) {
        // A null type leaves the current text unchanged.
        if (type == null) return
        when(type) {
            // UNKNOWN and CALLEE keep the current text; only the connecting (caller) and waiting
            // (received) states set new text.
            CallType.UNKNOWN -> {}
            CallType.CALLER -> view.text = ViewUtils.getString(StringResourceIds.connecting_connecting)
            CallType.RECEIVE -> view.text = ViewUtils.getString(StringResourceIds.connecting_waiting)
            CallType.CALLEE -> {}
        }
    }
}
