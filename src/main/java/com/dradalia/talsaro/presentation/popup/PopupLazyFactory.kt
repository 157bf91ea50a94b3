/*
 * Produces one object on demand, chosen by kind. Kind 0 returns the global setting repository.
 * Kind 1 inflates a new DialogGuideBinding from the given context. Any other kind returns the
 * member info repository. Both repositories come from the Hilt entry point of the application
 * context. Nothing is cached, so every invoke repeats the lookup or the inflation.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import app.databinding.DialogGuideBinding
import app.di.AppComponent
import com.dradalia.talsaro.TalsaroComponent
import dagger.hilt.EntryPoints

class PopupLazyFactory(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any {
    
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val applicationContext = context.applicationContext
                // The entry point is requested as AppComponent and then cast to TalsaroComponent,
                // so the returned component must implement both.
                val talsaroComponent = EntryPoints.get(applicationContext, AppComponent::class.java) as TalsaroComponent
                talsaroComponent.globalSettingRepository
            }
            1 -> DialogGuideBinding.inflate(LayoutInflater.from(context))
            else -> {
                val applicationContext = context.applicationContext
                val talsaroComponent = EntryPoints.get(applicationContext, AppComponent::class.java) as TalsaroComponent
                talsaroComponent.memberInfoRepository
            }
        }
    }
}
