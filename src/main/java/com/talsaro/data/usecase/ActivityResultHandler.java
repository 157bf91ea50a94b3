/*
 * Coroutine-style contract that takes an encrypted URL and reports the outcome through a success
 * callback or a failure callback given an integer code.
 */
package com.talsaro.data.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ActivityResultHandler {
    Object invoke(
            String encryptedUrl,
            Function0<Unit> onSuccess,
            Function1<? super Integer, Unit> onFail,
            Continuation<? super Unit> continuation
    );
}
