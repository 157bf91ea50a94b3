/*
 * Zips the log directory and posts the archive to Slack through SlackHelper, with device and user
 * details, then reports the outcome through an optional callback and toasts. sendAppLog builds
 * names from the configured logger name, creates the zip, composes the message with getDeviceInfo
 * and getUserInfo, posts it, and deletes the zip. Errors while posting show an error toast and are
 * rethrown to the outer handler, which reports false and sends the stack trace as a Slack message.
 */
package com.dradalia.talsaro.util

import android.content.Context
import android.os.Build
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import app.config.AppConfig
import app.di.AppComponent
import dagger.hilt.EntryPoints
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import util.FileUtils

class LogTransmissionHelper {
    companion object {
        private val logTag = LogTransmissionHelper::class.java.simpleName

        /**
         * trimIndent strips the leading newline and indentation, leaving one "Device:" line.
         */
        fun getDeviceInfo() = """
            Device: ${Build.MODEL} (${Build.BRAND}) - ${Build.VERSION.SDK_INT}
            """.trimIndent()

        fun getUserInfo(memberInfoRepository: UserSession): String {
            // This cast holds only when the repository instance also implements UserSession;
            // otherwise it throws ClassCastException, which the outer catch in sendAppLog handles.
            val memberInfo: UserSession = memberInfoRepository as UserSession
            val userInfo: String = "\n        User : ${memberInfo.getUserId()} / ${memberInfo.getMyId()} / ${memberInfo.whoAmI()}\n        "
            return userInfo.trimIndent()
        }
    }

    suspend fun sendAppLog(context: Context, defaultContent: String, function: ((Boolean) -> Unit)? = null) {
        try {
            // The repository is resolved lazily, only when the text is built, so an empty-log run
            // never looks it up; lookup errors reach the outer catch.
            val memberInfoRepository: Lazy<UserSession> = lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getMemberInfoRepository() }

            val loggerName: String? = AppConfig.instance.loggerName
            // An empty logger name is treated like a missing one
            val loggerNameCapitalized: String? = loggerName?.takeIf { it.isNotEmpty() }?.let {
                // For example, "debug" becomes "Debug".
                it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
            }
            // A null or empty logger name interpolates as "null", giving "nullApp" and "nullLog".
            val appName = "${loggerNameCapitalized}${"App"}"
            val subjectName = "${loggerNameCapitalized}${"Log"}"
            val mailTitle = "${appName} [classnoteLogOffStore] 2025.527.0(29137376)"

            // The zip sits inside the log directory it archives, for example
            // directoryPath/DebugLog.zip.
            val file = File(LazyLogFacade.directoryPath + File.separator + "${subjectName}" + ".zip")
            val logFile = FileUtils.createZip(LazyLogFacade.directoryPath, "log", file)
            // A null zip counts as no logs: the callback gets false, a toast is shown, and nothing
            // is posted.
            if (logFile == null) {
                function?.invoke(false)
                withContext(Dispatchers.Main) {
                    PopupToastHelper.showLong(
                        context,
                        StringResourceIds.empty_logs
                    )
                }
                return
            }
            try {
                val text = "[${defaultContent}]\n\n${getDeviceInfo()}\nApp : com.classnote.android.release (29137376) - release\n${getUserInfo(memberInfoRepository.value)}"
                /** Log File을 Noti 시킨다. */
                val isIssueMail = SlackHelper.postFile(logFile, text, mailTitle)
                // The callback runs on the caller's coroutine context, before the switch to Main.
                function?.invoke(isIssueMail)
                withContext(Dispatchers.Main) {
                    if (isIssueMail) {
                        PopupToastHelper.showLong(
                            context,
                            context.getString(StringResourceIds.send_app_log_complete)
                        )
                    } else {
                        PopupToastHelper.showLong(
                            context,
                            context.getString(StringResourceIds.comment_error)
                        )
                    }
                }

            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    PopupToastHelper.showLong(context, context.getString(StringResourceIds.comment_error) + "\n" + ex.message)
                }
                // Rethrowing hands the error to the outer catch, which runs after the finally
                // below has removed the zip.
                throw ex
            } finally {
                // Runs on success and on failure, so the zip is removed either way; a failed
                // delete is only logged.
                if (logFile.exists()) {
                    if (!logFile.delete()) {
                        LazyLogFacade.d(
                            logTag, {
                                "Failed to delete ${logFile.absolutePath}"
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Reached for any exception in this method, including the one rethrown above.
            function?.invoke(false)
            SlackHelper.sendSlackMessage(
                CrashlyticsKey.SEND_MAIL,
                "[${logTag}] sendAppLog",
                e.stackTraceToString()
            )
        }
    }

}
