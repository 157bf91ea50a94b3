/*
 * Adds headers to outgoing OkHttp requests, choosing one of four behaviours from the integer
 * passed with the captured value. One branch appends every entry of a fixed header map, one builds
 * default headers from a config client, and one adds a Sentry auth header. The last one hands the
 * whole call to another routine together with a Context. Each branch casts the stored value at
 * intercept time, so a mismatched type fails on the first request.
 */
package app.network.interceptors

import android.content.Context

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.config.internal.ConfigsApiClient
import com.zenvitec.lib.header.HeaderBuilder
import com.kakao.adfit.a.h_2

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The meaning of value depends on type: 0 expects SentryConfig, 1 ConfigsApiClient, 2 Context, and
 * any other number a string-to-string map.
 */
class HeaderInterceptor(val value: Any, val type: Int) : Interceptor {

    @Suppress("UNCHECKED_CAST")
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (type) {
            0 -> intercept3(chain, value as SentryConfig)
            1 -> intercept2(chain, value as ConfigsApiClient)
            2 -> intercept1(chain, value as Context)
            else -> intercept0(chain, value as Map<String, String>)
        }
    }

    private fun intercept0(chain: Interceptor.Chain, headers: Map<String, String>): Response {
        // addHeader appends rather than replaces, so a name already on the request ends up sent
        // twice. An empty map forwards the request unchanged.
        val builder: Request.Builder = chain.request().newBuilder()
        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }
        return chain.proceed(builder.build())
    }

    private fun intercept1(chain: Interceptor.Chain, context: Context): Response {
        // The response comes entirely from this call, which receives both the context and the
        // chain; this interceptor adds no headers of its own here.
        val interceptBody = h_2.b(context, chain)
        return interceptBody
    }

    private fun intercept2(chain: Interceptor.Chain, source: ConfigsApiClient): Response {
        val request: Request = chain.request()
        // Re-applies the original method and body, so the copy keeps them exactly while the
        // default headers are appended.
        val newBuilder: Request.Builder = request.newBuilder().method(request.method, request.body)
        val intercept2Headers: Map<String, String> = HeaderBuilder(
            source.b, source.c, source.d, source.e
        ).buildDefaultHeaders(source.a)
        for ((key, value) in intercept2Headers) {
            newBuilder.addHeader(key, value)
        }
        return chain.proceed(newBuilder.build())
    }

    private fun intercept3(chain: Interceptor.Chain, sentryConfig: SentryConfig): Response {
        val builder = chain.request().newBuilder()
        // Uses the Sentry auth header format with protocol version 7; the key is read from the
        // config on each request.
        builder.addHeader(name = "X-Sentry-Auth", value = "Sentry sentry_version=7,sentry_client=zenvitec/1.0,sentry_key=${sentryConfig.sentryKey}")
        return chain.proceed(builder.build())
    }
}
