/*
 * Defers building a permission error message from a caught SecurityException until invoke runs,
 * with callSiteId picking which prefix goes before the exception's message.
 */
package com.dradalia.talsaro.presentation;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class PermissionErrorMessageSupplier implements Function0 {

    public final /* synthetic */ int callSiteId;

    public final /* synthetic */ SecurityException exception;

    public /* synthetic */ PermissionErrorMessageSupplier(SecurityException exception, int callSiteId) {
        this.callSiteId = callSiteId;
        this.exception = exception;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SecurityException exception = this.exception;
        // Ids 0 and 1 pick the two map prefixes; every other id falls to default and uses the
        // takePictureLauncher prefix.
        switch (this.callSiteId) {
            case 0: {
                MyMapActivity.Companion companion = MyMapActivity.Companion;
                // exception must be non-null: a null one throws NullPointerException here on
                // getMessage(), not when the supplier is built.
                return StringFormatter.format("getMyLocation() needs permission. error:", exception.getMessage());
            }
            case 1: {
                MyMapActivity.Companion companion = MyMapActivity.Companion;
                return StringFormatter.format("googleMapInitialize() needs permission. error:", exception.getMessage());
            }
            default: {
                PhotoChooser.Companion companion = PhotoChooser.Companion;
                return StringFormatter.format("takePictureLauncher, SecurityException e:", exception.getMessage());
            }
        }
    }
}
