/*
 * Declares storage for the access token, the OAuth token and its expiry, the refresh token, the
 * last reported push token, and a flag marking the refresh token useless, with clear() resetting
 * it. Expiry is given either as int seconds or as a long.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.oauth.OAuthModel;

public interface TokenStorage {
  void setToken(String token);

  String getToken();

  void setReportedPushToken(String token);

  String getReportedPushToken();

  void setOAuthToken(String token);

  String getOAuthToken();

  String getOAuthTokenDebug();

  void setOAuthTokenExpireTime(int sec);

  void setTokenExpiredTime(long tokenExpiredTime);

  long getTokenExpiredTime();

  void setRefreshToken(OAuthModel model);

  void setRefreshToken(String token);

  String getRefreshToken();

  String decryptionToken(String encValue);

  void setOAuthModel(OAuthModel model);

  void removeRefreshToken();

  boolean isRefreshTokenUseless();

  void setRefreshTokenUseless(boolean tokenUseless);

  void clear();
}
