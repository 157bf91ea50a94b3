package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object TutorialDestinationSerializer : GeneratedSerializer<TutorialDestination> {
  public override val descriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.Tutorial",
      this, 1)

  init {
    descriptor.addElement("route", isOptional = true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  public override fun deserialize(decoder: Decoder): TutorialDestination {
    var `route`: String? = null
    var `seen1`: Int = 0
    val decoder_d = decoder.beginStructure(descriptor)
    // In sequential mode the format promises every element in order, so route is read directly and
    // marked as seen.
    if (decoder_d.decodeSequentially())  {
        `route` = decoder_d.decodeStringElement(descriptor, 0)
        `seen1` = 1
    } else {
        while(true) {
            val status_d = decoder_d.decodeElementIndex(descriptor)
            when (status_d) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    `route` = decoder_d.decodeStringElement(descriptor, status_d)
                    // Bit 0 records that route was present, which tells an absent field apart from
                    // a decoded one.
                    `seen1` = `seen1` or 0b1
                }
                else -> throw UnknownFieldException(status_d)
            }
        }
    }
    // endStructure must run after the last read so the decoder can check that the object is
    // closed.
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
    // The default route is left out unless the format asks for defaults, which keeps encoding and
    // decoding symmetric.
    if (encoder_c.shouldEncodeElementDefault(descriptor, 0) || value.route != CommunityDestinationRoute.TUTORIAL.route) {
      val value_1 = value.route
      encoder_c.encodeStringElement(descriptor, 0, value_1)
    }
    encoder_c.endStructure(descriptor)
  }
}
