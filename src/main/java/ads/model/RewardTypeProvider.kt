/*
 * Exposes InvokeType.type as an Apollo ObjectType, fetched afresh on every property access.
 */
package ads.model

import com.apollographql.apollo3.api.ObjectType

class RewardTypeProvider {
    val type: ObjectType
        get() = InvokeType.type
}
