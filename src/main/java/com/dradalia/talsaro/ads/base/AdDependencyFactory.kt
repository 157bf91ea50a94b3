/*
 * Returns a dependency picked by an integer kind: 0 and 1 both give the API error handler and 2
 * the lead-form use case from AppComponent, 3 the ad report use case, 4 the all-info use case, and
 * every other kind a Glide request manager.
 */
package com.dradalia.talsaro.ads.base

import allinfo.AllInfoEntryPoint
import android.content.Context
import com.bumptech.glide.Glide
import app.di.AppComponent
import dagger.hilt.EntryPoints
import usecase.provider.UseCaseProvider

// Provides a dependency chosen by kind; any other kind gives Glide's request manager.
class AdDependencyFactory(val context: Context, val kind: Int) : () -> Any {
    /**
     * The return type is Any, so callers must cast the result to the type that matches the kind
     * they passed.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                EntryPoints.get(
                    context.applicationContext,
                    AppComponent::class.java
                ).kApiErrorHandler
            }
            1 -> {
                EntryPoints.get(
                    context.applicationContext,
                    AppComponent::class.java
                ).kApiErrorHandler
            }
            2 -> {
                EntryPoints.get(
                    context.applicationContext,
                    AppComponent::class.java
                ).adLeadFormUseCase
            }
            3 -> {
                EntryPoints.get(
                    context.applicationContext,
                    UseCaseProvider::class.java
                ).adReportUseCase
            }
            4 -> {
                EntryPoints.get(
                    context.applicationContext,
                    AllInfoEntryPoint::class.java
                ).allInfoUseCase
            }
            else -> {
                // Only this branch uses the context as given rather than the application context.
                Glide.with(context)
            }
        }
    }
}
