package listener

/** The ad reappears when the scrolling turns from down (away from it) back up. */
class ReappearanceChecker : ReappearanceListener {
    private var scrolledDown = false

    override fun isReappearance(isScrollDown: Boolean): Boolean {
        val reappears = scrolledDown && !isScrollDown
        scrolledDown = isScrollDown
        return reappears
    }
}
