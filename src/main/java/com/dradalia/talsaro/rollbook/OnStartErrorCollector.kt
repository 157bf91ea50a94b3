/*
 * Suspending callback accepting a nullable error message; its body takes no action.
 */
package com.dradalia.talsaro.rollbook

class OnStartErrorCollector : suspend (String?) -> Unit {
    override suspend operator fun invoke(message: String?) {
    }
}
