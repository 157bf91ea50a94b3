/*
 * Close-button placements; PopupOptions parcels these by ordinal, so their order matters.
 */
package io.adrop.ads.popupAd

enum class PopupCloseButtonPosition {
    DEFAULT,
    INSIDE_TOP_RIGHT,
    OUTSIDE_TOP_RIGHT,
    OUTSIDE_BOTTOM_RIGHT,
}
