package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * GraphQL scalar "Float" of the ad server's schema, read as kotlin.Double.
 */
class DimensionTypeHolder {
    companion object {
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}
