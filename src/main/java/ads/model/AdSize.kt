package ads.model

import com.apollographql.apollo3.api.Optional

/**
 * Both w and h default to Optional.Absent, so AdSize() with no arguments is valid.
 */
data class AdSize(
    val w: Optional<Double?> = Optional.Absent,
    val h: Optional<Double?> = Optional.Absent
)
