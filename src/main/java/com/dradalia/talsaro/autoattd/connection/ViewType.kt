package com.dradalia.talsaro.autoattd.connection

/**
 * Lists the screens of the kid connection flow.
 */
enum class ViewType {
    // 아동 연결
    KID_CONNECTION,

    // 보육통합정보 아동 등록 가이드
    CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE,

    // 키즈노트 아동 등록 가이드
    TALSARO_CHILDREN_GUIDE
}
