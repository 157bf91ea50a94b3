package adlistener

/**
 * An ad view that slides in: told when its translate animation has ended, and its impression is
 * counted from then on.
 */
interface TranslatableAdView {
    fun onTranslateAnimationEnd()
}
