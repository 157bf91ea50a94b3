/*
 * Declares the user account calls: create, read, update and delete the account, check ids and
 * passwords, and manage push settings, favorite programs, partners, tokens and event subscription.
 * All methods except enableRoleChange are Kotlin suspend functions seen from Java. Their
 * Continuation receives an ApiResponse2, and their returned Object is that response or the
 * suspended marker.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.afterschool.FavoriteProgramListUpdate;
import com.talsaro.data.model.user.PasswordModel;
import com.talsaro.data.model.user.SettingPushModel;
import com.talsaro.data.model.user.UserModel;
import com.talsaro.data.model.user.ValidationPasswordModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface UserApi {
    Object createUserAccount(
            UserModel userModel,
            Continuation<? super ApiResponse2> continuation
    );

    /**
     * Deletion takes the user id and password as plain strings, not a model object.
     */
    Object deleteUserAccount(
            String userId,
            String password,
            Continuation<? super ApiResponse2> continuation
    );

    /**
     * The only plain method here: it returns void, takes no continuation, and can be called
     * outside a coroutine.
     */
    void enableRoleChange();

    Object getExistUserId(
            String userId,
            Continuation<? super ApiResponse2> continuation
    );

    Object getUser(Continuation<? super ApiResponse2> continuation);

    Object getUserFavoritePrograms(Continuation<? super ApiResponse2> continuation);

    Object getUserInfo(Continuation<? super ApiResponse2> continuation);

    /**
     * Query parameters are typed String to Integer, unlike the Object-valued maps used elsewhere.
     */
    Object getUserPartners(
            HashMap<String, Integer> params,
            Continuation<? super ApiResponse2> continuation
    );

    Object getUserPushSettings(Continuation<? super ApiResponse2> continuation);

    Object getUserToken(Continuation<? super ApiResponse2> continuation);

    Object getValidatePassword(
            ValidationPasswordModel validationPasswordModel,
            Continuation<? super ApiResponse2> continuation
    );

    Object updateChangeUserPassword(
            PasswordModel passwordModel,
            Continuation<? super ApiResponse2> continuation
    );

    Object updateUser(
            UserModel userModel,
            Continuation<? super ApiResponse2> continuation
    );

    /**
     * Several update calls take no body at all, only the continuation, so nothing selects their
     * target through these parameters.
     */
    Object updateUserChangePasswordNext(Continuation<? super ApiResponse2> continuation);

    Object updateUserEventAgreeSubscription(Continuation<? super ApiResponse2> continuation);

    Object updateUserEventDisagreeSubscription(Continuation<? super ApiResponse2> continuation);

    Object updateUserFavoriteProgram(
            FavoriteProgramListUpdate favoriteProgramList,
            Continuation<? super ApiResponse2> continuation
    );

    Object updateUserPushSettings(
            SettingPushModel settingPushModel,
            Continuation<? super ApiResponse2> continuation
    );
}
