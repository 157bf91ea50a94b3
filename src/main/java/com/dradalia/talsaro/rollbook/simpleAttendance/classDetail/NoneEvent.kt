/*
 * Singleton DetailType with no state of its own.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

object NoneEvent : DetailType()
