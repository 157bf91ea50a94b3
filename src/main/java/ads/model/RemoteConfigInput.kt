package ads.model

import com.apollographql.apollo3.api.Optional

/**
 * Only uid, sdkv and tagHash must be given; both Optional fields default to Optional.Absent.
 */
data class RemoteConfigInput(
    val uid: String,
    val sdkv: String,
    val tagHash: String,
    val metaInfo: Optional<String?> = Optional.Absent,
    val production: Optional<Boolean?> = Optional.Absent
)
