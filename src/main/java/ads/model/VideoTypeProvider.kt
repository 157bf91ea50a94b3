/*
 * Exposes PopupOptionsType.type as an Apollo ObjectType, fetched afresh on every property access.
 */
package ads.model

import com.apollographql.apollo3.api.ObjectType

class VideoTypeProvider {
    val type: ObjectType
        get() = PopupOptionsType.type
}
