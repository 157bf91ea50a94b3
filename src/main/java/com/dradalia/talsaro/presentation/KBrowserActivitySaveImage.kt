/*
 * Suspend closure that decodes a base64 image from a JSON bridge message, saves it as a file and
 * reports the outcome. The result goes back to the page as the string 'success' or 'fail' through
 * the JavaScript function named in the message, and a matching toast is shown, both on the main
 * dispatcher.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.FileUtil
import app.bridge.JsCallback
import app.json.getData
import app.json.getExtension
import app.json.getFileName
import app.json.getFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LazyLogFacade.v
import org.json.JSONObject
import util.ImageUtil

internal class KBrowserActivityThrottleFirstSaveImageClosure(
    private val activity: KBrowserActivity,
) : suspend (JSONObject) -> Unit {
    override suspend fun invoke(json: JSONObject) {
        v(activity.TAG) { "saveAsBase64Image, json.fileName : ${json.getFileName()}\njson.extension : ${json.getExtension()}\nfunction : ${json.getFunction()}\njson.data : ${json.getData()}" }
        // A failed decode skips the save and counts as false, and a missing data field is decoded
        // as an empty string.
        val bitmapFileSave: Boolean =
            ImageUtil.base64StringToBitmap(json.getData() ?: "")?.let {
                v(activity.TAG) { "throttleFirstSaveImage" }
                FileUtil.bitmapFileSave(activity, it, json.getFileName(), json.getExtension())
            } ?: false

        v(activity.TAG) { "throttleFirstSaveImage, bitmapFileSave() result:$bitmapFileSave" }
        // The callback and the toast touch the UI, so they run on the main dispatcher.
        withContext(Dispatchers.Main) {
            activity.webViewBridge.runJavascriptCallback(
                JsCallback(json.getFunction(), if (bitmapFileSave) "'success'" else "'fail'"))
            if (bitmapFileSave) activity.showToast(activity.getString(R.string.cnerp_image_down_success), 1)
            else activity.showToast(activity.getString(R.string.cnerp_image_down_fail), 2)
        }
    }
}
