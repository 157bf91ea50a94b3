package adlistener

import com.dradalia.talsaro.ads.views.view.PlayerAdView

/** Runs what a sliding ad view set up to happen once its translate animation has ended. */
object AdAnimationHelper {
    fun onTranslateAnimationEnd(view: PlayerAdView) {
        view.runOnTranslateEnd()
    }
}
