/*
 * Encodes and decodes MyPost as a two-element structure: boardId, then route. descriptor and
 * childSerializers share one index order, and both deserialize and serialize address elements by
 * those indices. Decoding records each element it reads in a bit mask, fails if boardId never
 * arrived, and falls back to the MY_POST route constant when route was absent. Encoding leaves
 * route out when it equals that constant, unless the format asks for defaults.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object MyPostSerializer : GeneratedSerializer<MyPost> {
  /**
   * The serial name uses the CommunityDestination.MyPost path rather than the package of MyPost
   * itself, so any data keyed by the serial name must use that string. boardId is required and
   * route is optional.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.MyPost") {
    // Element indices must match the order of childSerializers.
    val children = childSerializers()
    element("boardId", children[0].descriptor, isOptional = false)
    element("route", children[1].descriptor, isOptional = true)
  }

  /**
   * Index 0 is boardId as Long and index 1 is route as String. Reordering this array without also
   * changing the descriptor would pair elements with the wrong serializers.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Long.serializer(),
      String.serializer(),
  )

  /**
   * Reads fields into temporaries, then checks the mask before building MyPost, so a missing
   * boardId raises an error instead of silently becoming 0.
   */
  override fun deserialize(decoder: Decoder): MyPost {
    var bitMask0 = 0
    val boardId: Long
    val route: String?
    decoder.beginStructure(descriptor).run {
      var tmp0_boardId = 0L
      var tmp1_route: String? = null
      // In sequential mode the decoder supplies every element in index order, so both are read
      // directly and the mask is set to 0b11 at once.
      if (decodeSequentially()) {
        tmp0_boardId = decodeLongElement(descriptor, 0)
        bitMask0 = 0b11
        tmp1_route = decodeStringElement(descriptor, 1)
      } else {
        while (true) {
          // Otherwise indices can arrive in any order, and each read sets its bit. For example, a
          // stream holding only boardId ends with mask 0b01.
          when (val index = decodeElementIndex(descriptor)) {
            0 -> {
              tmp0_boardId = decodeLongElement(descriptor, 0)
              bitMask0 = bitMask0 or 0b1
            }
            1 -> {
              tmp1_route = decodeStringElement(descriptor, 1)
              bitMask0 = bitMask0 or 0b10
            }
            // DECODE_DONE ends the loop; an index outside 0..1 is rejected rather than skipped.
            CompositeDecoder.DECODE_DONE -> break
            else -> throw SerializationException("An unknown field for index $index")
          }
        }
      }
      boardId = tmp0_boardId
      route = tmp1_route
      // endStructure must come after the last element read so the decoder can finish the enclosing
      // structure.
      endStructure(descriptor)
    }
    // boardId is required
    if ((bitMask0 and 0b1) != 0b1) throwMissingFieldException(bitMask0, 0b1, descriptor)

    // With bit 0b10 clear, route falls back to the MY_POST constant. When the bit is set,
    // tmp1_route was assigned a non-null string, so the !! holds.
    return MyPost(
      boardId = boardId,
      route = if ((bitMask0 and 0b10) == 0) CommunityDestinationRoute.MY_POST.route else route!!,
    )
  }

  override fun serialize(encoder: Encoder, `value`: MyPost) {
    val output = encoder.beginStructure(descriptor)
    output.encodeLongElement(descriptor, 0, value.boardId)
    // route is written only when the format wants defaults or the value differs from MY_POST. This
    // mirrors the fallback in deserialize, so an omitted route reads back the same.
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.route != CommunityDestinationRoute.MY_POST.route) output.encodeStringElement(descriptor, 1, value.route)
    output.endStructure(descriptor)
  }
}
