package com.dradalia.talsaro.presentation.main.screen

/**
 * Page indexes are mutable vars, so any code changing them changes navigation everywhere.
 */
object MainActivityCompanion {
    /**
     * 하단 네비게이션의 각 페이지 위치 index
     */
    var PAGE_HOME = 0
    var PAGE_STORE = 1

    var PAGE_POD = 2

    /**
     * ERP
     */
    var PAGE_ERP = 3

    /**
     * 알림 센터
     */
    var PAGE_ALARM_CENTER = 4

    var PAGE_BENEFIT = 5

    /**
     * Global flag shared by every user of this object.
     */
    var disableRoleInit = false

    var PAGE_KINOLINK = 6
}
