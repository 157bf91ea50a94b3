package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Typed as CustomScalarType, not ObjectType like the ad providers; returns IdType.
 */
class LogTypeProvider {
    val type: CustomScalarType
        get() = IdType.type
}
