package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

/**
 * 저장 이벤트
 */

object SaveEvent : SimpleAttdEvent()
