/*
 * Exposes host-app settings and identity read from the Android context as a process-wide
 * singleton, obtained through SupportUtility.instance(context). Each value is computed once, on
 * first access, and cached for later reads.
 */
package com.zenrovel.cashblock.domain.support.utility

import android.content.Context
import com.zenrovel.cashblock.domain.basement.block.BlockConfigType
import com.zenrovel.cashblock.domain.support.extension.getHostAppName
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionCode
import com.zenrovel.cashblock.domain.support.extension.getHostAppVersionName
import com.zenrovel.cashblock.domain.support.extension.getHostPackageName
import com.zenrovel.cashblock.domain.support.extension.metaBoolean
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

class SupportUtility private constructor(private val context: Context) {

    /**
     * The companion inherits instance(context), so construction goes through the application
     * context and happens at most once.
     */
    companion object : SingletonContextHolder<SupportUtility>(::SupportUtility)

    /**
     * Falls back to false when the metadata flag is absent.
     */
    val allowDeveloper: Boolean by lazy {
        context.metaBoolean(BlockConfigType.CONFIG_DEVELOPER.value) ?: false
    }

    val allowMaintenance: Boolean by lazy {
        context.metaBoolean(BlockConfigType.CONFIG_MAINTENANCE.value) ?: false
    }

    val appVersionCode: String by lazy {
        context.getHostAppVersionCode()
    }
    val appVersionName: String by lazy {
        context.getHostAppVersionName()
    }
    val appName: String by lazy {
        context.getHostAppName()
    }
    val appPackageName: String by lazy {
        context.getHostPackageName()
    }
}
