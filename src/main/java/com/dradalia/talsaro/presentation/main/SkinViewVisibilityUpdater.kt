/*
 * Switches the container from ad display to skin display: the skin view is shown and bound to the
 * stored model, then a visible ad container is hidden.
 */
package com.dradalia.talsaro.presentation.main

import android.view.View
import com.talsaro.common.ext.lifecycleOwner
import com.dradalia.talsaro.ads.mainskin.MainSkinModel
import kotlinx.coroutines.CoroutineScope

class SkinViewVisibilityUpdater internal constructor(private val container: MainSkinContainer, private val skinModel: MainSkinModel) {
    suspend fun CoroutineScope.execute() {
        if (container.binding.skinView.visibility != View.VISIBLE) {
            container.binding.skinView.visibility = View.VISIBLE
        }
        container.binding.skinView.onBindView(skinModel)

        // Guarded on visibility, so the ad container is only detached from the lifecycle when it
        // was showing.
        if (container.binding.adContainer.visibility == View.VISIBLE) {
            container.binding.adContainer.visibility = View.GONE
            container.binding.adContainer.removeLifeCycleInContainer(container.context.lifecycleOwner()?.lifecycle)
        }
    }
}
