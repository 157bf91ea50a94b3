/*
 * Holds one creative's id, duration, click data, media file and tracking entries, grouped in lists
 * keyed by string.
 */
package ad.vast.model

data class Creative2 (
    var creativeId: Int,
    var duration: Int,
    
    var trackEvents: MutableMap<String, MutableList<Tracking>>,
    var videoClicks: VideoClicks,
    var mediaFile: MediaFile
) {
    /**
     * Prints the label Creative instead of the data class default Creative2.
     */
    override fun toString(): String =
        "Creative(creativeId=$creativeId, duration=$duration, trackEvents=$trackEvents, videoClicks=$videoClicks, mediaFile=$mediaFile)"
}
