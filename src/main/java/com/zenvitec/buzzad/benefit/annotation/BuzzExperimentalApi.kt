package com.zenvitec.buzzad.benefit.annotation

/**
 * Marks an SDK call that is still experimental; callers are warned unless they opt in.
 */
@RequiresOptIn(message = "This API is experimental and may change.", level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class BuzzExperimentalApi
