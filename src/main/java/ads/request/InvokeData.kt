/*
 * Holds the Invoke mutation's response, whose invoke field is nullable.
 */
package ads.request

import com.apollographql.apollo3.api.Mutation

data class InvokeData(
  val invoke: InvokeResult?
) : Mutation.Data {
  override fun toString(): String = "Data(invoke=$invoke)"
}
