/*
 * Parses a native-feature request from the web page, checks its action with the bridge and
 * dispatches it to the matching bridge method. Input that fails to parse is reported through
 * SlackHelper and treated as an empty object. If a handler throws, the failure is reported and
 * logged, and for many actions a fallback value is then passed to the page's JavaScript callback.
 */
package com.dradalia.talsaro.webview

import app.json.getAction
import app.json.getFunction
import app.json.getName
import app.json.getScreenName
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.bridge.JsCallback
import logging.LazyLogFacade
import org.json.JSONObject

internal suspend fun requestNativeFeature(bridge: KWebViewBridge, appName: String, appMessage: String) {
    var appNameJson: JSONObject
    try {
        appNameJson = JSONObject(appName)
    } catch (e: Exception) {
        SlackHelper.sendSlackMessage(
            CrashlyticsKey.WEBVIEW_INAPP,
            "[${bridge.TAG}.requestNativeFeature]",
            "appMessage:$appMessage",
            "exception:${e.message}"
        )
        // An empty object keeps the flow going, so a malformed request still reaches validation
        // instead of ending here.
        appNameJson = JSONObject()
    }
    val action = appNameJson.getAction()
    // Validation belongs to the bridge. A rejected action returns silently and sends no callback
    // to the page.
    if (!bridge.validateRequestNativeFeature(action)) {
        return
    }
    try {
        when (action) {
            "tokenrefresh" -> bridge.refreshToken(appNameJson)
            "alertview" -> bridge.alertView(appNameJson)
            "customAlertPopupView" -> bridge.customAlertPopupView(appNameJson)
            "copytoclipboard" -> bridge.copyToClipBoard(appNameJson)
            "inapppurchase" -> bridge.inappPurchase(appNameJson)
            "requestverifyreceipt" -> bridge.requestVerifyReceipt(appNameJson)
            "toolbar" -> bridge.toolbar(appNameJson)
            "redirect" -> bridge.redirect(appNameJson)
            "history-back" -> bridge.historyBack(appNameJson)
            "channelio" -> bridge.openFenvaTro(appNameJson.getScreenName())
            "openSettings" -> bridge.openSettings()
            "actionsheet" -> bridge.actionSheet(appNameJson)
            "photodetail" -> bridge.photoDetail(appNameJson)
            "localAlarm" -> bridge.localAlarm(appNameJson)
            "toast" -> bridge.toast(appNameJson)
            "openwindow" -> bridge.openWindow(appNameJson)
            "getinfo" -> bridge.getInfo(appNameJson)
            "getCurrentChildID" -> bridge.getCurrentChildId(appNameJson)
            "getAdID" -> bridge.getAdId(appNameJson)
            "hapticfeedback" -> bridge.hapticFeedback(appNameJson)
            "writelocal" -> bridge.writeLocal(appNameJson)
            "readlocal" -> bridge.readLocal(appNameJson)
            "focusById" -> bridge.focusById(appNameJson)
            "saveasbase64image" -> bridge.saveAsBase64Image(appNameJson)
            "close" -> bridge.close(appNameJson)
            "swiperefresh" -> bridge.swipeRefresh(appNameJson)
            "is" -> bridge.hasFeature(appNameJson.getName(), appNameJson.getFunction())
            "openLeadFormMoreLink" -> bridge.openLeadFormMoreLink()
            "shareLinkUsingBottomSheet" -> bridge.shareLinkUsingBottomSheet(appNameJson)
            else -> {
                // Any action not matched above shows the raw appMessage in a confirm dialog with a
                // single button.
                ConfirmDialogBuilder().with(bridge.hostActivity()).content(appMessage)
                    .confirm(R.string.confirm)
                    .build()
                    .show()
            }
        }
    } catch (e: Exception) {
        // Unlike the report for a parse failure, this one also carries the full stack trace.
        SlackHelper.sendSlackMessage(
            CrashlyticsKey.WEBVIEW_INAPP,
            "[${bridge.TAG}.requestNativeFeature]",
            "appMessage:$appMessage",
            "exception:${e.message}",
            e.stackTraceToString(),
        )
        LazyLogFacade.e(bridge.TAG, e) { "[webview] requestNativeFeature : ${e.message}" }

        var scriptParam: String? = null
        // Maps the failed action to the value its page callback expects on failure. The first
        // group, openSettings, hapticfeedback and unmatched actions leave scriptParam null, so no
        // callback is sent for them.
        when (action) {
            "toolbar", "redirect", "copytoclipboard", "requestverifyreceipt", "photodetail",
            "toast", "openwindow", "openLeadFormMoreLink", "channelio", "close", "swiperefresh", "shareLinkUsingBottomSheet" -> {
            }
            "alertview" -> scriptParam = "cancel"
            "focusById" -> scriptParam = bridge.toJsonString(SuccessResult(false))
            "customAlertPopupView" -> scriptParam = "cancel"
            "inapppurchase" -> scriptParam = "completed"
            "actionsheet" -> scriptParam = "cancel"
            "writelocal" -> scriptParam = "false"
            "readlocal", "getinfo" -> scriptParam = ""
            "tokenrefresh" -> scriptParam = "cancel"
            "history-back" -> {
                scriptParam = bridge.toJsonString(SuccessResult(false))
            }

            "getCurrentChildID", "getAdID" -> scriptParam = "null"
            "localAlarm" -> scriptParam = "error"
            "is" -> scriptParam = "false"
            "saveasbase64image" -> scriptParam = "fail"
        }
        // Only a non-null fallback sends a callback. The empty string used for readlocal and
        // getinfo still sends one.
        scriptParam?.let {
            // The value is wrapped in single quotes, so it reaches JavaScript as a string literal.
            // For example, a failing writelocal passes the string 'false' and not a boolean, and
            // focusById passes its serialized SuccessResult quoted the same way.
            val jscb = JsCallback(appNameJson.getFunction(), "'$it'")
            bridge.runJavascriptCallback(jscb)
        }
    }
}
