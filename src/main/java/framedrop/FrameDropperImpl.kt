package framedrop

/**
 * Keeps frames so that no more than targetFrameRate of them fall in a second of presentation time.
 * When the target is not below the source rate (or either rate is unknown), every frame is kept.
 * Otherwise a frame is kept when it reaches the next output slot; slots are spaced one target
 * frame interval apart, starting at the first kept frame.
 */
class FrameDropperImpl(private val sourceFrameRate: Int, private val targetFrameRate: Int) : FrameDropper {

    private val keepAll = targetFrameRate <= 0 || sourceFrameRate <= 0 || targetFrameRate >= sourceFrameRate
    private val intervalUs = if (targetFrameRate > 0) 1_000_000.0 / targetFrameRate else 0.0
    // Half a source frame of slack, so timestamps that jitter around a slot are not dropped.
    private val toleranceUs = if (sourceFrameRate > 0) 500_000.0 / sourceFrameRate else 0.0
    private var nextSlotUs = Double.NaN

    override fun shouldRender(presentationTimeUs: Long): Boolean {
        if (keepAll) {
            return true
        }
        val time = presentationTimeUs.toDouble()
        if (nextSlotUs.isNaN()) {
            nextSlotUs = time + intervalUs
            return true
        }
        if (time + toleranceUs < nextSlotUs) {
            return false
        }
        nextSlotUs += intervalUs
        // After a gap in the source, the slots restart from this frame instead of letting every
        // following frame through until they catch up.
        if (nextSlotUs <= time) {
            nextSlotUs = time + intervalUs
        }
        return true
    }
}
