/*
 * Error callback that accepts any throwable, including null, and does nothing.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

internal object NoOpErrorHandler : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {}
}
