package com.zenvitec.booster.internal.feature.component

// Looks up the destination of a bottom sheet item for the given location key.
internal class DestinationMapLookup(
    private val item: BottomSheetComponent.Item,
) : (String) -> String? {
    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    override fun invoke(key: String): String? = item.destinationMap[key]
}
