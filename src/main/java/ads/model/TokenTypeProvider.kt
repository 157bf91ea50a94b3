package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Typed as CustomScalarType, not ObjectType like the ad providers; returns EnumTypeHolder.
 */
class TokenTypeProvider {
    val type: CustomScalarType
        get() = EnumTypeHolder.type
}
