/*
 * Runtime-retained annotation marking the unit id parameter in InterstitialComponent.Factory.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.di

@Retention(AnnotationRetention.RUNTIME)
annotation class InterstitialUnitId
