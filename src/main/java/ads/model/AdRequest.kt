package ads.model

import com.apollographql.apollo3.api.Optional

/**
 * Only uid is required; every other field defaults to Optional.Absent, so a request built from uid alone
 * carries Optional.Absent for unit, size, loc and the rest.
 */
data class AdRequest(
    val uid: String,
    val unit: Optional<String?> = Optional.Absent,
    val pf: Optional<String?> = Optional.Absent,
    val lcl: Optional<String?> = Optional.Absent,
    val tz: Optional<String?> = Optional.Absent,
    val model: Optional<String?> = Optional.Absent,
    val osv: Optional<String?> = Optional.Absent,
    val sdkv: Optional<String?> = Optional.Absent,
    val appv: Optional<String?> = Optional.Absent,
    val size: Optional<AdSize?> = Optional.Absent,
    val loc: Optional<Location?> = Optional.Absent,
    val portrait: Optional<Boolean?> = Optional.Absent,
    val reqAt: Optional<Any?> = Optional.Absent,
)
