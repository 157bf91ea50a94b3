package com.dradalia.talsaro.poll

/**
 * A poll item row that shows its 1-based number; PollItemAdapter renumbers both rows of a drag
 * step through it.
 */
interface PollItemNumberListener {
    fun updateNumber(number: Int)
}
