/*
 * Data for one bottom sheet dialog: header texts, a drawable resource that BottomSheetDialog plays
 * as an animated GIF, a confirm button label and the selectable items.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent

data class BottomSheetComponent(
    val title: String,
    val label: String,
    val imageResourceId: Int,
    val buttonText: String,
    val items: List<Item>
): DialogComponent {
    /**
     * Each item becomes one clickable row; destinationMap is read by DestinationMapLookup, which
     * returns a null value or a missing key alike as null.
     */
    data class Item(
        val title: String,
        val label: String,
        val iconUrl: String,
        val buttonText: String,
        val destinationMap: Map<String, String?>,
    )
}
