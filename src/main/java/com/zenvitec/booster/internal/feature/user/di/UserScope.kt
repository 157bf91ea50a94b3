/*
 * Runtime-retained marker annotation that names the scope of UserComponent.
 */
package com.zenvitec.booster.internal.feature.user.di

@Retention(AnnotationRetention.RUNTIME)
internal annotation class UserScope
