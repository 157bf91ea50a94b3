package ads.model

import G3.t0_2
import G3.w0_2

/**
 * lon and lat both default to t0_2, so Location() needs no arguments.
 */
data class Location(
    val lon: w0_2 = t0_2,
    val lat: w0_2 = t0_2
)
