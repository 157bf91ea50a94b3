/*
 * Builds a Retrofit client for the given base URL whose OkHttp client adds the supplied headers to
 * every request before passing it to CommonInterceptor, with Gson converting bodies.
 */
package com.zenvitec.bi.internal

import interceptor.CommonInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    fun getRetrofit(url: String, headerMap: Map<String, String>): Retrofit {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // Interceptors run in the order added, so the logging one sees each request with its
        // headers attached.
        builder.addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // addHeader appends rather than replaces, so a key the call already set keeps its
            // value and gains a second one.
            for ((key, value) in headerMap) {
                request.addHeader(key, value)
            }
            chain.proceed(request.build())
        }
        builder.addInterceptor(CommonInterceptor)
        val client: OkHttpClient = builder.build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
