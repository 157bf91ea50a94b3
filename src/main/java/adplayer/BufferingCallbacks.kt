/*
 * Buffering hooks default to no-ops; implementers must supply onError.
 */
package adplayer

interface BufferingCallbacks {
    fun onBufferingStart() {
    }

    fun onBufferingEnd() {
    }

    fun onError()
}
