package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Typed as CustomScalarType, not ObjectType like the ad providers; returns DimensionTypeHolder.
 */
class MetricsTypeProvider {
    val type: CustomScalarType
        get() = DimensionTypeHolder.type
}
