package interceptor

import com.zenvitec.booster.internal.library.logger.BuzzLog
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The booster client's last interceptor: it sees each request with its headers attached and logs
 * the request and the response code; the exchange itself is left unchanged.
 */
object CommonInterceptor : Interceptor {
    private const val TAG = "CommonInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        BuzzLog.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        BuzzLog.d(TAG, "<-- ${response.code} ${request.url}")
        return response
    }
}
