package network

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseModule
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the benefit SDK's default headers (its app id, SDK name and version, device and app) to
 * each request of the SDK's own clients; the SDK must be initialized.
 */
internal object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val core = BuzzAdBenefitBase.getInstance().core
        val builder = chain.request().newBuilder()
        BuzzAdBenefitBaseModule.provideHeaderBuilder(core.appId)
            .buildDefaultHeaders(core.applicationContext)
            .forEach { (key, value) -> builder.addHeader(key, value) }
        return chain.proceed(builder.build())
    }
}
