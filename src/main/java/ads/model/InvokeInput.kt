package ads.model

import com.apollographql.apollo3.api.Optional

/**
 * time is untyped Any and has no default, so callers must always supply it; only value defaults to
 * Optional.Absent.
 */
data class InvokeInput(
    val uid: String,
    val key: String,
    val value: Optional<String?> = Optional.Absent,
    val time: Any
)
