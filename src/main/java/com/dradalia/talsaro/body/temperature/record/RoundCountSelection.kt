package com.dradalia.talsaro.body.temperature.record

/**
 * A Selection2 case that carries a nullable round count, printed as roundCount by toString.
 */
data class RoundCountSelection(val roundCount: Int?) : Selection2() {
    override fun toString(): String = "RoundCountSelection(roundCount=${roundCount})"
}
