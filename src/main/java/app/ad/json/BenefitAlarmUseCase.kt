package app.ad.json

import ads.request.RequestAdQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of RequestAd: the one AdRequest under "input", as RequestAds writes it.
 */
object BenefitAlarmUseCase {

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAdQuery) {
        writer.name("input")
        RequestAdsSerializer.writeAdRequest(writer, customScalarAdapters, value.input)
    }
}
