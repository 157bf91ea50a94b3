/*
 * Coroutine-style contract that uploads a list of FileInfo items, calling onSuccess with a
 * FileInfo or onFail with a KageError.
 */
package com.talsaro.data.usecase;

import app.error.KageError;

import com.talsaro.data.model.common.FileInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface FileListUploadUseCase {
    Object invoke(
            ArrayList<FileInfo> files,
            Function1<? super FileInfo, Unit> onSuccess,
            Function1<? super KageError, Unit> onFail,
            Continuation<? super Unit> continuation
    );
}
