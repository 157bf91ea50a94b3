/*
 * Wires the point feature into Dagger by binding the PointRepository interface to
 * PointRepositoryImpl, so injected use cases receive that implementation.
 */
package com.zenvitec.booster.internal.feature.point

import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class PointModule {

    @Binds
    abstract fun bindsPointRepository(pointRepositoryImpl: PointRepositoryImpl): PointRepository

}
