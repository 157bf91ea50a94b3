package ads.model

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type "PopupOptions" of the ad server's schema. A popup ad's display options.
 */
class PopupOptionsType {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PopupOptions").build()
    }
}
