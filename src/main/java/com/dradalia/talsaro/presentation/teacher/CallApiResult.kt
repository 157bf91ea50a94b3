/*
 * Event reporting whether the cheers send call succeeded or failed.
 */
package com.dradalia.talsaro.presentation.teacher

data class CallApiResult(val result: Boolean) : CheersEvent() {
}
