/*
 * Dagger qualifier for the String that Retrofit uses as its base URL.
 */
package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

@Retention
@Qualifier
annotation class BaseUrl
