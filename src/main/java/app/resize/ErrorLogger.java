package app.resize;

import com.talsaro.data.model.common.CommonClass;
import com.dradalia.talsaro.broadcast.ConnReceiver;
import com.dradalia.talsaro.broadcast.InstallReferrerReceiver;
import com.dradalia.talsaro.fcm.KFirebaseMessagingService;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity;
import com.dradalia.talsaro.widget.textview.TeacherFontTextView;

import kotlin.jvm.functions.Function0;

import push.NotificationHelper;

// Builds the log message for an exception; kind selects the call site.
public final class ErrorLogger implements Function0 {
    public final int kind;
    public final Exception exception;

    public ErrorLogger(Exception exception, int kind) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        Exception exception = this.exception;
        switch (this.kind) {
            case 0:
                return "run(), e:" + exception.getMessage();
            case 1:
                return "bmpRotate(), e:" + exception.getMessage();
            case 2:
                return "decodeSampleBitmap(), e:" + exception.getMessage();
            case 3:
                return Util.StringFormatter.concat2("getBestAdsPosition, error:", exception.getMessage());
            case 4:
                // The local is never read; only the message is returned.
                NotificationHelper notificationHelper = KFirebaseMessagingService.Companion;
                return Util.StringFormatter.concat2("createNotificationBuilder(), ", exception.getMessage());
            case 5:
                NotificationHelper notificationHelper2 = KFirebaseMessagingService.Companion;
                return Util.StringFormatter.concat2("updateBuilderService(), ", exception.getMessage());
            case 6:
                NotificationHelper notificationHelper3 = KFirebaseMessagingService.Companion;
                return Util.StringFormatter.concat2("onMessageReceived, insertEntrySendLocal e:", exception.getMessage());
            case 7:
                return Util.StringFormatter.concat2("makeParamString, error:", exception.getMessage());
            case 8:
                int fontStable = TeacherFontTextView.$stable;
                return Util.StringFormatter.concat2("applyCustomFont, error:", exception.getMessage());
            case 9:
                // Kind 9 uses CommonClass's own message for the exception instead of a prefix.
                return CommonClass.getFromJsonErrorMessage(exception);
            case 10:
                // Adds a closing brace after the message.
                return Util.StringFormatter.concat3("getZenvitecGenderList, Exception:", exception.getMessage(), "}");
            case 11:
                return Util.StringFormatter.concat2("parserMessageFormat Exception : ", exception.getMessage());
            case 12:
                // The local is never read; only the message is returned.
                int connLogType = ConnReceiver.logType;
                return "onReceive() error:" + exception.getMessage();
            case 13:
                int referrerLogType = InstallReferrerReceiver.logType;
                return "onReceive(), error:" + exception.getMessage();
            case 14:
                int videoStable = ExperienceVideoActivity.$stable;
                return Util.StringFormatter.concat2("playVideo(), e:", exception.getMessage());
            case 15:
                return Util.StringFormatter.concat2("clearCookies, error:", exception.getMessage());
            case 16:
                return Util.StringFormatter.concat2("md5, e:", exception.getMessage());
            case 17:
                return Util.StringFormatter.concat2("sha256, e:", exception.getMessage());
            case 18:
                return Util.StringFormatter.concat2("aes_encode, e:", exception.getMessage());
            case 19:
                return Util.StringFormatter.concat2("isRooting.su.exception : ", exception.getMessage());
            case 20:
                return Util.StringFormatter.concat2("unzip, e:", exception.getMessage());
            case 21:
                return Util.StringFormatter.concat2("decryptedFile, e:", exception.getMessage());
            case 22:
                return Util.StringFormatter.concat2("copyToExternalPublicDirectory, error:", exception.getMessage());
            case 23:
                return Util.StringFormatter.concat2("copyFromAssets, error:", exception.getMessage());
            case 24:
                return Util.StringFormatter.concat2("copyFromAssetsToExternalPublicDirectory, error:", exception.getMessage());
            case 25:
                return Util.StringFormatter.concat2("deleteFile, error:", exception.getMessage());
            case 26:
                return Util.StringFormatter.concat2("base64StringToBitmap(), ", exception.getMessage());
            case 27:
                return Util.StringFormatter.concat2("decodeMaxWidth, error:", exception.getMessage());
            case 28:
                return Util.StringFormatter.concat2("createJpgFileCompressAndResizing, error:", exception.getMessage());
            default:
                return Util.StringFormatter.concat2("getRotatedBitmap, error:", exception.getMessage());
        }
    }
}
