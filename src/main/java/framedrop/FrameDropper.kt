package framedrop

/**
 * Decides which decoded frames reach the encoder when the output frame rate is lower than the
 * source's.
 */
interface FrameDropper {

    /** True when the frame at this presentation time (microseconds) is to be encoded. */
    fun shouldRender(presentationTimeUs: Long): Boolean
}
