package com.zenvitec.buzzad.benefit.presentation.di

/** Hands out the native ad graph of one ad unit. */
interface NativeComponentProvider {
    fun getNativeComponent(unitId: String): NativeComponent
}
