/*
 * The two link kinds a banner click can be tagged with: the preview image or the MOV button.
 */
package com.dradalia.talsaro.ads.views.view

internal enum class BannerVideoViewLinkType {
    LINK_TYPE_PREVIEW_IMAGE,
    LINK_TYPE_MOV_BUTTON
}
