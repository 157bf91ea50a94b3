/*
 * Carries the non-null message string that the Invoke mutation returns.
 */
package ads.request

data class InvokeResult(
  val message: String
) {
  override fun toString(): String = "Invoke(message=$message)"
}
