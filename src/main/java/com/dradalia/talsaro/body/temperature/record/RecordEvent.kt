/*
 * Sealed base, so every subclass must share this package and module.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class RecordEvent
