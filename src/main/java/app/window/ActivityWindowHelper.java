/*
 * Static helpers. One builds a DelegateLastClassLoader from a path and a parent; the others set
 * window flags so activities show over the lock screen or turn the screen on.
 */
package app.window;

import android.app.Activity;

import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityWindowHelper {
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String librarySearchPath) {
        // The constructor takes the path first and the parent second, the reverse of this method's
        // parameter order.
        return new DelegateLastClassLoader(librarySearchPath, parent);
    }

    public static void noOp() {}

    public static void showActivityWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showBrowserWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showConnectingWhenLocked(ConnectingActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnConnectingScreenOn(ConnectingActivity activity) {
        activity.setTurnScreenOn(true);
    }
}
