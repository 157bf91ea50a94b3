package com.zenvitec.dagger.base.qualifier

import javax.inject.Qualifier

/**
 * Marks the benefit SDK's app id String among the graph's other String bindings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppId
