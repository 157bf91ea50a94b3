/*
 * Holds the GetRemoteConfig query's response, whose getRemoteConfig field is nullable.
 */
package ads.request

import com.apollographql.apollo3.api.Query

data class GetRemoteConfigData(
  val getRemoteConfig: RemoteConfig?
) : Query.Data {
  override fun toString(): String = "Data(getRemoteConfig=$getRemoteConfig)"
}
