/*
 * Scope annotation for bindings that live once per root component.
 */
package com.zenvitec.booster.internal.di

import javax.inject.Scope

@Scope
annotation class BuzzBoosterScope
