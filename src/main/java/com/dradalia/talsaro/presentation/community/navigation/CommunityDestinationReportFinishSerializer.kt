/*
 * Hand-written kotlinx.serialization serializer for ReportFinishDestination, whose only element is
 * the optional route. deserialize reads that element either sequentially or by index, then builds
 * the object, using the no-argument constructor when route never arrived. serialize writes route
 * only when the format asks for defaults or the value differs from a freshly constructed default
 * instance.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object CommunityDestinationReportFinishSerializer : GeneratedSerializer<ReportFinishDestination> {
    /**
     * The serial name is the CommunityDestination.ReportFinish path, not the name of
     * ReportFinishDestination, so encoded data is tagged with that path.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.ReportFinish") {
        // Element indices must match the order of childSerializers.
        val children = childSerializers()
        element("route", children[0].descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ReportFinishDestination {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var route: String? = null
        // Sequential formats skip index lookup, so route is read straight from element 0.
        if (compositeDecoder.decodeSequentially()) {
            // Format supplies every element in declaration order
            route = compositeDecoder.decodeStringElement(descriptor, 0)
        } else {
            var done = false
            while (!done) {
                // -1 ends the loop; any index other than 0 is rejected as unknown, so extra fields
                // fail decoding.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = true
                    0 -> {
                        route = compositeDecoder.decodeStringElement(descriptor, 0)
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // The structure is closed before the object is built, after every element read.
        compositeDecoder.endStructure(descriptor)
        // "route" is optional; fall back to the class default when absent
        return if (route != null) ReportFinishDestination(route) else ReportFinishDestination()
    }

    override fun serialize(encoder: Encoder, value: ReportFinishDestination) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A route equal to the default instance's route is left out unless defaults are encoded,
        // so decoding then falls back to the same default and round-trips unchanged.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.route != ReportFinishDestination().route) {
            compositeEncoder.encodeStringElement(descriptor, 0, value.route)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
