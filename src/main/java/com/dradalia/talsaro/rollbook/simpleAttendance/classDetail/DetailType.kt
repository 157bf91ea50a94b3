/*
 * Declares an abstract sealed type; only subclasses in this package and module can extend it.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

sealed class DetailType
