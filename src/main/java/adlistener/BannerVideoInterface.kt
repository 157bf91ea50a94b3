package adlistener

/** Told on each frame of a video banner's expand animation, so the screen can keep it in view. */
interface BannerVideoInterface {
    fun onAnimatorUpdateListener()
}
