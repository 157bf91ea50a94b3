/*
 * Converts MediaSelector to and from kotlinx.serialization formats as a three-element structure:
 * two required Ints followed by an optional route string. Writing is delegated to
 * MediaSelector.writeSelf. Reading takes the elements either in fixed order or by index and
 * records each one seen in a bit mask. It rejects input that lacks either count.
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
internal object MediaSelectorSerializer : GeneratedSerializer<MediaSelector> {
    /**
     * The serial name is this fixed string and is not derived from the class. Route is marked
     * optional so formats may omit it, which matches writeSelf skipping a default route.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.dradalia.talsaro.presentation.community.navigation.CommunityDestination.MediaSelector") {
        // Element indices must match the order of childSerializers.
        val children = childSerializers()
        element("maxItemCount", children[0].descriptor, isOptional = false)
        element("selectableItemCount", children[1].descriptor, isOptional = false)
        element("route", children[2].descriptor, isOptional = true)
    }
    
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        val stringSerializer = String.serializer()
        return arrayOf(
            intSerializer,
            intSerializer,
            stringSerializer
        )
    }
    
    override fun deserialize(decoder: Decoder): MediaSelector {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        // Bit 1 marks maxItemCount as decoded, bit 2 selectableItemCount and bit 4 route. The
        // counts start at 0 only as placeholders until they are read.
        var flags: Int = 0
        var maxItemCount: Int = 0
        var selectableItemCount: Int = 0
        var route: String? = null
        // When the decoder reports sequential mode, all three elements are read in declaration
        // order, route included, with no index lookups.
        if (compositeDecoder.decodeSequentially()) {
            maxItemCount = compositeDecoder.decodeIntElement(serialDesc, 0)
            flags = flags or 1
            selectableItemCount = compositeDecoder.decodeIntElement(serialDesc, 1)
            flags = flags or 2
            route = compositeDecoder.decodeStringElement(serialDesc, 2)
            flags = flags or 4
        }
        else {
            var index: Int = 0
            var endOfInput: Boolean = false
            while (endOfInput.not()) {
                // Indexed mode accepts elements in any order until the decoder returns -1 for end
                // of structure. A repeated index overwrites the earlier value.
                index = compositeDecoder.decodeElementIndex(serialDesc)
                when (index) {
                    -1 -> {
                        endOfInput = true
                    }
                    0 -> {
                        maxItemCount = compositeDecoder.decodeIntElement(serialDesc, 0)
                        flags = flags or 1
                    }
                    1 -> {
                        selectableItemCount = compositeDecoder.decodeIntElement(serialDesc, 1)
                        flags = flags or 2
                    }
                    2 -> {
                        route = compositeDecoder.decodeStringElement(serialDesc, 2)
                        flags = flags or 4
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        compositeDecoder.endStructure(serialDesc)
        // maxItemCount and selectableItemCount are required
        if ((flags and 3) != 3) {
            // For example, input holding only maxItemCount leaves flags at 1, and 1 and 3 gives 1,
            // not 3. A missing-field exception built from the flags and the descriptor is
            // therefore thrown.
            throwMissingFieldException(flags, 3, serialDesc)
        }
        // A route absent from the input stays null and falls back to the MEDIA_SELECTOR default,
        // mirroring writeSelf leaving it out.
        return MediaSelector(maxItemCount = maxItemCount, selectableItemCount = selectableItemCount, route = route ?: CommunityDestinationRoute.MEDIA_SELECTOR.route)
    }
    
    /**
     * writeSelf writes the elements, including the rule for leaving out a default route, between
     * the required beginStructure and endStructure calls.
     */
    override fun serialize(encoder: Encoder, value: MediaSelector) {
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        MediaSelector.writeSelf(value,  compositeOutput, serialDesc)
        compositeOutput.endStructure(serialDesc)
    }
}
