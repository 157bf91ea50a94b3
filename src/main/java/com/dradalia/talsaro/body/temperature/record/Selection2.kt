package com.dradalia.talsaro.body.temperature.record

/**
 * A sealed base for ClassSelection and RoundCountSelection, so a when over it can be exhaustive.
 */
sealed class Selection2
