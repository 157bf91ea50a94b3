package com.dradalia.talsaro.body.temperature.record

/**
 * Row kinds for the non-child list, with admin and teacher section headers.
 */
enum class NonChildListItemViewType {
    ADMIN_HEADER, // 관리자 영역 권한 타이틀
    TEACHER_HEADER, // 교사 영역 권한 타이틀
    TARGET_BODY_TEMPERATURE,
    EMPTY_TARGET, // 빈 타겟
}
