package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

/**
 * 에러 이벤트
 */

object ErrorEvent : SimpleAttdEvent()
