package ui.haptics

/**
 * Wraps the shared constants so callers can read them through an instance.
 */
internal class HapticFeedbackTypes {
    /**
     * Indicates a long press gesture has occurred.
     */
    val longPress: HapticFeedbackType
        get() = HapticFeedbackTypeValues.longPress

    /**
     * Indicates TextHandle moved on Android. This feedback is triggered when the TextHandle Location
     * is changed by dragging on Android.
     */
    val textHandleMove: HapticFeedbackType
        get() = HapticFeedbackTypeValues.textHandleMove

    /**
     * Returns a list containing the constants representing HapticFeedbackType as the list elements.
     */
    fun values(): List<HapticFeedbackType> {
        // Order here is the order callers see; add any new type to this list too.
        return listOf(
            longPress,
            textHandleMove
        )
    }
}
