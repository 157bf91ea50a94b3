package ads.model

import G3.t0_2
import G3.w0_2

/**
 * Only uid, sdkv and tagHash must be given; both w0_2 fields default to t0_2.
 */
data class RemoteConfigInput(
    val uid: String,
    val sdkv: String,
    val tagHash: String,
    val metaInfo: w0_2 = t0_2,
    val production: w0_2 = t0_2
)
