/*
 * Provides a hidden debug screen whose helpers cover picking files, decrypting and unzipping log
 * archives, refreshing the stored push token and printing one test line per log level. Two
 * activity-result launchers pass each returned intent to getUris and log the first URI.
 * decryptAndUnzip runs off the main thread but switches to Dispatchers.Main for dialogs and
 * toasts, and re-enters itself on apiCoroutineScope after the user agrees to clear a non-empty
 * folder. updateRegistrationId compares the token kept in the injected TokenStorage with a freshly
 * fetched one and writes back only a changed value.
 */
package com.dradalia.talsaro.debug

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.config.AppConfig
import app.databinding.FragmentDebugGcmBinding
import app.local.RemoteConfig
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import java.io.File
import javax.inject.Inject
import util.FileUtils

class DebugGcmFragment : HiltDebugGcmFragmentBase<FragmentDebugGcmBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var appService: AppConfig

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var memberInfoRepository: UserSession

    /**
     * Holds reportedPushToken, which updateRegistrationId both reads and overwrites.
     */
    @Inject
    lateinit var oAuthTokenRepository: TokenStorage

    /**
     * Function reference the base class calls to inflate this screen's binding.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugGcmBinding = FragmentDebugGcmBinding::inflate

    // 파일 첨부 용 콜백.
    private val fileAttachmentResultLauncher =
        ActivityResultExtensions.run { registerForResult(StartActivityForResult()) {
            // getUris yields null when the result intent has neither clip data nor a data URI, so
            // nothing is logged.
            val uris = it.data?.let { intent -> getUris(intent) }
            // With several picked files, only the first one is logged.
            val uri = uris?.get(0)
            uri?.let { uriMedia ->
                LazyLogFacade.v(TAG) { "file attachment :: $uriMedia" }
            }
        } }

    // 파일 첨부 용 콜백.
    private val qrCodeResultLauncher =
        ActivityResultExtensions.run { registerForResult(StartActivityForResult()) {
            val uris = it.data?.let { intent -> getUris(intent) }
            val uri = uris?.get(0)
            uri?.let { uriMedia ->
                LazyLogFacade.v(TAG) { "qr code image :: $uriMedia" }
            }
        } }

    override fun initializeViews() {
        // GONE hides the whole layout and takes no space.
        binding.root.visibility = View.GONE
    }

    override fun onClick(v: View) {
    }

    // 대상 폴더가 이미 있으면 삭제 여부를 물은 뒤 다시 시도하고, 없으면 복호화 후 압축을 해제한다.
    private suspend fun decryptAndUnzip(
        encryptedFile: File,
        destDirectory: File,
        key: String,
    ) {
        // listFiles() is null for a non-directory or on I/O error, and "== true" treats that as
        // empty; an existing but empty folder also skips the dialog and is reused.
        if (destDirectory.exists() && destDirectory.listFiles()?.isNotEmpty() == true) {
            // The dialog is built on the main thread because this function is called from a
            // background coroutine.
            withContext(Dispatchers.Main) {
                ConfirmDialogBuilder()
                    .with(requireActivity())
                    .title("경로 중복")
                    .content("폴더가 이미 존재합니다.\n${destDirectory.absolutePath}\n\n지우고 생성할까요?")
                    .confirm(StringResourceIds.confirm_ok) {
                        // On confirm the folder is deleted and the call repeats; the second pass
                        // finds no folder, creates it and decrypts. Cancel leaves the folder as it
                        // was and decrypts nothing.
                        apiCoroutineScope.launch {
                            FileUtils.deleteDir(destDirectory)
                            decryptAndUnzip(encryptedFile, destDirectory, key)
                        }
                    }
                    .cancel(StringResourceIds.cancel)
                    .build().show()
            }
            // Stops here so decryption waits for the user's answer instead of writing into the
            // existing folder.
            return
        } else {
            destDirectory.mkdirs()
        }

        // The decrypted archive is written as log.zip inside the destination folder, then
        // unzipped.
        File(destDirectory, "log.zip").let { logFile ->
            LazyLogFacade.v(TAG) { "decrypt log file :: ${logFile.absolutePath}" }
            // A null result marks failed decryption and leads to the toast asking the user to
            // check the entered user ID.
            FileUtils.decryptedFile(
                encPath = encryptedFile.absolutePath,
                decPath = logFile.absolutePath,
                key = key
            )?.let { decryptedFile ->
                FileUtils.unzip(decryptedFile).let { files ->
                    withContext(Dispatchers.Main) {
                        ToastPopup.show(
                            requireContext(),
                            msg = "로그파일 (${files.size}) 해제 완료",
                        )
                    }
                }
            } ?: kotlin.run {
                withContext(Dispatchers.Main) {
                    ToastPopup.show(
                        requireContext(),
                        msg = "로그 파일 복호화에 실패했습니다. 입력한 사용자 ID를 확인해 주세요.",
                    )
                }
            }
        }
    }

    private fun logTestMessage() {
        // Writes one line at each of the six levels, from verbose to wtf, to check logger output.
        LazyLogFacade.v(TAG) { "VERBOSE logger V O L O\t" }
        LazyLogFacade.d(TAG) { "DEBUG logger D E B U G" }
        LazyLogFacade.i(TAG) { "INFO logger I N F O" }
        LazyLogFacade.w(TAG) { "WARN logger W A R N" }
        LazyLogFacade.e(TAG) { "ERROR logger E R R O R" }
        LazyLogFacade.wtf(TAG) { "WTF logger W T F" }
    }

    private suspend fun updateRegistrationId() {
        // The fetched current token reaches the doWork block as "it".
        PushTokenHelper.fetchToken(
            doWork = {
                val newToken = oAuthTokenRepository.reportedPushToken

                apiCoroutineScope.launch {
                    // Logged from a separate coroutine, so the line may appear after the
                    // comparison below has run.
                    LazyLogFacade.d(TAG) {
                        "PushTokenHelper :: fetchToken \n\t" +
                                "PAST= $newToken \n\tCURRENT= $it \n\t"
                    }
                }

                if (newToken != it) {
                    LazyLogFacade.v(TAG) { "GCM Token replacement operation." }
                    // Stores the fetched token only when it differs from the stored one.
                    oAuthTokenRepository.reportedPushToken = it
                    LazyLogFacade.wtf(TAG) { "Successfully updated to the new key." }
                } else {
                    LazyLogFacade.wtf(TAG) { "No need to replace the newest key." }
                }
            }
        )
    }

    companion object {
        @JvmStatic
        fun getUris(intent: Intent): Array<Uri>? {
            val result: Array<Uri>?
            if (intent.clipData != null) {
                // A missing clip data count falls back to 0, giving an empty array.
                val count = intent.clipData?.itemCount ?: 0
                result = Array(count) { i ->
                    intent.clipData!!.getItemAt(i).uri
                }
            } else if (intent.data != null) {
                result = arrayOf(intent.data!!)
            } else {
                result = null
            }
            return result
        }
    }
}
