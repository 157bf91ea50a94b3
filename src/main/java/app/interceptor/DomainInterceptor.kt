/*
 * Sends requests aimed at the Retrofit base URL to a preferred base URL that is read at call time.
 * Both properties are set from outside and count as empty when unset. Any exception, including one
 * thrown further down the chain, becomes a synthetic response through rebuildResponse.
 */
package app.interceptor

import android.content.Context
import android.net.Uri
import logging.LazyLogFacade
import okhttp3.Interceptor
import okhttp3.Response

/**
 * API 호출 시점에 도메인이 변경되었는지 확인
 */
class DomainInterceptor(context: Context) : BaseInterceptor(context), Interceptor {
    var retrofitBaseUrl: String? = null

    var preferUrlGetter: (() -> String)? = null

    @Suppress("KotlinConstantConditions")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val preferBaseUrl = preferUrlGetter?.invoke() ?: ""
            val initBaseUrl = retrofitBaseUrl ?: ""
            val requestUrl = request.url.toString()

            // A rewrite happens only when the two base URLs differ and the request starts with the
            // Retrofit base URL.
            val isVerifyDomain =
                initBaseUrl != preferBaseUrl && requestUrl.startsWith(initBaseUrl)
            if (isVerifyDomain) {
                LazyLogFacade.v(
                    "DomainInterceptor",
                    LogMessageSupplier(initBaseUrl, preferBaseUrl, requestUrl, 0),
                )
            }
            // 도메인이 변경되지 않았으면, 기본 Interceptor 기능 한다.
            if (isVerifyDomain.not()) return chain.proceed(request)

            // retreofit initBaseUrl에 preferBaseUrl 정보로 변환
            Uri.parse(preferBaseUrl)?.let { uri ->
                val urlBuilder =
                    request.url.newBuilder()
                        .apply {
                            // Only scheme, host and port are taken from the preferred URL, and the
                            // request keeps its path and query. Uri reports a missing port as -1,
                            // so the request keeps its own port in that case. An unsupported
                            // scheme or bad host throws IllegalArgumentException, which becomes
                            // code 996.
                            uri.scheme?.let { scheme(it) }
                            uri.host?.let { host(it) }
                            uri.port.takeIf { it > 0 }?.let { port(it) }
                        }
                val newServerUrl = urlBuilder.build()
                LazyLogFacade.d("DomainInterceptor") { "domain will be changed url:$newServerUrl" }
                val newRequest = request.newBuilder().url(newServerUrl).build()
                chain.proceed(newRequest)?.let { return it }
            }
            return chain.proceed(request)
        } catch (e: Exception) {
            return rebuildResponse(request, e, "DomainInterceptor")
        }
    }
}
