package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * {
 *   // 적립 메인 "X / <" 타입 표시
 *   "mainViewCloseType": 0,
 *   // 도움말 메뉴 노출 여부
 *   "allowMenuHelp": false,
 *   // 고객센터 메뉴 노출 여부
 *   "allowMenuSupport": false,
 *   // MORE 메뉴 노출 여부
 *   "allowMenuMore": false,
 * }
 */
data class HeaderViewSetting(
    val mainViewCloseType: CloseType = CloseType.DEFAULT,
    val allowMenuHelp: Boolean = false,
    val allowMenuSupport: Boolean = false,
    val allowMenuMore: Boolean = false
) {
    /**
     * The Int value is the code used for mainViewCloseType: 0 is DEFAULT, 1 is ARROW.
     */
    enum class CloseType(val value: Int) {
        DEFAULT(0),
        ARROW(1);

        companion object {
            /**
             * Unknown codes fall back to DEFAULT instead of throwing, so any value other than 0 or
             * 1 shows the default close type.
             */
            fun from(value: Int) = values().firstOrNull { value == it.value } ?: DEFAULT
        }
    }
}
