/*
 * Produces one lazily built log message, selected by the kind given at construction. Most kinds
 * return a fixed string or the result of a static message method on another class. Kind 8 instead
 * makes a verbose logging call under the CrashErrorActivity tag, passing a new supplier of kind 9
 * as the message, and returns Unit. Any kind outside 0 to 19 falls through to
 * WebviewActivity.defaultLogMessage.
 */
package com.dradalia.talsaro.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.LazyLogFacade;

public final class LogMessageSupplier implements Function0 {
   // selects which message or action this supplier provides
   public final int kind;

   public LogMessageSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int type = this.kind;
      Object result = null;

      switch (type) {
         case 0:
            // Kinds 0 to 6 delegate to static methods on other classes rather than building text
            // here.
            result = GalleryDirectoryActivity$getDirectories$1.getStartLogMessage();
            return result;
         case 1:
            result = GalleryDirectoryActivity$onCreate$3.getUnitResult();
            return result;
         case 2:
            result = KBrowserActivity$throttleFirstSaveImage$1.getLogTag();
            return result;
         case 3:
            result = WebviewActivity.InnerJavaScriptInterface.logMessage();
            return result;
         case 4:
            result = WebviewActivity.InnerJavaScriptInterface.logDetail();
            return result;
         case 5:
            result = WebviewActivity.InnerJavaScriptInterface.logStatus();
            return result;
         case 6:
            result = WebviewActivity.InnerJavaScriptInterface.logResult();
            return result;
         case 7:
            result = "[check] preloadEndingPopup";
            return result;
         case 8:
            Object crashCompanion = CrashErrorActivity.Companion;
            // The message for this call is itself a LogMessageSupplier of kind 9, so the class
            // supplies the text of its own logging call. Invoking that inner supplier yields
            // "initProgress, onProgressCanceled".
            LazyLogFacade.verbose("CrashErrorActivity", new LogMessageSupplier(9));
            // Unlike every other kind, kind 8 returns Unit instead of a message, so callers must
            // not treat its result as text.
            return Unit.INSTANCE;
         case 9:
            crashCompanion = CrashErrorActivity.Companion;
            result = "initProgress, onProgressCanceled";
            return result;
         case 10:
            result = "GalleryDirectoryActivity onDestroy";
            return result;
         case 11:
            result = "onCreate";
            return result;
         case 12:
            Object browserCompanion = KBrowserActivity.Companion;
            result = "capturedData is null";
            return result;
         case 13:
            result = "Layout_TYPE_NONE";
            return result;
         case 14:
            PhotoChooser.Companion.getClass();
            result = "takeMultiPictureLauncher, REQUEST_PICK_MULTI data is null";
            return result;
         case 15:
            PhotoChooser.Companion.getClass();
            result = "takeVideoCustomLauncher, RESULT_PICK_VIDEO_CUSTOM data is null";
            return result;
         case 16:
            result = "barcodeDetector release";
            return result;
         case 17:
            type = SchemeActivity.$stable;
            result = "processSchemeImpl(), check scheme, same activity. skip.";
            return result;
         case 18:
            result = "[ending] requestEndingPopup";
            return result;
         case 19:
            SendingTypeWritingController.Companion.getClass();
            result = "onSuccessDelete";
            return result;
         default:
            // Reached for kind 20 and above and for negative kinds, for example kind 25.
            result = WebviewActivity.defaultLogMessage();
            return result;
      }
   }
}
