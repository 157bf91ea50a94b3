/*
 * Completion callback for a Kage upload step. It receives a KageError and passes it, with the
 * upload list, UploadCallback and KageUseCase captured at construction, to the file finisher for
 * kind 0 or to the image finisher for any other kind. A null argument passes through the cast
 * unchanged.
 */
package com.dradalia.talsaro.data.usecase;

import java.util.ArrayList;

import app.error.KageError;
import app.error.UploadCallback;

import kotlin.jvm.functions.Function1;

public final class UploadStepCallback implements Function1 {
    public final int kind;
    public final ArrayList files;
    public final KageUseCase useCase;
    public final UploadCallback uploadState;

    public UploadStepCallback(ArrayList arrayList, UploadCallback uploadCallback, KageUseCase kageUseCase, int i) {
        this.kind = i;
        this.files = arrayList;
        this.uploadState = uploadCallback;
        this.useCase = kageUseCase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return KageUseCase$uploadFile$1.finishFileUpload(this.files, this.uploadState, this.useCase, (KageError) obj);
            default:
                return KageUseCase$uploadImage$2.finishImageUpload(this.files, this.uploadState, this.useCase, (KageError) obj);
        }
    }
}
