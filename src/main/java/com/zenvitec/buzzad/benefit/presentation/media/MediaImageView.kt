/*
 * The view loads its image with Glide and, while the ratio is positive, replaces both measure
 * specs so that the side that is not fixed comes from the other one. Setting the ratio or its type
 * requests a new layout, so the size follows at the next measure pass. A ratio of zero or less
 * leaves measuring to the image view's own rules.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener

/**
 * The media view's image component for image and native creatives: it loads the creative's image
 * and sizes itself by the aspect ratio (height to width when the width is fixed, width to height
 * when the height is), as the video component does.
 */
class MediaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), MediaViewComponent {

    /**
     * This ratio holds until setAspectRatio is called; with the width fixed at 1000 px it gives a
     * height of 522.
     */
    private var ratio: Double = 0.5224999785423279
    private var ratioType: MediaViewComponent.AspectRatioType = MediaViewComponent.AspectRatioType.WIDTH_FIXED

    init {
        // FIT_CENTER scales the whole image into the measured box and keeps its proportions.
        scaleType = ScaleType.FIT_CENTER
        adjustViewBounds = true
    }

    override fun setCreativeType(creativeType: Creative.Type?) {}

    override fun updateNativeAd(nativeAd: NativeAd?) {}

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {}

    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {}

    /** An empty URL clears the image. */
    override fun loadMediaImage(imageUrl: String?) {
        // Clearing the drawable stops an earlier image from staying on screen.
        if (imageUrl.isNullOrEmpty()) {
            setImageDrawable(null)
            return
        }
        Glide.with(this).load(imageUrl).into(this)
    }

    override fun setAutoPlayEnabled(enabled: Boolean) {}

    override fun setAspectRatio(aspectRatio: Double) {
        ratio = aspectRatio
        requestLayout()
    }

    override fun setAspectRatioType(aspectRatioType: MediaViewComponent.AspectRatioType) {
        ratioType = aspectRatioType
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio > 0.0) {
            var width = View.MeasureSpec.getSize(widthMeasureSpec)
            var height = View.MeasureSpec.getSize(heightMeasureSpec)
            if (ratioType == MediaViewComponent.AspectRatioType.WIDTH_FIXED) {
                // The size is taken from the spec whatever its mode is; with the height fixed at
                // 400 and a ratio of 0.5, the other branch gives a width of 200.
                height = (width * ratio).toInt()
            } else {
                width = (height * ratio).toInt()
            }
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
