/*
 * Supplies a log message on demand. The constructor stores a boolean and a selector, and invoke
 * picks a message text by the selector and appends the boolean. The text is built only when invoke
 * runs, not when the object is created. Several selectors share one text, and any selector outside
 * 0 to 16 gets the default message.
 */
package app.permission;

import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.call.connect.ConnectingBindingAdapters;
import com.dradalia.talsaro.fragment.MainStoreFragment;
import com.dradalia.talsaro.fragment.MainStoreFragmentCompanion;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder;
import com.dradalia.talsaro.util.permission.PermissionActivity;
import com.dradalia.talsaro.webview.KNJavaScriptInterface;
import com.dradalia.talsaro.widget.AutoVideoPlayer;

import text.StringFormatter;

import kotlin.jvm.functions.Function0;

public final class DebugMessageSupplier implements Function0 {
    /**
     * Chooses which message invoke returns. 0 to 16 have their own cases, and every other value,
     * negatives included, takes the default branch.
     */
    public final int currentThread;
    /**
     * Appended to the chosen text; a boolean joined to a String appears as true or false.
     */
    public final boolean value;

    public DebugMessageSupplier(final boolean value, final int currentThread) {
        this.currentThread = currentThread;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Example: value true with selector 5 yields hasLoginInfo:true, and with selector 3 yields
        // TOKEN - notification >> isNotificationEnabled:true.
        final boolean value = this.value;
        switch (this.currentThread) {
            case 0: {
                final Object companion = PermissionActivity.Companion;
                return "checkRequestPermissions(), fromSetting:" + value;
            }
            case 1: {
                // Selectors 1 and 2 produce identical text, so the message alone does not tell
                // them apart.
                return "BottomSheetBehavior.onStateChanged.isKeyboardShowing:" + value;
            }
            case 2: {
                return "BottomSheetBehavior.onStateChanged.isKeyboardShowing:" + value;
            }
            case 3: {
                return "TOKEN - notification >> isNotificationEnabled:" + value;
            }
            case 4: {
                return "TOKEN - forcedCreateDevice:" + value;
            }
            case 5: {
                return "hasLoginInfo:" + value;
            }
            case 6: {
                final Object companion2 = ConnectingActivity.Companion;
                return "onPictureInPictureModeChanged\nisInPictureInPictureMode : " + value;
            }
            case 7: {
                return "setMenuVisibility : " + value;
            }
            case 8: {
                final Object companion3 = MainStoreFragment.Companion;
                // Selectors 8, 13, 14, 15 and 16 all build the same setVisibleToolbar text through
                // StringFormatter.concat, given the prefix builder, the value and a closing
                // suffix.
                return StringFormatter.concat(new StringBuilder("setVisibleToolbar(isVisible:"), value, ") not Support");
            }
            case 9: {
                return "cameraInit, isFrontCamera:" + value;
            }
            case 10: {
                final Object companion4 = PhotoDetailActivity.Companion;
                return "showToolbar bShow:" + value;
            }
            case 11: {
                return "UploadService, isStarted:" + value;
            }
            case 12: {
                // The same text as KNJavaScriptInterface.setLayerTypeSoftware logs.
                return "LAYER_TYPE" + value;
            }
            case 13: {
                return StringFormatter.concat(new StringBuilder("setVisibleToolbar(isVisible:"), value, ") not Support");
            }
            case 14: {
                return StringFormatter.concat(new StringBuilder("setVisibleToolbar(isVisible:"), value, ") not Support");
            }

            case 15: {
                return StringFormatter.concat(new StringBuilder("setVisibleToolbar(isVisible:"), value, ") not Support");
            }
            case 16: {
                return StringFormatter.concat(new StringBuilder("setVisibleToolbar(isVisible:"), value, ") not Support");
            }
            default: {
                final int $stable = AutoVideoPlayer.$stable;
                // Reached for any selector not listed above, for example -1 or 17.
                return "setUrl, autoStart:" + value;
            }
        }
    }
}
