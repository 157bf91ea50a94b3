/*
 * Exposes BannerType.type as an Apollo ObjectType, fetched afresh on every property access.
 */
package ads.model

import com.apollographql.apollo3.api.ObjectType

class BannerTypeProvider {
    val type: ObjectType
        get() = BannerType.type
}
