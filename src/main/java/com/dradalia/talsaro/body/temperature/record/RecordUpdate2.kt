package com.dradalia.talsaro.body.temperature.record

/**
 * A sealed base extended by DispatchUpdates2, so a when over update cases can be exhaustive.
 */
sealed class RecordUpdate2
