/*
 * Nullable id and text pair matching the extra { id text } selection of RequestAd.
 */
package ads.request

data class Extra(
  val id: String?,
  val text: String?
)
