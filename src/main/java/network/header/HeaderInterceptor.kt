/*
 * Rebuilds each outgoing OkHttp request with the builder's headers added, then passes it down the
 * chain.
 */
package network.header

import android.content.Context
import com.zenvitec.booster.internal.library.network.HeaderBuilder
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val context: Context, private val headerBuilder: HeaderBuilder): Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val build = originalRequest.newBuilder()
        // addHeader appends, so a name already on the request appears twice.
        headerBuilder.getHeaders(context).forEach { (key, value) -> build.addHeader(key, value) }
        return chain.proceed(build.build())

    }
}
