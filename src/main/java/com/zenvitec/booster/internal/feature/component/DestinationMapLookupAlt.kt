package com.zenvitec.booster.internal.feature.component

// Looks up the destination of a bottom sheet item for the given location key.
internal class DestinationMapLookupAlt(
    private val item: BottomSheetComponent.Item,
) : (String) -> String? {
    /**
     * Same lookup as DestinationMapLookup; null for an absent or null-valued key.
     */
    override fun invoke(key: String): String? = item.destinationMap[key]
}
