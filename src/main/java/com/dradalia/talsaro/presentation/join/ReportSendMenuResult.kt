/*
 * Event that carries whether sending the report menu succeeded.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class ReportSendMenuResult(val isSuccess: Boolean) : StableConstants() {}
