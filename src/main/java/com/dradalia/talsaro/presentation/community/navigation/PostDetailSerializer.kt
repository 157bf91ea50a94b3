/*
 * Encodes and decodes PostDetail as a five-element structure: boardId, postId, updateCategoryId,
 * isNotice and route. The descriptor and childSerializers list the same elements in the same
 * order, and deserialize and serialize address them by those indices. Decoding gathers values into
 * temporaries and tracks which indices appeared in a bit mask. It requires boardId, postId and
 * isNotice, fills a missing updateCategoryId with null, and fills a missing route with the
 * POST_DETAIL constant. Encoding always writes the three required fields and omits each optional
 * one when it holds that default, unless the format asks for defaults.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PostDetailSerializer : GeneratedSerializer<PostDetail> {
  /**
   * The serial name carries the CommunityDestination.PostDetail path. The three non-optional
   * elements are exactly the ones checked against the 0b1011 mask in deserialize.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.PostDetail") {
    // Element indices must match the order of childSerializers.
    val children = childSerializers()
    element("boardId", children[0].descriptor, isOptional = false)
    element("postId", children[1].descriptor, isOptional = false)
    element("updateCategoryId", children[2].descriptor, isOptional = true)
    element("isNotice", children[3].descriptor, isOptional = false)
    element("route", children[4].descriptor, isOptional = true)
  }

  /**
   * Index 2 uses the nullable Long serializer, so updateCategoryId can be written as an explicit
   * null as well as left out.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Long.serializer(),
      Long.serializer(),
      Long.serializer().nullable,
      Boolean.serializer(),
      String.serializer(),
  )

  override fun deserialize(decoder: Decoder): PostDetail {
    var bitMask0 = 0
    val boardId: Long
    val postId: Long
    val updateCategoryId: Long?
    val isNotice: Boolean
    val route: String?
    decoder.beginStructure(descriptor).run {
      var tmp0_boardId = 0L
      var tmp1_postId = 0L
      var tmp2_updateCategoryId: Long? = null
      var tmp3_isNotice = false
      var tmp4_route: String? = null
      // Sequential decoding reads all five elements in index order, so the mask is set to 0b11111
      // and the requirement check always passes.
      if (decodeSequentially()) {
        tmp0_boardId = decodeLongElement(descriptor, 0)
        tmp1_postId = decodeLongElement(descriptor, 1)
        tmp2_updateCategoryId = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), null)
        tmp3_isNotice = decodeBooleanElement(descriptor, 3)
        bitMask0 = 0b11111
        tmp4_route = decodeStringElement(descriptor, 4)
      } else {
        while (true) {
          // Out-of-order decoding sets one bit per index: boardId 0b1, postId 0b10,
          // updateCategoryId 0b100, isNotice 0b1000, route 0b10000. Unknown indices throw.
          when (val index = decodeElementIndex(descriptor)) {
            0 -> {
              tmp0_boardId = decodeLongElement(descriptor, 0)
              bitMask0 = bitMask0 or 0b1
            }
            1 -> {
              tmp1_postId = decodeLongElement(descriptor, 1)
              bitMask0 = bitMask0 or 0b10
            }
            2 -> {
              // The current value is passed in as the previous value, which the decoder may use if
              // the element appears more than once.
              tmp2_updateCategoryId = decodeNullableSerializableElement(descriptor, 2, Long.serializer(), tmp2_updateCategoryId)
              bitMask0 = bitMask0 or 0b100
            }
            3 -> {
              tmp3_isNotice = decodeBooleanElement(descriptor, 3)
              bitMask0 = bitMask0 or 0b1000
            }
            4 -> {
              tmp4_route = decodeStringElement(descriptor, 4)
              bitMask0 = bitMask0 or 0b10000
            }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw SerializationException("An unknown field for index $index")
          }
        }
      }
      boardId = tmp0_boardId
      postId = tmp1_postId
      updateCategoryId = tmp2_updateCategoryId
      isNotice = tmp3_isNotice
      route = tmp4_route
      // The structure is closed after every read; the vals assigned just above are then used
      // outside the run block.
      endStructure(descriptor)
    }
    // boardId, postId and isNotice are required
    if ((bitMask0 and 0b1011) != 0b1011) throwMissingFieldException(bitMask0, 0b1011, descriptor)

    // Worked example: with boardId, postId and isNotice present but route absent, the mask is
    // 0b01011, which passes the 0b1011 check, and route becomes POST_DETAIL. Dropping isNotice
    // instead gives 0b00011 and throws a missing-field error. An explicit null for
    // updateCategoryId stays null either way.
    return PostDetail(
      boardId = boardId,
      postId = postId,
      updateCategoryId = if ((bitMask0 and 0b100) == 0) null else updateCategoryId,
      isNotice = isNotice,
      route = if ((bitMask0 and 0b10000) == 0) CommunityDestinationRoute.POST_DETAIL.route else route!!,
    )
  }

  override fun serialize(encoder: Encoder, `value`: PostDetail) {
    val output = encoder.beginStructure(descriptor)
    output.encodeLongElement(descriptor, 0, value.boardId)
    output.encodeLongElement(descriptor, 1, value.postId)
    // A null updateCategoryId matches the default, so it is skipped unless defaults are requested,
    // and deserialize restores null when it is absent.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.updateCategoryId != null) output.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.updateCategoryId)
    output.encodeBooleanElement(descriptor, 3, value.isNotice)
    // route is skipped when it equals POST_DETAIL, which deserialize substitutes back when the
    // element is absent.
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.route != CommunityDestinationRoute.POST_DETAIL.route) output.encodeStringElement(descriptor, 4, value.route)
    output.endStructure(descriptor)
  }
}
