/*
 * Manages downloadable fonts: it decides whether a downloaded font may be used, maps each font
 * code to a .ttf path, and enqueues WorkManager downloads run by FileDownloadWorker. A font counts
 * as present only when its file exists and a version is stored in preferences, and the stored
 * version is cleared before each download. Per-font status and progress are published as a
 * StateFlow map keyed by font code. Observer coroutines are kept by work id in activeJobs so they
 * can be cancelled, and prepareFontDownload fetches the user's font from FontApi and hands it to
 * startFontDownloadProcess.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.config.AppConfig
import app.device.DeviceInfo
import com.talsaro.data.model.font.FontModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.FontApi
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.ads.extension.isSameDeviceLanguage
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.worker.FileDownloadWorker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import board.cache.AppPreference
import util.NetworkChecker
import java.io.File
import java.util.Locale
import java.util.UUID

class TeacherFontUseCaseImpl(
    internal val context: Context,
    private val downloadFontRepository: FontApi,
    private val pref: AppPreference,
    private val memberInfoRepository: UserSession,
) : TeacherFontUseCase {
    /**
     * Maps each font code to a pair of status and progress, where status is one of the DOWNLOAD_*
     * constants. Every change builds a new map and assigns it, so collectors receive a new value.
     */
    private val downloadProgress = MutableStateFlow<Map<String, Pair<Int, Int>>>(LinkedHashMap())
    /**
     * Holds one observer coroutine per WorkManager id. cancelJob sets an entry to null instead of
     * removing it, so keys stay in the map.
     */
    private val activeJobs = hashMapOf<UUID, Job?>()

    companion object {
        // This code has no downloaded path, so it is never downloaded or treated as a file.
        const val OS_FONT_CODE = "00000"
        const val JISOO_SSAEM_FONT_CODE = "10001"
        const val TAG = "TeacherFontUseCase"

        const val DOWNLOAD_ENQUEUED = 0  // 작업이 대기 상태에 있음
        const val DOWNLOAD_RUNNING = 1   // 작업이 실행 중
        const val DOWNLOAD_SUCCEEDED = 2 // 작업이 성공적으로 완료됨
        const val DOWNLOAD_FAILED = 3    // 작업이 실패함
        const val DOWNLOAD_CANCELLED = 4 // 작업이 취소됨
    }


    override fun getSelectedFontCode(): String? {
        return pref.getSelectedFontCode()
    }

    /**
     * Returns null when teacher fonts are not allowed, when the code is OS_FONT_CODE, or when the
     * .ttf file is not on disk.
     */
    override fun getSelectedFont(): File? {
        return getSelectedFontCode()
            ?.takeIf { isAllowedTeacherFont() }
            ?.let { code ->
                getDownloadedFontPath(code)?.let { File(it).takeIf { file -> file.exists() } }
            }
    }

    override fun getDownloadedFontPath(code: String): String? {
        // For example, code "10001" gives the font directory followed by "10001.ttf", while
        // OS_FONT_CODE gives null.
        return code.takeUnless { it .equals(OS_FONT_CODE)}?.let{
            getDownloadFontDirectory() + code + ".ttf"
        }
    }

    override fun getDownloadFontDirectory(): String {
        return FileUtil.PATH_TALSARO_FONT
    }

    override fun getFontVersion(code: String): String? {
        return pref.getVersionForFontCode(code)
    }

    override fun saveSelectedFontCode(code: String) {
        pref.setSelectedFontCode(code)
    }

    /**
     * True only when appType is 1 and the device language matches either Locale.KOREA or
     * Locale.US.
     */
    override fun isAllowedTeacherFont(): Boolean {
        return AppConfig.instance.appType == 1 &&
            (context.isSameDeviceLanguage(Locale.KOREA) || context.isSameDeviceLanguage(Locale.US))
    }

    /**
     * Both checks are needed: the stored version is cleared when a download is enqueued, so a file
     * left from an unfinished download does not count.
     */
    override fun doesExistFont(code: String): Boolean {
        return getDownloadedFontPath(code)?.let { fontPath ->
            File(fontPath).exists() && getFontVersion(code) != null
        } ?: false
    }

    /**
     * Shown only once, never to trial members, and only when a usable selected font file exists.
     */
    override fun checkTeacherFontGuidePopupCondition(): Boolean {
        return !pref.isShownTeacherFontGuidePopup() &&
            !memberInfoRepository.isTrial() &&
                getSelectedFont() != null
    }

    override fun prepareFontDownload() {
        // Runs on its own IO scope, not bound to any lifecycle, and the handler receives uncaught
        // exceptions from the request.
        val handler = FontDownloadExceptionHandler(CoroutineExceptionHandler.Key)
        val query = hashMapOf<String, Any>().apply { put("device_id", DeviceInfo.mDeviceId) }
        CoroutineScope(Dispatchers.IO + handler).launch {
            downloadFontRepository.getMyFont(query)
                .suspendOnSuccess {
                    (it.body as? FontModel)?.let {
                        startFontDownloadProcess(it, true)
                    }
                }.suspendOnFailure {
                    // A failed font request only ends the coroutine: nothing is retried and no
                    // state changes.
                    true
                }
        }
    }

    /**
     * Returns null when no download is needed or possible. Otherwise it returns the work id that
     * the caller can follow.
     */
    override suspend fun startFontDownloadProcess(model: FontModel,  reportProgress: Boolean): UUID? {
        val fontCode = model.code ?: return null
        val fontVersion = model.version ?: ""
        val fontTtfUrl = model.ttfUrl ?: return null

        // Skips the OS font, a font whose stored version equals the model's, and offline devices.
        // For example, stored "3" and model "3" skip the download. A missing model version becomes
        // "", which matches only a stored "".
        if (fontCode == OS_FONT_CODE || (doesExistFont(fontCode) && getFontVersion(fontCode) == fontVersion) || !NetworkChecker.isNetworkAvailable(
                context
            )) {
            return null
        }

        val filePath = getDownloadedFontPath(fontCode)
        val checkSum = model.ttfChecksum

        // A download for this font is already in progress; return its existing work id without
        // touching the stored version or enqueuing another worker.
        when (downloadProgress.value[fontCode]?.first) {
            DOWNLOAD_ENQUEUED, DOWNLOAD_RUNNING -> return findActiveWorkId(fontCode)
        }

        val inputData = Data.Builder()
            .putString("FILE_URL", fontTtfUrl)
            .putString("CONTENT_TYPE", "font/ttf")
            .putString("FILE_PATH", filePath)
            .putString("FILE_CHECK_SUM", checkSum)
            .putString("FILE_VERSION", fontVersion)
            .putBoolean("OVER_WRITE", true)
            .build()

        // Clearing the version makes doesExistFont false until a new version is saved through
        // saveFontVersion.
        pref.setVersionForFontCode(fontCode, null)

        val request = OneTimeWorkRequestBuilder<FileDownloadWorker>()
            .addTag("TEACHER_FONT_WORK_TAG" + fontCode)
            .setInputData(inputData)
            .build()

        WorkManager.getInstance(context).enqueue(request)
        val workId = request.id

        // Checked again after the enqueue: when a download for this font was marked in progress
        // meanwhile, the id found by tag is returned instead of the new one.
        when(downloadProgress.value[fontCode]?.first) {
            DOWNLOAD_ENQUEUED, DOWNLOAD_RUNNING -> {
                // A download for this font is already in progress; return its existing work id
                return findActiveWorkId(fontCode)
            }
            else -> {
                // Status is set to ENQUEUED with progress 0 before the observer starts, so a
                // second call for the same code takes the early return above.
                updateDownloadProgress(DOWNLOAD_ENQUEUED, 0, fontCode)
                model.code?.let { code ->
                    val version = model.version ?: ""
                    // A fresh id normally has no job yet; this only makes sure a job already
                    // stored under the id is not left running.
                    cancelJob(workId)
                    activeJobs[workId] = CoroutineScope(Dispatchers.IO).launch(
                        block = TeacherFontUseCaseImplStartDownloadObserverClosure(this, workId, reportProgress, code, version)
                    )
                }
                return workId
            }
        }
    }

    /**
     * Reads the first list that WorkManager emits for the font's tag. A null list is treated as
     * empty, and the result is null when every run has finished.
     */
    internal suspend fun findActiveWorkId(code: String): UUID? {
        return withContext(Dispatchers.IO) {
            val workInfos = WorkManager.getInstance(context)
                .getWorkInfosByTagLiveData("TEACHER_FONT_WORK_TAG" + code)
                .asFlow()
                .map { workInfoList -> workInfoList ?: emptyList() }
                .firstOrNull()

            // Work infos are matched by tag, so finished runs of the same font are skipped and
            // the first unfinished one is taken as the active download.
            workInfos?.firstOrNull { !it.state.isFinished }?.id
        }
    }

    override fun stopDownloadObserver() {
        // activeJobs 맵에 저장된 모든 작업을 중지합니다.
        activeJobs.keys.forEach { workId ->
            cancelJob(workId)
        }
        // Clears all progress, so no font is reported as enqueued or running after the observers
        // stop.
        downloadProgress.value = LinkedHashMap<String, Pair<Int, Int>>()
    }

    private fun cancelJob(workId: UUID) {
        // Cancels only a job that is still running.
        activeJobs[workId]?.takeIf { it.isActive && !it.isCompleted }?.cancel()
        activeJobs[workId] = null
    }

    override fun getDownloadProgress(): StateFlow<Map<String, Pair<Int, Int>>> {
        return downloadProgress.asStateFlow()
    }

    /**
     * Copies the current map, replaces the entry for the code and assigns the copy, so the
     * StateFlow value changes.
     */
    internal fun updateDownloadProgress(status: Int, progress: Int, code: String) {
        downloadProgress.value = downloadProgress.value.toMutableMap().apply {
            put(code, Pair(status, progress))
        }
    }

    internal fun deleteProgressInMap(code: String) {
        downloadProgress.value = downloadProgress.value.toMutableMap().apply {
            remove(code)
        }
    }

    internal fun saveFontVersion(code: String, version: String) {
        pref.setVersionForFontCode(code, version)
    }
}
