/*
 * Stores the Date header of each successful response in CalendarHolder and returns the response
 * unchanged. Responses outside 200..299 are not recorded. getDate gives null for a missing or
 * unparsable header. Exceptions become synthetic responses.
 */
package app.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import util.CalendarHolder

class ServerTimeInterceptor(context: Context) : BaseInterceptor(context), Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            if (response.isSuccessful) {
                val date = response.headers.getDate("date")
                CalendarHolder.instance.setDate(date)
            }
            return response
        } catch (e: Exception) {
            return rebuildResponse(request, e, "ServerTimeInterceptor")
        }
    }
}
