package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * GraphQL scalar "String" of the ad server's schema, read as kotlin.String.
 */
class StateType {
    companion object {
        val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
