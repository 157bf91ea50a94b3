/*
 * A RecordState case that carries a nullable nameToMark string, compared as a data class.
 */
package com.dradalia.talsaro.body.temperature.record

data class Connected(val nameToMark: String?) : RecordState()
