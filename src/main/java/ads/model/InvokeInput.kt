package ads.model

import G3.t0_2
import G3.w0_2

/**
 * time is untyped Any and has no default, so callers must always supply it; only value defaults to
 * t0_2.
 */
data class InvokeInput(
    val uid: String,
    val key: String,
    val value: w0_2 = t0_2,
    val time: Any
)
