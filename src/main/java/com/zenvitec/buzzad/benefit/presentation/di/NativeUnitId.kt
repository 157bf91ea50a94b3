package com.zenvitec.buzzad.benefit.presentation.di

import javax.inject.Qualifier

/**
 * Annotation to provide native unit id via dependency injection
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NativeUnitId
