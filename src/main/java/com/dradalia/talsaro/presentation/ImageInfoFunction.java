/*
 * Builds a log string about a stored ImageInfo when invoked. Id 0 reports its original_file_name,
 * and every other id reports the name of its file.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.model.common.FileBase;
import com.talsaro.data.model.common.ImageInfo;

import kotlin.jvm.functions.Function0;
import text.StringConcat;

/* Shared Function0 building log messages from an image; id selects the message. */
public final class ImageInfoFunction implements Function0 {
    public final int id;
    public final ImageInfo imageInfo;

    public ImageInfoFunction(int i, ImageInfo info) {
        this.id = i;
        this.imageInfo = info;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // ImageInfo is read through its FileBase supertype. The default branch needs a non-null
        // file field, while id 0 only reads a field and passes it on.
        FileBase fileBase = this.imageInfo;
        switch (this.id) {
            case 0:
                return StringConcat.concat("[CommentModifyActivity_Comment_attached] image.original_file_name : ",
                        fileBase.original_file_name);
            default:
                return StringConcat.concat("resizingCropImage(), resizingImageTask=", fileBase.file.getName());
        }
    }
}
