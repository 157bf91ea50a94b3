/*
 * Maps one value to another inside stream pipelines, with kind picking the mapping: reading a
 * field, turning a list into a stream, returning completion, filtering in-app messages by content
 * type, or replacing a failure with default settings.
 */
package app.messaging

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.lib.BuzzLog

import E9.g_2

import F9.c_2
import F9.f_2

import T8.U_2

import dg.A_2
import dg.a_2
import dg.q_2

import jg.o_2

/**
 * Mapping function shared by several streams; [kind] selects the mapping.
 */
class MessageFilterMapper(
    @JvmField val kind: Int,
) : o_2<Any?, Any?> {

    override fun apply(o: Any?): Any? {
        return when (kind) {
            0 -> (o as f_2).getAlreadySeenCampaignsList()
            1 -> {
                @Suppress("UNCHECKED_CAST")
                A_2.fromIterable(o as List<Any?>)
            }
            2 -> (o as c_2).getCampaignId()
            3 -> a_2.complete()
            4 -> {
                val inAppMessage = o as g_2
                // Only banner, image-only, modal and card content map to a one-element result; any
                // other case gives an empty result, so the message drops out of the stream.
                when (inAppMessage.getContent().getMessageDetailsCase().name) {
                    "BANNER", "IMAGE_ONLY", "MODAL", "CARD" -> q_2.just(inAppMessage)
                    else -> {
                        U_2.logd("Filtering non-displayable message")
                        q_2.empty<g_2>()
                    }
                }
            }
            5 -> ""
            else -> {
                val e = o as Throwable
                BuzzLog.w(
                    "UnitManager",
                    "Failure to fetch Benefit Unit(${e.message}), Return Default BenefitSettings"
                )
                // The failure is logged and replaced by default settings, so the stream continues
                // instead of erroring.
                BenefitSettings()
            }
        }
    }
}
