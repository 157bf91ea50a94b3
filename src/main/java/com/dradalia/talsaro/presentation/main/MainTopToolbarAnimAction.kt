package com.dradalia.talsaro.presentation.main

import android.view.View

/**
 * An id of 0 moves the view horizontally; any other id makes it visible.
 */
internal class MainTopToolbarAnimAction(
    private val target: View,
    private val id: Int,
) : (Any?) -> Unit {

    /**
     * For id 0 the value must be an Int, otherwise the cast throws.
     */
    override fun invoke(value: Any?) {
        when (id) {
            // value is the animated x position
            0 -> target.x = (value as Int).toFloat()
            // value is the Animator
            else -> target.visibility = View.VISIBLE
        }
    }
}
