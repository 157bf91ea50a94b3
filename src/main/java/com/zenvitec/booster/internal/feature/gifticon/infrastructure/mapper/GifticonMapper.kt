/*
 * Converts server gifticon records into domain Gifticon objects, reformats the date for display
 * and maps the state string onto a Gifticon.State case.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.zenvitec.booster.internal.library.date.toKoKRRepresentation

internal class GifticonMapper {
    fun toEntities(gifticonRemoteDtos: List<GifticonRemoteDto>): List<Gifticon> {
        // Maps each record, then sorts by Gifticon's natural ordering, so the result does not
        // depend on server order; an empty list gives an empty list.
        return gifticonRemoteDtos.map { toEntity(it) }.sorted()
    }

    fun toEntity(dto: GifticonRemoteDto): Gifticon {
        val date: String = dto.date.toDateWithoutTimezone().toKoKRRepresentation()
        val state: Gifticon.State =
            when (dto.state) {
                "idle" -> {
                    Gifticon.State.Idle
                }

                "downloaded" -> {
                    // A downloaded gifticon with no image URL still becomes Published, holding an
                    // empty string.
                    Gifticon.State.Published(dto.imageUrl ?: "")
                }

                "used" -> {
                    Gifticon.State.Used
                }

                "expired" -> {
                    Gifticon.State.Expired
                }

                else -> {
                    // Any state string not matched above, including a different casing such as
                    // "Used", falls through to Canceled.
                    Gifticon.State.Canceled
                }
            }
        return Gifticon(dto.id, dto.tagText, dto.title, date, state)
    }
}
