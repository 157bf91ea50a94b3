/*
 * Holds the RequestAd query's response, whose requestAd field is nullable.
 */
package ads.request

import com.apollographql.apollo3.api.Query

data class RequestAdData(
  val requestAd: RequestAd?
) : Query.Data {
  override fun toString(): String = "Data(requestAd=$requestAd)"
}
