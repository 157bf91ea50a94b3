/*
 * Builds the Gson and kotlinx JSON converters, a base OkHttp client builder with default timeouts,
 * and one Retrofit interface per base URL in ServiceUrls. Each service provider takes an
 * OkHttpClient.Builder and adds its own timeouts, interceptors and authenticator to that builder
 * before building the client. What a client ends up carrying therefore depends on which builder
 * instance the caller passes. The main ApiService and CommunityApi attach a TokenAuthenticator,
 * and the two CDN clients attach no interceptors at all. Most services use the Gson converter,
 * while CommunityApi accepts any Converter.Factory, so it can take the JSON one.
 */
package app.di

import android.content.Context
import app.api.AdsApi
import app.api.AppConfigApi
import app.api.CommunityApi
import app.api.ConfigApi
import app.api.KageUploadApi
import api.ApiService
import app.api.OAuthApi
import app.api.OrderVerifyApi
import app.api.PointApi
import app.config.AppConfig
import app.interceptor.AppInterceptor
import app.interceptor.DomainInterceptor
import app.interceptor.HeaderInterceptor
import app.interceptor.PassThroughInterceptor
import app.interceptor.ServerTimeInterceptor
import app.interceptor.TokenAuthenticator
import kotlinx.serialization.json.Json
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import app.url.ServiceUrls
import com.google.gson.GsonBuilder
import com.talsaro.common.network.gson.CollectionNotNullDeserializer
import com.talsaro.common.network.gson.DateDeserializer
import com.talsaro.common.network.gson.DateSerializer
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserRoleState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

object NetworkModule {

    /**
     * This call replaces Gson's default exclusion of transient and static fields, so final fields
     * are also skipped, both when serializing and when deserializing.
     */
    fun provideConverterFactory(): GsonConverterFactory =
        GsonBuilder().apply {
            excludeFieldsWithModifiers(
                Modifier.FINAL,
                Modifier.TRANSIENT,
                Modifier.STATIC
            )
            // Date values go out through DateSerializer and come in through DateDeserializer.
            registerTypeAdapter(
                Date::class.java,
                DateSerializer()
            )
            registerTypeAdapter(Date::class.java, DateDeserializer())
        }.let { builder ->
            // The collection deserializer uses a Gson built from the settings so far
            builder.apply {
                // builder.create() runs before the ArrayList adapter and NullableAdapterFactory
                // are added. The Gson handed to CollectionNotNullDeserializer therefore has the
                // field exclusions and Date adapters but neither of these two registrations.
                registerTypeAdapter(ArrayList::class.java, CollectionNotNullDeserializer<Any?, ArrayList<Any?>>(builder.create()))
                registerTypeAdapterFactory(NullableAdapterFactory())
            }
        }.let {
            // The final Gson, with every registration above, backs the Retrofit converter.
            GsonConverterFactory.create(it.create())
        }

    /**
     * Defaults are a 30 s connect timeout and 20 s write and read timeouts. The builder is
     * returned unbuilt so each service provider can add to it, and those additions land on this
     * same builder object.
     */
    fun provideHttpClientBuilder(statusCodeInterceptor: PassThroughInterceptor) =
        OkHttpClient.Builder().apply {
            // Level.NONE means this logging interceptor records nothing.
            addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
        }.connectTimeout(30000, TimeUnit.MILLISECONDS).writeTimeout(
            20000,
            TimeUnit.MILLISECONDS
        ).readTimeout(20000, TimeUnit.MILLISECONDS)


    /**
     * Converter.Factory that serializes with [Json] for the `application/json` media type.
     */
    fun provideResponseJsonConverterFactory(): Converter.Factory {
        // Unknown response keys are ignored and lenient input such as unquoted keys is accepted.
        // With explicitNulls off, null properties are left out when encoding, and a missing key
        // decodes to null for a nullable property.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
        return json.asConverterFactory("application/json".toMediaType())
    }

    /**
     * Development CDN client: the given builder and the Gson converter, with no header, app or
     * auth handling.
     */
    fun provideDevCdnApiService(
        httpClientBuilder: OkHttpClient.Builder,
        converterFactory: GsonConverterFactory,
    ): AppConfigApi =
        Retrofit.Builder()
            .baseUrl(
                ServiceUrls.cdnDevelop
            )
            .client(httpClientBuilder.build())
            .addConverterFactory(converterFactory)
            .build()
            .create(AppConfigApi::class.java)

    /**
     * Production CDN client, set up like the development one but with ServiceUrls.cdn as its base
     * URL.
     */
    fun provideCdnApiService(
        httpClientBuilder: OkHttpClient.Builder,
        converterFactory: GsonConverterFactory,
        domainInterceptor: DomainInterceptor,
    ): ConfigApi =
        Retrofit.Builder()
            .baseUrl(ServiceUrls.cdn)
            .client(httpClientBuilder.build())
            .addConverterFactory(converterFactory)
            .build().create(ConfigApi::class.java)

    /**
     * All three timeouts are raised to 30 s and the HeaderInterceptor is added. Given the
     * interceptor from provideOAuthHeaderInterceptor, requests carry the Basic Authorization
     * header. This method sets no authenticator.
     */
    fun provideKOAuthService(
        httpClientBuilder: OkHttpClient.Builder,
        converterFactory: GsonConverterFactory,
        domainInterceptor: DomainInterceptor,
        headerInterceptor: HeaderInterceptor,
    ): OAuthApi = Retrofit.Builder()
        .baseUrl(
            ServiceUrls.serviceApi
        )
        .client(
            httpClientBuilder
                .addInterceptor(headerInterceptor)
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .build()
        )
        .addConverterFactory(
            converterFactory
        )
        .build().create(OAuthApi::class.java)


