/*
 * Exposes ExtraType.type as an Apollo ObjectType, fetched afresh on every property access.
 */
package ads.model

import com.apollographql.apollo3.api.ObjectType

class InstreamTypeProvider {
    val type: ObjectType
        get() = ExtraType.type
}
