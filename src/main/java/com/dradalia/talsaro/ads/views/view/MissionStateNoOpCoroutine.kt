/*
 * Suspend callback that accepts a nullable mission state and ignores it.
 */
package com.dradalia.talsaro.ads.views.view

internal class MissionStateNoOpCoroutine : suspend (String?) -> Unit {
    override suspend fun invoke(ref2: String?) {
    }
}
