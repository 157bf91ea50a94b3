/*
 * Makes the ad container the shown view: if it is already visible it is rebound in place,
 * otherwise it is revealed first.
 */
package com.dradalia.talsaro.presentation.main

import android.view.View
import com.talsaro.common.ext.lifecycleOwner
import kotlinx.coroutines.CoroutineScope

class AdContainerVisibilityUpdater internal constructor(private val container: MainSkinContainer) {
    suspend fun CoroutineScope.execute() {
        if (container.binding.adContainer.visibility == View.VISIBLE) {
            container.binding.adContainer.onBindAdContainer()
        } else {
            container.binding.adContainer.visibility = View.VISIBLE
            // The lifecycle is null when the context yields no lifecycle owner.
            container.binding.adContainer.addLifeCycleInContainer(container.context.lifecycleOwner()?.lifecycle)
        }
    }
}
