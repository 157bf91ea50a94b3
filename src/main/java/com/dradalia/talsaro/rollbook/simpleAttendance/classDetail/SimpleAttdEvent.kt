package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

/**
 * 간단출결에서 발생하는 이벤트 정의
 */

sealed class SimpleAttdEvent
