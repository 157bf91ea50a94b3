package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * [feedContentSetting] : {
 * name : "피드적립"   // 단원 명
 *
 * // 네이티브 단원 설정 정보
 * placement : {
 * nativeID : ""    // 단원 ID
 * contentID : ""   // 컨텐츠 ID
 * }
 *
 * // 목록 유지 갯수
 * listLimitCount : 20
 *
 * // 위젯 관련 설정값
 * "widget" : {
 * "allow": true,           // 위젯 사용여부
 * "listLimitCount": 3      // 위젯에 표시될 리스트의 갯수
 * }
 * }
 */
data class FeedContentSetting(
    val name: String = "피드적립",
    val placement: Placement = Placement(),
    val listLimitCount: Int = 20,
    val widget: Widget = Widget()
) {
    data class Placement(
        val nativeID: String = "",
        val contentID: String = ""
    ) {
        /**
         * Both IDs must be non-empty; the default Placement, with two empty strings, is always
         * invalid.
         */
        fun isValid() = this.nativeID.isNotEmpty() && this.contentID.isNotEmpty()
    }

    /**
     * Defaults allow the widget and show 3 entries, fewer than the feed's own 20-item list limit.
     */
    data class Widget(
        val allow: Boolean = true,
        val listLimitCount: Int = 3
    )
}
