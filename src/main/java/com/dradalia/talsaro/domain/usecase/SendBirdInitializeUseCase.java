/*
 * Declares Sendbird Calls setup steps: initialize, fetch a token for a numeric user ID,
 * authenticate as a suspend call, register a new token, deauthenticate, and handle Firebase
 * message data.
 */
package com.dradalia.talsaro.domain.usecase;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface SendBirdInitializeUseCase {
    public void initSendBirdCall();

    public void getSendBirdToken(long userId, Function0<Unit> callback);

    public void deAuthSendBird();

    public void registerOnNewToken(String token);

    public Object authSendBird(String token, String accessToken, String requestId, Function0<Unit> onSuccessListener, Continuation<? super Unit> callback);

    public boolean handleFirebaseMessageData(Map<String, String> launchDataMap);
}
