package com.dordavel.channel.plugin.android.enumerate

import androidx.annotation.AnimRes
import com.dordavel.channel.plugin.android.R

/**
 * How the SDK's next screen comes in: with no animation, sliding in from the right (the current
 * screen going out to the left), or sliding up from the bottom over the current screen.
 */
enum class Transition(@AnimRes val enterAnim: Int, @AnimRes val exitAnim: Int) {
    NONE(0, 0),
    SLIDE_FROM_RIGHT(R.anim.slide_in_right, R.anim.slide_out_left),
    SLIDE_FROM_BOTTOM(R.anim.slide_in_from_bottom, 0),
}
