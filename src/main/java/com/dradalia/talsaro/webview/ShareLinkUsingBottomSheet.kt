/*
 * Builds share text from a JSON request, saves each listed data URI as a cache file, and passes
 * the text and files to sendSharedLink. Text and files are gathered in the caller's coroutine
 * context, while each user-facing step switches to Dispatchers.Main. Any exception in the flow is
 * logged and ends in a failure toast instead of propagating to the caller.
 */
package com.dradalia.talsaro.webview

import android.net.Uri
import app.json.getFiles
import app.json.getText
import app.json.getUrl
import com.google.gson.GsonBuilder
import com.talsaro.common.network.gson.CollectionNotNullDeserializer
import com.talsaro.common.network.gson.DateSerializer
import com.talsaro.common.network.gson.FileSerializer
import com.talsaro.common.network.gson.UriSerializer
import com.dradalia.talsaro.util.FileUtil
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import org.json.JSONObject

internal suspend fun KWebViewBridge.shareLinkUsingBottomSheet(json: JSONObject) {
    try {
        val text = StringBuilder().apply {
            json.getText()?.let { append(it) }
            json.getUrl()
                ?.let { url ->
                    if (isNotEmpty()) append("\n\n")
                    append(url)
                }
        }
        LazyLogFacade.v(TAG) { "shareLinkUsingBottomSheet, text:$text" }

        // Stays empty when the request has no files or no file saves, and is still passed to
        // sendSharedLink.
        val fileList = ArrayList<File>()
        json.getFiles()?.let { files ->
            val gson =
                GsonBuilder()
                    .registerTypeAdapter(File::class.java, FileSerializer())
                    .registerTypeAdapter(Uri::class.java, UriSerializer())
                    .registerTypeAdapter(Date::class.java, DateSerializer())
                    .also { gsonBuilder ->
                        val gson = gsonBuilder.create()
                        gsonBuilder.registerTypeAdapter(ArrayList::class.java, CollectionNotNullDeserializer<Any?, ArrayList<Any?>>(gson))
                    }.create()

            // Entries are handled in array order, so fileList keeps that order minus the entries
            // that failed to save.
            for (index in 0 until files.length()) {
                val base64DataUri: String? = files.getString(index)
                if (base64DataUri != null) {
                    LazyLogFacade.v(TAG) { "shareLinkUsingBottomSheet, json.files > base64DataUri:$base64DataUri" }

                    FileUtil.saveToCacheDeleteOnExitPath(activity, base64DataUri)?.let { file ->
                        fileList += file
                        LazyLogFacade.d(TAG) { "shareLinkUsingBottomSheet, storedFile (${file.absolutePath}, length:${file.length()})" }
                    } ?: withContext(Dispatchers.Main) {
                        reportShareSaveFailure(this@shareLinkUsingBottomSheet, base64DataUri)
                    }
                }
            }
        }
        LazyLogFacade.v(TAG) { "shareLinkUsingBottomSheet, fileList:$fileList" }

        // Runs only after every file entry has been processed.
        withContext(Dispatchers.Main) {
            sendSharedLink(fileList, this@shareLinkUsingBottomSheet, json, text)
        }
    } catch (e: Exception) {
        LazyLogFacade.e(TAG, e) { "shareLinkUsingBottomSheet, json:$json, error:${e.message}" }

        withContext(Dispatchers.Main) {
            showShareFailedToast(this@shareLinkUsingBottomSheet)
        }
    }
}
