/*
 * Kinds 0 and 1 give an upload-file deletion log line. Any other kind passes the target and flag
 * to BaseQRScanActivity's permission-result handler and returns its result.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.jvm.functions.Function0;

public final class UploadFileDeletedLogSupplier implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean isRemoved;

    public UploadFileDeletedLogSupplier(Object target, boolean isRemoved, int kind) {
        this.kind = kind;
        this.target = target;
        this.isRemoved = isRemoved;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1 the target must be a String; anything else throws
                // ClassCastException.
                return "deleteAttachedImageFiles, [UPLOAD_FILE_DELETED] " + (String) target + ", isRemoved:" + isRemoved;
            case 1:
                return "deleteAttachedImageFiles, [UPLOAD_FILE_DELETED] " + (String) target + ", isRemoved:" + isRemoved;
            default:
                // Here the target must be a BaseQRScanActivity, and isRemoved is passed through as
                // the second argument.
                return BaseQRScanActivity$onStart$1.handlePermissionResult((BaseQRScanActivity) target, isRemoved);
        }
    }
}
