package ads.model

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type "RemoteConfig" of the ad server's schema. The object that getRemoteConfig returns.
 */
class InterstitialType {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "RemoteConfig").build()
    }
}
