/*
 * Wraps onImpression as a suspend () -> Unit that forwards each call.
 */
package com.dradalia.talsaro.ads.base

internal class BaseAdViewImpressionWithThresholdClosure2(
    private val onImpression: suspend () -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        onImpression()
    }
}
