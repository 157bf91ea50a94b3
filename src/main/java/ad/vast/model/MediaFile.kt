/*
 * Describes one media file: delivery, type, width, height and URL.
 */
package ad.vast.model

data class MediaFile (
    var delivery: String,
    var type: String,
    var width: Int,
    var height: Int,
    var url: String
)
