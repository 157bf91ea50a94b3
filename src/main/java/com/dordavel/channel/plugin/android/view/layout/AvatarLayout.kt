package com.dordavel.channel.plugin.android.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.dordavel.channel.plugin.android.manager.GlideManager
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.view.base.ChFrameLayout

/**
 * A profile's round avatar (channel, manager, bot, user): the image at the profile's avatar URL,
 * cropped to a circle. A profile without one, or none, clears the image.
 */
open class AvatarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChFrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun set(profile: ProfileEntity?) {
        val avatarUrl = profile?.avatarUrl
        if (avatarUrl.isNullOrEmpty()) {
            GlideManager.with(context).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        GlideManager.with(context)
            .load(avatarUrl)
            .circleCrop()
            .into(imageView)
    }
}
