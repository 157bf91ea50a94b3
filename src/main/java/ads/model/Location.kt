package ads.model

import com.apollographql.apollo3.api.Optional

/**
 * lon and lat both default to Optional.Absent, so Location() needs no arguments.
 */
data class Location(
    val lon: Optional<Double?> = Optional.Absent,
    val lat: Optional<Double?> = Optional.Absent
)
