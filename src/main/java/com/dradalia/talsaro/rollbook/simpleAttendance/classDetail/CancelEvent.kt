package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

/**
 * 취소 이벤트
 */
object CancelEvent : SimpleAttdEvent()
