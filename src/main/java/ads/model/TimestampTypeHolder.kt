package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * GraphQL scalar "Timestamp" of the ad server's schema, read as kotlin.Any.
 */
class TimestampTypeHolder {
    companion object {
        val type: CustomScalarType = CustomScalarType("Timestamp", "kotlin.Any")
    }
}
