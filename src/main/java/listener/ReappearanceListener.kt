package listener

/** An ad container that binds its ad again when the ad comes back into view while scrolling. */
interface ReappearanceListener {
    fun isReappearance(isScrollDown: Boolean): Boolean
}
