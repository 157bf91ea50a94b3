/*
 * Shows a motion banner ad for a BannerModel by styling the rounded banner layout, loading the
 * background image and then, each time a positive height reaches loadedHeightFlow, loading the
 * text image and up to five motion images on the main thread. The height comes from the
 * background's load listener when a background URL exists, or otherwise from measuring the empty
 * background view after a short delay. When the motion-image listener runs its callback, a motion
 * is built from the creative's motion type, started with sizeSpec and kept in motionPlayer so
 * cancelAllJobs can stop it. The impression, load and error hooks pass the binding to the ad view
 * extension helpers.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import com.dradalia.talsaro.ads.motion.BannerMotion
import com.dradalia.talsaro.ads.motion.BannerMotionFactory
import com.dradalia.talsaro.ads.motion.BannerMotionType
import app.databinding.MotionBannerBinding
import ads.ImageRequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import util.ColorParser
import util.StringHelper

class BannerMotionImageView(context: Context) : BaseAdView(context) {
    internal val binding = MotionBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The five image views are fixed by the layout, and the list size caps how many motion images
     * setMotionImages loads.
     */
    private val imageViewsLazy = lazy { arrayListOf<ImageView>(binding.motionImageview1, binding.motionImageview2, binding.motionImageview3, binding.motionImageview4, binding.motionImageview5) }
    internal val imageViews: ArrayList<ImageView> by imageViewsLazy
    /**
     * Cleared before each motion setup pass, then copied into the list handed to the motion
     * factory.
     */
    internal val motionViews = arrayListOf<ImageView>()

    /**
     * Kept so that cancelAllJobs can stop a motion that is still running.
     */
    private var motionPlayer: BannerMotion? = null
    private val motionFactory = BannerMotionFactory()

    /**
     * Starts at 0, which the collector in onBindAdView ignores. Because a StateFlow drops a value
     * equal to its current one, emitting the same height twice runs the motion setup only once.
     */
    internal val loadedHeightFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Supplies the banner height for a measured width and the start margin of the motion images.
     * The default is (0, 0).
     */
    @JvmField
    var sizeSpec = StandardLayoutSpec(0, 0)

    /**
     * If the view has no width yet, this waits 50 ms so layout can run. It then sets the height
     * from sizeSpec, capped by the bizboard max-height dimension. If the width is still 0, the
     * callback gets (0, 0) and layoutParams stays unchanged.
     */
    internal fun View.resizeRatio(resizeComplete: (Int, Int) -> Unit) {
        val delayMs = if (measuredWidth == 0) {
            50L
        } else {
            0L
        }

        delayOnLifecycle(delayMs) {
            var resultHeight = 0
            if (measuredWidth > 0) {
                val limitMaxHeight = resources.getDimensionPixelSize(DimenIds.adfit_bizboard_max_height)
                resultHeight = sizeSpec.getBannerHeight(measuredWidth, limitMaxHeight)
                layoutParams.height = resultHeight
            }

            resizeComplete(measuredWidth, resultHeight)
        }
    }

    /**
     * A BitmapDrawable gives its bitmap directly. Any other drawable is drawn into an ARGB_8888
     * bitmap of its intrinsic size. The result is scaled to width x height and set on the target's
     * view only when the target is a ViewTarget. A null resource does nothing.
     */
    fun resizeResource(resource: Drawable?, target: Target<Drawable>?, width: Int, height: Int) {
        if (resource == null) return

        val bitmap: Bitmap? = if (resource is BitmapDrawable) {
            resource.bitmap
        } else {
            Bitmap.createBitmap(resource.intrinsicWidth, resource.intrinsicHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = Canvas(bitmap)
                resource.setBounds(0, 0, canvas.width, canvas.height)
                resource.draw(canvas)
            }
        }

        if (bitmap != null) {
            // Filtering is off, so scaling picks nearest pixels rather than interpolating.
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
            val scaledDrawable = BitmapDrawable(context.resources, scaledBitmap)
            if (target is ViewTarget<*, *>) {
                (target.view as ImageView).setImageDrawable(scaledDrawable)
            }
        }
    }

    /**
     * The layout params are reassigned after the margin change so the view takes the new start
     * margin.
     */
    internal fun setMarginStartMotionImages() {
        imageViews.forEach {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = sizeSpec.getStartMarginPx()
            it.layoutParams = params
        }
    }

    /**
     * Drops images whose URL fails StringHelper.isNotNull, then keeps at most imageViews.size of
     * them, so image i goes into imageViews[i]. For example, 7 images with one bad URL leave 6,
     * and only the first 5 load. Each listener gets the whole kept list and the callback. If
     * motionImages is null, nothing loads and the callback never runs.
     */
    internal fun setMotionImages(
        bannerModel: BannerModel,
        onFail: () -> Unit
    ) {
        bannerModel.creative?.motionImages
            ?.filter { StringHelper.isNotNull(it.bgToMatchesDevice) }
            ?.take(imageViews.size)
            ?.let { noneNullMotionImages ->
                noneNullMotionImages.forEachIndexed { index, motionImage ->
                    imageViews.getOrNull(index)?.let { imageView ->
                        glide.load(motionImage.bgToMatchesDevice)
                            .apply(ImageRequestOptions.requestOption)
                            .listener(
                                BannerImageLoadListener(
                                    bannerView = this,
                                    bannerModel = bannerModel,
                                    imageView = imageView,
                                    loadedImages = noneNullMotionImages,
                                    onAllLoaded = onFail
                                )
                            ).into(imageView)

                    }
                }
            }
    }

    /**
     * Loads the background at its original size through a listener. With no URL, it measures the
     * view instead and hands the width and height to BackgroundSizeListener.
     */
    private fun setBackgroundImageView(bannerModel: BannerModel) {
        val imageUrl = bannerModel.creative?.image?.bgToMatchesDevice

        val imageLoaded = imageUrl?.let {
            glide.load(it)
                .override(Target.SIZE_ORIGINAL)
                .apply(ImageRequestOptions.requestOption)
                .listener(
                    BannerMotionImageViewSetBackgroundImageViewClosure1x1x1(this, bannerModel, binding)
                ).into(binding.motionBackgroundImageview)
        }

        // Glide's into returns a target, so this is null only when imageUrl is null.
        if (imageLoaded == null) {
            binding.motionBackgroundImageview.run {
                val resultAction = BackgroundSizeListener(this@BannerMotionImageView)

                // Uses the same delay-then-measure steps as resizeRatio, written inline.
                val delayMs = if (measuredWidth == 0) {
                    50L
                } else {
                    0L
                }

                delayOnLifecycle(delayMs) {
                    var resultHeight = 0
                    if (measuredWidth > 0) {
                        val limitMaxHeight = resources.getDimensionPixelSize(DimenIds.adfit_bizboard_max_height)
                        resultHeight = sizeSpec.getBannerHeight(measuredWidth, limitMaxHeight)
                        layoutParams.height = resultHeight
                    }

                    resultAction(measuredWidth, resultHeight)
                }
            }
        }

        // A tap on the background goes through onAdCompleted, which opens the creative's link.
        binding.motionBackgroundImageview.setOnClickListener { onAdCompleted(bannerModel) }
    }

    /**
     * Clips the banner to its outline provider. The background colour is parsed from bgColor, with
     * the banner background colour resource as the fallback.
     */
    private fun setLayoutBanner(bgColor: String?) {
        binding.layoutBanner.run {
            outlineProvider = BannerOutlineProvider()
            clipToOutline = true
            setBackgroundColor(
                ColorParser.parseColor(bgColor, ViewUtils.getColor(ResourceIds2.banner_kakao_adfit_bg))
            )
        }

    }

    /**
     * Loads nothing when the creative has no text image URL.
     */
    internal fun setTextImageView(bannerModel: BannerModel) {
        bannerModel.creative?.textImage?.bgToMatchesDevice?.let { imageUrl ->
            val actionListener = BannerImageRequestListener(this, bannerModel, binding)

            glide.load(imageUrl)
                .apply(ImageRequestOptions.requestOption)
                .listener(actionListener)
                .into(binding.motionTextImageview)
        }
    }

    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let { bannerModel ->
            adViewAddModelInfo(binding, bannerModel)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    /**
     * The motion has to be stopped here as well, because it runs in lifeCycleScope rather than in
     * the jobs the base class cancels.
     */
    override fun cancelAllJobs() {
        super.cancelAllJobs()
        motionPlayer?.stopMotion()
    }

    override fun onAdCompleted(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let { bannerModel ->
            openLinkUrl(bannerModel.creative?.link)
        }
    }

    /**
     * The cast throws if the model is not a BannerModel. An empty model returns after the base
     * binding and before any view setup.
     */
    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)

        val bannerModel = baseAdModel as BannerModel

        if (bannerModel.isEmpty()) return

        setLayoutBanner(bannerModel.creative?.background)
        setBackgroundImageView(bannerModel)

        // Collects on the IO coroutine and switches to Main for the view work. Every new positive
        // height repeats the full motion setup.
        launchIoCoroutine {
            loadedHeightFlow.collect { height ->
                // Lay out the motion parts only once the background height is known
                if (height > 0) {
                    withContext(Dispatchers.Main) {
                        motionViews.clear()
                        setTextImageView(bannerModel)
                        setMarginStartMotionImages()
                        // The callback builds the motion from the images gathered in motionViews
                        // at that moment, starts it, reports the ad as loaded and stores it as the
                        // current player.
                        setMotionImages(bannerModel = bannerModel, onFail = {
                            val motion = when (bannerModel.creative?.motionType) {
                                // The creative's motionType is compared with the type string of
                                // TYPE_A, the only motion this view builds.
                                BannerMotionType.TYPE_A.type -> motionFactory.createBannerMotion(
                                    type = BannerMotionType.TYPE_A,
                                    targetImageViews = ArrayList<ImageView?>(motionViews)
                                )

                                else -> {
                                    // An unsupported type still reports the ad as loaded, with no
                                    // motion and with motionPlayer set to null.
                                    LazyLogFacade.d(TAG) { "[motion_banner] not supported motion type" }
                                    null
                                }
                            }

                            motion?.startMotion(lifeCycleScope, sizeSpec)
                            onAdLoaded(bannerModel)
                            motionPlayer = motion
                        })
                    }

                }
            }
        }
    }

    /**
     * Forwards the recorded impression time to the binding helper.
     */
    override fun onImpressionTimeRecorded(adModel: BaseAdModel, impressionTime: Long) {
        adViewUpdateImp(binding, impressionTime)
    }

    /**
     * Forwards the error code to the visible-percent helper.
     */
    override fun onAdErrorHandled(errorCode: Int) {
        adViewUpdateVisiblePercent(binding, errorCode)
    }
}
