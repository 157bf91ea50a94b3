/*
 * Function object whose behavior depends on supplierIndex. Indexes 0 and 1 build skin log
 * messages, index 2 fires the container's birthday callback, and any other index fetches the
 * center info repository through a Hilt entry point. The result type is Any?, so a caller must
 * know which index it built to use the value.
 */
package com.dradalia.talsaro.presentation.main

import androidx.core.view.isVisible
import com.dradalia.talsaro.TalsaroComponent
import app.di.AppComponent
import dagger.hilt.EntryPoints
import logging.LazyLogFacade

class SkinContainerSupplier(
    private val container: MainSkinContainer,
    private val supplierIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (supplierIndex) {
            0 -> "[skin] loadAdContainer, isVisible:${container.binding.adContainer.isVisible}"
            1 -> {
                // Both flags are null when there is no request job.
                val completed = container.requestJob?.isCompleted
                val active = container.requestJob?.isActive
                val source = LazyLogFacade.getCallerInfo()
                "[skin] cancelRequestJob, isCompleted:$completed, isActivie:$active by $source"
            }
            2 -> {
                container.onClickBirthday?.invoke()
                // Returning Unit explicitly makes this branch yield Unit whether or not the
                // callback is null.
                Unit
            }
            else -> {
                // The cast throws if the registered AppComponent is not a TalsaroComponent.
                val component = EntryPoints.get(
                    container.binding.root.context.applicationContext,
                    AppComponent::class.java
                ) as TalsaroComponent
                component.centerInfoRepository
            }
        }
    }

}
