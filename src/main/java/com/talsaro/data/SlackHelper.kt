package com.talsaro.data

import android.content.Context
import app.database.entity.SlackMessageEntity
import com.google.gson.Gson
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.db.SlackMessageDao
import com.talsaro.platform.firebase.FirebaseRemoteConfigHelper
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import text.StringConcat
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

/**
 * Reports problems to the team's chat: each report is stored first (slack_message_list) and the
 * stored ones are sent one after another by a single job, deleted once the chat service took them.
 * The channel and token come from the remote config (slack_chat_info); [apiHost] says where the
 * chat service's web API is.
 */
object SlackHelper {

    const val TAG = "SlackHelper"

    /** The chat service's web API (a setting: this machine unless set). */
    @JvmStatic var apiHost: String = "http://localhost"

    lateinit var appContext: Context

    /** The running send, if any; a new report joins it instead of starting another. */
    var job: Job? = null

    private var versionName: String = ""

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + LoggingExceptionHandler(CoroutineExceptionHandler))

    // Looked up through the app context on first use.
    private val slackMessageDao by lazy {
        EntryPoints.get(appContext, SlackMessageDaoProvider::class.java).slackMessageDao
    }

    @JvmStatic fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic fun setVersionName(name: String) {
        versionName = name
    }

    fun makeMessage(tag: CrashlyticsKey, vararg lines: String): String =
        (listOf("[${tag.value}] v$versionName") + lines).joinToString("\n")

    suspend fun insertSlackMessage(tag: CrashlyticsKey, message: String) {
        val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        (slackMessageDao as SlackMessageDao).insertSlackMessage(SlackMessageEntity(tag = tag.value, message = message, timeStamp = timeStamp))
    }

    /** Stores the report and sends it with whatever else is waiting. */
    @JvmStatic @JvmOverloads
    fun sendSlackMessage(tag: CrashlyticsKey, vararg lines: String, completed: (SlackMessageResult) -> Unit = {}) {
        scope.launch(block = SlackHelperSendSlackMessageClosure(tag, arrayOf(*lines), completed))
    }

    /** Sends the stored reports, oldest first, until one is refused. */
    suspend fun sendSlackMessage(completed: (SlackMessageResult) -> Unit) {
        val info = getSlackInfo() ?: return
        val dao = slackMessageDao as SlackMessageDao
        for (entity in dao.peekSlackMessageList()) {
            val result = SlackMessageResult()
            val body = Gson().toJson(SlackRequestBody(channel = info.channel.orEmpty(), text = entity.message))
            sendUrlConnection(body, "$apiHost/api/chat.postMessage", "Bearer ${info.token}", result)
            completed(result)
            if (result.code != HttpURLConnection.HTTP_OK) return
            dao.deleteSlackMessage(entity.id)
            LazyLogFacade.d(TAG) { "DeleteSlack id : " + entity.id }
        }
    }

    suspend fun sendUrlConnection(requestBody: String, sendUrl: String, authorization: String, result: SlackMessageResult): Int =
        withContext(Dispatchers.IO) { SlackHelperSendUrlConnectionClosure5(requestBody, sendUrl, authorization, result).invoke(this) }

    fun setupConnection(url: URL, size: Int, authorization: String): HttpURLConnection =
        (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setFixedLengthStreamingMode(size)
            setRequestProperty("Content-Type", "application/json; charset=utf-8")
            setRequestProperty("Authorization", authorization)
        }

    /** For devices whose default handshake the service refuses. */
    fun forceTLS12() {
        val context = SSLContext.getInstance("TLSv1.2")
        context.init(null, null, null)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
    }

    fun getSlackInfo(): SlackInfo? = try {
        Gson().fromJson(FirebaseRemoteConfigHelper.slackChatInfo, SlackInfo::class.java)
    } catch (e: Exception) {
        LazyLogFacade.e(TAG) { StringConcat.concat("getSlackInfo exception : ", e.message) }
        null
    }

    /** Sends a log file to the app-log channel; true when the service took it. */
    fun postFile(file: File, text: String, title: String): Boolean {
        val info = getSlackInfo() ?: return false
        return try {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("channels", info.channelAppLog.orEmpty())
                .addFormDataPart("initial_comment", text)
                .addFormDataPart("title", title)
                .addFormDataPart("file", file.name, file.asRequestBody("text/plain".toMediaType()))
                .build()
            val request = Request.Builder().url("$apiHost/api/files.upload")
                .header("Authorization", "Bearer ${info.token}").post(body).build()
            OkHttpClient().newCall(request).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            LazyLogFacade.e(TAG) { StringConcat.concat("postFile(), exception:", e.message) }
            false
        }
    }
}
