/*
 * Runs when the user confirms a permission popup. It first drops from the pending list each
 * special permission the activity reports as already requested, then starts the next step. Special
 * permissions are handled one at a time in a fixed order: overlay, battery optimization,
 * background data, then full-screen intent. Only when none of them remains is the list passed to
 * requestPermissions.
 */
package app.permission;

import com.dradalia.talsaro.presentation.popup.ConfirmCallback;
import com.dradalia.talsaro.util.permission.PermissionActivity;

import java.util.ArrayList;

public final class PermissionConfirmHandler implements ConfirmCallback {
    public final PermissionActivity activity;
    /**
     * Held by reference, so removals made in onConfirmed also change the list the caller passed
     * in.
     */
    public final ArrayList currentPermissionRequest;

    public PermissionConfirmHandler(final PermissionActivity activity, final ArrayList currentPermissionRequest) {
        this.activity = activity;
        this.currentPermissionRequest = currentPermissionRequest;
    }

    @Override
    public void onConfirmed(final String str) {
        final PermissionActivity activity = this.activity;
        if (activity.getOverlayRequested()) {
            final ArrayList currentPermissionRequest = this.currentPermissionRequest;
            // ArrayList.remove(Object) drops only the first matching entry and does nothing if the
            // entry is absent, so a duplicate would stay in the list.
            currentPermissionRequest.remove("android.permission.SYSTEM_ALERT_WINDOW");
        }
        if (activity.getBatteryRequested()) {
            final ArrayList currentPermissionRequest2 = this.currentPermissionRequest;
            currentPermissionRequest2.remove("talsaro.permission.IGNORE_BATTERY_OPTIMIZATION");
        }
        if (activity.getBackgroundDataRequested()) {
            final ArrayList currentPermissionRequest3 = this.currentPermissionRequest;
            currentPermissionRequest3.remove("talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS");
        }
        if (activity.getFullScreenRequested()) {
            final ArrayList currentPermissionRequest4 = this.currentPermissionRequest;
            currentPermissionRequest4.remove("android.permission.USE_FULL_SCREEN_INTENT");
        }
        // The first matching check wins, and later special permissions wait for a later step. For
        // example, with overlay already requested and the list holding overlay and one ordinary
        // permission, overlay is removed above and, if no check matches, the ordinary permission
        // goes to requestPermissions.
        if (activity.containSystemAlertWindowPermission(this.currentPermissionRequest)) {
            activity.requestOverlayPermission();
        } else if (activity.containBatteryOptimizationPermission(this.currentPermissionRequest)) {
            activity.showBatteryOptimizationDialog();
        } else if (activity.containBackgroundDataOptimizationPermission(this.currentPermissionRequest)) {
            activity.showBackgroundDataDialog();
        } else if (activity.containUseFullScreenPermission(this.currentPermissionRequest)) {
            activity.requestFullScreenPermission();
        } else {
            activity.requestPermissions(this.currentPermissionRequest);
        }
    }
}
