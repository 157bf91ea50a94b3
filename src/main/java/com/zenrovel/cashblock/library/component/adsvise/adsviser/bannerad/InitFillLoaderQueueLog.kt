/*
 * Builds a log message showing the device API level and a queued property, as a function that
 * returns a string.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

import android.os.Build

private class InitFillLoaderQueueLog(
    private val property: BannerProperty
) : () -> String {
    override fun invoke(): String {
        return "init::fillLoaderQueue API(${Build.VERSION.SDK_INT}) Pass -> # $property # "
    }
}
