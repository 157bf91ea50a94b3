/*
 * Nullable profile fields mirroring the profile { displayLogo displayName link } selection of
 * RequestAd.
 */
package ads.request

data class Profile(
  val displayLogo: String?,
  val displayName: String?,
  val link: String?
)
