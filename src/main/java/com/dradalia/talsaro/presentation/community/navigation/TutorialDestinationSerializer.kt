/*
 * Encodes and decodes TutorialDestination as a structure with one optional string element, route.
 * Decoding reads that element either in order or by index and records in a bit mask whether route
 * appeared. When it did not, decoding falls back to the tutorial route. Encoding skips route when
 * it equals that default, unless the format asks for defaults. Both directions share one
 * descriptor, whose element order follows childSerializers.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object TutorialDestinationSerializer : GeneratedSerializer<TutorialDestination> {
  public override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.Tutorial") {
    // Element indices must match the order of childSerializers.
    val children = childSerializers()
    element("route", children[0].descriptor, isOptional = true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  public override fun deserialize(decoder: Decoder): TutorialDestination {
    var `route`: String? = null
    var `seen1`: Int = 0
    val decoder_d = decoder.beginStructure(descriptor)
    // When the format promises elements in declaration order, route is read straight from index 0
    // and marked as seen, with no index lookups.
    if (decoder_d.decodeSequentially())  {
        `route` = decoder_d.decodeStringElement(descriptor, 0)
        `seen1` = 1
    } else {
        while(true) {
            val status_d = decoder_d.decodeElementIndex(descriptor)
            // Any index other than 0 or DECODE_DONE ends decoding with a SerializationException.
            when (status_d) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    `route` = decoder_d.decodeStringElement(descriptor, status_d)
                    `seen1` = `seen1` or 0b1
                }
                else -> throw SerializationException("An unknown field for index $status_d")
            }
        }
    }
    decoder_d.endStructure(descriptor)
    return TutorialDestination(
      route =  if ((`seen1` and 0b1) == 0) {
        CommunityDestinationRoute.TUTORIAL.route
      } else {
        `route`!!
      },
    )
  }

  public override fun serialize(encoder: Encoder, `value`: TutorialDestination) {
    val encoder_c = encoder.beginStructure(descriptor)
    // Route "Tutorial" is left out unless shouldEncodeElementDefault returns true, while any other
    // route, for example "Home", is always written.
    if (encoder_c.shouldEncodeElementDefault(descriptor, 0) || value.route != CommunityDestinationRoute.TUTORIAL.route) {
      val value_1 = value.route
      encoder_c.encodeStringElement(descriptor, 0, value_1)
    }
    encoder_c.endStructure(descriptor)
  }
}
