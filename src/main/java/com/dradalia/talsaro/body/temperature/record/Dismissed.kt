package com.dradalia.talsaro.body.temperature.record

/**
 * A singleton RecordState case with no data; every reference is one object.
 */
object Dismissed : RecordState()
