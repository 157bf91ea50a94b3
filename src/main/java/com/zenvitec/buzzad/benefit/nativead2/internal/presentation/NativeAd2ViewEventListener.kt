/*
 * Single-method callback, usable as a lambda, that asks for the next ad.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

fun interface NativeAd2ViewEventListener {
    fun tryLoadingNextAd()
}
