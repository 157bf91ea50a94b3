/*
 * Offers static entry points that configure the AdropInternal singleton: initialize records the
 * production flag, enables the SDK only for allowed countries and loads config, and setTokenKey
 * and setUID update that config afterwards. As a lifecycle observer, onStop queues a one-time
 * AdropMetricsFlushWorker job. setUID and onStop do nothing when AdropInternal cannot supply what
 * they need.
 */
package sdk

import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ads.util.HashUtils
import io.adrop.ads.AdropInternal
import io.adrop.ads.metrics.AdropMetrics
import io.adrop.ads.metrics.AdropMetricsFlushWorker
import logging.Logger2
import org.json.JSONObject

object AdropSdk: DefaultLifecycleObserver {
    @JvmStatic
    val sdkVersion: String
        get() = "1.2.1"

    private var productionMode = false

    @JvmStatic
    val isProduction: Boolean
        get() = productionMode

    @JvmStatic
    fun setTokenKey(tokenKey: String) {
        AdropInternal.getInstance().config.loadAppKey(tokenKey)
    }

    /**
     * setUID
     *
     * setUID()仅在初始化后使用。
     * @param uid String
     * @return Unit
     */
    @JvmStatic
    fun setUID(uid: String) {
        try {
            // The uid is wrapped in a JSON object under "uid" and passed through HashUtils.sha256
            // before reaching the config; any exception is logged instead of thrown.
            AdropInternal.getInstance().config.updateUid(HashUtils.sha256(JSONObject()
            .put("uid", uid).toString()))
        } catch (e: Exception) {
            Logger2(this::class.java).log("setUID function can only be used after calling initialize.")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        val application: Application
        // If reading the context throws, onStop returns without queuing the flush.
        try {
            application = AdropInternal.getInstance().context
        } catch (ex: Exception) {
            return
        }
        val workRequest = OneTimeWorkRequest.Builder(AdropMetricsFlushWorker::class.java).build()
        WorkManager.getInstance(application)
            .enqueue(workRequest)
    }

    @JvmStatic
    fun initialize(
        context: Application,
        productionMode : Boolean = false
    ) {
        // The shorter overloads forward to the four-argument one with a null userId, and this one
        // also passes an empty country list.
        initialize(context, productionMode, emptyArray(), null)
    }

    @JvmStatic
    fun initialize(
        context: Application,
        productionMode : Boolean,
        targetCountries : Array<String> = emptyArray()
    ) {
        initialize(context, productionMode, targetCountries, null)
    }

    /**
     * SDK 초기화 함수
     *
     * @param context 애플리케이션의 컨텍스트 또는 애플리케이션의 Application 객체입니다.
     * @param productionMode 배포 모드인지 여부를 결정.
     * @param targetCountries SDK가 동작할 국가들을 지정합니다.
     */
    @JvmStatic
    fun initialize(
        context: Application,
        productionMode : Boolean,
        targetCountries : Array<String>,
        userId : String? = null
    ) {
        // The flag is stored first, so the isProduction check just below reflects this call; a
        // non-production init only logs a warning.
        this.productionMode = productionMode
        val logger = Logger2(this::class.java)
        if (!isProduction) {
            Log.w("Adrop::" + logger.clazz.simpleName,
                "\u26a0\ufe0f !!ATTENTION!! \u26a0\ufe0f\nAdrop is not in production mode.\nPlease make sure that the Adrop SDK is set to production mode before deployment.\nLearn more: https://docs.adrop.io/fundamentals/get-started-with-adrop/add-adrop-to-android#initialize-adrop"
            )
        }
        val adrop = AdropInternal.getInstance()
        // 대상 국가 조건을 만족하는 경우에만 초기화
        adrop.enabled = AdropInternal.isCountryAllowed(targetCountries)
        // The context and config are set only when the country check passes, so a disallowed
        // country leaves this call without setting a context.
        if (adrop.enabled) {
            adrop.context = context
            adrop.config.loadAppKey(userId)
            adrop.config.refreshIfStale()
        }
        // Pending metric properties are flushed on the background executor whatever the country
        // check decided.
        adrop.backgroundThreadExecutor.execute { AdropMetrics.flushPendingProperty() }
    }
}
