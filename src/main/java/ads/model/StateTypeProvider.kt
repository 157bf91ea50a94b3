package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Typed as CustomScalarType, not ObjectType like the ad providers; returns StateType.
 */
class StateTypeProvider {
    val type: CustomScalarType
        get() = StateType.type
}
