package keyboard

/**
 * Told when the soft keyboard shows or hides (the bottom sheets' keyboard watch calls it).
 */
interface OnKeyboardVisibilityListener {
    fun keyboardShow()

    fun keyboardHide()
}
