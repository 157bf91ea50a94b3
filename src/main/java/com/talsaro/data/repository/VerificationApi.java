/*
 * Declares the email and SMS verification calls. Each send call has a matching verify call, and
 * all four take a Verification body and complete, as Kotlin suspend functions, with an
 * ApiResponse2.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.verification.Verification;
import com.talsaro.data.network.retrofit.ApiResponse2;

import kotlin.coroutines.Continuation;

public interface VerificationApi {
    Object createVerificationMail(
            Verification verification,
            Continuation<? super ApiResponse2> callback
    );

    Object createVerificationMailVerify(
            Verification verification,
            Continuation<? super ApiResponse2> callback
    );

    Object createVerificationSms(
            Verification verification,
            Continuation<? super ApiResponse2> callback
    );

    Object createVerificationSmsVerify(
            Verification verification,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * The only call here without a Verification body; it takes just the continuation.
     */
    Object getVerificationConfirm(Continuation<? super ApiResponse2> callback);
}
