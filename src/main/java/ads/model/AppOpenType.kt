package ads.model

import com.apollographql.apollo3.api.ObjectType

/**
 * GraphQL object type "Ad" of the ad server's schema. The ad object that requestAd and requestAds return.
 */
class AppOpenType {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Ad").build()
    }
}
