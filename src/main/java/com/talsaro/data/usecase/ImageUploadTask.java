/*
 * Function0 that builds text about one image when invoked. Kind 0 returns the completion text from
 * KageImageUploadUseCaseImpl$sendTask$2 for the image. Any other kind reports the image's upload
 * status.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.common.ImageInfo;

import text.StringConcat;
import util.StringHelper;

import kotlin.jvm.functions.Function0;

public final class ImageUploadTask implements Function0 {
    public final int kind;
    public final ImageInfo image;

    public ImageUploadTask(int i, ImageInfo imageInfo) {
        this.kind = i;
        this.image = imageInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KageImageUploadUseCaseImpl$sendTask$2.completeLog(this.image);
            default:
                // Only the access key decides the result, so an image whose key StringHelper finds
                // null reads as FAIL.
                return StringConcat.concat("updateStatus, ", StringHelper.isNotNull(this.image.access_key) ? StringConcat.concat("SUCCESS : ", this.image.access_key) : "FAIL");
        }
    }
}
