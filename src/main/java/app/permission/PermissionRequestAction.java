/*
 * Decides what happens after a permission step, using the activity's useSettingOnDeniedDialog flag
 * and the permission list. Either the activity finishes with the list as its results, or the first
 * special permission present is handled. The order is overlay, battery optimization, background
 * data, then full-screen intent, with openAppSettings when none is present. requestCode 0 and
 * every other code read the flag in opposite senses: code 0 routes when the flag is true, and
 * other codes route when it is false.
 */
package app.permission;

import com.dradalia.talsaro.util.permission.PermissionActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionRequestAction implements Function1 {
    public final int requestCode;
    public final PermissionActivity activity;
    /**
     * May be null. Each contains check tests for null first, so while routing, a null list skips
     * every special handler and ends in openAppSettings.
     */
    public final List permissions;

    public PermissionRequestAction(final PermissionActivity activity, final List permissions, final int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object object) {
        final int requestCode = this.requestCode;
        // The default branch is written before case 0, but Java matches by value, so only code 0
        // takes the second branch.
        switch (requestCode) {
            default: {
                final PermissionActivity activity = this.activity;
                if (activity.getUseSettingOnDeniedDialog()) {
                    // For non-zero codes a true flag finishes at once, passing the list to
                    // finishWithResults unchanged.
                    activity.finishWithResults(this.permissions);
                } else {
                    final List permissions = this.permissions;
                    // The nesting checks overlay, then battery, then background data, then
                    // full-screen; the first one found wins even if later ones are also in the
                    // list.
                    if (permissions == null || !permissions.contains("android.permission.SYSTEM_ALERT_WINDOW")) {
                        if (permissions == null || !permissions.contains("talsaro.permission.IGNORE_BATTERY_OPTIMIZATION")) {
                            if (permissions == null || !permissions.contains("talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS")) {
                                if (permissions != null && permissions.contains("android.permission.USE_FULL_SCREEN_INTENT")) {
                                    activity.requestFullScreenPermission();
                                } else {
                                    activity.openAppSettings();
                                }
                            } else {
                                activity.showBackgroundDataDialog();
                            }
                        } else {
                            activity.showBatteryOptimizationDialog();
                        }
                    } else {
                        activity.requestOverlayPermission();
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final PermissionActivity activity2 = this.activity;
                if (activity2.getUseSettingOnDeniedDialog()) {
                    final List permissions2 = this.permissions;
                    // Example: code 0, flag true, and a list holding one ordinary permission plus
                    // USE_FULL_SCREEN_INTENT. The first three checks fail, so
                    // requestFullScreenPermission runs.
                    if (permissions2 != null && permissions2.contains("android.permission.SYSTEM_ALERT_WINDOW")) {
                        activity2.requestOverlayPermission();
                    } else {
                        final List permissions3 = this.permissions;
                        if (permissions3 != null && permissions3.contains("talsaro.permission.IGNORE_BATTERY_OPTIMIZATION")) {
                            activity2.showBatteryOptimizationDialog();
                        } else {
                            final List permissions4 = this.permissions;
                            if (permissions4 != null && permissions4.contains("talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS")) {
                                activity2.showBackgroundDataDialog();
                            } else {
                                final List permissions5 = this.permissions;
                                if (permissions5 != null && permissions5.contains("android.permission.USE_FULL_SCREEN_INTENT")) {
                                    activity2.requestFullScreenPermission();
                                } else {
                                    activity2.openAppSettings();
                                }
                            }
                        }
                    }
                } else {
                    // With the flag false, code 0 finishes right away, even when the list is null.
                    activity2.finishWithResults(this.permissions);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
