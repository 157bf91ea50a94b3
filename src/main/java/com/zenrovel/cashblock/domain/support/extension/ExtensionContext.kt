package com.zenrovel.cashblock.domain.support.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Facts about the host app that runs the SDK, read from its package and manifest meta-data.
 */
fun Context.getHostPackageName(): String = packageName

fun Context.getHostAppName(): String = applicationInfo.loadLabel(packageManager).toString()

fun Context.getHostAppVersionName(): String =
    runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull() ?: "0"

fun Context.getHostAppVersionCode(): String =
    runCatching {
        val info = packageManager.getPackageInfo(packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toString()
        else @Suppress("DEPRECATION") info.versionCode.toString()
    }.getOrDefault("0")

private fun Context.metaData() =
    runCatching { packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData }.getOrNull()

/**
 * The manifest meta-data value under [key], or null when there is none.
 */
fun Context.metaString(key: String): String? = metaData()?.let { if (it.containsKey(key)) it.get(key)?.toString() else null }

fun Context.metaBoolean(key: String): Boolean? = metaData()?.let { if (it.containsKey(key)) it.getBoolean(key) else null }

/**
 * True while the activity is neither finishing nor destroyed.
 */
fun Activity.isAlive(): Boolean = !isFinishing && !isDestroyed
