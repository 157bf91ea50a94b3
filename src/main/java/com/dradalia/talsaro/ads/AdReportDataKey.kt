/*
 * Names the keys used in ad event reports: action values, ad kind and display, and ad and mission
 * identifiers.
 */
package com.dradalia.talsaro.ads

enum class AdReportDataKey(val keyName: String) {
    ACTION("action"),
    VIEW("view"),
    CLICK("click"),
    CLOSE("close"),
    FAIL("fail"),

    AD_KIND("ad_kind"),
    AD_DISPLAY("ad_display"),

    AD_ID("ad_id"),
    AD_RND("ad_rnd"),
    AD_REQUEST("ad_request"),
    AD_FAIL("ad_fail"),
    MISSION_CATEGORY_ID("mission_category_id"),
    MISSION_TITLE("mission_title")
}
