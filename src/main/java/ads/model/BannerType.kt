package ads.model

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type "Query" of the ad server's schema. The schema's query root, the type of each query's "data" field.
 */
class BannerType {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Query").build()
    }
}