    /**
     * Returns the OAuthHeaderInterceptor subclass typed as HeaderInterceptor, so a receiver gets
     * its Basic-key override of getRequestHeader.
     */
    fun provideOAuthHeaderInterceptor(
        context: Context,
        appService: AppConfig,
        oAuthTokenRepository: TokenStorage,
        roleInfoRepository: UserRoleState,
    ): HeaderInterceptor =
        OAuthHeaderInterceptor(context, appService, oAuthTokenRepository, roleInfoRepository)

    /**
     * Main API client. OkHttp calls the TokenAuthenticator when a response comes back 401 and
     * sends the request it returns, or gives up if it returns null. The interceptors run in the
     * order added on the way out (header, app, server time) and in reverse on the way back.
     */
    fun provideKApiService(
        httpClientBuilder: OkHttpClient.Builder,
        converterFactory: GsonConverterFactory,
        domainInterceptor: DomainInterceptor,
        headerInterceptor: HeaderInterceptor,
        appInterceptor: AppInterceptor,
        serverTimeInterceptor: ServerTimeInterceptor,
        tokenAuthenticator: TokenAuthenticator,
    ): ApiService =
        Retrofit.Builder()
            .baseUrl(
                ServiceUrls.serviceApi
            )
            .client(
                httpClientBuilder.apply {
                    authenticator(tokenAuthenticator)
                }.addInterceptor(headerInterceptor)
                    .addInterceptor(appInterceptor)
                    .addInterceptor(serverTimeInterceptor)
                    .build()
            )
            .addConverterFactory(
                converterFactory
            )
            .build().create(ApiService::class.java)

    /**
     * Ads client with only the HeaderInterceptor on top of the builder's timeouts.
     */
    fun provideAdV2ApiService(
        httpClientBuilder: OkHttpClient.Builder,
        converterFactory: GsonConverterFactory,
        domainInterceptor: DomainInterceptor,
        headerInterceptor: HeaderInterceptor,
    ): AdsApi =
        Retrofit.Builder()
            .baseUrl(
                ServiceUrls.adsApi
            )
            .client(httpClientBuilder.addInterceptor(headerInterceptor).build())
            .addConverterFactory(
                converterFactory
            )
            .build().create(AdsApi::class.java)

    /**
     * All three timeouts are raised to 60 s, up from the defaults of 30 s connect and 20 s read
     * and write.
     */
    fun provideKageService(
        httpClientBuilder: OkHttpClient.Builder,
        converterFactory: GsonConverterFactory,
        domainInterceptor: DomainInterceptor,
        headerInterceptor: HeaderInterceptor,
    ): KageUploadApi =
        Retrofit.Builder()
            .baseUrl(
                ServiceUrls.kageDefaultApi
            )
            .client(
                httpClientBuilder.connectTimeout(
                    60000,
                    TimeUnit.MILLISECONDS
                ).writeTimeout(
                    60000,
                    TimeUnit.MILLISECONDS
                ).readTimeout(60000, TimeUnit.MILLISECONDS)
                    .addInterceptor(headerInterceptor)
                    .build()
            )
            .addConverterFactory(
                converterFactory
            )
            .build().create(KageUploadApi::class.java)

    /**
     * 커뮤니티 서비스 API.
     * - TokenAuthenticator + AppInterceptor + HeaderInterceptor 모두 부착.
     */
    fun provideCommunityApiService(
        httpClientBuilder: OkHttpClient.Builder,
        converterFactory: Converter.Factory,
        domainInterceptor: DomainInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        headerInterceptor: HeaderInterceptor,
        appInterceptor: AppInterceptor,
    ): CommunityApi =
        Retrofit.Builder()
            .baseUrl(ServiceUrls.communityApi)
            .client(
                httpClientBuilder.apply {
                    // Unlike the ApiService client, no ServerTimeInterceptor is added here.
                    authenticator(tokenAuthenticator)
                }.addInterceptor(headerInterceptor)
                    .addInterceptor(appInterceptor)
                    .build()
            )
            .addConverterFactory(converterFactory)
            .build()
            .create(CommunityApi::class.java)

    /**
     * Order-verify client: the header interceptor runs first, then the app interceptor, and this
     * method sets no authenticator.
     */
    fun provideSbApiService(
        httpClientBuilder: OkHttpClient.Builder,
        converterFactory: GsonConverterFactory,
        domainInterceptor: DomainInterceptor,
        headerInterceptor: HeaderInterceptor,
        appInterceptor: AppInterceptor,
    ): OrderVerifyApi =
        Retrofit.Builder()
            .baseUrl(
                ServiceUrls.silverBulletApi
            )
            .client(
                httpClientBuilder
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(appInterceptor)
                    .build()
            )
            .addConverterFactory(
                converterFactory
            )
            .build().create(OrderVerifyApi::class.java)

    /**
     * 포인트 서비스 API.
     * authenticator 제외, HeaderInterceptor + AppInterceptor 부착.
     */
    fun providePointApiService(
        httpClientBuilder: OkHttpClient.Builder,
        converterFactory: GsonConverterFactory,
        domainInterceptor: DomainInterceptor,
        headerInterceptor: HeaderInterceptor,
        appInterceptor: AppInterceptor,
    ): PointApi =
        Retrofit.Builder()
            .baseUrl(
                ServiceUrls.pointApi
            )
            .client(
                httpClientBuilder
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(appInterceptor)
                    .build()
            )
            .addConverterFactory(
                converterFactory
            )
            .build().create(PointApi::class.java)
}
