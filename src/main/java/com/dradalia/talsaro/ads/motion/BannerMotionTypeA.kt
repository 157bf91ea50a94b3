/*
 * Cycles a list of image views one at a time: each slides left while fading in, holds, then slides
 * further left while fading out. A java.util.Timer ticks every 100 ms and posts work to the main
 * thread through the given scope, where the elapsed progress decides which phase to start for the
 * current image. The fade-out carries an ImageCycleListener, which advances the shared
 * currentIndex when it starts and resets the faded view when it ends, so the next cycle picks the
 * following image. stopMotion cancels the timer and animator and rewinds to the first image.
 */
package com.dradalia.talsaro.ads.motion

import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.dradalia.talsaro.ads.views.view.StandardLayoutSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.DisplayUtils
import kotlin.math.roundToInt

class BannerMotionTypeA(val animateImageViews: ArrayList<ImageView?>) : BannerMotion() {
    /**
     * The running animator on the current image, kept so the next phase or stopMotion can cancel
     * it.
     */
    var currentAnimator: ViewPropertyAnimator? = null
    /**
     * Index of the image to animate; read on each tick and advanced and wrapped by
     * ImageCycleListener.
     */
    var currentIndex = 0
    /**
     * Durations in ms; one image cycle is their sum, 600 + 1400 + 600 = 2600 ms, which the tick
     * handler splits into 100 ms slots 0 to 25.
     */
    val fadeInDuration = 600.toLong()
    val holdDuration = 1400.toLong()
    val fadeOutDuration = 600.toLong()
    /**
     * One listener shared by every fade-out, holding a reference back to this motion.
     */
    val animatorListener = ImageCycleListener(this)

    override fun startMotion(scope: LifecycleCoroutineScope?, standardLayoutSpec: StandardLayoutSpec) {
        // 기본 translation 값 계산
        val targetTranslateXFadeInDp = DisplayUtils.dp2px(14)
        val targetTranslateXFadeOutDp = DisplayUtils.dp2px(14)
        // Both distances are 14 dp scaled by the layout magnification; e.g. if 14 dp is 42 px and
        // magnification is 1.5, each is 63 px.
        val targetTranslateXFadeOut = (standardLayoutSpec.magnification * targetTranslateXFadeInDp).roundToInt()
        val targetTranslateXFadeIn = (standardLayoutSpec.magnification * targetTranslateXFadeOutDp).roundToInt()
        LazyLogFacade.verbose(TAG) {
            "[startMotion]fadeOutDp=${targetTranslateXFadeOutDp}, fadeInDp=${targetTranslateXFadeInDp}, " +
                "fadeOut=${targetTranslateXFadeOut}, fadeIn=${targetTranslateXFadeIn}"
        }

        this.startTime = System.currentTimeMillis()
        this.timer = java.util.Timer()
        // Runs with no delay and a 100 ms period; with a null scope a tick does nothing, and
        // otherwise its work runs on the main thread because it touches views.
        this.timer?.schedule(MotionTimerTask({ progressTime: Long ->
            scope?.launch(Dispatchers.Main) {
                // 한 장의 이미지가 fadeIn → 유지 → fadeOut 되는 주기 안에서의 100ms 단위 위치
                val currentProgressTime = (progressTime % (fadeInDuration + holdDuration + fadeOutDuration)) / 100
                // getOrNull makes an empty list or an out-of-range index skip the tick instead of
                // throwing.
                val animateTargetImageView = animateImageViews.getOrNull(currentIndex)
                if (animateTargetImageView != null) {
                    when (currentProgressTime) {
                        // Slot 0 starts a 600 ms slide to -fadeIn px at full alpha; with no
                        // listener, fade-ins never move the index. E.g. progress 5200 gives 5200 %
                        // 2600 = 0, slot 0.
                        0.toLong() -> {
                            // 1. fadeIn
                            currentAnimator?.cancel()
                            currentAnimator = animateViewTo(
                                animateTargetImageView,
                                -targetTranslateXFadeIn,
                                1f,
                                fadeOutDuration
                            )
                        }

                        ((holdDuration + fadeOutDuration) / 100) -> {
                            // 2. fadeOut
                            currentAnimator?.cancel()
                            // Slot (1400 + 600) / 100 = 20, i.e. 2000 ms in, starts a 600 ms fade
                            // to alpha 0 at a further -fadeOut px, ending right at the next
                            // cycle's slot 0; every other slot does nothing.
                            currentAnimator = animateTargetImageView
                                .animate()
                                .translationX(-(targetTranslateXFadeIn + targetTranslateXFadeOut).toFloat())
                                .alpha(0f)
                                .setDuration(fadeInDuration)
                                .setListener(animatorListener)
                        }

                        else -> {
                            // 내부 Listener에서 조작
                        }
                    }
                }
            }
        }, this), 0L, 100L
        )
    }

    /**
     * Resetting the timer, animator and currentIndex to 0 lets a later startMotion begin again
     * from the first image.
     */
    override fun stopMotion() {
        this.timer?.cancel()
        this.timer = null
        this.startTime = 0L
        currentAnimator?.cancel()
        currentAnimator = null
        currentIndex = 0
    }

    companion object {
        const val TAG = "BannerMotionTypeA"
    }
}
