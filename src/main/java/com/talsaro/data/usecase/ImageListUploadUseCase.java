/*
 * Coroutine-style contract that uploads a list of ImageInfo items, calling onSuccess with an
 * ImageInfo or onFail with a KageError. An isFile flag is passed through with the list.
 */
package com.talsaro.data.usecase;

import app.error.KageError;

import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ImageListUploadUseCase {
    Object invoke(
            ArrayList<ImageInfo> images,
            Function1<? super ImageInfo, Unit> onSuccess,
            Function1<? super KageError, Unit> onFail,
            boolean isFile,
            Continuation<? super Unit> continuation
    );
}
