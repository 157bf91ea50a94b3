package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the error tracker's network stack for one SentryConfig.
 */
@Module
abstract class SentryLightModule {

    @Module
    companion object {
        @Provides
        fun providesGson(): Gson = GsonBuilder().create()

        /**
         * Every request carries the project's key in Sentry's auth header.
         */
        @Provides
        fun providesSentryHeaderInterceptor(sentryConfig: SentryConfig): Interceptor = Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader(
                        "X-Sentry-Auth",
                        "Sentry sentry_version=7, sentry_client=sentry-light/1.0, sentry_key=${sentryConfig.sentryKey}"
                    )
                    .build()
            )
        }

        @Provides
        fun providesSentryOkHttpClient(headerInterceptor: Interceptor): OkHttpClient =
            OkHttpClient.Builder().addInterceptor(headerInterceptor).build()

        @Provides
        fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, sentryConfig: SentryConfig): Retrofit =
            Retrofit.Builder()
                .baseUrl("https://${sentryConfig.host}/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        @Provides
        @JvmName("providesSentryAPI\$buzz_booster_release")
        fun providesSentryAPI(retrofit: Retrofit): SentryAPI = retrofit.create(SentryAPI::class.java)
    }
}
