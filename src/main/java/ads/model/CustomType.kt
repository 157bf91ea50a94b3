package ads.model

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type "Profile" of the ad server's schema. An ad's advertiser profile block.
 */
class CustomType {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Profile").build()
    }
}
