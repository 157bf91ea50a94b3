/*
 * Launches a settings intent through one of two activity launchers: mode 0 uses settingsLauncher
 * and any other mode uses batteryLauncher. showDeniedDialog decides which of the two intents is
 * sent; invoke ignores its argument and returns Unit.
 */
package app.permission;

import android.content.Intent;

import com.dradalia.talsaro.util.permission.PermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionLaunchAction implements Function1 {
    public final int mode;
    public final boolean showDeniedDialog;
    public final PermissionActivity activity;
    public final Intent intent;
    public final Intent fallbackIntent;

    public PermissionLaunchAction(boolean showDeniedDialog, PermissionActivity activity, Intent intent, Intent intent2, final int mode) {
        this.mode = mode;
        this.showDeniedDialog = showDeniedDialog;
        this.activity = activity;
        this.intent = intent;
        this.fallbackIntent = intent2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                // true sends intent and false sends fallbackIntent; the battery branch below makes
                // the same choice.
                if (this.showDeniedDialog) {
                    this.activity.settingsLauncher.launch(this.intent);
                } else {
                    this.activity.settingsLauncher.launch(this.fallbackIntent);
                }
                return Unit.INSTANCE;
            }
            // Every mode other than 0, negatives included, lands here.
            default: {
                if (this.showDeniedDialog) {
                    this.activity.batteryLauncher.launch(this.intent);
                } else {
                    this.activity.batteryLauncher.launch(this.fallbackIntent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
