package ads.model

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type "Extra" of the ad server's schema. One entry of an ad's extra list.
 */
class ExtraType {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Extra").build()
    }
}
