/*
 * Wraps an AdRequest as an Apollo GraphQL query named RequestAds, which fetches ad fields
 * including nested creative size and popup options. Apollo calls document, id and name to build
 * the request, serializeVariables to write the input variable, adapter to parse the response into
 * Data, and rootField to describe the selected fields.
 */
package ads.request

import ads.model.AdRequest
import ads.model.BannerType
import app.ad.json.RequestAdsAdapter
import app.ad.json.RequestAdsSerializer
import app.ads.query.RequestAdsQuery as RequestAdsSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class RequestAdsQuery(
    val input: AdRequest
) : Query<Data> {

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing the input variable is left to RequestAdsSerializer, which receives this whole query
    // object.
    RequestAdsSerializer.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> {
    return RequestAdsAdapter.obj()
  }

  override fun rootField(): CompiledField {
    // The root field is named data and typed BannerType.type, and its child selections come from
    // the root of RequestAdsSelections.
    return CompiledField.Builder("data", BannerType.type)
        .selections(RequestAdsSelections.INSTANCE.__root)
        .build()
  }

  companion object {
    /**
     * Fixed hash naming this operation, returned by id() alongside the full document text.
     */
    const val OPERATION_ID: String = "5d8ae520029422d10a3591f809d0db1dea7fb2ad301d619f855b758a88419813"

    // language=GraphQL
    val OPERATION_DOCUMENT: String = "query RequestAds(${'$'}input: AdRequest!) {\n  requestAds(input: ${'$'}input) {\n    id\n    format\n    creative\n    call_to_action\n    destinationURL\n    creativeSize {\n      id\n      name\n      fileCode\n      width\n      height\n      limit\n      fileSize\n      ratio\n    }\n    campaignStartTime\n    campaignEndTime\n    splashCloseTime\n    popupOptions {\n      id\n    }\n    cpId\n  }\n}"

    const val OPERATION_NAME: String = "RequestAds"
  }
}
