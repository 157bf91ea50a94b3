/*
 * Lazy log text for one ImageInfo, listing its small, large and original fields and then
 * getImageUrl, in that order. Unlike the other suppliers here, kind comes before the data in the
 * constructor. UploadResultsAction builds it with kind 1.
 */
package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.model.common.ImageInfo;

import kotlin.jvm.functions.Function0;

public final class ImageInfoMessage implements Function0 {
    public final int kind;
    public final ImageInfo imageInfo;

    public ImageInfoMessage(int kind, ImageInfo imageInfo) {
        this.kind = kind;
        this.imageInfo = imageInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ImageInfo imageInfo = this.imageInfo;
        switch (kind) {
            case 0:
                // Kind 0 expects a non-null image; the other kind tolerates null
                String small = imageInfo.small;
                String large = imageInfo.large;
                String original = imageInfo.original;
                String imageUrl = imageInfo.getImageUrl();
                return "image : " + small + ", " + large + ", " + original + ", " + imageUrl;
            default:
                // A null ImageInfo logs as "image : null, null, null, null", because string
                // concatenation prints null references as null.
                String smallOrNull = imageInfo != null ? imageInfo.small : null;
                String largeOrNull = imageInfo != null ? imageInfo.large : null;
                String originalOrNull = imageInfo != null ? imageInfo.original : null;
                String imageUrlOrNull = imageInfo != null ? imageInfo.getImageUrl() : null;
                return "image : " + smallOrNull + ", " + largeOrNull + ", " + originalOrNull + ", " + imageUrlOrNull;
        }
    }
}
