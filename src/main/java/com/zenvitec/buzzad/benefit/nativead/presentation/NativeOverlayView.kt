/*
 * Shows an ad overlay inside a ConstraintLayout that starts hidden and is revealed only by a
 * successful showOverlayIfPossible call. On the first successful call, that method inflates one of
 * two view stubs, chosen by the available height, and looks up the four child views, which are
 * kept in nullable fields. It then binds the description and hands image loading to loadImage.
 * loadImage plays a Lottie animation from a URL ending in ".json" and uses Glide for any other
 * image, falling back to the bundled default animation when Glide fails. Every failure path ends
 * in setOverlayGone.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.databinding.BuzzNativeOverlayViewBinding
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzresource.extensions.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.airbnb.lottie.LottieAnimationView

internal class NativeOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private var contentView: View? = null
    private var descriptionTextView: TextView? = null
    private var lottieView: LottieAnimationView? = null
    private var imageView: ImageView? = null

    private val binding: BuzzNativeOverlayViewBinding = BuzzNativeOverlayViewBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    init {
        // Starting GONE keeps an empty overlay off screen until content has been bound.
        visibility = View.GONE
    }

    /**
     * Becomes true only once findViewById has found all four views; if any is missing, the next
     * call runs the lookup again.
     */
    private val viewInitialized: Boolean
        get() = contentView != null && descriptionTextView != null && lottieView != null && imageView != null

    fun loadImage(
        content: NativeOverlayContent,
        lottieView: LottieAnimationView,
        imageView: ImageView
    ) {
        if (content.imageUrl.endsWith(".json")) {
            imageView.visibility = GONE
            lottieView.visibility = VISIBLE
            // Both listeners are attached before the URL load starts, so a result that arrives
            // quickly still reaches them.
            lottieView.addLottieOnCompositionLoadedListener(PlayAnimationOnLoadListener(lottieView))
            lottieView.setFailureListener(DefaultAnimationErrorListener(this))
            // The second argument is Lottie's cache key, so the same URL reuses a cached
            // composition.
            lottieView.setAnimationFromUrl(content.imageUrl, content.imageUrl)
        } else {
            lottieView.visibility = GONE
            imageView.visibility = VISIBLE
            Glide.with(context)
                .load(content.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Glide calls this on failure, so the default animation replaces the
                        // missing image.
                        BuzzLog.e(TAG, "[OVERLAY] Failed to load image. Use default lottie animation.")
                        showDefaultAnimation()
                        // Returning false leaves the failure to Glide's normal handling of the
                        // target as well.
                        return false
                    }

                    // Returning false lets Glide put the drawable into the ImageView itself.
                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean = false
                })
                .into(imageView)
        }
    }

    /**
     * Works on the stored fields, not on loadImage's parameters, so before the views are found
     * every safe call does nothing.
     */
    fun showDefaultAnimation() {
        imageView?.visibility = GONE
        lottieView?.visibility = VISIBLE

        lottieView?.setAnimation(R.raw.zenvitec_native_overlay_default_lottie)
        lottieView?.playAnimation()
    }

    fun setOverlayGone() {
        this.visibility = GONE
    }

    fun showOverlayIfPossible(
        nativeOverlayContent: NativeOverlayContent?,
        nativeAd: NativeAd?,
        feedUnitId: String?,
        overlayClickListener: OnOverlayClickListener,
        viewHeight: Int
    ) {
        BuzzLog.d("TRACK_DEBUG", "[Overlay] $TAG showOverlayIfPossible nativeAd = ${nativeAd?.title}")

        // Set the overlay to GONE when there is no NativeAd or feedUnitId.
        if (nativeAd == null || feedUnitId.isNullOrEmpty()) {
            BuzzLog.d("TRACK_DEBUG", "[Overlay] $TAG showOverlayIfPossible failed. nativeAd or feedUnitId is null.")
            setOverlayGone()
            return
        }

        BuzzLog.d(TAG, "[Overlay] initView: $viewHeight bannerHeight: ${150.dpToPx(context)}")

        // Initialize the view.
        if (!viewInitialized) {
            // Set the overlay to GONE when the viewHeight is invalid.
            if (viewHeight <= 0) {
                // A zero or negative height gives no way to choose a layout, so the overlay is
                // hidden instead.
                BuzzLog.e(
                    TAG,
                    "[Overlay] $TAG initView\n\t" +
                            "(id) title: (${nativeAd.id}) ${nativeAd.title}\n\t" +
                            "viewHeight is invalid. viewHeight: $viewHeight\n"
                )
                BuzzLog.d("TRACK_DEBUG", "[Overlay] $TAG showOverlayIfPossible failed. initView failed.")
                setOverlayGone()
                return
            }

            // Heights up to 150dp use the banner stub, and taller ones use the default stub; if
            // 150dp is 300px on the device, 280px picks the banner stub and 400px picks the
            // default stub.
            if (viewHeight <= (150.dpToPx(context))) {
                // A ViewStub loses its parent once inflated, and inflating it again would throw,
                // so this check stops a second inflation.
                if (binding.bannerStyleViewStub.parent != null) {
                    binding.bannerStyleViewStub.inflate()
                    BuzzLog.d(
                        TAG,
                        "[Overlay] $TAG initView " +
                                "viewHeight: $viewHeight\n\t" +
                                "(id) title: (${nativeAd.id}) ${nativeAd.title}\n\t" +
                                "\ubc30\ub108 \uc2a4\ud0c0\uc77c \uc624\ubc84\ub808\uc774 \ubdf0 \uc0dd\uc131\n"
                    )
                }
            } else {
                if (binding.defaultViewStub.parent != null) {
                    binding.defaultViewStub.inflate()
                    BuzzLog.d(
                        TAG,
                        "[Overlay] $TAG initView " +
                                "viewHeight: $viewHeight\n\t" +
                                "(id) title: (${nativeAd.id}) ${nativeAd.title}\n\t" +
                                "\uae30\ubcf8(\uce74\ub4dc\ubdf0) \uc2a4\ud0c0\uc77c \uc624\ubc84\ub808\uc774 \ubdf0 \uc0dd\uc131\n"
                    )
                }
            }

            // Initializes the view after inflate stub.
            contentView = findViewById(R.id.overlayContentView)
            // findViewById searches the whole tree, so it finds these IDs in whichever stub was
            // inflated.
            descriptionTextView = findViewById(R.id.overlayDescriptionTextView)
            lottieView = findViewById(R.id.overlayLottieView)
            imageView = findViewById(R.id.overlayImageView)

            // Initialize the click event for the overlay view.
            contentView?.setOnClickListener {
                // Only the listener from the call that first initializes the views is captured,
                // because this block is skipped afterwards.
                overlayClickListener.showOverlayWebView()
            }
        }

        // Try to show the overlay.
        try {
            // Each missing view or missing piece of content becomes an exception, and the catch
            // below turns it into a hidden overlay.
            descriptionTextView
                ?: throw Exception("descriptionTextView is null")

            // A null content object and a null description both throw, so the overlay never
            // appears with blank text.
            descriptionTextView!!.text = (nativeOverlayContent ?: throw Exception("overlayState.content.description is null")).description
                ?: throw Exception("overlayState.content.description is null")

            lottieView
                ?: throw Exception("lottieView is null")

            imageView
                ?: throw Exception("imageView is null")

            // Try to set the image.
            loadImage(nativeOverlayContent, lottieView!!, imageView!!)
        } catch (e: Exception) {
            // Set the overlay to GONE if an error occurs.
            BuzzLog.e(
                TAG,
                "[Overlay] $TAG updateVisibility. Failed to set overlay visible. ${e.message}"
            )
            // Hides the overlay and returns, so the visible state below is set only when binding
            // succeeded.
            setOverlayGone()
            return
        }
        // loadImage only starts an asynchronous load, so the overlay becomes visible before the
        // image or animation has finished loading.
        this.visibility = VISIBLE

        BuzzLog.d(
            TAG,
            "[Overlay] $TAG updateVisibility\n" +
                    ">>> OVERLAY VISIBLE <<<\n\t" +
                    "(id) title: (${nativeAd.id}) ${nativeAd.title}\n"
        )
    }

    companion object {
        private const val TAG = "NativeOverlayView"
    }
}
