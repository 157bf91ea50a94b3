/*
 * Subclasses HeaderInterceptor, passing all four constructor arguments up to it, and overrides its
 * request-header step to write a Basic Authorization header from AppConfig.oAuthKey.
 */
package app.di

import android.content.Context
import app.config.AppConfig
import app.interceptor.HeaderInterceptor
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserRoleState
import okhttp3.Request

/**
 * [HeaderInterceptor] that sets a Basic Authorization header built from
 * the app service's OAuth key.
 */
class OAuthHeaderInterceptor(
    context: Context,
    private val appService: AppConfig,
    oAuthTokenRepository: TokenStorage,
    roleInfoRepository: UserRoleState,
) : HeaderInterceptor(context, appService, oAuthTokenRepository, roleInfoRepository) {

    /**
     * header() replaces any Authorization value already on the builder. The key is inserted as
     * stored, with no Base64 encoding done here.
     */
    override fun getRequestHeader(reqBuilder: Request.Builder): Request.Builder {
        return reqBuilder.header("Authorization", "Basic ${appService.oAuthKey}")

    }
}
