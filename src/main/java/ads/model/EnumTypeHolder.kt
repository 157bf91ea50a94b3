package ads.model

import com.apollographql.apollo3.api.CustomScalarType

/**
 * GraphQL scalar "Int" of the ad server's schema, read as kotlin.Int.
 */
class EnumTypeHolder {
    companion object {
        val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
