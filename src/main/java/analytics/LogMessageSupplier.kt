/*
 * Builds a one-line log message only when invoke is called, picking a fixed prefix by kind and
 * appending text. Kinds 5, 6, 9 and 26 pass text through StringHelper.toLoggingPushToken or
 * toLoggingToken instead of printing it directly. Kind 28 returns text unchanged, possibly null,
 * and any kind not listed returns text or an empty string.
 */
package analytics

import util.StringHelper

class LogMessageSupplier(
    private val text: String?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // E.g. kind 0 with "home_list" gives "reportScreen, [home_list]"; in the template
            // kinds a null text prints as "null".
            0 -> "reportScreen, [${text}]"
            1 -> "BroadcastReceiver.onReceive, state is ${text}"
            2 -> "createJpgFileWithBitmap(), [TEMP_FILE_CREATED] ${text}"
            3 -> "deleteFromUploadFolder(), ${text}"
            4 -> "processShouldOverrideUrlLoading:${text}"
            5 -> "TOKEN - sendRegister=${StringHelper.toLoggingPushToken(text)}"
            6 -> "TOKEN - onNewToken newToken:${StringHelper.toLoggingPushToken(text)}"
            7 -> "setBoardSavedUnsentData(), Key:${text}, Remove"
            8 -> "makeParamString, ${text}"
            9 -> "getDeviceId : ${StringHelper.toLoggingToken(text)}"
            10 -> "end getAllViewThumbnail, thumbnail path:$text"
            11 -> "[BenefitQuestion] quizType : $text"
            12 -> "[AlarmReceiver] onReceive action : $text"
            13 -> "FileUtilKt.getMediaStoreEntryPathApi29 $text"
            14 -> "uriFromTalsaroStorage.getPath() $text"
            15 -> "replacedSource : $text"
            16 -> "downloadedFilePath : $text"
            17 -> "downloadedFilePath:$text"
            18 -> "showCommonErrorHandler, errorMessage:$text"
            19 -> "RingService phone state : $text"
            20 -> "getCurrentLabel : $text"
            21 -> "[skin] same image url : $text"
            22 -> "[skin] same logo :$text"
            23 -> "onClick, btnAddLocation, fileToEdit:$text"
            24 -> "saveAsExifTag, fileToEdit:$text"
            25 -> "readLocTag, fileName:$text"
            26 -> "makeQrCode, centerToken:${StringHelper.toLoggingToken(text)}"
            27 -> "QRAttendanceUrl : $text"
            // Unlisted kinds such as -1 or 29 land here, so they never return null.
            28 -> text
            else -> text.orEmpty()
        }
}
