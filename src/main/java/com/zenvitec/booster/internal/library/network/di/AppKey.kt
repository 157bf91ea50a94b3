/*
 * Dagger qualifier for the injected String holding the app key.
 */
package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

@Retention
@Qualifier
annotation class AppKey
