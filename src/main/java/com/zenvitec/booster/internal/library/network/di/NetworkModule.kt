/*
 * A Dagger module that builds the SDK's network stack, each piece as one instance per
 * BuzzBoosterScope component. Providers feed one another in a chain: HeaderBuilder goes into
 * HeaderInterceptor, then OkHttpClient, then Retrofit (which also takes Gson and the base URL),
 * and finally the BuzzBoosterApi implementation. The base URL, the unit id and the
 * AuthorizationTokenManager must be bound elsewhere in the same graph.
 */
package com.zenvitec.booster.internal.library.network.di

import android.content.Context
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.HeaderBuilder
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import interceptor.CommonInterceptor
import network.header.HeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal abstract class NetworkModule {

    @Module
    companion object {

        @BuzzBoosterScope
        @Provides
        fun providesGson(): Gson = GsonBuilder().setLenient().create()

        @BuzzBoosterScope
        @Provides
        fun providesHeaderInterceptor(
            context: Context,
            headerBuilder: HeaderBuilder,
        ): Interceptor = HeaderInterceptor(context, headerBuilder)

        /**
         * OkHttp runs application interceptors in the order they are added, so the header
         * interceptor sees each request before CommonInterceptor does.
         */
        @BuzzBoosterScope
        @Provides
        fun providesOkHttpClient(
            headerInterceptor: Interceptor
        ): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(CommonInterceptor)
            .build()

        @BuzzBoosterScope
        @Provides
        fun providesRetrofit(
            gson: Gson, okHttpClient: OkHttpClient,
            @BaseUrl baseUrl: String
        ): Retrofit {
            // Retrofit requires the base URL to end with a slash and throws otherwise; the
            // relative endpoint paths, including the encoded ones, are resolved against it.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @BuzzBoosterScope
        @Provides
        @JvmName("providesBuzzBoosterApi\$buzz_booster_release")
        internal fun providesBuzzBoosterApi(retrofit: Retrofit): BuzzBoosterApi =
            retrofit.create(BuzzBoosterApi::class.java)

        /**
         * These version values become the SDK version and build number headers. When the unit id
         * is null, HeaderBuilder adds no UnitId header.
         */
        @BuzzBoosterScope
        @Provides
        fun provideHeaderBuilder(
            @UnitId unitId: String?, authorizationTokenManager: AuthorizationTokenManager
        ): HeaderBuilder = HeaderBuilder(
            sdkVersionName = "6.0.1",
            sdkBuildNumber = 60003,
            unitId = unitId,
            authorizationTokenManager = authorizationTokenManager
        )
    }
}
