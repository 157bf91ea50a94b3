package com.dradalia.talsaro.fragment

/**
 * 다음 화면 이동할 목록들
 */
sealed class Destination {
}
