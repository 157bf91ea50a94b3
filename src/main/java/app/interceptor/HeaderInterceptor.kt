/*
 * Adds common headers to each request before it proceeds: user agent, JSON content type, a bearer
 * token, device id, language and, for some roles, a role number. Subclasses can adjust the
 * finished builder through getRequestHeader. Any exception, whether from building headers or from
 * later in the chain, becomes a synthetic response.
 */
package app.interceptor

import android.content.Context
import app.config.AppConfig
import app.device.DeviceInfo
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserRoleState
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

open class HeaderInterceptor(
    context: Context,
    private val appService: AppConfig,
    private val oAuthTokenRepository: TokenStorage,
    private val roleInfoRepository: UserRoleState
) : BaseInterceptor(context), Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            // The value from getOAuthToken is passed to setToken before getToken is read below, so
            // the Authorization header uses what this step stores.
            oAuthTokenRepository.apply {
                this.getOAuthToken().run {
                    setToken(this)
                }
            }

            val header =
                request
                    .newBuilder()
                    .header("User-Agent", DeviceInfo.getUserAgent() + " " + appService.customAgentService)
                    .header("Content-Type", "application/json")
                    .header(
                        "Authorization",
                        "Bearer " + oAuthTokenRepository.getToken(),
                    )
                    .header("x-device-id", DeviceInfo.mDeviceId)
                    .header("Accept-Language", Locale.getDefault().language)

            roleInfoRepository
                .getMyRole()
                ?.run {
                    // Role headers are added only when a role exists and assignNo is positive.
                    // roleType 1, 2 and 3 choose the header name, and other types add none.
                    // Example: roleType 2 with assignNo 15 adds x-enrollment: 15.
                    assignNo.takeIf { it > 0L }
                        ?.let { data ->
                            when (roleType) {
                                1 -> {
                                    header.header("x-employment", data.toString())
                                }

                                2 -> {
                                    header.header("x-enrollment", data.toString())
                                }

                                3 -> {
                                    header.header("x-contract", data.toString())
                                }

                                else -> {} // ignore
                            }
                        }
                }
            return chain.proceed(
                getRequestHeader(header)
                    .build(),
            )
        } catch (e: Exception) {
            return rebuildResponse(request, e, "HeaderInterceptor")
        }
    }

    /**
     * Called last, so an override sees every header set above and can replace any of them. By
     * default it returns the builder unchanged.
     */
    open fun getRequestHeader(reqBuilder: Request.Builder): Request.Builder {
        return reqBuilder
    }
}
