/*
 * A click-through string plus a mutable list of click-tracking strings.
 */
package ad.vast.model

data class VideoClicks(var clickThrough: String, var clickTracking: MutableList<String>)
