/*
 * Runs the attachment flow for an activity. showFilePicker requests the media or storage
 * permission; once it is granted, it checks isAttachable, lets the listener run its pre-pick step,
 * and opens a system chooser limited to MIME_TYPES. The chooser result returns through
 * filePickerLauncher to AttachedFileResultCallback. fileChooserController passes chosen files and
 * errors to a closure that calls handleChosenFile, which subclasses override. Unless overridden,
 * isAttachable is true only for DeletableAttachedFileManager instances, so the base class never
 * opens the picker.
 */
package com.dradalia.talsaro.util

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.FileUtils

/**
 * 첨부 파일 선택 처리 기본 클래스
 */
open class BaseAttachedFileManager(
    val mActivity: TemplateAppCompatActivity,
    val attachedProcess: AttachedFileListener,
) {

    /**
     * 활동 로그 태그.
     */
    val logTag: String = "${this.javaClass.simpleName}_KIDS"

    /**
     * Built on first access from showFilePicker, with a closure holding this manager that receives
     * the chosen file or an error.
     */
    internal val fileChooserController: FileChooserHandler? by lazy {
        FileChooserHandler(mActivity, BaseAttachedFileManagerFileChooserControllerClosure2x1(this))
    }

    /**
     * Registered during construction, and registerForActivityResult throws once the activity has
     * reached STARTED, so the manager must be created early, such as in onCreate.
     */
    val filePickerLauncher: ActivityResultLauncher<Intent> = mActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AttachedFileResultCallback(this),
    )

    /**
     * Falls back to 0 when the listener reports null.
     */
    val attachedFileCount: Int
        get() = attachedProcess.attachedFileCount ?: 0

    /** 추가 처리 로직을 구현해주는 메소드 */
    open fun handleChosenFile(fileInfo: FileInfo) = Unit // DoNothing...

    /** 파일 첨부 여부 확인을 위한 함수 */
    fun isAttachedFixedFormat(fileType: String?): Boolean = fileType != null && with(FileUtils) { fileType.isAudioFileType || fileType.isDocumentFileType }

    /** 첨부 가능 여부 */
    open fun isAttachable(): Boolean = (this is DeletableAttachedFileManager)

    /**
     * 권한 확인 후 파일 선택기 실행.
     */
    fun showFilePicker() {
        // Check for permissions before opening the file picker.
        mActivity.lifecycleScope.launch {
            // A finishing activity gets no permission prompt and no picker.
            if (!mActivity.isFinishing) {
                PermissionUtil.requestPermission(
                    mActivity,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 (TIRAMISU) and later use the granular audio permission; older
                        // versions request READ_EXTERNAL_STORAGE instead.
                        listOf(Manifest.permission.READ_MEDIA_AUDIO).toTypedArray()
                    } else {
                        @Suppress("DEPRECATION")
                        listOf(Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray()
                    },
                    mActivity.getString(StringResourceIds.require_permisison_upload_image),
                    onGranted = {
                        try {
                            // 사전 검증: 현재 첨부 가능한 상태인지 확인
                            if (isAttachable()) {
                                // 첨부 전 추가 로직 수행
                                attachedProcess.processBeforePickAttachedFile()

                                // Called with a safe call, so if the controller is null this step
                                // is skipped and the chooser still opens.
                                fileChooserController?.pickAttachedFile()

                                // 사용자에게 문서를 선택할 수 있도록 파일 첨부
                                val intent: Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                                    addCategory(Intent.CATEGORY_OPENABLE)
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    // The wildcard type is needed for EXTRA_MIME_TYPES to apply;
                                    // the real filter is the MIME_TYPES list.
                                    type = "*/*"
                                    // 특정 MIME 타입만 허용하도록 필터 설정
                                    putExtra(Intent.EXTRA_MIME_TYPES, MIME_TYPES)
                                }

                                // 결과를 받아오기 위한 Intent 실행 (실제 파일 선택기 창이 열림)
                                filePickerLauncher.launch(Intent.createChooser(intent, ""))
                            }
                        } catch (e: Exception) {
                            // Any exception from the pre-pick step or from launching the chooser
                            // is logged and not rethrown, so the picker just does not appear.
                            LazyLogFacade.report(
                                "fileChooser-exception",
                                "ActivityName : " + mActivity::class.simpleName,
                                "errorCause : " + e.cause,
                                "errorMessage : " + e.message,
                            )
                        }
                    },
                )
            }
        }
    }

    /**
     * MIME_TYPES covers audio (mpeg, mp4), word processing, spreadsheet, presentation, PDF and HWP
     * formats, plus application/octet-stream, which admits generic binary files.
     */
    companion object {

        /**
         * 선택 가능한 첨부 파일 MIME 타입들
         */
        val MIME_TYPES: Array<String> = arrayOf(
            "audio/mpeg",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.template",
            "text/rtf",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.template",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
            "application/vnd.openxmlformats-officedocument.presentationml.template",
            "application/pdf",
            "application/x-hwp",
            "application/octet-stream",
            "application/vnd.ms-excel.sheet.macroenabled.12",
            "audio/mp4",
        )
    }
}
