/*
 * Dagger qualifier for the nullable unit id String given to HeaderBuilder.
 */
package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

@Retention
@Qualifier
annotation class UnitId
