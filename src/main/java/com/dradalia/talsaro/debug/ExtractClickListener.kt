/*
 * Runs when the dialog's Extract button is tapped. It reads the user id and folder name and builds
 * a target directory under the public Downloads folder. It then launches decryptAndUnzip on the
 * fragment's api coroutine scope.
 */
package com.dradalia.talsaro.debug

import android.content.DialogInterface
import android.os.Environment
import android.widget.EditText
import java.io.File
import kotlinx.coroutines.launch
import util.StringHelper

internal class ExtractClickListener(
    private val userIdInput: EditText,
    private val folderNameInput: EditText,
    private val fragment: DebugGcmFragment,
    private val sourceFile: File
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // 사용자 ID 입력 처리
        val strUserId = userIdInput.text.toString().takeIf { it.isNotEmpty() }

        // An empty user id makes the click do nothing; the standard AlertDialog button still
        // dismisses the dialog.
        if (strUserId != null) {
            // 사용자 ID를 정확히 8자리 문자열로 설정
            val strUserId8s = StringHelper.getMaxString(strUserId, 8).padStart(8, '0')

            // 폴더명 입력 처리
            val strFolderName = folderNameInput.text.toString().takeIf { it.isNotEmpty() } ?: "logs"

            // 다운로드 디렉토리 얻기
            val downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

            // For folder "logs" the path is Downloads/<directoryRoot>/logs; the directory is not
            // created here.
            val dirLogs = File(
                downloadPath.path + File.separator +
                    fragment.appService.directoryRoot + File.separator +
                    strFolderName
            )

            // 코루틴 내부에서 비동기 작업 실행
            fragment.apiCoroutineScope.launch {
                // The shortened, zero-padded id goes to decryptAndUnzip; for example, input "123"
                // is passed as "00000123".
                fragment.decryptAndUnzip(sourceFile, dirLogs, strUserId8s)
            }
        }
    }
}
