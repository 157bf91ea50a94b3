/*
 * Supplies native overlay and auto-refresh settings as RxJava Singles, each awaited separately by
 * callers.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import io.reactivex.Single

interface RemoteConfigRepository {

    fun isNativeOverlayEnabled(): Single<Boolean>

    fun nativeOverlayDisplayIntervalSec(): Single<Int>

    fun nativeOverlayOffRevenueTypesJsonArrayString(): Single<String>

    fun isAutoRefreshEnabled(): Single<Boolean>
}
