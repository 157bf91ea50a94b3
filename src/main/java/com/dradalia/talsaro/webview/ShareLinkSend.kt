package com.dradalia.talsaro.webview

import app.json.getTitle
import com.dradalia.talsaro.util.FileUtil
import java.io.File
import org.json.JSONObject
import share.ShareSender
import util.FileUtils

/**
 * Converts [fileList] to uris and shares them with [ShareSender], falling back to a text
 * share when the list is empty.
 */
internal fun sendSharedLink(fileList: ArrayList<File>, bridge: KWebViewBridge, json: JSONObject, text: StringBuilder) {
    // An empty list falls back to a text-only share with the same title and text.
    if (fileList.isNotEmpty()) {
        ShareSender().sendFiles(
            bridge.activity,
            "",
            FileUtil.toUris(fileList, bridge.activity),
            with(FileUtils) { fileList.guessContentType() } ?: "*/*",
            json.getTitle(),
            text.toString()
        )
    } else {
        ShareSender().sendText(bridge.activity, "", json.getTitle(), text.toString())
    }
}
