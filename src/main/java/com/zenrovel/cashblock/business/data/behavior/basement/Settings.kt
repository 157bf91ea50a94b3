/*
 * Keeps one shared, process-wide BehaviorProperty and fills its host-app fields from the
 * Application's version, package name and metadata values. Code that reads property before
 * retrieveProperties runs sees the defaults.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.app.Application
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionCode
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionName
import com.zenrovel.cashblock.domain.support.extension.getHostPackageName
import com.zenrovel.cashblock.domain.support.extension.metaString
import com.zenrovel.cashblock.library.pixel.Pixelog

object Settings {

    /**
     * Created on first use, so the logger is not built until something logs.
     */
    val pixel: Pixelog by lazy { Pixelog("Business:Data:Behavior:Basement") }

    val property = BehaviorProperty()

    fun retrieveProperties(application: Application) {
        try {
            val appVersionCode = application.getHostAppVersionCode()
            val appVersionName = application.getHostAppVersionName()
            val appPackageName = application.getHostPackageName()
            // A missing metadata entry falls back to LIVE; a present one is parsed by
            // BehaviorHostType.from.
            val appHostType =
                application.metaString(BlockConfigType.CONFIG_HOST_TYPE.value)?.let { BehaviorHostType.from(it) } ?: BehaviorHostType.LIVE
            // The market follows the same rule: an absent entry means GOOGLE, and from() also maps
            // unmatched text to GOOGLE.
            val appMarketType =
                application.metaString(BlockConfigType.CONFIG_MARKET_TYPE.value)?.let { BehaviorMarketType.from(it) } ?: BehaviorMarketType.GOOGLE
            // All five values are applied together only after every read has succeeded, so an
            // exception earlier leaves property unchanged.
            property.updateProperty(
                appHostType = appHostType,
                appMarketType = appMarketType,
                appVersionCode = appVersionCode,
                appVersionName = appVersionName,
                appPackageName = appPackageName,
            )
        } catch (cause: Throwable) {
            // Errors are logged and not rethrown, which leaves the defaults in place.
            pixel.error(cause, "Business:Data:Behavior:Basement::Settings")
        }
    }
}
