/*
 * Dagger qualifier that keeps this String binding apart from others.
 */
package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

@Qualifier
@Retention
annotation class BuzzUUID
