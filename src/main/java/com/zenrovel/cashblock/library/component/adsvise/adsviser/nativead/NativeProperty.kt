/*
 * Holds the placement id that identifies a native ad placement.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

data class NativeProperty(
    val placementId: String
)
