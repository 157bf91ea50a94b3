/*
 * Turns a remote-config JSON object into a typed view-component tree. jsonObjectToModel switches
 * on the object's "type" string and builds one of the ViewComponent subclasses from its "data"
 * object. The benefithub case calls jsonObjectToModel again for each nested section, so a hub
 * holds children that are already parsed. Parse failures are logged and become Unknown or a null
 * section instead of an exception reaching the caller.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject

data class BuzzBenefitUnitConfig(
    val unitId: String,
    val viewComponent: ViewComponent,
) {
    sealed class ViewComponent {
        companion object {
            const val TAG = "RemoteUnitConfig.ViewComponent"

            fun jsonObjectToModel(
                viewComponentJsonObject: JsonObject,
            ): ViewComponent {
                // A missing "type" or "data" key, or a JSON element of the wrong kind, throws
                // inside this try. The outer catch turns all of these into Unknown.
                return try {
                    val type = viewComponentJsonObject.get("type").asString
                    val data = viewComponentJsonObject.get("data").asJsonObject

                    // Matching is exact and case-sensitive, so "Carousel" or any new value falls
                    // to else and becomes Unknown. Only cta_label_background_color is wrapped in
                    // runCatching, so its absence gives null, while a missing title or unit_id
                    // fails the whole component.
                    when (type) {
                        "carousel" -> Carousel(
                            title = data.get("title").asString,
                            unitId = data.get("unit_id").asString,
                        )

                        "grid" -> Grid(
                            title = data.get("title").asString,
                            unitId = data.get("unit_id").asString,
                            ctaLabelBackgroundColor = runCatching { data.get("cta_label_background_color").asString }.getOrNull(),
                        )

                        "feed" -> Feed(
                            title = data.get("title").asString,
                        )

                        "mini_carousel" -> MiniCarousel(
                            title = data.get("title").asString,
                            unitId = data.get("unit_id").asString,
                            ctaLabelBackgroundColor = runCatching { data.get("cta_label_background_color").asString }.getOrNull(),
                        )

                        "benefithub" -> {
                            // Each array element goes through a recursive call that returns
                            // Unknown on its own errors. A bad element therefore becomes an
                            // Unknown entry and the list is kept. Only a missing or non-array
                            // highlight_section gives null.
                            val highlightAdSection = try {
                                data.get("highlight_section").asJsonArray.map {
                                    jsonObjectToModel(it.asJsonObject)
                                }
                            } catch (e: Exception) {
                                BuzzLog.e(TAG, "Failed to parse highlight_section", e)
                                null
                            }

                            val feedSection = try {
                                val feed = jsonObjectToModel(data.get("feed_section").asJsonObject)
                                // A feed_section whose type is, for example, "grid" parses without
                                // error, but the safe cast still yields null, as it does for
                                // Unknown.
                                feed as? Feed
                            } catch (e: Exception) {
                                BuzzLog.e(TAG, "Failed to parse feed_section", e)
                                null
                            }

                            BenefitHub(
                                highlightAdSection = highlightAdSection,
                                feedSection = feedSection,
                            )
                        }

                        else -> Unknown
                    }
                } catch (e: Exception) {
                    BuzzLog.e(TAG, "Failed to parse ViewComponent", e)
                    return Unknown
                }
            }
        }

        /**
         * Singleton fallback for unrecognised types and failed parses, so it can be compared by
         * identity.
         */
        object Unknown : ViewComponent()

        /**
         * Either section can be null independently of the other, so consumers must handle a hub
         * with no highlights, no feed, or neither.
         */
        data class BenefitHub(
            val highlightAdSection: List<ViewComponent>?,
            val feedSection: Feed?,
        ) : ViewComponent()

        data class Carousel(
            val title: String,
            val unitId: String,
        ) : ViewComponent()

        data class MiniCarousel(
            val title: String,
            val unitId: String,
            val ctaLabelBackgroundColor: String?,
        ) : ViewComponent()

        data class Grid(
            val title: String,
            val unitId: String,
            val ctaLabelBackgroundColor: String?,
        ) : ViewComponent()

        data class Feed(
            val title: String,
        ) : ViewComponent()
    }
}
