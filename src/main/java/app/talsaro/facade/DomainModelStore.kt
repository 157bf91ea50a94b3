package app.talsaro.facade

import app.domain.DomainModel
import java.util.TreeMap

/**
 * The service domains the app talks to, grouped by name, and the ad hosts a debug build may pick.
 */
interface DomainModelStore {

    suspend fun getDomainGroupMap(): Map<String, Map<String, DomainModel>>

    fun initDomainModel()

    fun storeDomainModel(newDomainInfo: DomainModel)

    suspend fun getAvailableAdsHostList(): TreeMap<String, String>
}
