package unsent

/**
 * A write screen that keeps its unsent input as a draft. The media lists of such a screen clear
 * its edit focus before they act on a click.
 */
interface UnsentDataSource {
    fun clearFocusEdit()
}
