package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.model.common.ImageInfo;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text for one ImageInfo; kind 0 reads the fields directly, any other kind first checks
 * for null.
 */
public final class ImageInfoMessage implements Function0 {
    public final int kind;
    public final ImageInfo imageInfo;

    public ImageInfoMessage(int i, ImageInfo imageInfo) {
        this.kind = i;
        this.imageInfo = imageInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ImageInfo imageInfo = this.imageInfo;
        switch (i) {
            // Throws NullPointerException if imageInfo is null, so pass kind 0 only with a
            // non-null image.
            case 0:
                // Kind 0 expects a non-null image; the other kind tolerates null
                String str = imageInfo.small;
                String str2 = imageInfo.large;
                String str3 = imageInfo.original;
                String imageUrl = imageInfo.getImageUrl();
                return "image : " + str + ", " + str2 + ", " + str3 + ", " + imageUrl;
            default:
                // Each null field prints as "null", for example "image : null, null, null, null".
                String str4 = imageInfo != null ? imageInfo.small : null;
                String str5 = imageInfo != null ? imageInfo.large : null;
                String str6 = imageInfo != null ? imageInfo.original : null;
                String imageUrl2 = imageInfo != null ? imageInfo.getImageUrl() : null;
                return "image : " + str4 + ", " + str5 + ", " + str6 + ", " + imageUrl2;
        }
    }
}
