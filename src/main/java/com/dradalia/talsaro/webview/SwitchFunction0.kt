/*
 * Packs one of several actions into a function with no arguments. PRM0_ID picks the action when
 * invoke runs, and PRM1_kWebViewBridge supplies its single argument, cast to the type that action
 * needs. IDs 0 to 2 hand message building to KWebViewBridge.ShareLinkUsingBottomSheet2, ID 3
 * builds an InnerWebViewClient from a fragment, and the remaining IDs format short strings
 * locally. An argument of the wrong type fails with ClassCastException only when invoke runs, not
 * when the object is built.
 */
package com.dradalia.talsaro.webview

import android.content.ActivityNotFoundException
import android.net.Uri
import com.dradalia.talsaro.presentation.KBrowserActivity
import java.io.File
import org.json.JSONObject

class SwitchFunction0(
    val PRM1_kWebViewBridge: Any?,
    private val PRM0_ID: Int
) : () -> Any? {
    /**
     * Any ID other than 0 to 6, negative ones included, falls through to onReceivedError.
     */
    override fun invoke(): Any? =
        when (PRM0_ID) {
            0 -> shareText((PRM1_kWebViewBridge as StringBuilder))
            1 -> storedFile((PRM1_kWebViewBridge as File))
            2 -> fileList((PRM1_kWebViewBridge as ArrayList<*>))
            3 -> createInnerWebViewClient(
                (PRM1_kWebViewBridge as BaseWebFragment))
            4 -> resultLauncherCamera(
                (PRM1_kWebViewBridge as Array<Uri>?))
            5 -> shareLinkUsingBottomSheet(
                (PRM1_kWebViewBridge as JSONObject?))
            // Only the exception message is passed; when it is null, the result ends in the text
            // null.
            6 -> shouldOverrideUrlLoading_ActivityNotFoundError(
                (PRM1_kWebViewBridge as ActivityNotFoundException).message)
            else -> onReceivedError(
                (PRM1_kWebViewBridge as Int?))
        }

    private fun shareText(builder: StringBuilder): String {
        return KWebViewBridge.ShareLinkUsingBottomSheet2.buildTextLogMessage(builder)
    }

    private fun storedFile(file: File): String {
        return KWebViewBridge.ShareLinkUsingBottomSheet2.storedFileLogMessage(file)
    }

    private fun fileList(array: ArrayList<*>): String {
        return KWebViewBridge.ShareLinkUsingBottomSheet2.fileListLogMessage(array)
    }

    /**
     * The fragment is passed twice, filling two separate InnerWebViewClient parameters.
     */
    private fun createInnerWebViewClient(fragment: BaseWebFragment): InnerWebViewClient {
        val webView = fragment.webView
        val swipeRefreshLayout = fragment.swipeRefreshLayout
        val applicationKey = fragment.appService.applicationKey
        return InnerWebViewClient(
            fragment,
            fragment,
            KBrowserActivity::class.java,
            webView,
            swipeRefreshLayout,
            applicationKey)
    }

    /**
     * Two URIs give the header followed by one "- uri:" line for each URI; a null or empty array
     * gives the header alone.
     */
    private fun resultLauncherCamera(array: Array<Uri>?): String {
        val builder = StringBuilder("resultLauncherCamera")
        if (array != null) {
            for (i in array.indices) {
                builder.append("\n- uri:").append(array[i])
            }
        }
        return builder.toString()
    }

    private fun shareLinkUsingBottomSheet(jsonObject: JSONObject?): String {
        return "shareLinkUsingBottomSheet, json : $jsonObject"
    }

    private fun shouldOverrideUrlLoading_ActivityNotFoundError(message: String?): String {
        return "shouldOverrideUrlLoading, ActivityNotFound error:" + message
    }

    private fun onReceivedError(errorCode: Int?): String {
        return "onReceivedError :" + errorCode
    }
}
