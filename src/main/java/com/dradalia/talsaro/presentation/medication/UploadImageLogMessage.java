/*
 * Builds, only when asked, a log message naming which image upload step ran and which image it
 * handled.
 */
package com.dradalia.talsaro.presentation.medication;

import kotlin.jvm.functions.Function0;

public final class UploadImageLogMessage implements Function0 {
    public final int variant;
    public final String imageName;

    public UploadImageLogMessage(String imageName, int variant) {
        this.variant = variant;
        this.imageName = imageName;
    }

    @Override
    public final Object invoke() {
        // Variant 0 gives the sendImageData message. Any other value, such as 1, gives the
        // sendSignImage message, each ending with the image name.
        switch (variant) {
            case 0:
                return "sendImageData, uploadImage " + imageName;
            default:
                return "sendSignImage, uploadImage " + imageName;
        }
    }
}
