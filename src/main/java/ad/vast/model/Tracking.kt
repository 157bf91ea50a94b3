/*
 * Pairs an event name and numeric offset with a URL and a mutable send count.
 */
package ad.vast.model

data class Tracking (
    var event: String,
    var offset: Double,
    var url: String,
    var sendCount: Int
)
