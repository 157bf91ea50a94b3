/*
 * Forwards each request unchanged. It does not extend BaseInterceptor, so exceptions from proceed
 * reach the caller.
 */
package app.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Simply pass the request through
 */
class PassThroughInterceptor(context: Context) : Interceptor {
    private val applicationContext by lazy { context.applicationContext }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}
