/*
 * Hand-written serializer for CommunityDestinationReport with two required elements, contentsType
 * and contentsId, and an optional route. Decoding records each element it sees in a bitmask and,
 * after endStructure, throws a missing-field exception unless both required bits are set; an
 * absent route becomes CommunityDestinationRoute.REPORT.route. Encoding always writes the two
 * required elements and writes route only when defaults are requested or it differs from the
 * REPORT route.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object CommunityDestinationReportSerializer : GeneratedSerializer<CommunityDestinationReport> {
    /**
     * Element order 0, 1, 2 sets the indices used in decode and encode and the bit positions 0x1,
     * 0x2, 0x4 in the decode mask.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.Report") {
        // Element indices must match the order of childSerializers.
        val children = childSerializers()
        element("contentsType", children[0].descriptor, isOptional = false)
        element("contentsId", children[1].descriptor, isOptional = false)
        element("route", children[2].descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Long.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): CommunityDestinationReport {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask = 0
        var contentsType: String? = null
        // 0L is only a placeholder; the mask, not this value, shows whether contentsId was read.
        var contentsId = 0L
        var route: String? = null
        if (compositeDecoder.decodeSequentially()) {
            // Format supplies every element in declaration order
            contentsType = compositeDecoder.decodeStringElement(descriptor, 0)
            contentsId = compositeDecoder.decodeLongElement(descriptor, 1)
            route = compositeDecoder.decodeStringElement(descriptor, 2)
            // All three bits are set because sequential decoding reads every element.
            bitMask = 0x7
        } else {
            var done = false
            while (!done) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = true
                    0 -> {
                        contentsType = compositeDecoder.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        contentsId = compositeDecoder.decodeLongElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        route = compositeDecoder.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 0x4
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Only 0x1 and 0x2 are required: mask 0x5 (contentsType and route) fails for missing
        // contentsId, while 0x3 passes and takes the default route.
        if ((bitMask and 0x3) != 0x3) {
            throwMissingFieldException(bitMask, 0x3, descriptor)
        }
        // The mask check ensures contentsType was decoded, so the non-null assertion holds here.
        return CommunityDestinationReport(
            contentsType!!,
            contentsId,
            route ?: CommunityDestinationRoute.REPORT.route
        )
    }

    override fun serialize(encoder: Encoder, value: CommunityDestinationReport) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.contentsType)
        compositeEncoder.encodeLongElement(descriptor, 1, value.contentsId)
        // The same default test as decoding's fallback, so an omitted route decodes back to the
        // REPORT route.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.route != CommunityDestinationRoute.REPORT.route) {
            compositeEncoder.encodeStringElement(descriptor, 2, value.route)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
