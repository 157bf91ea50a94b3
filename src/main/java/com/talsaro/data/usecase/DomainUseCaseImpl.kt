/*
 * Serves domain and ads host information for the DomainModelStore contract. The group map it reads
 * is always empty and the init and store calls keep nothing, so domain lookups end at the prod
 * default. The host list comes from the config repository's dev mobile app settings.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ConfigRepository
import app.talsaro.facade.DomainModelStore
import app.domain.DomainModel
import board.cache.AppPreference
import board.cache.DebugPreference
import app.url.ServiceUrls
import java.util.TreeMap

class DomainUseCaseImpl(
    val cdnRepository: ConfigRepository,
    appPreference: AppPreference,
    debugPreference: DebugPreference,
) : DomainModelStore {

    override suspend fun getDomainGroupMap(): Map<String, Map<String, DomainModel>> {
        return HashMap()
    }

    override fun initDomainModel() {
        // do nothing.
    }

    override fun storeDomainModel(newDomainInfo: DomainModel) {
    }

    // serviceApi 와 serviceName 이 서로 포함 관계인 DomainModel 을 찾고, 없으면 prod 기본값을 만든다.
    internal suspend fun getDomainInfo(serviceName: String): DomainModel {
        val allDomainModels =
            getDomainGroupMap().flatMap { it.value.values }
        // The first model in flattened order wins, and a null serviceApi never matches. For
        // serviceName "board", a serviceApi of "board-api" matches because it contains the name.
        val domainModelFound = allDomainModels.find {
            it.serviceApi?.let { serviceApi ->
                serviceApi.contains(serviceName) ||
                    serviceName.contains(serviceApi)
            } ?: false
        }


        return if (domainModelFound == null) {
            ServiceUrls.createProdDomainModel().apply { domainInfoName = "prod" } // 기본값.
        } else {
            domainModelFound
        }
    }

    override suspend fun getAvailableAdsHostList(): TreeMap<String, String> {
        var hostUrlMap: Map<String, String>? = null
        // A failed config call leaves hostUrlMap null, which yields a map holding only the fixed
        // entry.
        cdnRepository.getDevMobileAppConfig()
            .onSuccess {
                hostUrlMap = it.body as? Map<String, String>
            }
            .onFailure {
            }
        var customHost: String? = ""
        if (customHost != null && customHost.isEmpty()) {
            customHost = null
        }
        // TreeMap keeps hosts sorted by key; the "초기화" key with an empty value is put last,
        // replacing any host of that name.
        return TreeMap(hostUrlMap ?: HashMap()).apply {
            customHost?.let { this.put("CUSTOM", it) }
            this.put("초기화", "")
        }
    }
}
