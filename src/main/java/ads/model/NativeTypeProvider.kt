/*
 * Exposes CreativeSizeType.type as an Apollo ObjectType, fetched afresh on every property access.
 */
package ads.model

import com.apollographql.apollo3.api.ObjectType

class NativeTypeProvider {
    val type: ObjectType
        get() = CreativeSizeType.type
}
