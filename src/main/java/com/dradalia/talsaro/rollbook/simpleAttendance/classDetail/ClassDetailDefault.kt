/*
 * Supplies a single shared `ClassDetailBase` instance; object identity makes every reference the
 * same value.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

object ClassDetailDefault : ClassDetailBase()
