/*
 * Marker annotation, kept at runtime, tagging the user id string.
 */
package com.zenvitec.booster.internal.feature.user.di

@Retention(AnnotationRetention.RUNTIME)
internal annotation class UserId
