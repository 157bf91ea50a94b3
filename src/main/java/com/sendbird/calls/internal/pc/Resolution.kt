/*
 * Holds a width and height pair. Because the constructor is private, callers take one of the four
 * preset sizes or build any other size through the internal customResolution.
 */
package com.sendbird.calls.internal.pc

class Resolution private constructor(internal val width: Int, internal val height: Int) {

    companion object {
        val RESOLUTION_720P = Resolution(1280, 720)
        val RESOLUTION_540P = Resolution(960, 540)
        val RESOLUTION_480P = Resolution(848, 480)
        val RESOLUTION_360P = Resolution(640, 360)

        internal fun customResolution(width: Int, height: Int): Resolution {
            return Resolution(width, height)
        }
    }

    override fun toString(): String {
        return "Resolution(width=$width, height=$height)"
    }
}
