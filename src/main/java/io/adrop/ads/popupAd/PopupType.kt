/*
 * Popup placement, bottom or centered; PopupOptions parcels it by ordinal.
 */
package io.adrop.ads.popupAd

enum class PopupType {
    POPUP_BOTTOM,
    POPUP_CENTER,
}
