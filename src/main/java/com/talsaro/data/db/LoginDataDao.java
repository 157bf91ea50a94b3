/*
 * Declares login-record operations as coroutine-style calls: each method takes a Continuation as
 * its last parameter and returns Object, the Kotlin convention where the result either comes back
 * directly or is delivered later through the continuation.
 */
package com.talsaro.data.db;

import java.util.List;

import app.database.entity.LoginDataEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method except the list, count and insert calls is keyed by a user id string.
 */
public interface LoginDataDao {
    Object deleteLoginDataById(String userId, Continuation<? super Unit> continuation);

    Object getLoginDataByUserId(String userId, Continuation<? super LoginDataEntity> continuation);

    Object getLoginDataList(Continuation<? super List<LoginDataEntity>> continuation);

    Object getTotalLoginCount(Continuation<? super Integer> continuation);

    Object insertLoginData(LoginDataEntity loginData, Continuation<? super Long> continuation);

    Object updateLastLoginDateByUserId(String userId, long lastLogin, Continuation<? super Unit> continuation);

    Object updateLoginCountByUserId(String userId, Continuation<? super Unit> continuation);

    Object updateNicknameByUserId(String userId, String name, Continuation<? super Unit> continuation);

    Object updateTokenByUserId(String userId, String oauthToken, String awsToken, Continuation<? super Unit> continuation);
}
