/*
 * Dagger module that makes ListEntryPointRepository resolve to ListEntryPointRepositoryImpl for
 * injection.
 */
package com.zenvitec.booster.internal.feature.list.di

import com.zenvitec.booster.internal.feature.list.domain.ListEntryPointRepository
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class ListEntryPointModule {
    /**
     * Binds needs no body; Dagger builds the implementation through its Inject constructor.
     */
    @Binds
    abstract fun bindsListEntryPointRepository(
        listEntryPointRepositoryImpl: ListEntryPointRepositoryImpl,
    ): ListEntryPointRepository
}
