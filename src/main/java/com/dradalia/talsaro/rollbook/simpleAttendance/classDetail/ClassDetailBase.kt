/*
 * Declares a sealed base whose subclasses must share this package and module, so `when` checks
 * over it can be exhaustive.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import com.dradalia.talsaro.presentation.core.StableConstants

sealed class ClassDetailBase : StableConstants()
