package adsupport

/**
 * Decides, for a banner repeated down a list, whether a rebind loads a new ad. [reset] starts a
 * new round at the container's first load; every later rebind in that round keeps the ad already
 * shown ([isUpdateAdView] answers false) and counts as one more repeat.
 */
class RepeatController {

    var repeatCount = 0
        private set

    fun reset() {
        repeatCount = 0
    }

    fun isUpdateAdView(): Boolean {
        repeatCount++
        return false
    }
}
