package adsupport

/**
 * Decides, for a banner repeated down a list, whether a rebind loads a new ad. [reset] starts a
 * new round at the container's first load; each later rebind counts one more repeat, and the ad
 * already shown is kept ([isUpdateAdView] answers false) until [maxRepeatCount] repeats are
 * reached, when a new ad is loaded and the count starts again. With the default of 1 every rebind
 * loads a new ad.
 */
class RepeatController {

    var repeatCount = 0
        private set

    private var maxRepeatCount = 1

    fun setMaxRepeatCount(maxRepeatCount: Int) {
        this.maxRepeatCount = maxRepeatCount
    }

    fun reset() {
        repeatCount = 0
    }

    fun isUpdateAdView(): Boolean {
        repeatCount++
        if (repeatCount >= maxRepeatCount) {
            repeatCount = 0
            return true
        }
        return false
    }
}
