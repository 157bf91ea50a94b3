/*
 * Dispatches two-argument callbacks to one of three screens chosen by kind, casting the target and
 * both untyped arguments to what that kind expects. Kind 0 forwards a status row click to
 * RollbookStatusFragment.onStatusClick. Kind 1 asks QrRollBookMainActivity's view model to fetch a
 * user token into the given state flows. Any other kind handles a signature result in
 * RollbookNonCheckedAllSignActivity. A kind that does not match its target or arguments throws
 * ClassCastException.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.util.FileUtil
import com.talsaro.data.model.attendance.AttendanceToken
import kotlinx.coroutines.flow.MutableStateFlow
import util.FileUtils
import java.io.File

class RollbookActionHandler(
    private val target: Any,
    private val kind: Int
) : ((Any?, Any?) -> Unit) {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // If the fragment's onStatusClick is unset, the click is dropped.
                val position = p1 as Int
                val menu = p2 as AttendanceMenu

                (target as RollbookStatusFragment).onStatusClick?.invoke(position, menu)
            }

            1 -> {
                val sfUserToken = p1 as MutableStateFlow<AttendanceToken?>
                val sfExpiredQrCode = p2 as MutableStateFlow<Boolean>
                (target as QrRollBookMainActivity).viewModel.apiGetUserToken(
                    sfUserToken,
                    sfExpiredQrCode
                )
            }

            else -> {
                val requestCode = p1 as Int
                val resultCode = p2 as Int

                (target as RollbookNonCheckedAllSignActivity).run {
                    // Only resultCode picks the branch; codes other than 0 and 306 do nothing.
                    when (resultCode) {
                        0 -> {

                            // Result 0 expects a temporary sign.png in the signature folder and
                            // moves it to a name such as sign_<millis>.png, made unique by
                            // FileUtils.getUniqueFile.
                            val fileTemp = File(FileUtil.PATH_TALSARO_SIGN + "sign.png")
                            var file: File? = null
                            if (fileTemp.exists()) {
                                val saveName = String.format(
                                    "%ssign_%s.png",
                                    FileUtil.PATH_TALSARO_SIGN,
                                    System.currentTimeMillis()
                                        .toString()
                                )
                                val fileSign =
                                    FileUtils.getUniqueFile(
                                        File(saveName)
                                    )
                                // file ends up non-null only when a unique name exists and the
                                // rename succeeds.
                                if (fileSign == null || fileTemp.renameTo(fileSign)) {
                                    file = fileSign
                                }
                            }

                            // A missing temp file, a failed rename or a vanished target all fall
                            // through to the failure toast instead of updating the sign view.
                            file?.takeIf { it.exists() }?.run {
                                val imageInfo = ImageInfo()
                                imageInfo.file = this

                                viewModel.setSignImageInfo(imageInfo)

                                updateSignView(
                                    viewModel.isExistsSignedImageOnStorage(),
                                    viewModel.signImageInfo,
                                    (allInfoUseCase as SessionInfoUseCaseImpl).getUserNickname5()
                                )
                            } ?: run {
                                showToast(R.string.failed_to_save_signature)
                            }
                        }

                        306 -> {
                            showToast(R.string.failed_to_save_signature)
                        }
                    }
                }
            }
        }
    }
}
