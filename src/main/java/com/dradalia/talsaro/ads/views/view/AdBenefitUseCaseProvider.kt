package com.dradalia.talsaro.ads.views.view

import android.content.Context
import app.di.AppComponent
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.usecase.RoleUseCase
import dagger.hilt.EntryPoints

/**
 * What an ad view reads about the signed-in user from the app component (the role use case for
 * the selected child, the center cache), each looked up the first time it is read, as the ad
 * views' other lazy lookups are.
 */
class AdBenefitUseCaseProvider(context: Context) {
    private val appContext = context.applicationContext

    val roleUseCase: Lazy<RoleUseCase> = lazy { EntryPoints.get(appContext, AppComponent::class.java).getRoleUseCase() }

    val centerInfoRepository: Lazy<CenterCache> = lazy { EntryPoints.get(appContext, AppComponent::class.java).getCenterInfoRepository() }
}
