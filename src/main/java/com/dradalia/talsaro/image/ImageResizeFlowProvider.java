/*
 * Lazily supplies a value from the image-resize flow: index 0 yields
 * ImageResize$resizeImageFlow$1.onFinish(), and any other index yields its getFinishMessage().
 */
package com.dradalia.talsaro.image;

import kotlin.jvm.functions.Function0;

public final class ImageResizeFlowProvider implements Function0 {
    public final int index;
    public ImageResizeFlowProvider(int index) {
        this.index = index;
    }
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ImageResize$resizeImageFlow$1.onFinish();
            default:
                return ImageResize$resizeImageFlow$1.getFinishMessage();
        }
    }
}
