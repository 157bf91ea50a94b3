/*
 * Wraps an exception and a numeric kind as a Kotlin no-argument function, so the log text is built
 * only when invoke is called and not when the object is created. The kind picks one fixed
 * call-site prefix. The exception's message is then joined to that prefix, either by plain string
 * concatenation or through the StringFormatter and StringConcat helpers.
 */
package app.resize;

import com.talsaro.data.model.common.CommonClass;
import com.dradalia.talsaro.broadcast.ConnReceiver;
import com.dradalia.talsaro.broadcast.InstallReferrerReceiver;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity;
import com.dradalia.talsaro.widget.textview.TeacherFontTextView;

import kotlin.jvm.functions.Function0;

import push.NotificationHelper;
import text.StringConcat;
import text.StringFormatter;

// Builds the log message for an exception; kind selects the call site.
public final class ErrorLogger implements Function0 {
    /**
     * Selects the prefix in invoke. No range check is made, so any value without its own case
     * shares the default branch.
     */
    public final int kind;
    /**
     * Read only when invoke runs and must be non-null by then, since getMessage is called on it
     * directly.
     */
    public final Exception exception;

    /**
     * The argument order is exception first and kind second, the reverse of the field order.
     */
    public ErrorLogger(Exception exception, int kind) {
        this.kind = kind;
        this.exception = exception;
    }

    /**
     * Returns a String typed as Object to satisfy Function0. Each call rebuilds the text from the
     * stored exception.
     */
    @Override
    public final Object invoke() {
        Exception exception = this.exception;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 9, 12 and 13 use plain concatenation, where a null message prints
                // as the word null. For example, kind 0 with message "timeout" gives "run(),
                // e:timeout", and with no message it gives "run(), e:null".
                return "run(), e:" + exception.getMessage();
            case 1:
                return "bmpRotate(), e:" + exception.getMessage();
            case 2:
                return "decodeSampleBitmap(), e:" + exception.getMessage();
            case 3:
                return StringFormatter.concat("getBestAdsPosition, error:", exception.getMessage());
            case 4:
                NotificationHelper notificationHelper = KFirebaseMessagingService.Companion;
                return StringFormatter.concat("createNotificationBuilder(), ", exception.getMessage());
            case 5:
                NotificationHelper notificationHelper2 = KFirebaseMessagingService.Companion;
                return StringFormatter.concat("updateBuilderService(), ", exception.getMessage());
            case 6:
                NotificationHelper notificationHelper3 = KFirebaseMessagingService.Companion;
                return StringFormatter.concat("onMessageReceived, insertEntrySendLocal e:", exception.getMessage());
            case 7:
                return StringFormatter.concat("makeParamString, error:", exception.getMessage());
            case 8:
                int fontStable = TeacherFontTextView.$stable;
                return StringFormatter.concat("applyCustomFont, error:", exception.getMessage());
            case 9:
                return "fromJSon Error : " + exception.getMessage();
            case 10:
                // The three-part helper adds a closing brace after the message.
                return StringConcat.concatThree("getZenvitecGenderList, Exception:", exception.getMessage(), "}");
            case 11:
                return StringFormatter.concat("parserMessageFormat Exception : ", exception.getMessage());
            case 12:
                int connLogType = ConnReceiver.logType;
                // Kinds 12 and 13 give nearly the same text. They differ only by the comma after
                // onReceive(), which is all that tells the two receivers apart in the log.
                return "onReceive() error:" + exception.getMessage();
            case 13:
                int referrerLogType = InstallReferrerReceiver.logType;
                return "onReceive(), error:" + exception.getMessage();
            case 14:
                int videoStable = ExperienceVideoActivity.$stable;
                return StringFormatter.concat("playVideo(), e:", exception.getMessage());
            case 15:
                return StringFormatter.concat("clearCookies, error:", exception.getMessage());
            case 16:
                return StringFormatter.concat("md5, e:", exception.getMessage());
            case 17:
                return StringFormatter.concat("sha256, e:", exception.getMessage());
            case 18:
                return StringFormatter.concat("aes_encode, e:", exception.getMessage());
            case 19:
                return StringFormatter.concat("isRooting.su.exception : ", exception.getMessage());
            case 20:
                return StringFormatter.concat("unzip, e:", exception.getMessage());
            case 21:
                return StringFormatter.concat("decryptedFile, e:", exception.getMessage());
            case 22:
                return StringFormatter.concat("copyToExternalPublicDirectory, error:", exception.getMessage());
            case 23:
                return StringFormatter.concat("copyFromAssets, error:", exception.getMessage());
            case 24:
                return StringFormatter.concat("copyFromAssetsToExternalPublicDirectory, error:", exception.getMessage());
            case 25:
                return StringFormatter.concat("deleteFile, error:", exception.getMessage());
            case 26:
                return StringFormatter.concat("base64StringToBitmap(), ", exception.getMessage());
            case 27:
                return StringFormatter.concat("decodeMaxWidth, error:", exception.getMessage());
            case 28:
                return StringFormatter.concat("createJpgFileCompressAndResizing, error:", exception.getMessage());
            // Catches every kind without its own case, such as 29 or -1, so each such value
            // produces the getRotatedBitmap text.
            default:
                return StringFormatter.concat("getRotatedBitmap, error:", exception.getMessage());
        }
    }
}
