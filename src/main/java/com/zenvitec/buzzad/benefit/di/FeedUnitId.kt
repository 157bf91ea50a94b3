/*
 * Dagger qualifier annotation that separates one binding from others of the same type.
 */
package com.zenvitec.buzzad.benefit.di

import javax.inject.Qualifier
import kotlin.annotation.Retention

@Qualifier
@Retention // default : AnnotationRetention.RUNTIME
annotation class FeedUnitId
