/*
 * Builds log message strings lazily: one Function0 class serves many call sites, each picked by
 * the `$r8$classId` passed to the constructor, with f$0 as the string to embed. invoke switches on
 * that id; some cases delegate to static message helpers on WebviewActivity and
 * GalleryDirectoryActivity types, others join a fixed prefix with the string. Nothing is
 * concatenated until invoke runs.
 */
package com.dradalia.talsaro.presentation;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier2 implements Function0 {

    public final /* synthetic */ int $r8$classId;

    public final /* synthetic */ String f$0;

    public /* synthetic */ LogMessageSupplier2(String str, int i) {
        this.$r8$classId = i;
        this.f$0 = str;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.f$0;
        // Ids 0 to 12 each have a case; any other id, negative ones included, falls to default and
        // goes through WebviewActivity.returnValueMessage.
        switch (this.$r8$classId) {
            case 0:
                return GalleryDirectoryActivity$setResultVideos$2$1.logMessage(str);
            case 1:
                return WebviewActivity.InnerJavaScriptInterface.jsCallbackMessage(str);
            case 2:
                return WebviewActivity.InnerJavaScriptInterface.jsCallbackTraceMessage(str);
            case 3:
                return WebviewActivity.InnerWebViewClient.receivedErrorMessage(str);
            case 4: {
                Object companion = CommentModifyActivity.Companion;
                // Example: with f$0 "/a.mp4" this returns the prefix followed by "/a.mp4"; a null
                // f$0 gives the text "null" after the prefix, since string concatenation turns
                // null into "null".
                return "[CommentModifyActivity_Comment_attached] REQUEST_NEED_UPLOAD_VIDEO_COMMENT filePath : " + str;
            }
            case 5: {
                Object companion = CrashErrorActivity.Companion;
                return "CrashError " + str;
            }
            case 6: {
                int stable = GalleryDirectoryActivity.$stable;
                return "[clipData] getContentFilePathGPWithPermission : " + str;
            }
            case 7: {
                int stable = GalleryDirectoryActivity.$stable;
                return "[clipData] getContentFilePathGP, contentPath : " + str;
            }
            case 8: {
                Object companion = InstructorRegisterActivity.Companion;
                return "updateUIThumb(), url=" + str;
            }
            case 9: {
                Object companion = MyMapActivity.Companion;
                return "requestAutocompletePredictions(), request > getAutocompletePredictions >> query : " + str;
            }
            case 10: {
                Object companion = MyMapActivity.Companion;
                return "errMsg:" + str;
            }
            case 11:
                return "receiveDetections, qrdata=" + str;
            case 12:
                return WebviewActivity.filePathCallbackMessage(str);
            default:
                return WebviewActivity.returnValueMessage(str);
        }
    }
}
