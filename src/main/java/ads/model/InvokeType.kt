package ads.model

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type "Mutation" of the ad server's schema. The schema's mutation root; the invoke mutation's "data" and "invoke" fields name it.
 */
class InvokeType {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
    }
}
