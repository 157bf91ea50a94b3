/*
 * Describes the Invoke mutation to the Apollo client in the same shape as GetRemoteConfigQuery.
 * The fixed ID, name and document identify it. InvokeMutationAdapter writes the input variable,
 * and InvokeAdapter parses the reply into InvokeData. Its root selections come from InvokeQuery
 * and have to match the fields in the document.
 */
package ads.request

import ads.model.InvokeType
import app.ad.json.InvokeAdapter
import app.ad.json.InvokeMutationAdapter
import app.ads.query.InvokeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * input defaults to Optional.Absent, which is Apollo's marker for a variable that was not set, as
 * distinct from one present with a null value; the document's InvokeInput variable accepts null.
 */
data class InvokeMutation(
  val input: Optional<*> = Optional.Absent
) : Mutation<InvokeData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = InvokeDocumentCompanion.OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", type = InvokeType.type)
      .selections(InvokeQuery.INSTANCE.__root)
      .build()

  override fun adapter(): Adapter<InvokeData> = InvokeAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    InvokeMutationAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "05f259ead165d58c33c408fe1ab925e4313946cf43887124bdc51334e506c3cd"

    const val OPERATION_NAME: String = "Invoke"
  }
}
