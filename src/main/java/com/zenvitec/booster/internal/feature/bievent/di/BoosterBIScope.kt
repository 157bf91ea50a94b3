/*
 * Dagger scope that ties BI-event objects to one BoosterBIComponent's lifetime.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BoosterBIScope
