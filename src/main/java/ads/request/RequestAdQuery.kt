/*
 * Apollo query operation RequestAd: it takes one AdRequest variable and parses the response into
 * RequestAdData. The Apollo runtime calls id, document and name to identify the request,
 * serializeVariables to write the input, and adapter with rootField to read and normalize the
 * response. All three identifiers come from the companion object.
 */
package ads.request

import ads.model.AdRequest
import ads.model.BannerType
import app.ads.query.RequestAdQuery as RequestAdQuerySelections
import app.ad.json.BenefitAlarmUseCase
import app.ad.json.RequestAdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RequestAdQuery(
  val input: AdRequest
) : Query<RequestAdData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<RequestAdData> = RequestAdAdapter.obj()

  /**
   * The root field is named data; its selections come from the aliased RequestAdQuerySelections
   * root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", BannerType.type).selections(RequestAdQuerySelections.INSTANCE.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates writing the input variable to BenefitAlarmUseCase, which receives the whole query.
    BenefitAlarmUseCase.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "445f9fc9a4de9f9212516ce6bbe6d4eb2bfb742680fad7f419914ddee534df37"

    /**
     * Matches the query name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "RequestAd"

    // GraphQL document sent for this operation
    val OPERATION_DOCUMENT: String
      get() = "query RequestAd(\$input: AdRequest!) { requestAd(input: \$input) { id creative action format icon cover advertiser advertiserURL body headline callToAction destinationURL accountTag creativeTag profile { displayLogo displayName link } extra { id text } asset splashCloseTime creativeSize { w h } } }"
  }
}
