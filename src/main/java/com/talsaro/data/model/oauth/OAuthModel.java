/*
 * Holds an OAuth 2.0 token response: access and refresh tokens, token type, lifetime in seconds
 * and granted scope.
 */
package com.talsaro.data.model.oauth;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class OAuthModel extends CommonClass {
    @Expose
    public String access_token;
    @Expose
    public String refresh_token;
    @Expose
    public String token_type;
    @Expose
    public Integer expires_in;
    @Expose
    public String scope;
}
