/*
 * Prepares WebView data directories for the current process and opens URLs in an external app.
 * handleWebviewDir gives a non-main process its own data-directory suffix, uses
 * findWebviewLockFiles to gather the lock file in each matching directory, and checks whether each
 * lock is held. The platform accepts a suffix only before the first WebView is created in a
 * process, so this must run before any WebView use. startBrowser picks one package among the apps
 * that can handle the URL.
 */
package com.dradalia.talsaro.util

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.dradalia.talsaro.presentation.popup.ToastPopup
import logging.LazyLogFacade
import java.io.File
import java.io.RandomAccessFile
import kotlin.text.Regex

object WebViewUtils {
    /**
     * WebView 데이터 디렉터리들에 있는 webview_data.lock 파일 목록
     */
    @JvmStatic
    fun findWebviewLockFiles(
        dir: File,
        processName: String
    ): List<File> {
        // matches needs the whole name to fit. The first pattern accepts names like app_webview;
        // the second accepts names like app_webview_foo when processName is foo.
        val webviewDirRegex = Regex("app_\\w*webview")
        val processDirRegex =
            Regex("app_\\w*webview_" + processName)
        val filter = WebViewDirFilter(webviewDirRegex, processDirRegex)
        // A dir that is not a directory, or a listing that yields null, gives an empty list.
        val dirs = dir.takeIf { it.isDirectory }?.listFiles(filter) ?: return emptyList()
        return dirs.mapNotNull { subDir ->
            val lockFile = File(subDir, "webview_data.lock")
            if (lockFile.exists()) lockFile else null
        }
    }
    /**
     * 프로세스 이름을 기반으로 WebView 데이터 디렉터리 접미사를 설정하고 잠금 파일을 정리합니다.
     */
    fun handleWebviewDir(context: Context) {
        // Application.getProcessName and setDataDirectorySuffix exist only from Android P, so
        // older versions skip all of this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        try {
            var processName: String? = Application.getProcessName()
            // Only a process whose name differs from the package name gets a suffix. A null or
            // empty name falls back to the package name.
            if (!TextUtils.equals(context.packageName, processName)) {
                if (processName.isNullOrEmpty()) {
                    processName = context.packageName
                }
                WebView.setDataDirectorySuffix(processName)
                LazyLogFacade.report("WebView.setDataDirectorySuffix", "ProcessName:$processName")
            }
            val dataDir = context.dataDir
            // processName cannot be null here: either it equalled the package name, or the branch
            // above replaced it.
            val lockFiles = findWebviewLockFiles(dataDir, processName!!)
            lockFiles.forEach { lockFile ->
                try {
                    RandomAccessFile(lockFile, "rw").use { raf ->
                        val fileLock = raf.channel.tryLock()
                        if (fileLock != null) {
                            fileLock.close()
                        } else {
                            if (lockFile.delete()) {
                                try {
                                    if (!lockFile.exists()) {
                                        lockFile.createNewFile()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception while opening or locking the file leads to the same
                    // delete-and-recreate step.
                    e.printStackTrace()
                    if (lockFile.exists() && lockFile.delete()) {
                        try {
                            if (!lockFile.exists()) {
                                lockFile.createNewFile()
                            }
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MARK:: 브라우저 실행
     */
    fun startBrowser(
        context: Context,
        _uri: String?
    ): Boolean {
        val uri = if (_uri.isNullOrEmpty()) {
            return false
        } else {
            Uri.parse(_uri)
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // pre-define package name as null
        var pkgName: String? = null
        val packageManager = context.packageManager
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // With one or no matching activity, no package is set and the system resolves the intent
        // itself.
        if (list.size > 1) {
            val activityInfos = mutableListOf<ActivityInfo>()
            for (info in list) {
                val activityInfo = info?.activityInfo
                val targetPkg = activityInfo?.packageName
                if (activityInfo != null && !targetPkg.isNullOrBlank()) {
                    activityInfos.add(activityInfo)
                }
            }
            var defaultPkgName: String? = null
            // The first package becomes the default, and each system app found later replaces it.
            // Chrome is chosen at once and ends the loop. So for [A, system B, system C] the
            // result is C, and for [A, Chrome, B] it is Chrome.
            for (activityInfo in activityInfos) {
                val currentPkg = activityInfo.packageName
                if (defaultPkgName.isNullOrEmpty()) {
                    defaultPkgName = currentPkg
                }
                if ("com.android.chrome" == currentPkg) {
                    defaultPkgName = currentPkg
                    break
                }
                if (activityInfo.applicationInfo != null &&
                    activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
                ) {
                    defaultPkgName = currentPkg
                }
            }
            // pkgName is still null here, so the chosen default is always taken.
            if (pkgName.isNullOrEmpty()) {
                pkgName = defaultPkgName
            }
            if (!pkgName.isNullOrEmpty()) {
                intent.setPackage(pkgName)
            }
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // After an ActivityNotFoundException, the launch is retried without a package. If that
            // also fails, a toast is shown and the method returns false.
            try {
                intent.setPackage(null)
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastPopup.show(context, "Invalid url", 3)
                return false
            }
        }
        return true
    }
}
