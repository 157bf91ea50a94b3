/*
 * Exposes CustomType.type as an Apollo ObjectType, fetched afresh on every property access.
 */
package ads.model

import com.apollographql.apollo3.api.ObjectType

class CustomTypeProvider {
    val type: ObjectType
        get() = CustomType.type
}
