/*
 * Gives page scripts in a WebView some app checks under the name "BuzzAd". Scripts can ask whether
 * a package is installed, start an installed app through its launch intent, and have a link loaded
 * in the same WebView. The check and launch calls report failure by returning false instead of
 * throwing.
 */
package com.zenvitec.buzzad.browser.js

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

class InstallCheckJavascriptInterface(
        webView: WebView
) : BuzzAdJavascriptInterfaceInternal(webView) {
    private val context: Context = webView.context

    override fun getInterfaceName(): String = INTERFACE_NAME

    @JavascriptInterface
    fun checkInstall(packageName: String?): Boolean {
        var result = false
        try {
            if (packageName != null) {
                // Android 13 and later take the flags as PackageInfoFlags. Reaching the next line
                // without NameNotFoundException means the package exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                            packageName,
                            PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    context.packageManager.getPackageInfo(packageName, 0)
                }
                result = true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Do nothing.
        }
        return result
    }

    @JavascriptInterface
    fun launchPackage(packageName: String?): Boolean {
        var result = false
        try {
            // A null name or a package with no launch intent throws on !!, and the catch turns
            // that, like any start failure, into false.
            val intent = context.packageManager.getLaunchIntentForPackage(packageName!!)
            intent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            result = true
        } catch (ex: Exception) {
        }
        return result
    }

    @JavascriptInterface
    fun openLink(link: String?) {
        link?.let {
            // JavaScript interface methods run off the UI thread, so loading goes through post.
            webView.post { webView.loadUrl(link) }
        }
    }


    companion object {
        const val TAG = "InstallCheckJavascriptInterface"
        const val INTERFACE_NAME = "BuzzAd"
    }
}
