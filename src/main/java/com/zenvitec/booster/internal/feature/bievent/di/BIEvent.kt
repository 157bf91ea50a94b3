/*
 * Dagger qualifier that keeps the BI-event data source and repository bindings apart from the
 * others.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BIEvent
