/*
 * Decodes a base64 image from a bridge JSON message and saves it as a file. Then, on the main
 * thread, it reports 'success' or 'fail' to the named JavaScript callback and shows a matching
 * toast.
 */
package com.dradalia.talsaro.webview2

import app.json.getData
import app.json.getExtension
import app.json.getFileName
import app.json.getFunction
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.FileUtil
import app.bridge.JsCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import org.json.JSONObject
import util.ImageUtil

internal suspend fun WebViewBridgeActivity.saveBase64Image(json: JSONObject) {
        LazyLogFacade.verbose(tag = TAG, message = { "saveAsBase64Image, json.fileName : ${json.getFileName()}\njson.extension : ${json.getExtension()}\nfunction : ${json.getFunction()}\njson.data : ${json.getData()}" })
        // Missing data is decoded as an empty string; a null bitmap skips saving and counts as
        // failure.
        val bitmap = ImageUtil.base64StringToBitmap(json.getData() ?: "")

        val result = if (null != bitmap) {
            LazyLogFacade.verbose(tag = TAG, message = { "throttleFirstSaveImage" })
            FileUtil.bitmapFileSave(this, bitmap, json.getFileName(), json.getExtension())
        } else {
            false
        }
        withContext(Dispatchers.Main) {
            // The result is wrapped in single quotes so the callback receives a JavaScript string
            // literal.
            kWebViewBridge.runJavascriptCallback(JsCallback(json.getFunction(), if (result) "'success'" else "'fail'"))
            if (result) {
                showToast(getString(StringResourceIds.cnerp_image_down_success), 1)
            } else {
                showToast(getString(StringResourceIds.cnerp_image_down_fail), 2)
            }
        }
    }
