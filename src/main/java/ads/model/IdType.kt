package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * GraphQL scalar "ID" of the ad server's schema, read as kotlin.String.
 */
class IdType {
    companion object {
        val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
