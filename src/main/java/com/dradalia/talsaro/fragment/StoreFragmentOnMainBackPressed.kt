/*
 * Emits false to the receiving flow collector as the back-pressed result.
 */
package com.dradalia.talsaro.fragment

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitBackPressedResult(): Unit =
    emit(false)
