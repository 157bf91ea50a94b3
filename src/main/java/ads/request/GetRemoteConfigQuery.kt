/*
 * Describes the GetRemoteConfig operation to the Apollo client. The fixed ID, name and document
 * identify the operation. serializeVariables writes the RemoteConfigInput through
 * GetRemoteConfigQueryAdapter. adapter parses the response into GetRemoteConfigData through
 * RemoteConfigAdapter. rootField exposes the compiled selections, taken from RemoteConfigQuery,
 * that Apollo's normalized cache walks.
 */
package ads.request

import ads.model.BannerType
import ads.model.RemoteConfigInput
import app.ad.json.GetRemoteConfigQueryAdapter
import app.ad.json.RemoteConfigAdapter
import app.ads.query.RemoteConfigQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class GetRemoteConfigQuery(
  val input: RemoteConfigInput
) : Query<GetRemoteConfigData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = GetRemoteConfigCompanion.OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root selections come from RemoteConfigQuery.INSTANCE.__root and have to stay in line with the
   * fields in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type = BannerType.type).selections(RemoteConfigQuery.INSTANCE.__root)
    .build()

  override fun adapter(): Adapter<GetRemoteConfigData> = RemoteConfigAdapter.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // An IOException from the writer is not caught here and reaches the caller.
    GetRemoteConfigQueryAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    /**
     * This is sent as the operation's identifier, so it has to stay paired with the text that
     * document returns.
     */
    const val OPERATION_ID: String =
        "57fec10754c9fadcb07f4f19244e8df138d20cc4f116ecde3c1094ef8c0066e1"

    const val OPERATION_NAME: String = "GetRemoteConfig"
  }
}
