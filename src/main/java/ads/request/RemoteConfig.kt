/*
 * Holds the four fields GetRemoteConfig selects; only resAt is nullable, typed Any.
 */
package ads.request

data class RemoteConfig(
  val displayTag: String,
  val displayTagMacro: String,
  val active: Boolean,
  val resAt: Any?
) {
  override fun toString(): String =
      "GetRemoteConfig(displayTag=$displayTag, displayTagMacro=$displayTagMacro, active=$active, resAt=$resAt)"
}
