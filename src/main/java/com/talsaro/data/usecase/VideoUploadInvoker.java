/*
 * Declares one suspend call that uploads a list of VideoInfo and reports progress, each completion
 * and errors through three callbacks, resolving to Unit.
 */
package com.talsaro.data.usecase;

import app.error.KageError;

import com.talsaro.data.model.common.VideoInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface VideoUploadInvoker {
    /**
     * onProgress returns a Boolean, while onComplete and onError return Unit.
     */
    Object invoke(ArrayList<VideoInfo> videoList, Function4<? super Integer, ? super String, ? super Long, ? super Long, Boolean> onProgress, Function4<? super Integer, ? super VideoInfo, ? super Boolean, ? super String, Unit> onComplete, Function1<? super KageError, Unit> onError, Continuation<? super Unit> continuation);
}
