/*
 * Holds the fields of an OAuth token response and provides static helpers that hand out an access
 * token, refreshing it over the network only when the stored expiry has passed.
 * getAccessKeyByRefreshToken checks isValidateExpireTime first, and when that fails it sends the
 * stored refresh token, writing a successful result into UserSession, ApiSerializeConfig.token
 * and, outside trial mode, the upload manager's per-user record. A 400 or 401 answer wipes the
 * stored tokens through removeToken and sets the shared isRefreshTokenUseless flag.
 */
package com.dradalia.talsaro.network.model.oauth;

import json.JsonField;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.debug.RevokeTokenUseCase;
import com.dradalia.talsaro.network.model.common.CommonClass;

import session.UserSession;

import api.ApiError;
import com.talsaro.data.repository.TokenStore;

import config.ApiSerializeConfig;

import retrofit2.Call;
import retrofit2.Response;

import app.prefs.TalsaRoPrefs;

import com.dradalia.talsaro.upload.UploadManager;
import logging.LogFacade;

public class OAuthModel extends CommonClass {
    @JsonField
    public String access_token;
    @JsonField
    public String token_type;
    @JsonField
    public Integer expires_in;
    @JsonField
    public String refresh_token;
    @JsonField
    public String scope;
    /**
     * Set to true when the server rejects the refresh token; nothing in this class sets it back to
     * false.
     */
    public static boolean isRefreshTokenUseless = false;

    /**
     * Synchronized so only one thread runs the check and refresh at a time. Returns an empty
     * string on a rejected refresh or any exception; a failed response with any other code falls
     * through and returns whatever ApiSerializeConfig.token already holds.
     */
    public static synchronized String getAccessKeyByRefreshToken() {
        String accessToken;
        try {
            if (isValidateExpireTime()) {
                return ApiSerializeConfig.token;
            } else {
                String refreshToken = UserSession.getRefreshToken();

                Call<OAuthModel> oAuthModelCall = MyApp.mOAuthService.refreshToken("refresh_token", refreshToken, RevokeTokenUseCase.getTokenExpiresIn());
                // execute() runs the request synchronously and blocks the calling thread until the
                // response arrives.
                Response<OAuthModel> oAuthModelResponse = oAuthModelCall.execute();
                if (!oAuthModelResponse.isSuccessful()) {
                    ApiError apiError = new ApiError(oAuthModelResponse, oAuthModelCall);
                    int code         = apiError.getCode();
                    String errorbody    = apiError.getErrorbody();
                    LogFacade.i("OAuthClient", "getAccessKeyByRefreshToken Error = " + errorbody + ", (" + code + ")");
                    // Only these two codes are treated as a dead refresh token; other failures are
                    // reported and keep the stored tokens.
                    if (code == 401 || code == 400) {
                        OAuthModel.removeToken();
                        OAuthModel.isRefreshTokenUseless = true;
                        return "";
                    } else {
                        LogFacade.report("getAccessKeyByRefreshToken Error = " + errorbody + ", (" + code + ")");
                    }
                } else {
                    final OAuthModel model = oAuthModelResponse.body();
                    // the model carries the tokens, so only its presence is logged
                    LogFacade.i("OAuthClient", "getAccessKeyByRefreshToken Success =" + (model == null ? "Null" : "Received"));

                    if (model != null) {
                        UserSession.setOAuthToken(model.access_token);

                        ApiSerializeConfig.token = model.access_token;
                        UserSession.setRefreshToken(model);

                        final String uid = UserSession.getUserId();
                        // The upload manager receives the values read back from preferences under
                        // these two keys, not the model fields, and only when the user is not in
                        // trial mode and its flag allows saving.
                        if (!ApiSerializeConfig.isTrialMode(uid) && !UploadManager.get().TblId_isNotSaveToken()) {
                            final String access_token = TalsaRoPrefs.getInstance().getString("mOAuthToken", "");
                            final String refresh_token = TalsaRoPrefs.getInstance().getString("mRefreshToken", "");
                            UploadManager.get().TblId_updateTokenByUserId(uid, access_token, refresh_token);
                        }
                    }
                }
            }
            accessToken = ApiSerializeConfig.token;
        } catch (Exception e) {
            e.printStackTrace();
            accessToken = "";
        }
        return accessToken;
    }

    /**
     * Reads the session token, not this instance's access_token field.
     */
    public String getAccessToken() {
        return UserSession.getOAuthToken();
    }

    /**
     * True only when a positive expiry is stored and the clock is still before it; 0 or a negative
     * value counts as expired, e.g. expiry 5000 at time 4000 gives true, at 5000 gives false.
     */
    public static boolean isValidateExpireTime() {
        final long expiredTime = UserSession.getOAuth_ExpiredTime();
        if (expiredTime > 0) {
            if (System.currentTimeMillis() < expiredTime) {
                return true;
            }
        }
        return false;
    }

    public static void removeToken() {
        UserSession.removeNickname();
        UserSession.removeRefreshToken();
        TokenStore.getInstance().clearAll();
    }
}
