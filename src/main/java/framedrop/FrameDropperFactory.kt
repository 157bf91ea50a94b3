package framedrop

/**
 * Builds the frame dropper for a source frame rate and the frame rate the encoder is set to.
 */
object FrameDropperFactory {

    fun frameDropper(sourceFrameRate: Int, targetFrameRate: Int): FrameDropper =
        FrameDropperImpl(sourceFrameRate, targetFrameRate)
}
