/*
 * Sealed selection type whose single variant carries a nullable round count.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class RecordSelection {
    data class RoundCountSelection(
        val roundCount: Int?
    ) : RecordSelection()
}
