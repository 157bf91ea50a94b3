/*
 * Handles an activity result by taking the first URI in the returned intent, resolving it to a
 * file path and then acting on that file. For resultType 0 the file is hashed on the IO dispatcher
 * and the MD5 text is posted to the result view on Main. For any other value it checks that the
 * file exists, logs it, and shows a dialog with folder name and user id fields whose Extract
 * button hands the file to ExtractClickListener. Missing data, no URIs or an empty path ends the
 * handling with nothing shown.
 */
package com.dradalia.talsaro.debug

import android.view.ContextThemeWrapper
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ToastPopup
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import uri.UriPathUtils
import util.DisplayUtils
import util.FileHasher

// resultType 0: 선택한 파일의 MD5 계산, 그 외: 로그 파일 해제
internal class ActivityResultHandler(
    private val fragment: DebugGcmFragment,
    private val resultType: Int
) : (ActivityResult) -> Unit {
    /**
     * Every step in both branches is a null-safe chain, so each missing piece stops quietly
     * without any message.
     */
    override fun invoke(result: ActivityResult) {
        when (resultType) {
            0 -> {
                result.data?.let { data ->
                    fragment.extractUris(data)?.firstOrNull()?.let { imageUri ->
                        UriPathUtils.getPath(fragment.requireContext(), imageUri)?.takeIf { it.isNotEmpty() }?.let { imagePath ->
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                // Reading the file runs on the IO dispatcher inside the fragment's
                                // lifecycleScope, so the main thread is not blocked and the work
                                // is cancelled with the fragment's lifecycle.
                                val imageFile = File(imagePath)
                                val md5 = FileHasher.md5(imageFile)
                                // The binding view is touched only after switching back to Main,
                                // because views must be updated on the UI thread.
                                withContext(Dispatchers.Main) {
                                    fragment.binding.tvResultMd5.text = md5
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                result.data?.let { data ->
                    fragment.extractUris(data)?.firstOrNull()?.let { imageUri ->
                        UriPathUtils.getPath(fragment.requireContext(), imageUri)?.takeIf { it.isNotEmpty() }?.let { imagePath ->
                            LazyLogFacade.v(fragment.TAG, LogMessageSupplier(imagePath, 2))
                            // The selected path is logged with the type 2 supplier before the
                            // existence check, so a missing file still leaves a log entry.
                            val sourceFile = File(imagePath)
                            if (!sourceFile.exists()) {
                                ToastPopup.show(fragment.requireContext(), "선택한 파일이 존재하지 않습니다.\n$imagePath")
                                // The lambdas are inline, so this return leaves invoke itself and
                                // no dialog is built.
                                return
                            }
                            // The type 1 supplier logs the absolute path and the file length.
                            LazyLogFacade.v(fragment.TAG, LogMessageSupplier(sourceFile, 1))

                            // The widgets and the dialog share this themed wrapper, so they are
                            // styled with AppTheme.
                            val dialogContext = ContextThemeWrapper(fragment.requireContext(), R.style.AppTheme)
                            val etFolderName = EditText(dialogContext).apply {
                                hint = "폴더명(로그파일 저장될 폴더)"
                                // The default matches the "logs" fallback that
                                // ExtractClickListener uses for an empty field.
                                setText("logs")
                                requestFocus()
                            }
                            val userIdInput = EditText(dialogContext).apply {
                                hint = "로그파일 사용자 userId(number)"
                            }

                            val dialogBuilder = AlertDialog.Builder(dialogContext)
                                .setTitle("LogEnc")
                                .setMessage("선택된 로그파일을\nDownload/SampleApp/{폴더명}\n에 해제 합니다.\n폴더명 과 사용자 id 를 입력 해주세요.\n")

                            // Only horizontal padding of 20 dp is applied, so the fields line up
                            // under the message text.
                            val container = LinearLayout(dialogContext).apply {
                                val padding = DisplayUtils.dp2px(20)
                                orientation = LinearLayout.VERTICAL
                                setPadding(padding, 0, padding, 0)
                                addView(etFolderName)
                                addView(userIdInput)
                            }
                            // Only a positive button is set; the listener reads both fields when
                            // it is tapped, not when the dialog is built.
                            dialogBuilder.setView(container)
                                .setPositiveButton("Extract", ExtractClickListener(userIdInput, etFolderName, fragment, sourceFile))
                                .show()
                        }
                    }
                }
            }
        }
    }
}
