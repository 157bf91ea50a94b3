package app.ads.util

/**
 * Told by a tracked view's visibility checks whether the view is on screen (shown, non-empty and
 * with a visible rect) or not.
 */
internal interface VisibilityListener {
    fun visible()

    fun gone()
}
