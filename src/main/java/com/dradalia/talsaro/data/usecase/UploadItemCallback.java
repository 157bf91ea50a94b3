/*
 * Per-item callback for Kage uploads that hands each uploaded item, together with the captured
 * UploadCallback, to a progress reporter. Kind 0 casts the argument to FileInfo for the file
 * reporter. Any other kind casts it to ImageInfo for the image reporter.
 */
package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.model.common.ImageInfo;

import app.error.UploadCallback;

import kotlin.jvm.functions.Function1;

public final class UploadItemCallback implements Function1 {
    public final int kind;
    public final UploadCallback uploadState;

    public UploadItemCallback(UploadCallback uploadCallback, int i) {
        this.kind = i;
        this.uploadState = uploadCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return KageUseCase$uploadFile$1.reportFileProgress(this.uploadState, (FileInfo) obj);
            default:
                return KageUseCase$uploadImage$2.reportImageProgress(this.uploadState, (ImageInfo) obj);
        }
    }
}
