package ads.model

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type "CreativeSize" of the ad server's schema. An ad creative's width and height.
 */
class CreativeSizeType {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CreativeSize").build()
    }
}
