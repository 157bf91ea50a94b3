package ads.model

import G3.t0_2
import G3.w0_2

/**
 * Both w and h default to t0_2, so AdSize() with no arguments is valid.
 */
data class AdSize(
    val w: w0_2 = t0_2,
    val h: w0_2 = t0_2
)
