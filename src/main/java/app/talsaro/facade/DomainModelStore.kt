package app.talsaro.facade

import app.domain.DomainModel
import java.util.TreeMap

/**
 * The server domains the app talks to, and the ad hosts it may pick from.
 */
interface DomainModelStore {

    suspend fun getDomainGroupMap(): Map<String, Map<String, DomainModel>>

    fun initDomainModel()

    fun storeDomainModel(newDomainInfo: DomainModel)

    suspend fun getAvailableAdsHostList(): TreeMap<String, String>
}
