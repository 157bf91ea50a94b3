package com.dradalia.talsaro.body.temperature.record

/**
 * A sealed base for Connected, Dismissed, Idle and Reset, so a when over it can be exhaustive.
 */
sealed class RecordState
