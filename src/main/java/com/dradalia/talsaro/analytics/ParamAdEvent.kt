/*
 * Holds three groups of fixed labels for ad analytics: the ad category, the media display format
 * and the impression placement type. Each constant carries its string label in a property for
 * reporting.
 */
package com.dradalia.talsaro.analytics

class ParamAdEvent {
    enum class CategoryType(val categoryName: String) {
        AD("ad"),
        AFFILIATE("affiliate"),
        CUSTOM("custom"),
        EMOTICON("emoticon"),
        LINKPRICE("linkprice"),
        UNKNOWN("unknown")
    }

    enum class DisplayType(val typeName: String) {
        IMAGE("image"),
        VIDEO("video"),
        RICHMEDIA("richmedia")
    }

    enum class ImpType(val typeName: String) {
        BANNER("배너형"),
        LIST("목록형"),
        ICON("아이콘"),
        ENTIRE("전면형"),
        POPUP("팝업형"),
        PUSH("푸시"),
        BOARD("게시판"),
        SPLASH("스플래시")
    }
}
