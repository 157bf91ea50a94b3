package com.talsaro.data.usecase;

import com.talsaro.data.model.oauth.OAuthModel;

import kotlin.jvm.functions.Function0;

// Builds a token related log message lazily; the type selects the message.
public final class TokenLogSupplier implements Function0 {
    public final OAuthModel model;
    public final int type;

    public TokenLogSupplier(OAuthModel oAuthModel, int type) {
        this.type = type;
        this.model = oAuthModel;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 2 pass the model to other builders; any other type logs a fixed message and
        // ignores the model.
        switch (this.type) {
            case 0:
                return DeleteAccountUseCaseImpl$validatePassword$1$1.tokenLogMessage(this.model);
            case 1:
                return OAuthTokenUseCaseImpl$checkPassword$2.logMessage(this.model);
            case 2:
                return OAuthTokenUseCaseImpl$getToken$2.logMessage(this.model);
            default:
                // The token itself is kept out of the log.
                return "getAccessKeyByRefreshToken Success, token=<redacted>";
        }
    }
}
