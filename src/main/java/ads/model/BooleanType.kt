package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * GraphQL scalar "Boolean" of the ad server's schema, read as kotlin.Boolean.
 */
class BooleanType {
    companion object {
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
