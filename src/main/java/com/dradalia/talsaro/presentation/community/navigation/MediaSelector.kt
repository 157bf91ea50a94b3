/*
 * Describes the media-selector navigation destination as a serializable route object holding a
 * maximum item count, a selectable item count and a route string. MediaSelectorSerializer handles
 * its serialization and calls writeSelf here to write the elements.
 */
package com.dradalia.talsaro.presentation.community.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = MediaSelectorSerializer::class)
data class MediaSelector(
    val maxItemCount: Int,
    val selectableItemCount: Int,
    
    val route: String = CommunityDestinationRoute.MEDIA_SELECTOR.route
) {
    companion object {
        // route is written only when it differs from its default or defaults are encoded
        @OptIn(ExperimentalSerializationApi::class)
        @JvmStatic
        fun writeSelf(self: MediaSelector, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Element indices 0, 1 and 2 must match the element order declared in
            // MediaSelectorSerializer's descriptor.
            output.encodeIntElement(serialDesc, 0, self.maxItemCount)
            output.encodeIntElement(serialDesc, 1, self.selectableItemCount)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.route != CommunityDestinationRoute.MEDIA_SELECTOR.route) {
                output.encodeStringElement(serialDesc, 2, self.route)
            }
        }
    }
}
