package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Typed as CustomScalarType, not ObjectType like the ad providers; returns BooleanType.
 */
class ConfigTypeProvider {
    val type: CustomScalarType
        get() = BooleanType.type
}
