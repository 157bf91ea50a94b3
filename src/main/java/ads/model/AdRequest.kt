package ads.model

import G3.t0_2
import G3.w0_2

/**
 * Only uid is required; every other field defaults to t0_2, so a request built from uid alone
 * carries t0_2 for unit, size, loc and the rest.
 */
data class AdRequest(
    val uid: String,
    val unit: w0_2 = t0_2,
    val pf: w0_2 = t0_2,
    val lcl: w0_2 = t0_2,
    val tz: w0_2 = t0_2,
    val model: w0_2 = t0_2,
    val osv: w0_2 = t0_2,
    val sdkv: w0_2 = t0_2,
    val appv: w0_2 = t0_2,
    val size: w0_2 = t0_2,
    val loc: w0_2 = t0_2,
    val portrait: w0_2 = t0_2,
    val reqAt: w0_2 = t0_2,
)
