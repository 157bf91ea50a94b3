/*
 * Apollo query result holding the requestAds list; the list and its entries are nullable.
 */
package ads.request

import com.apollographql.apollo3.api.Query

data class Data(
  val requestAds: List<RequestAd2?>?
) : Query.Data
