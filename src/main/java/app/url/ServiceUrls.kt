package app.url

import app.domain.DomainModel

/**
 * The hosts the app talks to, read from the current DomainModel. The built-in ("prod") model puts
 * every service on hostAddr, the one address the application sets at start, so a run or a test
 * points the whole app at another machine by setting it. Each address is readable both as a
 * property and through its get function, as the callers use both.
 */
object ServiceUrls {

    private const val PROD = "prod"

    var hostAddr: String? = null

    var domainModel: DomainModel? = null

    private val current: DomainModel
        get() = domainModel ?: createProdDomainModel()

    fun createProdDomainModel(): DomainModel {
        val host = hostAddr.orEmpty()
        return DomainModel(
            domainInfoName = PROD,
            serviceApi = host,
            serviceInApp = host,
            serviceWeb = host,
            adsApi = host,
            silverBulletWeb = host,
            silverBulletApi = host,
            eventWeb = host,
            pointWeb = host,
            pointApi = host,
            communityApi = host,
            storeInApp = host,
            storeWeb = host,
            partnerWeb = host,
            sbusWeb = host,
        )
    }

    fun isRealServiceApi(): Boolean = current.domainInfoName == PROD

    fun isRealAdsApi(): Boolean = current.domainInfoName == PROD

    fun getServiceApi(): String = current.serviceApi.orEmpty()
    fun getServiceInApp(): String = current.serviceInApp.orEmpty()
    fun getServiceWeb(): String = current.serviceWeb.orEmpty()

    /** The web host for an app scheme; the built-in model serves every scheme from hostAddr. */
    fun getServiceWeb(scheme: String): String = getServiceWeb()
    fun getAdsApi(): String = current.adsApi.orEmpty()
    fun getEventWeb(): String = current.eventWeb.orEmpty()
    fun getPointWeb(): String = current.pointWeb.orEmpty()

    val serviceApi: String @JvmName("serviceApiValue") get() = getServiceApi()
    val serviceInApp: String @JvmName("serviceInAppValue") get() = getServiceInApp()
    val serviceWeb: String @JvmName("serviceWebValue") get() = getServiceWeb()
    val adsApi: String @JvmName("adsApiValue") get() = getAdsApi()
    val eventWeb: String @JvmName("eventWebValue") get() = getEventWeb()
    val pointWeb: String @JvmName("pointWebValue") get() = getPointWeb()

    val pointApi: String get() = current.pointApi.orEmpty()
    val communityApi: String get() = current.communityApi.orEmpty()
    val silverBulletApi: String get() = current.silverBulletApi.orEmpty()
    val silverBulletWeb: String get() = current.silverBulletWeb.orEmpty()
    val storeWeb: String get() = current.storeWeb.orEmpty()
    val partnerWeb: String get() = current.partnerWeb.orEmpty()
    val sBusWeb: String get() = current.sbusWeb.orEmpty()

    // The model has no entries of its own for these; they share the service host.
    val cdn: String get() = getServiceApi()
    val cdnDevelop: String get() = getServiceApi()
    val kageApi: String get() = getServiceApi()
    val kageDefaultApi: String get() = getServiceApi()
}
